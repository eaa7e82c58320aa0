/*
 * Base for dialog fragments that display a BaseViewModel. bindViewModel finds the standard state
 * layouts in the dialog's view, shows or hides them as the state stream emits, and turns the
 * message streams into toasts. Every subscription made through the observe helpers goes into
 * disposeBag, which onCreate creates, onDestroy disposes and onResume replaces if it is already
 * disposed, so binding must happen after onCreate and once the view exists. The retry, no-internet
 * retry and refresh subjects pass user actions to subclasses, and showDialog refetches remote
 * config before emitting the two retry signals. On resume, the home, promotion and VIP screens
 * also show a stored push-notification popup and then clear it.
 */
package app.base

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Window
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.core.DeviceInfo
import app.core.EventPublisher
import app.core.FileUtils
import app.core.LocaleManager
import app.core.OneSignalManager
import app.core.SessionManager
import app.core.ThemeResourceHelper
import app.dialogs.BrowserDialogFragment
import app.dialogs.PromotionFragment
import app.dialogs.PushNotificationPopupFragment
import app.dialogs.VipFragment
import app.home.HomeFragment
import app.remoteconfig.RemoteConfigFetcher
import app.ui.addTo
import app.ui.createBehaviorSubject
import app.ui.createPublishSubject
import app.ui.setWidthPercent
import com.evneren.eubet.R
import com.evneren.eubet.common.view.LottieAnimatorSwipeRefreshLayout
import com.evneren.eubet.server.response.JsonOneSignalAdditionalData
import com.evneren.eubet.util.DisposeBag
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.material.button.MaterialButton
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Consumer
import org.koin.android.ext.android.inject

@Suppress("PropertyName")
abstract class BaseDialogFragment : DialogFragment() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    init {
        // The lazy is created but never kept
        inject<SessionManager>()
    }

    /**
     * Each by inject() resolves its dependency from Koin on first access, not when the fragment is
     * constructed.
     */
    private val notificationStore: OneSignalManager by inject()
    val configManager: DeviceInfo by inject()
    private val accountManager: LocaleManager by inject()
    val profileManager: EventPublisher by inject()
    val languageManager: FileUtils by inject()
    val loader: ThemeResourceHelper by inject()

    val reloadSignal = createPublishSubject<Unit>()
    /**
     * Emitted by showDialog(isDialog = true) after the config fetch, or directly by
     * RetryClickHandler when Play services are unavailable.
     */
    val retrySignal = createPublishSubject<Unit>()
    val noInternetRetrySignal = createPublishSubject<Unit>()
    /**
     * Emitted on each swipe-to-refresh pull, but only after bindViewModel has set the listener.
     */
    val refreshSignal = createPublishSubject<Unit>()
    /** Emitted by a dialog once its view is set up. */
    val viewCreatedSubject = createPublishSubject<Unit>()
    /**
     * Both getters return the same instance as viewCreatedSubject, so an emission through any of
     * the three names reaches the subscribers of all of them.
     */
    val eventSubject get() = viewCreatedSubject
    val viewCreated get() = viewCreatedSubject

    init {
        // Subjects that are created but never kept
        createPublishSubject<Unit>()
        createBehaviorSubject(0)
    }

    /** The loading dialog that DelayedAction shows and ViewStateRunnable dismisses. */
    var dataHolder: LoadingDialogFragment? = null

    /**
     * These view references stay null until bindViewModel runs, and also if the view lacks the
     * matching id, so every use of them goes through ?.
     */
    var swipeRefreshLayout: LottieAnimatorSwipeRefreshLayout? = null
    var emptyLayout: LinearLayout? = null
    var connectionRootLayout: RelativeLayout? = null
    var failLayout: LinearLayout? = null
    var noInternetLayout: LinearLayout? = null
    var retryButton: MaterialButton? = null
    var loadingLayout: LinearLayout? = null
    var noInternetRetryButton: MaterialButton? = null
    private val googleApi = GoogleApiAvailability.getInstance()

    /**
     * Set in onCreate and read by RetryClickHandler to choose between refetching config and
     * retrying at once.
     */
    var playServicesAvailable = false
    /**
     * Reading it before onCreate throws UninitializedPropertyAccessException, so no observe call
     * may run earlier.
     */
    lateinit var disposeBag: DisposeBag

    /**
     * Fetches the remote config again (the base URL may have moved), then emits retrySignal when
     * isDialog is set and noInternetRetrySignal when isSet is set.
     */
    fun showDialog(isDialog: Boolean = false, isSet: Boolean = false) {
        // The signals are emitted only when the fetch calls back, and with both flags false the
        // call only refetches.
        RemoteConfigFetcher.fetchRemoteConfig {
            if (isDialog) retrySignal.onNext(Unit)
            if (isSet) noInternetRetrySignal.onNext(Unit)
        }
    }

    /**
     * Needs the view to exist, or every lookup gives null, and needs onCreate to have run for
     * disposeBag. Each call adds another subscription to every stream, so calling it twice shows
     * each toast twice.
     */
    fun bindViewModel(viewModel: BaseViewModel) {
        connectionRootLayout = view?.findViewById(R.id.connectionRootLayout)
        loadingLayout = view?.findViewById(R.id.loadingLayout)
        emptyLayout = view?.findViewById(R.id.emptyLayout)
        failLayout = view?.findViewById(R.id.failLayout)
        noInternetLayout = view?.findViewById(R.id.noInternetLayout)
        retryButton = view?.findViewById(R.id.retryButton)
        noInternetRetryButton = view?.findViewById(R.id.noInternetRetryButton)
        swipeRefreshLayout = view?.findViewById(R.id.lottieSwipeRefreshLayout)
        swipeRefreshLayout?.setOnRefreshListener { refreshSignal.onNext(Unit) }

        viewModel.toastMessage.observe { Toast.makeText(activity, it, Toast.LENGTH_LONG).show() }
        // Loading, idle and success hide emptyLayout, failLayout and noInternetLayout.
        viewModel.state.observe {
            when (it) {
                LoadingState.DISPLAY_LOADING -> {
                    hideStateLayouts()
                    loadingLayout?.isVisible = true
                }
                LoadingState.IDLE, LoadingState.SUCCESS -> {
                    hideStateLayouts()
                    loadingLayout?.isVisible = false
                }
                // EMPTY, FAIL and NO_INTERNET leave the other state layouts as they were. For
                // example, FAIL followed by NO_INTERNET shows both layouts until a loading, idle
                // or success state hides them.
                LoadingState.EMPTY -> {
                    emptyLayout?.isVisible = true
                    loadingLayout?.isVisible = false
                }
                LoadingState.FAIL -> {
                    failLayout?.isVisible = true
                    loadingLayout?.isVisible = false
                }
                LoadingState.NO_INTERNET ->{
                    noInternetLayout?.isVisible = true
                    loadingLayout?.isVisible = false
                }
                else -> {}
            }
        }
        viewModel.message.observe { Toast.makeText(activity, it, Toast.LENGTH_LONG).show() }
        viewModel.messageId.observe { }
        viewModel.titleId.observe { }
    }

    /**
     * Leaves loadingLayout alone, because each caller sets it to match the state.
     */
    private fun hideStateLayouts() {
        emptyLayout?.isVisible = false
        failLayout?.isVisible = false
        noInternetLayout?.isVisible = false
    }

    // While disabled, the host window stops receiving touches
    fun setTouchEnabled(enabled: Boolean) { if (!enabled) requireActivity().window.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE) else requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE) }

    /** Closes the dialog; the flags are the library's dismissInternal(allowStateLoss, fromOnDismiss). */
    fun openScreen(allowStateLoss: Boolean, fromOnDismiss: Boolean) = if (allowStateLoss) dismissAllowingStateLoss() else dismiss()

    /**
     * requestFeature only works before the dialog's content is set, so this must be called before
     * the view is attached. The zero color makes the window background transparent, and
     * setCancelable(false) stops back presses and outside taps from closing the dialog.
     */
    fun configureDialogWindow() {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(0))
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog?.setCancelable(false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        disposeBag = DisposeBag(this, Lifecycle.Event.ON_DESTROY)
        // Only ConnectionResult.SUCCESS counts as available, and any other result, such as missing
        // or outdated Play services, gives false.
        playServicesAvailable = with(googleApi.isGooglePlayServicesAvailable(requireContext())) {
            when (this) {
                ConnectionResult.SUCCESS -> { configManager; true }
                else -> false
            }
        }
    }

    override fun onDestroy() { super.onDestroy(); disposeBag.dispose() }

    /**
     * Declared final so subclasses cannot skip restoring touches. Without this, a dialog closed
     * while touches were disabled would leave the host activity ignoring input.
     */
    final override fun onDestroyView() { super.onDestroyView(); setTouchEnabled(true) }

    override fun onResume() {
        super.onResume()
        // A disposed bag is replaced so that subscriptions added after resuming go into a live
        // one.
        if (disposeBag.isDisposed) disposeBag = DisposeBag(this, Lifecycle.Event.ON_DESTROY)
        val className = javaClass.simpleName
        // Matches by simple class name only, so a subclass of these three screens that has its own
        // name does not match.
        if (className == HomeFragment::class.java.simpleName ||
            className == PromotionFragment::class.java.simpleName ||
            className == VipFragment::class.java.simpleName) {
            // Returns early, leaving the store unchanged, when the stored details parse to null,
            // while malformed JSON makes fromJson throw instead.
            val data = Gson().fromJson(notificationStore.pendingPopupDetails, JsonOneSignalAdditionalData::class.java) ?: return
            // An isOpenBrowser of null or false selects the push popup.
            val fragment = if (data.isOpenBrowser == true) BrowserDialogFragment.newInstance(data.title, data.browserLink)
                           else PushNotificationPopupFragment.newInstance(data)
            fragment.show(childFragmentManager, fragment.javaClass.simpleName)
            // Clearing the stored details stops the next resume from showing the same popup again.
            notificationStore.pendingPopupDetails = ""
            // A null count stays null, and otherwise it grows by one, so 2 becomes 3.
            notificationStore.pendingCount = notificationStore.pendingCount?.plus(1)
        }
    }

    /**
     * Runs on every start, once the dialog window exists, so the width is applied again each time
     * the dialog comes back.
     */
    override fun onStart() { super.onStart(); setWidthPercent(percentage = 85) }

    /**
     * Because an error handler is supplied, RxJava raises no OnErrorNotImplementedException, but
     * after an error the stream still ends and delivers no later values.
     */
    fun <T : Any> Observable<T>.observe(consumer: Consumer<T>) {
        // Errors are swallowed
        subscribe(consumer) { error ->
            error.message
            this@observe.javaClass
        }.addTo(disposeBag)
    }

    /** The same with the stream as the first argument. */
    @JvmName("observeSource")
    fun <T> observe(source: Observable<T>, consumer: Consumer<in T>) {
        source.subscribe(consumer) { error -> error.message }.addTo(disposeBag)
    }

    /** The LiveData-like form; owner is not used, the subscription joins disposeBag. */
    fun <T> Observable<T>.observe(owner: LifecycleOwner, consumer: Consumer<in T>) = observe(this, consumer)

    /**
     * All three delegate unchanged to observe(source, consumer), and observeIfNonNull adds no
     * filtering of its own.
     */
    fun <T> observeIfNonNull(source: Observable<T>, consumer: Consumer<in T>) = observe(source, consumer)
    fun <T> rxBind(source: Observable<T>, consumer: Consumer<in T>) = observe(source, consumer)
    fun <T> bindToLifecycle(source: Observable<T>, consumer: Consumer<in T>) = observe(source, consumer)

    /**
     * Shows nothing when the view is null, which is the case before onCreateView and after
     * onDestroyView.
     */
    fun showErrorSnackBar(messageId: Int) {
        view?.let { Snackbar.make(it, messageId, Snackbar.LENGTH_LONG).show() }
    }

    /** Shows the text in an alert dialog with OK. */
    fun showInfoDialog(message: String) = DeferredFragmentAction(this, message, 0).run()
}
