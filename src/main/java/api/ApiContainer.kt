/*
 * Holds one Retrofit-backed ContentApi per container. The first read of apiService builds it,
 * later reads return that same instance, and the default lazy mode builds it only once even under
 * concurrent first reads.
 */
package api

import android.content.Context
import com.cymeza.tv.R
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

/**
 * Builds the HTTP client on first use. The base URL is the string resource api_base_url, which the
 * system property api.base.url overrides for runs and tests.
 */
class ApiContainer(private val context: Context) {
    val apiService: ContentApi by lazy {
        // The property is read once, on first access; changing it later has no effect on this
        // container.
        val baseUrl = System.getProperty("api.base.url") ?: context.getString(R.string.api_base_url)
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(OkHttpClient())
            .addConverterFactory(Json { ignoreUnknownKeys = true }.asConverterFactory("application/json".toMediaType()))
            .build()
            .create(ContentApi::class.java)
    }
}
