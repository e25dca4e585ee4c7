/*
 * Creates the API client, device info and session store eagerly when the graph is built, and each
 * repository lazily on first access, so a screen that is never opened never builds its repository.
 * Names and types differ in places: contentRepository holds a BrowseRepository, searchRepository a
 * ContentRepository, and bookmarkRepository a DetailRepository.
 */
package di

import android.content.Context
import api.ApiContainer
import app.repository.ContentRepository
import app.repository.BrowseRepository
import app.repository.DetailRepository
import app.repository.DeviceRepository
import app.repository.HomeRepository
import app.repository.ProfileRepository
import app.repository.TvLoginRepository
import app.repository.WatchTrackingRepository
import app.session.DeviceInfo
import app.session.SessionStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/** The app's object graph: one ApiContainer, DeviceInfo and SessionStore shared by every repository. */
class AppGraph(context: Context) {
    val apiClient = ApiContainer(context)
    val deviceInfo = DeviceInfo(context)
    val sessionStore = SessionStore(context)
    @JvmField val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /**
     * These three are exposed as Lazy objects, so callers read .value to build or fetch the
     * instance. The ones declared with "by lazy" are built on plain property access.
     */
    val tvLoginRepository: Lazy<TvLoginRepository> = lazy { TvLoginRepository(apiClient, deviceInfo, sessionStore) }
    val profileRepository: Lazy<ProfileRepository> = lazy { ProfileRepository(apiClient, deviceInfo, sessionStore) }
    val repository: Lazy<DeviceRepository> = lazy { DeviceRepository(apiClient, deviceInfo, sessionStore) }
    /**
     * Kotlin's lazy is synchronized by default, so each repository is created only once even if
     * two threads read it first at the same time.
     */
    val homeRepository by lazy { HomeRepository(apiClient, deviceInfo, sessionStore) }
    val contentRepository by lazy { BrowseRepository(apiClient, deviceInfo, sessionStore) }
    val searchRepository: Lazy<ContentRepository> = lazy { ContentRepository(apiClient, deviceInfo, sessionStore) }
    val bookmarkRepository by lazy { DetailRepository(apiClient, deviceInfo, sessionStore) }
    private val watchTrackingRepository by lazy { WatchTrackingRepository(apiClient, deviceInfo, sessionStore) }

    fun home() = homeRepository
    /**
     * watchTracking() and watchRepository() return the same instance.
     */
    fun watchTracking() = watchTrackingRepository
    fun watchRepository() = watchTrackingRepository
}
