/*
 * Routes values from Rx streams, and failures from Play services tasks, to one of many UI or
 * view-model actions, chosen by the integer kind fixed when the dispatcher is built. accept casts
 * target and the incoming value to the types that kind expects. It then updates loading views on
 * the UI thread, shows info or dialogs, starts activities with extras, or pushes values into
 * relays and adapters. onFailure ignores kind entirely. A kind paired with the wrong target or
 * value type fails at the cast with ClassCastException, which nothing here catches.
 */
package app.dispatch

import android.content.Intent
import android.net.Uri
import app.auth.AccountViewModel
import app.auth.SecuritySetupViewModel
import app.base.BaseActivity
import app.base.BaseDialogFragment
import app.base.BaseFragment
import app.base.BaseSheetFragment
import app.base.DropdownItem
import app.base.LoadingState
import app.base.WebViewData
import app.model.FavouriteGameState
import app.model.GiftAction
import app.core.DynamicLinkHandler
import app.model.ExternalLink
import app.model.GameDetail
import app.games.FavouriteGameViewModel
import app.games.GameLaunchViewModel
import app.games.GameLauncherViewModel
import app.games.GameListViewModel
import app.games.GameProviderViewModel
import app.games.ProductListViewModel
import app.game.dialog.AuthenticateGameFragment
import app.game.dialog.FavoriteGameFragment
import app.game.dialog.PopularGameFragment
import com.google.android.gms.tasks.OnFailureListener
import app.model.AuthLineUserModel
import app.register.RegionDialogFragment
import app.register.RegularSignUpFragment
import io.reactivex.rxjava3.functions.Consumer
import app.ui.binding.BannerItemBinding
import app.ui.binding.CaptchaFormBinding
import app.ui.binding.LoginFormBinding2
import app.ui.binding.RadioListBinding
import com.evneren.eubet.R
import com.evneren.eubet.base.BaseWebViewActivity
import com.evneren.eubet.common.activity.SpinnerPickerActivity
import com.evneren.eubet.module.authenticate.ui.activity.CustomSplashScreenActivity
import com.evneren.eubet.module.authenticate.ui.activity.LineRegisterActivity
import com.evneren.eubet.module.authenticate.ui.activity.SplashScreenActivity
import com.evneren.eubet.module.game.ui.activity.GameActivity
import com.evneren.eubet.module.game.ui.activity.GameBrowserActivity
import com.evneren.eubet.module.game.ui.activity.GameFilterActivity
import com.evneren.eubet.module.game.ui.activity.GameVendorActivity
import com.evneren.eubet.module.main.ui.activity.MainActivity
import com.evneren.eubet.module.main.ui.activity.TutorialContentActivity
import com.evneren.eubet.server.response.FavoriteGame
import com.evneren.eubet.server.response.ProductListCover

/**
 * Shared listener that routes each callback to the handler selected by [kind],
 * using [target] as the object the handler works on.
 */
class CallbackDispatcher(@JvmField val kind: Int, @JvmField val target: Any) : OnFailureListener,
    Consumer<Any?> {

    /**
     * The casts of target and value are outside every try block, so a type mismatch for the kind
     * propagates to the caller, such as the Rx subscriber.
     */
    override fun accept(it: Any?) {
        when (kind) {
            1 -> {
                val self = target as BaseActivity
                // The value is nullable, and a null state matches no branch below, so it falls to
                // the empty else and does nothing.
                val it = it as LoadingState?
                when (it) {
                    LoadingState.FAILURE -> {
                        // The bound member reference becomes the Runnable. runOnUiThread runs it
                        // at once when already on the main thread and otherwise posts it to the
                        // main looper.
                        var action = (self::failureState)
                        try {
                            self.runOnUiThread(action)
                            // Returning right after scheduling means the catch path is the only
                            // way to leave the when through its end.
                            return
                        } catch (e: Exception) {
                            // An exception thrown while scheduling, or by the handler itself when
                            // it runs synchronously on the main thread, is printed and swallowed
                            // rather than passed on.
                            e.printStackTrace()
                        }
                    }
                    LoadingState.SUCCESS -> {
                        var action = (self::successState)
                        try {
                            self.runOnUiThread(action)
                            return
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    LoadingState.LOADING -> {
                        // LOADING, END_LOADING, NO_INTERNET and TIMEOUT stop the pull-to-refresh
                        // spinner before calling their handler, but FAILURE and SUCCESS leave it
                        // as it is. The layout may be absent, so it is cleared only when present.
                        val swipeRefreshLayout = self.swipeRefreshLayout
                        if (swipeRefreshLayout != null) swipeRefreshLayout.isRefreshing = false
                        var action = (self::loading)
                        try {
                            self.runOnUiThread(action)
                            return
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    LoadingState.END_LOADING -> {
                        val swipeRefreshLayout = self.swipeRefreshLayout
                        if (swipeRefreshLayout != null) swipeRefreshLayout.isRefreshing = false
                        var action = (self::endLoading)
                        try {
                            self.runOnUiThread(action)
                            return
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    LoadingState.NO_INTERNET -> {
                        val swipeRefreshLayout = self.swipeRefreshLayout
                        if (swipeRefreshLayout != null) swipeRefreshLayout.isRefreshing = false
                        var action = (self::noInternetLoadingState)
                        try {
                            self.runOnUiThread(action)
                            return
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    LoadingState.TIMEOUT -> {
                        val swipeRefreshLayout = self.swipeRefreshLayout
                        if (swipeRefreshLayout != null) swipeRefreshLayout.isRefreshing = false
                        var action = (self::timeOutLoadingState)
                        try {
                            self.runOnUiThread(action)
                            return
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    else -> {}
                }
            }
            
            
            2 -> {
                val self = target as BaseSheetFragment
                // A null Int ends the call, so showInfo only ever gets a non-null value captured
                // by the lambda below.
                val it = it as Int?
                if (it != null) {
                    Unit
                } else
                    return
                val activity = self.requireActivity()
                // requireActivity throws IllegalStateException if the fragment is detached. A
                // finishing activity gets no info shown.
                if (activity.isFinishing) return
                val activity1 = self.requireActivity()
                var action = { self.showInfo(it) }
                activity1.runOnUiThread(action)
            }
            3 -> {
                val self = target as BaseDialogFragment
                // Null and empty strings both end the call, so showInfoDialog only sees text with
                // at least one character.
                val it = it as String?
                if (!(it == null || it.isEmpty())) {
                    Unit
                } else
                    return
                val activity = self.requireActivity()
                if (activity.isFinishing) return
                val activity1 = self.requireActivity()
                var action = { self.showInfoDialog(it) }
                activity1.runOnUiThread(action)
            }
            // Same flow as kind 2, but for a BaseFragment target.
            4 -> {
                val self = target as BaseFragment
                val it = it as Int?
                if (it != null) {
                    Unit
                } else
                    return
                val activity = self.requireActivity()
                if (activity.isFinishing) return
                val activity1 = self.requireActivity()
                var action = { self.showInfo(it) }
                activity1.runOnUiThread(action)
            }
            5 -> {
                val self = target as SpinnerPickerActivity
                // Unchecked cast. The list, possibly null, goes to updateList unchanged, and
                // nothing happens while the adapter relay holds no value.
                val it = it as ArrayList<DropdownItem>?
                val spinnerAdapter = self.adapter.value
                if (spinnerAdapter != null) spinnerAdapter.updateList(it)
            }
            7 -> {
                val self = target as CustomSplashScreenActivity
                val value = it as Unit
                // NEW_TASK together with CLEAR_TASK empties the existing task, so MainActivity
                // becomes its root. finish then closes the splash screen as well.
                val intent = Intent(self.packageContext, MainActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                self.startActivity(intent)
                self.finish()
            }
            8 -> {
                val self = target as LineRegisterActivity
                val it = it as WebViewData
                // The viewer receives the address under "URL" and the title id under "ID".
                val intent = Intent(self.packageContext, BaseWebViewActivity::class.java)
                intent.putExtra("URL", it.url)
                intent.putExtra("ID", it.titleId)
                self.startActivity(intent)
            }
            9 -> {
                val self = target as SplashScreenActivity
                val it = it as GiftAction
                val intent = Intent(self.packageContext, TutorialContentActivity::class.java)
                // The GiftAction goes through the "OBJECT" extra, so it must be one of the types
                // putExtra accepts.
                intent.putExtra("OBJECT", it)
                self.startActivity(intent)
                // The new screen slides up, and exit animation 0 means the splash screen has no
                // exit animation.
                self.overridePendingTransition(R.anim.slide_in_up, 0)
            }
            10 -> {
                // The string, null included, goes straight into the spinner's edit text.
                val self = target as LoginFormBinding2
                val it = it as String?
                self.spinnerB.setEditTextText(it)
            }
            11 -> {
                // The string, null included, becomes the OTP prefix label.
                val self = target as CaptchaFormBinding
                val it = it as String?
                self.spinnerThird.setOtpPrefixLabel(it)
            }
            12 -> {
                val self = target as RegionDialogFragment
                // Each Unit emission closes the region dialog.
                val value = it as Unit
                self.dismiss()
            }
            13 -> {
                val self = target as RegularSignUpFragment
                val it = it as AuthLineUserModel
                val intent = Intent(self.activity, LineRegisterActivity::class.java)
                // The "STRING" extra names the screen being opened, alongside the user model under
                // "OBJECT".
                intent.putExtra("STRING", "LineRegisterActivity")
                intent.putExtra("OBJECT", it)
                self.startActivity(intent)
            }
            14 -> {
                val self = target as SecuritySetupViewModel
                // Forwards the chosen string, null included, into the registerMethod relay.
                val it = it as String?
                self.registerMethod.accept(it)
            }
            15 -> {
                val self = target as AccountViewModel
                val value = it as Unit
                val versionName = "3.7.0"
                val versionCode = "300100034"
                // Publishes a label in the form name (code) before loadAppVersion is called.
                self.stringSubject.accept("$versionName ($versionCode)")
                self.loadAppVersion()
            }
            16 -> {
                val self = target as GameActivity
                val it = it as GameDetail
                // Opens the filter screen with the selected game passed as "OBJECT".
                val intent = Intent(self.packageContext, GameFilterActivity::class.java)
                intent.putExtra("OBJECT", it)
                self.startActivity(intent)
            }
            17 -> {
                val self = target as GameFilterActivity
                val it = it as Int?
                val filterAdapter = self.gameTypeAdapter.value
                // The Int, possibly null, becomes the selected position, but only when the adapter
                // relay has a value.
                if (filterAdapter != null) filterAdapter.selectedPosition = it
            }
            18 -> {
                val self = target as RadioListBinding
                val value = it as Unit
                self.radioGroup.check(0)
            }
            19 -> {
                val self = target as GameVendorActivity
                val it = it as GameDetail
                // Opens the game screen for the chosen detail and finishes the vendor screen, so
                // back does not return to it.
                val intent = Intent(self.packageContext, GameActivity::class.java)
                intent.putExtra("OBJECT", it)
                self.startActivity(intent)
                self.finish()
            }
            20 -> {
                val self = target as AuthenticateGameFragment
                val it = it as ExternalLink
                val webLink = it.url
                val link = it.fallbackUrl
                // The intent starts out pointing at the primary url, so the resolve check below
                // tests whether any installed activity can open it.
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(webLink))
                // with no app able to open the link, use the fallback address in a browser
                val resolveInfo = self
                    .requireActivity()
                    .applicationContext
                    .packageManager
                    .queryIntentActivities(intent, 0)
                val learnMore = if (resolveInfo.isEmpty()) {
                    var fallback = link
                    if (fallback != null && !fallback.startsWith("https://") && !fallback.startsWith("http://")) {
                        fallback = "https://" + fallback
                    }
                    fallback
                } else {
                    it.url
                }
                // A null chosen address, either a missing fallback or a null url, ends the call
                // without starting anything.
                if (learnMore == null) return
                // Swaps the data on the same ACTION_VIEW intent, so the chosen address is the one
                // opened.
                intent.data = Uri.parse(learnMore)
                self.startActivity(intent)
            }
            21 -> {
                val self = target as FavoriteGameFragment
                val it = it as WebViewData
                // Kinds 21 and 22 build the same browser intent for two fragments, with the title
                // passed under "WALLET".
                val intent = Intent(self.requireContext(), GameBrowserActivity::class.java)
                intent.putExtra("URL", it.url)
                intent.putExtra("WALLET", it.title)
                self.startActivity(intent)
            }
            22 -> {
                val self = target as PopularGameFragment
                val it = it as WebViewData
                val intent = Intent(self.requireContext(), GameBrowserActivity::class.java)
                intent.putExtra("URL", it.url)
                intent.putExtra("WALLET", it.title)
                self.startActivity(intent)
            }
            23 -> {
                val self = target as BannerItemBinding
                val it = it as ProductListCover
                // Each field reads through a nullable info object, so a cover without info sets
                // both texts and the image URI to null.
                self.subtitleText.text = it.info?.productName
                self.titleText.text = it.info?.bannerDesc
                self.imageView.setImageURI(it.info?.banner)
            }
            24 -> {
                val self = target as GameLauncherViewModel
                val it = it as Unit
                // The language event fires only while the downloadUrl relay holds a value, and
                // each Unit emission resends that current value.
                val langModel = self.downloadUrl.value
                if (langModel != null) {
                    self.selectedLanguageEvent.accept(langModel)
                }
            }
            
            25 -> {
                val self = target as FavouriteGameViewModel
                val it = it as FavoriteGame
                // Forwards the toggled game to the favourite event relay.
                self.favouriteToggleEvent.accept(it)
            }
            
            26 -> {
                val self = target as GameListViewModel
                val it = it as Unit
                // Rebuilds type, provider and category selection from the current gameState and
                // the session's home cover. Each selection is pushed before its index is computed,
                // so the index reflects the new value.
                val gameDetail = self.gameState.value
                val relays = self.selectedGameType
                if (gameDetail != null) {
                    val gameType = gameDetail.gameType
                    if (gameType != null) {
                        relays.accept(gameType)
                    }
                }
                val sessionManager = self.sessionManager
                val cover = sessionManager.homeCover
                val relay = self.gameState
                if (cover != null) {
                    val gameTypes = cover.gameTypeList
                    if (gameTypes != null) {
                        // indexOf gives -1 when the selected type is missing from the list, or
                        // when no type was ever selected.
                        val indexOf = gameTypes.indexOf(relays.value)
                        self.typeIndex.accept(indexOf)
                        self.gameTypes.accept(gameTypes)
                        // The game list loads only after typeIndex and gameTypes are published,
                        // and only when the home cover has a type list.
                        self.loadGameList()
                        val key = relay.value
                        val relays2 = self.selectedProvider
                        if (key != null) {
                            val gameProvider = key.gameProvider
                            if (gameProvider != null) {
                                relays2.accept(gameProvider)
                            }
                        }
                        val gameProviders = self.gameProviders.value
                        if (gameProviders != null) {
                            // providerIndex is updated only when the gameProviders relay already
                            // has a list, and becomes -1 when the provider is missing from it.
                            val indexOf = gameProviders.indexOf(relays2.value)
                            self.providerIndex.accept(indexOf)
                        }
                        self.updateShowLogin()
                    }
                }
                val detail = relay.value
                val category = self.selectedCategory
                if (detail != null) {
                    val favouriteState = detail.favouriteState
                    if (favouriteState != null) {
                        category.accept(favouriteState)
                        // Unchecked cast of the categories relay value.
                        val categories = self.categories.value as ArrayList<FavouriteGameState?>?
                        val indexOf = if (categories != null) {
                            categories.indexOf(category.value)
                        } else
                            0
                        self.categoryIndex.accept(indexOf)
                    }
                }
            }
            
            27 -> {
                val self = target as GameLaunchViewModel
                val it = it as GameDetail
                // Forwards the detail into selectedModel.
                self.selectedModel.accept(it)
            }
            28 -> {
                val self = target as GameProviderViewModel
                val value = it as Unit
                // loading becomes true only for a non-empty access token. A missing user cover, a
                // null token or an empty token all give false.
                self.loading.accept(!self.sessionManager.userCover?.accessToken.isNullOrEmpty())
                val gameType = self.gameType.value
                if (gameType != null) {
                    val gameTypeName = gameType.typeName
                    if (gameTypeName != null) {
                        // The search query is set only when both the game type and its name are
                        // non-null.
                        self.searchQuery.accept(gameTypeName)
                    }
                }
                // Looks up the session's product by the current type key. A missing entry, a null
                // product, or a null or empty game list all publish EMPTY.
                val gameList = self.sessionManager.gameTypes[self.gameType.value?.type]?.product?.gameList
                if (gameList == null || gameList.isEmpty()) {
                    self.gameListState.accept(LoadingState.EMPTY)
                } else {
                    // Repeats the lookup, and if any step is null, returns without updating
                    // providers.
                    val gameCategory = self.sessionManager.gameTypes[self.gameType.value?.type]?.product
                    val accessTokenPositionProvider = self.providers
                    if (gameCategory == null) {
                        return
                    }
                    val providerList = gameCategory.gameList ?: return
                    accessTokenPositionProvider.accept(providerList)
                }
            }
            else -> {
                // Every kind not matched above, including 6 and anything beyond 28, treats target
                // as a ProductListViewModel and the value as a GameDetail.
                val self = target as ProductListViewModel
                val it = it as GameDetail
                self.gameInfo.accept(it)
            }
        }
    }

    /**
     * This runs for every failure whatever kind is set, so target must be a DynamicLinkHandler
     * when this dispatcher is used as an OnFailureListener. The pending link parameter is dropped on
     * any failure, and the exception is not inspected.
     */
    override fun onFailure(e: Exception) {
        val self = target as DynamicLinkHandler
        self.linkParam = null
    }
}
