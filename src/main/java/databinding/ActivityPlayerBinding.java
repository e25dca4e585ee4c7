/*
 * Holds the player screen's views as final fields filled once by the constructor, and gives three
 * of them a second name. nextEpisodePanel is nextEpisodeCard, errorPanel is errorLayout and
 * recyclerView is menuList. Both names point at the same object, so a change made through either
 * one shows on the same view.
 */
package databinding;

import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of the player screen (layout activity_player). PlayerActivity looks them up and builds
 * this binding itself.
 */
public final class ActivityPlayerBinding {
   @NonNull
   public final FrameLayout root;
   @NonNull
   public final Button backButton;
   @NonNull
   public final Button retryButton;
   @NonNull
   public final ImageButton rewindButton;
   @NonNull
   public final Button cancelNextButton;
   @NonNull
   public final ImageButton nextEpisodeButton;
   @NonNull
   public final Button playNextButton;
   @NonNull
   public final ImageButton playPauseButton;
   @NonNull
   public final ImageButton qualityButton;
   @NonNull
   public final ImageButton forwardButton;
   @NonNull
   public final ImageButton subtitlesButton;
   @NonNull
   public final ProgressBar loadingIndicator;
   @NonNull
   public final FrameLayout controlsOverlay;
   /**
    * Also reachable as errorPanel.
    */
   @NonNull
   public final LinearLayout errorLayout;
   /**
    * The next-episode countdown bar (max 10).
    */
   @NonNull
   public final ProgressBar countdownProgress;
   /**
    * Also reachable as nextEpisodePanel.
    */
   @NonNull
   public final LinearLayout nextEpisodeCard;
   @NonNull
   public final SeekBar seekBar;
   @NonNull
   public final PlayerView playerView;
   /**
    * Also reachable as recyclerView. Both fields hold this one list.
    */
   @NonNull
   public final RecyclerView menuList;
   /**
    * Made visible when either option panel opens. The same panel serves both the quality and the
    * subtitle lists.
    */
   @NonNull
   public final LinearLayout menuPanel;
   @NonNull
   public final TextView positionText;
   @NonNull
   public final TextView durationText;
   @NonNull
   public final TextView errorText;
   /**
    * Shows "Quality" or "Subtitles" while the option menu is open, as set by the panel button
    * listener.
    */
   @NonNull
   public final TextView panelTitle;
   /**
    * The next-episode countdown text.
    */
   @NonNull
   public final TextView countdownText;
   @NonNull
   public final TextView nextEpisodeText;
   @NonNull
   public final TextView subtitleText;
   @NonNull
   public final TextView titleText;
   /**
    * The same views under the names the listeners use.
    */
   @NonNull
   public final LinearLayout nextEpisodePanel, errorPanel;
   /**
    * This is never a separate view. The constructor sets it from the menuList argument, so it
    * can't differ from menuList.
    */
   @NonNull
   public final RecyclerView recyclerView;

   public ActivityPlayerBinding(@NonNull FrameLayout root, @NonNull Button backButton, @NonNull Button retryButton,
                        @NonNull ImageButton rewindButton, @NonNull Button cancelNextButton,
                        @NonNull ImageButton nextEpisodeButton, @NonNull Button playNextButton,
                        @NonNull ImageButton playPauseButton, @NonNull ImageButton qualityButton,
                        @NonNull ImageButton forwardButton, @NonNull ImageButton subtitlesButton,
                        @NonNull ProgressBar loadingIndicator, @NonNull FrameLayout controlsOverlay,
                        @NonNull LinearLayout errorLayout, @NonNull ProgressBar countdownProgress,
                        @NonNull LinearLayout nextEpisodeCard, @NonNull SeekBar seekBar,
                        @NonNull PlayerView playerView, @NonNull RecyclerView menuList,
                        @NonNull LinearLayout menuPanel, @NonNull TextView positionText,
                        @NonNull TextView durationText, @NonNull TextView errorText,
                        @NonNull TextView panelTitle, @NonNull TextView countdownText,
                        @NonNull TextView nextEpisodeText, @NonNull TextView subtitleText,
                        @NonNull TextView titleText) {
      this.root = root;
      this.backButton = backButton;
      this.retryButton = retryButton;
      this.rewindButton = rewindButton;
      this.cancelNextButton = cancelNextButton;
      this.nextEpisodeButton = nextEpisodeButton;
      this.playNextButton = playNextButton;
      this.playPauseButton = playPauseButton;
      this.qualityButton = qualityButton;
      this.forwardButton = forwardButton;
      this.subtitlesButton = subtitlesButton;
      this.loadingIndicator = loadingIndicator;
      this.controlsOverlay = controlsOverlay;
      this.errorLayout = errorLayout;
      this.countdownProgress = countdownProgress;
      this.nextEpisodeCard = nextEpisodeCard;
      this.seekBar = seekBar;
      this.playerView = playerView;
      this.menuList = menuList;
      this.menuPanel = menuPanel;
      this.positionText = positionText;
      this.durationText = durationText;
      this.errorText = errorText;
      this.panelTitle = panelTitle;
      this.countdownText = countdownText;
      this.nextEpisodeText = nextEpisodeText;
      this.subtitleText = subtitleText;
      this.titleText = titleText;
      // The aliases copy references already stored above, not a second lookup, so each pair always
      // names one view.
      this.nextEpisodePanel = nextEpisodeCard;
      this.errorPanel = errorLayout;
      this.recyclerView = menuList;
   }
}
