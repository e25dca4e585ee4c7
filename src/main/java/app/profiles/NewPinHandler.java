/*
 * Turns a Kotlin one-argument function call into a profile PIN update: when invoked with a PIN
 * string, it launches SetProfilePin and returns at once without waiting. The fragment and profile
 * are fixed at construction, so one handler always updates the same profile.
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

/**
 * Receives a string and starts SetProfilePin with it and the stored profile. The work is scoped to
 * the fragment's view lifecycle.
 */
public final class NewPinHandler implements Function1 {
    public final ProfilesFragment fragment;
    public final AccountProfile profile;

    public NewPinHandler(ProfilesFragment profilesFragment, AccountProfile accountProfile) {
        this.fragment = profilesFragment;
        this.profile = accountProfile;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The cast requires a String argument. Any other type throws ClassCastException before
        // anything is launched.
        String str = (String) obj;
        ProfilesFragment profilesFragment = this.fragment;
        // getViewLifecycleOwner throws when the fragment has no view, so invoke must run while the
        // view exists.
        LifecycleOwner viewLifecycleOwner = profilesFragment.getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new SetProfilePin(profilesFragment, str, this.profile).invoke(continuation));
        // Returns Unit at once. The outcome of SetProfilePin is never reported to the caller.
        return Unit.INSTANCE;
    }
}
