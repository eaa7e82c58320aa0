/*
 * Shows a web page inside a WebView and ties its JavaScript dialogs, page-load progress, back
 * navigation and non-web links into the activity. In onCreate the target URL and a label come from
 * the launching intent, and then setupWebView configures the WebView and loads the page, but only
 * when the network check reports a connection. WebChromeClientImpl turns page alerts and confirms
 * into native dialogs and drives the progress bar. UrlOverrideWebViewClient sends non-http links
 * to other apps. The lifecycle overrides forward pause, resume, state saving and teardown to the
 * same WebView held in binding.
 */
package com.evneren.eubet.base

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.JsPromptResult
import android.webkit.JsResult
import android.webkit.URLUtil
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AlertDialog
import app.base.BaseActivity
import app.base.DialogColorListener
import app.base.JsResultConfirmClickListener
import app.base.JsResultConfirmListener
import app.base.JsResultDialogClickListener
import app.base.ActionHandler
import app.base.FragmentStateRunnable
import app.core.NetworkChecker
import app.ui.binding.WebProgressBinding
import com.evneren.eubet.R
import org.koin.android.ext.android.inject

class BaseWebViewActivity : BaseActivity() {
    override fun getScreenTitle(): String = ""

    override fun showBackArrow(): Boolean = true

    val webChromeClient = WebChromeClientImpl()

    companion object {
        const val SCROLL_BAR_STYLE = 0
    }

    lateinit var binding: WebProgressBinding

    /**
     * Set from the intent and normalised in onCreate, then overwritten with the page's current URL
     * on each progress update.
     */
    var url: String? = null
    var resourceId: Int? = null
    var stringExtra: String? = null

    /**
     * Resolved lazily, so the checker is first fetched when setupWebView reads value.
     */
    val networkStatusLazy = inject<NetworkChecker>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        intent?.let { it ->
            url = it.getStringExtra("URL")
            // getIntExtra returns -1 when the "ID" extra is absent, so -1 acts as the "no
            // resource" marker below.
            resourceId = it.getIntExtra("ID", -1)
            stringExtra = it.getStringExtra("STRING")
        }

        binding = WebProgressBinding.inflate(layoutInflater)
        bindLayout(binding)

        if (url != null && !url!!.startsWith("http://")) {
            if (url != null && !url!!.startsWith("https://")) url = "http://$url"
        }

        // A real resource id such as R.string.ok is turned into its text. The -1 marker falls back
        // to the "STRING" extra, which may be null and then leaves the label blank.
        if (resourceId == null || resourceId != -1) {
            binding.label.text = if (resourceId != null) getString(resourceId!!) else null
        } else {
            binding.label.text = stringExtra
        }

        setupWebView()
    }

    @SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
    fun setupWebView() {
        // When offline, the WebView is not configured and nothing is loaded; the else branch
        // handles that state instead.
        if (networkStatusLazy.value.isConnected()) {
            // Enable JavaScript
            binding.webView.settings.javaScriptEnabled = true

            // Other set up
            binding.webView.settings.loadsImagesAutomatically = true
            binding.webView.settings.builtInZoomControls = true
            binding.webView.settings.displayZoomControls = false
            binding.webView.settings.domStorageEnabled = true
            binding.webView.settings.databaseEnabled = true
            binding.webView.scrollBarStyle = SCROLL_BAR_STYLE
            binding.webView.webChromeClient = webChromeClient
            binding.webView.webViewClient = UrlOverrideWebViewClient()

            // Set JavaScript Interface
            binding.webView.settings.javaScriptEnabled = true
            // Page scripts can reach this object as window.jsInterface. Only the two methods
            // annotated with @JavascriptInterface are callable: backToApp closes the activity and
            // onError writes the page's message to the log.
            binding.webView.addJavascriptInterface(object {
                @JavascriptInterface
                fun backToApp() {
                    finish()
                }

                @JavascriptInterface
                fun onError(msg: String?) {
                    Log.e("BaseWebViewActivity", msg.orEmpty())
                }
            }, "jsInterface")
            // A null url is loaded as an empty string.
            binding.webView.loadUrl(url.orEmpty())
        } else {
            try {
                runOnUiThread(FragmentStateRunnable(this@BaseWebViewActivity, 0))
            } catch (ex: Exception) {
                ex.printStackTrace()
            }

            observe(retrySubject, ActionHandler(3, this))
        }
    }

    /**
     * The WebView is cleared and destroyed after the activity's own teardown, and is not used
     * after this point.
     */
    override fun onDestroy() {
        super.onDestroy()
        binding.webView.clearView()
        binding.webView.freeMemory()
        binding.webView.removeAllViews()
        binding.webView.destroy()
    }

    /**
     * Back first walks the WebView's own history and closes the activity only when there is no
     * earlier page. Returning true consumes the key so the default handling does not also run.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (event.action == KeyEvent.ACTION_DOWN) {
            when (keyCode) {
                KeyEvent.KEYCODE_BACK -> {
                    if (binding.webView.canGoBack()) {
                        binding.webView.goBack()
                    } else {
                        finish()
                    }
                    return true
                }
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onPause() {
        super.onPause()
        binding.webView.onPause()
    }

    /**
     * Puts back the WebView history that onSaveInstanceState stored into the same bundle.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        binding.webView.restoreState(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        binding.webView.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding.webView.saveState(outState)
    }

    inner class WebChromeClientImpl : WebChromeClient() {
        /**
         * Returning true tells the WebView that the app shows the alert itself. The JsResult goes
         * to the OK button's listener so the page's script can continue. The dialog title is the
         * page URL.
         */
        override fun onJsAlert(view: WebView?, url: String?, message: String?, result: JsResult): Boolean {
            AlertDialog.Builder(packageContext).apply {
                setTitle(url)
                setMessage(message)
                setPositiveButton(
                    getString(R.string.ok),
                    JsResultConfirmListener(0, result),
                )
            }.also {
                val dialog = it.create()
                dialog.setOnShowListener(DialogColorListener(dialog, this@BaseWebViewActivity, 0))
                dialog.show()
            }
            return true
        }

        /**
         * Same pattern as the alert, but the result is given to both buttons, so the page receives
         * the user's OK or Cancel choice.
         */
        override fun onJsConfirm(view: WebView?, url: String?, message: String?, result: JsResult): Boolean {
            AlertDialog.Builder(packageContext).apply {
                setTitle(url)
                setMessage(message)
                setPositiveButton(getString(R.string.ok), JsResultConfirmClickListener(result))
                setNegativeButton(getString(R.string.cancel), JsResultDialogClickListener(result, 0))
            }.also {
                val dialog = it.create()
                dialog.setOnShowListener(DialogColorListener(dialog, this@BaseWebViewActivity, 0))
                dialog.show()
            }
            return true
        }

        override fun onJsPrompt(
            view: WebView?,
            url: String?,
            message: String?,
            defaultValue: String?,
            result: JsPromptResult?,
        ): Boolean {
            // Prompts are left to the WebView's default behaviour.
            return super.onJsPrompt(view, url, message, defaultValue, result)
        }

        /**
         * Any value under 100 shows the bar and sets its progress (for example 40 gives a visible
         * bar at 40), and 100 hides it.
         */
        override fun onProgressChanged(view: WebView, newProgress: Int) {
            binding.progressBar?.apply {
                when {
                    newProgress >= 100 -> visibility = View.GONE
                    else -> {
                        if (visibility != View.VISIBLE) binding.progressBar.visibility =
                            View.VISIBLE
                        binding.progressBar.progress = newProgress
                    }
                }
                // This writes the activity's url field, since a progress bar has no url property,
                // so the field follows redirects and navigation.
                url = view.url
            }
        }
    }

    inner class UrlOverrideWebViewClient : WebViewClient() {
        @SuppressLint("QueryPermissionsNeeded")
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            var handle = false
            // http and https links return false and load inside the WebView. Other schemes such as
            // tel:123 become an ACTION_VIEW intent.
            if (!URLUtil.isNetworkUrl(url)) {
                try {
                    val intent = Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(url)
                    )
                    val infos: List<ResolveInfo> =
                        this@BaseWebViewActivity.packageManager
                            .queryIntentActivities(intent, 0)
                    // The intent is launched only when some activity resolves it. In that case
                    // true stops the WebView from loading the link itself; otherwise handle stays
                    // false.
                    if (infos.isNotEmpty()) {
                        this@BaseWebViewActivity.startActivity(intent)
                        handle = true
                    }
                } catch (e: ActivityNotFoundException) {
                    // ignore
                }
            }
            return handle
        }
    }
}
