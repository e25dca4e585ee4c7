/*
 * Wraps the single TextView that forms a filter pill. inflate creates a new pill on each call, and
 * the constructor accepts any TextView.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cymeza.tv.R;

/**
 * One VJ filter pill (layout item_filter_pill); the root TextView is the whole pill.
 */
public final class FilterPillBinding {
   @NonNull
   private final TextView rootView;

   public FilterPillBinding(@NonNull TextView rootView) {
      this.rootView = rootView;
   }

   @NonNull
   public static FilterPillBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
      // attachToParent is always false, so the caller must add the root to parent itself. The
      // layout's root must be a TextView or the cast throws ClassCastException.
      return new FilterPillBinding((TextView) inflater.inflate(R.layout.item_filter_pill, parent, false));
   }

   @NonNull
   public TextView getRoot() {
      return rootView;
   }
}
