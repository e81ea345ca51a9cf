/*
 * Declares the certify server's HTTP calls and caches one Retrofit service that is tied to the
 * saved server URL. Every call takes its full address through @Url, and getUrl builds that
 * address, so the base URL matters only for building the client. When Settings saves a new URL,
 * the next getService call builds a fresh service.
 */
package api

import okhttp3.RequestBody
import prefs.AppPrefs
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

interface ApiService {
    @POST
    suspend fun trainFaceRecognition(@Url url: String, @Body request: TrainingRequest): ApiResponse

    @GET
    suspend fun dropBox(
        @Url url: String,
        @Query("kHash") kHash: String,
        @Query("serverSessionID") serverSessionID: String
    ): ApiResponse

    @POST
    suspend fun verifySamlUser(@Url url: String, @Body body: RequestBody): ApiResponse
}

/**
 * The certify server's service, made on the server URL saved in Settings and made again when that
 * URL changes.
 */
object ApiClient {
    /**
     * The URL that service was built with. Together with service, it can be read and written only
     * under getService's lock.
     */
    private var baseUrl: String? = null
    private var service: ApiService? = null

    @Synchronized
    fun getService(): ApiService {
        val url = AppPrefs.getServerUrl()
        // Rebuilds on first use or when the saved URL has changed since the last build. Retrofit's
        // baseUrl throws IllegalArgumentException when the URL, including an empty one, can't be
        // parsed.
        if (service == null || url != baseUrl) {
            service = Retrofit.Builder()
                .baseUrl(url)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(ApiService::class.java)
            baseUrl = url
        }
        return service!!
    }

    fun getUrl(name: String): String = AppPrefs.getServerUrl() + name
}
