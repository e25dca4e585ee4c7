package playback

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** One playable quality of a stream: its label (e.g. "720p") and its URL. */
@Serializable
@SerialName("com.cymeza.tv.player.Quality")
data class Quality(@JvmField val label: String, @JvmField val url: String)
