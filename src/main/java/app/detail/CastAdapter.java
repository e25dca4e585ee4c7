/*
 * Shows cast members as a RecyclerView list. setItems copies a new list into items and asks for a
 * full rebind, onCreateViewHolder inflates one ItemPageBinding row per holder, and
 * onBindViewHolder fills that row's name, subtitle and round photo from the CastItem at its
 * position. Each Holder sets up focus scaling and its click handler once, when it is created,
 * rather than on every bind.
 */
package app.detail;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.browse.ClickHandler;
import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;
import coil.transform.CircleCropTransformation;
import com.cymeza.tv.R;
import app.databinding.ItemPageBinding;
import app.model.CastItem;
import util.FocusScaler;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class CastAdapter extends RecyclerView.Adapter<CastAdapter.Holder> {

    public final DetailActions callbacks;
    public final ArrayList<CastItem> items = new ArrayList<CastItem>();

    public CastAdapter(DetailActions callbacks) {
        this.callbacks = callbacks;
    }

    /**
     * The elements are copied into items, so later changes to newItems do not reach the adapter;
     * an empty list leaves zero rows after the full rebind.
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
    public final Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemPageBinding binding = ItemPageBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new Holder(binding);
    }

    @Override
    public final void onBindViewHolder(@NonNull Holder holder, int position) {
        CastItem cast = items.get(position);
        // Throws if the list holds a null at this position, before any view is touched.
        Intrinsics.checkNotNullParameter(cast, "cast");
        ItemPageBinding b = holder.binding;

        String image = cast.image;
        String personalInfo = cast.personalInfo;
        TextView itemTitle = b.itemTitle;
        ImageView itemImage = b.itemImage;
        TextView itemSubtitle = b.itemSubtitle;

        itemTitle.setText(cast.name);

        // The subtitle falls back from type to personalInfo and then to an empty string; for
        // example, type "  " with a null personalInfo gives "", and the line below then hides the
        // view with GONE so it takes no space.
        String subtitle = cast.type;
        if (subtitle == null || StringsKt.isBlank(subtitle)) {
            subtitle = personalInfo;
        }
        if (subtitle == null) {
            subtitle = "";
        }
        itemSubtitle.setText(subtitle);
        itemSubtitle.setVisibility(StringsKt.isBlank(subtitle) ? View.GONE : View.VISIBLE);

        // Only a non-blank URL goes to Coil, which crossfades over 200 ms, crops to a circle and
        // shows ic_person while loading or on error; a null or blank URL sets ic_person at once.
        if (image != null && !StringsKt.isBlank(image)) {
            ImageLoader imageLoader = Coil.imageLoader(itemImage.getContext());
            ImageRequest.Builder builder = new ImageRequest.Builder(itemImage.getContext());
            builder.data(image);
            builder.target(itemImage);
            builder.crossfade(200);
            builder.transformations(new CircleCropTransformation());
            builder.placeholder(R.drawable.ic_person);
            builder.error(R.drawable.ic_person);
            imageLoader.enqueue(builder.build());
        } else {
            itemImage.setImageResource(R.drawable.ic_person);
        }
    }

    public final class Holder extends RecyclerView.ViewHolder {
        public static final int VIEW_TYPE = 0;

        public final ItemPageBinding binding;

        public Holder(ItemPageBinding binding) {
            super(binding.getRoot());
            View root = this.itemView;
            this.binding = binding;
            FocusScaler.attach(root, binding.itemOverlay, 1.08f, 8);
            root.setOnClickListener(new ClickHandler(this, 2, CastAdapter.this));
        }
    }
}
