package app.game.dialog

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import app.base.WebViewData
import app.model.ExternalLink
import app.register.LoginFragment
import app.ui.showFragment
import com.evneren.eubet.module.game.ui.activity.GameBrowserActivity

/**
 * Opens a game session in GameBrowserActivity: the URL goes under "URL" and the title under
 * "WALLET", as the activity reads them.
 */
fun Fragment.openBrowser(data: WebViewData) {
    val intent = Intent(requireContext(), GameBrowserActivity::class.java)
    intent.putExtra("URL", data.url)
    intent.putExtra("WALLET", data.title)
    startActivity(intent)
}

fun Fragment.handleEvent(data: WebViewData) = openBrowser(data)

/** Opens an address in the device browser; an address without a scheme gets https://. */
fun Fragment.openBrowser(url: String) {
    val webUrl = if (url.startsWith("https://") || url.startsWith("http://")) url else "https://$url"
    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(webUrl)))
}

/** A game can only be opened after login: shows the login dialog. */
fun Fragment.openGame(loginRequired: Unit) {
    LoginFragment().showFragment(childFragmentManager)
}

/**
 * Opens the provider's app through its link. When nothing on the device handles the link, the
 * download address opens in the browser instead (https:// is added when it has no scheme).
 */
fun Fragment.openApp(link: ExternalLink) {
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link.url))
    val resolveInfo = requireActivity().applicationContext.packageManager.queryIntentActivities(intent, 0)
    if (resolveInfo.isEmpty()) {
        var fallback = link.fallbackUrl ?: return
        if (!fallback.startsWith("https://") && !fallback.startsWith("http://")) {
            fallback = "https://$fallback"
        }
        intent.data = Uri.parse(fallback)
    }
    startActivity(intent)
}
