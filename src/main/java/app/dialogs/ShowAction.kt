package app.dialogs

import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.core.view.isVisible
import app.ui.binding.WebPageBinding

/**
 * Shows the message page of the details dialog once it has finished loading.
 */
class ShowAction(private val binding: WebPageBinding) : WebChromeClient() {
    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
        binding.webView.isVisible = newProgress >= 100
    }
}
