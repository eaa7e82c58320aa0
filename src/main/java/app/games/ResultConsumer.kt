/*
 * Routes one incoming value to one of many view models, activities, fragments or view bindings,
 * chosen by the caseId fixed at construction. Each branch casts target to the single type it
 * expects, so caseId and target must be paired to match or the cast throws ClassCastException.
 * Most branches either start a repository request through subscribeResult with handler objects
 * that keep a reference to the view model, push a value or event into a view model field, or open
 * an activity or dialog. Branch 5 is the largest: it rebuilds two quick action lists from session
 * data and attaches their click handlers.
 */
package app.games

import android.content.Intent
import android.os.Bundle
import app.base.LoadingState
import app.base.WebViewData
import app.bonus.gift.AnnouncementsViewModel
import app.bonus.gift.ErrorInfoHandler
import app.bonus.gift.QuickActionAddedHandler
import app.bonus.gift.QuickActionToggleHandler
import app.bonus.gift.QuickActionsViewModel
import app.bonus.gift.RandomBonusViewModel
import app.bonus.gift.RootResponseHandler
import app.dialogs.BlogFragment
import app.dialogs.EventFragment
import app.dialogs.MessageCenterFragment
import app.dialogs.MessageDetailsDialogFragment
import app.dialogs.PromotionDialogFragment
import app.dialogs.PromotionFragment
import app.dialogs.VipFragment
import app.model.FundsAction
import app.model.GiftAction
import app.model.GameDetail
import app.register.LoginFragment
import app.ui.binding.LottieListBinding
import app.ui.binding.SpinnerListBinding
import app.ui.binding.SwitchSettingsBinding
import app.ui.visibilityFor
import app.ui.showFragment
import app.ui.updateValidation
import app.viewmodel.BlogViewModel2
import app.viewmodel.ContactUsViewModel
import app.viewmodel.ContactUsViewModel2
import app.viewmodel.CurrencyCodeViewModel
import app.viewmodel.EventListViewModel
import app.viewmodel.FingerprintViewModel
import app.viewmodel.MainViewModel
import app.viewmodel.MessagesViewModel
import app.viewmodel.PasswordResetViewModel
import app.viewmodel.ProfileViewModel
import app.viewmodel.QuickJoinViewModel
import app.viewmodel.SearchViewModel
import com.evneren.eubet.R
import com.evneren.eubet.base.BaseWebViewActivity
import com.evneren.eubet.module.main.ui.activity.BlogActivity
import com.evneren.eubet.module.main.ui.activity.EventCampaignActivity
import com.evneren.eubet.module.wallet.ui.activity.WalletContainerActivity
import com.evneren.eubet.server.body.LogoutParams
import com.evneren.eubet.server.response.ArticleData
import com.evneren.eubet.server.response.FavoriteGame
import com.evneren.eubet.server.response.GameType
import com.evneren.eubet.server.response.PromoArr
import com.evneren.eubet.server.response.PromoContentType
import com.evneren.eubet.server.response.QuickActions
import zh.b_2
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

// Shared consumer: caseId selects which handler receives the emitted value for the given target.
class ResultConsumer(@JvmField val caseId: Int, @JvmField val target: Any?) : b_2<Any?> {
    /**
     * Where a branch reads elem it casts it as well. The non-nullable casts (elem as Boolean,
     * WebViewData, PromoContentType) throw on a null elem. Branches 3, 5, 6, 14, 17 through 24,
     * 27, 28 and else never read elem.
     */
    override fun a(elem: Any?) {
        when (caseId) {
            0 ->  {
                val vm = target as FavouriteGameViewModel
                val game = elem as FavoriteGame?
                vm.state.f(LoadingState.DISPLAY_LOADING)
                val language = vm.language.m()
                val currency = vm.currency.m()
                // A null game still sends the request, with null productName and gameCode.
                vm.subscribeResult(
                    vm.repo.getLoginGame(language, currency, game?.productName, game?.gameCode),
                    LoginGameResultHandler(vm, game),
                    FavouriteErrorHandler(vm)
                )
            }

            1 ->  {
                val vm = target as GameLaunchViewModel
                val detail = elem as GameDetail?
                vm.selectedModel.f(detail)
            }

            2 ->  {
                val vm = target as GameListViewModel
                val type = elem as GameType?
                vm.selectedGameType.f(type)
            }

            3 ->  {
                val vm = target as GameListViewModel3
                vm.loadGames()
            }

            4 ->  {
                val vm = target as AnnouncementsViewModel
                // True stores today's date under the check-in key; false stores an empty string.
                // In both cases the cached copy on sessionManager is set to the same text, the
                // shown flag is set to b, and refreshEvent fires.
                val b = elem as Boolean
                vm.sessionManager.sharedPreference.run {
                    if (b) {
                        // The pattern gives a two-digit day, an abbreviated month name in the
                        // device's default locale and a four-digit year, so the stored text
                        // depends on the locale at write time.
                        val sdf = SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault())
                        val mCalendar: Calendar = Calendar.getInstance()
                        val dates = sdf.format(mCalendar.getTime())
                        putString("APP_PREFERENCE_DATE_FOR_DAILY_CHECK_IN", dates)
                        vm.sessionManager.cachedDailyCheckInDate = dates
                    } else {
                        putString("APP_PREFERENCE_DATE_FOR_DAILY_CHECK_IN", "")
                        vm.sessionManager.cachedDailyCheckInDate = ""
                    }
                }
                vm.sessionManager.sharedPreference.putBoolean("APP_PREFERENCE_SHOWN_DAILY_CHECK_IN", b)
                vm.refreshEvent.f(Unit)
            }

            5 ->  {
                val vm = target as RandomBonusViewModel
                // The tutorial runs once. The flag is read first, and only when it was false is it
                // set to true and a QUICK_ACTION navigation event sent after the block.
                val i = vm.sessionManager.sharedPreference.getBoolean("IS_SHOWN_QUICK_ACTION_TUTORIAL")
                var showTutorial = false

                vm.sessionManager.sharedPreference.apply {
                    if (!i) {
                        putBoolean("IS_SHOWN_QUICK_ACTION_TUTORIAL", true)
                        showTutorial = true
                    }
                }

                if (showTutorial) vm.navigationEvent.f(GiftAction.QUICK_ACTION)

                // Three working lists: locked and editable come from homeCover.quickActions, and
                // selected comes from sessionManager.quickActions. A null homeCover or list leaves
                // that list empty. addAll copies references, so the flag changes below alter the
                // session's own entries.
                val locked = ArrayList<QuickActions?>()
                vm.sessionManager.homeCover?.apply {
                    locked.addAll(quickActions?.locked ?: arrayListOf())
                }
                val editable = ArrayList<QuickActions?>()
                vm.sessionManager.homeCover?.apply {
                    editable.addAll(quickActions?.editable ?: arrayListOf())
                }
                val selected = ArrayList<QuickActions?>()
                vm.sessionManager.quickActions?.apply {
                    selected.addAll(this)
                }

                // Locked entries get editable = false, while editable and selected entries get
                // true.
                with(locked) {
                    this?.forEach { locked ->
                        locked?.apply {
                            locked.editable = false
                        }
                    }
                }
                with(editable) {
                    forEach { editable ->
                        editable?.apply {
                            editable.editable = true
                        }
                    }
                }
                with(selected) {
                    forEach { selected ->
                        selected?.apply {
                            selected.editable = true
                        }
                    }
                }
                // The first adapter's order is the locked entries, then the selected entries, then
                // the view_all entry last. Editable entries that are not selected are left out of
                // it.
                val items = ArrayList<QuickActions?>()
                locked?.apply {
                    items.addAll(this)
                }
                items.addAll(selected)
                // Trailing "view all" entry
                items.add(
                    QuickActions(
                        "", "", "", "view_all", "view_all", "",
                        true, R.drawable.ic_quick_action_view_all, false
                    )
                )
                // If an adapter is null, replaceItems is skipped and nothing else fails.
                val quickActionsAdapter = vm.quickActions.m()
                quickActionsAdapter?.replaceItems(items)

                // Collects every editable entry whose type and game type match a selected entry. An
                // editable entry that matches several selected entries is added more than once,
                // but the subtract below removes it all the same.
                val exclude = ArrayList<QuickActions?>()
                for (edit in editable) {
                    for (selected in selected) {
                        if (edit?.type == selected?.type && edit?.gameType == selected?.gameType) {
                            exclude.add(edit)
                        }
                    }
                }
                // subtract compares by equals and returns a set, so repeats inside editable
                // collapse to one while order is kept. Example: editable A, B, C with B matching a
                // selected entry gives exclude [B] and included {A, C}.
                val included = editable.subtract(exclude)
                val items2 = included.toMutableList()
                // Entries offered for adding are marked isAdded = false before going to the second
                // adapter.
                items2.forEach { data ->
                    data?.apply {
                        data.isAdded = false
                    }
                }
                val addQuickAdapter = vm.addedQuickActions.m()
                addQuickAdapter?.replaceItems(ArrayList(items2))

                // Click listeners are attached after both adapters have their items, and each
                // handler holds vm.
                vm.quickActions.m()?.apply {
                    itemClickListener = QuickActionToggleHandler(viewModel = vm)
                }

                vm.addedQuickActions.m()?.apply {
                    itemClickListener = QuickActionAddedHandler(vm = vm)
                }
            }

            6 ->  {
                val vm = target as QuickActionsViewModel
                // Language and cur come from the session's currency; a null currency leaves both
                // null in the request.
                val param = LogoutParams()
                vm.sessionManager.run {
                    param.language = currency?.selectedLanguage
                    param.cur = currency?.currency
                }
                vm.state.f(LoadingState.DISPLAY_LOADING)

                // Same order as branch 0: the loading state is pushed first, and results go to
                // RootResponseHandler, errors to ErrorInfoHandler.
                vm.subscribeResult(vm.repo.logout(param), RootResponseHandler(vm), ErrorInfoHandler(vm))
            }
            7 ->  {
                val activity = target as BlogActivity
                val p = elem as Int?
                val adapter = activity.categoryAdapter.m()
                // A null position is passed on unchanged, and nothing happens when the adapter is
                // null.
                adapter?.selectedPosition = p
            }

            8 ->  {
                val activity = target as EventCampaignActivity
                val data = elem as WebViewData
                // The URL and title go into the "URL" and "STRING" extras. Branch 12 uses the same
                // keys, so BaseWebViewActivity gets the same input from both screens.
                activity.packageContext.apply {
                    val intent = Intent(this, BaseWebViewActivity::class.java)
                    intent.putExtra("URL", data.url)
                    intent.putExtra("STRING", data.title)
                    activity.startActivity(intent)
                }
            }

            9 ->  {
                val binding = target as SwitchSettingsBinding
                val b = elem as Boolean
                binding.switch1.apply {
                    isChecked = b
                }
            }

            10 ->  {
                val binding = target as LottieListBinding
                val b = elem as Boolean
                binding.headerLayout.button.apply {
                    // All three views take the same visibilityFor(!b, false) result, so they show
                    // and hide together, opposite to b.
                    visibility = visibilityFor(!b, false)
                }
                binding.headerLayout.spinnerInput.apply {
                    visibility = visibilityFor(!b, false)
                }
                binding.firstButton.apply {
                    visibility = visibilityFor(!b, false)
                }
            }

            11 ->  {
                val fragment = target as BlogFragment
                val items = elem as ArrayList<ArticleData>?
                fragment.articlesRelay.onNext(items ?: ArrayList())

                // An empty relay sets the EMPTY state on viewModel5 and leaves the adapter as it
                // was. Otherwise the adapter gets the new items.
                if (fragment.articlesRelay.value.isNullOrEmpty()) {
                    val vm = fragment.viewModel5
                    vm.state.f(LoadingState.EMPTY)
                } else {
                    val adapter = fragment.adapterRelay.value
                    adapter?.replaceItems(items)
                }
            }

            12 ->  {
                val fragment = target as EventFragment
                fragment.requireContext().apply {
                    val data = elem as WebViewData
                    val intent = Intent(this, BaseWebViewActivity::class.java)
                    intent.putExtra("URL", data.url)
                    intent.putExtra("STRING", data.title)
                    fragment.startActivity(intent)
                }
            }

            13 ->  {
                val fragment = target as MessageCenterFragment
                val p = elem as Int?
                val adapter = fragment.adapterRelay.value
                // p!! throws NullPointerException on a null position, and get throws for an index
                // out of range. The item at p is marked read and its row redrawn before the dialog
                // opens.
                val fetchAdapter = adapter?.items?.get(p!!)
                fetchAdapter?.read = 1

                val adapterAlert = fragment.adapterRelay.m()
                adapterAlert?.notifyItemChanged(p!!)


                // Title and content are read from messagesRelay at the same index used for
                // adapterRelay. The dialog shows the clicked message only if both hold messages in
                // the same order.
                val message = fragment.messagesRelay.m()?.get(p!!)?.title
                val content = fragment.messagesRelay.m()?.get(p!!)?.content

                // The title travels as "STRING" and the content as "STRING2".
                val dialog = MessageDetailsDialogFragment().apply {
                    val args = Bundle()
                    args.putString("STRING", message)
                    args.putString("STRING2", content)
                    arguments = args
                }
                dialog.show(fragment.childFragmentManager, MessageDetailsDialogFragment::class.java.simpleName)
            }

            14 ->  {
                val dialog = target as PromotionDialogFragment
                // The activity's fragment manager is read before dismiss, while the dialog is
                // still attached; requireActivity throws when there is no activity.
                val loginFragment = LoginFragment()
                showFragment(loginFragment, dialog.requireActivity().supportFragmentManager)
                dialog.dismiss()
            }

            15 ->  {
                val binding = target as SpinnerListBinding
                val data = elem as PromoContentType
                binding.spinnerInput.setEditTextText(data.label)
            }

            16 ->  {
                val fragment = target as PromotionFragment
                val data = elem as PromoArr?
                fragment.requireContext().apply {
                    // The wallet screen receives the promo under "OBJECT" and FundsAction.TRANSFER
                    // under "TYPE". A null promo is still put, as a null extra.
                    val intent = Intent(this, WalletContainerActivity::class.java)
                    intent.putExtra("OBJECT", data)
                    intent.putExtra("TYPE", FundsAction.TRANSFER)
                    fragment.startActivity(intent)
                }
            }

            17 ->  {
                val dialog = target as VipFragment
                dialog.setupWebView()
            }

            18 ->  {
                val vm = target as ContactUsViewModel
                vm.contactUsData.m()?.apply {
                    // Only a non-null facebook value is passed on; otherwise contactUsText keeps
                    // its previous value.
                    facebook?.let { vm.contactUsText.f(it) }
                }
            }

            19 ->  {
                val vm = target as MainViewModel
                // A missing appVersion or logData gives an empty list, which is still sent to
                // logs.
                val data = vm.appVersion.m()?.logData ?: ArrayList()
                vm.logs.f(data)

                val size = data.size
                // The string follows the count: 2 or more entries pick new_updates_available,
                // while 1 or 0 pick new_update_available.
                val versionText = if (size > 1) R.string.new_updates_available else R.string.new_update_available
                vm.unreadCount.f(versionText)
            }

            20 ->  {
                val vm = target as BlogViewModel2
                vm.isRefreshing.f(true)
            }

            21 ->  {
                val vm = target as ContactUsViewModel2
                // A null anywhere in the chain, or a null result from toContactUsData, leaves
                // contactUsData untouched.
                vm.sessionManager.homeCover?.cms?.cmsContactUs?.let {
                        vm.languageManager.toContactUsData(it)?.let { vm.contactUsData.f(it) }
                    }
            }

            22 ->  {
                val vm = target as EventListViewModel
                vm.loadEvents()
            }

            23 ->  {
                val vm = target as CurrencyCodeViewModel
                vm.emitCurrencyCode()
            }

            24 ->  {
                val vm = target as MessagesViewModel

                vm.loadMessages()
            }

            25 ->  {
                val vm = target as SearchViewModel

                val item = elem as String?
                vm.selectedCurrency.f(item)
            }

            26 ->  {
                val vm = target as PasswordResetViewModel
                // elem must be a non-null Boolean here. It is passed with the string resource to
                // updateValidation on resetResult.
                vm.resetResult.updateValidation(R.string.promo_code_is_required, elem as Boolean)
            }

            27 ->  {
                val vm = target as ProfileViewModel
                // LIGHT is written under THEME_SELECTED in securityPreference before reloadEvent
                // fires, so anything reacting to the event reads the new value.
                vm.sessionManager.securityPreference.putString("THEME_SELECTED", "LIGHT")
                vm.reloadEvent.f(Unit)
            }

            28 ->  {
                val vm = target as QuickJoinViewModel
                vm.submitEvent.f(Unit)
            }

            else ->  {
                // Every caseId not matched above ends here, including negative values and values
                // above 28, so target must then be a FingerprintViewModel.
                val vm = target as FingerprintViewModel
                vm.retryTrigger.f(Unit)
            }

        }
    }
}
