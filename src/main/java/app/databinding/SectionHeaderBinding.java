/*
 * Holds a section header's LinearLayout root, its divider view and its title text, all set once by
 * the constructor. Callers locate these views themselves.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

public final class SectionHeaderBinding {
   @NonNull
   public final LinearLayout headerLayout;
   @NonNull
   public final View headerDivider;
   @NonNull
   public final TextView headerTitle;

   public SectionHeaderBinding(@NonNull LinearLayout rootView, @NonNull View headerDivider,
                               @NonNull TextView headerTitle) {
      this.headerLayout = rootView;
      this.headerDivider = headerDivider;
      this.headerTitle = headerTitle;
   }

}
