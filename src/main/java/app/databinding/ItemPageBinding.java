/*
 * Inflates an item layout and binds its image, title, subtitle and overlay views. If any required
 * child is absent, it throws a NullPointerException naming a resource. The two-argument inflate
 * performs every lookup. The three-argument form delegates to it and only adds optional attaching
 * to a parent. getRoot returns the FrameLayout root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

import com.cymeza.tv.R;

public final class ItemPageBinding {
   @NonNull
   public final FrameLayout itemContainer;
   @NonNull
   public final ImageView itemImage;
   @NonNull
   public final TextView itemTitle;
   @NonNull
   public final TextView itemSubtitle;
   @NonNull
   public final View itemOverlay;

   public ItemPageBinding(@NonNull FrameLayout itemContainer, @NonNull ImageView itemImage,
                          @NonNull TextView itemTitle, @NonNull TextView itemSubtitle, @NonNull View itemOverlay) {
      this.itemContainer = itemContainer;
      this.itemImage = itemImage;
      this.itemTitle = itemTitle;
      this.itemSubtitle = itemSubtitle;
      this.itemOverlay = itemOverlay;
   }

   @NonNull
   public static ItemPageBinding inflate(@NonNull LayoutInflater inflater,
                                         @Nullable ViewGroup container) {
      // Passing false for attachToRoot means the container only supplies layout parameters;
      // attaching is left to the three-argument overload.
      View rootView = inflater.inflate(2131558457, container, false);
      boolean missingId;
      // id is overwritten just before each lookup. When a lookup returns null, the nested ifs fall
      // through to the throw, which reports the id current at that step.
      int id = 2131361959;
      // this layout is only required to be present, it is not kept
      LinearLayout layout = ViewBindings.findChildViewById(rootView, R.id.item_body);
      missingId = layout == null;
      if (!missingId) {
         id = 2131362100;
         ImageView image = ViewBindings.findChildViewById(rootView, R.id.item_image);
         missingId = image == null;
         if (!missingId) {
            id = 2131362362;
            TextView title = ViewBindings.findChildViewById(rootView, R.id.item_title);
            missingId = title == null;
            if (!missingId) {
               id = 2131362363;
               TextView subtitle = ViewBindings.findChildViewById(rootView, R.id.item_subtitle);
               missingId = subtitle == null;
               if (!missingId) {
                  id = 2131362441;
                  View divider = ViewBindings.findChildViewById(rootView, R.id.overlay);
                  missingId = divider == null;
                  if (!missingId) {
                     // The root must be a FrameLayout, or this cast throws ClassCastException. The
                     // first lookup's view is checked for presence but not stored.
                     return new ItemPageBinding((FrameLayout) rootView, image, title, subtitle, divider);
                  }
               }
            }
         }
      }

      // getResourceName turns the numeric id into its full resource name for the message.
      String missingResourceName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
   }

   @NonNull
   public static ItemPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                         boolean attachToParent) {
      ItemPageBinding binding = inflate(inflater, parent);
      // parent must be non-null when attachToParent is true, because addView is called on it
      // directly.
      if (attachToParent) parent.addView(binding.itemContainer);
      return binding;
   }

   @NonNull
   public FrameLayout getRoot() {
      return itemContainer;
   }


}
