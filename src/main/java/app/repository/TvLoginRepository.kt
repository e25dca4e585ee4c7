/*
 * Runs a code-based TV sign-in and checks whether this device has been removed from the account.
 * fetchTvLoginCode obtains a unique code, and completeTvLogin is later given that code. Only on a
 * successful, non-empty answer does completeTvLogin save the returned user into SessionStore.
 * isDeviceRemoved reads the synced device list and clears the stored session when this device is
 * missing or the server reports not found, which ends the login that completeTvLogin created.
 */
package app.repository

import api.CheckTvLoginRequest
import api.CommonRequestBody
import app.model.TvLoginCodeResult
import app.model.TvLoginUserResult
import app.session.DeviceInfo
import app.session.SessionStore

class TvLoginRepository(
    private val apiClient: api.ApiContainer,
    private val deviceIdentity: DeviceInfo,
    private val sessionStore: SessionStore
) {
    suspend fun fetchTvLoginCode(): Result<TvLoginCodeResult> {
        return try {
            // The user id is sent as 0 here, not read from SessionStore.
            val response = apiClient.apiService.getTvLoginCode(
                CommonRequestBody(0, deviceIdentity.deviceId)
            )
            val loginData = response.result.orEmpty().firstOrNull()
            // A successful response still fails when it has no entries or when the first code is
            // empty. The failure then uses whatever errorMessage the response holds.
            if (response.isSuccess && loginData != null && loginData.uniqueCode.isNotEmpty()) {
                Result.success(loginData)
            } else {
                Result.failure(Exception(response.errorMessage))
            }
        } catch (error: Exception) {
            Result.failure(error)
        }
    }

    suspend fun completeTvLogin(uniqueCode: String): Result<TvLoginUserResult> {
        return try {
            val response = apiClient.apiService.checkTvLogin(
                CheckTvLoginRequest(
                    uniqueCode,
                    deviceIdentity.deviceId,
                    deviceIdentity.deviceName,
                    deviceIdentity.deviceType
                )
            )
            val userData = response.result.orEmpty().firstOrNull()
            if (response.isSuccess && userData != null) {
                // Saving happens before returning, so a caller that sees success can rely on the
                // session already holding this user.
                sessionStore.saveUser(userData)
                Result.success(userData)
            } else {
                Result.failure(Exception(response.errorMessage))
            }
        } catch (error: Exception) {
            Result.failure(error)
        }
    }

    suspend fun isDeviceRemoved(): Boolean {
        // Returns false without any network call when no session exists.
        if (!sessionStore.isLoggedIn()) return false
        return try {
            // Like fetchDeviceSyncList, this sends the stored user id and this device's id.
            val response = apiClient.apiService.getDeviceSyncList(
                CommonRequestBody(sessionStore.getUserId(), deviceIdentity.deviceId)
            )
            if (response.isSuccess) {
                val items = response.result.orEmpty()
                // This device is no longer in the synced device list: drop the session
                if (items.none { it.deviceId == deviceIdentity.deviceId }) {
                    sessionStore.clearSession()
                    true
                } else false
            } else {
                // If error contains "not found", it might be a removal
                 if (response.errorMessage.contains("not found", ignoreCase = true)) {
                     sessionStore.clearSession()
                     true
                 } else false
            }
        } catch (error: Exception) {
            // Keep session on exception (e.g. network error)
            false
        }
    }
}
