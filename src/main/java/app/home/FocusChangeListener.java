/*
 * Handles focus changes for two screens, casting owner and target according to kind. Kind 0 treats
 * owner as a TabAdapter and target as one of its view holders, and restyles that tab on both gain
 * and loss of focus. Any other kind treats owner as a DeviceMenuFragment and target as a menu
 * TextView, and selects that item only when it gains focus.
 */
package app.home;

import android.view.View;
import android.widget.TextView;

import app.devicemenu.DeviceMenuFragment;

import kotlin.collections.CollectionsKt;

public final class FocusChangeListener implements View.OnFocusChangeListener {

    public final int kind;
    public final Object owner;
    public final Object target;

    public FocusChangeListener(Object owner, int kind, Object target) {
        this.kind = kind;
        this.owner = owner;
        this.target = target;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        switch (kind) {
            case 0: {
                TabAdapter adapter = (TabAdapter) owner;
                TabAdapter.TabViewHolder holder = (TabAdapter.TabViewHolder) target;
                int pos = holder.getBindingAdapterPosition();
                // getOrNull returns null for NO_POSITION (-1) or any out-of-range position, for
                // example while the holder is being removed, so nothing is restyled in that case.
                Tab tab = CollectionsKt.getOrNull(adapter.tabs, pos);
                if (tab != null) {
                    holder.updateTab(tab, hasFocus);
                }
                break;
            }
            default: {
                DeviceMenuFragment fragment = (DeviceMenuFragment) owner;
                TextView menuItem = (TextView) target;
                if (hasFocus) {
                    fragment.selectMenuItem(menuItem);
                }
                break;
            }
        }
    }
}
