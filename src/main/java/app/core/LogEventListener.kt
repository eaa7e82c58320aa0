package app.core

import android.util.Log
import com.appsflyer.attribution.AppsFlyerRequestListener

/** AppsFlyer in-app event listener that only logs the outcome. */
class LogEventListener : AppsFlyerRequestListener {
    override fun onSuccess() {
        Log.d("LOG_TAG App", "Event sent successfully")
    }

    override fun onError(code: Int, message: String) {
        Log.d("LOG_TAG App", "Event failed to be sent: $code $message")
    }
}
