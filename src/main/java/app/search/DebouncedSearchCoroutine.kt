package app.search

import kotlinx.coroutines.delay

/**
 * Wrapper coroutine that waits 300ms before performing a new search.
 */
internal suspend fun SearchFragment.scheduleDebouncedSearch() {
    // If this coroutine is cancelled during the delay, no search runs.
    delay(300)
    performSearch(1, true)
}
