/*
 * Robolectric tests that sign in on the server from startStub, launch the activity, and place a
 * BrowseFragment in main_container. They then check its card and pill adapters once the queued
 * work has run. JUnit builds a new instance for each test, so each test gets its own server, which
 * close() shuts down.
 */
package browse

import android.view.View
import androidx.core.os.bundleOf
import app.browse.BrowseFragment
import com.cymeza.tv.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.idle
import testing.launch
import testing.signIn
import testing.startStub

/** Browse grids against the stand-in; a short screen, so a page of cards overflows and scrolls. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h200dp-land-television-xhdpi")
class BrowseTest {
    private val server = startStub()

    @After
    fun close() = server.close()

    /** Opens a grid as its callers do: BrowseFragment with arg_browse_type, arg_id, arg_title, arg_screen_layout. */
    private fun open(type: String, id: Int = 0, layout: String = "portrait"): BrowseFragment {
        signIn(server, 1)
        val activity = launch().get()
        // The argument keys match what the app's callers pass. arg_id defaults to 0 for grids that
        // take no id.
        activity.navigateTo(BrowseFragment().apply {
            arguments = bundleOf("arg_browse_type" to type, "arg_id" to id, "arg_title" to "T", "arg_screen_layout" to layout)
        }, true)
        idle()
        // The grid is read back from main_container, so the test checks the fragment that
        // navigateTo actually placed there.
        return activity.supportFragmentManager.findFragmentById(R.id.main_container) as BrowseFragment
    }

    private fun BrowseFragment.titles() = cardAdapter.items.map { it.name }

    @Test
    fun sectionGridShowsFirstPageAndLoadsTheNextNearTheEnd() {
        val grid = open("section", 1, "landscape")
        // The first card takes the focus and the short grid scrolls it into view; a page of 4 lies within two
        // rows of the end, so the scroll listener appends page 2 after page 1.
        assertEquals(listOf("Iron Harbor", "River of Stars", "Kampala Nights", "Night Market",
            "Silent Border", "The Last Caravan", "Wild Savannah"), grid.titles())
        // page counts the loaded pages, and the one scroll-triggered append after the first page
        // brings it to 2.
        assertEquals(2, grid.page)
    }

    @Test
    fun vjPillShowsOnlyThatVjsTitles() {
        val grid = open("section", 1, "landscape")
        val pills = grid.binding.recyclerView
        assertEquals(View.VISIBLE, pills.visibility)
        pills.findViewHolderForAdapterPosition(2)!!.itemView.performClick() // All, Official, VJ Kato
        idle()
        // Only VJ Kato's two titles remain, in the order they had in the unfiltered list.
        assertEquals(listOf("River of Stars", "Night Market"), grid.titles())
        // VJ Mosa's titles all lie on page 2: page 1, emptied by the filter, does not end the list.
        pills.findViewHolderForAdapterPosition(4)!!.itemView.performClick()
        idle()
        assertEquals(listOf("Silent Border", "The Last Caravan", "Wild Savannah"), grid.titles())
    }

    @Test
    fun allVjsGridListsVjsAndOpensAVjsGrid() {
        val grid = open("all_vjs")
        // The all_vjs grid fills vjAdapter, not cardAdapter, and shows it in
        // secondaryRecyclerView.
        assertEquals(listOf("VJ Kato", "VJ Nalu", "VJ Mosa"), grid.vjAdapter.items.map { it.name })
        grid.binding.secondaryRecyclerView.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idle()
        // Clicking a VJ opens a new BrowseFragment, which replaces the first one in
        // main_container.
        val vjGrid = grid.requireActivity().supportFragmentManager.findFragmentById(R.id.main_container) as BrowseFragment
        assertEquals("VJ Kato", vjGrid.binding.subtitleText.text.toString())
        // Two of these titles are not in section 1, so the VJ grid is not a filtered view of that
        // section.
        assertEquals(listOf("River of Stars", "Night Market", "Sunday Market Love", "Kitchen Stars"), vjGrid.titles())
    }

    @Test
    fun refusedRequestShowsErrorAndRetryReloads() {
        // The refusal is set before the grid opens, so the first section_detail request fails.
        server.refuse("section_detail")
        val grid = open("section", 2)
        // On failure, contentLayout is the visible part: it carries the server's message and the
        // focused action button. It is hidden again once the reload succeeds.
        assertEquals(View.VISIBLE, grid.binding.contentLayout.visibility)
        assertEquals("Refused", grid.binding.titleText.text.toString())
        assertTrue(grid.binding.actionButton.isFocused)
        // reset lifts the refusal, so the reload triggered by the click reaches the server
        // normally.
        server.reset()
        grid.binding.actionButton.performClick()
        idle()
        assertEquals(View.GONE, grid.binding.contentLayout.visibility)
        assertEquals(5, grid.titles().size) // section 2: page 1 again, then page 2 as the focused first card scrolls
    }
}
