package app.dialogs

import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.core.view.isVisible
import app.ui.binding.WebViewItemBinding

/**
 * Shows the loading layout of the promotion dialog while the page is below 100 percent.
 */
class PromotionWebChromeClient(private val binding: WebViewItemBinding) : WebChromeClient() {
    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
        binding.layout.isVisible = newProgress < 100
    }
}
