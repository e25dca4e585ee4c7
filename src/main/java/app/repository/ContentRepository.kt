/*
 * Wraps two remote content calls in kotlin Result values, turning a thrown exception or an
 * unsuccessful response into a failure that carries that exception or the server's error message.
 * One returns only the items whose status is 1, and the other runs a paged search tagged with this
 * device and the stored user.
 */
package app.repository

import api.ApiContainer
import api.CommonRequestBody
import api.SearchContentRequest
import app.model.MediaItem
import app.model.VjItem
import app.session.DeviceInfo
import app.session.SessionStore

class ContentRepository(
    private val apiClient: ApiContainer,
    private val deviceIdentity: DeviceInfo,
    private val sessionStore: SessionStore
) {
    suspend fun getActiveItems(): Result<List<VjItem>> {
        return try {
            val response = apiClient.apiService.getVjList(CommonRequestBody(null, null))
            if (response.isSuccess) {
                // A null result becomes an empty list. Statuses 1, 0, 1 keep two items.
                val active = response.result.orEmpty().filter { it.status == 1 }
                Result.success(active)
            } else {
                Result.failure(Exception(response.errorMessage))
            }
        } catch (error: Exception) {
            Result.failure(error)
        }
    }

    suspend fun search(query: String, pageIndex: Int, selectedVjId: Int?, onlyForKids: Boolean): Result<List<MediaItem>> {
        return try {
            // The arguments are positional, so they must follow the request constructor's order.
            // onlyForKids is sent as 1 or 0.
            val request = SearchContentRequest(
                query.trim(),
                pageIndex,
                selectedVjId,
                if (onlyForKids) 1 else 0,
                deviceIdentity.deviceId,
                sessionStore.getUserId()
            )
            val response = apiClient.apiService.searchContent(request)
            if (response.isSuccess) {
                Result.success(response.result.orEmpty())
            } else {
                Result.failure(Exception(response.errorMessage))
            }
        } catch (error: Exception) {
            Result.failure(error)
        }
    }
}
