/*
 * Reflects player events on the player screen through one PlayerActivity. A player error hides the
 * loading indicator and shows a message. A change in playing refreshes the play/pause icon, then
 * either schedules the controls to hide or shows them. A change in playback state drives the
 * loading indicator. When an item ends, the listener either moves to the next episode or reports
 * progress and closes the screen. Every callback that acts reads the activity's binding and throws
 * if it is not yet set.
 */
package ui.player.listener;

import androidx.media3.common.Tracks;
import androidx.media3.common.VideoSize;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Metadata;
import androidx.media3.common.Player;

import com.cymeza.tv.ui.player.PlayerActivity;

import databinding.ActivityPlayerBinding;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Only onPlayerError, onIsPlayingChanged and onPlaybackStateChanged act; every other override is
 * an empty body the interface requires.
 */
public final class PlayerEventListener implements Player.Listener {
    /**
     * The activity whose binding and methods every acting callback uses, fixed at construction.
     */
    public final PlayerActivity activity;

    public PlayerEventListener(PlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onIsLoadingChanged(boolean value) {
    }

    @Override
    public final void onSurfaceSizeChanged(int i, int j) {
    }

    @Override
    public final void onVideoSizeChanged(VideoSize size) {
    }

    @Override
    public final void onMediaMetadataChanged(MediaMetadata metadata) {
    }

    @Override
    public final void onPlayerError(PlaybackException error) {
        Intrinsics.checkNotNullParameter(error, "error");
        PlayerActivity playerActivity = this.activity;
        ActivityPlayerBinding binding = playerActivity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Buffering may have shown the indicator. Hiding it here stops it from staying on screen
        // next to the error.
        binding.loadingIndicator.setVisibility(8);
        String message = error.getLocalizedMessage();
        // A null localized message falls back to fixed text: a null message yields "Playback
        // error: Unable to stream video".
        playerActivity.showError("Playback error: ".concat(message == null ? "Unable to stream video" : message));
    }

    @Override
    public final void onIsPlayingChanged(boolean isPlaying) {
        int i = PlayerActivity.DEFAULT_MODE;
        PlayerActivity playerActivity = this.activity;
        // The icon is refreshed on both transitions. Only the follow-up differs: playing schedules
        // auto-hide, while paused or stopped shows the controls.
        playerActivity.updatePlayPauseIcon();
        if (isPlaying) {
            playerActivity.scheduleAutoHide();
        } else {
            playerActivity.showControls();
        }
    }

    @Override
    public final void onCues(androidx.media3.common.text.CueGroup cues) {
    }

    @Override
    public final void onPlaybackParametersChanged(PlaybackParameters parameters) {
    }

    @Override
    public final void onShuffleModeEnabledChanged(boolean value) {
    }

    @Override
    public final void onTrackSelectionParametersChanged(TrackSelectionParameters trackSelectionParameters) {
    }

    @Override
    public final void onCues(List list) {
    }

    @Override
    public final void onRepeatModeChanged(int i) {
    }

    @Override
    public final void onPlaybackSuppressionReasonChanged(int i) {
    }

    @Override
    public final void onEvents(Player player, Player.Events events) {
    }

    @Override
    public final void onAudioSessionIdChanged(int i) {
    }

    @Override
    public final void onPlayerErrorChanged(PlaybackException error) {
    }

    @Override
    public final void onSkipSilenceEnabledChanged(boolean value) {
    }

    @Override
    public final void onRenderedFirstFrame() {
    }

    @Override
    public final void onMediaItemTransition(MediaItem item, int i) {
    }

    @Override
    public final void onDeviceVolumeChanged(int i, boolean value) {
    }

    @Override
    public final void onPlayWhenReadyChanged(boolean value, int i) {
    }

    @Override
    public final void onTracksChanged(Tracks tracks) {
    }

    @Override
    public final void onPlaybackStateChanged(int playbackState) {
        PlayerActivity playerActivity = this.activity;
        // The nested tests follow Player's state constants: 1 is STATE_IDLE, 2 STATE_BUFFERING, 3
        // STATE_READY and 4 STATE_ENDED. Any other value returns without changing anything.
        if (playbackState != 1) {
            if (playbackState != 2) {
                if (playbackState != 3) {
                    if (playbackState != 4) {
                        return;
                    }
                    ActivityPlayerBinding binding = playerActivity.binding;
                    if (binding != null) {
                        binding.loadingIndicator.setVisibility(8);
                        // Moving on needs a valid index with at least one episode after it. With 5
                        // episodes, index 3 passes (3 < 4), while index 4 and index -1 both fail.
                        int index = playerActivity.currentEpisodeIndex;
                        if (index >= 0 && index < playerActivity.episodes.size() - 1) {
                            playerActivity.playNextEpisode();
                            return;
                        } else {
                            // The last episode, or an index outside the list, ends with a progress
                            // report followed by closing the screen.
                            playerActivity.reportProgress(true);
                            playerActivity.finish();
                            return;
                        }
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ActivityPlayerBinding binding2 = playerActivity.binding;
                if (binding2 != null) {
                    // Ready runs three steps in this order: hide the spinner, refresh the icon,
                    // then schedule the controls to hide.
                    binding2.loadingIndicator.setVisibility(8);
                    playerActivity.updatePlayPauseIcon();
                    playerActivity.scheduleAutoHide();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            ActivityPlayerBinding binding3 = playerActivity.binding;
            if (binding3 != null) {
                // 0 is View.VISIBLE. Buffering is the only state in this listener that shows the
                // indicator.
                binding3.loadingIndicator.setVisibility(0);
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        // Idle hides the indicator and leaves the controls as they are.
        ActivityPlayerBinding binding4 = playerActivity.binding;
        if (binding4 != null) {
            binding4.loadingIndicator.setVisibility(8);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public final void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int i) {
    }

    @Override
    public final void onAvailableCommandsChanged(Player.Commands availableCommands) {
    }

    @Override
    public final void onMetadata(Metadata value) {
    }
}
