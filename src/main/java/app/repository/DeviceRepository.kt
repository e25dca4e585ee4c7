/*
 * Reads and changes this account's synced devices through the remote API, returning kotlin Result
 * values instead of throwing. The list and profile calls send the stored user id with this
 * device's id. Logout sends only the four values its caller passes, so it can name a device other
 * than this one. An unsuccessful response becomes a failure that holds the server's error message.
 */
package app.repository

import api.CommonRequestBody
import api.LogoutDeviceSyncRequest
import app.model.DeviceSyncItem
import app.model.ProfileDetail
import app.session.DeviceInfo
import app.session.SessionStore

class DeviceRepository(
    private val apiClient: api.ApiContainer,
    private val deviceIdentity: DeviceInfo,
    private val sessionStore: SessionStore
) {
    suspend fun fetchDeviceSyncList(): Result<List<DeviceSyncItem>> {
        return try {
            val response = apiClient.apiService.getDeviceSyncList(
                CommonRequestBody(sessionStore.getUserId(), deviceIdentity.deviceId)
            )
            if (response.isSuccess) Result.success(response.result.orEmpty())
            else Result.failure(Exception(response.errorMessage))
        } catch (error: Exception) {
            Result.failure(error)
        }
    }

    suspend fun fetchProfile(): Result<ProfileDetail?> {
        return try {
            val response = apiClient.apiService.getProfile(
                CommonRequestBody(sessionStore.getUserId(), deviceIdentity.deviceId)
            )
            // Only the first profile entry is returned. An empty or null result gives
            // success(null) rather than a failure.
            if (response.isSuccess) Result.success(response.result.orEmpty().firstOrNull())
            else Result.failure(Exception(response.errorMessage))
        } catch (error: Exception) {
            Result.failure(error)
        }
    }

    suspend fun logoutDevice(deviceSyncId: Int, deviceType: Int, deviceToken: String, deviceId: String): Result<Unit> {
        return try {
            val response = apiClient.apiService.logoutDeviceSync(
                LogoutDeviceSyncRequest(
                    deviceSyncId,
                    deviceType,
                    deviceToken,
                    deviceId
                )
            )
            // The response body is not read, so success carries only Unit.
            if (response.isSuccess) Result.success(Unit) else Result.failure(Exception(response.errorMessage))
        } catch (error: Exception) {
            Result.failure(error)
        }
    }
}
