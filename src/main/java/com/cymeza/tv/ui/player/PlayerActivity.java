/*
 * Plays one stream full screen on a remote-driven screen, with a controls overlay that fades out
 * on its own, a seek bar, quality and subtitle menus, and a next-episode offer. onCreate binds the
 * views, decodes the stream, quality, subtitle, header and episode data that launch or
 * Intents.createIntent packed as JSON extras, wires the listeners, and calls fetchPlayback, whose
 * coroutine helper does the loading. From then on the public fields are shared state: the listener
 * classes, the coroutine helpers and the main-thread handler loops all read and write them.
 * onCreate has to finish binding before any other method runs, because every one of them goes
 * through binding.
 */
package com.cymeza.tv.ui.player;

import actions.ModeRunnable;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import ui.player.listener.FocusRunnable;
import ui.player.listener.PlayerControlClickListener;
import ui.player.listener.PlayerMenuAdapter;
import ui.player.listener.SeekBarListener;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

import databinding.ActivityPlayerBinding;

import di.AppGraph;

import com.google.common.collect.ImmutableList;

import kotlinx.serialization.json.Json;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.ranges.RangesKt;

import androidx.media3.common.MediaItem;
import androidx.media3.common.MimeTypes;
import androidx.media3.common.Player;
import androidx.media3.common.TrackSelectionParameters;

import app.model.ContentDetailResult;
import app.model.EpisodeItem;

import playback.PlaybackSource;
import playback.PlaybackSources;
import playback.Quality;
import playback.ServerOption;
import playback.SubtitleTrack;

import provider.ActivityProvider;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.StringSerializer;

import kotlin.text.StringsKt;


import androidx.viewbinding.ViewBindings;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class PlayerActivity extends AppCompatActivity {
    public static final int DEFAULT_MODE = 0;
    public ActivityPlayerBinding binding;
    public ExoPlayer player;
    public int videoId;
    public int subVideoType;
    public int episodeId;
    /**
     * Read from extra_stop_time in onCreate, and 0 when that extra is absent.
     */
    public long stopTime;
    /**
     * Index into qualities of the entry whose url equals playUrl. It is 0 when nothing matches,
     * including when the list is empty.
     */
    public int selectedQualityIndex;
    /**
     * Reset to 0 whenever playNextEpisode switches to a native source.
     */
    public long seekPositionMs;
    /**
     * While true, the progress loop leaves the seek bar and time labels alone, so the loop doesn't
     * overwrite a drag that is under way.
     */
    public boolean seeking;
    /**
     * Cancelled in onDestroy whenever it is set.
     */
    public Job loadJob;
    /**
     * At most one countdown is tracked. Each new launch cancels the one before it, and the back
     * key, playNextEpisode and onDestroy cancel it as well.
     */
    public Job countdownJob;
    /**
     * Latch that keeps the next-episode card from being offered more than once per episode. The
     * progress loop sets it and playNextEpisode clears it.
     */
    public boolean nextEpisodeShown;
    public PlayerMenuAdapter menuAdapter;
    /**
     * Null when no menu panel is open; hidePanel puts it back to null.
     */
    public PanelType openPanel;
    /**
     * The repository graph is built on the first getRepository call, not when the activity is
     * created.
     */
    public final Lazy repository$delegate = LazyKt.lazy(new ActivityProvider(5, this));
    /**
     * Same default that onCreate uses when extra_video_type is missing.
     */
    public int videoType = 1;
    public String title = "";
    public String subtitle = "";
    public String playUrl = "";
    public final ArrayList qualities = new ArrayList<>();
    public final ArrayList subtitles = new ArrayList<>();
    /**
     * Stays an empty map unless extra_headers_json is present and decodes.
     */
    public Map<String, String> headers = MapsKt.emptyMap();
    /**
     * Only "hls" and "dash" pick an explicit MIME type in buildMediaItem. Any other value,
     * including "", leaves the type unset on the media item.
     */
    public String streamKind = "";
    /**
     * Index into subtitles; -1 means subtitles are turned off in applySubtitleSelection.
     */
    public int selectedSubtitleIndex = -1;
    /**
     * The subtitle timing offset in ms; 0 keeps the subtitles in step with the film.
     */
    public long subtitleOffsetMs;
    /**
     * Maps a track's own url to the URL that buildMediaItem should load instead. A track with no
     * entry here is loaded from its own url.
     */
    public final LinkedHashMap subtitleUrls = new LinkedHashMap<>();
    public final ArrayList episodes = new ArrayList<>();
    /**
     * -1 means there is no current episode. Every next-episode check requires it to be at least 0.
     */
    public int currentEpisodeIndex = -1;
    /**
     * Runs on the main looper and carries both the progress loop and the auto-hide runnable.
     * onDestroy clears everything posted to it.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Starts true, so the first showControls in onCreate skips the fade and only schedules the
     * auto-hide.
     */
    public boolean controlsVisible = true;
    /**
     * Posted by scheduleAutoHide and removed by hideControls, scheduleAutoHide and onDestroy.
     */
    public final ModeRunnable hideControlsRunnable = new ModeRunnable(2, this);
    /**
     * Once posted, this runnable reposts itself every 500 ms whatever state the player is in. It
     * therefore keeps running until onDestroy clears the handler.
     */
    public final Runnable progressRunnable = new Runnable() {
        @Override
        public final void run() {
            PlayerActivity activity = PlayerActivity.this;
            ArrayList episodeItems = activity.episodes;
            Player playerLocal = activity.player;
            if (playerLocal != null && !activity.seeking) {
                long duration = playerLocal.getDuration();
                long position = playerLocal.getCurrentPosition();
                long bufferedPosition = playerLocal.getBufferedPosition();
                // An unknown or zero duration skips all UI updates, which also avoids dividing by
                // zero.
                if (duration > 0L) {
                    // The seek bar works on a 0 to 1000 scale. For example, position 30000 of
                    // duration 120000 gives 30000000 / 120000 = 250. coerceIn caps a position that
                    // runs past the duration at 1000.
                    int progress = RangesKt.coerceIn((int) (position * 1000L / duration), 0, 1000);
                    activity.binding.seekBar.setProgress(progress);
                    // The buffered position uses the same scale, shown as secondary progress.
                    int secondaryProgress = RangesKt.coerceIn((int) (bufferedPosition * 1000L / duration), 0, 1000);
                    activity.binding.seekBar.setSecondaryProgress(secondaryProgress);
                    activity.binding.positionText.setText(PlayerActivity.formatTime(position));
                    activity.binding.durationText.setText(PlayerActivity.formatTime(duration));
                    long remaining = duration - position;
                    int index = activity.currentEpisodeIndex;
                    // Offer the next episode during the last 20 seconds
                    if (index >= 0 && index < episodeItems.size() - 1 && 1L <= remaining && remaining < 20001L
                            && !activity.nextEpisodeShown) {
                        // The latch is set before the card is shown, so later ticks skip this
                        // block. With two episodes at index 0 and 15000 ms left the offer fires
                        // once; at index 1 there is no next episode and it never fires. A
                        // remaining time of 0 never counts as inside the window.
                        activity.nextEpisodeShown = true;
                        int current = activity.currentEpisodeIndex;
                        // The episode number is the zero-based index plus 2. Index 0 labels the
                        // upcoming episode "E2".
                        String nextEpisodeName = "Next: E" + (current + 2) + " \u00b7 "
                                + ((EpisodeItem) episodeItems.get(current + 1)).name;
                        activity.binding.nextEpisodeText.setText(nextEpisodeName);
                        activity.binding.nextEpisodeCard.setVisibility(0);
                        // Any previous countdown is cancelled before the new one starts, so two
                        // countdowns never run at once.
                        Job countdownJobOrNull = activity.countdownJob;
                        if (countdownJobOrNull != null) {
                            countdownJobOrNull.cancel(null);
                        }
                        activity.countdownJob = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE,
                                CoroutineStart.DEFAULT, (scope, c) -> ShowNextEpisodeCardKt.ShowNextEpisodeCard(activity, scope, c));
                    }
                }
            }
            // The repost also happens when the player is null or a seek is in progress, so the
            // loop survives those states.
            activity.handler.postDelayed(this, 500L);
        }
    };

    /**
     * Fractional seconds are truncated and negative input becomes 0. Hours appear only when
     * non-zero: 3725000 ms is 3725 s, which formats as "1:02:05", while 65000 ms formats as
     * "01:05".
     */
    public static String formatTime(long ms) {
        long sec = ms / 1000;
        if (sec < 0L) {
            sec = 0L;
        }
        long hours = sec / 3600;
        long min = (sec % 3600) / 60;
        long secs = sec % 60;
        if (hours > 0L) {
            return String.format("%d:%02d:%02d", hours, min, secs);
        }
        return String.format("%02d:%02d", min, secs);
    }

    /**
     * Shows the loading indicator and hides the error layout before the concurrency check and
     * playback start run on the lifecycle scope. That scope ends with the activity, so this work
     * stops on destroy.
     */
    public final void fetchPlayback() {
        binding.loadingIndicator.setVisibility(0);
        binding.errorLayout.setVisibility(8);
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> CheckConcurrencyAndStartPlaybackKt.CheckConcurrencyAndStartPlayback(this, c));
    }

    /**
     * Closing a panel also restarts the auto-hide timer, so the overlay doesn't vanish while the
     * user is still in a menu.
     */
    public final void hidePanel() {
        binding.menuPanel.setVisibility(8);
        openPanel = null;
        scheduleAutoHide();
    }

    public final AppGraph getRepository() {
        return (AppGraph) repository$delegate.getValue();
    }

    /**
     * A negative index becomes row 0, so the "off" selection of -1 still focuses a real row. The
     * focus step is posted to the list and runs later on the UI thread.
     */
    public final void scrollMenuToIndex(int index) {
        if (index < 0) {
            index = 0;
        }
        binding.menuList.post(new FocusRunnable(index, 0, this));
    }

    /**
     * Fades the overlay out over 150 ms and clears the flag. The flag guard stops a repeat
     * animation. The pending hide is removed in every case, because the overlay is already down.
     */
    public final void hideControls() {
        if (controlsVisible) {
            Animation animation = new AlphaAnimation(1.0F, 0.0F);
            animation.setDuration(150L);
            binding.controlsOverlay.startAnimation(animation);
            binding.controlsOverlay.setVisibility(8);
            controlsVisible = false;
        }
        handler.removeCallbacks(hideControlsRunnable);
    }

    /**
     * Each call restarts the 5 s timer from zero. While the player is null or not playing nothing
     * is posted, so a paused video keeps its controls on screen.
     */
    public final void scheduleAutoHide() {
        Handler handler = this.handler;
        ModeRunnable hideControlsRunnable = this.hideControlsRunnable;
        handler.removeCallbacks(hideControlsRunnable);
        ExoPlayer player = this.player;
        if (player != null && player.isPlaying()) {
            handler.postDelayed(hideControlsRunnable, 5000L);
        }
    }

    /**
     * Position and duration are read now on the main thread, so the save uses the values from this
     * moment even though onDestroy releases the player right afterwards.
     */
    public final void reportProgress(boolean ended) {
        Player playerLocal = player;
        if (playerLocal == null) {
            return;
        }
        long pos = playerLocal.getCurrentPosition();
        long duration = playerLocal.getDuration();
        // The save runs on the graph's application scope, like the destroy cleanup, so a pause or
        // the end just before the activity closes doesn't cancel it.
        BuildersKt.launch(getRepository().scope, EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, (scope, c) -> SaveResumePointKt.SaveResumePoint(this, ended, duration, pos, c));
    }

    /**
     * The target is clamped to the range from 0 to the duration, and an unknown negative duration
     * narrows that range to 0. For example, position 5000 with delta -10000 lands on 0, and
     * position 115000 with delta +10000 on a 120000 duration lands on 120000. Seeking also shows
     * the controls and restarts the hide timer.
     */
    public final void seekBy(long deltaMs) {
        Player playerLocal = player;
        if (playerLocal == null) {
            return;
        }
        long target = playerLocal.getCurrentPosition() + deltaMs;
        long duration = playerLocal.getDuration();
        long clamped = RangesKt.coerceIn(target, 0L, duration < 0L ? 0L : duration);
        playerLocal.seekTo(clamped);
        showControls();
        scheduleAutoHide();
    }

    /**
     * Replaces the loading indicator with the error layout and moves focus to the retry button, so
     * a single press retries.
     */
    public final void showError(String message) {
        binding.errorText.setText(message);
        binding.errorLayout.setVisibility(0);
        binding.loadingIndicator.setVisibility(8);
        binding.retryButton.requestFocus();
    }

    /**
     * Mirrors hideControls with a 150 ms fade-in. It always reschedules the auto-hide, even when
     * the overlay was already showing.
     */
    public final void showControls() {
        if (!controlsVisible) {
            Animation animation = new AlphaAnimation(0.0F, 1.0F);
            animation.setDuration(150L);
            binding.controlsOverlay.startAnimation(animation);
            binding.controlsOverlay.setVisibility(0);
            controlsVisible = true;
        }
        scheduleAutoHide();
    }

    /**
     * Pausing brings up the controls so the paused state can be seen. Resuming only restarts the
     * hide timer. The icon is refreshed last, from the player's new state.
     */
    public final void togglePlayPause() {
        ExoPlayer player = this.player;
        if (player == null) {
            return;
        }
        Player control = player;
        if (control.isPlaying()) {
            control.setPlayWhenReady(false);
            showControls();
        } else {
            control.setPlayWhenReady(true);
            scheduleAutoHide();
        }
        updatePlayPauseIcon();
    }

    /**
     * Uses the same has-next test as the progress loop and playNextEpisode, so the button shows
     * exactly when a next episode can be played.
     */
    public final void updateEpisodeNavigation() {
        int index = currentEpisodeIndex;
        boolean hasNext = index >= 0 && index < episodes.size() - 1;
        binding.nextEpisodeButton.setVisibility(hasNext ? 0 : 8);
    }

    /**
     * The icon follows isPlaying, so a null player shows the same icon as a paused one.
     */
    public final void updatePlayPauseIcon() {
        ExoPlayer player = this.player;
        boolean playing = player != null && player.isPlaying();
        binding.playPauseButton.setImageResource(playing ? 2131230930 : 2131230932);
    }

    /**
     * Only events with action 0 are handled here. Each case either consumes the event by returning
     * true or breaks out. Breaking restarts the hide timer and then hands the event to super, so
     * focus movement between controls keeps working.
     */
    @Override
    public final boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getAction() == 0) {
            switch (event.getKeyCode()) {
                // Each press dismisses one layer, checked in order: an open menu panel, then the
                // next-episode card (its countdown is cancelled first), then the controls. When
                // none of these is up, the event goes on to super.
                case 4:
                    if (binding.menuPanel.getVisibility() == 0) {
                        hidePanel();
                        return true;
                    }
                    if (binding.nextEpisodeCard.getVisibility() == 0) {
                        Job countdownJobOrNull = countdownJob;
                        if (countdownJobOrNull != null) {
                            countdownJobOrNull.cancel(null);
                        }
                        binding.nextEpisodeCard.setVisibility(8);
                        return true;
                    }
                    if (controlsVisible) {
                        hideControls();
                        return true;
                    }
                    break;
                // These codes only wake hidden controls and put focus on play/pause. While the
                // controls are showing, they go to super to move focus.
                case 19:
                case 20:
                    if (!controlsVisible) {
                        showControls();
                        binding.playPauseButton.requestFocus();
                        return true;
                    }
                    break;
                // With the controls hidden this seeks back 10 s directly. With the controls up,
                // the event is left to the focused view.
                case 21:
                    if (!controlsVisible) {
                        seekBy(-10000L);
                        return true;
                    }
                    break;
                // Forward counterpart of the case above, also limited to hidden controls.
                case 22:
                    if (!controlsVisible) {
                        seekBy(10000L);
                        return true;
                    }
                    break;
                // Toggles playback and reveals the overlay only while the controls are hidden.
                // Otherwise the event reaches the focused button through super.
                case 23:
                case 66:
                    if (!controlsVisible) {
                        togglePlayPause();
                        showControls();
                        return true;
                    }
                    break;
                // This case and the ones below act whether or not the controls are showing, and
                // always consume the event.
                case 85:
                    togglePlayPause();
                    return true;
                case 89:
                    seekBy(-10000L);
                    return true;
                case 90:
                    seekBy(10000L);
                    return true;
                // Sets play-when-ready directly instead of toggling, so repeated presses stay in
                // the playing state.
                case 126: {
                    ExoPlayer player = this.player;
                    if (player != null) {
                        player.setPlayWhenReady(true);
                    }
                    scheduleAutoHide();
                    return true;
                }
                // Pauses and keeps the overlay up. Because the player is no longer playing,
                // showControls posts no hide.
                case 127: {
                    ExoPlayer player = this.player;
                    if (player != null) {
                        player.setPlayWhenReady(false);
                    }
                    showControls();
                    return true;
                }
                default:
                    break;
            }
            // Reached by every key-down that no case consumed, so any such press restarts the hide
            // timer.
            scheduleAutoHide();
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(2131558429, null, false);
        int missingId;
        bind:
        {
            missingId = 2131361891;
            Button backButton = (Button) ViewBindings.findChildViewById(view, 2131361891);
            if (backButton == null) {
                break bind;
            }
            missingId = 2131361892;
            Button retryButton = (Button) ViewBindings.findChildViewById(view, 2131361892);
            if (retryButton == null) {
                break bind;
            }
            missingId = 2131361893;
            ImageButton rewindButton = (ImageButton) ViewBindings.findChildViewById(view, 2131361893);
            if (rewindButton == null) {
                break bind;
            }
            missingId = 2131361894;
            Button cancelNextButton = (Button) ViewBindings.findChildViewById(view, 2131361894);
            if (cancelNextButton == null) {
                break bind;
            }
            missingId = 2131361895;
            ImageButton nextEpisodeButton = (ImageButton) ViewBindings.findChildViewById(view, 2131361895);
            if (nextEpisodeButton == null) {
                break bind;
            }
            missingId = 2131361896;
            Button playNextButton = (Button) ViewBindings.findChildViewById(view, 2131361896);
            if (playNextButton == null) {
                break bind;
            }
            missingId = 2131361897;
            ImageButton playPauseButton = (ImageButton) ViewBindings.findChildViewById(view, 2131361897);
            if (playPauseButton == null) {
                break bind;
            }
            missingId = 2131361898;
            ImageButton qualityButton = (ImageButton) ViewBindings.findChildViewById(view, 2131361898);
            if (qualityButton == null) {
                break bind;
            }
            missingId = 2131361899;
            ImageButton forwardButton = (ImageButton) ViewBindings.findChildViewById(view, 2131361899);
            if (forwardButton == null) {
                break bind;
            }
            missingId = 2131361901;
            ImageButton subtitlesButton = (ImageButton) ViewBindings.findChildViewById(view, 2131361901);
            if (subtitlesButton == null) {
                break bind;
            }
            missingId = 2131361950;
            ProgressBar loadingIndicator = (ProgressBar) ViewBindings.findChildViewById(view, 2131361950);
            if (loadingIndicator == null) {
                break bind;
            }
            missingId = 2131361976;
            // This view must exist, but it is not passed into the binding.
            if ((LinearLayout) ViewBindings.findChildViewById(view, 2131361976) == null) {
                break bind;
            }
            missingId = 2131361977;
            FrameLayout controlsOverlay = (FrameLayout) ViewBindings.findChildViewById(view, 2131361977);
            if (controlsOverlay == null) {
                break bind;
            }
            missingId = 2131362013;
            LinearLayout errorLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131362013);
            if (errorLayout == null) {
                break bind;
            }
            missingId = 2131362208;
            ProgressBar bufferingIndicator = (ProgressBar) ViewBindings.findChildViewById(view, 2131362208);
            if (bufferingIndicator == null) {
                break bind;
            }
            missingId = 2131362209;
            LinearLayout nextEpisodeCard = (LinearLayout) ViewBindings.findChildViewById(view, 2131362209);
            if (nextEpisodeCard == null) {
                break bind;
            }
            // The inflated root is itself the FrameLayout that gets set as content.
            FrameLayout root = (FrameLayout) view;
            missingId = 2131362236;
            SeekBar seekBar = (SeekBar) ViewBindings.findChildViewById(view, 2131362236);
            if (seekBar == null) {
                break bind;
            }
            missingId = 2131362237;
            PlayerView playerView = (PlayerView) ViewBindings.findChildViewById(view, 2131362237);
            if (playerView == null) {
                break bind;
            }
            missingId = 2131362256;
            RecyclerView menuList = (RecyclerView) ViewBindings.findChildViewById(view, 2131362256);
            if (menuList == null) {
                break bind;
            }
            missingId = 2131362292;
            LinearLayout menuPanel = (LinearLayout) ViewBindings.findChildViewById(view, 2131362292);
            if (menuPanel == null) {
                break bind;
            }
            missingId = 2131362423;
            TextView positionText = (TextView) ViewBindings.findChildViewById(view, 2131362423);
            if (positionText == null) {
                break bind;
            }
            missingId = 2131362424;
            TextView durationText = (TextView) ViewBindings.findChildViewById(view, 2131362424);
            if (durationText == null) {
                break bind;
            }
            missingId = 2131362425;
            TextView errorText = (TextView) ViewBindings.findChildViewById(view, 2131362425);
            if (errorText == null) {
                break bind;
            }
            missingId = 2131362427;
            TextView hintText = (TextView) ViewBindings.findChildViewById(view, 2131362427);
            if (hintText == null) {
                break bind;
            }
            missingId = 2131362428;
            TextView labelText = (TextView) ViewBindings.findChildViewById(view, 2131362428);
            if (labelText == null) {
                break bind;
            }
            missingId = 2131362429;
            TextView nextEpisodeText = (TextView) ViewBindings.findChildViewById(view, 2131362429);
            if (nextEpisodeText == null) {
                break bind;
            }
            missingId = 2131362430;
            TextView subtitleText = (TextView) ViewBindings.findChildViewById(view, 2131362430);
            if (subtitleText == null) {
                break bind;
            }
            missingId = 2131362431;
            TextView titleText = (TextView) ViewBindings.findChildViewById(view, 2131362431);
            if (titleText == null) {
                break bind;
            }
            binding = new ActivityPlayerBinding(root, backButton, retryButton, rewindButton, cancelNextButton,
                    nextEpisodeButton, playNextButton, playPauseButton, qualityButton, forwardButton,
                    subtitlesButton, loadingIndicator, controlsOverlay, errorLayout, bufferingIndicator,
                    nextEpisodeCard, seekBar, playerView, menuList, menuPanel, positionText, durationText,
                    errorText, hintText, labelText, nextEpisodeText, subtitleText, titleText);
            setContentView(root);

            // Missing extras fall back to these defaults: 0 for ids, 1 for video type, "" for
            // strings.
            videoId = getIntent().getIntExtra("extra_video_id", 0);
            videoType = getIntent().getIntExtra("extra_video_type", 1);
            subVideoType = getIntent().getIntExtra("extra_sub_video_type", 0);
            getIntent().getIntExtra("extra_type_id", 0);
            episodeId = getIntent().getIntExtra("extra_episode_id", 0);
            String titleExtra = getIntent().getStringExtra("extra_title");
            title = titleExtra == null ? "" : titleExtra;
            String subtitleExtra = getIntent().getStringExtra("extra_subtitle");
            subtitle = subtitleExtra == null ? "" : subtitleExtra;
            String playUrlExtra = getIntent().getStringExtra("extra_play_url");
            playUrl = playUrlExtra == null ? "" : playUrlExtra;
            stopTime = getIntent().getLongExtra("extra_stop_time", 0L);

            // Malformed JSON extras are ignored and the defaults are kept
            String qualitiesJson = getIntent().getStringExtra("extra_qualities_json");
            // A blank or missing extra is skipped. Decoding finishes before the list is cleared,
            // so a parse failure leaves qualities empty and selectedQualityIndex at 0. With
            // qualities [a, b, c] and playUrl equal to b's url, the selected index becomes 1.
            if (qualitiesJson != null && !StringsKt.isBlank(qualitiesJson)) {
                try {
                    List parsed = (List) Json.Default.decodeFromString(new ArrayListSerializer<>(Quality.Companion.serializer()),
                            qualitiesJson);
                    qualities.clear();
                    qualities.addAll(parsed);
                    int size = qualities.size();
                    int found = -1;
                    for (int i = 0; i < size; i++) {
                        if (Objects.equals(((Quality) qualities.get(i)).url, playUrl)) {
                            found = i;
                            break;
                        }
                    }
                    selectedQualityIndex = found < 0 ? 0 : found;
                } catch (Exception ignored) {
                }
            }
            String streamKindExtra = getIntent().getStringExtra("extra_stream_kind");
            streamKind = streamKindExtra != null ? streamKindExtra : "";
            String headersJson = getIntent().getStringExtra("extra_headers_json");
            // A failed decode keeps the empty map, so the stream is set up with no extra headers.
            if (headersJson != null && !StringsKt.isBlank(headersJson)) {
                try {
                    headers = (Map) Json.Default.decodeFromString(new LinkedHashMapSerializer<>(StringSerializer.INSTANCE, StringSerializer.INSTANCE),
                            headersJson);
                } catch (Exception ignored) {
                }
            }
            String subtitlesJson = getIntent().getStringExtra("extra_subtitles_json");
            if (subtitlesJson != null && !StringsKt.isBlank(subtitlesJson)) {
                try {
                    List parsed = (List) Json.Default.decodeFromString(
                            new ArrayListSerializer<>(SubtitleTrack.Companion.serializer()), subtitlesJson);
                    subtitles.clear();
                    subtitles.addAll(parsed);
                } catch (Exception ignored) {
                }
            }
            String episodesJson = getIntent().getStringExtra("extra_episodes_json");
            // The index is read even when the episode list is missing. With an empty list, size -
            // 1 is -1, so every has-next check fails. launch and createIntent put no episode
            // extras, so with those intents the index stays -1.
            currentEpisodeIndex = getIntent().getIntExtra("extra_current_episode_index", -1);
            if (episodesJson != null && !StringsKt.isBlank(episodesJson)) {
                try {
                    List parsed = (List) Json.Default.decodeFromString(new ArrayListSerializer<>(EpisodeItem.Companion.serializer()),
                            episodesJson);
                    episodes.clear();
                    episodes.addAll(parsed);
                } catch (Exception ignored) {
                }
            }

            binding.titleText.setText(title);
            // A blank subtitle hides the line rather than leaving an empty row on screen.
            if (!StringsKt.isBlank(subtitle)) {
                binding.subtitleText.setText(subtitle);
                binding.subtitleText.setVisibility(0);
            } else {
                binding.subtitleText.setVisibility(8);
            }
            binding.playPauseButton.setOnClickListener(new PlayerControlClickListener(this, 1));
            binding.forwardButton.setOnClickListener(new PlayerControlClickListener(this, 3));
            binding.rewindButton.setOnClickListener(new PlayerControlClickListener(this, 2));
            binding.subtitlesButton.setOnClickListener(new PanelButtonClickListener(this, 0));
            binding.subtitlesButton.setVisibility(0);
            binding.qualityButton.setOnClickListener(new PanelButtonClickListener(this, 1));
            binding.qualityButton.setVisibility(0);
            updateEpisodeNavigation();
            binding.nextEpisodeButton.setOnClickListener(new PlayerControlClickListener(this, 4));
            binding.retryButton.setOnClickListener(new PlayerControlClickListener(this, 5));
            binding.backButton.setOnClickListener(new PlayerControlClickListener(this, 6));
            binding.playNextButton.setOnClickListener(new PlayerControlClickListener(this, 7));
            binding.cancelNextButton.setOnClickListener(new PlayerControlClickListener(this, 0));
            binding.seekBar.setOnSeekBarChangeListener(new SeekBarListener(this));
            // Play/pause receives focus so the remote starts from the main control. The player is
            // still null at this point, so the showControls call that follows posts no auto-hide.
            binding.playPauseButton.requestFocus();
            showControls();
            // A single adapter is built here and reused for every menu panel.
            this.menuAdapter = new PlayerMenuAdapter(new PlayerOptionHandler(this));
            binding.menuList.setLayoutManager(new LinearLayoutManager(this));
            binding.menuList.setAdapter(menuAdapter);
            // Called last, so every field decoded from the extras is in place before the playback
            // coroutine reads it.
            fetchPlayback();
            return;
        }
        // Reached only through a break out of the bind block, with missingId set to the view that
        // was not found.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        Job loadJobOrNull = loadJob;
        if (loadJobOrNull != null) {
            loadJobOrNull.cancel(null);
        }
        Job countdownJobOrNull = countdownJob;
        if (countdownJobOrNull != null) {
            countdownJobOrNull.cancel(null);
        }
        handler.removeCallbacksAndMessages(null);
        if (getIntent().getBooleanExtra("extra_is_premium", false)) {
            BuildersKt.launch(getRepository().scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> PlayerDestroyCleanupKt.PlayerDestroyCleanup(this, c));
        }
        ExoPlayer player = this.player;
        if (player != null) {
            player.release();
        }
        this.player = null;
    }

    @Override
    public final void onPause() {
        super.onPause();
        reportProgress(false);
        ExoPlayer player = this.player;
        if (player != null) {
            player.setPlayWhenReady(false);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Immersive sticky fullscreen
        getWindow().getDecorView().setSystemUiVisibility(5894);
        ExoPlayer player = this.player;
        if (player != null) {
            player.setPlayWhenReady(true);
        }
    }

    /**
     * Does nothing unless a next episode exists. It advances the index before reading the episode,
     * restores the title from the original extra, and builds a subtitle line from the new
     * one-based number: moving from index 0 to 1 gives "E2 · name". The card latch and the
     * countdown are reset so the next episode can be offered again.
     */
    public final void playNextEpisode() {
        int index = currentEpisodeIndex;
        if (index >= 0) {
            ArrayList episodeItems = episodes;
            if (index < episodeItems.size() - 1) {
                EpisodeItem episode = (EpisodeItem) episodeItems.get(++currentEpisodeIndex);
                episodeId = episode.id;
                String titleExtra = getIntent().getStringExtra("extra_title");
                title = titleExtra == null ? "" : titleExtra;
                String text = subtitle = "E" + (currentEpisodeIndex + 1) + " \u00b7 " + episode.name;
                binding.subtitleText.setText(text);
                binding.subtitleText.setVisibility(0);
                nextEpisodeShown = false;
                binding.nextEpisodeCard.setVisibility(8);
                Job countdownJobOrNull = countdownJob;
                if (countdownJobOrNull != null) {
                    countdownJobOrNull.cancel(null);
                }
                // A native source stays in this player. Every other kind of source hands off to
                // the web player below.
                PlaybackSource source = PlaybackSources.fromEpisode(episode);
                if (source instanceof PlaybackSource.Native) {
                    PlaybackSource.Native nativeSource = (PlaybackSource.Native) source;
                    playUrl = nativeSource.playUrl;
                    // Qualities and subtitles are replaced from the episode, while headers and
                    // streamKind keep their values from the launch. The quality match works as in
                    // onCreate, and the subtitle choice goes back to off.
                    ArrayList qualityList = qualities;
                    qualityList.clear();
                    qualityList.addAll(nativeSource.qualities);
                    int size = qualityList.size();
                    int found = -1;
                    for (int i = 0; i < size; i++) {
                        if (Objects.equals(((Quality) qualityList.get(i)).url, playUrl)) {
                            found = i;
                            break;
                        }
                    }
                    selectedQualityIndex = found >= 0 ? found : 0;
                    ArrayList subtitleList = subtitles;
                    subtitleList.clear();
                    subtitleList.addAll((Collection) nativeSource.subtitles);
                    selectedSubtitleIndex = -1;
                    seekPositionMs = 0L;
                    updateEpisodeNavigation();
                    Player playerLocal = player;
                    // Without a player, the fields are updated but nothing is played and
                    // LoadEpisode is not started.
                    if (playerLocal == null) {
                        return;
                    }
                    MediaItem mediaItem = buildMediaItem(playUrl);
                    Player control = playerLocal;
                    // The new item starts at position 0, so the previous episode's position is not
                    // carried over.
                    control.setMediaItems(ImmutableList.of(mediaItem), 0, 0L);
                    playerLocal.prepare();
                    control.setPlayWhenReady(true);
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> LoadEpisodeKt.LoadEpisode(this, c));
                    return;
                }
                // Sources that aren't native open the web player for the new episode with the
                // extras the detail screen gives it, and this activity closes.
                Toast.makeText(this, "Switching to Web Player...", 0).show();
                Intent intent = new Intent(this, WebPlayerActivity.class);
                intent.putExtra("extra_video_id", videoId);
                intent.putExtra("extra_video_type", videoType);
                intent.putExtra("extra_sub_video_type", subVideoType);
                intent.putExtra("extra_episode_id", episodeId);
                intent.putExtra("extra_title", title);
                intent.putExtra("extra_is_premium", getIntent().getBooleanExtra("extra_is_premium", false));
                // A source that is neither Web nor YouTube gets neither of these extras.
                if (source instanceof PlaybackSource.Web web) {
                    intent.putExtra("extra_servers_json", Json.Default.encodeToString(
                            new ArrayListSerializer(ServerOption.Companion.serializer()), web.servers));
                } else if (source instanceof PlaybackSource.YouTube youTube) {
                    intent.putExtra("extra_direct_url", youTube.embedUrl);
                }
                startActivity(intent);
                finish();
            }
        }
    }

    /**
     * Index -1 disables track type 3. A valid index enables that type again and prefers the
     * track's language, so two tracks in the same language can't be told apart. An out-of-range
     * index leaves the parameters unchanged, and a null player makes the call do nothing.
     */
    public final void applySubtitleSelection() {
        Player playerLocal = player;
        if (playerLocal != null) {
            int index = selectedSubtitleIndex;
            if (index == -1) {
                TrackSelectionParameters parameters = playerLocal.getTrackSelectionParameters();
                TrackSelectionParameters.Builder builder = parameters.buildUpon();
                builder.setTrackTypeDisabled(3, true);
                playerLocal.setTrackSelectionParameters(builder.build());
                return;
            }
            SubtitleTrack track = (SubtitleTrack) CollectionsKt.getOrNull(subtitles, index);
            if (track != null) {
                TrackSelectionParameters parameters = playerLocal.getTrackSelectionParameters();
                TrackSelectionParameters.Builder builder = parameters.buildUpon();
                builder.setTrackTypeDisabled(3, false);
                builder.setPreferredTextLanguage(track.language);
                playerLocal.setTrackSelectionParameters(builder.build());
            }
        }
    }

    /**
     * The subtitle list is copied into subtitle configurations. The loaded URL comes from
     * subtitleUrls when an entry exists, but the MIME type is judged from the track's own URL. A
     * case-insensitive ".vtt" ending gives text/vtt, so "x/EN.VTT" counts as VTT, and every other
     * ending is treated as SubRip. The track's language serves as both label and language.
     */
    public final MediaItem buildMediaItem(String url) {
        MediaItem.Builder builder = new MediaItem.Builder();
        builder.setUri(Uri.parse(url));
        String kind = streamKind;
        if (Objects.equals(kind, "hls")) {
            builder.setMimeType(MimeTypes.APPLICATION_M3U8);
        } else if (Objects.equals(kind, "dash")) {
            builder.setMimeType("application/dash+xml");
        }
        ArrayList subtitleList = subtitles;
        // Sized to the list's length up front, so adding the configurations never grows the array.
        ArrayList subtitleConfigs = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(subtitleList, 10));
        int size = subtitleList.size();
        int i = 0;
        while (i < size) {
            Object item = subtitleList.get(i);
            i++;
            SubtitleTrack track = (SubtitleTrack) item;
            String trackUrl = track.url;
            // Prefer a locally resolved URL when one is known
            String resolvedUrl = (String) subtitleUrls.get(trackUrl);
            if (resolvedUrl == null) {
                resolvedUrl = trackUrl;
            }
            String mimeType = StringsKt.endsWith(trackUrl, ".vtt", true) ? "text/vtt" : "application/x-subrip";
            Uri uri = Uri.parse(resolvedUrl);
            MediaItem.SubtitleConfiguration.Builder subtitleBuilder = new MediaItem.SubtitleConfiguration.Builder(uri);
            subtitleBuilder.setMimeType(MimeTypes.normalizeMimeType(mimeType));
            subtitleBuilder.setLabel(track.language).setLanguage(track.language);
            subtitleConfigs.add(subtitleBuilder.build());
        }
        // With no subtitles, no configuration list is set on the item at all.
        if (!subtitleConfigs.isEmpty()) {
            builder.setSubtitleConfigurations(ImmutableList.copyOf(subtitleConfigs));
        }
        return builder.build();
    }

    /**
     * Starts the player for a stream the backend resolved. It is the only writer of the headers and
     * stream-kind extras; the other extras are those createIntent puts.
     */
    public static void launch(Context context, int videoId, int videoType, int subVideoType, int typeId, int episodeId,
            String title, String subtitle, String playUrl, long stopTime, boolean isPremium, List qualities,
            List subtitles, Map<String, String> headers, String streamKind) {
        // Qualities, subtitles and headers travel as JSON strings that onCreate decodes with
        // serializers of the same element types.
        Intent intent = new Intent(context, PlayerActivity.class);
        intent.putExtra("extra_video_id", videoId);
        intent.putExtra("extra_video_type", videoType);
        intent.putExtra("extra_sub_video_type", subVideoType);
        intent.putExtra("extra_type_id", typeId);
        intent.putExtra("extra_episode_id", episodeId);
        intent.putExtra("extra_title", title);
        intent.putExtra("extra_subtitle", subtitle);
        intent.putExtra("extra_play_url", playUrl);
        intent.putExtra("extra_stop_time", stopTime);
        intent.putExtra("extra_is_premium", isPremium);
        Json json = Json.Default;
        intent.putExtra("extra_qualities_json", json.encodeToString(new ArrayListSerializer(Quality.Companion.serializer()), qualities));
        intent.putExtra("extra_subtitles_json",
                json.encodeToString(new ArrayListSerializer(SubtitleTrack.Companion.serializer()), subtitles));
        intent.putExtra("extra_headers_json", json.encodeToString(
                new LinkedHashMapSerializer(StringSerializer.INSTANCE, StringSerializer.INSTANCE), headers));
        intent.putExtra("extra_stream_kind", streamKind);
        context.startActivity(intent);
    }

    public abstract static class Intents {
        public static Intent createIntent(Context context, ContentDetailResult detail, PlaybackSource.Native stream,
                long stopTime) {
            // Puts a fixed episode id of 0 and an empty subtitle. Because it puts no headers,
            // stream kind or episode extras, onCreate keeps an empty header map, a stream kind of
            // "" and an episode index of -1.
            Intent intent = new Intent(context, PlayerActivity.class);
            intent.putExtra("extra_video_id", detail.id);
            intent.putExtra("extra_video_type", detail.videoType);
            intent.putExtra("extra_sub_video_type", detail.subVideoType);
            intent.putExtra("extra_type_id", detail.typeId);
            intent.putExtra("extra_episode_id", 0);
            intent.putExtra("extra_title", detail.name);
            intent.putExtra("extra_subtitle", "");
            intent.putExtra("extra_play_url", stream.playUrl);
            intent.putExtra("extra_stop_time", stopTime);
            intent.putExtra("extra_is_premium", detail.isPremium());
            Json json = Json.Default;
            List qualityList = stream.qualities;
            intent.putExtra("extra_qualities_json",
                    json.encodeToString(new ArrayListSerializer(Quality.Companion.serializer()), qualityList));
            Object subtitleList = stream.subtitles;
            intent.putExtra("extra_subtitles_json",
                    json.encodeToString(new ArrayListSerializer(SubtitleTrack.Companion.serializer()), subtitleList));
            return intent;
        }
    }

    public static final class WhenMappings {
        public static final int[] $SwitchMap$com$cymeza$tv$ui$player$PlayerActivity$PanelType = {3, 1, 2};
    }

    /**
     * Values held in openPanel while a menu is open.
     */
    public enum PanelType {
        QUALITY,
        SUBTITLES,
        SUBTITLE_TIMING
    }
}
