package app.core

import android.content.Context
import android.net.ConnectivityManager

class NetworkChecker(private val context: Context) {

    /** Whether the active network is connected; false when there is no active network. */
    fun isConnected(): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        @Suppress("DEPRECATION")
        return connectivityManager.activeNetworkInfo?.isConnected == true
    }
}
