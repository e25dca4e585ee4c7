/*
 * Holds the six views of the profile list screen, supplied to the constructor by position. It adds
 * error-named getters that return three of those same views. Because the objects are shared,
 * showing an error through getErrorLayout, getErrorText or getErrorButton changes contentLayout,
 * profilesTitle or retryButton directly.
 */
package app.databinding;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ProfileListBinding {
   @NonNull
   public final ConstraintLayout root;
   @NonNull
   public final Button retryButton;
   @NonNull
   public final LinearLayout contentLayout;
   @NonNull
   public final ProgressBar progressBar;
   @NonNull
   public final RecyclerView profileList;
   @NonNull
   public final TextView profilesTitle;

   public ProfileListBinding(@NonNull ConstraintLayout root, @NonNull Button retryButton,
                             @NonNull LinearLayout contentLayout, @NonNull ProgressBar progressBar,
                             @NonNull RecyclerView profileList, @NonNull TextView profilesTitle) {
      this.root = root;
      this.retryButton = retryButton;
      this.contentLayout = contentLayout;
      this.progressBar = progressBar;
      this.profileList = profileList;
      this.profilesTitle = profilesTitle;
   }

   @NonNull
   public ConstraintLayout getRoot() {
      return root;
   }

   /**
    * The error views go by these names in the load code: contentLayout holds the error text
    * (profilesTitle) and the retry button.
    */
   @NonNull
   public LinearLayout getErrorLayout() {
      return contentLayout;
   }

   @NonNull
   public TextView getErrorText() {
      // Writing an error message here replaces whatever title profilesTitle was showing, and a
      // later title write replaces the error.
      return profilesTitle;
   }

   @NonNull
   public Button getErrorButton() {
      return retryButton;
   }
}
