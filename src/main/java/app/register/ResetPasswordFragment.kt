/*
 * Shows a dialog that drives a password-reset flow through ResetPasswordViewModel, reusing the
 * register form layout. onCreateView configures the dialog window and inflates the binding.
 * onViewCreated wires each input stream from ViewEventsProvider into the view model through a
 * consumer object, then routes view-model outputs either to updaters that write onto the binding
 * or to handlers that act on the fragment. It emits on eventSubject only after every subscription
 * and observer is in place.
 */
package app.register

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.auth.AuthResultConsumer
import app.auth.FieldTextConsumer
import app.auth.FormValidationConsumer
import app.auth.RegisterFormConsumer
import app.auth.ResetPasswordConsumer
import app.auth.ResetPasswordObserver
import app.auth.ResetPasswordViewModel
import app.authenticate.ui.CallbackDispatcher
import app.authenticate.ui.DispatchingCallback
import app.authenticate.ui.UiUpdateCallback
import app.base.BaseDialogFragment
import app.base.EventDispatcher
import app.base.UiEventConsumer
import app.ui.binding.RegisterFormBinding
import app.ui.observer.LiveDataObserver
import app.ui3.UiCallback
import org.koin.androidx.viewmodel.ext.android.viewModel

class ResetPasswordFragment : BaseDialogFragment() {

    companion object {
        const val INITIAL_INDEX = 0
    }

    /**
     * Assigned in onCreateView, which runs before onViewCreated, so every updater below receives
     * an initialized binding; reading it earlier throws.
     */
    lateinit var binding: RegisterFormBinding
    /**
     * The Koin delegate resolves the view model lazily on first access, scoped to this fragment.
     */
    private val viewModel: ResetPasswordViewModel by viewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Configures the dialog window before the content view is inflated.
        configureDialogWindow()
        binding = RegisterFormBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Passes the view model to the base class before any streams are attached to it.
        bindViewModel(viewModel)
        // Feed the view's input events into the view model
        val view = ViewEventsProvider(this, binding)
        // The provider's bag becomes the view model's bag, so these input subscriptions are
        // disposed together with the view model's own.
        view.disposeBag()
            .also { viewModel.disposeBag.accept(it) }
        // eventSubject fires once, at the end of onViewCreated; subscribing it first means that
        // emission reaches this consumer.
        viewModel.bindObservable(eventSubject, AuthResultConsumer(viewModel, 0))
        
        // Each input pairs a consumer class with an integer, and a given class appears with 0, 1
        // and 2 on different streams, so the class alone does not tell which handler runs for a
        // click.
        viewModel.bindObservable(view.closeClicks(), ResetPasswordConsumer(viewModel, 1))
        viewModel.bindObservable(view.promoClicks(), RegisterFormConsumer(viewModel, 1))
        viewModel.bindObservable(view.emailClearClicks(), FormValidationConsumer(viewModel, 1))
        viewModel.bindObservable(view.termsClicks(), FieldTextConsumer(viewModel, 1))
        viewModel.bindObservable(view.mobileCardClicks(), ResetPasswordObserver(viewModel, 1))
        viewModel.bindObservable(view.emailCardClicks(), AuthResultConsumer(viewModel, 2))
        viewModel.bindObservable(view.promoExtraButtonClicks(), ResetPasswordConsumer(viewModel, 2))
        viewModel.bindObservable(view.emailExtraButtonClicks(), RegisterFormConsumer(viewModel, 2))
        viewModel.bindObservable(view.customerServiceTextClicks(), FormValidationConsumer(viewModel, 2))
        viewModel.bindObservable(view.confirmClicks(), ResetPasswordConsumer(viewModel, 0))
        viewModel.bindObservable(view.loginTextClicks(), RegisterFormConsumer(viewModel, 0))
        viewModel.bindObservable(view.usernameClicks(), FormValidationConsumer(viewModel, 0))
        viewModel.bindObservable(view.toggleClicks(), FieldTextConsumer(viewModel, 0))
        viewModel.bindObservable(view.resetClicks(), ResetPasswordObserver(viewModel, 0))
        viewModel.bindObservable(view.cancelClicks(), AuthResultConsumer(viewModel, 1))

        // Render view model output onto the binding
        observeIfNonNull(viewModel.resetState, OtpViewUpdater(binding, this, 0))
        // The updaters in this group receive the binding, so their work is drawing view-model
        // state onto the form's views.
        observeIfNonNull(viewModel.method, FieldStateConsumer(binding, this, 0))
        observeIfNonNull(viewModel.isSubmitEnabled, EventDispatcher(14, binding))
        observeIfNonNull(viewModel.currency, LiveDataObserver(18, binding))
        observeIfNonNull(viewModel.mobileResendLabel, OtpViewUpdater(binding, this, 1))
        observeIfNonNull(viewModel.emailResendLabel, ResendOtpViewUpdater(binding, this, 1))
        observeIfNonNull(viewModel.verifyPrefix, UiEventConsumer(15, binding))
        observeIfNonNull(viewModel.mobileError, FieldStateConsumer(binding, this, 1))
        observeIfNonNull(viewModel.emailError, DispatchingCallback(binding, 3, this))
        observeIfNonNull(viewModel.passwordError, CallbackDispatcher(binding, 2, this))
        observeIfNonNull(viewModel.confirmPasswordError, ResendOtpViewUpdater(binding, this, 0))
        observeIfNonNull(viewModel.otpError, UiUpdateCallback(binding, 3, this))

        // One-off events handled by the fragment itself
        observeIfNonNull(viewModel.resetTrigger, UiEventConsumer(14, this))
        // These handlers are given the fragment rather than the binding, so they act on the dialog
        // itself instead of on individual views.
        observeIfNonNull(viewModel.toastMessage2, UiCallback(14, this))
        observeIfNonNull(viewModel.dismissEvent, EventDispatcher(13, this))
        observeIfNonNull(viewModel.retryTrigger, LiveDataObserver(17, this))
        // Emitted last so every subscription above is already active; if the subject does not
        // replay, an earlier emission would be lost.
        eventSubject.emit(Unit)
    }
}
