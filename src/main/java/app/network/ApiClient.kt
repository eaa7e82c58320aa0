/*
 * Builds Retrofit service proxies against a host and API version held in baseUrl and apiVersion,
 * which updateSession replaces from remote config. createService reads both on every call and
 * assembles a fresh Gson converter, RxJava 3 adapter and OkHttp client, so a change reaches only
 * services created afterwards. AuthHeaderInterceptor draws session, preference and device data
 * from the lazily injected providers here.
 */
package app.network

import app.core.DeviceInfo
import app.core.NetworkChecker
import app.core.SessionManager
import app.preference.SharedPreference
import app.remoteconfig.RemoteConfigModel
import app.ui.createBehaviorSubject
import app.helper.DialogUtils
import com.google.gson.GsonBuilder
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

object ApiClient : KoinComponent {
    /**
     * Koin resolves each provider on its first .value read, which happens per request inside
     * AuthHeaderInterceptor.
     */
    val sessionManagerProvider: Lazy<SessionManager> = inject()
    val storageProvider: Lazy<SharedPreference> = inject()
    val platformProvider: Lazy<NetworkChecker> = inject()
    val deviceInfoProvider: Lazy<DeviceInfo> = inject()

    init {
        // Alternate environment hosts, created but never read
        createBehaviorSubject("https://staging-one.example/")
        createBehaviorSubject("https://staging-one.example/")
        createBehaviorSubject("https://staging-one.example/")
        createBehaviorSubject("https://staging-one.example/")
        createBehaviorSubject("https://staging-two.example/")
        createBehaviorSubject("https://staging-one.example/")
    }

    val baseUrl: ni.a_2<String> = createBehaviorSubject("https://api.example/")
    val apiVersion: ni.a_2<String> = createBehaviorSubject("v1.0.0")

    fun <T : Any> createService(serviceClass: Class<T>): T {
        var baseUrl = baseUrl.m() + "api/" + apiVersion.m() + "/"

        // Parses the base URL and checks that it ends in "/"
        val retrofitBuilder = Retrofit.Builder().baseUrl(baseUrl)

        val gson = GsonBuilder().apply {
            setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
            // serializeNulls writes null properties as JSON null rather than omitting them.
            serializeNulls()
        }.create()

        retrofitBuilder.addConverterFactory(GsonConverterFactory.create(gson))
        retrofitBuilder.addCallAdapterFactory(RxJava3CallAdapterFactory.create())

        /* Create OkHttpClient */
        val httpClient = OkHttpClient().newBuilder().apply {
            // Interceptors run in the order added, so the logger would see the headers set first;
            // Level.NONE logs nothing.
            this.addInterceptor(AuthHeaderInterceptor())
            this.addInterceptor(HttpLoggingInterceptor().apply {
                level = HttpLoggingInterceptor.Level.NONE
            })
            connectTimeout(1840, TimeUnit.SECONDS)
            writeTimeout(180, TimeUnit.SECONDS)
            readTimeout(180, TimeUnit.SECONDS)
        }.build()

        val retrofit: Retrofit = retrofitBuilder.client(httpClient).build()

        // Validates the service interface and returns its proxy
        return retrofit.create(serviceClass)
    }

    inline fun <reified T : Any> createService(): T = createService(T::class.java)

    /**
     * The host is replaced whatever protocols and domain hold, including nulls; services already
     * created keep their old URL.
     */
    fun updateSession(remoteConfig: RemoteConfigModel){
        this.baseUrl.f(
            DialogUtils.combineUrl(
                remoteConfig.protocols?.normal, remoteConfig.domain?.normal
            )
        )
        // A missing apiVersion keeps the current version.
        remoteConfig.apiVersion?.normal?.let { this.apiVersion.f(it.toString()) }
    }
}
