/*
 * Reports playback activity to the server (continue-watching entries, device watching state and
 * video views) and resolves stream details for a video. The continue-watching and device-watching
 * calls return success without any request when the session is not logged in, while saveVideoView
 * and fetchStream skip that check. A server-reported failure becomes Result.failure with its error
 * message, and a thrown exception also becomes a failure except where noted. fetchStream instead
 * returns null on any failure.
 */
package app.repository

import api.AddContinueWatchingRequest
import api.ApiContainer
import api.DeviceWatchingRequest
import api.RemoveContinueWatchingRequest
import api.ResolveStreamRequest
import api.ResolvedStream
import api.VideoViewRequest
import app.session.DeviceInfo
import app.session.SessionStore

class WatchTrackingRepository(
    private val apiClient: ApiContainer,
    private val deviceIdentity: DeviceInfo,
    private val sessionStore: SessionStore,
) {

    suspend fun saveContinueWatching(
        videoId: Int,
        videoType: Int,
        subVideoType: Int,
        stopTime: Long,
        videoSeasonId: Int,
    ): Result<Unit> {
        // A logged-out user gets success with no request, so callers cannot tell a skipped save
        // from a stored one.
        if (!sessionStore.isLoggedIn()) return Result.success(Unit)
        return try {
            val response = apiClient.apiService.addContinueWatching(
                AddContinueWatchingRequest(
                    userId = sessionStore.getUserId(),
                    videoId = videoId,
                    videoSeasonId = videoSeasonId.takeIf { it > 0 },
                    videoType = videoType,
                    subVideoType = subVideoType,
                    stopTime = stopTime,
                )
            )
            if (response.isSuccess()) Result.success(Unit)
            else Result.failure(Exception(response.getErrorMessage()))
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    suspend fun removeDeviceWatching(type: Int): Result<Unit> {
        // Uses the same logged-out shortcut as saveContinueWatching, and the type value is passed
        // through to the request unchanged.
        if (!sessionStore.isLoggedIn()) return Result.success(Unit)
        return try {
            val response = apiClient.apiService.addRemoveDeviceWatching(
                DeviceWatchingRequest(
                    sessionStore.getUserId(),
                    type,
                    deviceIdentity.deviceId,
                )
            )
            if (response.isSuccess()) Result.success(Unit)
            else Result.failure(Exception(response.getErrorMessage()))
        } catch (e: Exception) {
            // For type 2 (stop) a thrown error counts as success; a server-reported failure still
            // returns failure.
            if (type != 2) Result.failure(e) else Result.success(Unit)
        }
    }

    /**
     * Unlike the other writes, this one has no login check, so it is sent with whatever getUserId
     * returns, and the season id is sent as given, including 0.
     */
    suspend fun saveVideoView(videoId: Int, videoType: Int, subVideoType: Int, videoSeasonId: Int): Result<Unit> {
        return try {
            val response = apiClient.apiService.addVideoView(
                VideoViewRequest(
                    sessionStore.getUserId(),
                    videoId,
                    videoType,
                    subVideoType,
                    videoSeasonId,
                )
            )
            if (response.isSuccess()) Result.success(Unit)
            else Result.failure(Exception(response.getErrorMessage()))
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    suspend fun removeContinueWatching(
        videoId: Int,
        videoType: Int,
        subVideoType: Int,
        trailerVideo: Boolean,
    ): Result<Unit> {
        if (!sessionStore.isLoggedIn()) return Result.success(Unit)
        return try {
            val response = apiClient.apiService.removeContinueWatching(
                RemoveContinueWatchingRequest(
                    sessionStore.getUserId(),
                    videoId,
                    videoType,
                    subVideoType,
                    if (trailerVideo) 1 else 0,
                )
            )
            if (response.isSuccess()) Result.success(Unit)
            else Result.failure(Exception(response.getErrorMessage()))
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    suspend fun fetchStream(videoId: Int, videoType: Int, videoSeasonId: Int): ResolvedStream? {
        return try {
            val response = apiClient.apiService.resolveStream(
                ResolveStreamRequest(
                    videoId,
                    videoType,
                    videoSeasonId,
                    deviceIdentity.deviceId,
                )
            )
            // Only the first resolved stream is returned. A failed reply, a null or empty list and
            // a thrown exception all give null, so callers cannot tell these cases apart.
            if (response.isSuccess()) response.result?.firstOrNull() else null
        } catch (e: Exception) {
            null
        }
    }
}
