/*
 * RecyclerView adapter for the VJ grid in BrowseFragment. items is a public list that starts empty
 * and is filled from outside, so callers must notify the adapter after changing it. Each holder
 * scales on focus and routes clicks through ClickHandler kind 0, which passes the VJ at the
 * clicked position to the SelectionHandler.
 */
package app.browse;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cymeza.tv.R;

import app.databinding.ItemPageBinding;
import util.FocusScaler;
import app.model.VjItem;

import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;
import coil.size.Precision;

import java.util.ArrayList;

public final class VjAdapter extends RecyclerView.Adapter<VjAdapter.VjViewHolder> {
    public final SelectionHandler listener;
    public final ArrayList<VjItem> items;

    public VjAdapter(SelectionHandler listener) {
        this.listener = listener;
        this.items = new ArrayList<>();
        // Stable ids come from VjItem.id, so ids must be unique within items for RecyclerView to
        // track rows correctly.
        setHasStableIds(true);
    }

    @Override
    public long getItemId(int position) {
        return (long) ((VjItem) items.get(position)).id;
    }

    @Override public int getItemCount() {
        return items.size();
    }

    @Override public VjViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemPageBinding binding = ItemPageBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent);
        return new VjViewHolder(binding);
    }

    @Override public void onBindViewHolder(VjViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    public final class VjViewHolder extends RecyclerView.ViewHolder {
        public static final int VIEW_TYPE = 0;
        public final ItemPageBinding binding;

        public VjViewHolder(ItemPageBinding binding) {
            super(binding.itemContainer);
            this.binding = binding;
            View rowHead = binding.itemContainer;
            FocusScaler.attach(rowHead, binding.itemOverlay, 1.08f, 8);
            rowHead.setOnClickListener(new ClickHandler(this, 0, VjAdapter.this));
        }

        /**
         * Sets the name, a fixed subtitle string and an avatar image loaded with Coil.
         */
        void bind(VjItem vj) {
            binding.itemTitle.setText(vj.name);
            binding.itemSubtitle.setText(
                    binding.itemContainer.getContext().getString(R.string.detail_vj));

            // The avatar comes from a public avatar service seeded by the URL-encoded name, so
            // each name maps to one fixed URL. Names with spaces or symbols stay valid in the
            // query.
            String url = "https://api.dicebear.com/10.x/clay/png?seed="
                    + Uri.encode(vj.name) + "&size=" + 256;
            int circleSize = binding.itemContainer.getResources()
                    .getDimensionPixelSize(R.dimen.browse_vj_circle_size);
            ImageLoader imageLoader = Coil.imageLoader(binding.itemImage.getContext());
            ImageRequest.Builder request = new ImageRequest.Builder(binding.itemImage.getContext());
            request.data(url);
            request.target(binding.itemImage);
            request.crossfade(true);
            request.placeholder(R.drawable.avatar_placeholder);
            request.error(R.drawable.avatar_placeholder);
            // EXACT precision with the circle dimension as the size makes Coil decode to exactly
            // that pixel size. The placeholder also shows on error.
            request.precision(Precision.EXACT);
            request.size(circleSize, circleSize);
            imageLoader.enqueue(request.build());
        }
    }
}
