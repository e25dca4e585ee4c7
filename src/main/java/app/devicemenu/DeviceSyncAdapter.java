/*
 * Shows device sessions in a RecyclerView, with one row for each DeviceSyncItem in items. A row
 * counts as the current device when its deviceId equals the id given at construction.
 * onCreateViewHolder inflates and binds each row, throwing if a required child is absent, and the
 * holder attaches the row's action-button click handler once. onBindViewHolder then fills in the
 * name, status and icon, and decides whether the label or the button shows.
 */
package app.devicemenu;

import app.browse.ClickHandler;
import app.databinding.DeviceItemBinding;
import app.model.DeviceSyncItem;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.cymeza.tv.R;

import util.FocusScaler;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class DeviceSyncAdapter extends RecyclerView.Adapter<DeviceSyncAdapter.DeviceViewHolder> {
    public final String currentDeviceId;
    public final PinDialogCallback listener;

    /**
     * Starts empty, and no method here adds to it, so the list shows nothing until other code
     * fills it.
     */
    public final ArrayList<DeviceSyncItem> items;

    public DeviceSyncAdapter(String currentDeviceId, PinDialogCallback listener) {
        this.currentDeviceId = currentDeviceId;
        this.listener = listener;
        this.items = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(DeviceViewHolder holder, int position) {
        DeviceSyncItem item = this.items.get(position);
        // Intrinsics.areEqual is null-safe: an item with a null deviceId matches only when the
        // current device id is also null.
        boolean isCurrentDevice = Intrinsics.areEqual(item.deviceId, DeviceSyncAdapter.this.currentDeviceId);
        DeviceItemBinding deviceItemBinding = holder.binding;
        TextView nameView = deviceItemBinding.deviceName;
        Button button = deviceItemBinding.actionButton;
        TextView currentLabel = deviceItemBinding.currentLabel;
        String deviceName = item.deviceName;
        // Null, empty and whitespace-only names all fall back to "Device"; for example, "  " is
        // shown as "Device".
        if (deviceName == null || StringsKt.isBlank(deviceName)) {
            deviceName = "Device";
        }
        nameView.setText(deviceName);
        deviceItemBinding.status.setText(isCurrentDevice ? "Current device (This TV)" : "Active Session");
        int deviceType = item.deviceType;
        // Types 1 and 2 get the subscription icon; every other value, including 0, gets the
        // devices icon.
        deviceItemBinding.icon.setImageResource((deviceType == 1 || deviceType == 2) ? R.drawable.ic_subscription : R.drawable.ic_nav_devices);
        // The current device shows a label instead of the action button
        if (isCurrentDevice) {
            // Both views are set in both branches because holders are reused, and a recycled row
            // would otherwise keep the previous row's visibility.
            currentLabel.setVisibility(0);
            button.setVisibility(8);
        } else {
            currentLabel.setVisibility(8);
            button.setVisibility(0);
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public DeviceViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.device_item, viewGroup, false);
        int missingId = R.id.actionButton;
        Button button = (Button) ViewBindings.findChildViewById(view, R.id.actionButton);
        if (button != null) {
            missingId = R.id.icon;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.icon);
            if (imageView != null) {
                missingId = R.id.deviceName;
                TextView nameView = (TextView) ViewBindings.findChildViewById(view, R.id.deviceName);
                if (nameView != null) {
                    missingId = R.id.status;
                    TextView statusView = (TextView) ViewBindings.findChildViewById(view, R.id.status);
                    if (statusView != null) {
                        missingId = R.id.currentLabel;
                        TextView currentLabel = (TextView) ViewBindings.findChildViewById(view, R.id.currentLabel);
                        if (currentLabel != null) {
                            return new DeviceViewHolder(new DeviceItemBinding((LinearLayout) view, button, imageView, nameView, statusView, currentLabel));
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    /**
     * Inner rather than static so that its constructor can pass the enclosing adapter to the click
     * handler; the listener is set once per holder, not on each bind.
     */
    public final class DeviceViewHolder extends RecyclerView.ViewHolder {
        public static final int DEFAULT_VIEW_TYPE = 0;

        public final DeviceItemBinding binding;

        public DeviceViewHolder(DeviceItemBinding deviceItemBinding) {
            super(deviceItemBinding.root);
            this.binding = deviceItemBinding;
            Button button = deviceItemBinding.actionButton;
            FocusScaler.scale$default(button, null, 1.08f, 10);
            button.setOnClickListener(new ClickHandler(this, 11, DeviceSyncAdapter.this));
        }
    }
}
