package app.databinding;

import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Fixed set of view references for a detail screen. Fields are assigned only in the constructor.
 */
public final class DetailScreenBinding {
   @NonNull
   public final FrameLayout rootContainer;
   @NonNull
   public final Button backButton;
   @NonNull
   public final Button menuButton;
   @NonNull
   public final ImageView imageView;
   @NonNull
   public final ProgressBar loadingProgress;
   @NonNull
   public final RecyclerView firstRecyclerView;
   @NonNull
   public final RecyclerView secondRecyclerView;
   @NonNull
   public final TextView headerText;
   @NonNull
   public final TextView bodyText;
   @NonNull
   public final TextView footerText;
   @NonNull
   public final TextView statusText;

   /**
    * Parameters are positional and many share a type: four TextViews in a row, two Buttons, two
    * RecyclerViews and two FrameLayouts. Reordering them still compiles but can store, for
    * example, the footer view as statusText.
    */
   public DetailScreenBinding(@NonNull FrameLayout rootView,
                              @NonNull FrameLayout rootContainer, @NonNull Button backButton,
                              @NonNull Button menuButton, @NonNull ImageView imageView,
                              @NonNull ProgressBar loadingProgress, @NonNull RecyclerView firstRecyclerView,
                              @NonNull RecyclerView secondRecyclerView, @NonNull TextView headerText,
                              @NonNull TextView bodyText, @NonNull TextView footerText,
                              @NonNull TextView statusText) {
      this.rootContainer = rootContainer;
      this.backButton = backButton;
      this.menuButton = menuButton;
      this.imageView = imageView;
      this.loadingProgress = loadingProgress;
      this.firstRecyclerView = firstRecyclerView;
      this.secondRecyclerView = secondRecyclerView;
      this.headerText = headerText;
      this.bodyText = bodyText;
      this.footerText = footerText;
      this.statusText = statusText;
   }


}
