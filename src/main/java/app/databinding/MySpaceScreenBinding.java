/*
 * Inflates the My Space layout and holds its root plus eleven child views. They are looked up by
 * id in inflate and passed to the constructor by position. The screen has two parallel rows,
 * continue watching and watchlist, and each has a RecyclerView, an _empty text and a title. The
 * field names are generic, so the mapping in inflate is the only place that says which view is
 * which.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.cymeza.tv.R;

/**
 * Fixed set of view references for the My Space screen. Fields are assigned only in the constructor.
 */
public final class MySpaceScreenBinding {
   @NonNull
   private final FrameLayout rootView;
   /**
    * Holds the my_space_container child, not the inflated root, which is kept in rootView.
    */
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
   /**
    * Holds my_space_continue_recycler; secondRecyclerView holds my_space_watchlist_recycler.
    */
   @NonNull
   public final RecyclerView firstRecyclerView;
   @NonNull
   public final RecyclerView secondRecyclerView;
   /**
    * headerText is bound to my_space_continue_empty and bodyText to my_space_watchlist_empty.
    */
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
   public MySpaceScreenBinding(@NonNull FrameLayout rootView,
                              @NonNull FrameLayout rootContainer, @NonNull Button backButton,
                              @NonNull Button menuButton, @NonNull ImageView imageView,
                              @NonNull ProgressBar loadingProgress, @NonNull RecyclerView firstRecyclerView,
                              @NonNull RecyclerView secondRecyclerView, @NonNull TextView headerText,
                              @NonNull TextView bodyText, @NonNull TextView footerText,
                              @NonNull TextView statusText) {
      this.rootView = rootView;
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

   @NonNull
   public FrameLayout getRoot() {
      return rootView;
   }

   /** My Space: footerText and statusText are the two row titles, imageView the switch-profile button. */
   @NonNull
   public static MySpaceScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                              boolean attachToParent) {
      // Inflated unattached, then added when attachToParent is true, which requires a non-null
      // parent. There is no separate bind method, so views can be obtained only by inflating.
      View root = inflater.inflate(R.layout.my_space_screen, parent, false);
      if (attachToParent) parent.addView(root);
      // Arguments follow the constructor order exactly. Both recyclers come continue first, then
      // watchlist; then the two _empty texts and then the two titles follow in that same order.
      // Each lookup result is cast to its parameter's type at this call, so a view of another
      // class throws ClassCastException.
      return new MySpaceScreenBinding((FrameLayout) root,
            ViewBindings.findChildViewById(root, R.id.my_space_container),
            ViewBindings.findChildViewById(root, R.id.my_space_back_button),
            ViewBindings.findChildViewById(root, R.id.my_space_menu_button),
            ViewBindings.findChildViewById(root, R.id.my_space_switch_profile),
            ViewBindings.findChildViewById(root, R.id.my_space_loading),
            ViewBindings.findChildViewById(root, R.id.my_space_continue_recycler),
            ViewBindings.findChildViewById(root, R.id.my_space_watchlist_recycler),
            ViewBindings.findChildViewById(root, R.id.my_space_continue_empty),
            ViewBindings.findChildViewById(root, R.id.my_space_watchlist_empty),
            ViewBindings.findChildViewById(root, R.id.my_space_continue_title),
            ViewBindings.findChildViewById(root, R.id.my_space_watchlist_title));
   }


}
