/*
 * Moves keyboard focus to the row of the profile marked current (isCurrent == 1), or to the first
 * row when none is. It reads the fragment's binding, so it must run while the fragment has a view.
 */
package app.profiles;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ProfileListBinding;

import app.model.AccountProfile;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.List;

public final class FocusSelectedProfile implements Runnable {
    public final List profiles;
    public final ProfilesFragment fragment;

    public FocusSelectedProfile(List list, ProfilesFragment profilesFragment) {
        this.profiles = list;
        this.fragment = profilesFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Iterator it = this.profiles.iterator();
        int i = 0;
        while (true) {
            if (!it.hasNext()) {
                i = -1;
                break;
            } else if (((AccountProfile) it.next()).isCurrent == 1) {
                break;
            } else {
                i++;
            }
        }
        // When no profile is current, the search leaves -1 and the position falls back to 0. An
        // empty list also ends up at 0.
        if (i < 0) {
            i = 0;
        }
        ProfileListBinding profileListBinding = this.fragment.binding;
        Intrinsics.checkNotNull(profileListBinding);
        RecyclerView.ViewHolder viewHolder = profileListBinding.profileList.findViewHolderForAdapterPosition(i);
        View view;
        // The holder is null when that row is not laid out yet or the list is empty. Focus is then
        // left unchanged.
        if (viewHolder == null || (view = viewHolder.itemView) == null) {
            return;
        }
        view.requestFocus();
    }
}
