/*
 * Bridges OneSignal's Logging levels to two overridable properties that read and write Logging
 * directly.
 */
package app.notification.logging

import com.onesignal.debug.internal.logging.Logging
import hf.a_2
import hf.b_2

class OneSignalLogConfig : a_2 {

    /**
     * The setters write straight to Logging, so building an instance sets warnings-only logging
     * and no visual alerts.
     */
    init {
        logLevel = b_2.WARN
        alertLevel = b_2.NONE
    }

    override var logLevel: b_2
        get() = Logging.logLevel
        set(value) { Logging.logLevel = value }

    override var alertLevel: b_2
        get() = Logging.visualLogLevel
        set(value) { Logging.visualLogLevel = value }
}
