/*
 * Shows the app update dialog and connects it to MainViewModel. onCreate copies a force-update
 * flag and an AppVersionCover from the arguments into relays. onCreateView inflates the layout,
 * and onViewCreated attaches the changelog adapter, hands an AppUpdateActions to the view model
 * and observes its outputs. Loading, enabled state and progress drive the binding, and the other
 * outputs go to dispatcher objects built with numeric codes. Any emission from retryTrigger
 * dismisses the dialog.
 */
package app.dialogs

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.adapter.ChangelogAdapter
import app.base.BaseDialogFragment
import app.core.ActionIntent
import app.core.EventType
import app.ui.binding.LottieListBinding
import app.ui.createBehaviorSubject
import app.ui.createSubject
import app.viewmodel.MainViewModel
import app.bonus.gift.ValueListener
import app.games.DispatchConsumer
import app.games.SwitchCallback
import app.ui.callback.CallbackDispatcher
import com.evneren.eubet.R
import com.evneren.eubet.server.response.AppVersionCover
import app.rx.BehaviorRelay
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel

@OptIn(org.koin.core.annotation.KoinInternalApi::class)
class AppUpdateDialogFragment : BaseDialogFragment() {

    private lateinit var binding: LottieListBinding

    /**
     * Resolved on first read against this fragment's own ViewModelStore, so the instance is scoped
     * to the dialog. NONE mode does no locking, so it should be read on one thread only.
     */
    private val viewModel: MainViewModel by lazy(LazyThreadSafetyMode.NONE) {
        resolveViewModel(
            MainViewModel::class,
            viewModelStore,
            extras = defaultViewModelCreationExtras,
            scope = getKoinScope(),
        )
    }

    val forceUpdate: BehaviorRelay<Boolean> = createSubject()
    val versionCover: BehaviorRelay<AppVersionCover> = createSubject()
    val changeLogAdapter = createBehaviorSubject(ChangelogAdapter())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // With no arguments, neither relay receives a value.
        arguments?.let {
            forceUpdate.onNext(it.getBoolean("BOOLEAN"))

            // API 33 added a typed getSerializable; older versions use the untyped call with a
            // safe cast. A missing or wrong-typed cover returns from onCreate early, after
            // forceUpdate has already been set.
            val cover = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable("OBJECT", AppVersionCover::class.java)
                    ?: return
            } else {
                it.getSerializable("OBJECT") as? AppVersionCover
                    ?: return
            }
            versionCover.onNext(cover)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        configureDialogWindow()

        // Inflated without a parent, so the root's XML layout params are not applied.
        val view = layoutInflater.inflate(R.layout.dialog_fragment_app_update, null, false)
        // Must be assigned here, because onViewCreated reads the binding right away.
        binding = LottieListBinding.bind(view)
        return binding.root
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so the event is published again each time the dialog comes back to
        // the foreground.
        profileManager.publish(ActionIntent(EventType.APP_UPDATE_RESUME))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            recyclerView.adapter = changeLogAdapter.value
        }

        // This first read creates the view model. configureFrom then receives the click streams
        // and the dispose bag through AppUpdateActions.
        bindViewModel(viewModel)
        viewModel.configureFrom(AppUpdateActions(this, binding))

        viewModel.apply {
            observe(isLoading2, binding::setLoading)
            observe(logs, DispatchConsumer(9, this@AppUpdateDialogFragment))
            observe(unreadCount, CallbackDispatcher(binding, 5, this@AppUpdateDialogFragment))
            observe(isEnabled, binding::setEnabled)
            observe(progress, SwitchCallback(16, binding))
            observe(downloadedFile, ValueListener(9, this@AppUpdateDialogFragment))
            // Cancel and close (ActionConsumer 6) fire retryTrigger: the dialog closes.
            observe(retryTrigger) { dismiss() }
        }

        // Emitted last, once every observer above is registered.
        reloadSignal.onNext(Unit)
    }


    companion object {

        const val DEFAULT_VALUE8 = 0
    }
}
