/*
 * Moves focus to one item of a list once layout has caught up. The kind field picks the branch.
 * Kinds 0 and 1 act on PlayerActivity's RecyclerView: kind 0 scrolls to the position and then
 * queues a kind 1 copy of itself. Any other kind focuses a view through a CarouselLayoutManager.
 * Callers must pair kind with a matching target, because run casts target according to kind.
 */
package ui.player.listener;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.cymeza.tv.ui.home.CarouselLayoutManager;
import com.cymeza.tv.ui.player.PlayerActivity;

import databinding.ActivityPlayerBinding;

import kotlin.jvm.internal.Intrinsics;

public final class FocusRunnable implements Runnable {
    /**
     * Only 0 and 1 have their own case. Every other value takes the default branch.
     */
    public final int kind;
    /**
     * run casts this to PlayerActivity for kinds 0 and 1 and to CarouselLayoutManager otherwise. A
     * mismatched type makes run throw ClassCastException.
     */
    public final Object target;
    public final int position;

    /**
     * The argument order is position, kind, target, which differs from the order of the fields.
     */
    public FocusRunnable(int position, int kind, Object instance) {
        this.kind = kind;
        this.target = instance;
        this.position = position;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                PlayerActivity playerActivity = (PlayerActivity) this.target;
                ActivityPlayerBinding binding = playerActivity.binding;
                // A null binding means the activity's view binding is not yet set. The branch then
                // throws instead of scrolling.
                if (binding != null) {
                    binding.recyclerView.scrollToPosition(this.position);
                    ActivityPlayerBinding binding2 = playerActivity.binding;
                    if (binding2 != null) {
                        // Posting a kind-1 runnable delays the focus request to a later pass of
                        // the message loop, after scrollToPosition has run for this position.
                        binding2.recyclerView.post(new FocusRunnable(this.position, 1, playerActivity));
                        return;
                    } else {
                        // The Kotlin helper throws on its own. The throw null after it only tells
                        // the Java compiler that this path ends here.
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 1:
                PlayerActivity playerActivity2 = (PlayerActivity) this.target;
                ActivityPlayerBinding binding3 = playerActivity2.binding;
                if (binding3 != null) {
                    RecyclerView.LayoutManager layoutManager = binding3.recyclerView.getLayoutManager();
                    // When findViewByPosition returns no view, focus falls back to the first attached
                    // child. An empty list leaves focus unchanged.
                    View child = layoutManager != null ? layoutManager.findViewByPosition(this.position) : null;
                    if (child != null) {
                        child.requestFocus();
                        return;
                    }
                    ActivityPlayerBinding binding4 = playerActivity2.binding;
                    if (binding4 != null) {
                        // getChildAt(0) is the first view currently attached, which is not the
                        // adapter's item 0 when the list is scrolled.
                        View child2 = binding4.recyclerView.getChildAt(0);
                        if (child2 != null) {
                            child2.requestFocus();
                            return;
                        }
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            default:
                // There is no fallback here: if findViewByPosition returns no view, nothing is
                // focused.
                View child3 = ((CarouselLayoutManager) this.target).findViewByPosition(this.position);
                if (child3 != null) {
                    child3.requestFocus();
                    return;
                }
                return;
        }
    }
}
