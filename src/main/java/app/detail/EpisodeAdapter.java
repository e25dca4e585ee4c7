/*
 * Shows one season's episodes as cards in a RecyclerView. setItems replaces the whole list and
 * redraws every row. Binding fills the title with a number derived from the row position, fills in
 * the description and starts an image load through Coil. Each holder gets a focus-scale effect and
 * a ClickHandler once, when created. The ClickHandler is built from the holder, the code 3 and
 * this adapter.
 */
package app.detail;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.browse.ClickHandler;
import app.databinding.ItemPageBinding;
import app.model.EpisodeItem;
import coil.Coil;
import coil.request.ImageRequest;
import com.cymeza.tv.R;
import util.FocusScaler;

import java.util.ArrayList;
import java.util.List;

/**
 * Episode cards of the selected season, titled "E{n} · name".
 */
public final class EpisodeAdapter extends RecyclerView.Adapter<EpisodeAdapter.EpisodeViewHolder> {

    public final DetailActions listener;
    public final ArrayList<EpisodeItem> items = new ArrayList<EpisodeItem>();

    public EpisodeAdapter(DetailActions listener) {
        this.listener = listener;
    }

    /**
     * Copies the elements into the adapter's own list instead of keeping the caller's list. Later
     * changes to the caller's list do not show until setItems is called again.
     */
    public final void setItems(List<EpisodeItem> newItems) {
        items.clear();
        items.addAll(newItems);
        // No diff is computed, so every visible card is rebound even if most episodes are
        // unchanged.
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    @NonNull
    public final EpisodeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new EpisodeViewHolder(ItemPageBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public final void onBindViewHolder(@NonNull EpisodeViewHolder holder, int position) {
        EpisodeItem episode = items.get(position);
        // The number comes from the position, not from the episode data. Position 0 reads E1 and
        // position 2 reads E3 · name, whatever order the episodes arrive in.
        holder.binding.itemTitle.setText("E" + (position + 1) + " \u00b7 " + episode.name);
        holder.binding.itemSubtitle.setText(episode.description);
        // Uses landscape and falls back to thumbnail only when landscape is null. An empty string
        // is not treated as missing.
        String image = episode.landscape != null ? episode.landscape : episode.thumbnail;
        // Each bind queues a new request for this ImageView. The placeholder colour shows while
        // loading and again on error, so a null or failing image leaves a plain card.
        Coil.imageLoader(holder.itemView.getContext()).enqueue(new ImageRequest.Builder(holder.itemView.getContext())
                .data(image).target(holder.binding.itemImage)
                .placeholder(R.color.card_placeholder).error(R.color.card_placeholder).build());
    }

    public final class EpisodeViewHolder extends RecyclerView.ViewHolder {
        public final ItemPageBinding binding;

        public EpisodeViewHolder(ItemPageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Wired in the constructor rather than per bind, so a recycled holder keeps exactly
            // one focus effect and one click listener.
            FocusScaler.attach(itemView, binding.itemOverlay, 1.08f, 8);
            itemView.setOnClickListener(new ClickHandler(this, 3, EpisodeAdapter.this));
        }
    }
}
