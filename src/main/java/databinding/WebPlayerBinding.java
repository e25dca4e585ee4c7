/*
 * Holds the web player screen's views, set once by the constructor, with five of them under two
 * names each. The pairs are container and rootLayout, cursor and cursorView, errorView and
 * errorLayout, hintView and hintLayout, and loadingView and loadingProgress.
 */
package databinding;

import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * Views of the web player screen (layout activity_web_player). WebPlayerActivity looks them up and
 * builds this binding itself.
 */
public final class WebPlayerBinding {
   @NonNull
   public final FrameLayout rootLayout;
   @NonNull
   public final ImageButton backButton;
   @NonNull
   public final Button retryButton;
   @NonNull
   public final Button serverButton;
   /**
    * Same object as cursor.
    */
   @NonNull
   public final ImageView cursorView;
   @NonNull
   public final LinearLayout controlsLayout;
   @NonNull
   public final TextView errorText;
   @NonNull
   public final TextView titleText;
   @NonNull
   public final LinearLayout errorLayout;
   @NonNull
   public final ProgressBar loadingProgress;
   @NonNull
   public final LinearLayout hintLayout;
   @NonNull
   public final WebView webView;
   /**
    * The same views under the names the listeners use.
    */
   @NonNull
   public final FrameLayout container;
   /**
    * Set from cursorView, not looked up again.
    */
   @NonNull
   public final ImageView cursor;
   @NonNull
   public final LinearLayout errorView, hintView;
   @NonNull
   public final ProgressBar loadingView;

   /**
    * Stores each argument as passed and then points the alias fields at the same five objects, so
    * the two names of a pair can never drift apart. The argument order matters because several
    * parameters share a type and a swap would still compile.
    */
   public WebPlayerBinding(@NonNull FrameLayout rootLayout, @NonNull ImageButton backButton,
                           @NonNull Button retryButton, @NonNull Button serverButton,
                           @NonNull ImageView cursorView, @NonNull LinearLayout controlsLayout,
                           @NonNull TextView errorText, @NonNull TextView titleText,
                           @NonNull LinearLayout errorLayout, @NonNull ProgressBar loadingProgress,
                           @NonNull LinearLayout hintLayout, @NonNull WebView webView) {
      this.rootLayout = rootLayout;
      this.backButton = backButton;
      this.retryButton = retryButton;
      this.serverButton = serverButton;
      this.cursorView = cursorView;
      this.controlsLayout = controlsLayout;
      this.errorText = errorText;
      this.titleText = titleText;
      this.errorLayout = errorLayout;
      this.loadingProgress = loadingProgress;
      this.hintLayout = hintLayout;
      this.webView = webView;
      // The alias assignments come last. Each copies a reference that was already stored above.
      this.container = rootLayout;
      this.cursor = cursorView;
      this.errorView = errorLayout;
      this.hintView = hintLayout;
      this.loadingView = loadingProgress;
   }
}
