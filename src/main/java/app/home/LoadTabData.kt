/*
 * Requests a tab's banner, its sections and, for tab 0 only, continue-watching at the same time.
 * It then rebuilds the whole home list in a fixed order: banner, continue-watching row, remaining
 * sections. coroutineScope waits for all three before the UI is touched, and the progress bar is
 * hidden whether or not the load succeeds.
 */
package app.home

import android.view.View
import app.R
import app.home.HomeItem.Banner
import app.home.HomeItem.Row
import app.model.SectionItem
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

internal suspend fun HomeFragment.loadTabData(tabId: Int) = coroutineScope {
    val repo = appComponent().homeRepository
    val kidsMode = appComponent().sessionStore.isKidsMode
    val isFirst = tabId == 0
    val bannerDeferred = async { repo.fetchBanner(tabId, isFirst, kidsMode) }
    val sectionsDeferred = async { repo.fetchSectionList(tabId, isFirst, kidsMode, 1) }
    // Only tab 0 shows continue-watching. A failure here becomes an empty list, so it never
    // triggers the error screen.
    val crDeferred = async { if (isFirst) repo.fetchContinueWatching(kidsMode, 1).getOrDefault(emptyList()) else emptyList() }
    val banner = bannerDeferred.await()
    val sections = sectionsDeferred.await()
    val cr = crDeferred.await()
    val b = binding
    b.progressBar.visibility = View.GONE
    // The error screen shows only when both banner and sections fail. If only one fails, the other
    // still renders.
    if (sections.isFailure && banner.isFailure) {
        // Cleared so a position saved for the old list is never applied to the list a retry loads.
        savedState = null
        b.errorLayout.visibility = View.VISIBLE
        b.errorMessage.text = sections.exceptionOrNull()?.message ?: banner.exceptionOrNull()?.message ?: getString(R.string.error_loading)
        b.retryButton.requestFocus()
        return@coroutineScope
    }
    val bannerData = banner.getOrNull().orEmpty()
    val sectionData = sections.getOrNull().orEmpty()
    val crData = cr

    val rows = mutableListOf<HomeItem>()
    if (bannerData.isNotEmpty()) rows.add(Banner(bannerData))
    // CR section goes right after banner
    val crLabel = sectionData.find { it.videoType == 101 || it.title.equals("Continue Watching", true) }
    if (crData.isNotEmpty()) {
        // Reuses the id of the matching server section if there is one, otherwise 16. The title is
        // always the local home_tab_cr string, never the server's title.
        val crSection = SectionItem(crLabel?.id ?: 16, getString(R.string.home_tab_cr), crData)
        rows.add(Row(crSection, landscape = true))
    }
    sectionData.forEach { section ->
        if (section.videoType != 101 && !section.title.equals("Continue Watching", true) && section.data.isNotEmpty()) {
            rows.add(Row(section))
        }
    }

    val adapter = homeContentAdapter
    adapter.items.clear()
    adapter.items.addAll(rows)
    // Replaces every row at once, unlike loadMoreSections, which only appends.
    adapter.notifyDataSetChanged()

    // Scroll position is restored once, after the new items are in place.
    savedState?.let {
        savedState = null
        b.contentRecycler.layoutManager?.onRestoreInstanceState(it)
    }
}
