/*
 * Supplies device details: the SDK level as text, manufacturer plus model, a dp-to-pixel
 * conversion using the context's display metrics, and a comparison of a version name against the
 * fixed version 3.7.0. The companion holds the context-free functions, and the instance members
 * forward to them.
 */
package app.core

import android.content.Context
import android.os.Build
import android.util.TypedValue

class DeviceInfo(private val context: Context) {
    val platform = "android"

    companion object {

        fun getSdkVersion(): String {
            return Build.VERSION.SDK_INT.toString()
        }

        fun getDeviceName(): String {
            return "${Build.MANUFACTURER} ${Build.MODEL}"
        }

        /** Property form of getSdkVersion. */
        @get:JvmName("sdkVersionProperty")
        val sdkVersion: String get() = getSdkVersion()

        /**
         * Returns 1 when newVersionName is higher than 3.7.0, -1 when it is lower and 0 when they
         * are equal. Every dot-separated part must parse as an integer, or toInt throws. For
         * example, "3.10" gives 1 because 7 < 10 at the second part.
         */
        fun compareVersions(newVersionName: String): Int {
            val v1 = "3.7.0".split("\\.".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            val v2 = newVersionName.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            var cmp = 0

            val length = Math.min(v1.size, v2.size)
            for (i in 0..<length) {
                val a = v1[i].toInt()
                val b = v2[i].toInt()
                if (a < b) {
                    cmp = 1
                    break
                }
                if (a > b) {
                    cmp = -1
                    break
                }
            }

            // When all shared parts are equal, the longer list counts as higher, so "3.7" gives -1
            // against "3.7.0".
            if (cmp == 0 && v1.size != v2.size) {
                cmp = if (v1.size < v2.size) 1 else -1
            }

            return cmp
        }
    }

    // Instance forms of the companion functions, for callers holding an injected DeviceInfo.
    fun getSdkVersion(): String = Companion.getSdkVersion()

    fun getDeviceName(): String = Companion.getDeviceName()

    @get:JvmName("deviceNameProperty")
    val deviceName: String get() = getDeviceName()

    @get:JvmName("sdkVersionInstanceProperty")
    val sdkVersion: String get() = getSdkVersion()

    fun compareVersions(newVersionName: String): Int = Companion.compareVersions(newVersionName)

    /**
     * toInt truncates toward zero, so 1.5 dp at density 1.5 is 2.25 and returns 2.
     */
    fun dpToPx(dp: Float): Int {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp,
            context.resources.displayMetrics
        ).toInt()
    }
}
