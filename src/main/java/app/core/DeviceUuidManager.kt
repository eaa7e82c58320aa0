/*
 * Provides a per-install device id and caches it in shared preferences under DEVICE_ID. The other
 * getters return the same value through getDeviceUuid.
 */
package app.core

import android.content.Context
import android.provider.Settings
import java.util.UUID
import app.preference.SharedPreference

class DeviceUuidManager(context: Context, sharedPreference: SharedPreference) {
    private val context: Context
    private val sharedPreference: SharedPreference

    init {
        this.context = context
        this.sharedPreference = sharedPreference
    }

    var deviceId: String? = null

    /**
     * A stored non-empty id wins. Otherwise a name-based UUID is derived from ANDROID_ID, so the
     * same ANDROID_ID always yields the same id, except for one fixed ANDROID_ID value, which gets
     * a random UUID instead. The result is stored and also kept in deviceId.
     */
    fun getDeviceUuid(): String? {
        deviceId = sharedPreference.getString("DEVICE_ID")
        if (deviceId.isNullOrEmpty()) {
            val androidId =
                Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
            val androidIdSDK9Bug = "9774d56d682e549c"

            var uuid: UUID
            if (androidIdSDK9Bug == androidId) {
                uuid = UUID.randomUUID()
            } else {
                uuid = UUID.nameUUIDFromBytes(androidId!!.toByteArray())
            }

            deviceId = uuid.toString()
            sharedPreference.putString("DEVICE_ID", deviceId)
        }

        return deviceId
    }

    fun getUuid(): String? = getDeviceUuid()

    /** The request's randomCode field carries the device id. */
    fun getRandomCode(): String? = getDeviceUuid()
}
