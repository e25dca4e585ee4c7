/*
 * Maps action codes to home-screen buttons: 0 opens My Space, 1 opens sign-in, 2 reloads the
 * sections of host.selectedTab, and any other value opens search. Each navigating branch needs the
 * host attached to a MainActivity.
 */
package app.home;

import android.view.View;

import app.myspace.MySpaceFragment;
import app.search.SearchFragment;
import signin.SignInFragment;

import com.cymeza.tv.ui.MainActivity;

/**
 * Click listener on the home screen: opens My Space, sign-in or search,
 * or reloads the sections of the selected tab.
 */
public final class NavClickListener implements android.view.View.OnClickListener {
  public final int action;
  public final HomeFragment host;

  public NavClickListener(HomeFragment host, int action) {
    this.action = action;
    this.host = host;
  }

  @Override
  public final void onClick(View view) {
    switch (action) {
      case 0:
        // getActivity is null when the fragment is detached, so the instanceof check fails and the
        // click does nothing.
        MainActivity mySpaceActivity = host.getActivity() instanceof MainActivity ? (MainActivity) host.getActivity() : null;
        if (mySpaceActivity != null) mySpaceActivity.navigateTo(new MySpaceFragment(), true);
        break;
      case 1:
        MainActivity signInActivity = host.getActivity() instanceof MainActivity ? (MainActivity) host.getActivity() : null;
        if (signInActivity != null) signInActivity.navigateTo(new SignInFragment(), true);
        break;
      case 2:
        // Reloads the current tab without changing selectedTab.
        host.loadSections(host.selectedTab);
        break;
      default:
        MainActivity searchActivity = host.getActivity() instanceof MainActivity ? (MainActivity) host.getActivity() : null;
        if (searchActivity != null) searchActivity.navigateTo(new SearchFragment(), true);
    }
  }

}
