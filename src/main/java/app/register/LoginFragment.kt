/*
 * Shows the login dialog. onCreateView inflates the form, and onViewCreated then sets up the LINE
 * login button, hands the view model a LoginInputs over the views, and binds each view-model
 * stream to a view update or a navigation handler. The LINE SDK reports back through
 * onActivityResult, where the request code is checked and a successful result becomes an
 * AuthLineUserModel on loginResultSubject. Biometric prompts are built on demand and report
 * success back into biometricSuccessSubject through BiometricCallback.
 */
package app.register

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import app.auth.LoginViewModel
import app.base.ActionHandler
import app.base.BaseDialogFragment
import app.base.EventDispatcher
import app.base.UiEventConsumer
import app.core.BiometricAuthenticator
import app.ui.observer.LiveDataObserver
import app.ui3.UiCallback
import com.evneren.eubet.R
import com.linecorp.linesdk.LineApiResponseCode
import com.linecorp.linesdk.LoginDelegate
import com.linecorp.linesdk.Scope
import com.linecorp.linesdk.auth.LineAuthenticationParams
import com.linecorp.linesdk.auth.LineLoginApi
import com.linecorp.linesdk.auth.LineLoginResult
import core.AppManager
import app.ui.binding.LoginFormBinding2
import app.model.AuthLineUserModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui.createBehaviorSubject
import app.ui.createPublishSubject
import app.ui.createSubject
import app.ui.toLabelState
import app.ui.visibilityFor

class LoginFragment : BaseDialogFragment() {

    val viewModel: LoginViewModel by viewModel()
    private val appManager: AppManager by inject()
    val sessionManagerLazy = inject<BiometricAuthenticator>()
    lateinit var binding: LoginFormBinding2

    val loginDelegateSubject: ni.a_2<LoginDelegate> =
        createBehaviorSubject(LoginDelegate.Factory.create())
    /**
     * Starts at 1, and onActivityResult rejects any result with a different code; for example, a
     * result with code 2 only shows the error toast.
     */
    val requestCodeSubject: ni.a_2<Int> = createBehaviorSubject(1)
    val loginResultSubject: ni.a_2<AuthLineUserModel> = createSubject()
    val biometricSuccessSubject: ni.b_2<Unit> = createPublishSubject()

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // With no expected code there is nothing to match the result against, so the generic error
        // toast is shown and the result is dropped.
        val expected = requestCodeSubject.m() ?: run {
            viewModel.toastMessage.f(getString(R.string.unexpected_error))
            return
        }
        if (requestCode != expected) {
            viewModel.toastMessage.f(getString(R.string.unexpected_error))
            return
        }
        val result: LineLoginResult = LineLoginApi.getLoginResultFromIntent(intent)

        // Only SUCCESS, the entry at index 0 of LineApiResponseCode.values(), emits a user model;
        // every other code shows the same generic error.
        when (result.responseCode) {
            LineApiResponseCode.SUCCESS -> {
                // Each field is read through safe calls, so a SUCCESS without a credential or
                // profile still yields a model, with nulls in those fields.
                val userModel = AuthLineUserModel(
                    lineAccessToken = result.lineCredential?.accessToken?.tokenString,
                    lineProfileUserId = result.lineProfile?.userId,
                    lineCredentialExpiresInMills = result.lineCredential?.accessToken?.expiresInMillis
                )
                loginResultSubject.f(userModel)
            }
            else -> {
                viewModel.toastMessage.f(getString(R.string.unexpected_error))
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        configureDialogWindow()
        // No container is passed, so the root is not attached here and is returned for the
        // framework to place; binding must be assigned before onViewCreated reads the lateinit
        // field.
        val binding = LoginFormBinding2.inflate(layoutInflater)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val lineLoginButton = binding.loginButton
        lineLoginButton.setFragment(this)
        lineLoginButton.setChannelId("YOUR_LINE_CHANNEL_ID")
        // Lets login run through the installed LINE app, and requests the OpenID Connect, email
        // and profile scopes.
        lineLoginButton.enableLineAppAuthentication(true)
        lineLoginButton.setAuthenticationParams(
            LineAuthenticationParams.Builder()
                .scopes(listOf(Scope.OPENID_CONNECT, Scope.OC_EMAIL, Scope.PROFILE))
                .build()
        )
        // The !! makes a missing delegate throw here instead of leaving the button without one.
        lineLoginButton.setLoginDelegate(loginDelegateSubject.m()!!)
        bindViewModel(viewModel)
        // Gives the view model the form's click, text and checkbox streams to build its state
        // from.
        viewModel.bindInput(LoginInputs(this, binding))

        // View state from the view model
        rxBind(viewModel.usernameText) { binding.spinnerB.setEditTextText(it) }
        // spinnerA holds the password and spinnerB the username, matching the streams in
        // LoginInputs.
        rxBind(viewModel.passwordText) { binding.spinnerA.setEditTextText(it) }
        rxBind(viewModel.usernameError) {
            binding.spinnerB.setValidateError(toLabelState(requireContext(), it))
        }
        rxBind(viewModel.passwordError) {
            binding.spinnerA.setValidateError(toLabelState(requireContext(), it))
        }
        rxBind(viewModel.rememberMeChecked) { binding.checkBox.isChecked = it }
        rxBind(viewModel.lineLoginVisible) { binding.loginButton.visibility = it.visibilityFor(false) }
        rxBind(viewModel.loginButtonEnabled) { binding.button.isEnabled = it }
        rxBind(viewModel.buttonEnableLiveData, UiEventConsumer(9, binding))

        // Navigation and one-off events
        // A login that can offer biometrics moves on to the fingerprint offer, any other to a fresh main screen.
        rxBind(viewModel.dismissDialog, UiEventConsumer(8, this))
        // dismissDialog has two subscribers: the UiEventConsumer above, and this one, which closes
        // the dialog.
        rxBind(viewModel.dismissDialog) { dismiss() }
        rxBind(viewModel.openSignUp) {
            LiveDataObserver(12, this@LoginFragment).accept(it)
        }
        rxBind(viewModel.openResetPassword) {
            UiCallback(10, this@LoginFragment).accept(it)
        }
        // A new prompt is built for each emission, with callbacks on the main thread; the emitted
        // value is the prompt info, and only success is passed back.
        rxBind(viewModel.showBiometricPrompt) {
            BiometricPrompt(this, ContextCompat.getMainExecutor(requireContext()), BiometricCallback(this))
                .authenticate(it)
        }
        rxBind(viewModel.loginSuccess, ActionHandler(6, this))
        rxBind(viewModel.loginSuccess) { dismiss() }
        // Clicks the configured LINE button in code, so this path uses the same scopes and
        // delegate as a tap.
        rxBind(viewModel.openLineLogin) { binding.loginButton.performClick() }
        // A LINE user with no account yet goes on to finish the registration.
        rxBind(viewModel.registerNavigation, EventDispatcher(10, this))
        rxBind(viewModel.closeEvent) { dismiss() }

        // Signalled last, so anything waiting on it finds every binding above already in place.
        viewCreatedSubject.f(Unit)
    }
}
