/*
 * Shared click listener for list rows and buttons across many screens; kind picks the action and
 * fixes what target and owner must be. For adapter rows, target is the view holder and owner is
 * its adapter. The click resolves the holder's current adapter position and passes that item to
 * the adapter's listener. Other kinds route to a section callback, the My Space profile action,
 * the search keyboard or the device menu. A mismatched target or owner type fails with
 * ClassCastException.
 */
package app.browse;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.cymeza.tv.ui.MainActivity;

import app.detail.CastAdapter;
import app.detail.EpisodeAdapter;
import app.detail.OtherCopiesAdapter;
import app.detail.SeasonAdapter;
import app.devicemenu.DeviceMenuFragment;
import app.devicemenu.DeviceSyncAdapter;
import filter.FilterAdapter;
import app.home.HomeRowAdapter;
import app.home.Tab;
import app.home.TabAdapter;
import app.model.SeasonItem;
import app.model.SectionItem;
import app.myspace.MySpaceFragment;
import myspace.PinCallback;
import ui.player.listener.PlayerMenuAdapter;
import app.profiles.PinDialog;
import app.profiles.ProfilesFragment;
import app.search.SearchFragment;
import app.session.SessionStore;

import java.util.ArrayList;
import java.util.Iterator;

public final class ClickHandler implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object owner;

    /**
     * The argument order is target, kind, owner, which differs from the field order.
     */
    public ClickHandler(Object target, int kind, Object owner) {
        this.kind = kind;
        this.target = target;
        this.owner = owner;
    }

    @Override public void onClick(View v) {
        switch (kind) {
            case 0:
            {
                VjAdapter.VjViewHolder self = (VjAdapter.VjViewHolder) target;
                VjAdapter parent = (VjAdapter) owner;
                int pos = self.getBindingAdapterPosition();
                // -1 is RecyclerView.NO_POSITION, returned while the holder is not bound to a
                // position, for example during removal. Such clicks are ignored.
                if (pos != -1) parent.listener.invoke(parent.items.get(pos));
                break;
            }
            case 1:
            {
                FilterAdapter.FilterViewHolder self = (FilterAdapter.FilterViewHolder) target;
                FilterAdapter parent = (FilterAdapter) owner;
                int pos = self.getBindingAdapterPosition();
                // Clicking the pill that is already selected does nothing, so the listener is not
                // called twice for the same filter.
                if (pos != -1 && pos != parent.selectedPosition) {
                    int oldPos = parent.selectedPosition;
                    parent.selectedPosition = pos;
                    // Both the old and new rows are rebound so their highlight matches
                    // selectedPosition.
                    parent.notifyItemChanged(oldPos);
                    parent.notifyItemChanged(parent.selectedPosition);
                    parent.listener.invoke(parent.items.get(parent.selectedPosition));
                }
                break;
            }
            case 2:
            {
                CastAdapter.Holder self = (CastAdapter.Holder) target;
                CastAdapter parent = (CastAdapter) owner;
                int pos = self.getBindingAdapterPosition();
                // This adapter's callback may be null, in which case clicks do nothing.
                if (pos != -1 && parent.callbacks != null) {
                    parent.callbacks.invoke(parent.items.get(pos));
                }
                break;
            }
            case 3:
            {
                EpisodeAdapter.EpisodeViewHolder self = (EpisodeAdapter.EpisodeViewHolder) target;
                EpisodeAdapter parent = (EpisodeAdapter) owner;
                int pos = self.getBindingAdapterPosition();
                if (pos != -1) parent.listener.invoke(parent.items.get(pos));
                break;
            }
            case 4:
            {
                OtherCopiesAdapter.OtherCopiesViewHolder self = (OtherCopiesAdapter.OtherCopiesViewHolder) target;
                OtherCopiesAdapter parent = (OtherCopiesAdapter) owner;
                int pos = self.getBindingAdapterPosition();
                if (pos != -1) parent.listener.invoke(parent.items.get(pos));
                break;
            }
            case 5:
            {
                SeasonAdapter.SeasonViewHolder self = (SeasonAdapter.SeasonViewHolder) target;
                SeasonAdapter parent = (SeasonAdapter) owner;
                ArrayList<SeasonItem> seasons = parent.items;
                int pos = self.getBindingAdapterPosition();
                if (pos == -1) break;
                SeasonItem season = seasons.get(pos);
                // Selection is tracked by season id, not by position; reselecting the current
                // season returns early.
                if (parent.selectedId == season.id) break;
                int oldSelectedId = parent.selectedId;
                parent.selectedId = season.id;

                // Finds the row of the previously selected id by linear scan so that row can be
                // redrawn as unselected.
                int oldPos = -1;
                int idx = 0;
                Iterator<SeasonItem> it = seasons.iterator();
                while (it.hasNext()) {
                    if (it.next().id == oldSelectedId) {
                        oldPos = idx;
                        break;
                    }
                    idx++;
                }
                parent.notifyItemChanged(oldPos);
                parent.notifyItemChanged(pos);
                parent.listener.invoke(season);
                break;
            }
            case 6:
            {
                TabAdapter.TabViewHolder self = (TabAdapter.TabViewHolder) target;
                TabAdapter parent = (TabAdapter) owner;
                int pos = self.getBindingAdapterPosition();
                if (pos != -1) {
                    Tab tab = parent.tabs.get(pos);
                    // selectedPosition here holds a tab id, not an index. A change redraws every
                    // tab, and the callback runs even when the tab was already selected.
                    if (parent.selectedPosition != tab.id) {
                        parent.selectedPosition = tab.id;
                        parent.notifyDataSetChanged();
                    }
                    parent.callback.invoke(tab);
                }
                break;
            }
            case 7:
            {
                HomeRowAdapter parent = (HomeRowAdapter) target;
                SectionItem section = (SectionItem) owner;
                // Here target is the adapter and owner is the section bound to this listener, so
                // no position lookup is needed.
                parent.onSectionClick.invoke(section);
                break;
            }
            case 8:
            {
                SessionStore store = (SessionStore) target;
                MySpaceFragment self = (MySpaceFragment) owner;
                // In kids mode, opening profiles needs the PIN first: a PinDialog in ENTER mode is
                // shown, and PinCallback kind 4 handles the result. Otherwise the profiles screen
                // opens directly.
                if (store.isKidsMode()) {
                    Context ctx = self.requireContext();
                    PinCallback callback = new PinCallback(self, 4);
                    PinDialog pinDialog = new PinDialog(ctx, PinDialog.Mode.ENTER, callback);
                    pinDialog.show();
                } else {
                    FragmentActivity host = self.getActivity();
                    // If the fragment is detached or hosted by another activity, nothing happens.
                    MainActivity ma = host instanceof MainActivity ? (MainActivity) host : null;
                    if (ma != null) {
                        ma.navigateTo(new ProfilesFragment(), true);
                    }
                }
                break;
            }
            case 9:
            {
                PlayerMenuAdapter.MenuViewHolder self = (PlayerMenuAdapter.MenuViewHolder) target;
                PlayerMenuAdapter parent = (PlayerMenuAdapter) owner;
                int pos = self.getBindingAdapterPosition();
                if (pos != -1) parent.listener.invoke(parent.items.get(pos));
                break;
            }
            case 10:
            {
                SearchFragment self = (SearchFragment) target;
                // Handles an on-screen keyboard key: the button's label is appended to the query,
                // the shown text is updated and a search is scheduled.
                String keySeq = ((Button) owner).getText().toString();
                self.query.append(keySeq);
                self.updateQueryText();
                self.scheduleSearch();
                break;
            }
            case 11:
            {
                DeviceSyncAdapter.DeviceViewHolder self = (DeviceSyncAdapter.DeviceViewHolder) target;
                DeviceSyncAdapter parent = (DeviceSyncAdapter) owner;
                int pos = self.getBindingAdapterPosition();
                if (pos != -1) parent.listener.invoke(parent.items.get(pos));
                break;
            }
            default:
            {
                // For device menu entries, owner is the clicked TextView, which is handed to
                // selectMenuItem.
                DeviceMenuFragment self = (DeviceMenuFragment) target;
                self.selectMenuItem((TextView) owner);
                break;
            }
        }
    }
}
