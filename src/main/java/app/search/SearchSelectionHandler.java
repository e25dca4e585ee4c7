/*
 * Turns a choice on the search screen into an action. A filter choice reruns the search from page
 * 1, and a result card opens its detail screen through MainActivity.
 */
package app.search;

import androidx.fragment.app.FragmentActivity;

import com.cymeza.tv.ui.MainActivity;

import app.detail.VideoDetailFragment;
import app.model.MediaItem;
import filter.FilterOption;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Item callback of the search screen: kind 0 takes the chosen filter pill (its VJ id is sent with
 * the search, which runs again), kind 1 a result card, which opens the title's detail screen.
 */
public final class SearchSelectionHandler implements Function1<Object, Unit> {
    public final SearchFragment fragment;
    public final int kind;

    public SearchSelectionHandler(SearchFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override public Unit invoke(Object arg) {
        if (kind == 0) {
            // The "All" pill built by FilterAdapter has a null id, so choosing it stores null as
            // the selected filter.
            fragment.selectedFilter = ((FilterOption) arg).id;
            fragment.performSearch(1, true);
            return Unit.INSTANCE;
        }
        // Any kind other than 0 is handled as a card, so arg must be a MediaItem or this cast
        // throws.
        MediaItem item = (MediaItem) arg;
        FragmentActivity host = fragment.getActivity();
        // When the host is not a MainActivity, or is null after the fragment detaches, the click
        // does nothing.
        if (host instanceof MainActivity) {
            ((MainActivity) host).navigateTo(VideoDetailFragment.Factory.newInstance(
                    item.id, item.videoType, item.typeId, item.subVideoType), true);
        }
        return Unit.INSTANCE;
    }
}
