/*
 * A single RxJava Consumer that routes each event to a handler chosen by the integer kind fixed at
 * construction, casting the target and the event to the types that handler expects. The handlers
 * cover UI dispatch through DispatchRunnable, pushing values into view-model relays, updating
 * binding views, confirmation dialogs through showCommonDialog, and starting activities by Intent.
 * Nothing checks the kind against the target when the consumer is built, so a mismatched pairing
 * throws ClassCastException only when accept runs. Kinds 0 to 28 have explicit branches, and any
 * other value falls to the ProductListViewModel branch.
 */
package app.base

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import app.register.EmailSignUpFragment
import app.register.LoginFragment
import app.register.RegionChangeListener
import app.register.RegionDialogFragment
import app.register.RegularSignUpFragment
import app.register.ResetPasswordFragment
import app.register.SignUpFragment
import app.model.BiometricModel
import app.model.CurrencySelection
import app.ui.binding.ActivitySplashBinding
import app.ui.binding.CaptchaFormBinding
import app.ui.binding.ImageLayoutBinding
import app.ui.binding.ImageRecyclerBinding
import app.ui.binding.LoginFormBinding2
import app.ui.binding.RegisterFormBinding
import app.ui.showFragment
import app.ui.visibilityFor
import app.auth.AccountViewModel
import app.auth.AuthViewModel
import app.auth.CurrencyViewModel
import app.auth.SecuritySetupViewModel
import app.dispatch.DispatchRunnable
import app.games.GameListViewModel
import app.games.GameLaunchViewModel
import app.games.GameListViewModel3
import app.games.ProductListViewModel
import app.game.dialog.AllGameFragment
import app.game.dialog.FavoriteGameFragment
import app.game.dialog.GameRemoveListener
import app.game.dialog.LaunchGameFragment
import app.game.dialog.PopularGameFragment
import com.evneren.eubet.R
import com.evneren.eubet.module.authenticate.ui.activity.CustomSplashScreenActivity
import com.evneren.eubet.module.authenticate.ui.activity.FingerprintActivity
import com.evneren.eubet.module.authenticate.ui.activity.LineRegisterActivity
import com.evneren.eubet.module.authenticate.ui.activity.SplashScreenActivity
import com.evneren.eubet.module.game.ui.activity.GameActivity
import com.evneren.eubet.module.game.ui.activity.GameBrowserActivity
import com.evneren.eubet.module.game.ui.activity.GameFilterActivity
import com.evneren.eubet.module.main.ui.activity.MainActivity
import com.evneren.eubet.server.response.Currency
import com.evneren.eubet.server.response.GameProvider
import com.evneren.eubet.server.response.JsonGetKey
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import app.dropdown.DropdownViewModel
import app.rx.BehaviorRelay
import app.model.GameDetail
import io.reactivex.rxjava3.functions.Consumer

class UiEventConsumer(val kind: Int, val target: Any) : Consumer<Any?> {
    override fun accept(event: Any?) {
        when (kind) {
            // Kind 0 ignores a null id; otherwise the message id is dispatched as MESSAGE on the
            // activity's UI thread.
            0 -> { with(target as BaseActivity) {
val value = event as Int?
value?.let { runOnUiThread(DispatchRunnable(this, DispatchRunnable.MESSAGE, it)) }
} }
            1 -> { with(target as BaseSheetFragment) {
val value = event as Int?
val delay = BaseSheetFragment.INITIAL_FLAG
// Dispatch is skipped once the hosting activity is finishing; requireActivity throws if the
// fragment is detached.
value?.let { if (!requireActivity().isFinishing) requireActivity().runOnUiThread(
          DispatchRunnable(this, DispatchRunnable.MESSAGE, it))
      }
} }
            // Kind 2 maps a LoadingState to a DispatchRunnable mode: SHOW and REFRESH_SHOW
            // dispatch LOADING, the three HIDE variants dispatch CONTENT, null does nothing, and
            // any other state dispatches FAIL.
            2 -> { with(target as BaseFragment) {
val value = event as LoadingState?
val delay = BaseFragment.INITIAL_STATE
when (value) {
          LoadingState.SHOW -> {
              try {
                  // The null check avoids requireActivity throwing on a detached fragment, and the
                  // catch prints anything that is still thrown.
                  if (activity != null) {
                      requireActivity().runOnUiThread((DispatchRunnable(this, DispatchRunnable.LOADING)))
                  }
              } catch (ex: Exception) {
                  ex.printStackTrace()
              }
          }
          LoadingState.HIDE -> {
              // Every branch except SHOW and null stops the pull-to-refresh spinner first,
              // including REFRESH_SHOW, which then shows the loading view instead.
              swipeRefreshLayout?.isRefreshing = false
              try {
                  if (activity != null) {
                      requireActivity().runOnUiThread(DispatchRunnable(this, DispatchRunnable.CONTENT))
                  }
              } catch (ex: Exception) {
                  ex.printStackTrace()
              }
          }
          LoadingState.HIDE_DELAY -> {
              swipeRefreshLayout?.isRefreshing = false
              try {
                  if (activity != null) {
                      requireActivity().runOnUiThread((DispatchRunnable(this, DispatchRunnable.CONTENT)))
                  }
              } catch (ex: Exception) {
                  ex.printStackTrace()
              }
          }
          LoadingState.HIDE_DELAY_NOT_ENOUGH_BALANCE -> {
              swipeRefreshLayout?.isRefreshing = false
              try {
                  if (activity != null) {
                      requireActivity().runOnUiThread(
                      (DispatchRunnable(this, DispatchRunnable.CONTENT) ))
                  }
              } catch (ex: Exception) {
                  ex.printStackTrace()
              }
          }
          LoadingState.REFRESH_SHOW -> {
              swipeRefreshLayout?.isRefreshing = false
              try {
                  if (activity != null) {
                      requireActivity().runOnUiThread((DispatchRunnable(this, DispatchRunnable.LOADING)))
                  }
              } catch (ex: Exception) {
                  ex.printStackTrace()
              }
          }
          null -> {
          }
          else -> {
              swipeRefreshLayout?.isRefreshing = false
              try {
                  if (activity != null) {
                      requireActivity().runOnUiThread((DispatchRunnable(this, DispatchRunnable.FAIL)))
                  }
              } catch (ex: Exception) {
                  ex.printStackTrace()
              }
          }
      }
} }
            // Kind 3 fans one DropdownField out to four relays: the field itself, its label as
            // text, its id converted to Int only when non-null, and its value.
            3 -> { with(target as DropdownViewModel) {
val value = event as DropdownField
selectedRelay.accept(value)
labelRelay.accept(value.label.toString())
value.id?.let {
          idRelay.accept(it.toInt())
      }
valueRelay.accept(value.value)
} }
            4 -> { with(target as ActivitySplashBinding) {
val value = event as String?
val delay = CustomSplashScreenActivity.DEFAULT_FLAG
tvProgress.setText(value)
} }
            5 -> { with(target as LineRegisterActivity) {
val value = event as Int?
val delay = LineRegisterActivity.INITIAL_VALUE
titleTextView?.text = getString(value!!)
} }
            6 -> { with(target as SplashScreenActivity) {
val value = event as JsonGetKey
val delay = SplashScreenActivity.INITIAL_VALUE
// Kind 6 stores the key first, so it is kept even when forwarding to keyRelay is skipped below.
keySubject.accept(value)
if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
          val hasPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED
          if (!hasPermission) {
              // On Android 13 and later without POST_NOTIFICATIONS, the permission is requested
              // with request code 1 and the early return leaves keyRelay unfed.
              ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.POST_NOTIFICATIONS), 1)
              return
          }
      }
// keyRelay receives whatever keySubject holds now rather than the event value itself.
keySubject.value?.let(keyRelay::accept)
} }
            // Kinds 7, 8 and 11 do the same hand-off from different fragments: the username and
            // password go to FingerprintActivity under the STRING and STRING2 extras, and the
            // current activity is finished, so pressing back does not return to it.
            7 -> { with(target as EmailSignUpFragment) {
val value = event as BiometricModel
val delay = EmailSignUpFragment.DEFAULT_POSITION
Intent(requireContext(), FingerprintActivity::class.java).apply {
          putExtra("STRING", value.username)
          putExtra("STRING2", value.password)
          startActivity(this)
          requireActivity().finish()
      }
} }
            8 -> { with(target as LoginFragment) {
val value = event as BiometricModel
Intent(requireContext(), FingerprintActivity::class.java).apply {
          putExtra("STRING", value.username)
          putExtra("STRING2", value.password)
          startActivity(this)
          requireActivity().finish()
      }
} }
            9 -> { with(target as LoginFormBinding2) {
val value = event as Boolean
with(this) { spinnerA.setBiometricEnable(value) }
} }
            10 -> { with(target as CaptchaFormBinding) {
val value = event as Currency
val delay = SignUpFragment.DEFAULT_FLAG
with(this) { spinnerSecond.setCountryCode(value.mobileCode, value.flag) }
} }
            11 -> { with(target as SignUpFragment) {
val value = event as BiometricModel
val delay = SignUpFragment.DEFAULT_FLAG
Intent(requireContext(), FingerprintActivity::class.java).apply {
          putExtra("STRING", value.username)
          putExtra("STRING2", value.password)
          startActivity(this)
          requireActivity().finish()
      }
} }
            12 -> { with(target as RegionDialogFragment) {
val value = event as CurrencySelection
// Kind 12 asks for confirmation before a region change; RegionChangeListener is handed the
// fragment and the chosen CurrencySelection for the dialog's buttons.
val model = CommonDialogModel(
                  title = this.getString(R.string.logout),
                  message = this.getString(R.string.changing_to_another_country_will_proceed_to_logout_user_need_to_relogin_again),
                  positiveButton = this.getString(R.string.change),
                  negativeButton = this.getString(R.string.cancel),
                  listener = RegionChangeListener(this, value)
              )
val dialog = CommonDialogFragment()
childFragmentManager.showCommonDialog(model, dialog)
} }
            13 -> { with(target as RegularSignUpFragment) {
val value = event as Unit
Intent(requireContext(), MainActivity::class.java).apply {
          // CLEAR_TASK together with NEW_TASK removes the existing task, so MainActivity starts as
          // the only activity in a fresh task.
          flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
          startActivity(this)
      }
} }
            14 -> { with(target as ResetPasswordFragment) {
val value = event as Unit
val delay = ResetPasswordFragment.INITIAL_INDEX
showFragment(LoginFragment(), requireActivity().supportFragmentManager)
} }
            15 -> { with(target as RegisterFormBinding) {
val value = event as String
val delay = ResetPasswordFragment.INITIAL_INDEX
with(this) { spinnerThird.setOtpPrefixLabel(value) }
} }
            // Kind 16 encrypts the registerMethod value with the keystore manager when it is
            // present and saves it next to the email input; when registerMethod is null, null is
            // written as the saved password.
            16 -> { with(target as SecuritySetupViewModel) {
val value = event as Unit
var savePassword: String? = null
val method = registerMethod.value
if (method != null) {
          savePassword = keystoreSecurityManager.encrypt(method)
      }
val emailValue = emailInput.value
securityPreference.putString("SAVED_FINGERPRINT_USERNAME", emailValue )
securityPreference.putString("SAVED_FINGERPRINT_PASSWORD", savePassword )
// resetEvent fires only after both preference writes, whether or not encryption ran.
resetEvent.accept(Unit)
} }
            17 -> { with(target as AuthViewModel) {
val value = event as CharSequence
confirmPasswordRelay.accept(value.toString())
} }
            18 -> { with(target as CurrencyViewModel) {
val value = event as Unit
// Kind 18 pushes selectedCurrency and loggedIn only when the session has a currency, while the
// currency list is published independently whenever masterData carries one.
sessionManager.currency?.let {
          selectedCurrency.accept(it)
          loggedIn.accept(true)
      }
sessionManager.masterData?.currencyList?.let(currencyList::accept)
} }
            19 -> { with(target as AccountViewModel) {
val value = event as Unit
loadAppVersion()
} }
            20 -> { with(target as ImageLayoutBinding) {
val value = event as String
with(this) { imageView.setImageURI(value) }
} }
            // Kind 21 writes the possibly null position into the provider adapter only if one is
            // present.
            21 -> { with(target as GameFilterActivity) {
val value = event as Int?
providerAdapter.value?.selectedPosition = value
} }
            22 -> { with(target as AllGameFragment) {
val value = event as ArrayList<com.evneren.eubet.server.response.Game?>
val delay = AllGameFragment.DEFAULT_INDEX
// Kind 22 drops the list when adapterRelay holds no adapter yet.
adapterRelay.value?.replaceItems(value)
} }
            23 -> { with(target as ImageRecyclerBinding) {
val value = event as Boolean?
this.icon.setVisibility(visibilityFor(value, false))
} }
            24 -> { with(target as LaunchGameFragment) {
val value = event as WebViewData
val delay = LaunchGameFragment.DEFAULT_VALUE
// Kind 24 opens GameBrowserActivity with the URL, and with the data's title under the WALLET
// extra.
Intent(requireContext(), GameBrowserActivity::class.java).apply {
          putExtra("URL", value.url)
          putExtra("WALLET", value.title)
          startActivity(this)
      }
} }
            25 -> { with(target as PopularGameFragment) {
val value = event as Int?
val delay = PopularGameFragment.DEFAULT_VALUE
val model = CommonDialogModel(
                  title = this.getString(R.string.my_favourite_games),
                  message = this.getString(R.string.confirm_to_remove_game_from_favourite_list),
                  positiveButton = this.getString(R.string.confirm),
                  negativeButton = this.getString(R.string.cancel),
                  listener = GameRemoveListener(this, value)
              )
val dialog = CommonDialogFragment()
childFragmentManager.showCommonDialog(model, dialog)
} }
            26 -> { with(target as GameListViewModel) {
val value = event as Int?
val rawType = gameProviders.value?.let { list -> value?.let { list.getOrNull(it) } as GameProvider? }
providerIndex.accept(value)
rawType?.let { (selectedProvider as BehaviorRelay<GameProvider>).accept(it) }
// updateShowLogin runs only after both relays have been updated.
updateShowLogin()
} }
            27 -> { with(target as GameLaunchViewModel) {
val value = event as Unit
// Kind 27 takes a snapshot of the current type, provider and sort values as one GameDetail for
// launchEvent.
launchEvent.accept(GameDetail(selectedType.value, selectedProvider.value, sortOption.value))
} }
            28 -> { with(target as GameListViewModel3) {
val value = event as GameDetail
// Kind 28 stores the new GameDetail before calling loadGames.
providerState.accept(value)
loadGames()
} }
            else -> { with(target as ProductListViewModel) {
val value = event as Unit
loadProducts()
} }
        }
    }
}
