/*
 * Loads a title's detail, one season's episodes and a page of related titles, and adds or removes
 * a bookmark, each with a single call on apiClient.apiService. Every method reads the device id
 * and user id afresh, packs them with its arguments and a kids flag of 1 or 0 into a request
 * object, and then maps the response. A success with a result becomes a success value. Otherwise
 * the server's errorMessage, or any thrown exception, becomes a failure. The class keeps no state
 * between calls beyond its three collaborators.
 */
package app.repository

import api.ApiContainer
import api.BookmarkRequest
import api.ContentDetailRequest
import api.EpisodesBySeasonRequest
import api.RelatedContentRequest
import app.model.ContentDetailResult
import app.model.EpisodeItem
import app.model.MediaItem
import app.session.DeviceInfo
import app.session.SessionStore

/**
 * Each call sends the device id and the session store's user id with the request, and reports
 * every outcome as a Result instead of throwing.
 */
class DetailRepository(
    private val apiClient: ApiContainer,
    private val deviceIdentity: DeviceInfo,
    private val sessionStore: SessionStore
) {

    /**
     * The ids arrive in the caller's order but go into ContentDetailRequest by position as typeId,
     * videoType, videoId, subVideoType. Swapping two of those Int arguments would still compile
     * and would send the wrong ids. isKidsProfile true is sent as 1 and false as 0.
     */
    suspend fun fetchContentDetail(
        videoId: Int,
        videoType: Int,
        subVideoType: Int,
        typeId: Int,
        isKidsProfile: Boolean
    ): Result<ContentDetailResult> =
        try {
            val deviceId = deviceIdentity.deviceId
            // The user id is read on each call, not when the repository is built, so a sign-in or
            // sign-out between calls shows up in the next request.
            val userId = sessionStore.getUserId()
            val request = ContentDetailRequest(
                typeId,
                videoType,
                videoId,
                subVideoType,
                if (isKidsProfile) 1 else 0,
                deviceId,
                userId
            )
            val response = apiClient.apiService.getContentDetail(request)
            if (response.isSuccess) {
                // Only the first item of the result list is used. A successful response with a
                // null or empty list becomes a "Content not found" failure.
                response.result?.firstOrNull()?.let { Result.success(it) }
                    ?: Result.failure(Exception("Content not found"))
            } else {
                // The server's error message is wrapped as it stands, so the failure text depends
                // on what the server returned.
                Result.failure(Exception(response.errorMessage))
            }
        } catch (e: Exception) {
            // Anything thrown while building the request or calling the service becomes a failure
            // here, so callers only need to check the Result.
            Result.failure(e)
        }

    /**
     * The request gets seasonId before showId, then a fixed 1 that no parameter changes, then the
     * kids flag, the device id and the user id.
     */
    suspend fun fetchVideosBySeason(
        showId: Int,
        seasonId: Int,
        typeId: Int,
        isKidsProfile: Boolean
    ): Result<List<EpisodeItem>> =
        try {
            val deviceId = deviceIdentity.deviceId
            val userId = sessionStore.getUserId()
            val request = EpisodesBySeasonRequest(
                seasonId,
                showId,
                1,
                if (isKidsProfile) 1 else 0,
                deviceId,
                userId
            )
            val response = apiClient.apiService.getVideoBySeasonId(request)
            if (response.isSuccess) {
                // A successful response with no result list is treated as an empty list, so
                // callers cannot tell a null result from an empty one.
                Result.success(response.result ?: emptyList())
            } else {
                Result.failure(Exception(response.errorMessage))
            }
        } catch (e: Exception) {
            Result.failure(e)
        }

    /**
     * Fetches one page of related titles. pageNo is passed to RelatedContentRequest unchanged,
     * with no range check here, so the caller keeps track of which page comes next.
     */
    suspend fun fetchRelatedContent(
        videoId: Int,
        videoType: Int,
        subVideoType: Int,
        typeId: Int,
        pageNo: Int,
        isKidsProfile: Boolean
    ): Result<List<MediaItem>> =
        try {
            val deviceId = deviceIdentity.deviceId
            val userId = sessionStore.getUserId()
            val request = RelatedContentRequest(
                typeId,
                videoType,
                videoId,
                subVideoType,
                pageNo,
                if (isKidsProfile) 1 else 0,
                deviceId,
                userId
            )
            val response = apiClient.apiService.getRelatedContent(request)
            if (response.isSuccess) {
                // A null result gives an empty list here too, so a caller that pages until it gets
                // an empty list stops in either case.
                Result.success(response.result ?: emptyList())
            } else {
                Result.failure(Exception(response.errorMessage))
            }
        } catch (e: Exception) {
            Result.failure(e)
        }

    /**
     * One call both adds and removes. The request carries only the title's ids, the kids flag and
     * the session values, with no add or remove choice, and the success value reports which state
     * the server describes.
     */
    suspend fun toggleBookmark(
        videoId: Int,
        videoType: Int,
        subVideoType: Int,
        isKidsProfile: Boolean
    ): Result<Boolean> {
        // Signed-out users get a failure before any device lookup or network call is made.
        if (!sessionStore.isLoggedIn()) {
            return Result.failure(Exception("Sign in required to manage watchlist"))
        }
        return try {
            val deviceId = deviceIdentity.deviceId
            val userId = sessionStore.getUserId()
            val request = BookmarkRequest(
                videoId,
                videoType,
                subVideoType,
                if (isKidsProfile) 1 else 0,
                deviceId,
                userId
            )
            // For example, a message such as "Title bookmarked" gives true, while "Removed" or a
            // null message gives false, even though the call itself succeeded.
            val response = apiClient.apiService.addRemoveBookmark(request)
            if (response.isSuccess) {
                // True only when the server message contains "Bookmarked", ignoring case. A null
                // message or any other text yields false.
                Result.success(response.message?.contains("Bookmarked", ignoreCase = true) == true)
            } else {
                Result.failure(Exception(response.errorMessage))
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
}
