/*
 * Links the player screen's seek bar to the player, treating bar progress as thousandths of the
 * item's duration. While the user drags, the position label follows the thumb and the auto-hide
 * timer is restarted. Touch start sets the activity's seeking flag and cancels any pending hide.
 * Touch end seeks the player, clears the flag and schedules hiding again.
 */
package ui.player.listener;

import androidx.media3.common.Player;

import android.widget.SeekBar;

import com.cymeza.tv.ui.player.PlayerActivity;

import databinding.ActivityPlayerBinding;

import kotlin.jvm.internal.Intrinsics;

public final class SeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final PlayerActivity activity;

    public SeekBarListener(PlayerActivity playerActivity) {
        this.activity = playerActivity;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (fromUser) {
            int defaultMode = PlayerActivity.DEFAULT_MODE;
            PlayerActivity playerActivity = this.activity;
            playerActivity.scheduleAutoHide();
            Player player = playerActivity.player;
            if (player != null) {
                long duration = player.getDuration();
                // Media3 reports an unknown duration as the negative C.TIME_UNSET. The label is
                // then left unchanged.
                if (duration > 0) {
                    // Multiplying before dividing keeps precision, and the long duration widens
                    // the int progress. Progress 250 with a duration of 600000 gives 150000.
                    long position = (progress * duration) / 1000;
                    ActivityPlayerBinding binding = playerActivity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.positionText.setText(PlayerActivity.formatTime(position));
                }
            }
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        PlayerActivity playerActivity = this.activity;
        playerActivity.seeking = true;
        // Removing the pending hide keeps the controls on screen for the whole drag.
        playerActivity.handler.removeCallbacks(playerActivity.hideControlsRunnable);
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        PlayerActivity playerActivity = this.activity;
        Player player = playerActivity.player;
        if (player != null) {
            long duration = player.getDuration();
            if (duration > 0) {
                // A null seekBar counts as progress 0, which seeks to the start.
                long progress = (seekBar != null ? seekBar.getProgress() : 0) * duration;
                player.seekTo(progress / 1000);
            }
        }
        // The flag is cleared and auto-hide is rescheduled even when no seek happened, for example
        // with no player or an unknown duration.
        playerActivity.seeking = false;
        playerActivity.scheduleAutoHide();
    }
}
