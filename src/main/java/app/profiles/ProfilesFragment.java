/*
 * Runs the profile picker screen. It inflates the list layout, attaches a ProfileAdapter whose
 * taps go to ProfileSelectionHandler, and starts loading at once through showContent. showContent
 * switches the screen to its loading state and launches LoadProfiles, and the retry button calls
 * it again through ControlClickListener's default action. A non-kids selection reaches
 * saveProfile, which launches CompleteProfileSelection. Every coroutine runs in the view lifecycle
 * scope, and all view access goes through binding.
 */
package app.profiles;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.R;
import app.databinding.ProfileListBinding;

import app.model.AccountProfile;

import di.AppGraph;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.internal.Intrinsics;

/**
 * Profile picker. binding is set from onCreateView to onDestroyView, so checkNotNull on it outside
 * that window throws.
 */
public final class ProfilesFragment extends Fragment {
    public ProfileListBinding binding;
    /**
     * Created again in each onViewCreated, so a recreated view gets a new adapter with an empty
     * profiles list.
     */
    public ProfileAdapter profileAdapter;
    /**
     * The AppGraph is built on first access only, through AppComponentProvider.
     */
    public final Lazy<AppGraph> appGraphLazy = LazyKt.lazy(new AppComponentProvider(this));

    /**
     * Needs a current view, because getViewLifecycleOwner throws IllegalStateException when the
     * fragment has none. The launched work is cancelled if the view is destroyed first.
     */
    public final void saveProfile(AccountProfile accountProfile) {
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new CompleteProfileSelection(this, accountProfile).invoke(continuation));
    }

    public final void showContent() {
        ProfileListBinding profileListBinding = this.binding;
        Intrinsics.checkNotNull(profileListBinding);
        // Loading state: the content layout is GONE (8), the progress bar is VISIBLE (0) and the
        // list is INVISIBLE (4), so the list keeps its layout space while hidden.
        profileListBinding.contentLayout.setVisibility(8);
        ProfileListBinding profileListBinding2 = this.binding;
        Intrinsics.checkNotNull(profileListBinding2);
        profileListBinding2.progressBar.setVisibility(0);
        ProfileListBinding profileListBinding3 = this.binding;
        Intrinsics.checkNotNull(profileListBinding3);
        profileListBinding3.profileList.setVisibility(4);
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");
        // Each call launches a new LoadProfiles without cancelling earlier ones, so two retry taps
        // start two loads.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new LoadProfiles(this).invoke(continuation));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View inflate = inflater.inflate(R.layout.profile_list, container, false);
        // i holds the id being looked up, so the exception names the missing view. who_s_watching
        // is required but is not kept in the binding.
        int i = R.id.retryButton;
        Button button = (Button) ViewBindings.findChildViewById(inflate, R.id.retryButton);
        if (button != null) {
            i = R.id.contentLayout;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.contentLayout);
            if (linearLayout != null) {
                i = R.id.progressBar;
                ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(inflate, R.id.progressBar);
                if (progressBar != null) {
                    i = R.id.profileList;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.profileList);
                    if (recyclerView != null) {
                        i = R.id.profilesTitle;
                        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.profilesTitle);
                        if (textView != null) {
                            i = R.id.who_s_watching;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.who_s_watching);
                            if (textView2 != null) {
                                ConstraintLayout root = (ConstraintLayout) inflate;
                                // Only the views passed here can be reached through binding
                                // afterwards.
                                this.binding = new ProfileListBinding(root, button, linearLayout, progressBar, recyclerView, textView);
                                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                                return root;
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropping the reference lets the destroyed view tree be freed while the fragment instance
        // lives on, for example on the back stack.
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Order matters here. binding has already been set by onCreateView, and the adapter must
        // be attached before showContent starts loading. The retry listener's action 3 falls to
        // ControlClickListener's default branch, which calls showContent again.
        this.profileAdapter = new ProfileAdapter(new ProfileSelectionHandler(this));
        ProfileListBinding profileListBinding = this.binding;
        Intrinsics.checkNotNull(profileListBinding);
        RecyclerView recyclerView = profileListBinding.profileList;
        ProfileAdapter profileAdapter = this.profileAdapter;
        if (profileAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("profileAdapter");
            throw null;
        }
        recyclerView.setAdapter(profileAdapter);
        ProfileListBinding profileListBinding2 = this.binding;
        Intrinsics.checkNotNull(profileListBinding2);
        profileListBinding2.retryButton.setOnClickListener(new ControlClickListener(this, 3));
        // The first load runs on every view creation, including each time the view is recreated.
        showContent();
    }
}
