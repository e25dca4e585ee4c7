/*
 * Holds the views of a menu screen with profile, device, package, payment and subscription
 * sections, all handed to the constructor in a fixed order; the class has no inflate or bind
 * method. Its getters return the same view objects as the fields under other names. getProgressBar
 * and loadingOverlay are one view, getKidsPinButton and pinButton are one view, and each info
 * getter is one view with its numbered field. A change made through one name shows through the
 * other. Moving an info text in the constructor call changes what the matching getter returns.
 */
package app.databinding;

import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public final class DeviceMenuBinding {
   @NonNull
   public final FrameLayout root;
   @NonNull
   public final Button subscriptionButton;
   @NonNull
   public final Button logoutButton;
   @NonNull
   public final Button pinButton;
   @NonNull
   public final FrameLayout backButton;
   @NonNull
   public final ProgressBar loadingOverlay;
   @NonNull
   public final TextView menuProfiles;
   @NonNull
   public final TextView menuDevices;
   @NonNull
   public final TextView menuPackages;
   @NonNull
   public final TextView menuPayment;
   @NonNull
   public final TextView menuSubscription;
   @NonNull
   public final LinearLayout profilesSection;
   @NonNull
   public final LinearLayout devicesSection;
   @NonNull
   public final LinearLayout packagesSection;
   @NonNull
   public final LinearLayout paymentSection;
   @NonNull
   public final LinearLayout subscriptionSection;
   @NonNull
   public final RecyclerView deviceList;
   @NonNull
   public final TextView firstInfoText;
   @NonNull
   public final TextView secondInfoText;
   @NonNull
   public final TextView thirdInfoText;
   @NonNull
   public final TextView fourthInfoText;

   /**
    * Twenty-one positional arguments come in long runs of the same type: five menu TextViews, five
    * section LinearLayouts, four info TextViews and three leading Buttons. A swap inside a run
    * compiles. For example, passing the status view as secondInfoText makes getValidUntil return
    * the ACTIVE/FREE text.
    */
   public DeviceMenuBinding(@NonNull FrameLayout root, @NonNull Button subscriptionButton,
                            @NonNull Button logoutButton, @NonNull Button pinButton,
                            @NonNull FrameLayout backButton, @NonNull ProgressBar loadingOverlay,
                            @NonNull TextView menuProfiles, @NonNull TextView menuDevices,
                            @NonNull TextView menuPackages, @NonNull TextView menuPayment,
                            @NonNull TextView menuSubscription,
                            @NonNull LinearLayout profilesSection,
                            @NonNull LinearLayout devicesSection,
                            @NonNull LinearLayout packagesSection,
                            @NonNull LinearLayout paymentSection,
                            @NonNull LinearLayout subscriptionSection,
                            @NonNull RecyclerView deviceList, @NonNull TextView firstInfoText,
                            @NonNull TextView secondInfoText, @NonNull TextView thirdInfoText,
                            @NonNull TextView fourthInfoText) {
      this.root = root;
      this.subscriptionButton = subscriptionButton;
      this.logoutButton = logoutButton;
      this.pinButton = pinButton;
      this.backButton = backButton;
      this.loadingOverlay = loadingOverlay;
      this.menuProfiles = menuProfiles;
      this.menuDevices = menuDevices;
      this.menuPackages = menuPackages;
      this.menuPayment = menuPayment;
      this.menuSubscription = menuSubscription;
      this.profilesSection = profilesSection;
      this.devicesSection = devicesSection;
      this.packagesSection = packagesSection;
      this.paymentSection = paymentSection;
      this.subscriptionSection = subscriptionSection;
      this.deviceList = deviceList;
      this.firstInfoText = firstInfoText;
      this.secondInfoText = secondInfoText;
      this.thirdInfoText = thirdInfoText;
      this.fourthInfoText = fourthInfoText;
   }

   @NonNull
   public FrameLayout getRoot() {
      return root;
   }

   /**
    * The subscription code reads the views under these names. The info texts are, in layout
    * order, the plan name, the expiry line, the ACTIVE/FREE status and the kids-PIN status.
    */
   @NonNull
   public ProgressBar getProgressBar() {
      // Returns the same object as the loadingOverlay field, with no added state or check.
      return loadingOverlay;
   }

   @NonNull
   public TextView getPlanName() {
      return firstInfoText;
   }

   @NonNull
   public TextView getValidUntil() {
      // Returns secondInfoText itself, so text set through either name replaces the other's.
      return secondInfoText;
   }

   @NonNull
   public TextView getStatus() {
      return thirdInfoText;
   }

   @NonNull
   public TextView getKidsPinStatus() {
      // The four info getters map first to fourth in order, one view each, and none shares a view
      // with another.
      return fourthInfoText;
   }

   @NonNull
   public Button getKidsPinButton() {
      // A click listener set through either pinButton or this getter lands on the one Button.
      return pinButton;
   }
}
