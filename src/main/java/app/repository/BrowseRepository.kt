/*
 * Puts five paged content queries and the VJ list behind suspend functions that each return a
 * Result. Each paged fetch builds a request from its id, page number, kids flag and the current
 * device and user ids. It sends the request through the shared API service and maps the response
 * to success or failure. No state is kept between calls, so the methods can be called in any
 * order.
 */
package app.repository

import api.ApiContainer
import api.ContentByCastRequest
import api.ContentByCategoryRequest
import api.ContentByLanguageRequest
import api.ContentByVjRequest
import api.SectionDetailRequest
import api.CommonRequestBody
import app.model.MediaItem
import app.model.VjItem
import app.session.DeviceInfo
import app.session.SessionStore

/**
 * Every fetch here returns a Result. A non-success response becomes a failure carrying
 * errorMessage. Any Exception thrown while building or sending the request also becomes a failure
 * instead of propagating.
 */
class BrowseRepository(
    private val apiClient: ApiContainer,
    private val deviceIdentity: DeviceInfo,
    private val sessionStore: SessionStore
 ) {

    // ----------------------------------------
    // CONTENT BY CAST
    // ----------------------------------------

    suspend fun fetchContentByCast(
        castId: Int,
        pageNo: Int,
        isKidsProfile: Boolean
    ): Result<List<MediaItem>> {

        return try {

            // isKids is sent as 1 or 0, not as a boolean. deviceId and userId are read at call
            // time, so a session change applies from the next request onward.
            val request = ContentByCastRequest(
                castId,
                pageNo,
                if (isKidsProfile) 1 else 0,
                deviceIdentity.deviceId,
                sessionStore.userId
            )

            // A suspending network call. Anything it throws is caught below and returned as a
            // failure, never rethrown to the caller.
            val response = apiClient.apiService.getContentByCast(request)

            // isSuccess alone picks the branch. result is read only on success and errorMessage
            // only on failure.
            if (response.isSuccess()) {
                // A success with a null result is reported as an empty list, so callers never see
                // null on the success path.
                Result.success(response.result ?: emptyList())
            } else {
                // errorMessage becomes the message of a plain Exception. If it is null, the
                // failure's message is null too.
                Result.failure(Exception(response.errorMessage))
            }

        } catch (exception: Exception) {
            // The caught exception is returned unchanged, so callers can check its class. A server
            // refusal always arrives as a plain Exception.
            Result.failure(exception)
        }
    }

    // ----------------------------------------
    // CONTENT BY CATEGORY
    // ----------------------------------------

    suspend fun fetchContentByCategory(
        categoryId: Int,
        pageNo: Int,
        isKidsProfile: Boolean
    ): Result<List<MediaItem>> {

        return try {

            // This has the same shape as the cast fetch; only the id field and the endpoint
            // differ.
            val request = ContentByCategoryRequest(
                categoryId,
                pageNo,
                if (isKidsProfile) 1 else 0,
                deviceIdentity.deviceId,
                sessionStore.userId
            )

            val response = apiClient.apiService.getContentByCategory(request)

            // As with cast, a success whose result is null gives an empty list, not a failure.
            if (response.isSuccess()) {
                Result.success(response.result ?: emptyList())
            } else {
                Result.failure(Exception(response.errorMessage))
            }

        } catch (exception: Exception) {
            Result.failure(exception)
        }
    }

    // ----------------------------------------
    // CONTENT BY LANGUAGE
    // ----------------------------------------

    suspend fun fetchContentByLanguage(
        languageId: Int,
        pageNo: Int,
        isKidsProfile: Boolean
    ): Result<List<MediaItem>> {

        return try {

            // For example, languageId 4, page 2 and a kids profile send 4, 2 and 1, then the
            // device and user ids as they are at this moment.
            val request = ContentByLanguageRequest(
                languageId,
                pageNo,
                if (isKidsProfile) 1 else 0,
                deviceIdentity.deviceId,
                sessionStore.userId
            )

            val response = apiClient.apiService.getContentByLanguage(request)

            if (response.isSuccess()) {
                Result.success(response.result ?: emptyList())
            } else {
                Result.failure(Exception(response.errorMessage))
            }

        } catch (exception: Exception) {
            Result.failure(exception)
        }
    }

    // ----------------------------------------
    // CONTENT BY VJ
    // ----------------------------------------

    suspend fun fetchContentByVj(
        vjId: Int,
        pageNo: Int,
        isKidsProfile: Boolean
    ): Result<List<MediaItem>> {

        return try {

            // vjId fills the place the other fetches give to their cast, category, language or
            // section id. pageNo is passed through unchecked.
            val request = ContentByVjRequest(
                vjId,
                pageNo,
                if (isKidsProfile) 1 else 0,
                deviceIdentity.deviceId,
                sessionStore.userId
            )

            val response = apiClient.apiService.getContentByVj(request)

            if (response.isSuccess()) {
                Result.success(response.result ?: emptyList())
            } else {
                Result.failure(Exception(response.errorMessage))
            }

        } catch (exception: Exception) {
            Result.failure(exception)
        }
    }

    // ----------------------------------------
    // SECTION DETAIL
    // ----------------------------------------

    suspend fun fetchSectionDetail(
        sectionId: Int,
        pageNo: Int,
        isKidsProfile: Boolean
    ): Result<List<MediaItem>> {

        return try {

            // Every page of a section is a separate request, and nothing is cached, so asking for
            // the same page twice calls the server twice.
            val request = SectionDetailRequest(
                sectionId,
                pageNo,
                if (isKidsProfile) 1 else 0,
                deviceIdentity.deviceId,
                sessionStore.userId
            )

            val response = apiClient.apiService.getSectionDetail(request)

            if (response.isSuccess()) {
                Result.success(response.result ?: emptyList())
            } else {
                Result.failure(Exception(response.errorMessage))
            }

        } catch (exception: Exception) {
            Result.failure(exception)
        }
    }

    // ----------------------------------------
    // VJ LIST
    // Returns the VJs whose status is 1
    // ----------------------------------------

    suspend fun fetchVjList(): Result<List<VjItem>> {

        // One request with no page number, so the whole result arrives in a single response.
        return try {

            // Both ids are null, so this list does not depend on the device or the signed-in user.
            val request = CommonRequestBody(
                null,
                null
            )

            val response = apiClient.apiService.getVjList(request)

            // The null fallback and the filter both apply only on success. A null result gives an
            // empty list, and statuses 1, 0, 1 return the first and third VJs.
            if (response.isSuccess()) {

                // keep only items with status 1
                val vjList = (response.result ?: emptyList()).filter { it.status == 1 }
                // The filter keeps server order and may leave an empty list, which is still
                // reported as success.
                Result.success(vjList)

            } else {
                // Failures follow the same rule as the paged fetches: the server's errorMessage
                // inside a plain Exception.
                Result.failure(Exception(response.errorMessage))
            }

        } catch (exception: Exception) {
            Result.failure(exception)
        }
    }
}
