/*
 * Sign-up screen that inflates its view binding, then wires view events into a LoginViewModel2 and
 * the view model's outputs back into the form. onCreateView must run before onViewCreated, because
 * bindViewModel reads the lateinit binding. Input streams come from RegisterViewEvents and go
 * through bindInput to numbered consumer classes. Outputs go through bindOutput to callbacks that
 * hold the fragment or binding. The input's dispose bag is pushed first, and backSubject is fired
 * last, after every stream is bound.
 */
package app.register

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.auth.AuthFormObserver
import app.auth.FieldValidationObserver
import app.auth.LoginViewModel2
import app.auth.RegisterRewardConsumer
import app.auth.RegisterSubmitConsumer
import app.authenticate.ui.BindingConsumer
import app.authenticate.ui.DispatchingCallback
import app.authenticate.ui.UiUpdateCallback
import app.base.BaseFragment
import app.base.EventDispatcher
import app.base.UiEventConsumer
import app.common.BindingCallback
import app.ui.binding.SpinnerFormCompatBinding
import app.ui.observer.LiveDataObserver
import app.ui3.UiCallback
import org.koin.androidx.viewmodel.ext.android.viewModel

class EmailSignUpFragment : BaseFragment() {

    /**
     * Koin's viewModel delegate resolves this lazily on first access and scopes it to this
     * fragment.
     */
    val viewModel: LoginViewModel2 by viewModel()

    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: SpinnerFormCompatBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Uses the fragment's own layoutInflater instead of the passed inflater, and attaches to
        // no parent container.
        val viewBinding = SpinnerFormCompatBinding.inflate(layoutInflater)
        binding = viewBinding
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The base setup runs before any bindInput or bindOutput call is made.
        setupBaseViewModel(viewModel)
        bindViewModel(viewModel = viewModel)
    }

    private fun bindViewModel(viewModel: LoginViewModel2) {
        // Input
        val input = RegisterViewEvents(this, binding)
        viewModel.apply {
            // Sent ahead of every bindInput and bindOutput call below.
            disposeBagSubject.onNext(input.disposeBag())
            // Inside apply, this is the view model. The number picks the branch inside a shared
            // consumer class, so the same class takes 0 and 1 for different streams.
            // Fields: A username, B full name, C password, D promo code, E email.
            bindInput(backSubject, RegisterRewardConsumer(this, 0))
            bindInput(input.firstFieldChanges(), RegisterSubmitConsumer(this, 0))
            bindInput(input.secondFieldChanges(), AuthFormObserver(this, 0))
            bindInput(input.thirdFieldChanges(), UiCallback(15, this))
            bindInput(input.resendClicks(), FieldValidationObserver(this, 0))
            bindInput(input.fourthFieldChanges(), RegisterRewardConsumer(this, 1))
            bindInput(input.promoCodeClicks(), LiveDataObserver(19, this))
            bindInput(input.registerClicks(), RegisterSubmitConsumer(this, 1))
            bindInput(input.termsClicks(), AuthFormObserver(this, 1))
        }

        // Output
        viewModel.apply {

            // These consumers get the fragment itself, so navigation, dialogs and dismissal act on
            // this screen.
            bindOutput(navigation, UiEventConsumer(7, this@EmailSignUpFragment))

            bindOutput(dialog, UiCallback(9, this@EmailSignUpFragment))
            bindOutput(dismissEvent, EventDispatcher(9, this@EmailSignUpFragment))
        }

        viewModel.apply {
            // These consumers also get the binding, so each writes its stream into the form's
            // views. The last two share a class name from different packages, told apart only by
            // the fully qualified name.
            bindOutput(emailInput, LiveDataObserver(11, binding))
            bindOutput(rememberMe, BindingConsumer(binding, 1, this@EmailSignUpFragment))
            bindOutput(passwordError, UiUpdateCallback(binding, 1, this@EmailSignUpFragment))
            bindOutput(otpError, BindingCallback(binding, 2, this@EmailSignUpFragment))
            bindOutput(mobileError, CallbackDispatcher(binding, 0, this@EmailSignUpFragment))
            bindOutput(emailError, DispatchingCallback(binding, 1, this@EmailSignUpFragment))
            bindOutput(generalError, app.authenticate.ui.CallbackDispatcher(binding, 1, this@EmailSignUpFragment))
        }

        // Emitted only after every stream is bound, so the consumer on backSubject is already
        // subscribed when this value arrives.
        backSubject.onNext(Unit)
    }

    companion object {
        @JvmField
        val DEFAULT_POSITION: Int = 0
    }

}
