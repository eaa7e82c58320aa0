/*
 * Dispatches one value from a main-screen stream by the action number. Action 0 shows the login
 * fragment, action 1 opens BaseWebViewActivity for a WebViewData, and any other number opens the
 * about-us screen.
 */
package app.settings.handler

import android.content.Intent
import app.base.WebViewData
import app.register.LoginFragment
import app.ui.showFragment
import com.evneren.eubet.base.BaseWebViewActivity
import com.evneren.eubet.module.main.ui.activity.AboutUsActivity
import com.evneren.eubet.module.main.ui.activity.MainActivity
import zh.b_2

// Each instance serves one stream of the activity, chosen by [action].
class MainSupportActionListener(
    val activity: MainActivity,
    val action: Int
) : b_2<Any> {
    override fun a(obj: Any) {
        when (action) {
            0 -> {
                val ignored = obj as Unit
                val tag = MainActivity.NO_FLAG
                showFragment(LoginFragment(), activity.supportFragmentManager)
            }
            1 -> {
                // Only this branch needs a payload; the other branches cast to Unit and throw
                // ClassCastException on anything else.
                val data = obj as WebViewData
                val tag = MainActivity.NO_FLAG
                val intent = Intent(activity.packageContext, BaseWebViewActivity::class.java).apply {
                    // The URL, title id and title travel as extras under the keys URL, ID and
                    // STRING, so the receiving activity can find them only under those exact
                    // names.
                    putExtra("URL", data.url)
                    putExtra("ID", data.titleId)
                    putExtra("STRING", data.title)
                }
                activity.startActivity(intent)
            }
            else -> {
                val ignored = obj as Unit
                val tag = MainActivity.NO_FLAG
                activity.startActivity(Intent(activity.packageContext, AboutUsActivity::class.java))
            }
        }
    }
}
