package api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Body of add_continue_watching; stopTime is in milliseconds and videoSeasonId is left out when null. */
@Serializable
data class AddContinueWatchingRequest(
    @SerialName("user_id") val userId: Int,
    @SerialName("video_id") val videoId: Int,
    @SerialName("episode_id") val videoSeasonId: Int? = null,
    @SerialName("video_type") val videoType: Int,
    @SerialName("sub_video_type") val subVideoType: Int = 0,
    @SerialName("stop_time") val stopTime: Long,
)
