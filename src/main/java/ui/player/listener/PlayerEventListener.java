package ui.player.listener;

import a0.E_2;
import a0.F_2;
import a0.J_2;
import a0.q_2;
import a0.s_2;
import a0.t_2;
import a0.w_2;
import a0.x_2;
import a0.y_2;

import com.cymeza.tv.ui.player.PlayerActivity;

import databinding.ActivityPlayerBinding;

import java.util.List;

/**
 * Reacts to player events for PlayerActivity. Only E, F and w do anything; every other override is
 * an empty body the interface requires.
 */
public final class PlayerEventListener implements y_2.c_2 {
    public final PlayerActivity activity;

    public PlayerEventListener(PlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void A(boolean value) {
    }

    @Override
    public final void B(int i, int j) {
    }

    @Override
    public final void C(F_2 size) {
    }

    @Override
    public final void D(s_2 metadata) {
    }

    @Override
    public final void E(w_2 error) {
        w2.Intrinsics.e(error, "error");
        PlayerActivity playerActivity = this.activity;
        ActivityPlayerBinding binding = playerActivity.binding;
        if (binding == null) {
            w2.Intrinsics.h("binding");
            throw null;
        }
        // On a playback error, the loading indicator is hidden before the message is shown.
        binding.loadingIndicator.setVisibility(8);
        String message = error.getLocalizedMessage();
        // A null localized message falls back to "Unable to stream video", so the text never reads
        // "Playback error: null".
        playerActivity.showError("Playback error: ".concat(message == null ? "Unable to stream video" : message));
    }

    @Override
    public final void F(boolean isPlaying) {
        int i = PlayerActivity.DEFAULT_MODE;
        PlayerActivity playerActivity = this.activity;
        playerActivity.updatePlayPauseIcon();
        // While playing, the controls are scheduled to hide. When playback stops, they are shown
        // and stay up.
        if (isPlaying) {
            playerActivity.scheduleAutoHide();
        } else {
            playerActivity.showControls();
        }
    }

    @Override
    public final void a(c0.b_2 cues) {
    }

    @Override
    public final void b(t_2 parameters) {
    }

    @Override
    public final void c(boolean value) {
    }

    @Override
    public final void d(J_2 trackSelectionParameters) {
    }

    @Override
    public final void e(List list) {
    }

    @Override
    public final void f(int i) {
    }

    @Override
    public final void g(int i) {
    }

    @Override
    public final void i(y_2.a_2 events) {
    }

    @Override
    public final void k(int i) {
    }

    @Override
    public final void l(w_2 error) {
    }

    @Override
    public final void m(boolean value) {
    }

    @Override
    public final void n() {
    }

    @Override
    public final void o(q_2 item, int i) {
    }

    @Override
    public final void p(int i, boolean value) {
    }

    @Override
    public final void r(int i, boolean value) {
    }

    @Override
    public final void v(E_2 tracks) {
    }

    @Override
    public final void w(int playbackState) {
        PlayerActivity playerActivity = this.activity;
        // State 1 hides the loading indicator and state 2 shows it. State 3 hides it, refreshes
        // the play/pause icon and schedules hiding. State 4 hides it and moves on. Any other value
        // is ignored, and every handled state needs binding to be set.
        if (playbackState != 1) {
            if (playbackState != 2) {
                if (playbackState != 3) {
                    if (playbackState != 4) {
                        return;
                    }
                    ActivityPlayerBinding binding = playerActivity.binding;
                    if (binding != null) {
                        binding.loadingIndicator.setVisibility(8);
                        int index = playerActivity.currentEpisodeIndex;
                        // A next episode exists only when 0 <= index <= size - 2. With 5 episodes,
                        // index 3 plays index 4, while index 4 or -1 reports progress with true
                        // and closes the activity.
                        if (index >= 0 && index < playerActivity.episodes.size() - 1) {
                            playerActivity.playNextEpisode();
                            return;
                        } else {
                            playerActivity.reportProgress(true);
                            playerActivity.finish();
                            return;
                        }
                    }
                    w2.Intrinsics.h("binding");
                    throw null;
                }
                ActivityPlayerBinding binding2 = playerActivity.binding;
                if (binding2 != null) {
                    binding2.loadingIndicator.setVisibility(8);
                    playerActivity.updatePlayPauseIcon();
                    playerActivity.scheduleAutoHide();
                    return;
                } else {
                    w2.Intrinsics.h("binding");
                    throw null;
                }
            }
            ActivityPlayerBinding binding3 = playerActivity.binding;
            if (binding3 != null) {
                binding3.loadingIndicator.setVisibility(0);
                return;
            } else {
                w2.Intrinsics.h("binding");
                throw null;
            }
        }
        ActivityPlayerBinding binding4 = playerActivity.binding;
        if (binding4 != null) {
            binding4.loadingIndicator.setVisibility(8);
        } else {
            w2.Intrinsics.h("binding");
            throw null;
        }
    }

    @Override
    public final void x(int i, y_2.d_2 oldPosition, y_2.d_2 newPosition) {
    }

    @Override
    public final void y(y_2.b_2 availableCommands) {
    }

    @Override
    public final void z(x_2 value) {
    }
}
