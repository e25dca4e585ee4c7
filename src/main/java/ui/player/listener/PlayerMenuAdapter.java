/*
 * Shows PlayerMenuOption entries in a RecyclerView, one card per entry. Each card shows the
 * entry's title, and its image is visible only for the selected entry. setItems replaces the whole
 * list and rebinds every row. Each holder installs its click handler once, when the holder is
 * created, using the holder itself and this adapter.
 */
package ui.player.listener;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.browse.ClickHandler;

import com.cymeza.tv.R;
import com.cymeza.tv.ui.player.PlayerOptionHandler;

import app.databinding.CardItemBinding;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class PlayerMenuAdapter extends RecyclerView.Adapter<PlayerMenuAdapter.MenuViewHolder> {
    public final PlayerOptionHandler listener;
    /**
     * Owned by the adapter. setItems copies the entries in rather than keeping the caller's list,
     * so later changes to that list do not reach here.
     */
    public final ArrayList items;

    public final class MenuViewHolder extends RecyclerView.ViewHolder {
        public final CardItemBinding binding;
        public static final int itemType = 0;

        public MenuViewHolder(CardItemBinding cardItemBinding) {
            super(cardItemBinding.cardLayout);
            this.binding = cardItemBinding;
            View root = cardItemBinding.cardLayout;
            // Set once when the holder is created, not on each bind. The handler receives the
            // holder itself rather than a fixed position.
            root.setOnClickListener(new ClickHandler(this, 9, PlayerMenuAdapter.this));
        }
    }

    public PlayerMenuAdapter(PlayerOptionHandler listener) {
        this.listener = listener;
        this.items = new ArrayList();
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(MenuViewHolder holder, int position) {
        // The raw list is cast on read, so an entry of any other type passed through setItems
        // fails here with ClassCastException.
        PlayerMenuOption item = (PlayerMenuOption) this.items.get(position);
        Intrinsics.checkNotNullParameter(item, "item");
        CardItemBinding binding = holder.binding;
        binding.cardText.setText(item.title);
        ImageView imageView = binding.cardImage;
        // 0 is View.VISIBLE and 8 is View.GONE, so unselected rows give up the image's space
        // entirely.
        imageView.setVisibility(item.selected ? 0 : 8);
    }

    @Override
    public final MenuViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.card_item, parent, false);
        // id records which lookup is in progress, so the exception names the first child that was
        // not found.
        int id = R.id.card_image;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.card_image);
        if (imageView != null) {
            id = R.id.card_text;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.card_text);
            if (textView != null) {
                CardItemBinding itemBinding = new CardItemBinding((LinearLayout) view, imageView, textView);
                return new MenuViewHolder(itemBinding);
            }
        }
        // Reached when either child is missing from the inflated layout. For example, a missing
        // card_text puts that resource's name into the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public final void setItems(List list) {
        this.items.clear();
        this.items.addAll(list);
        // notifyDataSetChanged rebinds every row, since replacing the whole list gives no per-item
        // change information.
        notifyDataSetChanged();
    }
}
