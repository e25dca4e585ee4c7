/*
 * Acts as the profile adapter's selection callback and decides what a tap does. A kids profile
 * starts ProfileClickHandler in a coroutine, and any other profile goes straight to
 * ProfilesFragment.saveProfile. Both paths use the fragment's view lifecycle, so a tap must arrive
 * while the fragment has a view.
 */
package app.profiles;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import app.model.AccountProfile;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileSelectionHandler implements Function1 {
    public final ProfilesFragment fragment;

    public ProfileSelectionHandler(ProfilesFragment profilesFragment) {
        this.fragment = profilesFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        AccountProfile accountProfile = (AccountProfile) obj;
        Intrinsics.checkNotNullParameter(accountProfile, "selectedProfile");
        boolean isKids = accountProfile.isKids == 1;
        ProfilesFragment profilesFragment = this.fragment;
        if (isKids) {
            LifecycleOwner viewLifecycleOwner = profilesFragment.getViewLifecycleOwner();
            Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");
            // The coroutine runs in the view's lifecycle scope, so it is cancelled if the
            // fragment's view is destroyed before it finishes.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new ProfileClickHandler(profilesFragment, accountProfile).invoke(continuation));
        } else {
            profilesFragment.saveProfile(accountProfile);
        }
        // Returns Unit because a Kotlin Function1 must return a value.
        return Unit.INSTANCE;
    }
}
