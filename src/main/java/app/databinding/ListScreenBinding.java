/*
 * Groups the views of a list screen: an inner container, an action button, two recycler views, two
 * progress bars, an empty-state layout, a content layout, and title and subtitle texts. All fields
 * are final and set once in the constructor. With no inflate method here, a caller must look up
 * each view and pass it in.
 */
package app.databinding;

import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public final class ListScreenBinding {
   /**
    * rootView stays private and is reached only through getRoot, unlike the public child fields.
    */
   @NonNull
   private final FrameLayout rootView;
   @NonNull
   public final FrameLayout container;
   @NonNull
   public final Button actionButton;
   @NonNull
   public final RecyclerView recyclerView;
   @NonNull
   public final RecyclerView secondaryRecyclerView;
   @NonNull
   public final ProgressBar primaryProgress;
   @NonNull
   public final ProgressBar secondaryProgress;
   @NonNull
   public final LinearLayout emptyView;
   @NonNull
   public final LinearLayout contentLayout;
   @NonNull
   public final TextView titleText;
   @NonNull
   public final TextView subtitleText;

   /**
    * The argument order differs from the field order; for example, both progress bars come second
    * and third. Several arguments share a type, so swapping the two RecyclerViews or the two
    * TextViews still compiles. Match them by position with care.
    */
   public ListScreenBinding(@NonNull FrameLayout rootView,
                            @NonNull ProgressBar primaryProgress, @NonNull ProgressBar secondaryProgress,
                            @NonNull FrameLayout container, @NonNull Button actionButton,
                            @NonNull LinearLayout emptyView, @NonNull LinearLayout contentLayout,
                            @NonNull RecyclerView recyclerView, @NonNull RecyclerView secondaryRecyclerView,
                            @NonNull TextView titleText, @NonNull TextView subtitleText) {
      this.rootView = rootView;
      this.container = container;
      this.actionButton = actionButton;
      this.recyclerView = recyclerView;
      this.secondaryRecyclerView = secondaryRecyclerView;
      this.primaryProgress = primaryProgress;
      this.secondaryProgress = secondaryProgress;
      this.emptyView = emptyView;
      this.contentLayout = contentLayout;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
   }

   @NonNull
   public FrameLayout getRoot() {
      return rootView;
   }


}
