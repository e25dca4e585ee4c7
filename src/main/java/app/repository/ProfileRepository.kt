/*
 * Wraps the server calls for account profiles and the parental PIN, each sending the stored user
 * id and the device id. Every method catches exceptions into Result.failure, and a reply whose
 * isSuccess is false becomes a failure carrying getErrorMessage. Two calls also write to
 * SessionStore: loading the profile stores its isBuy flag and refreshes the session state, and
 * choosing a profile saves it as the current one.
 */
package app.repository

import api.ApiContainer
import api.CheckPinRequest
import api.CommonRequestBody
import api.CreatePinRequest
import api.SelectProfileRequest
import app.model.AccountProfile
import app.model.ProfileDetail
import app.session.DeviceInfo
import app.session.SessionStore

class ProfileRepository(
    private val apiClient: ApiContainer,
    private val deviceIdentity: DeviceInfo,
    private val sessionStore: SessionStore,
) {

    /**
     * Sends the new PIN with the user and device ids. The success value is always true, so callers
     * only need to check isSuccess on the Result.
     */
    suspend fun setParentalPin(password: String): Result<Boolean> {
        return try {
            val response = apiClient.apiService.updateParentalPin(
                CreatePinRequest(
                    password,
                    sessionStore.getUserId(),
                    deviceIdentity.deviceId,
                )
            )
            if (response.isSuccess()) Result.success(true)
            else Result.failure(Exception(response.getErrorMessage()))
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /**
     * Checks the kids PIN with the server; success always carries true, a wrong PIN comes back as
     * a failure with the server's message.
     */
    suspend fun checkParentalPin(pin: String): Result<Boolean> {
        return try {
            val response = apiClient.apiService.parentControlCheckPassword(
                CheckPinRequest(
                    sessionStore.getUserId(),
                    pin,
                    deviceIdentity.deviceId,
                )
            )
            if (response.isSuccess()) Result.success(true)
            else Result.failure(Exception(response.getErrorMessage()))
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    suspend fun loadProfile(): Result<ProfileDetail> {
        return try {
            val response = apiClient.apiService.getProfile(CommonRequestBody(sessionStore.getUserId(), deviceIdentity.deviceId))
            // Only the first entry of the result list is used, and a successful reply with a null
            // or empty list is still treated as a failure.
            val result = response.result?.firstOrNull()
            if (response.isSuccess() && result != null) {
                // apply updates the in-memory preferences at once, so the loadState call that
                // follows can already read the new session_is_buy value while the disk write
                // happens later.
                sessionStore.prefs.edit()
                    .putInt("session_is_buy", result.isBuy)
                    .apply()
                sessionStore.state.value = sessionStore.loadState()
                Result.success(result)
            } else {
                Result.failure(Exception(response.getErrorMessage()))
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    suspend fun loadProfiles(): Result<List<AccountProfile>> {
        return try {
            val response = apiClient.apiService.getProfiles(CommonRequestBody(sessionStore.getUserId(), deviceIdentity.deviceId))
            // A null result list in a successful reply becomes an empty list rather than a
            // failure.
            if (response.isSuccess()) Result.success(response.result.orEmpty())
            else Result.failure(Exception(response.getErrorMessage()))
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    suspend fun chooseProfile(profile: AccountProfile): Result<AccountProfile> {
        return try {
            val response = apiClient.apiService.selectProfile(
                SelectProfileRequest(
                    sessionStore.getUserId(),
                    profile.id,
                    deviceIdentity.deviceId,
                )
            )
            // The session is changed only after the server accepts the choice. An isKids value of
            // 1 marks a kids profile, and any other value is saved as false.
            if (response.isSuccess()) {
                sessionStore.saveProfile(
                    profile.id,
                    profile.name,
                    profile.avatar,
                    profile.isKids == 1,
                )
                Result.success(profile)
            } else {
                Result.failure(Exception(response.getErrorMessage()))
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
}
