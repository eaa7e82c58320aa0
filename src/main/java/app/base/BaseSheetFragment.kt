package app.base

import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Lifecycle
import app.core.DeviceInfo
import app.core.OneSignalManager
import app.remoteconfig.RemoteConfigFetcher
import app.ui.addTo
import app.ui.createPublishSubject
import com.evneren.eubet.R
import com.evneren.eubet.common.view.LottieAnimatorSwipeRefreshLayout
import com.evneren.eubet.util.DisposeBag
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.button.MaterialButton
import com.google.android.material.snackbar.Snackbar
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Consumer
import org.koin.android.ext.android.inject

/**
 * Base for bottom sheets. Subclasses call prepareSheet (or setup / setupObservers) from onCreate,
 * which creates the DisposeBag; the state layouts are looked up by the subclass and switched by
 * FragmentPanelSwitchTask and FragmentVisibilityTask.
 */
abstract class BaseSheetFragment : BottomSheetDialogFragment() {

    companion object {
        const val INITIAL_FLAG = 0
    }

    val notificationStore: OneSignalManager by inject()
    val settingsStore = inject<DeviceInfo>()

    val retrySubject = createPublishSubject<Unit>()
    val showLoadingSubject = createPublishSubject<Unit>()

    lateinit var disposeBag: DisposeBag
    var hasPlayServices = false

    var contentLayout: RelativeLayout? = null
    var bodyLayout: LinearLayout? = null
    var actionLayout: LinearLayout? = null
    var footerLayout: LinearLayout? = null
    var headerLayout: LinearLayout? = null
    var positiveButton: MaterialButton? = null
    var negativeButton: MaterialButton? = null
    var refreshLayout: LottieAnimatorSwipeRefreshLayout? = null
    var dialogController: LoadingDialogFragment? = null

    /**
     * Creates the DisposeBag, disposed on ON_DESTROY, and reads whether Play services are
     * available (only SUCCESS counts).
     */
    fun prepareSheet() {
        disposeBag = DisposeBag(this, Lifecycle.Event.ON_DESTROY)
        hasPlayServices = GoogleApiAvailability.getInstance()
            .isGooglePlayServicesAvailable(requireContext()) == ConnectionResult.SUCCESS
    }

    fun setup() = prepareSheet()
    fun setupObservers() = prepareSheet()

    override fun onResume() {
        super.onResume()
        // A bag disposed while the sheet stayed alive is replaced, so later subscriptions live.
        if (disposeBag.isDisposed) disposeBag = DisposeBag(this, Lifecycle.Event.ON_DESTROY)
    }

    /**
     * Fetches the remote config again, then emits retrySubject when force is set.
     */
    fun showSheet(force: Boolean = false) {
        RemoteConfigFetcher.fetchRemoteConfig {
            if (force) retrySubject.accept(Unit)
        }
    }

    /** The retry button of the content layout; see DismissClickListener. */
    fun onDismiss() {
        if (hasPlayServices) showSheet(force = true) else retrySubject.accept(Unit)
    }

    // While not secure, the host window stops receiving touches
    fun setSecureFlag(secure: Boolean) {
        if (!secure) requireActivity().window.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
        ) else requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }

    fun showErrorSnackBar(message: String) {
        view?.let { Snackbar.make(it, message, Snackbar.LENGTH_LONG).show() }
    }

    fun showInfo(messageId: Int) = showErrorSnackBar(getString(messageId))

    /** Handlers for a view model's outputs, through the sheet branches of the dispatchers. */
    fun onStateChanged(state: LoadingState) = EventDispatcher(1, this).accept(state)

    fun onMessageChanged(message: String) = ActionHandler(1, this).accept(message)

    fun onMessageChanged(messageId: Int) = UiEventConsumer(1, this).accept(messageId)

    fun onToastMessageChanged(message: String) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()
    }

    fun onTitleChanged(titleId: Int) {
        view?.rootView?.findViewWithTag<AppCompatTextView?>(getString(R.string.tag_title))?.setText(titleId)
    }

    /** A refresh asked for by the view model: the content loads again through showLoadingSubject. */
    fun onRefresh(unit: Unit) = showLoadingSubject.onNext(unit)

    /** Subscribes [consumer] to [source] in [disposeBag]; errors are dropped. */
    fun <T> bindObservable(source: Observable<T>, consumer: Consumer<in T>) {
        source.subscribe(consumer) { error -> error.message }.addTo(disposeBag)
    }
}
