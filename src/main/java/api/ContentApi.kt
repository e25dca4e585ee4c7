package api;

import app.model.AccountProfile;
import app.model.ApiResponse;
import app.model.ContentDetailResult;
import app.model.DeviceSyncItem;
import app.model.EpisodeItem;
import app.model.MediaItem;
import app.model.ProfileDetail;
import app.model.SectionItem;
import app.model.TvLoginCodeResult;
import app.model.TvLoginUserResult;
import app.model.TypeItem;
import app.model.VjItem;
import kotlinx.serialization.json.JsonElement;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Retrofit service. A trailing Continuation parameter makes Retrofit treat each method as a Kotlin
 * suspend function, so the Object result is either the decoded body or a suspension marker, not a
 * plain blocking return.
 */
interface ContentApi {
    /**
     * Paths have no leading slash, so Retrofit resolves them against the base URL's path rather
     * than the host root. Every call is a POST with a body, even plain reads.
     */
    @POST("get_banner")
    suspend fun getBanner(@Body request: BannerRequest): ApiResponse<List<MediaItem>>

    @POST("get_type")
    suspend fun getType(@Body request: CommonRequestBody): ApiResponse<List<TypeItem>>

    @POST("get_language")
    suspend fun getLanguage(@Body request: CommonRequestBody): ApiResponse<List<JsonElement>>

    @POST("get_category")
    suspend fun getCategory(@Body request: CommonRequestBody): ApiResponse<List<JsonElement>>

    @POST("get_vj_list")
    suspend fun getVjList(@Body request: CommonRequestBody): ApiResponse<List<VjItem>>

    @POST("get_profiles")
    suspend fun getProfiles(@Body request: CommonRequestBody): ApiResponse<List<AccountProfile>>

    @POST("get_profile")
    suspend fun getProfile(@Body request: CommonRequestBody): ApiResponse<List<ProfileDetail>>

    @POST("select_profile")
    suspend fun selectProfile(@Body request: SelectProfileRequest): ApiResponse<List<AccountProfile>>

    @POST("remove_continue_watching")
    suspend fun removeContinueWatching(@Body request: RemoveContinueWatchingRequest): ApiResponse<List<JsonElement>>

    @POST("parent_control_check_password")
    suspend fun parentControlCheckPassword(@Body request: CheckPinRequest): ApiResponse<List<String>>

    /**
     * The method name differs from its path, because the PIN change is posted to update_profile.
     */
    @POST("update_profile")
    suspend fun updateParentalPin(@Body request: CreatePinRequest): ApiResponse<List<String>>

    @POST("get_device_sync_list")
    suspend fun getDeviceSyncList(@Body request: CommonRequestBody): ApiResponse<List<DeviceSyncItem>>

    @POST("check_tv_login")
    suspend fun checkTvLogin(@Body request: CheckTvLoginRequest): ApiResponse<List<TvLoginUserResult>>

    @POST("get_tv_login_code")
    suspend fun getTvLoginCode(@Body request: CommonRequestBody): ApiResponse<List<TvLoginCodeResult>>

    @POST("section_detail")
    suspend fun getSectionDetail(@Body request: SectionDetailRequest): ApiResponse<List<MediaItem>>

    @POST("content_detail")
    suspend fun getContentDetail(@Body request: ContentDetailRequest): ApiResponse<List<ContentDetailResult>>

    @POST("resolve_stream")
    suspend fun resolveStream(@Body request: ResolveStreamRequest): ApiResponse<List<ResolvedStream>>

    @POST("logout_device_sync")
    suspend fun logoutDeviceSync(@Body request: LogoutDeviceSyncRequest): ApiResponse<List<JsonElement>>

    @POST("general_setting")
    suspend fun getGeneralSetting(@Body request: CommonRequestBody): ApiResponse<List<JsonElement>>

    @POST("get_continue_watching")
    suspend fun getContinueWatching(@Body request: ContinueWatchingRequest): ApiResponse<List<MediaItem>>

    @POST("section_list")
    suspend fun getSectionList(@Body request: SectionListRequest): ApiResponse<List<SectionItem>>

    @POST("search_content")
    suspend fun searchContent(@Body request: SearchContentRequest): ApiResponse<List<MediaItem>>

    @POST("get_bookmark_video")
    suspend fun getBookmarkVideo(@Body request: WatchlistRequest): ApiResponse<List<MediaItem>>

    @POST("get_video_by_season_id")
    suspend fun getVideoBySeasonId(@Body request: EpisodesBySeasonRequest): ApiResponse<List<EpisodeItem>>

    /**
     * The path string is sent exactly as written. Renaming the method changes nothing on the wire,
     * but editing the string changes which endpoint is called.
     */
    @POST("get_releted_content")
    suspend fun getRelatedContent(@Body request: RelatedContentRequest): ApiResponse<List<MediaItem>>

    @POST("content_by_category")
    suspend fun getContentByCategory(@Body request: ContentByCategoryRequest): ApiResponse<List<MediaItem>>

    @POST("content_by_language")
    suspend fun getContentByLanguage(@Body request: ContentByLanguageRequest): ApiResponse<List<MediaItem>>

    @POST("content_by_vj")
    suspend fun getContentByVj(@Body request: ContentByVjRequest): ApiResponse<List<MediaItem>>

    @POST("content_by_cast")
    suspend fun getContentByCast(@Body request: ContentByCastRequest): ApiResponse<List<MediaItem>>

    @POST("add_continue_watching")
    suspend fun addContinueWatching(@Body request: AddContinueWatchingRequest): ApiResponse<List<JsonElement>>

    /**
     * BookmarkRequest omits optional fields that hold their defaults, so sub_video_type,
     * is_kids_profile, device_id and user_id may be absent from this body.
     */
    @POST("add_remove_bookmark")
    suspend fun addRemoveBookmark(@Body request: BookmarkRequest): ApiResponse<List<JsonElement>>

    @POST("add_remove_device_watching")
    suspend fun addRemoveDeviceWatching(@Body request: DeviceWatchingRequest): ApiResponse<List<JsonElement>>

    @POST("add_video_view")
    suspend fun addVideoView(@Body request: VideoViewRequest): ApiResponse<List<JsonElement>>
}
