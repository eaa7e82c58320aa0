/*
 * Builds analytics payloads for registration, first login and deposit milestones and sends them
 * through the AppsFlyer SDK. Each method reads currency, user ID and, when present, the register
 * and first-deposit dates from the shared SessionManager at call time, so the session should be
 * filled before any call. Only logFirstTimeLogin keeps state of its own: a boolean in
 * AppsFlyerPreference that stops it logging twice. The other methods log on every call and leave
 * any once-only rule to the caller. Dates are rendered by app.ui.formatDate through the private
 * receiver helper at the end of the file.
 */
package app.core

import android.content.Context
import app.preference.AppsFlyerPreference
import app.ui.formatDate
import com.appsflyer.AppsFlyerLib

class AppsFlyerTracker(
    val context: Context,
    val sessionManager: SessionManager,
    val appFlyerPreference: AppsFlyerPreference,
    val deviceUuidManager: DeviceUuidManager
) {

    /**
     * Every string value goes through toString(), so a null currency, user ID or signature is sent
     * as the text "null" instead of being left out.
     */
    fun logRegistration(
        signature: String?,
    ) {
        val eventName = "eubet_registration_successful"
        val eventValues: MutableMap<String, Any> = HashMap()
        eventValues["eubet_currency"] = sessionManager.currency?.currency.toString()
        eventValues["eubet_user_id"] = sessionManager.userCover?.userEncryptedId.toString()
        // The date keys are added only when the session holds that value, so a user with no
        // deposit yet gets a payload without the first-deposit date.
        sessionManager.homeCover?.user?.registerAt?.let { eventValues["eubet_register_date"] = sessionManager.homeCover?.user?.registerAt.formatDate("yyyy-MM-dd'T'HH:mm:ssZZZZZ") }
        sessionManager.homeCover?.user?.firstDepositAt?.let { eventValues["eubet_first_deposit_date"] = sessionManager.homeCover?.user?.firstDepositAt.formatDate("yyyy-MM-dd'T'HH:mm:ssZZZZZ") }
        eventValues["signature"] = signature.toString()
        // Nothing is returned to the caller; any outcome reported by the SDK goes only to the
        // listener passed here.
        AppsFlyerLib.getInstance().logEvent(context, eventName, eventValues, LogEventListener())
    }

    fun logFirstTimeLogin(
        signature: String?,
    ) {
        val eventName = "eubet_first_time_login_success"
        // Returns before building anything once the flag is set, so later calls send nothing until
        // that flag is cleared.
        if (appFlyerPreference.getBoolean("FIRST_TIME_LOGIN")) {
            return
        }
        val eventValues: MutableMap<String, Any> = HashMap()
        eventValues["eubet_currency"] = sessionManager.currency?.currency.toString()
        eventValues["eubet_user_id"] = sessionManager.userCover?.userEncryptedId.toString()
        sessionManager.homeCover?.user?.registerAt?.let { eventValues["eubet_register_date"] = sessionManager.homeCover?.user?.registerAt.formatDate("yyyy-MM-dd'T'HH:mm:ssZZZZZ") }
        sessionManager.homeCover?.user?.firstDepositAt?.let { eventValues["eubet_first_deposit_date"] = sessionManager.homeCover?.user?.firstDepositAt.formatDate("yyyy-MM-dd'T'HH:mm:ssZZZZZ") }
        eventValues["signature"] = signature.toString()
        AppsFlyerLib.getInstance().logEvent(context, eventName, eventValues, LogEventListener())
        // The flag is written only after logEvent returns, so if that call throws, the next call
        // tries again; apply() updates memory at once and writes to disk in the background.
        appFlyerPreference.sharedPreferences().edit().putBoolean("FIRST_TIME_LOGIN", true).apply()
    }

    /**
     * Unlike logFirstTimeLogin, this does no first-time check and sends the event on every call,
     * so the caller decides when a deposit counts as the first.
     */
    fun logFirstDeposit(
        method: String,
        depositId: String?,
        signature: String?,
    ) {
        val eventName = "eubet_first_deposit"
        val eventValues: MutableMap<String, Any> = HashMap()
        eventValues["eubet_currency"] = sessionManager.currency?.currency.toString()
        eventValues["eubet_user_id"] = sessionManager.userCover?.userEncryptedId.toString()
        eventValues["eubet_deposit_type"] = method
        sessionManager.homeCover?.user?.registerAt?.let { eventValues["eubet_register_date"] = sessionManager.homeCover?.user?.registerAt.formatDate("yyyy-MM-dd'T'HH:mm:ssZZZZZ") }
        sessionManager.homeCover?.user?.firstDepositAt?.let { eventValues["eubet_first_deposit_date"] = sessionManager.homeCover?.user?.firstDepositAt.formatDate("yyyy-MM-dd'T'HH:mm:ssZZZZZ") }
        // The deposit ID key is set only for a non-empty value: null or "" leaves it out, while
        // "123" is sent as is.
        if (depositId?.isNotEmpty() == true) eventValues["eubet_deposit_id"] = depositId
        eventValues["signature"] = signature.toString()
        AppsFlyerLib.getInstance().logEvent(context, eventName, eventValues, LogEventListener())
    }

    /**
     * Same payload as logFirstDeposit plus the amount, which is passed through as the caller's
     * string with no parsing or formatting.
     */
    fun logFirstDepositWithAmount(
        method: String,
        amount: String,
        depositId: String?,
        signature: String?,
    ) {
        val eventName = "eubet_first_deposit_with_amount"
        val eventValues: MutableMap<String, Any> = HashMap()
        eventValues["eubet_currency"] = sessionManager.currency?.currency.toString()
        eventValues["eubet_user_id"] = sessionManager.userCover?.userEncryptedId.toString()
        eventValues["eubet_deposit_type"] = method
        eventValues["eubet_deposit_amount"] = amount
        sessionManager.homeCover?.user?.registerAt?.let { eventValues["eubet_register_date"] = sessionManager.homeCover?.user?.registerAt.formatDate("yyyy-MM-dd'T'HH:mm:ssZZZZZ") }
        sessionManager.homeCover?.user?.firstDepositAt?.let { eventValues["eubet_first_deposit_date"] = sessionManager.homeCover?.user?.firstDepositAt.formatDate("yyyy-MM-dd'T'HH:mm:ssZZZZZ") }
        if (depositId?.isNotEmpty() == true) eventValues["eubet_deposit_id"] = depositId
        eventValues["signature"] = signature.toString()
        AppsFlyerLib.getInstance().logEvent(context, eventName, eventValues, LogEventListener())
    }

    /**
     * Builds the same fields as logFirstDeposit under a different event name, for deposits in
     * general.
     */
    fun logDeposit(
        method: String,
        depositId: String?,
        signature: String?,
    ) {
        val eventName = "eubet_deposit"
        val eventValues: MutableMap<String, Any> = HashMap()
        eventValues["eubet_currency"] = sessionManager.currency?.currency.toString()
        eventValues["eubet_user_id"] = sessionManager.userCover?.userEncryptedId.toString()
        eventValues["eubet_deposit_type"] = method
        sessionManager.homeCover?.user?.registerAt?.let { eventValues["eubet_register_date"] = sessionManager.homeCover?.user?.registerAt.formatDate("yyyy-MM-dd'T'HH:mm:ssZZZZZ") }
        sessionManager.homeCover?.user?.firstDepositAt?.let { eventValues["eubet_first_deposit_date"] = sessionManager.homeCover?.user?.firstDepositAt.formatDate("yyyy-MM-dd'T'HH:mm:ssZZZZZ") }
        if (depositId?.isNotEmpty() == true) eventValues["eubet_deposit_id"] = depositId
        eventValues["signature"] = signature.toString()
        AppsFlyerLib.getInstance().logEvent(context, eventName, eventValues, LogEventListener())
    }

    /**
     * Same as logDeposit with the amount string added; no currency or number checks are made on
     * it.
     */
    fun logDepositWithAmount(
        method: String,
        amount: String,
        depositId: String?,
        signature: String?,
    ) {
        val eventName = "eubet_deposit_with_amount"
        val eventValues: MutableMap<String, Any> = HashMap()
        eventValues["eubet_currency"] = sessionManager.currency?.currency.toString()
        eventValues["eubet_user_id"] = sessionManager.userCover?.userEncryptedId.toString()
        eventValues["eubet_deposit_type"] = method
        eventValues["eubet_deposit_amount"] = amount
        sessionManager.homeCover?.user?.registerAt?.let { eventValues["eubet_register_date"] = sessionManager.homeCover?.user?.registerAt.formatDate("yyyy-MM-dd'T'HH:mm:ssZZZZZ") }
        sessionManager.homeCover?.user?.firstDepositAt?.let { eventValues["eubet_first_deposit_date"] = sessionManager.homeCover?.user?.firstDepositAt.formatDate("yyyy-MM-dd'T'HH:mm:ssZZZZZ") }
        if (depositId?.isNotEmpty() == true) eventValues["eubet_deposit_id"] = depositId
        eventValues["signature"] = signature.toString()
        AppsFlyerLib.getInstance().logEvent(context, eventName, eventValues, LogEventListener())
    }

}

/** The receiver form of app.ui.formatDate used above. */
private fun Any?.formatDate(displayFormat: String): String = formatDate(this, displayFormat)
