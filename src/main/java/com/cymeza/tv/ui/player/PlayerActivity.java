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

import base.BaseActivity;

import collections.ListUtils;
import collections.MapUtils;

import ui.player.listener.FocusRunnable;
import ui.player.listener.PlayerControlClickListener;
import ui.player.listener.PlayerMenuAdapter;
import ui.player.listener.SeekBarListener;

import coroutine.Builders;
import coroutine.Task;

import databinding.PlayerBinding;

import di.AppContainer;

import immutable.FrozenList;

import json.JsonFormat;

import lazyinit.LazyValue;
import lazyinit.LazyValues;

import math.MathUtils;

import media.BasePlaybackControl;
import media.MediaSpec;
import media.MimeTypeUtils;
import media.PlaybackControl;

import app.model.ContentDetailResult;
import app.model.EpisodeItem;

import playback.PlaybackSource;
import playback.PlaybackSources;
import playback.Quality;
import playback.SubtitleTrack;

import provider.SwitchingProvider;

import serial.ListCodec;
import serial.MapCodec;
import serial.StringCodec;

import text.StringUtils;

import tracks.TrackChooser;

import views.ViewLookup;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Full-screen playback screen. It binds its views by hand, reads the stream from intent extras,
 * and drives the player with D-pad and media keys.
 */
public final class PlayerActivity extends BaseActivity {
    public PlayerBinding binding;
    public ExoPlayer player;
    public int videoId;
    public int subVideoType;
    public int episodeId;
    public long stopTime;
    public int selectedQualityIndex;
    public long seekPositionMs;
    public boolean seeking;
    public Task loadJob;
    public Task countdownJob;
    public boolean nextEpisodeShown;
    public PlayerMenuAdapter menuAdapter;
    /**
     * null while no panel is open.
     */
    public PanelType openPanel;
    public final LazyValue repository = LazyValues.of(new SwitchingProvider(5, this));
    public int videoType = 1;
    public String title = "";
    public String subtitle = "";
    public String playUrl = "";
    public final ArrayList qualities = new ArrayList<>();
    public final ArrayList subtitles = new ArrayList<>();
    public Map headers = MapUtils.emptyMap();
    public String streamKind = "";
    /**
     * -1 means subtitles off; other values index into subtitles.
     */
    public int selectedSubtitleIndex = -1;
    /**
     * Maps a subtitle track's URL as received to the URL loaded in its place.
     */
    public final LinkedHashMap subtitleUrls = new LinkedHashMap<>();
    public final ArrayList episodes = new ArrayList<>();
    /**
     * -1 means no episode list; otherwise it is a 0-based index into episodes.
     */
    public int currentEpisodeIndex = -1;
    /**
     * Bound to the main looper, so the progress and auto-hide runnables run on the UI thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public boolean controlsVisible = true;
    public final ModeRunnable hideControlsRunnable = new ModeRunnable(2, this);
    /**
     * Polling loop that updates the seek bar and time labels and offers the next episode near the
     * end.
     */
    public final Runnable progressRunnable = new Runnable() {
        @Override
        public final void run() {
            PlayerActivity activity = PlayerActivity.this;
            ArrayList episodeItems = activity.episodes;
            PlaybackControl playerLocal = activity.player;
            if (playerLocal != null && !activity.seeking) {
                long duration = playerLocal.getDuration();
                long position = playerLocal.getCurrentPosition();
                long bufferedPosition = playerLocal.getBufferedPosition();
                // A non-positive duration skips the UI update, but the loop still reschedules
                // below.
                if (duration > 0L) {
                    // Progress is on a 0..1000 scale: 30,000 ms into a 120,000 ms video gives 250.
                    // Multiplying in long before the cast keeps long positions from overflowing.
                    int progress = MathUtils.clampInt((int) (position * 1000L / duration), 0, 1000);
                    activity.binding.seekBar.setProgress(progress);
                    int secondaryProgress = MathUtils.clampInt((int) (bufferedPosition * 1000L / duration), 0, 1000);
                    activity.binding.seekBar.setSecondaryProgress(secondaryProgress);
                    activity.binding.positionText.setText(PlayerActivity.formatTime(position));
                    activity.binding.durationText.setText(PlayerActivity.formatTime(duration));
                    long remaining = duration - position;
                    int index = activity.currentEpisodeIndex;
                    // Offer the next episode during the last 20 seconds
                    if (index >= 0 && index < episodeItems.size() - 1 && 1L <= remaining && remaining < 20001L
                            && !activity.nextEpisodeShown) {
                        // Set before the card is shown so the offer fires only once per episode;
                        // playNextEpisode clears it.
                        activity.nextEpisodeShown = true;
                        int current = activity.currentEpisodeIndex;
                        // current + 2 turns the 0-based current index into the 1-based number of
                        // the next episode: index 0 shows "E2".
                        String nextEpisodeName = "Next: E" + (current + 2) + " \u00b7 "
                                + ((EpisodeItem) episodeItems.get(current + 1)).name;
                        activity.binding.nextEpisodeText.setText(nextEpisodeName);
                        activity.binding.nextEpisodeCard.setVisibility(0);
                        // Any earlier countdown is cancelled so only one runs at a time.
                        Task countdownJobOrNull = activity.countdownJob;
                        if (countdownJobOrNull != null) {
                            Task.Cancellation.cancel(countdownJobOrNull);
                        }
                        activity.countdownJob = Builders.launch(LifecycleOwnerKt.getLifecycleScope(activity), null,
                                new ShowNextEpisodeCard(activity, null), 3);
                    }
                }
            }
            // Reposts itself every 500 ms even when the player is null or a seek is in progress;
            // only the handler clearing in onDestroy stops it.
            activity.handler.postDelayed(this, 500L);
        }
    };

    /**
     * Negative times show as zero. 3,725,000 ms formats as "1:02:05"; 65,000 ms as "01:05", with
     * no hours field below one hour.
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

    public final void fetchPlayback() {
        binding.loadingIndicator.setVisibility(0);
        binding.errorLayout.setVisibility(8);
        Builders.launch(LifecycleOwnerKt.getLifecycleScope(this), null, new CheckConcurrencyAndStartPlayback(this, null), 3);
    }

    public final void hidePanel() {
        // Closing a panel re-arms auto-hide.
        binding.menuPanel.setVisibility(8);
        openPanel = null;
        scheduleAutoHide();
    }

    public final AppContainer getRepository() {
        return (AppContainer) repository.getValue();
    }

    public final void scrollMenuToIndex(int index) {
        // Negative indexes clamp to the first row. The focus change is posted so it runs after the
        // current message on the list's queue.
        if (index < 0) {
            index = 0;
        }
        binding.menuList.post(new FocusRunnable(index, 0, this));
    }

    public final void hideControls() {
        if (controlsVisible) {
            Animation animation = new AlphaAnimation(1.0F, 0.0F);
            animation.setDuration(150L);
            binding.controlsOverlay.startAnimation(animation);
            binding.controlsOverlay.setVisibility(8);
            controlsVisible = false;
        }
        // The pending hide is cancelled even when the controls were already hidden.
        handler.removeCallbacks(hideControlsRunnable);
    }

    public final void scheduleAutoHide() {
        Handler handler = this.handler;
        ModeRunnable hideControlsRunnable = this.hideControlsRunnable;
        handler.removeCallbacks(hideControlsRunnable);
        ExoPlayer player = this.player;
        // Any pending hide is cancelled first. Auto-hide is re-armed only while playing, so paused
        // controls stay on screen.
        if (player != null && ((BasePlaybackControl) player).isPlaying()) {
            handler.postDelayed(hideControlsRunnable, 5000L);
        }
    }

    public final void reportProgress(boolean aborted) {
        PlaybackControl playerLocal = player;
        if (playerLocal == null) {
            return;
        }
        // Position and duration are read now, on the main thread, and the job receives that
        // snapshot.
        long pos = playerLocal.getCurrentPosition();
        long duration = playerLocal.getDuration();
        Builders.launch(LifecycleOwnerKt.getLifecycleScope(this), null,
                new SaveResumePoint(aborted, duration, pos, this, null), 3);
    }

    public final void seekBy(long deltaMs) {
        PlaybackControl playerLocal = player;
        if (playerLocal == null) {
            return;
        }
        long target = playerLocal.getCurrentPosition() + deltaMs;
        long duration = playerLocal.getDuration();
        // The target is clamped to [0, duration], and a negative duration makes the upper bound 0.
        // At 5,000 ms, a 10,000 ms rewind lands at 0.
        long clamped = MathUtils.clampLong(target, 0L, duration < 0L ? 0L : duration);
        ((BasePlaybackControl) playerLocal).seekTo(5, clamped);
        showControls();
        scheduleAutoHide();
    }

    public final void showError(String message) {
        binding.errorText.setText(message);
        binding.errorLayout.setVisibility(0);
        binding.loadingIndicator.setVisibility(8);
        // Focus moves to retry so that a D-pad press on the error screen retries.
        binding.retryButton.requestFocus();
    }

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

    public final void togglePlayPause() {
        ExoPlayer player = this.player;
        if (player == null) {
            return;
        }
        BasePlaybackControl control = (BasePlaybackControl) player;
        // Pausing shows the controls; resuming re-arms the auto-hide timer instead.
        if (control.isPlaying()) {
            control.setPlayWhenReady(false);
            showControls();
        } else {
            control.setPlayWhenReady(true);
            scheduleAutoHide();
        }
        updatePlayPauseIcon();
    }

    public final void updateEpisodeNavigation() {
        int index = currentEpisodeIndex;
        // Index -1 or the last episode hides the next-episode button.
        boolean hasNext = index >= 0 && index < episodes.size() - 1;
        binding.nextEpisodeButton.setVisibility(hasNext ? 0 : 8);
    }

    public final void updatePlayPauseIcon() {
        ExoPlayer player = this.player;
        boolean playing = player != null && ((BasePlaybackControl) player).isPlaying();
        binding.playPauseButton.setImageResource(playing ? 2131230930 : 2131230932);
    }

    @Override
    public final boolean dispatchKeyEvent(KeyEvent event) {
        // Only key-down events are handled here; key-up and other actions always go to the default
        // dispatch.
        if (event.getAction() == 0) {
            switch (event.getKeyCode()) {
                // Back closes the topmost layer first: menu panel, then next-episode card, then
                // controls. Only with none of them open does it reach the default handling.
                case 4:
                    if (binding.menuPanel.getVisibility() == 0) {
                        hidePanel();
                        return true;
                    }
                    if (binding.nextEpisodeCard.getVisibility() == 0) {
                        Task countdownJobOrNull = countdownJob;
                        if (countdownJobOrNull != null) {
                            Task.Cancellation.cancel(countdownJobOrNull);
                        }
                        binding.nextEpisodeCard.setVisibility(8);
                        return true;
                    }
                    if (controlsVisible) {
                        hideControls();
                        return true;
                    }
                    break;
                case 19:
                case 20:
                    // D-pad keys act on the player only while the controls are hidden; while they
                    // are visible the keys fall through so focus can move between controls.
                    if (!controlsVisible) {
                        showControls();
                        binding.playPauseButton.requestFocus();
                        return true;
                    }
                    break;
                case 21:
                    if (!controlsVisible) {
                        seekBy(-10000L);
                        return true;
                    }
                    break;
                case 22:
                    if (!controlsVisible) {
                        seekBy(10000L);
                        return true;
                    }
                    break;
                case 23:
                case 66:
                    if (!controlsVisible) {
                        togglePlayPause();
                        showControls();
                        return true;
                    }
                    break;
                // Media keys act whether or not the controls are visible.
                case 85:
                    togglePlayPause();
                    return true;
                case 89:
                    seekBy(-10000L);
                    return true;
                case 90:
                    seekBy(10000L);
                    return true;
                case 126: {
                    ExoPlayer player = this.player;
                    if (player != null) {
                        ((BasePlaybackControl) player).setPlayWhenReady(true);
                    }
                    scheduleAutoHide();
                    return true;
                }
                case 127: {
                    ExoPlayer player = this.player;
                    if (player != null) {
                        ((BasePlaybackControl) player).setPlayWhenReady(false);
                    }
                    showControls();
                    return true;
                }
                default:
                    break;
            }
            // Every key-down not consumed above restarts the auto-hide timer.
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
            // missingId holds the ID of the view being looked up, so the exception after the block
            // names the first one missing.
            missingId = 2131361891;
            Button backButton = (Button) ViewLookup.find(view, 2131361891);
            if (backButton == null) {
                break bind;
            }
            missingId = 2131361892;
            Button retryButton = (Button) ViewLookup.find(view, 2131361892);
            if (retryButton == null) {
                break bind;
            }
            missingId = 2131361893;
            ImageButton rewindButton = (ImageButton) ViewLookup.find(view, 2131361893);
            if (rewindButton == null) {
                break bind;
            }
            missingId = 2131361894;
            Button cancelNextButton = (Button) ViewLookup.find(view, 2131361894);
            if (cancelNextButton == null) {
                break bind;
            }
            missingId = 2131361895;
            ImageButton nextEpisodeButton = (ImageButton) ViewLookup.find(view, 2131361895);
            if (nextEpisodeButton == null) {
                break bind;
            }
            missingId = 2131361896;
            Button playNextButton = (Button) ViewLookup.find(view, 2131361896);
            if (playNextButton == null) {
                break bind;
            }
            missingId = 2131361897;
            ImageButton playPauseButton = (ImageButton) ViewLookup.find(view, 2131361897);
            if (playPauseButton == null) {
                break bind;
            }
            missingId = 2131361898;
            ImageButton qualityButton = (ImageButton) ViewLookup.find(view, 2131361898);
            if (qualityButton == null) {
                break bind;
            }
            missingId = 2131361899;
            ImageButton forwardButton = (ImageButton) ViewLookup.find(view, 2131361899);
            if (forwardButton == null) {
                break bind;
            }
            missingId = 2131361901;
            ImageButton subtitlesButton = (ImageButton) ViewLookup.find(view, 2131361901);
            if (subtitlesButton == null) {
                break bind;
            }
            missingId = 2131361950;
            ProgressBar loadingIndicator = (ProgressBar) ViewLookup.find(view, 2131361950);
            if (loadingIndicator == null) {
                break bind;
            }
            missingId = 2131361976;
            // This view must exist for binding to succeed, but it isn't kept.
            if ((LinearLayout) ViewLookup.find(view, 2131361976) == null) {
                break bind;
            }
            missingId = 2131361977;
            FrameLayout controlsOverlay = (FrameLayout) ViewLookup.find(view, 2131361977);
            if (controlsOverlay == null) {
                break bind;
            }
            missingId = 2131362013;
            LinearLayout errorLayout = (LinearLayout) ViewLookup.find(view, 2131362013);
            if (errorLayout == null) {
                break bind;
            }
            missingId = 2131362208;
            ProgressBar bufferingIndicator = (ProgressBar) ViewLookup.find(view, 2131362208);
            if (bufferingIndicator == null) {
                break bind;
            }
            missingId = 2131362209;
            LinearLayout nextEpisodeCard = (LinearLayout) ViewLookup.find(view, 2131362209);
            if (nextEpisodeCard == null) {
                break bind;
            }
            FrameLayout root = (FrameLayout) view;
            missingId = 2131362236;
            SeekBar seekBar = (SeekBar) ViewLookup.find(view, 2131362236);
            if (seekBar == null) {
                break bind;
            }
            missingId = 2131362237;
            PlayerView playerView = (PlayerView) ViewLookup.find(view, 2131362237);
            if (playerView == null) {
                break bind;
            }
            missingId = 2131362256;
            RecyclerView menuList = (RecyclerView) ViewLookup.find(view, 2131362256);
            if (menuList == null) {
                break bind;
            }
            missingId = 2131362292;
            LinearLayout menuPanel = (LinearLayout) ViewLookup.find(view, 2131362292);
            if (menuPanel == null) {
                break bind;
            }
            missingId = 2131362423;
            TextView positionText = (TextView) ViewLookup.find(view, 2131362423);
            if (positionText == null) {
                break bind;
            }
            missingId = 2131362424;
            TextView durationText = (TextView) ViewLookup.find(view, 2131362424);
            if (durationText == null) {
                break bind;
            }
            missingId = 2131362425;
            TextView errorText = (TextView) ViewLookup.find(view, 2131362425);
            if (errorText == null) {
                break bind;
            }
            missingId = 2131362427;
            TextView hintText = (TextView) ViewLookup.find(view, 2131362427);
            if (hintText == null) {
                break bind;
            }
            missingId = 2131362428;
            TextView labelText = (TextView) ViewLookup.find(view, 2131362428);
            if (labelText == null) {
                break bind;
            }
            missingId = 2131362429;
            TextView nextEpisodeText = (TextView) ViewLookup.find(view, 2131362429);
            if (nextEpisodeText == null) {
                break bind;
            }
            missingId = 2131362430;
            TextView subtitleText = (TextView) ViewLookup.find(view, 2131362430);
            if (subtitleText == null) {
                break bind;
            }
            missingId = 2131362431;
            TextView titleText = (TextView) ViewLookup.find(view, 2131362431);
            if (titleText == null) {
                break bind;
            }
            binding = new PlayerBinding(root, backButton, retryButton, rewindButton, cancelNextButton,
                    nextEpisodeButton, playNextButton, playPauseButton, qualityButton, forwardButton,
                    subtitlesButton, loadingIndicator, controlsOverlay, errorLayout, bufferingIndicator,
                    nextEpisodeCard, seekBar, playerView, menuList, menuPanel, positionText, durationText,
                    errorText, hintText, labelText, nextEpisodeText, subtitleText, titleText);
            setContentView(root);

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
            if (qualitiesJson != null && !StringUtils.isBlank(qualitiesJson)) {
                try {
                    List parsed = (List) JsonFormat.DEFAULT.decode(new ListCodec<>(Quality.Companion.serializer()),
                            qualitiesJson);
                    // The list is cleared only after decoding succeeded, so a bad payload leaves
                    // the current qualities untouched.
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
                    // Selects the quality whose URL equals the play URL. With no match, or an
                    // empty list, it falls back to index 0.
                    selectedQualityIndex = found < 0 ? 0 : found;
                } catch (Exception ignored) {
                }
            }
            String streamKindExtra = getIntent().getStringExtra("extra_stream_kind");
            streamKind = streamKindExtra != null ? streamKindExtra : "";
            String headersJson = getIntent().getStringExtra("extra_headers_json");
            if (headersJson != null && !StringUtils.isBlank(headersJson)) {
                try {
                    // On success the whole header map is replaced, not merged.
                    headers = (Map) JsonFormat.DEFAULT.decode(new MapCodec<>(StringCodec.INSTANCE, StringCodec.INSTANCE),
                            headersJson);
                } catch (Exception ignored) {
                }
            }
            String subtitlesJson = getIntent().getStringExtra("extra_subtitles_json");
            if (subtitlesJson != null && !StringUtils.isBlank(subtitlesJson)) {
                try {
                    List parsed = (List) JsonFormat.DEFAULT.decode(
                            new ListCodec<>(SubtitleTrack.Companion.serializer()), subtitlesJson);
                    subtitles.clear();
                    subtitles.addAll(parsed);
                } catch (Exception ignored) {
                }
            }
            String episodesJson = getIntent().getStringExtra("extra_episodes_json");
            // The index is read even when the episode list is missing or fails to parse; the size
            // checks elsewhere then keep next-episode navigation off.
            currentEpisodeIndex = getIntent().getIntExtra("extra_current_episode_index", -1);
            if (episodesJson != null && !StringUtils.isBlank(episodesJson)) {
                try {
                    List parsed = (List) JsonFormat.DEFAULT.decode(new ListCodec<>(EpisodeItem.Companion.serializer()),
                            episodesJson);
                    episodes.clear();
                    episodes.addAll(parsed);
                } catch (Exception ignored) {
                }
            }

            binding.titleText.setText(title);
            if (!StringUtils.isBlank(subtitle)) {
                binding.subtitleText.setText(subtitle);
                binding.subtitleText.setVisibility(0);
            } else {
                binding.subtitleText.setVisibility(8);
            }
            binding.playPauseButton.setOnClickListener(new PlayerControlClickListener(this, 1));
            binding.forwardButton.setOnClickListener(new PlayerControlClickListener(this, 2));
            binding.rewindButton.setOnClickListener(new PlayerControlClickListener(this, 3));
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
            binding.playPauseButton.requestFocus();
            showControls();
            this.menuAdapter = new PlayerMenuAdapter(new PlayerMenuListener(this));
            binding.menuList.setLayoutManager(new LinearLayoutManager(1));
            binding.menuList.setAdapter(menuAdapter);
            // Loading starts last, after the binding, extras, listeners and menu adapter are all
            // in place.
            fetchPlayback();
            return;
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        Task loadJobOrNull = loadJob;
        if (loadJobOrNull != null) {
            Task.Cancellation.cancel(loadJobOrNull);
        }
        Task countdownJobOrNull = countdownJob;
        if (countdownJobOrNull != null) {
            Task.Cancellation.cancel(countdownJobOrNull);
        }
        // A null token removes every pending callback, so both the progress loop and the auto-hide
        // runnable stop here.
        handler.removeCallbacksAndMessages(null);
        if (getIntent().getBooleanExtra("extra_is_premium", false)) {
            // The cleanup runs on the repository scope, not the lifecycle scope, because the
            // lifecycle scope is cancelled as the activity is destroyed and would stop the job.
            Builders.launch(getRepository().scope, null, new PlayerDestroyCleanup(this, null), 3);
        }
        ExoPlayer player = this.player;
        if (player != null) {
            // Released last, after the jobs and handler are cleared; the field is then nulled so
            // any later call takes the null-player early return that most methods have.
            player.release();
        }
        this.player = null;
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Progress is saved before playback is paused.
        reportProgress(false);
        ExoPlayer player = this.player;
        if (player != null) {
            ((BasePlaybackControl) player).setPlayWhenReady(false);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Immersive sticky fullscreen
        getWindow().getDecorView().setSystemUiVisibility(5894);
        ExoPlayer player = this.player;
        if (player != null) {
            ((BasePlaybackControl) player).setPlayWhenReady(true);
        }
    }

    public final void playNextEpisode() {
        int index = currentEpisodeIndex;
        // Does nothing when there is no episode list (index -1) or the current episode is the last
        // one.
        if (index >= 0) {
            ArrayList episodeItems = episodes;
            if (index < episodeItems.size() - 1) {
                // The pre-increment moves the index before reading, so the item fetched is the
                // next episode; the guard above keeps it in range.
                EpisodeItem episode = (EpisodeItem) episodeItems.get(++currentEpisodeIndex);
                episodeId = episode.id;
                String titleExtra = getIntent().getStringExtra("extra_title");
                title = titleExtra == null ? "" : titleExtra;
                // Episode numbers shown are 1-based: index 2 becomes "E3".
                String text = subtitle = "E" + (currentEpisodeIndex + 1) + " \u00b7 " + episode.name;
                binding.subtitleText.setText(text);
                binding.subtitleText.setVisibility(0);
                // Clearing the flag lets the progress loop offer the following episode again near
                // the end of this one.
                nextEpisodeShown = false;
                binding.nextEpisodeCard.setVisibility(8);
                Task countdownJobOrNull = countdownJob;
                if (countdownJobOrNull != null) {
                    Task.Cancellation.cancel(countdownJobOrNull);
                }
                PlaybackSource source = PlaybackSources.fromEpisode(episode);
                if (source instanceof PlaybackSource.Native) {
                    PlaybackSource.Native nativeSource = (PlaybackSource.Native) source;
                    playUrl = nativeSource.url;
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
                    // The subtitle list must be replaced before buildMediaItem runs below, since
                    // that method reads it to attach the new episode's tracks.
                    ArrayList subtitleList = subtitles;
                    subtitleList.clear();
                    subtitleList.addAll((Collection) nativeSource.subtitles);
                    selectedSubtitleIndex = -1;
                    seekPositionMs = 0L;
                    updateEpisodeNavigation();
                    PlaybackControl playerLocal = player;
                    // With no player yet, the fields are updated for the new episode but nothing
                    // is loaded.
                    if (playerLocal == null) {
                        return;
                    }
                    MediaSpec mediaItem = buildMediaItem(playUrl);
                    PlaybackControl control = (BasePlaybackControl) playerLocal;
                    control.setMediaItems(0L, FrozenList.of(mediaItem));
                    playerLocal.prepare();
                    control.setPlayWhenReady(true);
                    Builders.launch(LifecycleOwnerKt.getLifecycleScope(this), null, new LoadEpisode(this, null), 3);
                    return;
                }
                // Sources that aren't native aren't played here. The activity closes after the
                // index and labels have already moved to the new episode.
                Toast.makeText(this, "Switching to Web Player...", 0).show();
                finish();
            }
        }
    }

    public final void applySubtitleSelection() {
        PlaybackControl playerLocal = player;
        if (playerLocal != null) {
            int index = selectedSubtitleIndex;
            // -1 means subtitles off and disables track type 3 outright.
            if (index == -1) {
                TrackChooser.Parameters parameters = playerLocal.getTrackSelectionParameters();
                TrackChooser.Parameters.Builder builder = new TrackChooser.Parameters.Builder(parameters);
                builder.setTrackTypeDisabled(3, true);
                playerLocal.setTrackSelectionParameters(new TrackChooser.Parameters(builder));
                return;
            }
            // An out-of-range index gives null and leaves the selection unchanged. Otherwise the
            // track is chosen by its language only.
            SubtitleTrack track = (SubtitleTrack) ListUtils.getOrNull(subtitles, index);
            if (track != null) {
                TrackChooser.Parameters parameters = playerLocal.getTrackSelectionParameters();
                TrackChooser.Parameters.Builder builder = new TrackChooser.Parameters.Builder(parameters);
                builder.setTrackTypeDisabled(3, false);
                builder.setPreferredTextLanguage(track.language);
                playerLocal.setTrackSelectionParameters(new TrackChooser.Parameters(builder));
            }
        }
    }

    /**
     * Builds the media item from the URL plus the current streamKind and subtitle list.
     */
    public final MediaSpec buildMediaItem(String url) {
        MediaSpec.Builder builder = new MediaSpec.Builder();
        builder.uri = Uri.parse(url);
        String kind = streamKind;
        // Only "hls" and "dash" set a MIME type; any other stream kind, including the empty
        // default, leaves it unset.
        if (Objects.equals(kind, "hls")) {
            builder.mimeType = "application/x-mpegURL";
        } else if (Objects.equals(kind, "dash")) {
            builder.mimeType = "application/dash+xml";
        }
        ArrayList subtitleList = subtitles;
        ArrayList subtitleConfigs = new ArrayList<>(ListUtils.sizeOrDefault(subtitleList, 10));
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
            // The MIME type comes from the original track URL, not the resolved one, and the
            // ".vtt" check ignores case; any other ending is sent as SubRip.
            String mimeType = StringUtils.endsWith(trackUrl, ".vtt", true) ? "text/vtt" : "application/x-subrip";
            Uri uri = Uri.parse(resolvedUrl);
            MediaSpec.Subtitle.Builder subtitleBuilder = new MediaSpec.Subtitle.Builder();
            subtitleBuilder.uri = uri;
            subtitleBuilder.mimeType = MimeTypeUtils.normalize(mimeType);
            // Label and language are both set to the track's language.
            subtitleBuilder.label = subtitleBuilder.language = track.language;
            subtitleConfigs.add(new MediaSpec.Subtitle(subtitleBuilder));
        }
        // Subtitles are attached only when at least one exists; otherwise the builder's default is
        // kept.
        if (!subtitleConfigs.isEmpty()) {
            builder.subtitles = FrozenList.copyOf(subtitleConfigs);
        }
        return builder.build();
    }

    public abstract static class Intents {
        /**
         * Only video, quality and subtitle data are put. No episode list, headers or stream kind
         * are set, so those keep their onCreate defaults and next-episode navigation stays off.
         */
        public static Intent createIntent(Context context, ContentDetailResult detail, PlaybackSource.Native stream,
                long stopTime) {
            Intent intent = new Intent(context, PlayerActivity.class);
            intent.putExtra("extra_video_id", detail.id);
            intent.putExtra("extra_video_type", detail.videoType);
            intent.putExtra("extra_sub_video_type", detail.subVideoType);
            intent.putExtra("extra_type_id", detail.typeId);
            intent.putExtra("extra_episode_id", 0);
            intent.putExtra("extra_title", detail.title);
            intent.putExtra("extra_subtitle", "");
            intent.putExtra("extra_play_url", stream.url);
            intent.putExtra("extra_stop_time", stopTime);
            intent.putExtra("extra_is_premium", detail.isPremium());
            JsonFormat json = JsonFormat.DEFAULT;
            List qualityList = stream.qualities;
            // The codecs here must match the ones onCreate decodes with, and the extra keys must
            // match those read there.
            intent.putExtra("extra_qualities_json",
                    json.encode(new ListCodec<>(Quality.Companion.serializer()), qualityList));
            Object subtitleList = stream.subtitles;
            intent.putExtra("extra_subtitles_json",
                    json.encode(new ListCodec<>(SubtitleTrack.Companion.serializer()), subtitleList));
            return intent;
        }
    }

    public enum PanelType {
        QUALITY,
        SUBTITLES,
        SUBTITLE_TIMING
    }
}
