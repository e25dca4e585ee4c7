package api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Body of get_banner: SectionListRequest without the page. */
@Serializable
data class BannerRequest(
    @SerialName("is_home_screen") val section: Int,
    @SerialName("type_id") val typeId: Int,
    @SerialName("is_kids_profile") val isKids: Int,
    @SerialName("device_id") val deviceId: String? = null,
    @SerialName("user_id") val userId: Int? = null,
)
