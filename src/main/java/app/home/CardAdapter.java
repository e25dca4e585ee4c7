/*
 * Shows media items as cards, sized and styled by a layout string and two flags. setItems replaces
 * the list and removeItem drops one entry by id. Binding picks the card size, image URL, badge,
 * premium flag, progress bar and title visibility for each item, and stores the item and both
 * callbacks in the view holder. The holder's click listeners then forward that stored item. Stable
 * ids come from the item id, falling back to the position.
 */
package app.home;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.databinding.CardBinding;
import app.model.MediaItem;
import app.ui.FocusScaleListener;
import app.util.TitleMarqueeCallback;

import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;
import coil.size.Precision;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

import util.FocusScaler;

public final class CardAdapter
extends RecyclerView.Adapter<CardAdapter.CardViewHolder> {
    /**
     * When true, the premium flag stays hidden even for premium items.
     */
    public final boolean isCompact;
    /**
     * Forces the wide card size and wide image order, and keeps the progress bar visible even with
     * no saved progress.
     */
    public final boolean isLandscape;
    /**
     * May be null. The info button invokes it, so a null value also hides that button on every
     * card.
     */
    public final Function1 onItemFocused;
    public final ArrayList<MediaItem> items;
    public final Function1 onCardClicked;
    /**
     * Chooses the card dimensions and, for the landscape variants, the image order and title
     * visibility.
     */
    public final String screenLayout;

    /**
     * screenLayout and onCardClicked must be non-null. setHasStableIds must run before the adapter
     * gains observers, because RecyclerView rejects the change afterwards.
     */
    public CardAdapter(String screenLayout, boolean isLandscape, boolean isCompact, Function1 onItemFocused, Function1 onCardClicked) {
        Intrinsics.checkNotNullParameter(screenLayout, "screenLayout");
        Intrinsics.checkNotNullParameter(onCardClicked, "onCardClicked");
        this.screenLayout = screenLayout;
        this.isLandscape = isLandscape;
        this.isCompact = isCompact;
        this.onItemFocused = onItemFocused;
        this.onCardClicked = onCardClicked;
        this.items = new ArrayList();
        this.setHasStableIds(true);
    }

    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public long getItemId(int n) {
        int n2 = this.items.get(n).id;
        long l = n2 > 0 ? (long)n2 : (long)n;
        return l;
    }

    @Override
    public void onBindViewHolder(CardViewHolder cardViewHolder, int n) {
        MediaItem item = this.items.get(n);
        Intrinsics.checkNotNullParameter(item, "item");
        long progress = item.stopTime;
        String badge = item.vjName;
        String posterUrl = item.thumbnail;
        String backdropUrl = item.landscape;
        String screenLayout = this.screenLayout;
        Intrinsics.checkNotNullParameter(screenLayout, "screenLayout");
        Function1 onCardClicked = this.onCardClicked;
        Intrinsics.checkNotNullParameter(onCardClicked, "onCardClicked");
        cardViewHolder.item = item;
        cardViewHolder.onCardClicked = onCardClicked;
        // The chained assignment stores the focus callback in the holder and keeps a local copy,
        // which later decides the info button's visibility.
        Function1 onItemFocused = cardViewHolder.onCardFocused = this.onItemFocused;
        CardBinding binding = cardViewHolder.binding;
        View card = binding.cardFrame;
        View infoButton = binding.infoButton;
        View flagLabel = binding.flagLabel;
        ImageView image = binding.image;
        TextView titleText = binding.titleText;
        ProgressBar progressBar = binding.progressBar;
        View root = binding.root;
        TextView badgeText = binding.badgeText;
        Resources resources = card.getResources();
        ViewGroup.LayoutParams layoutParams = card.getLayoutParams();
        boolean isLandscape = this.isLandscape;
        // The landscape flag and the landscape and index_landscape layouts share one size.
        // category and language share another, and any layout not named here gets the default pair
        // in the innermost else.
        if (!isLandscape && !screenLayout.equals("landscape") && !screenLayout.equals("index_landscape")) {
            if (screenLayout.equals("big_landscape")) {
                layoutParams.width = resources.getDimensionPixelSize(2131165266);
                layoutParams.height = resources.getDimensionPixelSize(2131165265);
            } else if (screenLayout.equals("big_portrait")) {
                layoutParams.width = resources.getDimensionPixelSize(2131165268);
                layoutParams.height = resources.getDimensionPixelSize(2131165267);
            } else if (screenLayout.equals("square")) {
                layoutParams.width = resources.getDimensionPixelSize(2131165282);
                layoutParams.height = resources.getDimensionPixelSize(2131165282);
            } else if (!screenLayout.equals("category") && !screenLayout.equals("language")) {
                if (screenLayout.equals("channel")) {
                    layoutParams.width = resources.getDimensionPixelSize(2131165274);
                    layoutParams.height = resources.getDimensionPixelSize(2131165273);
                } else {
                    layoutParams.width = resources.getDimensionPixelSize(2131165281);
                    layoutParams.height = resources.getDimensionPixelSize(2131165280);
                }
            } else {
                layoutParams.width = resources.getDimensionPixelSize(2131165272);
                layoutParams.height = resources.getDimensionPixelSize(2131165271);
            }
        } else {
            layoutParams.width = resources.getDimensionPixelSize(2131165279);
            layoutParams.height = resources.getDimensionPixelSize(2131165278);
        }
        // Reassigning the params makes the view request a new layout, so the new size takes
        // effect.
        card.setLayoutParams(layoutParams);
        // Cards counted as wide prefer the backdrop image and show the title. Note that
        // big_landscape is wide here, even though it got its own size above.
        boolean wide = isLandscape || screenLayout.equals("landscape") || screenLayout.equals("index_landscape") || screenLayout.equals("big_landscape");
        // Geniş kartlarda önce yatay görsel, diğerlerinde önce poster denenir
        String imageUrl = "";
        if (!wide) {
            String url = posterUrl;
            // A blank poster falls back to the backdrop, and a null poster falls back to the
            // backdrop through the else branch. If both are null, imageUrl stays empty. For
            // example, a poster of "  " with a backdrop of "b.jpg" gives "b.jpg".
            if (url != null && StringsKt.isBlank(url)) {
                url = backdropUrl;
            }
            if (url != null) {
                imageUrl = url;
            } else if (backdropUrl != null) {
                imageUrl = backdropUrl;
            }
        } else {
            String url = backdropUrl;
            if (url != null && StringsKt.isBlank(url)) {
                url = posterUrl;
            }
            if (url != null) {
                imageUrl = url;
            } else if (posterUrl != null) {
                imageUrl = posterUrl;
            }
        }
        // These are the pixel sizes set just above. An explicit request size is passed only when
        // both are positive; otherwise Coil works the size out from the target view.
        int width = card.getLayoutParams().width;
        int height = card.getLayoutParams().height;
        // An empty URL skips the request and shows the placeholder directly. That same drawable
        // also serves as the loading placeholder and the error image.
        if (imageUrl.length() > 0) {
            ImageLoader imageLoader = Coil.imageLoader(image.getContext());
            ImageRequest.Builder request = new ImageRequest.Builder(image.getContext());
            request.data(imageUrl);
            request.target(image);
            request.crossfade(true);
            request.placeholder(2131230819);
            request.error(2131230819);
            request.precision(Precision.EXACT);
            if (width > 0 && height > 0) {
                request.size(width, height);
            }
            imageLoader.enqueue(request.build());
        } else {
            image.setImageResource(2131230819);
        }
        // A non-blank badge is shown in upper case using Locale.ROOT, so the casing does not
        // depend on the device language. Without one, a fixed string is shown instead, except in
        // the category and language layouts, where the badge is hidden.
        if (badge != null && !StringsKt.isBlank(badge)) {
            badgeText.setVisibility(View.VISIBLE);
            String upper = badge.toUpperCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(upper, "toUpperCase(...)");
            badgeText.setText(upper);
            badgeText.setTextColor(root.getContext().getColor(2131099736));
        } else if (!screenLayout.equals("category") && !screenLayout.equals("language")) {
            badgeText.setVisibility(View.VISIBLE);
            badgeText.setText(root.getContext().getString(2131689504));
            badgeText.setTextColor(root.getContext().getColor(2131099769));
        } else {
            badgeText.setVisibility(View.GONE);
        }
        // Only the value 1 counts as premium, and compact adapters never show the flag.
        if (item.isPremium == 1 && !this.isCompact) {
            flagLabel.setVisibility(View.VISIBLE);
        } else {
            flagLabel.setVisibility(View.GONE);
        }
        // The bar is hidden only for a non-landscape adapter with no saved stop time. The
        // percentage is 100 times the progress divided by the duration, clamped to 0 through 100,
        // with a non-positive duration treated as 1 to avoid dividing by zero. For example, 1800
        // of 3600 gives 50, and 500 with duration 0 gives 50000, clamped to 100.
        if (!isLandscape && progress <= 0L) {
            progressBar.setVisibility(View.GONE);
        } else {
            long duration = item.videoDuration;
            int percent = (int) RangesKt.coerceIn(100 * progress / (duration <= 0L ? 1L : duration), 0L, 100L);
            progressBar.setVisibility(View.VISIBLE);
            progressBar.setProgress(percent);
        }
        // The button is shown only when the callback it would invoke exists.
        if (onItemFocused != null) {
            infoButton.setVisibility(View.VISIBLE);
        } else {
            infoButton.setVisibility(View.GONE);
        }
        // Only wide cards show their title; all others hide it.
        if (wide) {
            titleText.setVisibility(View.VISIBLE);
            titleText.setText(item.name);
            return;
        }
        titleText.setVisibility(View.GONE);
    }

    @Override
    public CardViewHolder onCreateViewHolder(ViewGroup viewGroup, int n) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(2131558458, viewGroup, false);
        int id = 2131361911;
        FrameLayout infoButton = (FrameLayout) ViewBindings.findChildViewById(view, 2131361911);
        if (infoButton != null) {
            id = 2131361955;
            FrameLayout cardFrame = (FrameLayout) ViewBindings.findChildViewById(view, 2131361955);
            if (cardFrame != null) {
                id = 2131362098;
                ImageView image = (ImageView) ViewBindings.findChildViewById(view, 2131362098);
                if (image != null) {
                    id = 2131362243;
                    ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, 2131362243);
                    if (progressBar != null) {
                        id = 2131362400;
                        TextView flagLabel = (TextView) ViewBindings.findChildViewById(view, 2131362400);
                        if (flagLabel != null) {
                            id = 2131362417;
                            TextView titleText = (TextView) ViewBindings.findChildViewById(view, 2131362417);
                            if (titleText != null) {
                                id = 2131362419;
                                TextView badgeText = (TextView) ViewBindings.findChildViewById(view, 2131362419);
                                if (badgeText != null) {
                                    id = 2131362441;
                                    View overlay = ViewBindings.findChildViewById(view, 2131362441);
                                    if (overlay != null) {
                                        CardBinding cardBinding = new CardBinding((LinearLayout) view, infoButton, cardFrame, image, progressBar, flagLabel,
                                                titleText, badgeText, overlay);
                                        return new CardViewHolder(cardBinding);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Matches by id rather than by object, removes only the first match, and does nothing when no
     * item matches. notifyItemRemoved updates just that row.
     */
    public final void removeItem(MediaItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        ArrayList<MediaItem> items = this.items;
        int size = items.size();
        int index = -1;
        for (int i = 0; i < size; i++) {
            if (items.get(i).id == item.id) {
                index = i;
                break;
            }
        }
        if (index >= 0) {
            items.remove(index);
            this.notifyItemRemoved(index);
        }
    }

    /**
     * The elements are copied into the adapter's own list, so the caller's list is not kept.
     * notifyDataSetChanged rebinds every card.
     */
    public final void setItems(List newItems) {
        Intrinsics.checkNotNullParameter(newItems, "newItems");
        ArrayList<MediaItem> items = this.items;
        items.clear();
        items.addAll(newItems);
        this.notifyDataSetChanged();
    }

    /**
     * item and both callbacks are null until the first bind, and CardClickListener checks item for
     * null before using it. Each later bind overwrites them.
     */
    public static final class CardViewHolder
    extends RecyclerView.ViewHolder {
        public final CardBinding binding;
        public Function1 onCardClicked;
        public Function1 onCardFocused;
        public MediaItem item;
        public static final int TYPE_CARD = 0;

        public CardViewHolder(CardBinding cardBinding) {
            super(cardBinding.root);
            this.binding = cardBinding;
            View root = cardBinding.root;
            // Focus on the card is handled by FocusScaleListener, which gets the scale 1.08, the
            // overlay view and a callback built with this holder.
            root.setOnFocusChangeListener(new FocusScaleListener(root, 1.08f, cardBinding.overlay, new TitleMarqueeCallback(3, this)));
            // Kind 0 sends the card click to onCardClicked, and kind 1 sends the info button click
            // to the focus callback.
            root.setOnClickListener(new CardClickListener(this, 0));
            View infoButton = cardBinding.infoButton;
            FocusScaler.attach(infoButton, null, 1.15f, 10);
            infoButton.setOnClickListener(new CardClickListener(this, 1));
        }
    }
}
