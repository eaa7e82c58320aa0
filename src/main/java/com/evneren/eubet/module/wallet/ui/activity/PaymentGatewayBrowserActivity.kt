/*
 * Shows a payment page in an in-app WebView under a toolbar. onCreate reads the address and title
 * from intent extras, adds a scheme when one is missing, sets up the toolbar and then calls
 * loadPaymentPage. When online, that method wires a JavaScript bridge, ChromeClient (page dialogs
 * and progress) and UrlOverrideClient (non-web links go to other apps) before loading; when
 * offline it shows a dialog and waits on retrySubject. The url field is shared: ChromeClient
 * updates it as the page navigates, so a retry reloads the latest page, not the first one.
 */
package com.evneren.eubet.module.wallet.ui.activity

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.Gravity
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
import app.base.JsResultConfirmListener
import app.base.JsResultDialogClickListener
import com.evneren.eubet.R
import app.core.NetworkChecker
import org.koin.android.ext.android.inject
import app.ui.binding.ToolbarWebBinding

class PaymentGatewayBrowserActivity : BaseActivity() {

    companion object {
        private const val ZERO_VALUE = 0
    }

    /**
     * Checked at each loadPaymentPage call to pick between loading the page and showing the
     * offline dialog.
     */
    val networkChecker: NetworkChecker by inject()

    lateinit var binding: ToolbarWebBinding

    var url: String? = null
    /**
     * Read with a default of -1, so it is null only when the activity has no intent. -1 means the
     * title comes from extraString; any other value is used as a string resource id.
     */
    var extraId: Int? = null
    var extraString: String? = null

    /**
     * Keeps the retry subscription from being added again each time loadPaymentPage runs while
     * offline.
     */
    private var retryObserved = false

    fun hasCustomToolbar(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        intent?.let {
            url = it.getStringExtra("URL")
            extraId = it.getIntExtra("ID", -1)
            extraString = it.getStringExtra("STRING")
        }

        binding = ToolbarWebBinding.inflate(layoutInflater)

        url = if (url?.startsWith("http://") == false && url?.startsWith("https://") == false) {
            "http://$url"
        } else {
            url
        }

        binding.toolbar.title = extraId?.let {
            if (it == -1) extraString
            else getString(it)
        }
        setSupportActionBar(binding.toolbar)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // mutate() gives this toolbar its own copy of the icon, so the white tint does not spread
        // to other users of the same drawable.
        binding.toolbar.navigationIcon?.mutate()?.let { navigationIcon ->
            navigationIcon.setTint(navigator.getColor(R.color.color_white))
            binding.toolbar.navigationIcon = navigationIcon
        }

        bindLayout(binding)
        // Must follow bindLayout, because loadPaymentPage uses binding.webView.
        loadPaymentPage()
    }

    override fun getScreenTitle(): String = ""

    @SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
    fun loadPaymentPage() {
        if (networkChecker.isConnected()) {

            // Pages call these as jsInterface.backToApp(), which closes the screen, and
            // jsInterface.onError(msg), which only logs.
            binding.webView.addJavascriptInterface(object {
                @Suppress("unused")
                @JavascriptInterface
                fun backToApp() {
                    finish()
                }

                @Suppress("unused")
                @JavascriptInterface
                fun onError(msg: String?) {
                    Log.e("PaymentGateway", msg ?: "")
                }
            }, "jsInterface")

            binding.webView.apply {
                settings.javaScriptEnabled = true
                settings.loadsImagesAutomatically = true
                settings.builtInZoomControls = true
                settings.displayZoomControls = false
                settings.domStorageEnabled = true
                settings.databaseEnabled = true
                scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY
                // Dialogs, the progress bar and url tracking come from ChromeClient; link routing
                // comes from UrlOverrideClient.
                webChromeClient = ChromeClient(binding, this@PaymentGatewayBrowserActivity)
                webViewClient = UrlOverrideClient()
                loadUrl(this@PaymentGatewayBrowserActivity.url ?: "")
            }.settings.javaScriptEnabled = true

        } else {
            // The dialog is posted with runOnUiThread because this method is also run from the
            // retry callback.
            try {
                runOnUiThread {
                    showNoInternetDialog(Gravity.BOTTOM)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            if (!retryObserved) {
                retryObserved = true
                // Each event from retrySubject runs loadPaymentPage again. If the device is still
                // offline, the dialog shows again, but the guard above stops a second
                // subscription.
                observe(retrySubject) {
                    loadPaymentPage()
                }
            }
        }
    }

    private class ChromeClient(
        private val binding: ToolbarWebBinding,
        private val activity: PaymentGatewayBrowserActivity
    ) : WebChromeClient() {

        companion object {
            private const val DEFAULT_FLAG = 0
        }

        override fun onJsAlert(
            view: WebView?,
            url: String?,
            message: String?,
            result: JsResult
        ): Boolean {
            // Shows a native dialog titled with the page address. Cancelling it cancels the
            // JsResult, so the page's alert() call still returns.
            val builder = AlertDialog.Builder(activity.packageContext)
            builder.setTitle(url).setMessage(message)
                .setOnCancelListener { result.cancel() }
                .setPositiveButton(
                    activity.getString(R.string.ok),
                    JsResultConfirmListener(3, result)
                )
                .create().also {
                    it.setOnShowListener(DialogColorListener(it, activity, 2))
                }.show()
            // Returning true tells the WebView the app handles the dialog and will settle the
            // JsResult itself.
            return true
        }

        /**
         * Offers OK and Cancel buttons, each bound to the page's JsResult, so confirm() on the
         * page gets the user's choice.
         */
        override fun onJsConfirm(
            view: WebView?,
            url: String?,
            message: String?,
            result: JsResult
        ): Boolean {
            AlertDialog.Builder(activity.packageContext)
                .setTitle(url)
                .setMessage(message)
                .setPositiveButton(
                    activity.getString(R.string.ok),
                    JsResultDialogClickListener(result, 2)
                )
                .setNegativeButton(
                    activity.getString(R.string.cancel),
                    JsResultDialogClickListener(result, 0)
                )
                .create().also {
                    it.setOnShowListener(DialogColorListener(it, activity, 2))
                }
                .show()
            return true
        }

        /**
         * Hides the bar once the load reaches 100 and shows it with the new value for anything
         * below that. The url is updated only when the layout has a progress bar.
         */
        override fun onProgressChanged(view: WebView, newProgress: Int) {
            binding.progressBar?.let { progressBar ->
                if (newProgress >= 100) {
                    progressBar.visibility = View.GONE
                } else {
                    if (progressBar.visibility != View.VISIBLE) {
                        progressBar.visibility = View.VISIBLE
                    }
                    progressBar.progress = newProgress
                }

                activity.url = view.url
            }
        }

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

    private inner class UrlOverrideClient : WebViewClient() {

        /**
         * Open other external application for non-HTTP URLs.
         *
         * @param url the URL of the external application
         * @return true if opened successful, false otherwise
         */
        @SuppressLint("QueryPermissionsNeeded")
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            // http and https addresses return false, so the WebView loads them itself. Other
            // schemes go to an outside app only if the package manager finds an activity for them;
            // otherwise the WebView still handles them.
            var result = false

            val isNetworkUrl = URLUtil.isNetworkUrl(url)
            if (!isNetworkUrl) {
                try {
                    val newIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    val flags = ZERO_VALUE
                    val resInfo = packageManager.queryIntentActivities(newIntent, flags)
                    if (resInfo.isNotEmpty()) {
                        startActivity(newIntent)
                        result = true
                    }
                } catch (_: ActivityNotFoundException) {
                    // no-op
                }
            }

            return result
        }

    }

    /**
     * Back moves through the WebView's history first and closes the activity only when there is
     * nothing to go back to. The event is consumed in both cases.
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

    /**
     * Forwards the lifecycle so the page's work pauses and resumes with the activity.
     */
    public override fun onPause() {
        super.onPause()
        binding.webView.onPause()
    }

    public override fun onResume() {
        super.onResume()
        binding.webView.onResume()
    }

    public override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stores the WebView's back/forward history in the same bundle; onRestoreInstanceState
        // reads it back from there.
        binding.webView.saveState(outState)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        binding.webView.restoreState(savedInstanceState)
    }

    /**
     * Releases the WebView's resources, so the binding's WebView must not be used after this.
     */
    override fun onDestroy() {
        super.onDestroy()
        binding.webView.clearView()
        binding.webView.freeMemory()
        binding.webView.removeAllViews()
        binding.webView.destroy()
    }
}
