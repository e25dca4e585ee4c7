/*
 * Acts only when the scroll state changes, not on every scroll offset, and only for a
 * LinearLayoutManager. Each time, it recolors the host fragment's header from the scroll position.
 * When the last visible row is within three of the end, it sets host.isLoadingMore and launches
 * loadMoreSections in the view lifecycle scope. The host's isLoadingMore and hasMoreSections flags
 * are the shared state that keeps a second load from starting while one is running or when nothing
 * is left.
 */
package app.home;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.HomeBinding;

import com.cymeza.tv.R;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Switches the header background once the list is scrolled away from the top,
 * and starts loading more sections when the end of the list comes near.
 */
public final class HomeScrollListener extends RecyclerView.OnScrollListener {
  public final HomeFragment host;

  public HomeScrollListener(HomeFragment host) {
    this.host = host;
  }

  @Override
  public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
    RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
    LinearLayoutManager m = layoutManager instanceof LinearLayoutManager ? (LinearLayoutManager) layoutManager : null;
    if (m != null) {
      int firstPos = m.findFirstVisibleItemPosition();
      View firstView = m.findViewByPosition(firstPos);
      int topOffset = (firstView != null ? firstView.getTop() : 0);
      // Counts as scrolled once the first row is past position 0 or has moved more than 50 pixels
      // up, e.g. position 0 with top -60 is scrolled and top -30 is not.
      boolean scrolled = firstPos > 0 || topOffset < -50;
      HomeFragment homeFragment = host;
      HomeBinding binding = homeFragment.binding;
      binding.header.setBackgroundColor(scrolled ? homeFragment.requireContext().getColor(R.color.view_98) : homeFragment.requireContext().getColor(R.color.gray_35));

      int totalItems = m.getItemCount();
      int lastVisible = m.findLastVisibleItemPosition();
      // With 10 items, a last visible position of 7 or more counts as near the end.
      boolean isNearEnd = lastVisible >= totalItems - 3;

      if (!host.isLoadingMore && host.hasMoreSections && totalItems > 0 && isNearEnd && !host.isLoadingMore && host.hasMoreSections) {
        // Set before launching so that later state changes see a load in progress and do not
        // launch another.
        host.isLoadingMore = true;
        LifecycleOwner lifecycleOwner = host.getViewLifecycleOwner();
        // Loads the next sections in the view lifecycle's coroutine scope
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(lifecycleOwner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> LoadMoreSectionsKt.loadMoreSections(host, c));
      }
    }
  }
}
