/*
 * Rebuilds the pill list on each update and tracks the selected pill by position. Binding turns a
 * null id into the "All" label, id 0 into the "Official" label and any other id into the VJ's
 * name, and marks the chosen pill through the view's selected state. Clicks are wired once per
 * view holder to ClickHandler together with this adapter.
 */
package filter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cymeza.tv.R;

import app.browse.ClickHandler;
import app.databinding.FilterPillBinding;
import app.model.VjItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.functions.Function1;

/**
 * VJ filter pills of the browse and search screens: "All", "Official", then each VJ. A click on a
 * pill other than the selected one (ClickHandler kind 1) selects it and hands it to listener.
 */
public final class FilterAdapter extends RecyclerView.Adapter<FilterAdapter.FilterViewHolder> {
    public final Function1 listener;
    public final ArrayList<FilterOption> items = new ArrayList<>();
    public int selectedPosition;

    public FilterAdapter(Function1 listener) {
        this.listener = listener;
    }

    /** Rebuilds the pills from the VJ list and selects the one whose id is selectedId. */
    public void update(List<VjItem> vjs, Integer selectedId) {
        items.clear();
        // Position 0 always has a null id and position 1 always has id 0, before any VJ.
        items.add(new FilterOption(null, null));
        items.add(new FilterOption(0, null));
        for (VjItem vj : vjs) items.add(new FilterOption(vj.id, vj.name));
        // A null selectedId matches the first pill, so the default is "All", and an id that is not
        // found also leaves position 0. If two items share the id the later one wins, so a VJ with
        // id 0 would take the selection from "Official".
        selectedPosition = 0;
        for (int i = 0; i < items.size(); i++) {
            if (Objects.equals(items.get(i).id, selectedId)) selectedPosition = i;
        }
        // The whole list is redrawn because both the items and the selection may have changed.
        notifyDataSetChanged();
    }

    @Override public int getItemCount() {
        return items.size();
    }

    @Override public FilterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FilterViewHolder(FilterPillBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
    }

    @Override public void onBindViewHolder(FilterViewHolder holder, int position) {
        FilterOption option = items.get(position);
        TextView pill = holder.binding.getRoot();
        // The null check must come first, because option.id == 0 unboxes the Integer and would
        // throw on null.
        if (option.id == null) pill.setText(R.string.filter_all);
        else if (option.id == 0) pill.setText(R.string.official);
        else pill.setText(option.name);
        pill.setSelected(position == selectedPosition);
    }

    public final class FilterViewHolder extends RecyclerView.ViewHolder {
        public final FilterPillBinding binding;

        public FilterViewHolder(FilterPillBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.getRoot().setOnClickListener(new ClickHandler(this, 1, FilterAdapter.this));
        }
    }
}
