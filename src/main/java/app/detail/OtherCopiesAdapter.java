/*
 * Lists other copies of a title as cards that show only an upper-cased name and a fixed person
 * icon. setItems replaces the list and redraws everything. Binding reads each item's vjName. Each
 * holder gets the focus-scale effect and a ClickHandler once, when created. The ClickHandler is
 * built from the holder, the code 4 and this adapter.
 */
package app.detail;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.browse.ClickHandler;
import app.databinding.ItemPageBinding;
import app.model.OtherCopyItem;
import com.cymeza.tv.R;
import util.FocusScaler;

import java.util.ArrayList;
import java.util.List;

/**
 * Other copies of the same title, one card per VJ.
 */
public final class OtherCopiesAdapter extends RecyclerView.Adapter<OtherCopiesAdapter.OtherCopiesViewHolder> {

    public final DetailActions listener;
    public final List<OtherCopyItem> items = new ArrayList<OtherCopyItem>();

    public OtherCopiesAdapter(DetailActions listener) {
        this.listener = listener;
    }

    /**
     * Accepts an untyped List, but onBindViewHolder reads vjName from each element. Every element
     * must be an OtherCopyItem, or binding throws ClassCastException.
     */
    public final void setItems(List newItems) {
        items.clear();
        items.addAll(newItems);
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    @NonNull
    public final OtherCopiesViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new OtherCopiesViewHolder(ItemPageBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public final void onBindViewHolder(@NonNull OtherCopiesViewHolder holder, int position) {
        String vjName = items.get(position).vjName;
        // A vjName of ab shows as AB. A null name shows the vj_official string instead.
        holder.binding.itemTitle.setText(vjName != null ? vjName.toUpperCase() : holder.itemView.getContext().getString(R.string.vj_official));
        // Set to GONE on every bind, and this adapter never makes it visible again, so its cards
        // always lack a subtitle.
        holder.binding.itemSubtitle.setVisibility(View.GONE);
        // A fixed drawable set directly. No remote image is loaded for these cards.
        holder.binding.itemImage.setImageResource(R.drawable.ic_person);
    }

    public final class OtherCopiesViewHolder extends RecyclerView.ViewHolder {
        public final ItemPageBinding binding;

        public OtherCopiesViewHolder(ItemPageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            FocusScaler.attach(itemView, binding.itemOverlay, 1.08f, 8);
            itemView.setOnClickListener(new ClickHandler(this, 4, OtherCopiesAdapter.this));
        }
    }
}
