/*
 * Holds a card's root LinearLayout with its image and text views. Each is set once by the
 * constructor. There is no inflate method, so the caller must find all three views and pass them
 * in.
 */
package app.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

public final class CardItemBinding {
   @NonNull
   public final LinearLayout cardLayout;
   @NonNull
   public final ImageView cardImage;
   @NonNull
   public final TextView cardText;

   public CardItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView cardImage,
                          @NonNull TextView cardText) {
      this.cardLayout = rootView;
      this.cardImage = cardImage;
      this.cardText = cardText;
   }

}
