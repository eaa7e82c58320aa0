/*
 * Shows a web game URL from the launching intent inside a WebView, with a few behaviours chosen by
 * an optional wallet extra: a floating close button, an iframe wrapper and portrait lock. onCreate
 * normalises the URL and inflates the layout, then loadGame either configures and loads the
 * WebView or shows a no-internet warning whose retry button calls loadGame again. The inner
 * ChromeClient works directly on the activity's fields: it keeps url in step with the page, swaps
 * a fullscreen video view into the window's decor view and later restores the saved UI flags and
 * orientation. AppLinkWebViewClient hands non-web links to installed apps, and the lifecycle
 * callbacks are forwarded to the WebView.
 */
package com.evneren.eubet.module.game.ui.activity

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.ComponentCallbacks
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.webkit.ConsoleMessage
import android.webkit.JavascriptInterface
import android.webkit.JsPromptResult
import android.webkit.JsResult
import android.webkit.URLUtil
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout

import androidx.appcompat.app.AlertDialog

import app.base.BaseActivity
import app.ui.binding.FloatingWebBinding
import app.ui.setClickListener
import app.ui.visibilityFor
import listener.BaseTouchListener
import app.core.NetworkChecker

import com.evneren.eubet.R

import org.koin.android.ext.android.getKoinScope

import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

class GameBrowserActivity : BaseActivity() {
    private lateinit var binding: FloatingWebBinding
    private var customView: View? = null
    // What the fullscreen video replaced, put back when it ends.
    private var customViewCallback: WebChromeClient.CustomViewCallback? = null
    /**
     * System UI flags read from the decor view just before a fullscreen video is shown;
     * onHideCustomView writes them back.
     */
    private var savedUiVisibility = 0
    /**
     * Requested orientation saved at the same moment, because fullscreen video forces sensor
     * landscape and this value is restored afterwards.
     */
    private var savedOrientation = 0
    /**
     * Starts as the intent's URL and is then overwritten by onProgressChanged with the page
     * currently loaded.
     */
    private var url: String? = null

    /**
     * Resolved once, on first use in loadGame, through KoinScopeSupplier; the synchronized lazy
     * returns the same NetworkChecker on every later retry.
     */
    private val connectivityLazy by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        KoinScopeSupplier(this).invoke()
    }
    /**
     * Optional key from the intent that picks the close-button visibility, the load mode in
     * loadGame and the orientation in onStart.
     */
    private var wallet: String? = ""
    private val chromeClient = ChromeClient(this)

    override fun showBackArrow(): Boolean = true

    override fun getScreenTitle(): String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        url = intent.getStringExtra("URL")
        wallet = intent.getStringExtra("WALLET")

        val view = FloatingWebBinding.inflate(layoutInflater, null, false)

        if (url?.startsWith("http://") != true && url?.startsWith("https://") != true) {
            url = "http://$url"
        }

        // The close button is shown only when wallet equals the one value compared here; a null,
        // empty or other value hides it.
        if (wallet.isNullOrEmpty()) {
            view.closeMovableFloatingActionButton.visibility = View.GONE
        } else {
            if (wallet == "awc_sexygaming_wallet") {
                view.closeMovableFloatingActionButton.visibility = View.VISIBLE
            } else {
                view.closeMovableFloatingActionButton.visibility = View.GONE
            }
        }

        view.closeMovableFloatingActionButton.setCustomClickListener {
            finish()
        }

        binding = view
        // The binding field must be set before loadGame, because loadGame and every callback reach
        // the WebView through it.
        bindLayout(view)

        loadGame()
    }

    @SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
    private fun loadGame() {
        // With no connection nothing is loaded and the retry path below is set up instead.
        if (connectivityLazy.isConnected()) {
            val url = this.url // the activity's game URL; inside run {} a bare url is the WebView's own
            binding.webView.run {
                settings.javaScriptEnabled = true
                settings.loadsImagesAutomatically = true
                settings.setSupportZoom(true)
                settings.builtInZoomControls = true
                settings.displayZoomControls = false
                settings.domStorageEnabled = true
                settings.databaseEnabled = true
                settings.useWideViewPort = true
                settings.loadWithOverviewMode = true
                scrollBarStyle = WebView.SCROLLBARS_INSIDE_OVERLAY
                // Installing chromeClient here is what lets JS dialogs, progress updates and
                // fullscreen video reach the handlers below.
                webChromeClient = chromeClient
                webViewClient = AppLinkWebViewClient()

                if (wallet.isNullOrEmpty()) {
                    loadUrl(url ?: "")
                } else {
                    if (wallet == "awc_sexygaming_wallet") {
                        // For this wallet the game is wrapped in a full-size iframe loaded as
                        // inline HTML; htmlEncode escapes characters such as quotes and & (turned
                        // into &amp;), so a URL like a?x=1&y=2 stays inside the src attribute and
                        // the HTML parser decodes it back.
                        loadData("<iframe width=\"100%\" height=\"100%\" src=\"" + TextUtils.htmlEncode(url.toString()) + "\" frameborder=\"0\"></iframe>", "text/html", "utf-8")
                    } else {
                        loadUrl(url ?: "")
                    }
                }

                settings.run {
                    javaScriptEnabled = true
                }
                // Page script can close the activity by calling window.jsInterface.backToApp().
                addJavascriptInterface(object : Any() {
                    @JavascriptInterface
                    fun backToApp() {
                        finish()
                    }
                }, "jsInterface")
            }
        } else {
            try {
                // Shows the warning from BaseActivity; any exception thrown while scheduling it is
                // only printed.
                runOnUiThread { showNoInternetWarning() }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Retry Button
            noInternetRetryButton?.setClickListener(null) {
                try {
                    runOnUiThread { hideNoInternetWarning() }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                loadGame()
            }
        }
    }
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Tears down the WebView before the activity handles back, so the page stops before the
        // screen closes.
        binding.webView.clearView()

        binding.webView.freeMemory()
        binding.webView.removeAllViews()
        binding.webView.destroy()
        try {
            // Looks up WebView.onPause by reflection and calls it on the view; every failure is
            // caught and either printed or ignored, so back handling always reaches super.
            val mWebViewClass = Class.forName("android.webkit.WebView")
            val methodOnPause: Method = mWebViewClass.getMethod("onPause")
            methodOnPause.invoke(binding.webView)
        } catch (e: java.lang.IllegalArgumentException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        } catch (e: InvocationTargetException) {
            e.printStackTrace()
        } catch (e: NoSuchMethodException) {
            e.printStackTrace()
        } catch (e: ClassNotFoundException) {
            e.printStackTrace()
        } catch (_: Exception) {
        }

        super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.webView.clearView()

        binding.webView.freeMemory()
        binding.webView.removeAllViews()
        binding.webView.destroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {

        when {
            (event.action == KeyEvent.ACTION_DOWN) and (keyCode == KeyEvent.KEYCODE_BACK) -> {
                if (binding.webView.canGoBack()) {
                    binding.webView.goBack()
                } else {
                    this.finish()
                }
                return true
            }

            else -> return super.onKeyDown(keyCode, event)
        }
    }

    override fun onPause() {
        super.onPause()
        // Forwards the activity lifecycle so the WebView pauses and resumes together with the
        // screen.
        binding.webView.onPause()
    }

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
        // Stores the WebView's navigation state in the same bundle, which onRestoreInstanceState
        // reads back into the view.
        binding.webView.saveState(outState)
    }

    override fun onStart() {
        // The orientation is set before super.onStart; only the special wallet value locks
        // portrait, and every other case leaves it unspecified.
        requestedOrientation = if (wallet.isNullOrEmpty()) {
            ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        } else {
            if (wallet == "awc_sexygaming_wallet") {
                ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            } else {
                ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
            }
        }
        super.onStart()
    }

    inner class AppLinkWebViewClient : WebViewClient() {
        @Deprecated("Deprecated in Java")
        override fun shouldOverrideUrlLoading(view: WebView, uri: String): Boolean {
            // true if the application wants to leave the current WebView and handle the url itself, otherwise return false.
            // if the URL is http or https, allow WebView to load it and return false.
            if (!URLUtil.isNetworkUrl(uri)) {
                try {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))

                    // if an installed app can handle the intent:
                    if (packageManager.queryIntentActivities(intent, 0).size > 0) {

                        // open deeplink.
                        startActivity(intent)
                        return true
                    }
                } catch (ignored: ActivityNotFoundException) {
                }
                return false
            }
            // Network URLs return false so the WebView keeps loading them in place.
            return false
        }
    }

    class ChromeClient(private val activity: GameBrowserActivity) : WebChromeClient() {

        /**
         * Shows the page's alert as a native dialog titled with the page URL; returning true tells
         * the WebView the alert is handled, and the page's script stays blocked until
         * result.confirm runs.
         */
        override fun onJsAlert(view: WebView?, url: String?, message: String?, result: JsResult): Boolean {
            val dialogBuilder = AlertDialog.Builder(activity.activityContext())
                .setTitle(url)
                .setMessage(message)
                .setPositiveButton(activity.getString(R.string.ok)) { _, _ -> result.confirm() }
            val dialog = dialogBuilder.create()

            dialog.setOnShowListener {
                dialog.getButton(AlertDialog.BUTTON_POSITIVE)
                    .setTextColor(activity.resources.getColor(R.color.color_black))
            }
            dialog.show()

            return true
        }

        /**
         * Same dialog, but OK confirms and Cancel cancels, so the page's confirm() gets true or
         * false.
         */
        override fun onJsConfirm(view: WebView?, url: String?, message: String?, result: JsResult): Boolean {
            val dialogBuilder = AlertDialog.Builder(activity.activityContext())
                .setTitle(url)
                .setMessage(message)
                .setPositiveButton(activity.getString(R.string.ok)) { _, _ -> result.confirm() }
                .setNegativeButton(activity.getString(R.string.cancel)) { _, _ -> result.cancel() }
            val dialog = dialogBuilder.create()
            dialog.setOnShowListener {
                dialog.getButton(AlertDialog.BUTTON_POSITIVE)
                    .setTextColor(activity.resources.getColor(R.color.color_black))
                dialog.getButton(AlertDialog.BUTTON_NEGATIVE)
                    .setTextColor(activity.resources.getColor(R.color.color_black))
            }
            dialog.show()

            return true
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

        override fun onProgressChanged(view: WebView, newProgress: Int) {
            // The progress bar stays visible while loading is below 100, and each update copies
            // the WebView's current URL into the activity.
            activity.binding.progressBar.visibility = visibilityFor(newProgress < 100, false)
            activity.url = view.url
        }

        override fun onShowCustomView(paramView: View, paramCustomViewCallback: CustomViewCallback) {
            // A second request while a video is already fullscreen only hides the current one and
            // returns, so the new view is not shown.
            if (activity.customView != null) {
                onHideCustomView()
                return
            }
            activity.customView = paramView
            val window = activity.window
            @Suppress("DEPRECATION") val visibility = window.decorView.systemUiVisibility
            val orientation = activity.requestedOrientation
            // 48dp converted to pixels, used as left and right padding on the video view.
            val padding = activity.versionChecker.dpToPx(48f)
            activity.savedUiVisibility = visibility
            activity.savedOrientation = orientation
            activity.customViewCallback = paramCustomViewCallback

            val decorView = activity.window.decorView as FrameLayout
            activity.customView?.run {
                setBackgroundColor(activity.resources.getColor(R.color.color_black))
                setPadding(padding, 0, padding, 0)
            }
            // Index 1 adds the video view above the decor view's first child, covering the
            // activity's content.
            decorView.addView(activity.customView, 1)
            // The UI flags hide the status and navigation bars while the video plays in sensor
            // landscape.
            activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
            activity.window.decorView.run {
                @Suppress("DEPRECATION") systemUiVisibility =
                    (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_IMMERSIVE
                            )
            }
            // Touches on the video view go through FullscreenTouchListener, which hides the bars
            // again.
            activity.customView?.setOnTouchListener(FullscreenTouchListener(activity))
        }

        override fun onHideCustomView() {
            (activity.window.decorView as FrameLayout).removeView(activity.customView)
            activity.customView = null
            @Suppress("DEPRECATION")
            activity.window.decorView.systemUiVisibility = activity.savedUiVisibility
            activity.requestedOrientation = activity.savedOrientation
            activity.customViewCallback?.onCustomViewHidden()
            activity.customViewCallback = null
        }

        override fun onConsoleMessage(message: ConsoleMessage?): Boolean {
            // Every console message from the page is logged at wtf level before the default
            // handling runs.
            Log.wtf("WebClient", message?.message())
            return super.onConsoleMessage(message)
        }

        class FullscreenTouchListener(private val activity: GameBrowserActivity) : BaseTouchListener() {
            override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
                if (motionEvent.action == MotionEvent.ACTION_DOWN) {
                    // On each finger-down the same hide-bars flags used in onShowCustomView are
                    // set again, so bars the system brought back disappear once more.
                    val uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_IMMERSIVE

                    // Note that system bars will only be "visible" if none of the
                    // LOW_PROFILE, HIDE_NAVIGATION, or FULLSCREEN flags are set.
                    activity.window.decorView.run {
                        systemUiVisibility = uiOptions
                    }
                }
                // Returning false leaves the touch unconsumed, so the video view still gets it.
                return false
            }
        }
    }

    /**
     * Resolves NetworkChecker from the Koin scope of the given component; the Function0 shape lets
     * it be called directly inside the lazy delegate.
     */
    private class KoinScopeSupplier(private val complement: ComponentCallbacks) :
        Function0<NetworkChecker> {
        @OptIn(org.koin.core.annotation.KoinInternalApi::class)
        override fun invoke(): NetworkChecker = complement.getKoinScope().get(NetworkChecker::class)
    }
}
