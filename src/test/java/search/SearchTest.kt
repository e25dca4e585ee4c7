/*
 * Robolectric tests of the search screen on a landscape TV configuration only 200dp high. Each
 * test signs in user 1 and pushes the search fragment. It types with the on-screen keys, whose ids
 * are found by name, and advances the main looper 300 ms so the debounced query runs. The tests
 * then read the result titles, the count and empty texts, the VJ filter pill, and the next page
 * that loads on scrolling.
 */
package search

import android.os.Looper
import android.view.View
import app.search.SearchFragment
import com.cymeza.tv.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration
import testing.idle
import testing.launch
import testing.signIn
import testing.startStub

/** Search screen against the stand-in; a short screen, so a page of results overflows and scrolls. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h200dp-land-television-xhdpi")
class SearchTest {
    private val server = startStub()

    @After
    fun close() = server.close()

    private fun open(): SearchFragment {
        signIn(server, 1)
        val activity = launch().get()
        activity.navigateTo(SearchFragment(), true)
        idle()
        return activity.supportFragmentManager.findFragmentById(R.id.main_container) as SearchFragment
    }

    /** Presses the on-screen keys of the word. */
    private fun SearchFragment.press(word: String) {
        // Each char c is looked up as the id named "key_c". getIdentifier returns 0 for an unknown
        // name, so a char with no key finds no view and the !! or the click fails.
        for (c in word) view!!.findViewById<View>(resources.getIdentifier("key_$c", "id", requireContext().packageName)).performClick()
        idle()
    }

    /** Lets the 300 ms debounce pass and the search finish. */
    private fun debounce() {
        // Moves the main looper's clock past the debounce, and idle() then lets the search
        // response arrive.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        idle()
    }

    private fun SearchFragment.titles() = cardAdapter.items.map { it.name }

    @Test
    fun typingShowsMatchingTitlesAndCountAfterTheDebounce() {
        val search = open()
        assertEquals(R.id.key_q, search.requireActivity().window.currentFocus?.id) // the window: Robolectric keeps Activity.currentFocus null
        search.press("market")
        assertEquals("MARKET", search.binding.queryTextView.text.toString())
        // Before the debounce passes, no search has run, while the query text already shows the
        // typed letters in upper case.
        assertEquals(emptyList<String>(), search.titles())
        debounce()
        assertEquals(listOf("Night Market", "Sunday Market Love"), search.titles())
        // The count text follows the number of results, so 2 titles give "2 results".
        assertEquals("2 results", search.binding.resultsTitleTextView.text.toString())
    }

    @Test
    fun vjPillNarrowsTheSearch() {
        val search = open()
        search.press("st")
        debounce()
        assertEquals(listOf("River of Stars", "The Last Caravan", "Kitchen Stars"), search.titles())
        search.binding.filterRecyclerView.findViewHolderForAdapterPosition(4)!!.itemView.performClick() // VJ Mosa
        idle()
        assertEquals(listOf("The Last Caravan"), search.titles())
    }

    @Test
    fun noMatchShowsTheEmptyTextWithTheQuery() {
        val search = open()
        search.press("zq")
        debounce()
        assertEquals(View.VISIBLE, search.binding.emptyResultsLayout.visibility)
        // The empty text quotes the query as it is displayed, in upper case.
        assertEquals("No results for \"ZQ\"", search.binding.emptyMessageText.text.toString())
    }

    @Test
    fun nextPageLoadsNearTheEnd() {
        val search = open()
        search.press("e")
        debounce()
        // The first page holds 4 results.
        assertEquals(4, search.titles().size)
        // On this short screen a 40 px scroll brings the end of the first page near enough to load
        // the second, giving 8 titles.
        search.binding.resultsRecyclerView.scrollBy(0, 40)
        idle()
        assertEquals(8, search.titles().size)
    }
}
