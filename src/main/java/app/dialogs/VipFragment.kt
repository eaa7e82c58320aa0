package app.dialogs

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.JsPromptResult
import android.webkit.JsResult
import android.webkit.URLUtil
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ScrollView
import androidx.appcompat.app.AlertDialog
import app.base.BaseFragment
import app.base.JsResultConfirmListener
import app.base.JsResultDialogClickListener
import com.evneren.eubet.R
import app.ui.binding.WebViewBinding

class VipFragment: BaseFragment() {

    private lateinit var binding: WebViewBinding

    /**
     * Starts as the stored address, is normalized in setupWebView and is later overwritten by
     * VipChromeClient.onProgressChanged.
     */
    private var vipUrl: String? = null

    companion object {
        const val DEFAULT_ZERO = 0
    }

    /**
     * Must run after onCreateView, because it uses binding; onViewCreated guarantees that order.
     */
    @SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
    fun setupWebView() {
        if (vipUrl != null && !vipUrl!!.startsWith("http://") &&
            !vipUrl!!.startsWith("https://")
        )
            vipUrl = "http://$vipUrl"

        if (connectivityMonitor.isConnected()) {
            binding.webView.apply {
                this.settings.javaScriptEnabled = true
                this.settings.loadsImagesAutomatically = true
                this.settings.builtInZoomControls = true
                this.settings.displayZoomControls = false
                this.settings.domStorageEnabled = true
                this.settings.databaseEnabled = true
                this.scrollBarStyle = ScrollView.SCROLLBARS_INSIDE_OVERLAY
                // The chrome client gets the binding to drive the progress bar and the fragment to
                // build dialogs and update vipUrl.
                this.webChromeClient  = VipChromeClient(binding, this@VipFragment)
                this.webViewClient = VipUrlHandlingWebViewClient()
                // Exposes JsErrorBridge to page scripts as the global jsInterface, so a page can
                // call jsInterface.onError(message).
                this.addJavascriptInterface(JsErrorBridge(), "jsInterface")
                this.loadUrl(vipUrl ?: "")
                this.settings.javaScriptEnabled = true
            }
        } else {
            try {
                // The null check avoids the IllegalStateException that requireActivity throws
                // while the fragment is detached.
                if (activity != null) {
                    requireActivity().runOnUiThread { showNoInternetSnackBar() }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Leaves this screen once dismissSubject emits, so the offline path ends by returning
            // to the previous entry.
            subscribeTo(dismissSubject) { parentFragmentManager.popBackStack() }
        }
    }


    /**
     * Same rule as the popup's client: network URLs stay in the WebView, and other schemes go to a
     * matching app when one is installed.
     */
    inner class  VipUrlHandlingWebViewClient : WebViewClient() {
        @SuppressLint("QueryPermissionsNeeded")
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            var isIntercepted = false
            // Non-web links are handed to an app that can open them
            if (!URLUtil.isNetworkUrl(url)) {
                try {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    val resInfos =
                        requireActivity().packageManager.queryIntentActivities(intent, 0)
                    if (resInfos.size > 0) {
                        startActivity(intent)
                        isIntercepted = true
                    }
                } catch (e: ActivityNotFoundException) {
                }
            }
            // True stops the WebView from loading a URL that another app has already opened.
            return isIntercepted
        }
    }

    /**
     * Keeps a fragment reference so it can reach the context, strings and vipUrl of the screen it
     * serves.
     */
    class VipChromeClient(private val binding: WebViewBinding,
                               private val fragment: VipFragment): WebChromeClient() {

        companion object {
            const val DEFAULT_ZERO = 0
        }

        override fun onProgressChanged(view: WebView, newProgress: Int) {
            binding.progressBar?.let {
                // At 100 or more the bar is hidden; below that it is shown and set to the value,
                // so 40 gives a visible bar at 40.
                if (newProgress >= 100) {
                    it.visibility = View.GONE
                } else {
                    if (it.visibility != View.VISIBLE) {
                        binding.progressBar.visibility = View.VISIBLE
                    }
                    binding.progressBar.progress = newProgress
                }
                // This runs inside the progressBar let, so vipUrl changes only when the bar
                // exists, and it changes on every progress report.
                fragment.vipUrl = view.url
            }
        }

        /**
         * Returning true tells the WebView the page alert is handled here; the result is passed to
         * the button listener so a click can complete it.
         */
        override fun onJsAlert(view: WebView?, url: String?, message: String?, result: JsResult): Boolean {
            val dialog = AlertDialog.Builder(fragment.requireContext()).apply {
                setTitle(url)
                setMessage(message)
                setPositiveButton(
                    fragment.getString(R.string.ok),
                    JsResultDialogClickListener(result, 1)
                )
            }.create()
            dialog.setOnShowListener(DialogShowListener(dialog, fragment))
            dialog.show()
            return true
        }

        /**
         * Both buttons receive the same result, so whichever button is clicked answers the page's
         * confirm call.
         */
        override fun onJsConfirm(view: WebView?, url: String?, message: String?, result: JsResult): Boolean {
            val dialog = AlertDialog.Builder(fragment.requireContext()).apply {
                setTitle(url)
                setMessage(message)
                setPositiveButton(
                    fragment.getString(R.string.ok),
                    JsResultConfirmListener(2, result)
                )
                setNegativeButton(
                    fragment.getString(R.string.cancel),
                    DialogClickListener(DEFAULT_ZERO, result)
                )
            }.create()
            dialog.setOnShowListener(DialogShowListener(dialog, fragment))
            dialog.show()
            return true
        }

        /**
         * Prompts get the WebChromeClient default handling.
         */
        override fun onJsPrompt(
            view: WebView?,
            url: String?,
            message: String?,
            defaultValue: String?,
            result: JsPromptResult?
        ): Boolean {

            return super.onJsPrompt(view, url, message, defaultValue, result)
        }
    }

    class JsErrorBridge {
        @JavascriptInterface
        fun onError(message: String?) {
           // Wrapping the message in an Error logs it with a stack trace.
           Error(message).printStackTrace()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = WebViewBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Reads the address on every view creation, so returning to this screen starts again from
        // the stored address, not the last page visited.
        vipUrl = appPreferences.homeCover?.vipUrl
        setupWebView()
    }

}
