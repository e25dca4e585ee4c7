/*
 * Builds a menu screen with five entries (subscription, devices, packages, profiles, payment),
 * where selecting an entry shows its own section and hides the other four. onCreateView binds the
 * layout's views into a DeviceMenuBinding that every other method reads, and onDestroyView clears
 * it. The binding is therefore only usable between those two calls. onViewCreated wires the
 * buttons and menu entries, creates the device list adapter and selects the subscription entry.
 * Loading work is launched as coroutines in the view lifecycle scope, so it is cancelled when the
 * view is destroyed.
 */
package app.devicemenu;

import app.browse.ClickHandler;
import app.databinding.DeviceMenuBinding;
import di.AppGraph;
import util.FocusScaler;
import app.home.FocusChangeListener;
import app.model.ProfileDetail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.cymeza.tv.R;

import java.util.Iterator;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class DeviceMenuFragment extends Fragment {

    /**
     * Null before onCreateView and after onDestroyView; every method here and the listeners built
     * on this fragment dereference it without a check, so they assume a live view.
     */
    public DeviceMenuBinding binding;

    /**
     * Not assigned in this class; MenuClickListener reads its hasParentalPin to choose between
     * entering an existing PIN and creating one, treating a null session as having no PIN.
     */
    public ProfileDetail activeSession;

    /**
     * Created in onViewCreated with this device's id, so each call to that method replaces the
     * adapter on the new device list.
     */
    public DeviceSyncAdapter deviceSyncAdapter;

    /**
     * The AppGraphProvider is not run until the first getViewModel call; later calls reuse the
     * same value.
     */
    public final Lazy viewModelLazy = LazyKt.lazy(new AppGraphProvider(this));

    public final AppGraph getViewModel() {
        return (AppGraph) this.viewModelLazy.getValue();
    }

    /**
     * Launches loadSubscription, not the device load, and returns at once without waiting for it;
     * callers include the initial setup, selecting the subscription entry and the PIN
     * confirmations in PinDialogCallback.
     */
    public final void reloadDevices() {
        LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
        // getViewLifecycleOwner throws if there is no view, so this may only be called while the
        // view exists.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(lifecycleOwner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> LoadSubscriptionContinuationKt.loadSubscription(this, continuation));
    }

    /**
     * Marks the given entry as selected and clears the other four, then hides every section and
     * shows the one matching the entry's id. For example, passing menuDevices leaves only
     * menuDevices selected, shows devicesSection and the loading overlay, and launches
     * loadDevices.
     */
    public final void selectMenuItem(TextView textView) {
        Iterator it = CollectionsKt.listOf(new TextView[]{this.binding.menuSubscription, this.binding.menuDevices, this.binding.menuPackages, this.binding.menuProfiles, this.binding.menuPayment}).iterator();
        while (true) {
            // Reset to true on each pass and cleared when the entry differs from the target, so
            // exactly the matching entry ends up selected.
            boolean isSelected = true;
            if (!it.hasNext()) {
                break;
            }
            Object next = it.next();
            TextView menuItem = (TextView) next;
            if (!menuItem.equals(textView)) {
                isSelected = false;
            }
            menuItem.setSelected(isSelected);
        }
        // Only the section of the selected menu entry stays visible
        this.binding.subscriptionSection.setVisibility(8);
        this.binding.devicesSection.setVisibility(8);
        this.binding.packagesSection.setVisibility(8);
        this.binding.profilesSection.setVisibility(8);
        this.binding.paymentSection.setVisibility(8);
        // A view that is none of the five entries deselects every entry and leaves every section
        // hidden, because none of the id checks match.
        int id = textView.getId();
        if (id == R.id.menuSubscription) {
            this.binding.subscriptionSection.setVisibility(0);
            // Every selection of this entry launches a fresh load, not only the first one.
            reloadDevices();
            return;
        }
        if (id == R.id.menuDevices) {
            this.binding.devicesSection.setVisibility(0);
            // The overlay is made visible before the load starts; nothing in this method hides it
            // again.
            this.binding.loadingOverlay.setVisibility(0);
            LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(lifecycleOwner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> LoadDevicesContinuationKt.loadDevices(this, continuation));
            return;
        }
        // These three sections only change visibility and start no loading.
        if (id == R.id.menuPackages) {
            this.binding.packagesSection.setVisibility(0);
        } else if (id == R.id.menuProfiles) {
            this.binding.profilesSection.setVisibility(0);
        } else if (id == R.id.menuPayment) {
            this.binding.paymentSection.setVisibility(0);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        View view = layoutInflater.inflate(R.layout.device_menu, viewGroup, false);
        int missingId = R.id.subscriptionButton;
        Button subscriptionButton = (Button) ViewBindings.findChildViewById(view, R.id.subscriptionButton);
        if (subscriptionButton != null) {
            missingId = R.id.logoutButton;
            Button logoutButton = (Button) ViewBindings.findChildViewById(view, R.id.logoutButton);
            if (logoutButton != null) {
                missingId = R.id.pinButton;
                Button pinButton = (Button) ViewBindings.findChildViewById(view, R.id.pinButton);
                if (pinButton != null) {
                    missingId = R.id.backButton;
                    FrameLayout backButton = (FrameLayout) ViewBindings.findChildViewById(view, R.id.backButton);
                    if (backButton != null) {
                        missingId = R.id.topBar;
                        // topBar, profilesView, topbarBrand and the view checked just below
                        // firstInfoText must exist but are not kept in the binding.
                        if (((LinearLayout) ViewBindings.findChildViewById(view, R.id.topBar)) != null) {
                            missingId = R.id.loadingOverlay;
                            ProgressBar loadingOverlay = (ProgressBar) ViewBindings.findChildViewById(view, R.id.loadingOverlay);
                            if (loadingOverlay != null) {
                                missingId = R.id.menuProfiles;
                                TextView menuProfiles = (TextView) ViewBindings.findChildViewById(view, R.id.menuProfiles);
                                if (menuProfiles != null) {
                                    missingId = R.id.menuDevices;
                                    TextView menuDevices = (TextView) ViewBindings.findChildViewById(view, R.id.menuDevices);
                                    if (menuDevices != null) {
                                        missingId = R.id.menuPackages;
                                        TextView menuPackages = (TextView) ViewBindings.findChildViewById(view, R.id.menuPackages);
                                        if (menuPackages != null) {
                                            missingId = R.id.menuPayment;
                                            TextView menuPayment = (TextView) ViewBindings.findChildViewById(view, R.id.menuPayment);
                                            if (menuPayment != null) {
                                                missingId = R.id.menuSubscription;
                                                TextView menuSubscription = (TextView) ViewBindings.findChildViewById(view, R.id.menuSubscription);
                                                if (menuSubscription != null) {
                                                    missingId = R.id.profilesSection;
                                                    LinearLayout profilesSection = (LinearLayout) ViewBindings.findChildViewById(view, R.id.profilesSection);
                                                    if (profilesSection != null) {
                                                        missingId = R.id.profilesView;
                                                        if (((FrameLayout) ViewBindings.findChildViewById(view, R.id.profilesView)) != null) {
                                                            missingId = R.id.devicesSection;
                                                            LinearLayout devicesSection = (LinearLayout) ViewBindings.findChildViewById(view, R.id.devicesSection);
                                                            if (devicesSection != null) {
                                                                missingId = R.id.packagesSection;
                                                                LinearLayout packagesSection = (LinearLayout) ViewBindings.findChildViewById(view, R.id.packagesSection);
                                                                if (packagesSection != null) {
                                                                    missingId = R.id.paymentSection;
                                                                    LinearLayout paymentSection = (LinearLayout) ViewBindings.findChildViewById(view, R.id.paymentSection);
                                                                    if (paymentSection != null) {
                                                                        missingId = R.id.subscriptionSection;
                                                                        LinearLayout subscriptionSection = (LinearLayout) ViewBindings.findChildViewById(view, R.id.subscriptionSection);
                                                                        if (subscriptionSection != null) {
                                                                            missingId = R.id.deviceList;
                                                                            RecyclerView deviceList = (RecyclerView) ViewBindings.findChildViewById(view, R.id.deviceList);
                                                                            if (deviceList != null) {
                                                                                missingId = R.id.topbarBrand;
                                                                                if (((TextView) ViewBindings.findChildViewById(view, R.id.topbarBrand)) != null) {
                                                                                    missingId = 2131362386;
                                                                                    // Views given by raw numeric ids go through the same
                                                                                    // presence check as the named ones; four of them are
                                                                                    // kept in the binding, in the order passed to its
                                                                                    // constructor.
                                                                                    TextView firstInfoText = (TextView) ViewBindings.findChildViewById(view, 2131362386);
                                                                                    if (firstInfoText != null) {
                                                                                        missingId = 2131362405;
                                                                                        if (((TextView) ViewBindings.findChildViewById(view, 2131362405)) != null) {
                                                                                            missingId = 2131362410;
                                                                                            TextView secondInfoText = (TextView) ViewBindings.findChildViewById(view, 2131362410);
                                                                                            if (secondInfoText != null) {
                                                                                                missingId = 2131362411;
                                                                                                TextView thirdInfoText = (TextView) ViewBindings.findChildViewById(view, 2131362411);
                                                                                                if (thirdInfoText != null) {
                                                                                                    missingId = 2131362412;
                                                                                                    TextView fourthInfoText = (TextView) ViewBindings.findChildViewById(view, 2131362412);
                                                                                                    if (fourthInfoText != null) {
                                                                                                        // The cast requires the layout's root to be a
                                                                                                        // FrameLayout; any other root type throws
                                                                                                        // ClassCastException here.
                                                                                                        FrameLayout root = (FrameLayout) view;
                                                                                                        this.binding = new DeviceMenuBinding(root, subscriptionButton, logoutButton, pinButton, backButton, loadingOverlay, menuProfiles, menuDevices, menuPackages, menuPayment, menuSubscription, profilesSection, devicesSection, packagesSection, paymentSection, subscriptionSection, deviceList, firstInfoText, secondInfoText, thirdInfoText, fourthInfoText);
                                                                                                        return root;
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one lookup returned null; getResourceName turns missingId into its
        // readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override // androidx.fragment.app.Fragment
    public void onDestroyView() {
        // The binding is dropped after the view is destroyed so the fragment holds no references
        // to the old views.
        super.onDestroyView();
        this.binding = null;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Back button clicks go to MenuClickListener action 1, which pops one back stack entry.
        FocusScaler.scale$default(this.binding.backButton, null, 1.08f, 10);
        this.binding.backButton.setOnClickListener(new MenuClickListener(this, 1));
        // Each menu entry gets the same focus scaling, click handler and focus-change listener,
        // built from this fragment and the entry itself.
        for (Object item : CollectionsKt.listOf(new TextView[]{this.binding.menuSubscription, this.binding.menuDevices, this.binding.menuPackages, this.binding.menuProfiles, this.binding.menuPayment})) {
            View textView = (TextView) item;
            FocusScaler.scale$default(textView, null, 1.04f, 10);
            textView.setOnClickListener(new ClickHandler(this, 12, textView));
            textView.setOnFocusChangeListener(new FocusChangeListener(this, 1, textView));
        }
        reloadDevices();
        // The device id from the app graph decides which adapter row is marked as the current
        // device. Action 0 of PinDialogCallback launches removeDevice for the DeviceSyncItem
        // passed to it.
        this.deviceSyncAdapter = new DeviceSyncAdapter(getViewModel().getDeviceInfo().deviceId, new PinDialogCallback(this, 0));
        this.binding.deviceList.setAdapter(this.deviceSyncAdapter);
        FocusScaler.scale$default(this.binding.pinButton, null, 1.08f, 10);
        // MenuClickListener codes are 0 for PIN, 2 for subscription and 3 for logout, matching the
        // switch in that class.
        this.binding.pinButton.setOnClickListener(new MenuClickListener(this, 0));
        FocusScaler.scale$default(this.binding.logoutButton, null, 1.08f, 10);
        FocusScaler.scale$default(this.binding.subscriptionButton, null, 1.08f, 10);
        this.binding.subscriptionButton.setOnClickListener(new MenuClickListener(this, 2));
        this.binding.logoutButton.setOnClickListener(new MenuClickListener(this, 3));
        // Selection is set only after all listeners are attached, so the subscription section is
        // visible when the screen opens.
        selectMenuItem(this.binding.menuSubscription);
        // Focus is requested through post, so it runs on a later main-thread pass after this
        // method returns, not during view setup.
        this.binding.menuSubscription.post(new FocusSubscriptionRunnable(this));
    }
}
