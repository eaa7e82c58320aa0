/*
 * Routes values from Rx streams into UI actions. Each UiCallback is built with a kind number and a
 * target, and accept casts both the target and the incoming value to the types that kind's branch
 * expects before acting on them. Targets range over activities, fragments, view bindings and view
 * models. Branches post runnables to the UI thread, push into subjects, start activities or update
 * views. The only state is the two constructor fields, so one instance can be subscribed once and
 * reused for every emission, but a kind paired with the wrong target or value type throws only
 * when a value arrives.
 */
package app.ui3

import app.base.showCommonDialog

import android.content.Intent
import android.net.Uri
import android.os.Build

import app.dispatch.DispatchRunnable
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.evneren.eubet.R
import com.evneren.eubet.base.BaseWebViewActivity
import com.evneren.eubet.common.activity.SpinnerPickerActivity
import com.evneren.eubet.module.authenticate.ui.activity.CustomSplashScreenActivity
import com.evneren.eubet.module.authenticate.ui.activity.SplashScreenActivity
import com.evneren.eubet.module.game.ui.activity.GameActivity
import com.evneren.eubet.module.game.ui.activity.GameVendorActivity
import com.evneren.eubet.module.main.ui.activity.MainActivity
import com.evneren.eubet.server.response.AppVersionCover
import com.evneren.eubet.server.response.FavoriteGame
import com.evneren.eubet.server.response.JsonGetKey

import app.base.BaseActivity
import app.base.BaseDialogFragment
import app.base.BaseFragment
import app.base.BaseListAdapter
import app.base.CommonDialogFragment
import app.base.CommonDialogModel
import app.base.DelayedAction
import app.base.DropdownItem
import app.base.LoadingState
import app.base.SelectionResult
import app.base.ViewStateRunnable
import app.base.WebViewData

import app.tasks.TaskRunnable

import app.ui.binding.ButtonRelativeBinding
import app.ui.binding.ButtonTextBinding
import app.ui.binding.LoginFormBinding
import app.ui.binding.RadioListBinding

import app.ui.showFragment
import app.ui.toSpanned
import app.ui.visibilityFor

import app.core.ActionIntent
import app.core.EventType


import app.register.EmailSignUpFragment
import app.register.LoginFragment
import app.register.RegionDialogFragment
import app.register.ResetPasswordFragment
import app.register.SignUpFragment

import app.auth.AccountViewModel
import app.auth.CurrencyViewModel
import app.auth.LoginViewModel2
import app.auth.SecuritySetupViewModel

import app.games.GameListViewModel3
import app.games.GameLaunchViewModel
import app.games.GameListViewModel

import app.game.dialog.AllGameFragment
import app.game.dialog.AuthenticateGameFragment
import app.game.dialog.FavoriteGameFragment
import app.game.dialog.FavoriteRemoveAction
import app.game.dialog.PopularGameFragment

import app.dropdown.DropdownViewModel

import app.model.FavouriteGameState

import app.model.GameDetail

import io.reactivex.rxjava3.functions.Consumer

/**
 * Shared callback: [kind] selects what is done with [target] when a value arrives.
 */
class UiCallback(
    val kind: Int,
    val target: Any?,
) : Consumer<Any?> {

    /**
     * Runs once per emitted value and dispatches on kind alone. A mismatched target or value type
     * is never skipped: the cast inside the chosen branch throws instead.
     */
    override fun accept(t: Any?) {
        when(kind) {
            // Kind 1: a null or empty language code is ignored. Otherwise TaskRunnable with task 6
            // and that code is posted to the activity's UI thread.
            1 -> run {
                val activity = target as BaseActivity
                val languageCode = t as String?
                if (!languageCode.isNullOrEmpty()) {
                    activity.runOnUiThread(TaskRunnable(activity, 6, languageCode))
                }
            }
            2 -> run {
                val fragment = target as BaseDialogFragment
                // Kind 2 maps each LoadingState to a runnable on the dialog fragment's activity. A
                // null state falls into the empty else branch and does nothing.
                when (t as LoadingState?) {
                    LoadingState.SHOW_LOADING -> try {
                        // The activity check keeps requireActivity from being called on a detached
                        // fragment. Any exception that still escapes is only printed, so that
                        // state change is dropped without notice.
                        if (fragment.activity != null) {
                            fragment.requireActivity().runOnUiThread(DelayedAction(fragment, 0))
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    // Hiding uses DelayedAction with 1, where showing uses 0, on the same
                    // fragment.
                    LoadingState.HIDE_LOADING -> try {
                        if (fragment.activity != null) {
                            fragment.requireActivity().runOnUiThread(DelayedAction(fragment, 1))
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    LoadingState.SHOW_NO_INTERNET -> {
                        // Each of the four states after this point first stops the pull-to-refresh
                        // spinner, when the layout exists, before posting its view-state runnable.
                        val refreshLayout = fragment.swipeRefreshLayout
                        refreshLayout?.isRefreshing = false
                        try {
                            if (fragment.activity != null) {
                                // No internet posts ViewStateRunnable with 0. The failed and empty
                                // states below both post it with 1.
                                fragment.requireActivity().runOnUiThread(ViewStateRunnable(fragment, 0))
                            }
                        } catch (e2: Exception) {
                            e2.printStackTrace()
                        }
                    }
                    LoadingState.SHOW_FAILED -> {
                        val refreshLayout2 = fragment.swipeRefreshLayout
                        refreshLayout2?.isRefreshing = false
                        try {
                            if (fragment.activity != null) {
                                fragment.requireActivity().runOnUiThread(ViewStateRunnable(fragment, 1))
                            }
                        } catch (e3: Exception) {
                            e3.printStackTrace()
                        }
                    }
                    LoadingState.SHOW_EMPTY -> {
                        val refreshLayout3 = fragment.swipeRefreshLayout
                        refreshLayout3?.isRefreshing = false
                        try {
                            if (fragment.activity != null) {
                                fragment.requireActivity().runOnUiThread(ViewStateRunnable(fragment, 1))
                            }
                        } catch (e4: Exception) {
                            e4.printStackTrace()
                        }
                    }
                    LoadingState.SHOW_CONTENT -> {
                        val refreshLayout4 = fragment.swipeRefreshLayout
                        refreshLayout4?.isRefreshing = false
                        try {
                            if (fragment.activity != null) {
                                // Content goes through DispatchRunnable with its CONTENT constant
                                // rather than ViewStateRunnable.
                                fragment.requireActivity().runOnUiThread(DispatchRunnable(fragment, DispatchRunnable.CONTENT))
                            }
                        } catch (e5: Exception) {
                            e5.printStackTrace()
                        }
                    }
                    else -> {
                    }
                }
            }
            // Kind 3 works like kind 1 but for a BaseFragment, with task 8. It is also skipped
            // when the host activity is already finishing.
            3 -> run {
                val fragment = target as BaseFragment
                val languageCode = t as String?
                if (!languageCode.isNullOrEmpty() && !fragment.requireActivity().isFinishing) {
                    fragment.requireActivity()
                        .runOnUiThread(TaskRunnable(fragment, 8, languageCode))
                }
            }
            4 -> run {
                val activity = target as SpinnerPickerActivity
                // Kind 4: the published SelectionResult takes its selection from the activity's
                // current selectedItem (null if unset). Index, option and cryptoOption come from
                // the picked value.
                val selected = t as SelectionResult
                activity.eventBus.publish(
                    ActionIntent(
                        EventType.SPINNER_SELECTION,
                        Intent().putExtra(
                            "OBJECT", SelectionResult(
                                activity.selectedItem.value?.selection,
                                selected.index,
                                selected.option,
                                selected.cryptoOption
                            )
                        )
                    )
                )
                // Finishing comes after the publish, so the result is already on the event bus
                // when the picker closes.
                activity.finish()
            }
            5 -> run {
                val viewModel = target as DropdownViewModel
                // Kind 5 turns an index into a SelectionResult. Option and cryptoOption are read
                // from the item at that index in itemsRelay. An out-of-range index, such as 5 in a
                // three-item list, gives null for both instead of throwing, while the raw index 5
                // is still passed on.
                val intValue = t as Int
                viewModel.resultRelay.onNext(
                    SelectionResult(
                        viewModel.fieldRelay.value?.selection,
                        intValue,
                        viewModel.itemsRelay.value?.let { it.getOrNull(intValue) as DropdownItem? }?.option,
                        viewModel.itemsRelay.value?.let { it.getOrNull(intValue) as DropdownItem? }?.cryptoOption
                    )
                )
            }
            6 -> run {
                val activity = target as CustomSplashScreenActivity
                val jsonGetKey = t as JsonGetKey
                // The key is pushed first because the else branch reads it back from
                // keySubject.value.
                activity.keySubject.onNext(jsonGetKey)
                // The notification permission exists only from API 33, so older devices go
                // straight to forwarding the key. When the request is made, nothing is forwarded
                // to keyResponseSubject in this branch.
                if (Build.VERSION.SDK_INT >= 33 && ContextCompat.checkSelfPermission(
                        activity,
                        "android.permission.POST_NOTIFICATIONS"
                    ) != 0
                ) {
                    ActivityCompat.requestPermissions(
                        activity,
                        arrayOf("android.permission.POST_NOTIFICATIONS"),
                        1
                    )
                } else {
                    // Forwards the stored key only if keySubject currently holds one.
                    activity.keySubject.value?.let { activity.keyResponseSubject.onNext(it) }
                }
            }
            7 -> run {
                val binding = target as ButtonTextBinding
                // Kind 7 writes the value, null included, into subtitleText.
                val titleText = t as String?
                binding.subtitleText.text = titleText
            }
            8 -> run {
                // Kind 8 hands the version data to the splash activity's checkAppVersion.
                val activity = target as SplashScreenActivity
                val it = t as AppVersionCover
                activity.checkAppVersion(it)
            }
            9 -> run {
                val fragment = target as EmailSignUpFragment
                val webViewData = t as WebViewData
                // Kind 9 opens BaseWebViewActivity, passing the page URL and title id as the URL
                // and ID extras.
                val intent = Intent(fragment.requireContext(), BaseWebViewActivity::class.java)
                intent.putExtra("URL", webViewData.url)
                intent.putExtra("ID", webViewData.titleId)
                fragment.startActivity(intent)
            }
            10 -> run {
                val fragment = target as LoginFragment
                val it = t as Unit
                // Kind 10 shows ResetPasswordFragment in the activity's fragment manager first.
                // Only then does it call openScreen(false, false) on the login fragment.
                val resetFragment = ResetPasswordFragment()
                val supportFragmentManager = fragment.requireActivity().supportFragmentManager
                showFragment(resetFragment, supportFragmentManager)
                fragment.openScreen(false, false)
            }
            11 -> run {
                val fragment = target as SignUpFragment
                val it = t as Unit
                val intent = Intent(fragment.requireContext(), MainActivity::class.java)
                // Kind 11 starts MainActivity with these fixed flags and then finishes the hosting
                // activity, so the sign-up host does not stay open behind it.
                intent.flags = 268468224
                fragment.startActivity(intent)
                fragment.requireActivity().finish()
            }
            12 -> run {
                val fragment = target as RegionDialogFragment
                val it = t as Unit
                // Kind 12 follows the same pattern toward CustomSplashScreenActivity, but it also
                // calls openScreen after finishing the host.
                val intent = Intent(fragment.requireContext(), CustomSplashScreenActivity::class.java)
                intent.flags = 268468224
                fragment.startActivity(intent)
                fragment.requireActivity().finish()
                fragment.openScreen(false, false)
            }
            13 -> run {
                val binding = target as LoginFormBinding
                val it = t as String?
                binding.formLayout.visibility = (!it.isNullOrEmpty()).visibilityFor(false)
                // Null becomes an empty string before toSpanned, so a missing value clears the
                // text instead of leaving the old one.
                binding.forgotText.text = (it ?: "").toSpanned()
            }
            14 -> run {
                val fragment = target as ResetPasswordFragment
                val it = t as String?
                val intent = Intent()
                intent.action = "android.intent.action.VIEW"
                // Kind 14 opens the value as a URI with a VIEW intent and leaves the choice of
                // handler to the system.
                intent.data = Uri.parse(it)
                fragment.startActivity(intent)
            }
            15 -> run {
                val viewModel = target as LoginViewModel2
                val it = t as CharSequence
                // Kind 15 needs a non-null CharSequence and forwards it to otpInput as a String.
                viewModel.otpInput.onNext(it.toString())
            }
            16 -> run {
                val viewModel = target as SecuritySetupViewModel
                val it = t as Unit
                // Kind 16 blanks both saved fingerprint credentials before signalling resetEvent,
                // so anything reacting to the reset already sees the cleared values.
                viewModel.securityPreference.save("SAVED_FINGERPRINT_USERNAME", "")
                viewModel.securityPreference.save("SAVED_FINGERPRINT_PASSWORD", "")
                viewModel.resetEvent.onNext(Unit)
            }
            17 -> run {
                val viewModel = target as CurrencyViewModel
                val it = t as Unit
                // Kind 17 fires the currency view model's retry trigger once per emission.
                viewModel.retryTrigger.onNext(Unit)
            }
            18 -> run {
                val viewModel = target as AccountViewModel
                val it = t as Unit
                // Kind 18 reloads the app version on each emission.
                viewModel.loadAppVersion()
            }
            19 -> run {
                val activity = target as GameActivity
                val fragment = t as Fragment
                val transaction = activity.supportFragmentManager.beginTransaction()
                transaction.replace(R.id.gameContainerLayout, fragment)
                // Kind 19 swaps the value fragment into gameContainerLayout. commit is
                // asynchronous, so the fragment is not yet attached when accept returns.
                transaction.commit()
            }
            20 -> run {
                val binding = target as RadioListBinding
                val checked = t as Int
                // Kind 20 passes the value to RadioGroup.check as a view id. A value of -1 clears
                // the selection.
                binding.radioGroup.check(checked)
            }
            21 -> run {
                val activity = target as GameVendorActivity
                val it = t as String?
                activity.titleTextView?.text = it
            }
            22 -> run {
                val fragment = target as AllGameFragment
                val it = t as Unit
                val loginFragment = LoginFragment()
                val childFragmentManager = fragment.childFragmentManager
                // Kind 22 shows LoginFragment in the child fragment manager, so it belongs to
                // AllGameFragment rather than to the activity.
                showFragment(loginFragment, childFragmentManager)
            }
            23 -> run {
                val fragment = target as AuthenticateGameFragment
                val userName = t as String?
                if (!userName.isNullOrEmpty()) {
                    // Kind 23 copies a non-empty username with an empty label. A null or empty one
                    // shows the empty-username message instead.
                    fragment.copyToClipboard("", userName)
                } else {
                    fragment.showMessage(fragment.getString(R.string.username_is_empty))
                }
            }
            24 -> run {
                val fragment = target as FavoriteGameFragment
                val favoriteGame = t as FavoriteGame
                val childFragmentManager = fragment.childFragmentManager
                // Kind 24 does not remove anything itself. The removal is wrapped in
                // FavoriteRemoveAction with the fragment and game and handed to a confirmation
                // dialog built from string resources.
                val model = CommonDialogModel(
                    fragment.getString(R.string.my_favourite_games),
                    fragment.getString(R.string.confirm_to_remove_game_from_favourite_list),
                    fragment.getString(R.string.confirm),
                    fragment.getString(R.string.cancel),
                    FavoriteRemoveAction(fragment, favoriteGame)
                )
                val dialog = CommonDialogFragment()
                childFragmentManager.showCommonDialog(model, dialog)
            }
            25 -> run {
                val binding = target as ButtonRelativeBinding
                val it = t as Boolean
                // Kind 25 enables the button for true and disables it for false.
                binding.button.isEnabled = it
            }
            26 -> run {
                val fragment = target as PopularGameFragment
                @Suppress("UNCHECKED_CAST")
                val it = t as ArrayList<Any?>
                @Suppress("UNCHECKED_CAST")
                val gameAdapter = fragment.adapterSubject.value as BaseListAdapter<Any?>?
                gameAdapter?.replaceItems(it)
            }
            27 -> run {
                val viewModel = target as GameListViewModel
                val index = t as Int?
                val list = viewModel.categories.value
                var selection: FavouriteGameState? = null
                if (list != null) {
                    // Kind 27 looks up the category at the given index. A null index, a null list
                    // or an out-of-range index leaves selection null, so nothing is emitted. For
                    // example, index 4 with three categories emits nothing.
                    selection = index?.let { list.getOrNull(it) }
                }
                if (selection != null) {
                    viewModel.selectedCategory.onNext(selection)
                }
            }
            28 -> run {
                val viewModel = target as GameLaunchViewModel
                val detail = t as GameDetail
                // Kind 28 hands the game detail to onModelChanged on the launch view model.
                viewModel.onModelChanged(detail)
            }
            else -> {
                // Every kind not listed above, including 0, negatives and values above 28, lands
                // here and must be paired with a GameListViewModel3 and a Unit value.
                val viewModel = target as GameListViewModel3
                val it = t as Unit
                // Each Unit emission starts a fresh loadGames call.
                viewModel.loadGames()
            }
        }
    }
}
