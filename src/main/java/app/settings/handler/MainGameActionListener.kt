/*
 * Dispatches one value from a main-screen stream. With action 0 it opens GameVendorActivity for
 * the received GameType; with any other action it expects Unit and opens MessageCenterActivity.
 */
package app.settings.handler

import android.content.Intent
import com.evneren.eubet.module.game.ui.activity.GameVendorActivity
import com.evneren.eubet.module.main.ui.activity.MainActivity
import com.evneren.eubet.module.main.ui.activity.MessageCenterActivity
import com.evneren.eubet.server.response.GameType
import zh.b_2

// Each instance serves one stream of the activity, chosen by [action].
class MainGameActionListener(
    val activity: MainActivity,
    val action: Int
) : b_2<Any> {
    /**
     * The cast in each branch throws ClassCastException when obj has another type, for example a
     * GameType arriving at an instance built with action 1.
     */
    override fun a(obj: Any) {
        when (action) {
            0 -> {
                val gameType = obj as GameType
                val tag = MainActivity.NO_FLAG
                val intent = Intent(activity.packageContext, GameVendorActivity::class.java).apply {
                    // putExtra accepts GameType only because GameType is Serializable or
                    // Parcelable, and the value travels under the key OBJECT.
                    putExtra("OBJECT", gameType)
                }
                activity.startActivity(intent)
            }
            else -> {
                val ignored = obj as Unit
                val tag = MainActivity.NO_FLAG
                activity.startActivity(Intent(activity.packageContext, MessageCenterActivity::class.java))
            }
        }
    }
}
