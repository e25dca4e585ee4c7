/*
 * Inflates a layout whose root is a single TextView and exposes that view through two fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class TextItemBinding {
   @NonNull
   public final TextView textView;

   @NonNull
   public final TextView textViewAlias;

   /**
    * Both fields receive the same TextView, so anything done through textViewAlias shows through
    * textView.
    */
   public TextItemBinding(@NonNull TextView textView, @NonNull TextView textViewAlias) {
      this.textView = textView;
      this.textViewAlias = textViewAlias;
   }

   @NonNull
   public static TextItemBinding inflate(@NonNull LayoutInflater inflater,
                                         @Nullable ViewGroup container) {
      View root = inflater.inflate(2131558464, container, false);
      // A null root becomes a NullPointerException with message rootView before the cast. A root
      // of another type fails with ClassCastException at the cast instead.
      if (root == null) {
         throw new NullPointerException("rootView");
      }
      TextView rootView = (TextView) root;

      return new TextItemBinding(rootView, rootView);
   }

}
