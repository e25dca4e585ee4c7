/*
 * Shows account profiles in a RecyclerView, one row each with a name and an avatar, and reports
 * taps to a ProfileSelectionHandler. Each view holder sets up a focus-scaling effect and one click
 * listener when it is created. That listener looks up the row position at tap time and reads the
 * profile from profiles. Kids profiles get a fixed local drawable, and the others get an image
 * loaded with Coil from a remote URL seeded by their avatar field.
 */
package app.profiles;

import app.R;
import app.databinding.ProfileItemBinding;

import app.model.AccountProfile;

import util.FocusScaler;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.ArrayList;

public final class ProfileAdapter extends RecyclerView.Adapter<ProfileAdapter.ProfileViewHolder> {
    /**
     * Called with the tapped AccountProfile from ActionClickListener's default branch.
     */
    public final ProfileSelectionHandler selectionListener;

    /**
     * Backing list for both the item count and binding. After changing it, the RecyclerView must
     * be told through the adapter's notify methods, or the rows and tap positions will not match
     * the list.
     */
    public final ArrayList profiles;

    public final class ProfileViewHolder extends RecyclerView.ViewHolder {
        public final ProfileItemBinding binding;

        public ProfileViewHolder(ProfileItemBinding profileItemBinding) {
            super(profileItemBinding.root);
            this.binding = profileItemBinding;
            // Set up once per holder rather than on each bind, because it depends only on the
            // holder's views and not on which profile they show.
            FocusScaler.attach(profileItemBinding.root, profileItemBinding.focusView, 1.08f, 8);
            // The outer adapter is passed as the payload, so the click can reach both profiles and
            // selectionListener.
            profileItemBinding.root.setOnClickListener(new ActionClickListener(this, 1, ProfileAdapter.this));
        }
    }

    public ProfileAdapter(ProfileSelectionHandler profileSelectionHandler) {
        this.selectionListener = profileSelectionHandler;
        this.profiles = new ArrayList();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.profiles.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(ProfileViewHolder viewHolder, int i) {
        ProfileViewHolder profileViewHolder = viewHolder;
        AccountProfile accountProfile = (AccountProfile) this.profiles.get(i);
        Intrinsics.checkNotNullParameter(accountProfile, "profile");
        ProfileItemBinding profileItemBinding = profileViewHolder.binding;
        profileItemBinding.name.setText(accountProfile.name);
        ImageView imageView = profileItemBinding.avatar;
        // Kids profiles always show the ic_pin drawable and make no network request. This request
        // has no crossfade or placeholder.
        if (accountProfile.isKids == 1) {
            Integer valueOf = Integer.valueOf(R.drawable.ic_pin);
            ImageLoader imageLoader = Coil.imageLoader(imageView.getContext());
            ImageRequest.Builder imageRequestBuilder = new ImageRequest.Builder(imageView.getContext());
            imageRequestBuilder.data(valueOf);
            imageRequestBuilder.target(imageView);
            imageLoader.enqueue(imageRequestBuilder.build());
            return;
        }
        String str = accountProfile.avatar;
        // A blank avatar, whether empty or only whitespace, becomes the seed "default", so all
        // such profiles share one image. Otherwise the avatar text is used as the seed, and a
        // 256-pixel image is requested.
        String str2 = "https://api.dicebear.com/10.x/clay/png?seed=" + (StringsKt.isBlank(str) ? "default" : str) + "&size=256";
        ImageLoader imageLoader2 = Coil.imageLoader(imageView.getContext());
        ImageRequest.Builder imageRequestBuilder2 = new ImageRequest.Builder(imageView.getContext());
        imageRequestBuilder2.data(str2);
        imageRequestBuilder2.target(imageView);
        imageRequestBuilder2.crossfade(true);
        imageRequestBuilder2.placeholder(R.drawable.movie_card_placeholder);
        // The same placeholder drawable covers both loading and failure, so a failed download
        // leaves the placeholder showing.
        imageRequestBuilder2.error(R.drawable.movie_card_placeholder);
        imageLoader2.enqueue(imageRequestBuilder2.build());
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final ProfileViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.profile_item, viewGroup, false);
        // i2 tracks the view being looked up so the exception can name the missing one.
        // avatarContainer is only checked and is not stored in the binding.
        int i2 = R.id.avatarContainer;
        if (((FrameLayout) ViewBindings.findChildViewById(inflate, R.id.avatarContainer)) != null) {
            i2 = R.id.avatar;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.avatar);
            if (imageView != null) {
                i2 = R.id.name;
                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.name);
                if (textView != null) {
                    i2 = R.id.focus_view;
                    View findChildViewById = ViewBindings.findChildViewById(inflate, R.id.focus_view);
                    if (findChildViewById != null) {
                        // The root is cast to LinearLayout, so the profile_item layout's root
                        // element must be one.
                        return new ProfileViewHolder(new ProfileItemBinding((LinearLayout) inflate, imageView, textView, findChildViewById));
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }
}
