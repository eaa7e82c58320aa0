package app.home

import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import app.ui.binding.DualWebBinding

/**
 * Video page client: the loading layout stays up until the embedded player page has loaded.
 */
class ChangeAction(private val binding: DualWebBinding) : WebChromeClient() {
    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
        binding.container.visibility = if (newProgress < 100) View.VISIBLE else View.GONE
    }
}
