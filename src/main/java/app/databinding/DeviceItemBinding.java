/*
 * Holds the six views of one device row, passed to the constructor by position. Nothing here
 * inflates or looks views up, so the caller supplies them. getRoot returns the same LinearLayout
 * as the public root field.
 */
package app.databinding;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

public final class DeviceItemBinding {
   @NonNull
   public final LinearLayout root;
   @NonNull
   public final Button actionButton;
   @NonNull
   public final ImageView icon;
   @NonNull
   public final TextView deviceName;
   @NonNull
   public final TextView status;
   @NonNull
   public final TextView currentLabel;

   /**
    * deviceName, status and currentLabel are three adjacent TextViews, so the order of the
    * arguments alone decides which view each field names.
    */
   public DeviceItemBinding(@NonNull LinearLayout root, @NonNull Button actionButton,
                            @NonNull ImageView icon, @NonNull TextView deviceName,
                            @NonNull TextView status, @NonNull TextView currentLabel) {
      this.root = root;
      this.actionButton = actionButton;
      this.icon = icon;
      this.deviceName = deviceName;
      this.status = status;
      this.currentLabel = currentLabel;
   }

   @NonNull
   public LinearLayout getRoot() {
      return root;
   }
}
