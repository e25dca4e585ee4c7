/*
 * A Function1 callback for the device menu whose action code chooses the response. Code 0 launches
 * removal of the device item it receives, 1 and 2 show a confirmation toast and reload, and any
 * other value opens a PIN creation dialog. Every branch returns Unit.
 */
package app.devicemenu;

import app.model.DeviceSyncItem;
import app.profiles.PinDialog;

import android.content.Context;
import android.widget.Toast;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class PinDialogCallback implements Function1 {
    public final int action;
    public final DeviceMenuFragment fragment;

    public PinDialogCallback(DeviceMenuFragment deviceMenuFragment, int action) {
        this.action = action;
        this.fragment = deviceMenuFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        DeviceMenuFragment deviceMenuFragment = this.fragment;
        switch (this.action) {
            case 0:
                // Only this branch uses the argument, which must be a DeviceSyncItem or the cast
                // throws; the other branches ignore it.
                DeviceSyncItem deviceSyncItem = (DeviceSyncItem) obj;
                LifecycleOwner lifecycleOwner = deviceMenuFragment.getViewLifecycleOwner();
                // Launched in the view lifecycle scope, so the removal is cancelled if the view is
                // destroyed first.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(lifecycleOwner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> RemoveDeviceContinuationKt.removeDevice(deviceMenuFragment, deviceSyncItem, continuation));
                return unit;
            case 1:
                // A duration of 0 is Toast.LENGTH_SHORT; the reload then launches the same load as
                // reloadDevices in the fragment.
                Toast.makeText(deviceMenuFragment.requireContext(), "PIN created successfully", 0).show();
                deviceMenuFragment.reloadDevices();
                return unit;
            case 2:
                Toast.makeText(deviceMenuFragment.requireContext(), "PIN updated successfully", 0).show();
                deviceMenuFragment.reloadDevices();
                return unit;
            default:
                // The old PIN was accepted, so ask for the new one
                int companionMarker = PinDialog.COMPANION_MARKER;
                Context context = deviceMenuFragment.requireContext();
                // The follow-up CREATE dialog reports through ServerPinCallback action 2 rather
                // than action 1 as in the first-time PIN path.
                new PinDialog(context, PinDialog.Mode.CREATE, new ServerPinCallback(deviceMenuFragment, 2)).show();
                return unit;
        }
    }
}
