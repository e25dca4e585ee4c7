/*
 * Item-selection callback for BrowseFragment's adapters. Kind 0 opens a VJ's own browse screen,
 * kind 1 opens a media item's detail screen, and any other kind applies a filter pill. Navigation
 * goes through MainActivity.navigateTo and is skipped when the host activity is not a
 * MainActivity.
 */
package app.browse;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.cymeza.tv.ui.MainActivity;

import app.detail.VideoDetailFragment;
import filter.FilterOption;
import app.model.MediaItem;
import app.model.VjItem;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class SelectionHandler implements Function1<Object, Unit> {
    public final int kind;
    public final BrowseFragment owner;

    public SelectionHandler(BrowseFragment owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override public Unit invoke(Object arg) {
        switch (kind) {
            case 0:
                VjItem vj = (VjItem) arg;
                // vj has the static type VjItem, so this calls the private overload rather than
                // recursing.
                return invoke(vj);
            case 1:
            {
                MediaItem mediaItem = (MediaItem) arg;
                FragmentActivity host = owner.getActivity();
                MainActivity ma = host instanceof MainActivity ? (MainActivity) host : null;
                if (ma != null) {
                    ma.navigateTo(
                            VideoDetailFragment.Factory.newInstance(
                                    mediaItem.id,
                                    mediaItem.videoType,
                                    mediaItem.typeId,
                                    mediaItem.subVideoType),
                            true);
                }
                return Unit.INSTANCE;
            }
            default:
            {
                // Stores the chosen filter on the fragment and reloads from page 1 through
                // refresh.
                FilterOption option = (FilterOption) arg;
                Integer fid = option.id;
                owner.filterId = fid;
                owner.filterName = option.name;
                owner.refresh();
                return Unit.INSTANCE;
            }
        }
    }

    private Unit invoke(VjItem vj) {
        // Builds a new BrowseFragment with browse type "vj", the VJ's id, its name as the title
        // and a portrait layout, which its onCreate reads back.
        int id = vj.id;
        String title = vj.name;
        BrowseFragment f = new BrowseFragment();
        Bundle args = new Bundle();
        args.putString("arg_browse_type", "vj");
        args.putInt("arg_id", id);
        args.putString("arg_title", title);
        args.putString("arg_screen_layout", (String) "portrait");
        f.setArguments(args);
        FragmentActivity host = owner.getActivity();
        MainActivity ma = host instanceof MainActivity ? (MainActivity) host : null;
        if (ma != null) ma.navigateTo(f, true);
        return Unit.INSTANCE;
    }
}
