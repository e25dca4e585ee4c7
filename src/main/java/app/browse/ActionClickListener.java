/*
 * Click listener that picks its action by kind. Kind 0 refreshes a BrowseFragment, kind 1 pops
 * that fragment's parent back stack, and any other value clicks the fullscreen button inside a
 * PlayerControlView. The target must match the kind, or the cast fails.
 */
package app.browse;

import android.view.View;

public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ActionClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override public void onClick(View v) {
        switch (kind) {
            case 0:
                ((BrowseFragment) target).refresh();
                break;
            case 1:
                ((BrowseFragment) target).getParentFragmentManager().popBackStack();
                break;
            default:
                androidx.media3.ui.PlayerControlView pv = (androidx.media3.ui.PlayerControlView) target;
                pv.findViewById(androidx.media3.ui.R.id.exo_fullscreen).performClick();
        }
    }
}
