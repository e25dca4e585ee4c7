/*
 * One Function1 class serves three callbacks chosen by kind: 0 switches the host's tab, 1 opens a
 * media item's detail screen, and any other value opens a browse screen for a section. The
 * argument must be a Tab, MediaItem or SectionItem to match, or the cast fails. Navigation goes
 * through MainActivity.navigateTo and is skipped when the host is not attached to a MainActivity.
 */
package app.home;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.browse.BrowseFragment;
import app.detail.VideoDetailFragment;
import app.model.MediaItem;
import app.model.SectionItem;

import com.cymeza.tv.ui.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Callback for tab selection, item click, and section "view all" tap.
 */
public final class NavActionHandler implements Function1 {
  public final int kind;
  public final HomeFragment host;

  public NavActionHandler(HomeFragment host, int kind) {
    this.kind = kind;
    this.host = host;
  }

  @Override
  public final Object invoke(Object obj) {
    Unit unit;
    switch (kind) {
      case 0:
        Tab tab = (Tab) obj;
        // Selecting the tab already shown does nothing, so repeated presses do not reload
        // sections.
        if (host.selectedTab != tab.id) {
          host.selectedTab = tab.id;
          host.loadSections(tab.id);
        }
        unit = Unit.INSTANCE;
        break;
      case 1:
        MediaItem mediaItem = (MediaItem) obj;
        VideoDetailFragment detailFragment = VideoDetailFragment.Factory.newInstance(mediaItem.id, mediaItem.videoType, mediaItem.typeId, mediaItem.subVideoType);
        MainActivity mainActivity = host.getActivity() instanceof MainActivity ? (MainActivity) host.getActivity() : null;
        if (mainActivity != null) mainActivity.navigateTo(detailFragment, true);
        unit = Unit.INSTANCE;
        break;
      default:
        SectionItem section = (SectionItem) obj;
        Fragment browseFragment = new BrowseFragment();
        Bundle bundle = new Bundle();
        // BrowseFragment reads the section through these argument keys, with browse type
        // "section".
        bundle.putString("arg_browse_type", "section");
        bundle.putInt("arg_id", section.id);
        bundle.putString("arg_title", section.title);
        bundle.putString("arg_screen_layout", section.screenLayout);
        browseFragment.setArguments(bundle);
        MainActivity mainActivity2 = host.getActivity() instanceof MainActivity ? (MainActivity) host.getActivity() : null;
        if (mainActivity2 != null) mainActivity2.navigateTo(browseFragment, true);
        unit = Unit.INSTANCE;
    }
    // Every branch returns Unit, since Function1 must return a value.
    return unit;
  }
}
