/*
 * Robolectric tests of the home screen on a landscape TV configuration. One stub server serves
 * every test in the class and is closed after the last one. Anything a test changes on it, such as
 * refusing paths, must therefore be undone; the error test does this with reset(). Each test
 * launches the main activity on "home" and reads the adapters' items: the tab titles, the banner
 * names, and each section row as its title followed by its item names.
 */
package home

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.home.HomeFragment
import app.home.HomeItem
import app.model.MediaItem
import com.cymeza.tv.R
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.idle
import testing.launch
import testing.startStub

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television")
class HomeScreenTest {
    companion object {
        private val server = startStub()
        @AfterClass @JvmStatic fun stop() = server.close()
    }

    /**
     * The cast throws if anything but HomeFragment is in the main container.
     */
    private fun home() = launch("home").get().supportFragmentManager.findFragmentById(R.id.main_container) as HomeFragment

    /**
     * Assumes item 0 of the content adapter is the banner.
     */
    private fun HomeFragment.banner() = (homeContentAdapter.items[0] as HomeItem.Banner).items.map { it.name }
    /**
     * String plus List appends the list's toString. A row therefore reads like "Trending
     * Now[Kampala Nights, Wild Savannah]", and substringBefore('[') gets the title back.
     */
    private fun HomeFragment.sections() = homeContentAdapter.items.filterIsInstance<HomeItem.Row>()
        .map { it.section.title + (it.section.data as List<MediaItem>).map { item -> item.name } }

    @Test
    fun showsTabsBannerAndSectionsAndSwitchesTabs() {
        val home = home()
        assertEquals(listOf("All", "Movies", "Shows"), home.tabAdapter.tabs.map { it.title })
        assertEquals(listOf("River of Stars", "Iron Harbor", "Night Market", "Little Lion Cub", "Kampala Nights"), home.banner())
        assertEquals(listOf("Trending Now", "New Releases"), home.sections().map { it.substringBefore('[') })

        // Position 2 is the third tab, "Shows"; clicking it reloads the banner and sections for
        // that tab.
        home.binding.tabRecycler.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        idle()
        assertEquals(listOf("Kampala Nights"), home.banner())
        assertEquals("Trending Now[Kampala Nights, Wild Savannah]", home.sections()[0])
        assertEquals(2, home.tabAdapter.selectedPosition)
    }

    @Test
    fun scrollingToTheEndLoadsFurtherPages() {
        val home = home()
        val list = home.binding.contentRecycler
        // Each pass scrolls to the current last row, and idle() lets the next page of sections
        // load and append. Two passes load two more sections, and the second asks for the next
        // page as well.
        repeat(2) {
            list.smoothScrollToPosition(list.adapter!!.itemCount - 1)
            idle()
        }
        assertEquals(listOf("Trending Now", "New Releases", "Kids & Family", "VJ Picks"), home.sections().map { it.substringBefore('[') })
        // The second load asked for page 3, which is empty: paging has ended.
        assertEquals(false, home.hasMoreSections)
    }

    @Test
    fun refusedBannerAndSectionsShowErrorAndRetryReloads() {
        // Both home requests fail, so the error layout shows with the server's refusal text. Retry
        // must take focus, since on a TV nothing else is focusable.
        server.refuse("get_banner", "section_list")
        val home = home()
        assertEquals(View.VISIBLE, home.binding.errorLayout.visibility)
        assertEquals("Refused", (home.binding.errorMessage as TextView).text.toString())
        assertEquals(true, home.binding.retryButton.isFocused)

        // reset() lifts the refusals, both so retry succeeds and so the shared server is clean for
        // the other tests.
        server.reset()
        home.binding.retryButton.performClick()
        idle()
        assertEquals(View.GONE, home.binding.errorLayout.visibility)
        assertEquals(2, home.sections().size)
    }
}
