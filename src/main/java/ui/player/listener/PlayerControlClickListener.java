/*
 * Turns clicks on the player screen's controls into calls on PlayerActivity. There is one listener
 * per control, and the action number given at construction tells them apart. Actions 0 to 6 each
 * map to a single step: hiding the next-episode panel, toggling play, seeking by -10000 or 10000,
 * playing the next episode, retrying after an error, or closing the screen. Any other number hides
 * the panel and plays the next episode.
 */
package ui.player.listener;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.Job;

import android.view.View;

import com.cymeza.tv.ui.player.PlayerActivity;

import databinding.ActivityPlayerBinding;

public final class PlayerControlClickListener implements View.OnClickListener {
    /**
     * Fixed per instance. Values 0 to 6 have their own case, and any other value shares the
     * default case.
     */
    public final int action;
    public final PlayerActivity activity;

    public PlayerControlClickListener(PlayerActivity playerActivity, int i) {
        this.action = i;
        this.activity = playerActivity;
    }

    @Override
    public final void onClick(View view) {
        PlayerActivity playerActivity = this.activity;
        switch (this.action) {
            case 0:
                // countdownJob is null when no job was started. In that case only the panel is
                // hidden.
                Job jobVar = playerActivity.countdownJob;
                if (jobVar != null) {
                    jobVar.cancel(null);
                }
                ActivityPlayerBinding binding = playerActivity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // 8 is View.GONE, so the panel also gives up its layout space.
                binding.nextEpisodePanel.setVisibility(8);
                return;
            case 1:
                int defaultMode = PlayerActivity.DEFAULT_MODE;
                playerActivity.togglePlayPause();
                return;
            case 2:
                int defaultMode3 = PlayerActivity.DEFAULT_MODE;
                // Cases 2 and 3 differ only in the sign of the amount passed to seekBy.
                playerActivity.seekBy(-10000L);
                return;
            case 3:
                int defaultMode4 = PlayerActivity.DEFAULT_MODE;
                playerActivity.seekBy(10000L);
                return;
            case 4:
                int defaultMode5 = PlayerActivity.DEFAULT_MODE;
                playerActivity.playNextEpisode();
                return;
            case 5:
                ActivityPlayerBinding binding2 = playerActivity.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The error panel is hidden before fetchPlayback runs, so the retry starts with
                // the panel out of view.
                binding2.errorPanel.setVisibility(8);
                playerActivity.fetchPlayback();
                return;
            case 6:
                int defaultMode2 = PlayerActivity.DEFAULT_MODE;
                playerActivity.finish();
                return;
            default:
                // Cancels and hides in the same order as case 0, then also starts the next
                // episode.
                Job jobVar2 = playerActivity.countdownJob;
                if (jobVar2 != null) {
                    jobVar2.cancel(null);
                }
                ActivityPlayerBinding binding3 = playerActivity.binding;
                if (binding3 != null) {
                    binding3.nextEpisodePanel.setVisibility(8);
                    playerActivity.playNextEpisode();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
        }
    }
}
