/*
 * A plain holder for the nine views of one media card, filled only through its constructor. There
 * is no inflate or bind method, so whoever builds it must find each view and pass it in. Every
 * field is public, final and marked non-null, and with no getRoot, callers read root directly.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

/** Views of one media card; CardAdapter looks them up by their numeric ids. */
public final class CardBinding {
   @NonNull
   public final LinearLayout root;
   @NonNull
   public final FrameLayout infoButton;
   @NonNull
   public final FrameLayout cardFrame;
   @NonNull
   public final ImageView image;
   @NonNull
   public final ProgressBar progressBar;
   @NonNull
   public final TextView flagLabel;
   @NonNull
   public final TextView titleText;
   @NonNull
   public final TextView badgeText;
   @NonNull
   public final View overlay;

   /**
    * Arguments are positional. Swapping two of the same type, such as the three adjacent TextViews
    * or the two FrameLayouts, still compiles but mislabels the views.
    */
   public CardBinding(@NonNull LinearLayout root, @NonNull FrameLayout infoButton,
                      @NonNull FrameLayout cardFrame, @NonNull ImageView image,
                      @NonNull ProgressBar progressBar, @NonNull TextView flagLabel,
                      @NonNull TextView titleText, @NonNull TextView badgeText, @NonNull View overlay) {
      this.root = root;
      this.infoButton = infoButton;
      this.cardFrame = cardFrame;
      this.image = image;
      this.progressBar = progressBar;
      this.flagLabel = flagLabel;
      this.titleText = titleText;
      this.badgeText = badgeText;
      this.overlay = overlay;
   }
}
