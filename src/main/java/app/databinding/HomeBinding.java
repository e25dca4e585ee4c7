/*
 * Inflates the home screen layout and binds its FrameLayout root and ten child views into one
 * holder. inflate defers to bind, which looks each view up by id and passes the results straight
 * into the constructor. rootView is private and reached only through getRoot, while the other
 * views are public final fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.cymeza.tv.R;

/** Views of the home screen: header with tabs and buttons, the row list, spinner and error box. */
public final class HomeBinding {
   @NonNull
   private final FrameLayout rootView;
   @NonNull
   public final LinearLayout header;
   @NonNull
   public final RecyclerView tabRecycler;
   @NonNull
   public final Button searchButton;
   @NonNull
   public final Button mySpaceButton;
   @NonNull
   public final Button signInButton;
   @NonNull
   public final RecyclerView contentRecycler;
   @NonNull
   public final ProgressBar progressBar;
   @NonNull
   public final LinearLayout errorLayout;
   @NonNull
   public final TextView errorMessage;
   @NonNull
   public final Button retryButton;

   /**
    * The argument order must follow the field list. The three Buttons and the two RecyclerViews
    * sit in runs where a swap still compiles.
    */
   public HomeBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout header,
                      @NonNull RecyclerView tabRecycler, @NonNull Button searchButton,
                      @NonNull Button mySpaceButton, @NonNull Button signInButton,
                      @NonNull RecyclerView contentRecycler, @NonNull ProgressBar progressBar,
                      @NonNull LinearLayout errorLayout, @NonNull TextView errorMessage,
                      @NonNull Button retryButton) {
      this.rootView = rootView;
      this.header = header;
      this.tabRecycler = tabRecycler;
      this.searchButton = searchButton;
      this.mySpaceButton = mySpaceButton;
      this.signInButton = signInButton;
      this.contentRecycler = contentRecycler;
      this.progressBar = progressBar;
      this.errorLayout = errorLayout;
      this.errorMessage = errorMessage;
      this.retryButton = retryButton;
   }

   @NonNull
   public FrameLayout getRoot() {
      return rootView;
   }

   @NonNull
   public static HomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                     boolean attachToParent) {
      // Inflated with attachToParent false and added by hand, so bind always receives the layout's
      // own root. A true flag with a null parent throws at addView.
      View root = inflater.inflate(R.layout.home_screen, parent, false);
      if (attachToParent) parent.addView(root);
      return bind(root);
   }

   @NonNull
   public static HomeBinding bind(@NonNull View rootView) {
      // Each lookup result goes to the constructor by position, so the ids must stay in parameter
      // order, from home_header first to home_retry_button last. Each result is cast to its
      // parameter's type at this call, so an id whose view is of another class throws
      // ClassCastException here.
      return new HomeBinding((FrameLayout) rootView,
            ViewBindings.findChildViewById(rootView, R.id.home_header),
            ViewBindings.findChildViewById(rootView, R.id.home_tab_recycler),
            ViewBindings.findChildViewById(rootView, R.id.home_search_button),
            ViewBindings.findChildViewById(rootView, R.id.home_my_space_button),
            ViewBindings.findChildViewById(rootView, R.id.home_sign_in_button),
            ViewBindings.findChildViewById(rootView, R.id.home_content_recycler),
            ViewBindings.findChildViewById(rootView, R.id.home_progress_bar),
            ViewBindings.findChildViewById(rootView, R.id.home_error_layout),
            ViewBindings.findChildViewById(rootView, R.id.home_error_message),
            ViewBindings.findChildViewById(rootView, R.id.home_retry_button));
   }
}
