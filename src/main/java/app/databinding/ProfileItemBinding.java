/*
 * Holds the four views of one profile entry, passed in by position: the root, an avatar, a name
 * and a separate focusView. getRoot returns the same LinearLayout as the public root field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

public final class ProfileItemBinding {
   @NonNull
   public final LinearLayout root;
   @NonNull
   public final ImageView avatar;
   @NonNull
   public final TextView name;
   @NonNull
   public final View focusView;

   public ProfileItemBinding(@NonNull LinearLayout root, @NonNull ImageView avatar,
                             @NonNull TextView name, @NonNull View focusView) {
      this.root = root;
      this.avatar = avatar;
      this.name = name;
      this.focusView = focusView;
   }

   @NonNull
   public LinearLayout getRoot() {
      return root;
   }
}
