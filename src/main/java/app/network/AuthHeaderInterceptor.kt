/*
 * Rebuilds every outgoing request with content negotiation, an optional bearer token, language,
 * currency and device headers before passing it down the chain. Values come from ApiClient's
 * providers on each call, so a new token or currency choice applies to the next request without
 * rebuilding the client.
 */
package app.network

import com.evneren.eubet.server.response.Currency
import com.google.gson.Gson
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import java.net.InetAddress
import java.net.NetworkInterface
import java.util.Collections

class AuthHeaderInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        // The stored JSON is parsed per request; a null result makes lang and cur fall back to en
        // and MYR below.
        val currency = Gson().fromJson(ApiClient.storageProvider.value.getString("SELECTED_COUNTRY_AND_CURRENCY"), Currency::class.java)

        val original: Request = chain.request()
        val builder = original.newBuilder()
        val userCover = ApiClient.sessionManagerProvider.value.getUserCover()
        val accessToken = userCover?.accessToken

        builder.header("Content-Type", "application/x-www-form-urlencoded")
        builder.header("Accept", "application/json")

        // A null or blank token adds no Authorization header, leaving any header the caller set
        // untouched.
        if (!accessToken.isNullOrBlank()) {
            builder.header("Authorization", "Bearer $accessToken")
        }
        builder.header("lang", currency?.selectedLanguage ?: "en")
        builder.header("cur", currency?.currency ?: "MYR")
        builder.header("os", ApiClient.deviceInfoProvider.value.platform)
        builder.header("os-version", ApiClient.deviceInfoProvider.value.getSdkVersion())
        builder.header("app-version", "v3.7.0 (300100034)")
        builder.header("device-model", ApiClient.deviceInfoProvider.value.getDeviceName())
        // Resolve the network checker before reading the device address
        ApiClient.platformProvider.value
        builder.header("ip", getLocalIpAddress())
        builder.header("is-appsflyer", "false")

        builder.method(original.method, original.body)
        return chain.proceed(builder.build())
    }

    private fun getLocalIpAddress(): String {
        try {
            val interfaces = Collections.list(NetworkInterface.getNetworkInterfaces())
            for (networkInterface in interfaces) {
                val addrs = Collections.list(networkInterface.inetAddresses)
                for (address in addrs) {
                    if (!address.isLoopbackAddress) {
                        val sAddr = address.hostAddress
                        val isIPv4 = sAddr.indexOf(':') < 0
                        if (isIPv4) return sAddr
                    }
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        return ""
    }
}
