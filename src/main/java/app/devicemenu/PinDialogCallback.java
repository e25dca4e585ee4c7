package app.devicemenu;

import app.model.DeviceSyncItem;


import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Result handler for dialogs and rows. action 0 removes a device, 1 and 2 store a new PIN on the
 * server and reload, and any other value checks the old PIN and then chains into PIN creation.
 */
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
                // The argument is the device row passed from the list. The removal runs in the
                // view's lifecycle scope, so it is cancelled when the view is destroyed.
                DeviceSyncItem deviceSyncItem = (DeviceSyncItem) obj;
                LifecycleOwner lifecycleOwner = deviceMenuFragment.getViewLifecycleOwner();
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(lifecycleOwner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> RemoveDeviceContinuationKt.removeDevice(deviceMenuFragment, deviceSyncItem, continuation));
                return unit;
            case 1:
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(deviceMenuFragment.getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> SavePinContinuationKt.savePin(deviceMenuFragment, (String) obj, "PIN created successfully", continuation));
                return unit;
            case 2:
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(deviceMenuFragment.getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> SavePinContinuationKt.savePin(deviceMenuFragment, (String) obj, "PIN updated successfully", continuation));
                return unit;
            default:
                // Once the server accepts the old PIN, checkOldPin asks for the new one
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(deviceMenuFragment.getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> SavePinContinuationKt.checkOldPin(deviceMenuFragment, (String) obj, continuation));
                return unit;
        }
    }
}
