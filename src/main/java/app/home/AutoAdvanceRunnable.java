/*
 * Moves a banner holder to its next page every eight seconds, wrapping at the end: with 3 items at
 * index 2, the next index is 0. The step is skipped when there is one item or fewer or an arrow
 * button has focus, but the runnable always reposts itself.
 */
package app.home;

import app.databinding.RotatorBinding;

public final class AutoAdvanceRunnable implements Runnable {

    public final HomeRowAdapter.BannerViewHolder holder;

    public AutoAdvanceRunnable(HomeRowAdapter.BannerViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void run() {
        HomeRowAdapter.BannerViewHolder h = holder;
        if (h.items.size() > 1) {
            RotatorBinding binding = h.binding;
            boolean skip = binding.previousButton.hasFocus()
                        || binding.nextButton.hasFocus();
            if (!skip) {
                int next = (h.currentIndex + 1) % h.items.size();
                h.currentIndex = next;
                h.bindPage(next);
            }
        }
        h.handler.postDelayed(this, 8000L);
    }
}
