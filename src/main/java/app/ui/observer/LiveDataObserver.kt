/*
 * Routes each value emitted to one RxJava Consumer into a UI action chosen by an integer kind. The
 * stored target is cast to the screen, view binding or view model that this kind expects. Callers
 * build one instance per subscription, pairing a kind with a matching target; a mismatch fails
 * with a ClassCastException when the first value arrives. Depending on the kind, the value is cast
 * to an event, message, string resource id, currency, flag or navigation payload. The branch then
 * updates views, posts a runnable to the UI thread, starts or finishes an activity, shows a
 * dialog, or pushes into relays.
 */
package app.ui.observer

import android.content.Intent
import android.net.Uri

import app.auth.CurrencyViewModel
import app.auth.ErrorInfoHandler
import app.auth.LoginInitConsumer
import app.auth.LoginViewModel
import app.auth.LogoutResultConsumer
import app.auth.NonEmptyTextFilter
import app.auth.PasswordValidationConsumer
import app.auth.LoginViewModel2
import app.auth.SecuritySetupViewModel
import app.base.BaseActivity
import app.base.BaseDialogFragment
import app.base.BaseFragment
import app.base.BaseSheetFragment
import app.base.LoadingState
import app.base.MessageRunnable
import app.base.WebViewData
import app.core.ActionIntent
import app.core.EventType
import app.game.dialog.AllGameFragment
import app.game.dialog.AuthenticateGameFragment
import app.game.dialog.FavoriteGameFragment
import app.game.dialog.SingleGameFragment
import app.model.BiometricModel
import app.model.CurrencySelection
import app.register.LoginFragment
import app.register.RegionDialogFragment
import app.register.RegularSignUpFragment
import app.register.ResetPasswordFragment
import app.ui.allValid
import app.ui.showFragment
import app.ui.toSpanned
import app.ui.visibilityFor
import app.ui.binding.LoginFormBinding2
import app.ui.binding.LoginFormBinding
import app.ui.binding.RadioListBinding
import app.ui.binding.RegisterFormBinding
import app.ui.binding.SpinnerFormCompatBinding

import app.dispatch.DispatchRunnable
import com.evneren.eubet.common.activity.SpinnerPickerActivity
import com.evneren.eubet.module.authenticate.ui.activity.CustomSplashScreenActivity
import com.evneren.eubet.module.authenticate.ui.activity.FingerprintActivity
import com.evneren.eubet.module.authenticate.ui.activity.LineRegisterActivity
import com.evneren.eubet.module.authenticate.ui.activity.SignUpActivity
import com.evneren.eubet.module.authenticate.ui.activity.SplashScreenActivity
import com.evneren.eubet.module.game.ui.activity.GameBrowserActivity
import com.evneren.eubet.module.game.ui.activity.GameFilterActivity
import com.evneren.eubet.module.game.ui.activity.GameVendorActivity
import com.evneren.eubet.module.main.ui.activity.MainActivity
import com.evneren.eubet.server.body.LogoutParams
import com.evneren.eubet.server.response.Currency


import app.constant.LoginSource

import io.reactivex.rxjava3.functions.Consumer

/**
 * Both kind and target are fixed at construction. The target is held as Any so one class can serve
 * every screen, and its runtime type must match the branch that kind selects.
 */
class LiveDataObserver(val kind:Int, val target: Any ) : Consumer<Any?> {
    /**
     * Null handling differs per branch: the message branches skip null, while the branches that
     * use !! throw a NullPointerException on null.
     */
    override fun accept(it: Any?) {
        when(kind){
            // Only a currency-change action reacts here; every other ActionIntent is ignored.
            2 -> with(target as BaseActivity) {
                val value = it as ActionIntent
                when (value.action) {
                    EventType.CURRENCY_CHANGE_ACTION -> {
                        // recreate rebuilds the activity, so its views are created again after the
                        // currency change.
                        recreate()
                    }
                    else -> Unit
                }
            }
            3 -> with(target as BaseSheetFragment) {
                // A non-String value throws at the cast, and both null and "" are dropped, so no
                // empty message is dispatched.
                it?.let { it as String }?.takeUnless { it.isEmpty() }?.let {
                    if(!requireActivity().isFinishing) {
                            // The isFinishing check skips work for an activity that is closing.
                            // runOnUiThread runs the runnable at once when already on the main
                            // thread and otherwise queues it.
                            requireActivity().runOnUiThread(DispatchRunnable(this, DispatchRunnable.MESSAGE, it))
                        }

                    }
            }
            4 -> with(target as BaseDialogFragment) {
                // The payload is an Int, passed with the constant 1. Unlike kinds 3 and 5, there
                // is no empty check; only null is skipped.
                it?.let{ it as Int }?.let{
                    if(!requireActivity().isFinishing) {
                        requireActivity().runOnUiThread(MessageRunnable(this, it,1))
                    }

                }
            }
            5 -> with(target as BaseFragment) {
                it?.let { it as String }?.takeUnless { it.isEmpty() }?.let { walletBal ->
                    if(!requireActivity().isFinishing) {
                        requireActivity().runOnUiThread(DispatchRunnable(this, DispatchRunnable.MESSAGE, walletBal))
                    }

                }
            }
            6 -> with(target as SpinnerPickerActivity) {
                // The value is used as a string resource id, so getString throws for an id that
                // does not exist, and a null value fails at the !!.
                val value = it as Int?
                titleTextView?.setText(getString(value!!))
            }
            7 -> with(target as CustomSplashScreenActivity) {
                // The emitted value is ignored; any emission shows the region dialog.
                RegionDialogFragment().showFragment(supportFragmentManager)
            }
            8 -> with(target as FingerprintActivity) {
                val intent = Intent(this, MainActivity::class.java)
                // NEW_TASK combined with CLEAR_TASK clears the existing task before MainActivity
                // starts, so Back cannot return to this screen.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                startActivity(intent)
                // Kinds 8 and 10 also call finish, while kind 9 starts MainActivity without it.
                finish()
            }
            9 -> with(target as LineRegisterActivity) {
                val intent = Intent(packageContext, MainActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                startActivity(intent)
            }
            10 -> with(target as SplashScreenActivity) {
                val intent = Intent(packageContext, MainActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                startActivity(intent)
                finish()
            }
            11 -> with(target as SpinnerFormCompatBinding) {
                // A null value throws at the !! below. An empty string passes: isNotEmpty is false
                // and the label gets empty text.
                val text = it as String?
                val isNotEmpty = !text.isNullOrEmpty()
                compatRow.visibility = isNotEmpty.visibilityFor(false)
                labelA.text = text!!.toSpanned()
            }
            12 -> with(target as LoginFragment) {
                startActivity(Intent(requireContext(), SignUpActivity::class.java))
            }
            13 -> with(target as LoginFormBinding2) {
                checkBox.isChecked = (it as Boolean?)!!
            }
            14 -> with(target as RegionDialogFragment) {
                // replaceItems runs only once the adapter relay holds a value; emissions that
                // arrive before that are dropped.
                regionAdapterSubject.value?.replaceItems(it as ArrayList<Currency>?)
            }
            15 -> with(target as RegularSignUpFragment) {
                val value = it as BiometricModel
                val intent = Intent(requireContext(), FingerprintActivity::class.java)
                // The username and password travel as plain Intent extras under the keys STRING
                // and STRING2.
                intent.putExtra("STRING", value.username)
                intent.putExtra("STRING2", value.password)

                startActivity(intent)
                // Finishing the host activity after startActivity takes the sign-up screen off the
                // back stack.
                requireActivity().finish()
            }
            16 -> with(target as LoginFormBinding) {
                val value = it as Currency

                addressInput.setCountry(value.mobileCode,value.flag)
                nameInput.setEditTextText(value.currency)

                // Only a Currency whose id equals "th" exactly, compared case-sensitively, gives
                // true. That flag then passes through visibilityFor(false).
                val isTh = value.id == "th"

                lineLoginButton.visibility = isTh.visibilityFor(false)
            }
            17 -> with(target as ResetPasswordFragment) {
                dismiss()
            }
            18 -> with(target as RegisterFormBinding) {
                val value = it as Currency
                spinnerSecond.setCountry(value.mobileCode,value.flag)
            }
            19 -> with(target as LoginViewModel2) {
                // This toggles the flag: a stored true becomes false, while false or no value yet
                // becomes true.
                rememberMe.accept(rememberMe.value != true)
            }
            20 -> with(target as SecuritySetupViewModel) {
                emailInput.accept(it as String?)
            }
            21 -> with(target as LoginViewModel) {
                // Both inputs are mapped through NonEmptyTextFilter before reaching their
                // consumers. Each consumer is built with this view model and the constant 2, and
                // these collectFlow calls run on every kind-21 emission.
                collectFlow(
                    passwordInput.map(NonEmptyTextFilter),
                    LoginInitConsumer(
                        this, 2
                    )
                )

                collectFlow(
                    refCodeInput.map(NonEmptyTextFilter),
                    PasswordValidationConsumer(
                        this, 2
                    )
                )
                // Check if email and DOB are valid
                val listOfValidationRelays = listOf(emailValidation, dobValidation)
                // login is reached only when allValid reports true for both relays and both input
                // relays currently hold non-null values; otherwise nothing more happens.
                val isFormValid = allValid(listOfValidationRelays)

                if (isFormValid) {
                    val email = passwordInput.value
                    val dob = refCodeInput.value

                    if (email != null && dob != null) {
                        login(email, dob, LoginSource.LOGIN_DEFAULT)
                    }
                }
            }
            22 -> with(target as CurrencyViewModel) {
                // A selection is required: null fails at the !! before any request is built.
                val newCurrency = (it as CurrencySelection?)!!
                val walletRequest = LogoutParams()
                // getCurrency() is called once for each field. If it returns null, both fields
                // stay null and the request is still sent.
                walletRequest.language  = sessionManager.getCurrency() ?.selectedLanguage
                walletRequest.cur = sessionManager.getCurrency()?.currency
                // The loading state is published before the request starts. LogoutResultConsumer
                // receives newCurrency along with the logout result, and ErrorInfoHandler receives
                // failures.
                state.accept(LoadingState.DISPLAY_LOADING)

                subscribeResult(
                    repo.logout(walletRequest),
                    LogoutResultConsumer(this, newCurrency),
                    ErrorInfoHandler(this)
                )
            }
            23 -> with(target as GameFilterActivity) {
                // asArrayList is an unchecked cast whose element type is inferred from
                // replaceItems. A list of the wrong element type therefore fails only later, when
                // its items are read.
                gameTypeAdapter.value?.replaceItems(it.asArrayList())
            }
            24 -> with(target as RadioListBinding) {
                button.isEnabled = (it as Boolean?)!!
            }
            25 -> with(target as GameVendorActivity) {
                LoginFragment().showFragment(supportFragmentManager)
            }
            26 -> with(target as AllGameFragment) {
                // The launch matches the fallback branch: the WebViewData url goes under the URL
                // extra and its title under WALLET.
                val value = it as WebViewData
                val intent = Intent(requireContext(), GameBrowserActivity::class.java)
                intent.putExtra("URL", value.url)
                intent.putExtra("WALLET", value.title)
                startActivity(intent)
            }
            27 -> with(target as AuthenticateGameFragment) {
                val value = (it as String?)!!
                val webUrl = if (value.startsWith("https://") || value.startsWith("http://")) {
                    value
                } else {
                    "https://$value"
                }

                val intent = Intent(Intent.ACTION_VIEW)
                // ACTION_VIEW hands the URL to whichever app handles it; startActivity throws
                // ActivityNotFoundException if none does.
                intent.data = Uri.parse(webUrl)
                startActivity(intent)
            }
            28 -> with(target as FavoriteGameFragment) {
                dismiss()
            }
            else -> with(target as SingleGameFragment) {
                // Every kind not listed above lands in this branch. An unknown kind paired with
                // any other target type therefore throws ClassCastException here.
                val value = it as WebViewData
                val intent = Intent(requireContext(), GameBrowserActivity::class.java)
                intent.putExtra("URL", value.url)
                intent.putExtra("WALLET", value.title)
                startActivity(intent)
            }
        }
    }
}

// Unchecked cast of an emitted list; the element type is taken from the receiving adapter.
@Suppress("UNCHECKED_CAST")
private fun <T> Any?.asArrayList(): ArrayList<T>? = this as ArrayList<T>?
