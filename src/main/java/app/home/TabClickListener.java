/*
 * Forwards a banner click to the owning adapter's onItemClick, passing the item on the holder's
 * current page. Both kinds take the same path. getOrNull turns an out-of-range currentIndex into a
 * no-op; for example, an empty banner at index 0 ignores the click.
 */
package app.home;

import android.view.View;

import app.model.MediaItem;

import kotlin.collections.CollectionsKt;

public final class TabClickListener implements View.OnClickListener {

    public final int kind;
    public final HomeRowAdapter.BannerViewHolder holder;
    public final HomeRowAdapter owner;

    public TabClickListener(HomeRowAdapter.BannerViewHolder holder, HomeRowAdapter owner, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                MediaItem item = CollectionsKt.getOrNull(
                    holder.items, holder.currentIndex);
                if (item != null) {
                    owner.onItemClick.invoke(item);
                }
                break;
            }
            default: {
                MediaItem item = CollectionsKt.getOrNull(
                    holder.items, holder.currentIndex);
                if (item != null) {
                    owner.onItemClick.invoke(item);
                }
                break;
            }
        }
    }
}
