/*
 * Declares the backend calls as a Retrofit interface. Each one is a POST to a relative path, with
 * its request object as the body. Every method ends in a Continuation parameter, which is the
 * shape a Kotlin suspend function has on the JVM. Every response is an ApiResponse wrapping a
 * list, typed to a model class, to String, to JsonElement, or left as Object.
 */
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
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlinx.serialization.json.JsonElement;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Retrofit builds the implementation at runtime. The paths have no leading slash, so they resolve
 * against the path of the Retrofit instance's base URL rather than the host root.
 */
public interface ContentApi {
    /**
     * Seen from Java, a suspend function returns either its result or the coroutine suspension
     * marker, hence the Object return type. Kotlin callers just get the ApiResponse.
     */
    @POST("get_banner")
    Object getBanner(@Body BannerRequest request, Continuation<? super ApiResponse<List<MediaItem>>> continuation);

    @POST("get_type")
    Object getType(@Body CommonRequestBody request, Continuation<? super ApiResponse<List<TypeItem>>> continuation);

    /**
     * Language, category and general-setting results are typed as List<Object>, so nothing here
     * fixes the shape of their items.
     */
    @POST("get_language")
    Object getLanguage(@Body CommonRequestBody request, Continuation<? super ApiResponse<List<Object>>> continuation);

    @POST("get_category")
    Object getCategory(@Body CommonRequestBody request, Continuation<? super ApiResponse<List<Object>>> continuation);

    @POST("get_vj_list")
    Object getVjList(@Body CommonRequestBody request, Continuation<? super ApiResponse<List<VjItem>>> continuation);

    @POST("get_profiles")
    Object getProfiles(@Body CommonRequestBody request, Continuation<? super ApiResponse<List<AccountProfile>>> continuation);

    @POST("get_profile")
    Object getProfile(@Body CommonRequestBody request, Continuation<? super ApiResponse<List<ProfileDetail>>> continuation);

    @POST("select_profile")
    Object selectProfile(@Body SelectProfileRequest request, Continuation<? super ApiResponse<List<AccountProfile>>> continuation);

    /**
     * Endpoints typed List<JsonElement> hand back raw JSON trees with no mapping to a model.
     * Callers inspect the elements themselves, if they read them at all.
     */
    @POST("remove_continue_watching")
    Object removeContinueWatching(@Body RemoveContinueWatchingRequest request, Continuation<? super ApiResponse<List<JsonElement>>> continuation);

    @POST("parent_control_check_password")
    Object parentControlCheckPassword(@Body CheckPinRequest request, Continuation<? super ApiResponse<List<String>>> continuation);

    /**
     * The path is update_profile even though the method is named for a parental PIN. When matching
     * calls to server paths, search by the path string.
     */
    @POST("update_profile")
    Object updateParentalPin(@Body CreatePinRequest request, Continuation<? super ApiResponse<List<String>>> continuation);

    @POST("get_device_sync_list")
    Object getDeviceSyncList(@Body CommonRequestBody request, Continuation<? super ApiResponse<List<DeviceSyncItem>>> continuation);

    /**
     * Sends the unique code, device id and device name from CheckTvLoginRequest, with device type
     * defaulting to 4, and receives TvLoginUserResult items.
     */
    @POST("check_tv_login")
    Object checkTvLogin(@Body CheckTvLoginRequest request, Continuation<? super ApiResponse<List<TvLoginUserResult>>> continuation);

    /**
     * Takes the shared CommonRequestBody rather than a dedicated request type, and returns
     * TvLoginCodeResult items.
     */
    @POST("get_tv_login_code")
    Object getTvLoginCode(@Body CommonRequestBody request, Continuation<? super ApiResponse<List<TvLoginCodeResult>>> continuation);

    @POST("section_detail")
    Object getSectionDetail(@Body SectionDetailRequest request, Continuation<? super ApiResponse<List<MediaItem>>> continuation);

    @POST("content_detail")
    Object getContentDetail(@Body ContentDetailRequest request, Continuation<? super ApiResponse<List<ContentDetailResult>>> continuation);

    @POST("resolve_stream")
    Object resolveStream(@Body ResolveStreamRequest request, Continuation<? super ApiResponse<List<ResolvedStream>>> continuation);

    @POST("logout_device_sync")
    Object logoutDeviceSync(@Body LogoutDeviceSyncRequest request, Continuation<? super ApiResponse<List<JsonElement>>> continuation);

    @POST("general_setting")
    Object getGeneralSetting(@Body CommonRequestBody request, Continuation<? super ApiResponse<List<Object>>> continuation);

    @POST("get_continue_watching")
    Object getContinueWatching(@Body ContinueWatchingRequest request, Continuation<? super ApiResponse<List<MediaItem>>> continuation);

    @POST("section_list")
    Object getSectionList(@Body SectionListRequest request, Continuation<? super ApiResponse<List<SectionItem>>> continuation);

    @POST("search_content")
    Object searchContent(@Body SearchContentRequest request, Continuation<? super ApiResponse<List<MediaItem>>> continuation);

    @POST("get_bookmark_video")
    Object getBookmarkVideo(@Body WatchlistRequest request, Continuation<? super ApiResponse<List<MediaItem>>> continuation);

    @POST("get_video_by_season_id")
    Object getVideoBySeasonId(@Body EpisodesBySeasonRequest request, Continuation<? super ApiResponse<List<EpisodeItem>>> continuation);

    @POST("get_releted_content")
    Object getRelatedContent(@Body RelatedContentRequest request, Continuation<? super ApiResponse<List<MediaItem>>> continuation);

    @POST("content_by_category")
    Object getContentByCategory(@Body ContentByCategoryRequest request, Continuation<? super ApiResponse<List<MediaItem>>> continuation);

    @POST("content_by_language")
    Object getContentByLanguage(@Body ContentByLanguageRequest request, Continuation<? super ApiResponse<List<MediaItem>>> continuation);

    @POST("content_by_vj")
    Object getContentByVj(@Body ContentByVjRequest request, Continuation<? super ApiResponse<List<MediaItem>>> continuation);

    @POST("content_by_cast")
    Object getContentByCast(@Body ContentByCastRequest request, Continuation<? super ApiResponse<List<MediaItem>>> continuation);

    @POST("add_continue_watching")
    Object addContinueWatching(@Body AddContinueWatchingRequest request, Continuation<? super ApiResponse<List<JsonElement>>> continuation);

    /**
     * Posts a BookmarkRequest. Optional fields still at 0 or null are left out of the body unless
     * the converter's format is set to encode defaults.
     */
    @POST("add_remove_bookmark")
    Object addRemoveBookmark(@Body BookmarkRequest request, Continuation<? super ApiResponse<List<JsonElement>>> continuation);

    @POST("add_remove_device_watching")
    Object addRemoveDeviceWatching(@Body DeviceWatchingRequest request, Continuation<? super ApiResponse<List<JsonElement>>> continuation);

    /**
     * As with the other write-style endpoints, the result is a list of raw JSON elements.
     */
    @POST("add_video_view")
    Object addVideoView(@Body VideoViewRequest request, Continuation<? super ApiResponse<List<JsonElement>>> continuation);
}
