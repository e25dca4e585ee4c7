/*
 * Turns a click on a season, episode, cast member, related title or other copy into the matching
 * detail-screen action, chosen by the kind fixed at construction. Season clicks start a coroutine
 * in the fragment's view lifecycle scope, and episode clicks go to the fragment's playEpisode. The
 * remaining kinds build a new fragment and hand it to MainActivity.navigateTo. invoke casts its
 * argument to the type its kind expects, so a caller must pass items that match the kind.
 */
package app.detail;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import app.browse.BrowseFragment;
import app.model.CastItem;
import app.model.EpisodeItem;
import app.model.MediaItem;
import app.model.OtherCopyItem;
import app.model.SeasonItem;

import com.cymeza.tv.ui.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Item click callbacks of the detail screen's lists; kind selects which action runs.
 */
public final class DetailActions implements Function1 {

    public final int kind;
    public final VideoDetailFragment fragment;

    public DetailActions(VideoDetailFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object item) {
        // Kind 0 expects a SeasonItem, 1 an EpisodeItem, 2 a CastItem, 3 a MediaItem, and every
        // other value an OtherCopyItem; a mismatched item throws ClassCastException at the cast.
        switch (kind) {
            case 0: {
                SeasonItem season = (SeasonItem) item;
                Intrinsics.checkNotNullParameter(season, "season");
                // Only the season id is captured; the coroutine is given the fragment and this id.
                int seasonId = season.id;
                VideoDetailFragment fragment = this.fragment;
                LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
                Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");
                // The load runs in the view's lifecycle scope, so it is cancelled when the
                // fragment's view is destroyed.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new SeasonEpisodesCoroutine(fragment, seasonId).invoke(continuation));
                // Unit is returned because invoke implements a Kotlin Function1, so callers
                // receive no value.
                return Unit.INSTANCE;
            }
            case 1: {
                EpisodeItem episode = (EpisodeItem) item;
                Intrinsics.checkNotNullParameter(episode, "episode");
                fragment.playEpisode(episode);
                return Unit.INSTANCE;
            }
            case 2: {
                CastItem cast = (CastItem) item;
                Intrinsics.checkNotNullParameter(cast, "cast");
                int castId = cast.id;
                String title = cast.name;
                Intrinsics.checkNotNullParameter(title, "title");
                // The arguments tell the browse screen to list titles for this cast id, headed by
                // the cast name, in portrait layout.
                Fragment browseFragment = new BrowseFragment();
                Bundle bundle = new Bundle();
                bundle.putString("arg_browse_type", "cast");
                bundle.putInt("arg_id", castId);
                bundle.putString("arg_title", title);
                bundle.putString("arg_screen_layout", "portrait");
                browseFragment.setArguments(bundle);
                FragmentActivity hostActivity = this.fragment.getActivity();
                // Navigation needs the host to be MainActivity; if getActivity returns null
                // because the fragment is detached, or if another activity hosts it, the click
                // does nothing.
                MainActivity mainActivity = hostActivity instanceof MainActivity ? (MainActivity) hostActivity : null;
                if (mainActivity != null) {
                    mainActivity.navigateTo(browseFragment, true);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                MediaItem mediaItem = (MediaItem) item;
                Intrinsics.checkNotNullParameter(mediaItem, "mediaItem");
                FragmentActivity hostActivity = this.fragment.getActivity();
                MainActivity mainActivity = hostActivity instanceof MainActivity ? (MainActivity) hostActivity : null;
                if (mainActivity != null) {
                    // Opens a new detail screen for the related title, passing its id, video type,
                    // type id and sub video type.
                    mainActivity.navigateTo(VideoDetailFragment.Factory.newInstance(mediaItem.id, mediaItem.videoType, mediaItem.typeId, mediaItem.subVideoType), true);
                }
                return Unit.INSTANCE;
            }
            default: {
                OtherCopyItem copy = (OtherCopyItem) item;
                Intrinsics.checkNotNullParameter(copy, "copy");
                FragmentActivity hostActivity = this.fragment.getActivity();
                MainActivity mainActivity = hostActivity instanceof MainActivity ? (MainActivity) hostActivity : null;
                if (mainActivity != null) {
                    // Same navigation as kind 3, built from the other copy's fields instead.
                    mainActivity.navigateTo(VideoDetailFragment.Factory.newInstance(copy.id, copy.videoType, copy.typeId, copy.subVideoType), true);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
