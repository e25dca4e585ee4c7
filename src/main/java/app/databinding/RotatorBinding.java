/*
 * Gives callers direct references to the views of the home banner layout, so they never look a
 * view up again. inflate builds the layout, can attach it to a parent, finds each child by id and
 * passes all of them to the constructor. The constructor only stores them. All fields are final,
 * so a binding stays tied to the one view tree it was built from.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.cymeza.tv.R;

/** Views of the home banner: image, texts, the two buttons and the page dots. */
public final class RotatorBinding {
   /**
    * Root of the inflated layout. inflate casts it to FrameLayout, so the layout's top element
    * must be a FrameLayout.
    */
   @NonNull
   public final FrameLayout rootView;
   @NonNull
   public final ImageView image;
   @NonNull
   public final TextView badge;
   @NonNull
   public final TextView title;
   @NonNull
   public final TextView description;
   @NonNull
   public final TextView meta;
   @NonNull
   public final Button previousButton;
   @NonNull
   public final Button nextButton;
   @NonNull
   public final LinearLayout indicators;

   public RotatorBinding(@NonNull FrameLayout rootView, @NonNull ImageView image,
                         @NonNull TextView badge, @NonNull TextView title,
                         @NonNull TextView description, @NonNull TextView meta,
                         @NonNull Button previousButton, @NonNull Button nextButton,
                         @NonNull LinearLayout indicators) {
      this.rootView = rootView;
      this.image = image;
      this.badge = badge;
      this.title = title;
      this.description = description;
      this.meta = meta;
      this.previousButton = previousButton;
      this.nextButton = nextButton;
      this.indicators = indicators;
   }

   @NonNull
   public static RotatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                        boolean attachToParent) {
      // Inflating with false and adding the view afterwards makes inflate return the layout's own
      // top view rather than the parent, which the FrameLayout cast below depends on. Passing
      // parent still lets it create matching layout params.
      View root = inflater.inflate(R.layout.item_rotator, parent, false);
      if (attachToParent) parent.addView(root);
      // findChildViewById is generic, so each result is cast to its constructor parameter's type.
      // A view of another type under one of these ids throws ClassCastException. The ids must stay
      // in the same order as the constructor parameters.
      return new RotatorBinding((FrameLayout) root,
            ViewBindings.findChildViewById(root, R.id.rotator_image),
            ViewBindings.findChildViewById(root, R.id.rotator_badge),
            ViewBindings.findChildViewById(root, R.id.rotator_title),
            ViewBindings.findChildViewById(root, R.id.rotator_description),
            ViewBindings.findChildViewById(root, R.id.rotator_meta),
            ViewBindings.findChildViewById(root, R.id.rotator_previous_button),
            ViewBindings.findChildViewById(root, R.id.rotator_next_button),
            ViewBindings.findChildViewById(root, R.id.rotator_indicators));
   }
}
