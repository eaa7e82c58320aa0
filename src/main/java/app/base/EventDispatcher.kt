/*
 * Routes a single callback, a(value), to one of many unrelated UI or view-model actions, chosen by
 * the integer kind fixed at construction. Each branch casts target, and usually value, to the
 * types it expects, so pairing a kind with the wrong target or value type throws
 * ClassCastException at that cast. Fragment and activity branches mostly hand work to the main
 * thread through runOnUiThread with small task objects. View-model branches pass values into the
 * model's own fields or start requests through subscribeResult with a success handler and an error
 * handler. Kind 24 reads the GAME_FILTER action and "OBJECT" extra that kind 23 builds.
 */
package app.base

import app.dispatch.DispatchRunnable

import android.content.Intent
import android.os.Build
import androidx.fragment.app.FragmentActivity
import app.api.AuthApi
import app.auth.AccountViewModel
import app.auth.CurrencyViewModel
import app.auth.ErrorInfoHandler3
import app.auth.JsonGetKeyHandler
import app.auth.LoginErrorForwarder
import app.auth.MasterDataResponseHandler
import app.bonus.gift.AnnouncementsViewModel
import app.core.ActionIntent
import app.core.EventType
import app.fingerprint.FingerprintResultCallback
import app.game.dialog.AllGameFragment
import app.game.dialog.AuthenticateGameFragment
import app.game.dialog.FavoriteGameFragment
import app.game.dialog.FavouriteGameRemoveAction
import app.game.dialog.RemoveAllFavouritesAction
import app.games.ErrorForwarder3
import app.games.ErrorRelay
import app.games.FavouriteGamesViewModel
import app.games.FavouriteRemoveHandler
import app.games.GameLaunchViewModel
import app.games.GameListViewModel
import app.games.GameListViewModel3
import app.games.LoginGameCallback
import app.games.ProductListViewModel
import app.model.AuthLineUserModel
import app.model.CurrencySelection
import model.OpenType
import app.network.ApiClient
import app.register.DateSelectedListener
import app.register.EmailSignUpFragment
import app.register.LoginFragment
import app.register.RegionDialogFragment
import app.register.RegularSignUpFragment
import app.register.ResetPasswordFragment
import app.ui.DatePickerHelper
import app.ui.binding.ConstraintPhotoBinding
import app.ui.binding.NestedRecyclerBinding
import app.ui.binding.RadioListBinding
import app.ui.binding.RegisterFormBinding
import app.ui.binding.ScrollFormBinding
import app.ui.formatDate
import app.ui.orDefault
import app.ui.showFragment
import app.ui.visibilityFor
import com.evneren.eubet.R
import com.evneren.eubet.common.activity.SpinnerPickerActivity
import com.evneren.eubet.module.authenticate.ui.activity.CustomSplashScreenActivity
import com.evneren.eubet.module.authenticate.ui.activity.FingerprintActivity
import com.evneren.eubet.module.authenticate.ui.activity.LineRegisterActivity
import com.evneren.eubet.module.authenticate.ui.activity.SplashScreenActivity
import com.evneren.eubet.module.game.ui.activity.GameFilterActivity
import com.evneren.eubet.module.game.ui.activity.GameVendorActivity
import com.evneren.eubet.module.main.ui.activity.LiveChatActivity
import com.evneren.eubet.module.main.ui.activity.MainActivity
import com.evneren.eubet.server.body.RemoveFavoriteGameParam
import com.evneren.eubet.server.response.AppVersionCover
import com.evneren.eubet.server.response.AuthLineCover
import com.evneren.eubet.server.response.Banners
import com.evneren.eubet.server.response.Game
import com.evneren.eubet.server.response.PopularGame
import app.repository.GameRepository
import app.model.GameDetail
import com.evneren.eubet.server.response.GameProvider

// Shared consumer whose behaviour is selected by [kind]; [target] is the object the event acts on.
class EventDispatcher(
    @JvmField val kind: Int,
    @JvmField val target: Any?
) : zh.b_2<Any?> {

    /**
     * The expected type of value depends on kind; kinds 6, 8, 9, 12, 13, 22, 23, 25 and 26 never
     * read it.
     */
    override fun a(value: Any?) {
        // Any kind not matched below, including 17 and anything above 28, falls to the final else
        // branch and is treated as an AnnouncementsViewModel target.
        when (kind) {

            0 -> {
                val t = target as BaseActivity
                val it = value as Int?
                if (it != null) t.runOnUiThread(DispatchRunnable(t, DispatchRunnable.MESSAGE, it))
            }

            1 -> {
                val t = target as BaseSheetFragment
                val it = value as LoadingState?
                when (it) {
                    // Each state runs its task through the host activity; the activity check skips
                    // fragments that are detached, and the try prints any exception instead of
                    // passing it to the caller.
                    LoadingState.DISPLAY_DISMISS_ERROR -> {
                        try {
                            if (t.activity != null) t.requireActivity().runOnUiThread(FragmentVisibilityTask(t, 1))
                        } catch (e: Exception) { e.printStackTrace() }
                    }
                    // Unlike the error and loading states below, SUCCESS and DISPLAY_DISMISS_ERROR
                    // leave the refresh indicator untouched.
                    LoadingState.SUCCESS -> {
                        try {
                            if (t.activity != null) t.requireActivity().runOnUiThread(FragmentPanelSwitchTask(t, 0))
                        } catch (e: Exception) { e.printStackTrace() }
                    }
                    LoadingState.DISPLAY_ERROR -> {
                        // The pull-to-refresh spinner is stopped before the UI switch, and only
                        // when refreshLayout exists.
                        t.refreshLayout?.setRefreshing(false)
                        try {
                            if (t.activity != null) t.requireActivity().runOnUiThread(FragmentPanelSwitchTask(t, 1))
                        } catch (e: Exception) { e.printStackTrace() }
                    }
                    LoadingState.ERROR -> {
                        t.refreshLayout?.setRefreshing(false)
                        try {
                            if (t.activity != null) t.requireActivity().runOnUiThread(DispatchRunnable(t, DispatchRunnable.FAIL))
                        } catch (e: Exception) { e.printStackTrace() }
                    }
                    LoadingState.DISPLAY_LOADING -> {
                        t.refreshLayout?.setRefreshing(false)
                        try {
                            if (t.activity != null) t.requireActivity().runOnUiThread(FragmentVisibilityTask(t, 0))
                        } catch (e: Exception) { e.printStackTrace() }
                    }
                    LoadingState.DISMISS_LOADING -> {
                        t.refreshLayout?.setRefreshing(false)
                        try {
                            if (t.activity != null) t.requireActivity().runOnUiThread(DispatchRunnable(t, DispatchRunnable.CONTENT))
                        } catch (e: Exception) { e.printStackTrace() }
                    }
                    else -> {}
                }
            }

            2 -> {
                val t = target as BaseDialogFragment
                val it = value as String?
                if (!it.isNullOrEmpty() && !t.requireActivity().isFinishing) {
                    t.requireActivity().runOnUiThread(DeferredFragmentAction(t, it, 0))
                }
            }

            3 -> {
                val t = target as BaseFragment
                val it = value as Int?
                if (it != null && !t.requireActivity().isFinishing) {
                    t.requireActivity().runOnUiThread(DispatchRunnable(t, DispatchRunnable.MESSAGE, it))
                }
            }

            4 -> {
                val t = target as SpinnerPickerActivity
                // The safe call skips a missing title view; a null value is passed through as the
                // text.
                t.titleTextView?.text = value as String?
            }

            5 -> {
                val t = target as CustomSplashScreenActivity
                val it = value as AppVersionCover?
                t.checkAppVersion(it!!)
            }

            6 -> {
                val t = target as FingerprintActivity
                // serviceLazy is resolved on first use; the callback object receives the
                // authentication result for this activity.
                t.serviceLazy.value.authenticate(
                    t.packageContext as FragmentActivity,
                    FingerprintResultCallback(t)
                )
            }

            7 -> {
                val t = target as ScrollFormBinding
                val it = value as AuthLineCover
                // Fields are filled from the returned account: username into notesInput and
                // password into confirmInput.
                t.notesInput.setEditTextText(it.username)
                t.confirmInput.setEditTextText(it.password)
                val email = it.lineEmail
                t.emailInput.apply {
                    setEditTextText(email)
                    // The email field gets true only when no email came back, so a returned email
                    // stays locked and a missing one can be typed.
                    setViewEnable(email.isNullOrEmpty())
                }
            }

            8 -> {
                val t = target as SplashScreenActivity
                val dialog = RegionDialogFragment()
                // The value is not read; any event on this kind opens the region dialog.
                showFragment(dialog, t.supportFragmentManager)
            }

            9 -> {
                val t = target as EmailSignUpFragment
                val navigate = Intent(t.requireContext(), MainActivity::class.java).apply {
                    // NEW_TASK with CLEAR_TASK empties the task, so pressing back from
                    // MainActivity cannot return to the sign-up screen.
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                }
                t.startActivity(navigate)
            }

            10 -> {
                val t = target as LoginFragment
                val it = value as AuthLineUserModel?
                val intent = Intent(
                    t.requireContext(),
                    LineRegisterActivity::class.java
                ).putExtra("STRING", LoginFragment::class.java.simpleName)
                    .putExtra("OPEN_TYPE", OpenType.LOGIN)
                    .putExtra("OBJECT", it)
                // The extras tell the register screen it was opened from login ("STRING" is the
                // fragment's simple name, "OPEN_TYPE" is LOGIN) and carry the account model, which
                // may be null, under "OBJECT".
                t.startActivity(intent)
            }

            11 -> {
                val t = target as NestedRecyclerBinding
                val it = value as Boolean?
                t.closeSection.closeImageView.visibility = visibilityFor(it, false)
                t.closeSection.unionImage.visibility = visibilityFor(it, false)
            }

            12 -> {
                val t = target as RegularSignUpFragment
                val activity = t.activity
                // With no stored date the picker gets an empty initial value; otherwise the date
                // is formatted as yyyy-MM-dd.
                val initialDate = if (t.dateSubject.m() == null) "" else formatDate(
                    t.dateSubject.m(),
                    "yyyy-MM-dd"
                )
                val listener = DateSelectedListener(t)
                // DateSelectedListener receives the chosen date for this fragment; the activity
                // may be null if the fragment is detached.
                DatePickerHelper.showDatePicker(activity, initialDate, listener, true)
            }

            13 -> {
                val t = target as ResetPasswordFragment
                // A plain intent without flags, so back returns to the reset screen.
                t.startActivity(Intent(t.requireContext(), LiveChatActivity::class.java))
            }

            14 -> {
                val t = target as RegisterFormBinding
                val it = value as Boolean?
                t.layoutFirst.visibility = visibilityFor(it, false)
            }

            15 -> {
                val t = target as CurrencyViewModel
                val it = value as CurrencySelection?
                // Kiểm tra đã login chưa
                val userCover = t.sessionManager.userCover
                // Logged in means a user record exists and its access token is non-empty.
                val isLoggedIn = !userCover?.accessToken.isNullOrEmpty()
                // Logged in with an unselected currency passes the selection to currencySelection;
                // logged out, or a currency already selected, clears homeCover, applies the
                // currency and fires refreshSignal. In both paths a null value throws at the !!,
                // and when logged out the && skips the first !! so the throw comes from
                // selectCurrency's argument.
                if (isLoggedIn && !it!!.selected) {
                    t.currencySelection.f(it)
                } else {
                    t.sessionManager.homeCover = null
                    t.selectCurrency(it!!)
                    t.refreshSignal.f(Unit)
                }
            }

            16 -> {
                val t = target as AccountViewModel
                val it = value as ActionIntent
                when (it.action) {
                    // Published by the tutorial when it closes: the splash goes on to main.
                    EventType.PROCEED_SPLASH -> {
                        t.loginSubject.f(Unit)
                    }

                    // Published by the version check (up to date) and by a skipped update.
                    EventType.APP_UP_TO_DATE, EventType.SKIP_UPDATE -> {
                        // SUCCESS is passed first and DISPLAY_LOADING afterwards, before the two
                        // requests start.
                        t.state.f(LoadingState.SUCCESS)
                        // The master-data request uses the saved language, with "en" given to
                        // orDefault, plus this device's UUID.
                        val language = t.sessionManager.currency?.selectedLanguage.orDefault("en")
                        val uuid = t.deviceUuidManager.getDeviceUuid()
                        t.state.f(LoadingState.DISPLAY_LOADING)
                        t.subscribeResult(ApiClient.createService<AuthApi>().getMasterData(language, uuid),
                            MasterDataResponseHandler(t),
                            LoginErrorForwarder(t)
                        )
                        // The key request is subscribed separately, with its own handlers; nothing
                        // here orders it against the master-data call.
                        t.subscribeResult(ApiClient.createService<AuthApi>().getKey(),
                            JsonGetKeyHandler(t),
                            ErrorInfoHandler3(t)
                        )
                    }
                    else -> {}
                }
            }

            18 -> {
                val t = target as RadioListBinding
                val it = value as Boolean?
                t.layout.visibility = visibilityFor(it, false)
            }

            19 -> {
                val t = target as GameVendorActivity
                val it = value as ArrayList<GameProvider?>?
                t.providerAdapter.m()?.replaceItems(it)
            }

            20 -> {
                val t = target as AllGameFragment
                val it = value as Game?
                val manager = t.childFragmentManager
                // The confirmation dialog carries the remove action for this one game, which may
                // be null; the child fragment manager ties the dialog to this fragment.
                val model = CommonDialogModel(
                    t.getString(R.string.my_favourite_games),
                    t.getString(R.string.confirm_to_remove_game_from_favourite_list),
                    t.getString(R.string.confirm),
                    t.getString(R.string.cancel),
                    FavouriteGameRemoveAction(t, it)
                )
                val dialog = CommonDialogFragment()
                manager.showCommonDialog(model, dialog)
            }

            21 -> {
                val t = target as AuthenticateGameFragment
                val it = value as String?
                if (!it.isNullOrEmpty()) {
                    // A non-empty password is copied with an empty label; an empty or null one
                    // shows a message instead.
                    t.copyToClipboard("", it)
                } else {
                    t.showMessage(t.getString(R.string.password_is_empty))
                }
            }

            22 -> {
                val t = target as FavoriteGameFragment
                val manager = t.childFragmentManager
                // Same dialog as kind 20, but the confirm action clears the whole favourite list
                // for this fragment.
                val model = CommonDialogModel(
                    t.getString(R.string.my_favourite_games),
                    t.getString(R.string.confirm_to_remove_all_game_from_favourite_list),
                    t.getString(R.string.confirm),
                    t.getString(R.string.cancel),
                    RemoveAllFavouritesAction(t)
                )
                val dialog = CommonDialogFragment()
                manager.showCommonDialog(model, dialog)
            }

            23 -> {
                val t = target as GameListViewModel
                // The current game type, provider and category are packed into one GameDetail
                // under "OBJECT" and published as GAME_FILTER; clearEvent is signalled afterwards.
                t.eventSubscribeManager.publish(
                    ActionIntent(
                        EventType.GAME_FILTER,
                        Intent().apply {
                            putExtra(
                                "OBJECT",
                                GameDetail(
                                    t.selectedGameType.m(),
                                    t.selectedProvider.m(),
                                    t.selectedCategory.m()
                                )
                            )
                        }
                    )
                )
                t.clearEvent.f(Unit)
            }

            24 -> {
                val t = target as GameLaunchViewModel
                val it = value as ActionIntent
                when (it.action) {
                    EventType.GAME_FILTER -> {
                        val intent = it.intent
                        if (intent != null) {
                            // API 33 and above uses the typed getSerializableExtra; older versions
                            // use the untyped call and an is-check, so a wrong type is ignored on
                            // both paths.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                val serializableExtra = intent.getSerializableExtra("OBJECT", GameDetail::class.java)
                                if (serializableExtra != null) {
                                    t.pendingModel.f(serializableExtra)
                                }
                            } else {
                                @Suppress("DEPRECATION")
                                val serializableExtra = intent.getSerializableExtra("OBJECT")
                                if (serializableExtra is GameDetail) {
                                    t.pendingModel.f(serializableExtra)
                                }
                            }
                        }
                        // This runs even when the intent had no usable GameDetail, so
                        // onModelChanged gets whatever pendingModel.m() returns if that is
                        // non-null.
                        t.pendingModel.m()?.let(t::onModelChanged)
                    }
                    else -> {}
                }
            }

            // The value is not read; every event reloads the games.
            25 -> (target as GameListViewModel3).loadGames()
            26 -> {
                val t = target as ProductListViewModel
                val selectedLanguage = t.sessionManager.currency?.selectedLanguage
                val currency = t.sessionManager.currency?.currency
                val product = t.productCover.m()?.info?.product
                var uniqueCode: String? = null
                // uniqueCode is the gameCode of the first game when the list is non-empty; for an
                // empty or missing list it stays null.
                if (!t.productCover.m()?.games.isNullOrEmpty()) {
                    uniqueCode = t.productCover.m()?.games?.let { (it.firstOrNull() as Game?) }?.gameCode
                }

                // Language and currency come from the saved session and may be null;
                // LoginGameCallback also receives the product.
                t.state.f(LoadingState.DISPLAY_LOADING)
                t.subscribeResult(
                    GameRepository.getProductGames(selectedLanguage, currency, product, uniqueCode),
                    LoginGameCallback(t, product),
                    ErrorRelay(t)
                )
            }

            27 -> {
                val t = target as FavouriteGamesViewModel
                val index = value as Int?
                val item = t.popularGames.m()?.let { list -> index?.let { list.getOrNull(it) } as PopularGame? }

                if (item != null) {
                    t.state.f(LoadingState.DISPLAY_LOADING)

                    // The request body combines session language and currency with the chosen
                    // game's wallet, product game id and game code.
                    t.subscribeResult(
                        GameRepository.addRemoveFavourite(
                            RemoveFavoriteGameParam().apply {
                                lang = t.sessionManager.currency?.selectedLanguage
                                cur = t.sessionManager.currency?.currency
                                wallet = item.wallet
                                productGameId = item.productGameId
                                gameCode = item.gameCode
                            }
                        ),
                        FavouriteRemoveHandler(t),
                        ErrorForwarder3(t)
                    )
                }
            }

            28 -> {
                val t = target as ConstraintPhotoBinding
                val it = value as Banners
                // The banner's mobile field is passed to setImageURI on the photo view.
                t.photo.setImageURI(it.mobile)
            }

            else -> {
                val t = target as AnnouncementsViewModel
                // Fallback branch: the value, possibly null, is passed to selectedPage.
                val it = value as Int?
                t.selectedPage.f(it)
            }
        }
    }
}
