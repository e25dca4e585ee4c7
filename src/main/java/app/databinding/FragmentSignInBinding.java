/*
 * Inflates the sign-in layout and gathers its FrameLayout root and seven child views: code text,
 * QR image, progress bar, content and error layouts, error text and retry button. inflate always
 * goes through bind, which either returns a complete binding or throws. A caller therefore never
 * holds one with a view left unset. getRoot returns the same object as the public rootView field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.cymeza.tv.R;

public final class FragmentSignInBinding {
   @NonNull
   public final FrameLayout rootView;

   @NonNull
   public final TextView codeText;

   @NonNull
   public final LinearLayout contentLayout;

   @NonNull
   public final LinearLayout errorLayout;

   @NonNull
   public final TextView errorText;

   @NonNull
   public final ProgressBar progressBar;

   @NonNull
   public final ImageView qrImage;

   @NonNull
   public final Button retryButton;

   public FragmentSignInBinding(@NonNull FrameLayout rootView, @NonNull TextView codeText,
         @NonNull LinearLayout contentLayout, @NonNull LinearLayout errorLayout, @NonNull TextView errorText,
         @NonNull ProgressBar progressBar, @NonNull ImageView qrImage, @NonNull Button retryButton) {
      this.rootView = rootView;
      this.codeText = codeText;
      this.contentLayout = contentLayout;
      this.errorLayout = errorLayout;
      this.errorText = errorText;
      this.progressBar = progressBar;
      this.qrImage = qrImage;
      this.retryButton = retryButton;
   }

   @NonNull
   public FrameLayout getRoot() {
      return rootView;
   }

   @NonNull
   public static FragmentSignInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
         boolean attachToParent) {
      // The view is inflated unattached and added afterwards, so bind always receives the layout's
      // own root. A given parent still supplies the layout params.
      View root = inflater.inflate(R.layout.fragment_sign_in, parent, false);
      if (attachToParent) {
         // attachToParent true needs a non-null parent; with null, addView throws
         // NullPointerException.
         parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static FragmentSignInBinding bind(@NonNull View rootView) {
      // Each view is looked up by id; a missing one fails with its id name.
      int id = R.id.codeText;
      // id is set before each lookup, so when a check fails it still holds the id of the missing
      // view, and later views are never searched. For example, with errorText absent, the message
      // names errorText even if qrImage is also absent.
      TextView codeText = ViewBindings.findChildViewById(rootView, id);
      if (codeText != null) {
         id = R.id.contentLayout;
         LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
         if (contentLayout != null) {
            id = R.id.errorLayout;
            LinearLayout errorLayout = ViewBindings.findChildViewById(rootView, id);
            if (errorLayout != null) {
               id = R.id.errorText;
               TextView errorText = ViewBindings.findChildViewById(rootView, id);
               if (errorText != null) {
                  id = R.id.progressBar;
                  ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
                  if (progressBar != null) {
                     id = R.id.qrImage;
                     ImageView qrImage = ViewBindings.findChildViewById(rootView, id);
                     if (qrImage != null) {
                        id = R.id.retryButton;
                        Button retryButton = ViewBindings.findChildViewById(rootView, id);
                        if (retryButton != null) {
                           // The cast requires rootView to be a FrameLayout. Any other root throws
                           // ClassCastException, but only after all seven lookups succeed.
                           return new FragmentSignInBinding((FrameLayout) rootView, codeText, contentLayout,
                                 errorLayout, errorText, progressBar, qrImage, retryButton);
                        }
                     }
                  }
               }
            }
         }
      }
      // Reached only when a lookup returned null; the message carries the full resource name of
      // that id.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
