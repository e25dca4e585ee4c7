/*
 * Holds the views of a PIN entry dialog, all supplied to the constructor by position. These are
 * ten digit keys, the cancel, backspace and clear buttons, a pinRow with four dot TextViews, and
 * the title, subtitle and error text. There is no inflate, bind or array of keys. Code that maps a
 * digit to its key or a position to its dot must pick the field itself, for example digit 7 to
 * key7 and the second position to dot2.
 */
package app.databinding;

import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

public final class PinDialogBinding {
   @NonNull
   public final FrameLayout root;
   @NonNull
   public final Button cancel;
   @NonNull
   public final Button key0;
   @NonNull
   public final Button key1;
   @NonNull
   public final Button key2;
   @NonNull
   public final Button key3;
   @NonNull
   public final Button key4;
   @NonNull
   public final Button key5;
   @NonNull
   public final Button key6;
   @NonNull
   public final Button key7;
   @NonNull
   public final Button key8;
   @NonNull
   public final Button key9;
   @NonNull
   public final Button backspace;
   @NonNull
   public final Button clear;
   @NonNull
   public final LinearLayout pinRow;
   @NonNull
   public final TextView subtitle;
   @NonNull
   public final TextView title;
   @NonNull
   public final TextView dot1;
   @NonNull
   public final TextView dot2;
   @NonNull
   public final TextView dot3;
   @NonNull
   public final TextView dot4;
   @NonNull
   public final TextView errorText;

   /**
    * Fourteen Buttons come in one run: cancel, key0 to key9, backspace and clear. Moving one still
    * compiles but wires a button to the wrong digit or action. The same holds for the seven
    * TextViews from subtitle to errorText.
    */
   public PinDialogBinding(@NonNull FrameLayout root, @NonNull Button cancel, @NonNull Button key0,
                           @NonNull Button key1, @NonNull Button key2, @NonNull Button key3,
                           @NonNull Button key4, @NonNull Button key5, @NonNull Button key6,
                           @NonNull Button key7, @NonNull Button key8, @NonNull Button key9,
                           @NonNull Button backspace, @NonNull Button clear,
                           @NonNull LinearLayout pinRow, @NonNull TextView subtitle,
                           @NonNull TextView title, @NonNull TextView dot1, @NonNull TextView dot2,
                           @NonNull TextView dot3, @NonNull TextView dot4,
                           @NonNull TextView errorText) {
      this.root = root;
      this.cancel = cancel;
      this.key0 = key0;
      this.key1 = key1;
      this.key2 = key2;
      this.key3 = key3;
      this.key4 = key4;
      this.key5 = key5;
      this.key6 = key6;
      this.key7 = key7;
      this.key8 = key8;
      this.key9 = key9;
      this.backspace = backspace;
      this.clear = clear;
      this.pinRow = pinRow;
      this.subtitle = subtitle;
      this.title = title;
      this.dot1 = dot1;
      this.dot2 = dot2;
      this.dot3 = dot3;
      this.dot4 = dot4;
      this.errorText = errorText;
   }

   @NonNull
   public FrameLayout getRoot() {
      return root;
   }
}
