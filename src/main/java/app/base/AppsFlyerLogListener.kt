/*
 * Logs AppsFlyer attribution callbacks to Logcat under one debug tag and does nothing else. The
 * two data callbacks write one line per attribute, and the two failure callbacks write the error
 * text. No data is stored or forwarded, so the app's behaviour does not depend on these callbacks
 * arriving.
 */
package app.base

import android.util.Log
import com.appsflyer.AppsFlyerConversionListener

/**
 * AppsFlyer conversion listener that only logs the received callbacks.
 */
internal class AppsFlyerLogListener : AppsFlyerConversionListener {

    override fun onConversionDataSuccess(conversionData: Map<String, Any>) {
        // An empty map logs nothing. Each value goes through a string template, so it prints via
        // its toString.
        for (attrName in conversionData.keys) {
            Log.d("LOG_TAG App", "Attribute:$attrName = ${conversionData[attrName]}")
        }
    }

    override fun onConversionDataFail(errorMessage: String) {
        // The message text differs from the attribution failure below, so the two failures can be
        // told apart in the log.
        Log.d("LOG_TAG App", "Error getting conversion data 2: $errorMessage")
    }

    override fun onAppOpenAttribution(conversionData: Map<String, String>) {
        for (attrName in conversionData.keys) {
            Log.d("LOG_TAG App", "Attribute:$attrName = ${conversionData.get(attrName)}")
        }
    }

    override fun onAttributionFailure(errorMessage: String) {
        Log.d("LOG_TAG App", "Error onAttributionFailure : $errorMessage")
    }
}
