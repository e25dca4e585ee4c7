/*
 * The two kinds of home-list row as a sealed type, so a when over HomeItem can cover every case
 * without an else.
 */
package app.home

import app.model.MediaItem
import app.model.SectionItem

/** One row of the home list: the banner, or a section row (landscape = the continue-watching row). */
sealed class HomeItem {
    class Banner(@JvmField val items: List<MediaItem>) : HomeItem()
    class Row(@JvmField val section: SectionItem, @JvmField val landscape: Boolean = false) : HomeItem()
}
