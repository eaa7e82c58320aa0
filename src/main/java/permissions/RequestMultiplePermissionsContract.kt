/*
 * Activity result contract for asking for several runtime permissions at once. The input array
 * goes into a permission request intent, and the result maps each permission name to whether it
 * was granted. getSynchronousResult lets the launcher skip the request when everything is already
 * granted.
 */
package permissions

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import androidx.activity.ComponentActivity
import e0.ContextCompat

class RequestMultiplePermissionsContract :
    ActivityResultContract<Array<String>, Map<String, Boolean>>() {

    override fun createIntent(context: ComponentActivity, input: Array<String>): Intent {
        return Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS")
            .putExtra("androidx.activity.result.contract.extra.PERMISSIONS", input)
    }

    override fun getSynchronousResult(
        context: ComponentActivity,
        input: Array<String>
    ): SynchronousResult<Map<String, Boolean>>? {
        // An empty request resolves at once with an empty map, so no intent is launched.
        if (input.isEmpty()) return SynchronousResult(emptyMap())
        val permissionStates: MutableMap<String, Boolean> = mutableMapOf()
        val allGranted = input.all {
            val isPermissionGranted = ContextCompat.checkSelfPermission(context, it) ==
                PackageManager.PERMISSION_GRANTED
            permissionStates[it] = isPermissionGranted
            isPermissionGranted
        }
        // Returning null when any permission is missing makes the launcher start the intent. all()
        // stops at the first denied permission, and the partial map is discarded.
        return if (allGranted) SynchronousResult(permissionStates) else null
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Map<String, Boolean> {
        if (resultCode != Activity.RESULT_OK) return emptyMap()
        val permissions =
            intent?.getStringArrayExtra("androidx.activity.result.contract.extra.PERMISSIONS")
        val grantResults =
            intent?.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS")
        if (grantResults == null || permissions == null) return emptyMap()
        return grantResults.map { result ->
            result == PackageManager.PERMISSION_GRANTED
        }.let {
            // zip pairs names with grant codes by position and stops at the shorter array: three
            // names and two codes give a two-entry map.
            permissions.toList().zip(it)
        }
            .toMap()
    }
}
