/*
 * Loads banner, continue-watching, general-setting, section, type and bookmark lists from the API
 * service, wrapping each outcome in a Kotlin Result. Most methods build a request object from
 * their arguments, the device id from DeviceInfo and the user id from SessionStore. Each then
 * calls the matching apiService method and maps a successful response to success, with a null
 * result becoming an empty list. The two user-specific lists check login first and never report
 * failure. The class keeps no state beyond its three injected collaborators, so the methods can be
 * called in any order.
 */
package app.repository

import api.ApiContainer
import api.BannerRequest
import api.CommonRequestBody
import api.ContinueWatchingRequest
import api.SectionListRequest
import api.WatchlistRequest
import app.model.MediaItem
import app.model.SectionItem
import app.model.TypeItem
import app.session.DeviceInfo
import app.session.SessionStore

/**
 * Banner, setting, section and type fetches return a Result. Continue-watching and bookmarks
 * return a successful Result instead, with every failure folded into an empty list.
 */
class HomeRepository(
    private val apiClient: ApiContainer,
    private val deviceIdentity: DeviceInfo,
    private val sessionStore: SessionStore
) {

    // ----------------------------------------
    // BANNER
    // Returns at most the first five items
    // ----------------------------------------

    suspend fun fetchBanner(
        typeId: Int,
        isHomeScreen: Boolean,
        isKidsProfile: Boolean

    ): Result<List<MediaItem>> {

        return try {

            // Booleans are sent as ints: section is 1 on the home screen and 2 otherwise, and
            // isKids is 1 for a kids profile and 0 otherwise. For example, typeId 3 on the home
            // screen with an adult profile sends section 1 and isKids 0.
            val request = BannerRequest(
                section = if (isHomeScreen) 1 else 2,
                typeId = typeId,
                isKids = if (isKidsProfile) 1 else 0,
                deviceId = deviceIdentity.deviceId,
                userId = sessionStore.userId
            )

            val response = apiClient.apiService.getBanner(request)

            if (response.isSuccess()) {
                // A null result counts as no items, so the call succeeds with an empty list rather
                // than failing.
                val allItems = (response.result ?: emptyList())
                // take(5) keeps the server order and does not throw on shorter lists: seven items
                // yield the first five, and three yield all three.
                val firstFiveItems = allItems.take(5)
                Result.success(firstFiveItems)

            } else {
                // The server's error message becomes the exception message, so callers can read it
                // through exceptionOrNull().
                Result.failure(Exception(response.errorMessage))
            }

        } catch (exception: Exception) {
            // Any Exception thrown while building the request or calling the service becomes a
            // failure instead of propagating to the caller.
            Result.failure(exception)
        }
    }

    // ----------------------------------------
    // CONTINUE WATCHING
    // ----------------------------------------

    suspend fun fetchContinueWatching(
        isKidsProfile: Boolean,
        pageNo: Int
    ): Result<List<MediaItem>> {

        // step 1: early return if user is not logged in
        if (!sessionStore.isLoggedIn()) {
            // Guests get an empty list without any network call being made.
            return Result.success(emptyList())
        }

        return try {

            // Arguments are passed positionally, so their order must match
            // ContinueWatchingRequest's parameter order.
            val request = ContinueWatchingRequest(
                if (isKidsProfile) 1 else 0,
                pageNo,
                deviceIdentity.deviceId,
                sessionStore.userId
            )

            val response = apiClient.apiService.getContinueWatching(request)

            if (response.isSuccess())
                 Result.success(response.result ?: emptyList())
            else
                Result.success(emptyList())

        } catch (exception: Exception) {
            // Exceptions also yield an empty success, so callers cannot tell an error apart from
            // having nothing to resume.
            Result.success(emptyList())
        }
    }

    // ----------------------------------------
    // GENERAL SETTING
    // ----------------------------------------

    suspend fun fetchGeneralSetting(): Result<List<*>> {

        return try {

            // General settings need no user or device data, so both request fields are null.
            val request = CommonRequestBody(
                null,
                null
            )

            val response = apiClient.apiService.getGeneralSetting(request)

            if (response.isSuccess())
                // The element type is unchecked (List<*>), so callers must cast the entries
                // themselves.
                Result.success(response.result ?: emptyList<Any>())
            else
                Result.failure(Exception(response.errorMessage))

        } catch (exception: Exception) {
            Result.failure(exception)
        }
    }

    // ----------------------------------------
    // SECTION LIST
    // ----------------------------------------

    suspend fun fetchSectionList(
        typeId: Int,
        isHomeSreen: Boolean,
        isKidsProfile: Boolean,
        pageNo: Int
    ): Result<List<SectionItem>> {

        return try {

            // This uses the same 1/2 and 1/0 encoding as the banner request, adds pageNo for
            // paging, and is also positional.
            val request = SectionListRequest(
                if (isHomeSreen) 1 else 2,
                typeId,
                if (isKidsProfile) 1 else 0,
                pageNo,
                deviceIdentity.deviceId,
                sessionStore.userId
            )

            val response = apiClient.apiService.getSectionList(request)

            if (response.isSuccess())
                Result.success(response.result ?: emptyList())
            else
                Result.failure(Exception(response.errorMessage))

        } catch (exception: Exception) {
            Result.failure(exception)
        }
    }

    // ----------------------------------------
    // MAIN TYPE
    // ----------------------------------------

    suspend fun fetchType(): Result<List<TypeItem>> {

        return try {

            // This sends the same empty request body as the general-settings call.
            val request = CommonRequestBody(
                        null,
                        null
            )

            val response = apiClient.apiService.getType( request)

            if (response.isSuccess())
                Result.success(response.result ?: emptyList())
            else
                Result.failure(Exception(response.errorMessage))

        } catch (exception: Exception) {
            Result.failure(exception)
        }
    }

    // ----------------------------------------
    // BOOKMARK VIDEOS
    // ----------------------------------------

    suspend fun fetchBookmarkVideos(
        isKidsProfile: Boolean,
        pageNo: Int
    ): Result<List<MediaItem>> {

        // step 1: early return if user is not logged in
        if (!sessionStore.isLoggedIn()) {
            // Like continue watching, guests get an empty list and no request is sent.
            return Result.success(emptyList())
        }

        return try {

            // Named arguments are used here, so their order does not matter, unlike the positional
            // requests above.
            val request = WatchlistRequest(
                userId  = sessionStore.userId,
                isKids   = if (isKidsProfile) 1 else 0,
                pageNo   = pageNo,
                deviceId = deviceIdentity.deviceId
            )

            val response = apiClient.apiService.getBookmarkVideo(request)

            if (response.isSuccess())
                Result.success(response.result ?: emptyList())
            else
                Result.success(emptyList())

        } catch (exception: Exception) {
            Result.success(emptyList())
        }
    }
}
