/*
 * Kind 0 opens a web page screen built from a WebViewData, kind 1 may close the current screen,
 * and any other kind opens the value as a URI in whatever app handles it.
 */
package app.home

import android.content.Intent
import android.net.Uri
import app.base.WebViewData
import com.evneren.eubet.base.BaseWebViewActivity
import zh.b_2

// Handles quick-action menu events; kind selects which action runs.
internal class LinkActionConsumer(private val host: QuickActionFragment, private val kind: Int) : b_2<Any?> {
    override fun a(t: Any?) {
        when (kind) {
            0 -> {
                val uit = t as WebViewData
                val intent = Intent(host.requireContext(), BaseWebViewActivity::class.java)
                // The URL, title ID and title travel under the "URL", "ID" and "STRING" extras.
                intent.putExtra("URL", uit.url)
                intent.putExtra("ID", uit.titleId)
                intent.putExtra("STRING", uit.title)
                host.startActivity(intent)
            }
            1 -> {
                // Only the activity's simple class name is compared, so any activity class named
                // QuickActionActivity is finished. Under any other activity, this kind does
                // nothing.
                if (host.requireActivity().javaClass.simpleName == "QuickActionActivity") {
                    host.requireActivity().finish()
                }
            }
            else -> {
                // No handler is checked first, so a URI that no app can view makes startActivity
                // throw ActivityNotFoundException, and nothing here catches it.
                val uit = t as String
                val intent = Intent()
                intent.action = Intent.ACTION_VIEW
                intent.data = Uri.parse(uit)
                host.startActivity(intent)
            }
        }
    }
}
