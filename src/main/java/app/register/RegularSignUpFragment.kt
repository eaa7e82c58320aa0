/*
 * Builds the registration screen's view tree by hand, then wires it to a view model in both
 * directions. onCreateView looks up every required child, fails fast if one is absent and stores
 * the result in binding. onViewCreated must run after that, because it configures the LINE login
 * button through binding, binds one stream per form field or tap into the view model and
 * subscribes view handlers to the model's outputs. Only then does it signal that the view exists.
 * LINE login results arrive separately through onActivityResult and join the same inputs through
 * loginResultRelay.
 */
package app.register

import app.ui.observer.LiveDataObserver
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.lifecycle.ViewModelStoreOwner
import app.auth.AuthViewModel2
import app.auth.FormFieldConsumer
import app.auth.FormFieldObserver
import app.auth.RegisterDataObserver
import app.auth.RegisterFormObserver
import app.auth.TermsOrTextConsumer
import app.auth.ValidationObserver
import app.base.ActionHandler
import app.base.BaseFragment
import app.base.EventDispatcher
import app.base.UiEventConsumer
import app.ui3.UiCallback
import com.evneren.eubet.R
import com.evneren.eubet.common.view.CustomSpinnerEditText
import androidx.viewbinding.ViewBindings
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import com.linecorp.linesdk.LoginDelegate
import com.linecorp.linesdk.Scope
import com.linecorp.linesdk.auth.LineAuthenticationParams
import com.linecorp.linesdk.auth.LineLoginApi
import com.linecorp.linesdk.auth.LineLoginResult
import com.linecorp.linesdk.widget.LoginButton
import app.ui.binding.LoginFormBinding
import app.dispatch.CallbackDispatcher
import app.model.AuthLineUserModel
import io.reactivex.rxjava3.functions.Consumer
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import app.ui.createPublishSubject
import app.ui.createSubject
import app.ui.toLabelState
import app.ui.ValidateResult

/**
 * Sign-up screen: form inputs and login results feed AuthViewModel2, whose outputs drive the views.
 */
@OptIn(org.koin.core.annotation.KoinInternalApi::class)
class RegularSignUpFragment : BaseFragment() {

    /**
     * Resolved through Koin against this fragment's own ViewModelStore and default creation
     * extras, with no qualifier, key or parameters, so the model is scoped to the fragment rather
     * than the activity. NONE skips locking; the first access happens in onViewCreated on the main
     * thread.
     */
    val viewModel: AuthViewModel2 by lazy(LazyThreadSafetyMode.NONE) {
        val owner: ViewModelStoreOwner = this
        val viewModelStore = owner.viewModelStore
        val extras = defaultViewModelCreationExtras
        val koinScope = getKoinScope()
        resolveViewModel(AuthViewModel2::class, viewModelStore, null, extras, null, koinScope, null)
    }
    /**
     * Long values pushed here reach the view model through ValidationObserver index 2.
     */
    val dateSubject: ni.a_2<Long> = createSubject()

    /**
     * Carries the user model built from a successful LINE login into FormFieldObserver index 0,
     * because that result arrives in onActivityResult and not through the view streams.
     */
    val loginResultRelay: ni.b_2<AuthLineUserModel> = createPublishSubject()
    /**
     * Created once per fragment instance and attached to the login button in onViewCreated.
     */
    val loginDelegate = LoginDelegate.Factory.create()

    /**
     * Assigned in onCreateView; onViewCreated and every output observer read it, so touching it
     * earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: LoginFormBinding

    /**
     * A result with any other request code is reported as an unexpected error and never parsed.
     */
    val lineLoginRequestCode = 1

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode != lineLoginRequestCode) {
            showMessage(getString(R.string.unexpected_error))
            return
        }
        val result: LineLoginResult = LineLoginApi.getLoginResultFromIntent(data)
        // Branches on the response code's position in its enum: 0 is handled as success, 1 as a
        // user cancel and anything else as an error.
        when (result.responseCode.ordinal) {
            0 -> {
                // Defaults cover partial results: without a profile the user id is empty, without
                // a credential accessToken and expiresIn keep their initial values, and a
                // credential with no access token sets accessToken to null while expiresIn stays
                // 0.
                var accessToken: String? = ""
                val idToken = result.lineProfile
                val idTokenValue = if (idToken != null) idToken.userId else ""
                var expiresIn = 0L
                val credential = result.lineCredential
                if (credential != null) {
                    val token = credential.accessToken
                    accessToken = token?.tokenString
                    if (token != null) {
                        expiresIn = token.expiresInMillis
                    }
                }
                val authUser = AuthLineUserModel(idTokenValue, accessToken, expiresIn)
                loginResultRelay.f(authUser)
            }

            1 -> {
                // A cancel is only logged; the user sees no message.
                Log.e("ERROR", "LINE Login Canceled by user.")
            }

            else -> {
                // Every remaining code shows the same generic error as an unexpected request code.
                showMessage(getString(R.string.unexpected_error))
            }
        }
    }

    /**
     * Builds the binding by hand: the layout is inflated without a parent, each required child is
     * looked up by id, and the root is returned only after binding is set.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val view = layoutInflater.inflate(R.layout.fragment_regular_sign_up, null, false)

        // Returns Nothing, so each elvis below yields a non-null view; the thrown message names
        // the missing resource.
        fun missingView(id: Int): Nothing {
            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }

        // The nullable cast gives null only for an absent view; a view of another type throws
        // ClassCastException instead of reaching missingView.
        val currencyEditText = ViewBindings.findChildViewById(view, R.id.currencyEditText) as CustomSpinnerEditText?
            ?: missingView(R.id.currencyEditText)
        val dobEditText = ViewBindings.findChildViewById(view, R.id.dobEditText) as CustomSpinnerEditText?
            ?: missingView(R.id.dobEditText)
        val emailEditText = ViewBindings.findChildViewById(view, R.id.emailEditText) as CustomSpinnerEditText?
            ?: missingView(R.id.emailEditText)
        val fullNameEditText = ViewBindings.findChildViewById(view, R.id.fullNameEditText) as CustomSpinnerEditText?
            ?: missingView(R.id.fullNameEditText)
        val idAffiliateEditText = ViewBindings.findChildViewById(view, R.id.idAffiliateEditText) as CustomSpinnerEditText?
            ?: missingView(R.id.idAffiliateEditText)
        val lineRegisterButton = ViewBindings.findChildViewById(view, R.id.lineRegisterButton) as LoginButton?
            ?: missingView(R.id.lineRegisterButton)
        val mobileEditText = ViewBindings.findChildViewById(view, R.id.mobileEditText) as CustomSpinnerEditText?
            ?: missingView(R.id.mobileEditText)
        val otpEditText = ViewBindings.findChildViewById(view, R.id.otpEditText) as CustomSpinnerEditText?
            ?: missingView(R.id.otpEditText)
        val passwordEditText = ViewBindings.findChildViewById(view, R.id.passwordEditText) as CustomSpinnerEditText?
            ?: missingView(R.id.passwordEditText)
        val promoCodeButton = ViewBindings.findChildViewById(view, R.id.promoCodeButton) as MaterialButton?
            ?: missingView(R.id.promoCodeButton)
        val promoCodeEditText = ViewBindings.findChildViewById(view, R.id.promoCodeEditText) as CustomSpinnerEditText?
            ?: missingView(R.id.promoCodeEditText)
        val registerButton = ViewBindings.findChildViewById(view, R.id.registerButton) as MaterialButton?
            ?: missingView(R.id.registerButton)
        val rewardMessageLayout = ViewBindings.findChildViewById(view, R.id.rewardMessageLayout) as LinearLayoutCompat?
            ?: missingView(R.id.rewardMessageLayout)
        val rewardMessageTextView = ViewBindings.findChildViewById(view, R.id.rewardMessageTextView) as MaterialTextView?
            ?: missingView(R.id.rewardMessageTextView)
        val termsAndConditionsTextView = ViewBindings.findChildViewById(view, R.id.termsAndConditionsTextView) as MaterialTextView?
            ?: missingView(R.id.termsAndConditionsTextView)
        val usernameEditText = ViewBindings.findChildViewById(view, R.id.usernameEditText) as CustomSpinnerEditText?
            ?: missingView(R.id.usernameEditText)

        // The layout root must be a LinearLayout, or this cast throws.
        val root = view as LinearLayout
        // Arguments are positional, so their order must follow LoginFormBinding's constructor;
        // swapping two views of the same type still compiles but wires the wrong field.
        binding = LoginFormBinding(
            root,
            currencyEditText,
            dobEditText,
            emailEditText,
            fullNameEditText,
            idAffiliateEditText,
            lineRegisterButton,
            mobileEditText,
            otpEditText,
            passwordEditText,
            promoCodeButton,
            promoCodeEditText,
            registerButton,
            rewardMessageLayout,
            rewardMessageTextView,
            termsAndConditionsTextView,
            usernameEditText,
        )
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            // Forces the lazily injected helper to initialize.
            playServicesHelper
            // The button starts login from this fragment with app-to-app authentication enabled
            // and asks for the OpenID Connect, email and profile scopes.
            with(lineLoginButton) {
                setFragment(this@RegularSignUpFragment)
                setChannelId("YOUR_LINE_CHANNEL_ID")
                enableLineAppAuthentication(true)

                val authParamsBuilder = LineAuthenticationParams.Builder()
                authParamsBuilder.scopes(listOf(Scope.OPENID_CONNECT, Scope.OC_EMAIL, Scope.PROFILE))
                setAuthenticationParams(authParamsBuilder.build())
                setLoginDelegate(this@RegularSignUpFragment.loginDelegate)
            }
        }

        setupViewModel(viewModel)

        val input = OtpViewBindings(this, binding)
        // Streams by field: termsOne email, termsTwo full name, termsThree affiliate id, termsFour
        // mobile, termsFive OTP, termsSix password, termsSeven promo code, termsEight username;
        // resendClicks is a tap on the date-of-birth field and extraButtonClicks the send-OTP button.
        val bag = input.disposeBag
        viewModel.disposeBag.f(bag)
        // viewCreatedSignal is bound first but fires only at the end of this method. Each observer
        // class and index pair occurs once in this block, so a new input needs an unused pair.
        viewModel.bindInput(viewCreatedSignal, RegisterDataObserver(viewModel, 0))
        viewModel.bindInput(input.termsEight, ValidationObserver(viewModel, 1))
        viewModel.bindInput(input.termsOne, FormFieldConsumer(viewModel, 1))
        viewModel.bindInput(input.termsFive, RegisterFormObserver(viewModel, 0))
        viewModel.bindInput(input.resendClicks, FormFieldObserver(viewModel, 2))
        viewModel.bindInput(input.termsThree, TermsOrTextConsumer(viewModel, 1))
        viewModel.bindInput(input.termsTwo, FormFieldObserver(viewModel, 1))
        viewModel.bindInput(dateSubject, ValidationObserver(viewModel, 2))
        viewModel.bindInput(input.extraButtonClicks, ValidationObserver(viewModel, 0))
        viewModel.bindInput(input.termsSeven, RegisterDataObserver(viewModel, 1))
        viewModel.bindInput(input.registerClicks(), RegisterFormObserver(viewModel, 2))
        // Login results from onActivityResult enter here, alongside the view streams.
        viewModel.bindInput(loginResultRelay, FormFieldObserver(viewModel, 0))
        viewModel.bindInput(input.termsFour, RegisterDataObserver(viewModel, 2))
        viewModel.bindInput(input.termsTextChanges, TermsOrTextConsumer(viewModel, 0))
        viewModel.bindInput(input.promoCodeClicks(), FormFieldConsumer(viewModel, 0))
        viewModel.bindInput(input.termsSix, RegisterFormObserver(viewModel, 1))

        // One-shot events (toast, dialog, navigation, loading, finish) go to objects that hold the
        // fragment, while the state outputs below go to objects that hold the binding.
        observe(viewModel.toastEvent, ActionHandler(8, this))
        observe(viewModel.dialogEvent, CallbackDispatcher(13, this))
        observe(viewModel.navigationEvent, LiveDataObserver(15, this))
        observe(viewModel.loadingEvent, EventDispatcher(12, this))
        observe(viewModel.finishEvent, UiEventConsumer(13, this))

        // Kept in a local so the lambda and observers hold the binding built by this view
        // creation, even if binding is reassigned later.
        val outputBinding = binding
        // mobileNumber carries the register reward text (RegisterDataObserver 0).
        observe(viewModel.mobileNumber, UiCallback(13, outputBinding))
        // Output handlers reuse a class with different indexes; as with the inputs, each class and
        // index pair occurs once here.
        observe(viewModel.dob, FieldObserver(outputBinding, 0))
        observe(viewModel.passwordError, HintObserver(outputBinding, this, 1))
        observe(viewModel.otpReference, FieldObserver(outputBinding, 1))
        observe(viewModel.selectedCurrency, LiveDataObserver(16, outputBinding))
        observe(viewModel.mobileError, FieldErrorObserver(outputBinding, this, 0))
        observe(viewModel.emailError, PromoCodeObserver(outputBinding, this, 0))
        observe(viewModel.fullNameError, OtpObserver(outputBinding, this, 2))
        // requireContext throws IllegalStateException if an error arrives while the fragment is
        // detached.
        observe(viewModel.otpError, Consumer<ValidateResult> { outputBinding.zipInput.setValidateError(toLabelState(requireContext(), it)) })
        observe(viewModel.firstNameError, HintObserver(outputBinding, this, 0))
        observe(viewModel.generalError, PromoCodeObserver(outputBinding, this, 1))
        observe(viewModel.currencyError, OtpObserver(outputBinding, this, 0))
        observe(viewModel.contactValid, OtpObserver(outputBinding, this, 1))
        observe(viewModel.usernameError, FieldErrorObserver(outputBinding, this, 1))
        // The countdown and the date-of-birth error share SendOtpObserver and are told apart by
        // index 1 and index 0.
        observe(viewModel.otpCountdownRelay, SendOtpObserver(outputBinding, this, 1))
        observe(viewModel.dobError, SendOtpObserver(outputBinding, this, 0))
        observe(viewModel.isEmailMode, PromoCodeObserver(outputBinding, this, 2))

        // Runs last, after every input and output is wired, so whatever the view model does in
        // response finds its observers already attached.
        viewCreatedSignal.f(Unit)
    }

    companion object {
        const val defaultFlag = 0
    }
}
