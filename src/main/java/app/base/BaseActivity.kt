/*
 * Base for the app's screens: it injects shared helpers, applies the saved night mode and language
 * on creation, and owns a DisposeBag to which each subscription made through observe is added, so
 * those streams are disposed at ON_DESTROY. bindViewModel and its aliases look up the shared
 * loading, empty, failure and no-connection layouts by id, then drive them, touch blocking,
 * snackbars, toasts and the title from a BaseViewModel's streams. onResume shows a pending
 * push-notification popup and then clears it, and the other methods build permission, update and
 * no-connection dialogs. packageContext and disposeBag are first set in onCreate, so the aliases
 * and observe must not be used before it runs.
 */
package app.base

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.app.ActivityCompat
import androidx.lifecycle.Lifecycle
import app.core.ActionIntent
import app.core.DeviceInfo
import app.core.DynamicLinkHandler
import app.core.EventPublisher
import app.core.EventType
import app.core.LocaleManager
import app.core.OneSignalManager
import app.core.SessionManager
import app.core.ThemeResourceHelper
import app.dialogs.AppUpdateDialogFragment
import app.dialogs.BrowserDialogFragment
import app.dialogs.PushNotificationPopupFragment
import app.ui.addTo
import app.ui.createBehaviorSubject
import app.ui.createPublishSubject
import app.ui.setClickListener
import app.ui.showFragment
import app.ui.visibilityFor
import com.evneren.eubet.R
import com.evneren.eubet.common.view.LottieAnimatorSwipeRefreshLayout
import com.evneren.eubet.server.response.AppVersionCover
import com.evneren.eubet.server.response.Currency
import com.evneren.eubet.server.response.JsonGetKey
import com.evneren.eubet.server.response.JsonOneSignalAdditionalData
import com.evneren.eubet.util.DisposeBag
import com.facebook.drawee.view.SimpleDraweeView
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.material.button.MaterialButton
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textview.MaterialTextView
import com.google.gson.Gson
import org.koin.android.ext.android.inject

abstract class BaseActivity : AppCompatActivity() {

    /**
     * Koin resolves each of these lazily on first access, so none of them is looked up until a
     * method reads it.
     */
    val currencyProvider: SessionManager by inject()
    val versionChecker: DeviceInfo by inject()
    val navigator: ThemeResourceHelper by inject()
    val eventBus: EventPublisher by inject()
    val serviceProvider: DynamicLinkHandler by inject()
    val countrySelector: LocaleManager by inject()
    val notificationData: OneSignalManager by inject()

    /**
     * Assigned in onCreate and replaced in onResume if it was already disposed; calling observe
     * before onCreate throws because it is still uninitialized.
     */
    lateinit var disposeBag: DisposeBag
    /**
     * The swipe-refresh listener in bindViewModel emits refreshSubject, and the no-connection
     * dialog's retry button emits retrySubject; subclasses subscribe to these to reload data.
     */
    val reloadSubject: ni.b<Unit> = createPublishSubject()
    val retrySubject: ni.b<Unit> = createPublishSubject()
    val emptySubject: ni.b<Unit> = createPublishSubject()
    val refreshSubject: ni.b<Unit> = createPublishSubject()
    val takeRequestSubject: ni.b<Unit> = createPublishSubject()
    val progressSubject = createBehaviorSubject(0)

    /** Whether the toolbar shows the back arrow; false unless the screen overrides it. */
    open fun showBackArrow(): Boolean = false

    /** The toolbar title; empty unless the screen overrides it. */
    open fun getScreenTitle(): String = ""

    val keyResponseSubject: ni.b<JsonGetKey> = createPublishSubject()

    /**
     * Set to this activity in onCreate; reading it or any of the aliases below before then throws.
     */
    lateinit var packageContext: Context
    /** Other names the callers use for packageContext and navigator. */
    val activityContext get() = packageContext
    fun activityContext() = packageContext
    fun getContext() = packageContext
    val themeResourceHelper get() = navigator
    val dimensionUtil get() = versionChecker
    val resourceManager get() = navigator
    fun themeResourceHelper() = navigator
    var optionsMenu: Menu? = null
    /**
     * The loading dialog, if one is showing; successState and noInternetLoadingState dismiss it
     * and reset this to null.
     */
    var dataHolder: LoadingDialogFragment? = null

    val googleApiAvailability: GoogleApiAvailability = GoogleApiAvailability.getInstance()
    /**
     * Filled once in onCreate and not rechecked later.
     */
    var googleServicesAvailable: Boolean = false

    /**
     * These view fields stay null until bindViewModel or showNoInternetWarning looks them up, and
     * a layout without the matching id leaves them null, so every use goes through a safe call.
     */
    var connectionRootLayout: RelativeLayout? = null
    var loadingLayout: LinearLayout? = null
    var emptyLayout: LinearLayout? = null
    var failLayout: LinearLayout? = null
    var noConnectionLayout: LinearLayout? = null
    var swipeRefreshLayout: LottieAnimatorSwipeRefreshLayout? = null
    var retryButton: MaterialButton? = null
    var noInternetRetryButton: MaterialButton? = null

    var titleTextView: MaterialTextView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme chosen in ThemeActivity ("THEME_SELECTED"); SYSTEM or none follows the device.
        delegate.localNightMode = mapOf("LIGHT" to AppCompatDelegate.MODE_NIGHT_NO, "DARK" to AppCompatDelegate.MODE_NIGHT_YES)[currencyProvider.getThemeMode()] ?: AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
        // localNightMode is assigned before super.onCreate so the delegate creates the activity in
        // that mode. For example, a stored "DARK" gives MODE_NIGHT_YES, while "SYSTEM", null or
        // any unlisted value gives MODE_NIGHT_FOLLOW_SYSTEM.
        super.onCreate(savedInstanceState)
        setTheme(R.style.DARK_EU9)
        packageContext = this
        disposeBag = DisposeBag(this, Lifecycle.Event.ON_DESTROY)

        // A null or empty saved selection passes null to updateLanguage; otherwise the stored JSON
        // is parsed with Gson into a Currency first.
        countrySelector.updateLanguage(
            this, if (countrySelector.sharedPreference.getString("SELECTED_COUNTRY_AND_CURRENCY")
                    .isNullOrEmpty()
            ) null else Gson().fromJson(
                countrySelector.sharedPreference.getString("SELECTED_COUNTRY_AND_CURRENCY"),
                Currency::class.java
            )
        )

        // The result is compared with 0, which is ConnectionResult.SUCCESS, so any other status
        // such as missing or outdated services counts as unavailable.
        googleServicesAvailable =
            googleApiAvailability.isGooglePlayServicesAvailable(
                this, GoogleApiAvailability.GOOGLE_PLAY_SERVICES_VERSION_CODE
            ) == 0

        eventBus.eventSubject.observe {
            when (it.action) {
                EventType.DEFAULT -> {}
                else -> {}
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // If the bag has already been disposed, it is replaced so that subscriptions made after
        // this point are still added to a live bag.
        if (disposeBag.isDisposed())
            disposeBag = DisposeBag(this, Lifecycle.Event.ON_DESTROY)

        // These two screens are matched by simple class name and never show the pending popup
        // here.
        if (isSplashActivity() || isMainActivity()) return

        // A null or empty pendingPopupDetails skips the popup; a JSON payload that Gson parses to
        // null is skipped as well.
        notificationData.pendingPopupDetails?.takeIf { it.isNotEmpty() }?.let {
            val additionalData =
                Gson().fromJson(it, JsonOneSignalAdditionalData::class.java)
            additionalData?.let {
                // Only an explicit true opens the browser dialog with the title and link; false or
                // null shows the generic popup with the whole payload.
                if (it.isOpenBrowser == true) {
                    val dialog =
                        BrowserDialogFragment.newInstance(it.title, it.browserLink)
                    dialog.show(
                        supportFragmentManager,
                        dialog.javaClass.simpleName
                    )
                } else {
                    val dialog = PushNotificationPopupFragment.newInstance(it)
                    dialog.show(
                        supportFragmentManager,
                        dialog.javaClass.simpleName
                    )
                }
                // The details are cleared to "" after showing, so the next onResume will not show
                // the same popup again. pendingCount is incremented only if it is non-null; a null
                // count stays null.
                notificationData.run {
                    pendingPopupDetails = ""
                    pendingCount = pendingCount?.plus(1)
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        disposeBag.dispose()
    }

    /**
     * Must run after setContentView, because it looks the shared layouts up by id. Any id missing
     * from the current layout leaves its field null, and the updates below then skip it.
     */
    fun bindViewModel(viewModel: BaseViewModel) {
        connectionRootLayout = findViewById(R.id.connectionRootLayout)
        loadingLayout = findViewById(R.id.loadingLayout)
        emptyLayout = findViewById(R.id.emptyLayout)
        failLayout = findViewById(R.id.failLayout)
        noConnectionLayout = findViewById(R.id.noInternetLayout)
        retryButton = findViewById(R.id.retryButton)
        noInternetRetryButton = findViewById(R.id.noInternetRetryButton)
        val layout = findViewById<LottieAnimatorSwipeRefreshLayout?>(R.id.lottieSwipeRefreshLayout)
        swipeRefreshLayout = layout
        layout?.setOnRefreshListener { refreshSubject.f(Unit) }

        // All of these subscriptions go through observe, so they end with disposeBag and any
        // errors they raise are dropped.
        viewModel.isLoading.observe { showLoading(it) }
        // loadingLayout is visible only for DISPLAY_LOADING; every other state hides it.
        viewModel.state.observe {
            loadingLayout?.visibility =
                if (it == LoadingState.DISPLAY_LOADING) View.VISIBLE else View.GONE
        }
        viewModel.isTouchEnabled.observe { setTouchEnabled(it) }
        viewModel.isEmpty.observe { emptyLayout?.visibility = if (it) View.VISIBLE else View.GONE }
        viewModel.isFailed.observe { failLayout?.visibility = if (it) View.VISIBLE else View.GONE }
        // The view model's messages, shown as BaseFragment shows them.
        viewModel.message.observe { if (it.isNotEmpty()) showErrorSnackBar(it) }
        // messageId and toastMessage carry string resource ids, which are resolved through
        // navigator before they are shown.
        viewModel.messageId.observe { showErrorSnackBar(navigator.getString(it)) }
        viewModel.toastMessage.observe { Toast.makeText(this, navigator.getString(it), Toast.LENGTH_LONG).show() }
        // The title view is found by its tag, which is the text of R.string.tag_title, not by id;
        // if no view has that tag, the title is left unchanged.
        viewModel.titleId.observe { window.decorView.findViewWithTag<AppCompatTextView?>(getString(R.string.tag_title))?.setText(it) }
    }

    fun setupBaseViewModel(viewModel: BaseViewModel) = bindViewModel(viewModel)
    fun initBaseViewModel(viewModel: BaseViewModel) = bindViewModel(viewModel)

    /**
     * Missing version strings are compared as "". The update dialog opens only when
     * compareVersions returns a positive value for latestVer, so the force flag has effect only
     * alongside an available update.
     */
    fun checkAppVersion(appVersionCover: AppVersionCover) {
        val isUpdateAvailable =
            versionChecker.compareVersions(appVersionCover.latestVer.orEmpty()) > 0

        val isForceUpdateVerAvailable =
            versionChecker.compareVersions(appVersionCover.forceUpdateVer.orEmpty()) > 0

        if (isUpdateAvailable) {
            // The dialog reads the force flag under "BOOLEAN" and the version cover under
            // "OBJECT".
            val data = Bundle().apply {
                putBoolean("BOOLEAN", isForceUpdateVerAvailable)
                putSerializable("OBJECT", appVersionCover)
            }
            val dialog = AppUpdateDialogFragment().apply {
                arguments = data
            }
            dialog.showFragment(supportFragmentManager)
        } else {
            // When no update applies, listeners on eventBus learn of it through APP_UP_TO_DATE.
            eventBus.post(ActionIntent(EventType.APP_UP_TO_DATE))
        }
    }

    /**
     * The loading change is posted to the main looper, so callers are not required to be on the UI
     * thread.
     */
    fun showLoading(isShow: Boolean = false, isCancelable: Boolean = false) {
        // A new Handler on the main looper is created for each call, and each posted
        // LoadingStateAction carries both flags.
        Handler(Looper.getMainLooper()).post(LoadingStateAction(isShow, this, isCancelable))
    }

    /**
     * Final, so subclasses cannot override it; the menu is kept in optionsMenu so it can be
     * changed later.
     */
    final override fun onCreateOptionsMenu(menu: Menu): Boolean {
        optionsMenu = menu
        return super.onCreateOptionsMenu(menu)
    }

    fun showPermissionRationale(message1: String, message2: String, permission: Array<String>) {
        // The message is the app name, message1 and message2, separated by spaces; for example,
        // "needs camera" and "to scan" give "<app name> needs camera to scan".
        val dialogMessageText = "${getString(R.string.app_name)} $message1 $message2"
        val dialogModel = CommonDialogModel(
            title = getString(R.string.app_name),
            message = dialogMessageText,
            positiveButton = getString(R.string.grant_permission),
            negativeButton = "",
            listener = object : CommonDialogListener {
                override fun onPositiveClick() {
                    // The request code is 1, so the permission result arrives in
                    // onRequestPermissionsResult with requestCode 1.
                    ActivityCompat.requestPermissions(this@BaseActivity, permission, 1)
                }

                override fun onNegativeClick() {}

            })

        CommonDialogFragment.newInstance(dialogModel)
            .showFragment(supportFragmentManager)
    }

    private fun isMainActivity(): Boolean {
        // Matching is by simple class name, so a subclass with a different name never counts as
        // the main screen.
        return javaClass.simpleName == "MainActivity"
    }

    private fun isSplashActivity(): Boolean {
        return javaClass.simpleName == "SplashScreenActivity"
    }

    /**
     * Final; the soft keyboard is hidden before super.onStop. An exception thrown by either step
     * is printed and not rethrown.
     */
    final override fun onStop() {
        try {
            if (currentFocus != null) {
                val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(currentFocus?.windowToken, 0)
            }
            super.onStop()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Final; the toolbar home button hides the keyboard and finishes the activity, and every other
     * item goes to the default handling.
     */
    final override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            if (currentFocus != null) {
                val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(currentFocus?.windowToken, 0)
            }
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    // Touch input on the window is blocked while not enabled
    fun setTouchEnabled(enabled: Boolean) {
        // Passing the same value as flag and mask sets only FLAG_NOT_TOUCHABLE and leaves the
        // other window flags unchanged.
        if (!enabled) window.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
        )
        else window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }

    /**
     * This sets the content view first, so the findViewById calls that follow search the new
     * layout. The back arrow is set up only when customTitleTextView exists.
     */
    fun bindLayout(binding: androidx.viewbinding.ViewBinding) {
        setContentView(binding.root)

        val screenTitle = getScreenTitle()
        val titleTextView = findViewById<MaterialTextView?>(R.id.customTitleTextView)
        titleTextView?.let { tv ->
            this.titleTextView = tv
            tv.text = screenTitle
            val backArrow = findViewById<ImageView?>(R.id.backArrowImageView)
            backArrow?.let { arrow ->
                arrow.visibility = visibilityFor(showBackArrow(), false)
                // The back arrow's click handler is registered without a dispose bag.
                arrow.setClickListener(null, BackArrowClickAction(this))
            }
        }

        // The flag image is loaded from the saved currency's flag URL; if there is no currency or
        // no flag, the image is left unchanged.
        val languageLayout = findViewById<LinearLayout?>(R.id.regionLanguageLayout)
        languageLayout?.let { layout ->
            layout.setClickListener(null, ShowDialogAction(this))
            val actionBarLanguageButton =
                findViewById<SimpleDraweeView?>(R.id.actionBarLanguageButton)
            actionBarLanguageButton?.let {
                val flag = currencyProvider.getCurrency()?.flag
                flag?.let { flagUrl ->
                    it.setImageURI(flagUrl)
                }
            }
        }
    }

    /**
     * The error consumer only reads the message, so a stream that errors stops without crashing
     * the app. The subscription is added to disposeBag and ends at ON_DESTROY.
     */
    infix fun <T> io.reactivex.rxjava3.core.Observable<T>.observe(consumer: zh.b<T>) {
        subscribe(consumer) { it.message }.addTo(disposeBag)
    }

    infix fun <T> io.reactivex.rxjava3.core.Observable<T>.listen(consumer: zh.b<T>) = observe(consumer)

    /** The same with the stream as the first argument; errors are dropped. */
    @JvmName("observeSource")
    fun <T> observe(source: io.reactivex.rxjava3.core.Observable<T>, consumer: zh.b<in T>) {
        source.subscribe(consumer) { it.message }.addTo(disposeBag)
    }

    /**
     * These three names all delegate to observe(source, consumer) and behave exactly the same.
     */
    fun <T> bindObservable(source: io.reactivex.rxjava3.core.Observable<T>, consumer: zh.b<in T>) = observe(source, consumer)
    fun <T> observeNext(source: io.reactivex.rxjava3.core.Observable<T>, consumer: zh.b<in T>) = observe(source, consumer)
    fun <T> subscribeOutput(source: io.reactivex.rxjava3.core.Observable<T>, consumer: zh.b<in T>) = observe(source, consumer)

    fun showErrorSnackBar(message: String) {
        // The snackbar is anchored to the window's content root, so it works without a coordinator
        // layout.
        Snackbar.make(findViewById(android.R.id.content), message, Snackbar.LENGTH_LONG).show()
    }

    /**
     * The layout states that app/dispatch/CallbackDispatcher runs on the UI thread for a view
     * model's LoadingState.
     */
    fun loading() = FragmentStateRunnable(this, 1).run()

    /**
     * Like loading, this calls run() directly rather than posting it, so it runs on the calling
     * thread.
     */
    fun failureState() = FragmentStateRunnable(this, 0).run()

    fun timeOutLoadingState() = failureState()

    /**
     * This dismisses the loading dialog without a state-loss check, re-enables touch, and hides
     * the whole connection overlay, including any empty, fail or no-connection child.
     */
    fun successState() {
        dataHolder?.dismissAllowingStateLoss()
        dataHolder = null
        setTouchEnabled(true)
        connectionRootLayout?.visibility = View.GONE
    }

    fun endLoading() = successState()

    /**
     * For screens without the connection layouts: a no-connection dialog at [gravity] whose retry
     * button emits retrySubject.
     */
    fun showNoInternetDialog(gravity: Int) {
        // The dialog is built on packageContext, so it must not be shown before onCreate.
        androidx.appcompat.app.AlertDialog.Builder(packageContext)
            .setMessage(R.string.no_internet_connection)
            .setPositiveButton(R.string.retry) { _, _ -> retrySubject.onNext(Unit) }
            .create()
            .apply { window?.setGravity(gravity) }
            .show()
    }

    /**
     * Shows the screen's no-connection layout without binding a view model; the caller wires
     * noInternetRetryButton itself.
     */
    fun showNoInternetWarning() {
        connectionRootLayout = findViewById(R.id.connectionRootLayout)
        noConnectionLayout = findViewById(R.id.noInternetLayout)
        noInternetRetryButton = findViewById(R.id.noInternetRetryButton)
        // The root and the no-connection layout are made visible; loading, empty and fail are not
        // touched here.
        connectionRootLayout?.visibility = View.VISIBLE
        noConnectionLayout?.visibility = View.VISIBLE
    }

    fun hideNoInternetWarning() {
        connectionRootLayout?.visibility = View.GONE
        noConnectionLayout?.visibility = View.GONE
    }

    /**
     * Unlike successState, this keeps the overlay visible and shows only the no-connection child.
     * The retry click handler is added to disposeBag.
     */
    fun noInternetLoadingState() {
        dataHolder?.dismissAllowingStateLoss()
        dataHolder = null
        setTouchEnabled(true)
        connectionRootLayout?.visibility = View.VISIBLE
        loadingLayout?.visibility = View.GONE
        emptyLayout?.visibility = View.GONE
        failLayout?.visibility = View.GONE
        noConnectionLayout?.visibility = View.VISIBLE
        noInternetRetryButton?.setClickListener(disposeBag, ReconnectClickHandler(this))
    }

    fun showPermissionDisabledDialog(message: String) {
        val dialogTitle = getString(R.string.app_name)

        val mainMessage = getString(R.string.these_permissions_were_disabled_and_some_feature_might_not_be_able_to_use)
        val instructionMsg =
            getString(R.string.kindly_go_to_setting_to_allow_the_followings_permission)

        // The message is the app name, the passed permission names and the two fixed sentences,
        // separated by spaces.
        val dialogMessage = "$dialogTitle $message $mainMessage $instructionMsg"

        val dialogModel = CommonDialogModel(
            title = getString(R.string.app_name),
            message = dialogMessage,
            positiveButton = getString(R.string.ok),
            negativeButton = "",
            listener = object : CommonDialogListener {
                override fun onPositiveClick() {
                    // The intent opens this app's own details page in system Settings, which the
                    // package URI built from packageName selects.
                    val i = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                        data = Uri.fromParts("package", packageName, null)
                    }
                    startActivity(i)
                }

                override fun onNegativeClick() {}

            })

        CommonDialogFragment.newInstance(dialogModel)
            .showFragment(supportFragmentManager)
    }


    companion object {
        const val DEFAULT_VALUE = 0
    }

}
