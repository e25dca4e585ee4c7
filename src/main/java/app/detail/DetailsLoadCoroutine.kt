/*
 * Fetches one title's detail and maps it onto the detail screen's views. The fetch result branches
 * once. On success, the fragment's video and inWatchlist are set first, then each view is filled
 * and the adapters get their lists. Two more coroutines, for season episodes and related titles,
 * are launched on the view lifecycle scope and not awaited. On failure, l is shown with the error
 * text and focus moves to e.
 */
package app.detail

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.model.SeasonItem
import coil.load
import coil.size.Precision
import com.cymeza.tv.R
import kotlinx.coroutines.launch

/** Loads the full video detail, populating every header / synopsis / cast / season section. */
class DetailsLoadCoroutine(private val fragment: VideoDetailFragment) {
    suspend operator fun invoke() {
        val viewModel = fragment.viewModel
        val isKids = viewModel.sessionStore.isKidsMode
        val repo = viewModel.bookmarkRepository
        
        // Kids mode is read from the session store at call time and passed along, so the detail
        // follows the active profile.
        val result = repo.fetchContentDetail(
            videoId = fragment.videoId,
            videoType = fragment.videoType,
            subVideoType = fragment.subVideoType,
            typeId = fragment.typeId,
            isKidsProfile = isKids
        )
        
        // p is hidden before branching, so it is gone whether the fetch succeeds or fails.
        fragment.requireBinding().p.visibility = View.GONE
        
        result.onSuccess { detail ->
            fragment.video = detail
            // Only an isBookmark of exactly 1 counts as in the watchlist; any other value is
            // false.
            fragment.inWatchlist = detail.isBookmark == 1
            
            fragment.requireBinding().v.visibility = View.VISIBLE
            
            val detailLandscape = detail.landscape
            val detailCast = detail.cast
            val detailOtherCopies = detail.otherCopies
            val detailDescription = detail.description

            // A blank landscape image falls back to the thumbnail.
            val imgUrl = (detailLandscape?.takeIf { it.isNotBlank() } ?: detail.thumbnail).orEmpty()
            // When both the landscape image and the thumbnail are missing or empty, no load is
            // started and i keeps whatever it already shows.
            if (imgUrl.isNotEmpty()) {
                fragment.requireBinding().i.load(imgUrl) {
                    crossfade(300)
                    placeholder(R.color.card_placeholder)
                    error(R.color.card_placeholder)
                    precision(Precision.EXACT)
                }
            }
            
            val detailVjName = detail.vjName
            // z is shown in both branches; a null or blank VJ name switches it to the vj_official
            // string in the badge colour.
            if (detailVjName != null && detailVjName.isNotBlank()) {
                fragment.requireBinding().z.visibility = View.VISIBLE
                fragment.requireBinding().z.text = detailVjName.uppercase()
                fragment.requireBinding().z.setTextColor(fragment.requireContext().getColor(R.color.text_title))
            } else {
                fragment.requireBinding().z.visibility = View.VISIBLE
                fragment.requireBinding().z.text = fragment.getString(R.string.vj_official)
                fragment.requireBinding().z.setTextColor(fragment.requireContext().getColor(R.color.badge_official_text))
            }
            
            fragment.requireBinding().y.text = detail.name
            
            val meta = mutableListOf<String>()
            val detailReleaseDate = detail.releaseDate
            // Only the first four characters of a non-blank release date go into the meta line.
            detailReleaseDate?.takeIf { it.isNotBlank() }?.let { meta.add(it.take(4)) }
            
            val detailVideoDuration = detail.videoDuration
            if (detail.isSpecialVideo()) {
                val total = detail.season.size
                // The season count is used instead of a runtime, so 1 gives "1 Season", 3 gives "3
                // Seasons" and 0 gives "0 Seasons".
                meta.add(if (total == 1) "1 Season" else "$total Seasons")
            } else if (detailVideoDuration > 0) {
                // Values above 10_000 are treated as milliseconds. For example, 5_400_000 becomes
                // 5400 s, so h=1 and m=30, giving "1h 30m"; 2700 stays seconds and gives "45m".
                val secs = if (detailVideoDuration > 10_000) detailVideoDuration / 1000 else detailVideoDuration
                val h = secs / 3600
                val m = (secs % 3600) / 60
                meta.add(if (h > 0) "${h}h ${m}m" else "${m}m")
            }
            
            val detailCategoryName = detail.categoryName
            detailCategoryName?.takeIf { it.isNotBlank() }?.let { meta.add(it) }
            
            val detailLanguageName = detail.languageName
            detailLanguageName?.takeIf { it.isNotBlank() }?.let { meta.add(it) }
            
            // Parts are joined only when present, so an empty list leaves x blank.
            fragment.requireBinding().x.text = meta.joinToString(" · ")
            fragment.requireBinding().w.text = detailDescription ?: ""
            
            // b is shown only when the description is longer than 160 characters.
            fragment.requireBinding().b.visibility =
                if ((detailDescription?.length ?: 0) > 160) View.VISIBLE else View.GONE
            
            val isKidsAccount = isKids
            fragment.requireBinding().B.visibility =
                if (detail.isPremium() && !isKidsAccount) View.VISIBLE else View.GONE
            
            val stopTime = detail.stopTime
            if (stopTime > 0) {
                val dur = detailVideoDuration
                val durSecs = if (dur > 10_000) dur / 1000 else dur
                val stopSecs = if (stopTime > 10_000) stopTime / 1000 else stopTime
                val remaining = if (dur > stopTime) (durSecs - stopSecs).coerceAtLeast(0) else 0L
                val remainingMin = (remaining / 60).coerceAtLeast(1)
                fragment.requireBinding().C.text = "Resume (${remainingMin}m left)"
            } else {
                fragment.requireBinding().C.text = "Watch now"
            }
            
            fragment.requireBinding().f.visibility =
                if (detail.trailerUrl.isNullOrBlank()) View.GONE else View.VISIBLE
            
            // Runs after inWatchlist has been set from the detail at the top of this block.
            fragment.updateWatchlistButton()
            
            fragment.requireBinding().c.visibility =
                if (detail.isSpecialVideo()) View.VISIBLE else View.GONE
            
            if (detailOtherCopies.isNotEmpty()) {
                fragment.requireBinding().m.visibility = View.VISIBLE
                fragment.otherCopiesAdapter.setItems(detailOtherCopies)
            } else {
                fragment.requireBinding().m.visibility = View.GONE
            }
            
            // The season list is cast unchecked; elements of another type would fail only when
            // used as SeasonItem.
            @Suppress("UNCHECKED_CAST") val detailSeason = detail.season as List<SeasonItem>
            // The first season is selected by default, and its episodes load in a separate
            // coroutine that is cancelled with the view lifecycle.
            if (detail.isSpecialVideo() && detailSeason.isNotEmpty()) {
                fragment.requireBinding().o.visibility = View.VISIBLE
                val defaultSeason = detailSeason.first()
                fragment.seasonAdapter.setItems(detailSeason, defaultSeason.id)
                fragment.viewLifecycleOwner.lifecycleScope.launch {
                    SeasonEpisodesCoroutine(fragment, defaultSeason.id).invoke()
                }
            } else {
                fragment.requireBinding().o.visibility = View.GONE
            }
            
            if (detailCast.isNotEmpty()) {
                fragment.requireBinding().k.visibility = View.VISIBLE
                fragment.castAdapter.setItems(detailCast)
            } else {
                fragment.requireBinding().k.visibility = View.GONE
            }
            
            // Related titles load concurrently and do not delay the focus request below.
            fragment.viewLifecycleOwner.lifecycleScope.launch {
                RelatedTitlesCoroutine(fragment, detail).invoke()
            }
            
            // The focus request is posted, so it runs after the view changes queued above are
            // handled.
            fragment.requireBinding().g.post {
                fragment.requireBinding().g.requestFocus()
            }
        }.onFailure { e ->
            fragment.requireBinding().l.visibility = View.VISIBLE
            // A failure without a message falls back to a fixed text.
            fragment.requireBinding().A.text = e.message ?: "Unable to load title details."
            fragment.requireBinding().e.requestFocus()
        }
    }
}
