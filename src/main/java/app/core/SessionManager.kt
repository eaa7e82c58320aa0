package app.core

import com.evneren.eubet.server.response.Currency
import com.evneren.eubet.server.response.GameType
import com.evneren.eubet.server.response.HomeCover
import com.evneren.eubet.server.response.JsonGetKey
import com.evneren.eubet.server.response.MasterDataCover
import com.evneren.eubet.server.response.MyProfileDataCover
import com.evneren.eubet.server.response.QuickActions
import com.evneren.eubet.server.response.UserCover
import com.google.gson.Gson
import app.ui.createPublishSubject
import app.ui.createSubject
import app.preference.SharedPreference
import app.preference.SecurityPreference
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * In-memory session cache over two preference stores. User and currency are read from storage on
 * first access and kept afterwards.
 */
class SessionManager(val sharedPreference: SharedPreference, val securityPreference: SecurityPreference) : KoinComponent {

    /**
     * Resolved by Koin on first use. This matters because OneSignalManager's own constructor takes
     * a SessionManager.
     */
    val oneSignalManagerLazy: OneSignalManager by inject()
    var userCover: UserCover? = null
        // Only a non-null parse fills the cache. While nothing is stored, every read re-reads
        // storage and returns null.
        @JvmName("userCoverOrStored")
        get() {
            if (field == null) {
                val jsonString = sharedPreference.getString("USER_INFO")
                val data = Gson().fromJson(jsonString, UserCover::class.java)
                if (data != null) {
                    field = data
                }
            }
            return field
        }
        private set
    var myProfileData: MyProfileDataCover? = null
    var cachedString: String? = null
    var extraCachedString: String? = null
    var currency: Currency? = null
        @JvmName("currencyOrStored")
        get() {
            if (field == null) {
                val jsonString = sharedPreference.getString("SELECTED_COUNTRY_AND_CURRENCY")
                val data = Gson().fromJson(jsonString, Currency::class.java)
                if (data != null) {
                    field = data
                }
            }
            return field
        }
        private set
    var masterData: MasterDataCover? = null
    val jsonGetKeySubject = createSubject<JsonGetKey>()
    /** Emits the login state each time the stored user changes or the session is cleared. */
    val isLoggedInSubject = createPublishSubject<Boolean>()
    var gameTypes = hashMapOf<String, GameType>()
    var homeCover: HomeCover? = null

    /** The AppsFlyer id of this install, sent with the home request. */
    var AppsFlyerUID: String? = null

    /**
     * The date the daily check-in popup was last shown, read from preferences once;
     * cachedDailyCheckInDate is the same value.
     */
    var DailyCheckInDate: String? = null
    var cachedDailyCheckInDate: String?
        get() = DailyCheckInDate
        set(value) {
            DailyCheckInDate = value
        }

    fun storeAppFlyerId(appsFlyerId: String?) {
        AppsFlyerUID = appsFlyerId
    }

    // sharedPreference
    val subscribePushNotification: Boolean?
        // null means the flag was never written, which callers can tell apart from false.
        @JvmName("subscribePushNotificationOrNull")
        get() {
            return if (sharedPreference.contains("IS_SUBSCRIBE_PUSH_NOTIFICATION")) {
                sharedPreference.getBoolean("IS_SUBSCRIBE_PUSH_NOTIFICATION")
            } else {
                null
            }
        }

    fun getSubscribePushNotification(): Boolean? = subscribePushNotification

    fun saveUserCover(data: UserCover?) {
        val dataString = Gson().toJson(data)
        sharedPreference.setString("USER_INFO", dataString)
        this.userCover = data
        isLoggedInSubject.onNext(!data?.accessToken.isNullOrEmpty())
    }

    fun getUserCover(): UserCover? = userCover

    // securityPreference

    /** The user's saved quick actions; assigning saves them. */
    var quickActions: ArrayList<QuickActions?>?
        get() {
            // The key is per user and built from the cached userCover. A null cover appends the
            // text "null" to the key.
            val jsonString = securityPreference.getString("QUICK_ACTIONS_LIST" + userCover?.username).orEmpty()
            // An empty stored value gives null rather than an empty list.
            if (jsonString.isNotEmpty()) {
                val data = Gson().fromJson(jsonString, Array<QuickActions>::class.java)?.toList() ?: return null
                return ArrayList<QuickActions?>(data)
            }
            return null
        }
        set(value) = saveQuickActions(value)


    fun saveQuickActions(data: ArrayList<QuickActions?>?) {
        val dataString = Gson().toJson(data)
        securityPreference.setString("QUICK_ACTIONS_LIST" + userCover?.username, dataString)
    }

    fun getCurrency(): Currency? = currency

    fun getSelectedCurrency(): Currency? = currency

    /** Saves the selection (with its language) and makes it the current one. */
    fun setCurrency(data: Currency?) {
        sharedPreference.setString("SELECTED_COUNTRY_AND_CURRENCY", Gson().toJson(data))
        this.currency = data
    }

    /** The theme the user picked in settings: LIGHT, DARK or SYSTEM; null before any choice. */
    fun getThemeMode(): String? = securityPreference.getString("THEME_SELECTED")

    /**
     * Only sharedPreference is cleared, including the push flag. securityPreference is untouched,
     * so per-user quick actions survive.
     */
    fun clearSession() {
        sharedPreference.getPreferences().edit().clear().apply()
        // false triggers only local tag removal in OneSignalManager, with no server update.
        oneSignalManagerLazy.subscribeStateSubject.onNext(false)
        userCover = null
        currency = null
        homeCover = null
        gameTypes.clear()
        isLoggedInSubject.onNext(false)
    }
}
