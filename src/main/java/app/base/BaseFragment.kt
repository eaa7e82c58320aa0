/*
 * Base class for the app's screens: it resolves shared services through Koin, exposes Rx subjects
 * for UI and lifecycle events, and connects a view model's state and message streams to shared
 * loading, empty, fail and no-internet layouts. Subscriptions live in two places. observe,
 * subscribeTo and their aliases add to disposeBag, which is disposed in onDestroy and rebuilt on
 * the next onResume. bindViewModel adds to viewModelBindings, which is cleared in onDestroyView.
 * bindViewModel must run after the view exists, because it looks its layouts up in that view. On
 * resume, the home, promotion and VIP screens also turn a stored pending push payload into a
 * popup.
 */
package app.base

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import app.core.DeviceInfo
import app.core.DynamicLinkHandler
import app.core.EventPublisher
import app.core.FileUtils
import app.core.NetworkChecker
import app.core.OneSignalManager
import app.core.SessionManager
import app.core.ThemeResourceHelper
import app.dialogs.BrowserDialogFragment
import app.dialogs.PromotionFragment
import app.dialogs.PushNotificationPopupFragment
import app.dialogs.VipFragment
import app.dispatch.DispatchRunnable
import app.home.HomeFragment
import app.ui.addTo
import app.ui.createBehaviorSubject
import app.ui.createPublishSubject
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
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.functions.Consumer
import org.koin.android.ext.android.inject

abstract class BaseFragment : Fragment() {
    companion object {
        const val INITIAL_STATE = 0
    }

    /**
     * Each `by inject` delegate resolves its service from Koin on first access, not at
     * construction, so these can be read only once Koin has been started.
     */
    protected val appPreferences by inject<SessionManager>()
    val notificationData by inject<OneSignalManager>()
    val playServicesHelper by inject<DeviceInfo>()
    /** The same DeviceInfo as a Lazy (the deposit option sizing reads .value). */
    val deviceInfoLazy = inject<DeviceInfo>()
    val uiMessageProvider by inject<ThemeResourceHelper>()
    val connectivityMonitor by inject<NetworkChecker>()
    protected val appConfig by inject<FileUtils>()
    val userSession by inject<EventPublisher>()
    val cacheStore by inject<DynamicLinkHandler>()

    /**
     * Stays false until onCreate checks Google Play services. It becomes true only when the check
     * returns ConnectionResult.SUCCESS, so an outdated or missing install counts as unavailable.
     */
    protected var isPlayServicesAvailable = false

    /**
     * Within this class, only the lifecycle callbacks and the swipe refresh listener emit into
     * these subjects. Back, dismiss, loading, reload and retry events are left for subclasses to
     * drive.
     */
    val backSubject = createPublishSubject<Unit>()
    val dismissSubject = createPublishSubject<Unit>()
    val loadingSubject = createPublishSubject<Unit>()
    val refreshSubject = createPublishSubject<Unit>()
    protected val reloadSubject = createPublishSubject<Unit>()
    /** The fail layout's retry button (DispatchRunnable FAIL). */
    val retrySubject = createPublishSubject<Unit>()
    /** Lifecycle signals: resume, pause and destroy are emitted by the callbacks below; viewCreated by the screen. */
    val resumeSubject = createPublishSubject<Unit>()
    val pauseSubject = createPublishSubject<Unit>()
    val destroySubject = createPublishSubject<Unit>()
    val viewCreatedSubject = createPublishSubject<Unit>()
    /**
     * Returns the same subject object, so emitting under either name reaches the same subscribers.
     */
    val viewCreatedSignal get() = viewCreatedSubject

    internal val googleApiAvailability: GoogleApiAvailability = GoogleApiAvailability.getInstance()
    /**
     * Created with INITIAL_STATE, so the badge count starts at 0.
     */
    internal val badgeCountSubject = createBehaviorSubject(INITIAL_STATE)

    /**
     * Assigned in onCreate and replaced in onResume after disposal. Reading it before onCreate
     * throws UninitializedPropertyAccessException.
     */
    lateinit var disposeBag: DisposeBag
    /** Subscriptions made by bindViewModel; cleared when the view is destroyed. */
    private val viewModelBindings = CompositeDisposable()
    /**
     * Filled by bindViewModel from the current view. A field stays null when the view is absent or
     * lacks the matching id, and the state handling then skips it.
     */
    var swipeRefreshLayout: LottieAnimatorSwipeRefreshLayout? = null
    var connectionRootLayout: RelativeLayout? = null
    var loadingLayout: LinearLayout? = null
    var emptyLayout: LinearLayout? = null
    var failLayout: LinearLayout? = null
    var noInternetLayout: LinearLayout? = null
    var retryButton: MaterialButton? = null
    var noInternetRetryButton: MaterialButton? = null
    /** The loading dialog that DispatchRunnable shows and dismisses. */
    var loadingDialog: LoadingDialogFragment? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created in onCreate, ahead of any subscribeTo or observe call, all of which add to this
        // bag.
        disposeBag = DisposeBag(this, Lifecycle.Event.ON_DESTROY)

        // The fragment is attached during onCreate, so requireContext returns its context. The
        // result is stored once and is not rechecked later.
        isPlayServicesAvailable =
            googleApiAvailability.isGooglePlayServicesAvailable(
                requireContext(),
                GoogleApiAvailability.GOOGLE_PLAY_SERVICES_VERSION_CODE
            ) == ConnectionResult.SUCCESS

        if (activity == null || requireActivity().isFinishing) return
    }

    override fun onDestroy() {
        super.onDestroy()
        // Emitted before the bag is disposed, so subscriptions held in disposeBag still receive
        // the destroy event.
        destroySubject.onNext(Unit)
        disposeBag.dispose()
    }

    override fun onPause() {
        super.onPause()
        pauseSubject.onNext(Unit)
    }

    override fun onResume() {
        super.onResume()

        // A fragment instance resumed after onDestroy disposed its bag gets a fresh one, so
        // subscriptions made from now on do not go into the disposed bag.
        if (disposeBag.isDisposed()) {
            disposeBag = DisposeBag(this, Lifecycle.Event.ON_DESTROY)
        }
        // Emitted after the bag is ready, so resume handlers can subscribe into it.
        resumeSubject.onNext(Unit)

        // Pending notification popups are only shown on these screens
        when (this.javaClass.simpleName) {
            // Compared by simple class name, so only these exact classes pass. A subclass of one
            // of them has its own name and returns early.
            HomeFragment::class.java.simpleName,
            PromotionFragment::class.java.simpleName,
            VipFragment::class.java.simpleName -> {

            } else -> {
                return
            }
        }

        // The stored payload is parsed again on each resume of these screens. A null result ends
        // the method without showing anything.
        val dataString =
            Gson().fromJson(
                notificationData.pendingPopupDetails,
                JsonOneSignalAdditionalData::class.java
            )
        dataString ?: return

        // Only isOpenBrowser equal to true picks the browser dialog. Both false and null fall
        // through to the push popup, which receives the whole parsed object.
        val bottomSheet = if (dataString.isOpenBrowser == true) {
            val strings = dataString.title
            val string2 = dataString.browserLink
            BrowserDialogFragment().apply {
                arguments = Bundle().apply {
                    putString("STRING", strings)
                    putString("STRING2", string2)
                }
            }
        } else {
            PushNotificationPopupFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("OBJECT", dataString)
                }
            }
        }

        // Shown in childFragmentManager and tagged with the dialog's class name, so the dialog
        // belongs to this fragment.
        bottomSheet.show(
            this.childFragmentManager,
            bottomSheet.javaClass.simpleName
        )
        // The stored details are cleared only after show is called, and the count then rises by
        // one, so 2 becomes 3. If pendingCount is null it stays null, because ?.plus skips the
        // addition.
        notificationData.pendingPopupDetails = ""
        notificationData.pendingCount = notificationData.pendingCount?.plus(1)
    }

    /**
     * Declared final, so subclasses cannot override it. Using clear rather than dispose keeps
     * viewModelBindings usable for the next bindViewModel once a new view is created.
     */
    final override fun onDestroyView() {
        super.onDestroyView()
        viewModelBindings.clear()
        // Passing true clears FLAG_NOT_TOUCHABLE, so the window accepts touches again after the
        // view is gone.
        setKeepScreenOn(true)
    }

    /**
     * This function is to bind UI and ViewModel.
     */
    fun bindViewModel(viewModel: BaseViewModel) {
        // Each lookup yields null when view is null. Calling this before onCreateView returns
        // therefore leaves every layout field null, and state changes then have no visible effect.
        connectionRootLayout = this@BaseFragment.view?.findViewById(R.id.connectionRootLayout)
        loadingLayout = this@BaseFragment.view?.findViewById(R.id.loadingLayout)
        emptyLayout = this@BaseFragment.view?.findViewById(R.id.emptyLayout)
        failLayout = this@BaseFragment.view?.findViewById(R.id.failLayout)
        noInternetLayout = this@BaseFragment.view?.findViewById(R.id.noInternetLayout)
        retryButton = this@BaseFragment.view?.findViewById(R.id.retryButton)
        noInternetRetryButton = this@BaseFragment.view?.findViewById(R.id.noInternetRetryButton)
        swipeRefreshLayout =
            this@BaseFragment.view?.findViewById(R.id.lottieSwipeRefreshLayout)

        // A pull on the swipe layout only emits refreshSubject. Any reload is left to whoever
        // subscribes to it.
        swipeRefreshLayout?.setOnRefreshListener {
            refreshSubject.onNext(Unit)
        }

        // Every subscription below goes into viewModelBindings and ends when the view is destroyed.
        viewModel.state.subscribeToView {
            // Each call of bindViewModel, or of one of its aliases, adds another full set of these
            // subscriptions. Binding the same view model twice runs each handler twice per event
            // until the view is destroyed.
            changeStateVisibility(it)
        }
        viewModel.message.subscribeToView { message ->
            showMessage(message)
        }
        // Message ids are turned into text through uiMessageProvider, then pass the same null and
        // empty checks as plain messages.
        viewModel.messageId.subscribeToView { messageId ->
            showMessage(uiMessageProvider.getString(messageId))
        }
        viewModel.toastMessage.subscribeToView { message ->
            Toast.makeText(context, uiMessageProvider.getString(message), Toast.LENGTH_LONG)
                .show()
        }
        // The title is found by tag anywhere under the root view, not only in this fragment's
        // layout. When nothing matches, the call does nothing.
        viewModel.titleId.subscribeToView { messageId ->
            (view?.rootView?.findViewWithTag<AppCompatTextView?>(getString(R.string.tag_title)))?.setText(
                messageId
            )
        }
    }

    /**
     * Aliases of bindViewModel. Each one adds its own set of subscriptions.
     */
    fun setupBaseViewModel(viewModel: BaseViewModel) = bindViewModel(viewModel)
    fun setupViewModel(viewModel: BaseViewModel) = bindViewModel(viewModel)
    fun bindBaseViewModel(viewModel: BaseViewModel) = bindViewModel(viewModel)
    fun bind(viewModel: BaseViewModel) = bindViewModel(viewModel)

    /**
     * Maps a load state to the visibility of the four state layouts. noInternetLayout, the retry
     * buttons and the swipe layout are never changed here.
     */
    private fun changeStateVisibility(loadState: LoadingState) {

        // The arguments are, in order, the visibilities for the root container, the loading
        // layout, the empty layout and the fail layout.
        fun updateViewVisibilities(connection: Int, loading: Int, empty: Int, fail: Int) {
            connectionRootLayout?.visibility = connection
            loadingLayout?.visibility = loading
            emptyLayout?.visibility = empty
            failLayout?.visibility = fail
        }

        // For example, DISPLAY_LOADING makes the root and loading layouts visible and hides empty
        // and fail. NO_INTERNET shows only the root and hides the other three.
        when (loadState) {
            LoadingState.HIDE, LoadingState.SUCCESS -> updateViewVisibilities(
                View.GONE,
                View.GONE,
                View.GONE,
                View.GONE
            )

            LoadingState.DISPLAY_LOADING -> updateViewVisibilities(
                View.VISIBLE,
                View.VISIBLE,
                View.GONE,
                View.GONE
            )

            LoadingState.SHOW_EMPTY, LoadingState.EMPTY -> updateViewVisibilities(
                View.VISIBLE,
                View.GONE,
                View.VISIBLE,
                View.GONE
            )

            LoadingState.SHOW_FAIL, LoadingState.FAIL -> updateViewVisibilities(
                View.VISIBLE,
                View.GONE,
                View.GONE,
                View.VISIBLE
            )

            LoadingState.NO_INTERNET -> updateViewVisibilities(
                View.VISIBLE,
                View.GONE,
                View.GONE,
                View.GONE
            )

            // Leaves every layout exactly as the previous state set it, as do the states that
            // only the dispatchers handle.
            LoadingState.KEEP_BACK_GROUND, LoadingState.LOADING -> Unit
            else -> Unit
        }
    }

    /**
     * requireActivity and requireContext throw IllegalStateException if the fragment is detached.
     * The confirmation toast appears only after the clip has been set.
     */
    fun copyToClipboard(label: String?, text: String?) {
        val clipboard = requireActivity().getSystemService(
            Context.CLIPBOARD_SERVICE
        ) as ClipboardManager
        val clip = ClipData.newPlainText(label, text)
        clipboard.setPrimaryClip(clip)
        Toast.makeText(requireContext(),
            getString(R.string.successfully_copied_to_clipboard), Toast.LENGTH_SHORT).show()
    }

    /**
     * Passing false sets FLAG_NOT_TOUCHABLE, so the window stops taking touch input. Passing true
     * clears that flag again.
     */
    fun setKeepScreenOn(flag: Boolean) {
        if (flag.not()) {
            requireActivity().window.setFlags(
                android.view.WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                android.view.WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
            )
        } else {
            requireActivity().window.clearFlags(
                android.view.WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
            )
        }
    }

    /** An error text is shown like any other message. */
    fun showError(message: String?) = showMessage(message)

    /**
     * Null and empty text are dropped before anything is posted.
     */
    fun showMessage(message: String?) {
        // Add Check before Show Messages
        if (message == null || TextUtils.isEmpty(message)) {
            return
        }

        // Run on main thread to show message
        try {
            // Posting lets callers on any thread use this method. The view is checked only when
            // the posted runnable runs, so a message for a fragment whose view is gone by then is
            // dropped.
            Handler(Looper.getMainLooper()).post { showSnackBar(message) }
        } catch (e: Exception) {
        }
    }

    /**
     * Subscribes the given consumer to this observable and adds the subscription to [disposeBag].
     * Errors are not passed on.
     */
    fun <T> Observable<T>.subscribeTo(consumer: Consumer<T>) {
        // Supplying an error consumer keeps a failing stream from raising
        // OnErrorNotImplementedException. The failure only ends that one subscription.
        subscribe(consumer) { error -> error.message }
            .addTo(disposeBag)
    }

    private fun <T> Observable<T>.subscribeToView(consumer: Consumer<T>) {
        // Goes into viewModelBindings rather than disposeBag, so these subscriptions end with the
        // view, not with the fragment.
        viewModelBindings.add(subscribe(consumer) { error -> error.message })
    }

    fun <T> Observable<T>.observe(consumer: Consumer<in T>) = observe(this, consumer)
    fun <T> Observable<T>.subscribeSafely(consumer: Consumer<in T>) = observe(this, consumer)
    fun <T> Observable<T>.bindTo(consumer: Consumer<in T>) = observe(this, consumer)
    fun <T> Observable<T>.bind(consumer: Consumer<in T>) = observe(this, consumer)
    /** HistoryFragment's form: this stream into a view model's consumer. */
    fun <T> Observable<T>.subscribeOn(consumer: Consumer<in T>) = observe(this, consumer)

    /** The same with the stream as the first argument. */
    @JvmName("observeSource")
    fun <T> observe(source: Observable<T>, consumer: Consumer<in T>) {
        // Has the same lifetime as subscribeTo: the disposable goes into disposeBag, and errors
        // are consumed in the same way.
        source.subscribe(consumer) { error -> error.message }
            .addTo(disposeBag)
    }

    /**
     * Renamed on the JVM because the subscribeTo extension compiles to the same parameter list.
     */
    @JvmName("subscribeToSource")
    fun <T> subscribeTo(source: Observable<T>, consumer: Consumer<in T>) = observe(source, consumer)
    /**
     * Inside observe, source.subscribe resolves to Observable's own method, not to this
     * two-argument member.
     */
    fun <T> subscribe(source: Observable<T>, consumer: Consumer<in T>) = observe(source, consumer)
    fun <T> bindOutput(source: Observable<T>, consumer: Consumer<in T>) = observe(source, consumer)
    fun <T> bindInput(source: Observable<T>, consumer: Consumer<in T>) = observe(source, consumer)
    fun <T> bindObserver(source: Observable<T>, consumer: Consumer<in T>) = observe(source, consumer)
    fun <T> bindObservable(source: Observable<T>, consumer: Consumer<in T>) = observe(source, consumer)

    /**
     * Does nothing when the view is null.
     */
    fun showSnackBar(message: String) {
        view?.let { Snackbar.make(it, message, Snackbar.LENGTH_LONG).show() }
    }

    fun showNoInternetSnackBar() = showSnackBar(getString(R.string.network_error))

    /** Opens the page in the app's web view screen, with its title id and title. */
    fun openNewTab(data: WebViewData) {
        // The keys URL, ID and STRING carry url, titleId and title to BaseWebViewActivity.
        // requireContext throws if the fragment is detached.
        val intent = android.content.Intent(requireContext(), com.evneren.eubet.base.BaseWebViewActivity::class.java)
        intent.putExtra("URL", data.url)
        intent.putExtra("ID", data.titleId)
        intent.putExtra("STRING", data.title)
        startActivity(intent)
    }

    /**
     * getString needs an attached fragment. An empty resource text is then dropped by showMessage.
     */
    fun showInfo(messageId: Int) = showMessage(getString(messageId))

    /**
     * Unlike showMessage, this passes message on with no null or empty check and without posting
     * to the main thread.
     */
    fun showToast(message: String?) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }

    /** Shows the loading dialog, or dismisses it and hides the state layouts. */
    fun showLoading(isShow: Boolean) =
        DispatchRunnable(this, if (isShow) DispatchRunnable.LOADING else DispatchRunnable.CONTENT).run()

    /** Shows the generic failure message when the view model reports a failure. */
    fun failedAlert(isFailed: Boolean) {
        // false does nothing. true shows the generic failure text as a snackbar through
        // showMessage.
        if (isFailed) showMessage(getString(R.string.something_went_wrong_please_try_again))
    }

    /**
     * Aliases of showLoading: isLoading passes its flag through, while the progress dialog pair
     * fix it to true or false.
     */
    fun isLoading(isShow: Boolean) = showLoading(isShow)

    fun showProgressDialog() = showLoading(true)
    fun hideProgressDialog() = showLoading(false)
}
