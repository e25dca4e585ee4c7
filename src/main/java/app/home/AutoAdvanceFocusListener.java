/*
 * Pauses and resumes a banner's automatic page rotation based on focus. Gaining focus removes the
 * holder's pending auto-advance callback from its handler. Losing focus reschedules the callback
 * eight seconds out, but only when neither rotator arrow button holds focus, because focus on an
 * arrow must keep the rotation paused.
 */
package app.home;

import android.os.Handler;
import android.view.View;

import app.databinding.RotatorBinding;

public final class AutoAdvanceFocusListener implements View.OnFocusChangeListener {

    public final HomeRowAdapter.BannerViewHolder holder;

    public AutoAdvanceFocusListener(HomeRowAdapter.BannerViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        HomeRowAdapter.BannerViewHolder h = holder;
        AutoAdvanceRunnable runnable = h.autoAdvance;
        Handler handler = h.handler;
        if (hasFocus) {
            handler.removeCallbacks(runnable);
        } else {
            RotatorBinding binding = h.binding;
            boolean shouldPost = false;
            if (!binding.previousButton.hasFocus()) {
                shouldPost = !binding.nextButton.hasFocus();
            }
            if (shouldPost) {
                handler.postDelayed(runnable, 8000L);
            }
        }
    }
}
