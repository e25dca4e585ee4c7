package api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Body of get_bookmark_video, shaped as ContinueWatchingRequest. */
@Serializable
data class WatchlistRequest(
    @SerialName("is_kids_profile") val isKids: Int,
    @SerialName("page_no") val pageNo: Int,
    @SerialName("device_id") val deviceId: String? = null,
    @SerialName("user_id") val userId: Int? = null,
)
