/*
 * Builds the tab strip with a local All tab of id 0 first, then the server's types in their order,
 * and then loads the rows of the selected tab. A failed type fetch leaves only the All tab.
 */
package app.home

import app.R

internal suspend fun HomeFragment.loadTabsAndInitialData() {
    val types = appComponent().homeRepository.fetchType().getOrNull().orEmpty()
    val tabNames = mutableListOf<Tab>()
    tabNames.add(Tab(0, getString(R.string.home_tab_all)))
    types.forEach { tabNames.add(Tab(it.id, it.name)) }
    // If the saved tab is missing, including when fetchType fails, it falls back to tab 0.
    if (tabNames.none { it.id == selectedTab }) selectedTab = 0
    tabAdapter.let { it.tabs.clear(); it.tabs.addAll(tabNames); it.selectedPosition = selectedTab; it.notifyDataSetChanged() }
    loadSections(selectedTab)
}
