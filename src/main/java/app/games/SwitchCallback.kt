/*
 * One class serves many screens: the constructor's kind picks which branch of a runs, and each
 * branch casts target to the type it expects, so a kind paired with a target of another type
 * throws ClassCastException. The payload t is cast per branch as well, to an index, flag, string,
 * float, list or model. Branches call load methods, show or hide views, start activities, show or
 * dismiss dialogs, edit adapter lists and hand values to the target's subjects through f. As a
 * failure listener, onFailure ignores the exception and runs target as a no-argument function.
 */
package app.games

import android.content.ComponentName
import android.content.Intent
import android.os.Bundle
import android.telephony.PhoneNumberUtils
import android.util.Log
import androidx.fragment.app.FragmentTransaction
import app.base.LoadingState
import app.bonus.gift.AnnouncementsViewModel
import app.bonus.gift.QuickActionsViewModel
import app.bonus.gift.RandomBonusViewModel
import app.dialogs.EventFragment
import app.dialogs.MessageCenterFragment
import app.dialogs.MessageDetailsDialogFragment
import app.dialogs.PrivacyModeInfoDialogFragment
import app.dialogs.PromoCodeDialogFragment
import app.dialogs.PromotionFragment
import app.home.AnnouncementDialogFragment
import app.home.BannerImageFragment
import app.ui.binding.ActivityThemeBinding
import app.ui.binding.FourRowBinding
import app.ui.binding.HomePagerBinding
import app.ui.binding.LottieListBinding
import app.ui.binding.SpinnerListBinding
import app.ui.binding.SwitchSettingsBinding
import app.ui.binding.WebViewItemBinding
import app.ui.showFragment
import app.ui.visibilityFor
import app.viewmodel.BlogViewModel
import app.viewmodel.BlogViewModel2
import app.viewmodel.ContactUsViewModel2
import app.viewmodel.CurrencyCodeViewModel
import app.viewmodel.MessageCenterViewModel
import app.viewmodel.MessagesViewModel
import app.viewmodel.SearchViewModel
import com.evneren.eubet.R
import com.evneren.eubet.module.game.ui.activity.GameVendorActivity
import com.evneren.eubet.module.home.ui.activity.ManageQuickActionActivity
import com.evneren.eubet.module.main.ui.activity.BlogActivity
import com.evneren.eubet.module.main.ui.activity.ContactUsActivity
import com.evneren.eubet.module.main.ui.activity.MessageCenterActivity
import com.evneren.eubet.module.main.ui.activity.SettingActivity
import com.evneren.eubet.server.body.RemoveFavoriteGameParam
import com.evneren.eubet.server.response.BlogCategory
import com.evneren.eubet.server.response.GameType
import com.evneren.eubet.server.response.PromoArr
import com.evneren.eubet.server.response.QuickActions
import com.google.android.gms.tasks.OnFailureListener
import kotlin.jvm.functions.Function0

/**
 * Any kind outside 0 to 28 reaches the else branch, which expects a SearchViewModel; when
 * registered as a failure listener, target must be a Function0.
 */
class SwitchCallback(
    val kind: Int,
    val target: Any,
) : zh.b_2<Any?>,
    OnFailureListener {

    /**
     * The expected type of t depends on kind, and branches that apply !! to it throw on null.
     */
    override fun a(t: Any?) {
        when (kind) {
            0 -> {
                val vm = target as ProductListViewModel
                vm.loadProducts()
            }
            1 -> {
                val vm = target as FavouriteGamesViewModel
                val index = t as Int?
                val game = vm.popularGames.m()?.get(index!!)
                // Reached after index!! and get, so a null index or one outside popularGames
                // throws before this check. If loadingState does not hold true, only reloadEvent
                // is triggered.
                if (vm.loadingState.m() == true) {
                    // A null game returns without any request, and a game with isFav true skips to
                    // favouriteCountEvent. Any other game gets a request.
                    if (game == null || game.isFav != true) {
                        if (game != null) {
                            // Language and currency come from the session's currency, or stay null
                            // if it is missing. Wallet, product id and code come from the tapped
                            // game.
                            val params = RemoveFavoriteGameParam()
                            params.lang = vm.sessionManager.currency?.selectedLanguage
                            params.cur = vm.sessionManager.currency?.currency
                            params.wallet = game.wallet
                            params.productGameId = game.productGameId
                            params.gameCode = game.gameCode
                            // The loading state is set before apiRequest so it is already in place
                            // while the request runs. Responses go to AddFavoriteGameHandler and
                            // errors to GameCodeErrorHandler2, both bound to this view model.
                            vm.state.f(LoadingState.DISPLAY_LOADING)
                            vm.apiRequest(vm.repo.addFavoriteGame(params), { AddFavoriteGameHandler(vm)(it) }, { GameCodeErrorHandler2(vm)(it) })
                        }
                        // Returning here keeps favouriteCountEvent for games that already carry
                        // isFav true.
                        return
                    }
                    // the game is already a favourite
                    vm.favouriteCountEvent.f(index)
                } else {
                    vm.reloadEvent.f(Unit)
                }
            }
            2 -> {
                val vm = target as ManageQuickActionActivity
                vm.finish()
            }
            3 -> {
                val vm = target as AnnouncementDialogFragment
                // The dismiss action runs before the dialog is dismissed. A null dismissAction is
                // skipped and the dialog still closes.
                vm.dismissAction?.onDismiss()
                vm.dismiss()
            }
            4 -> {
                val fragment = target as BannerImageFragment
                // The GameType travels under the key "OBJECT". A null t is put as a null extra
                // instead of failing the cast.
                val intent = Intent(fragment.requireContext(), GameVendorActivity::class.java)
                intent.putExtra("OBJECT", t as GameType?)
                fragment.startActivity(intent)
            }
            5 -> {
                val vm = target as HomePagerBinding
                vm.frameLayout.visibility = (t as Boolean?).visibilityFor(false)
            }
            6 -> {
                val vm = target as AnnouncementsViewModel
                vm.announcements.f((t as ArrayList<*>?).uncheckedCast())
            }
            7 -> {
                val vm = target as RandomBonusViewModel
                vm.quickActions.f(t.uncheckedCast())
            }
            8 -> {
                val vm = target as QuickActionsViewModel
                // loading is true only when the user has a non-empty access token.
                vm.loading.f(!vm.sessionManager.userCover?.accessToken.isNullOrEmpty())
                // Each run with isClaiming true appends one more "view_all" entry using
                // ic_quick_action_view_all. A null list skips the add, and an empty ArrayList is
                // passed instead.
                if (vm.isClaiming.m() == true) {
                    val quickActions = vm.quickActions.m()
                    quickActions?.add(QuickActions("", "", "", "view_all", "view_all", "", true, R.drawable.ic_quick_action_view_all, false))
                    vm.quickActions.f(quickActions ?: ArrayList())
                }
            }
            9 -> {
                val vm = target as BlogActivity
                (t as ArrayList<BlogCategory>).also { categories ->
                    categories.add(0, BlogCategory("", vm.getString(R.string.all)))
                    vm.categoryAdapter.m()?.setList(categories)
                }
            }
            10 -> {
                val activity = target as ContactUsActivity
                val phoneNumber = t as String
                // An empty number opens nothing. A null t throws on the cast above.
                if (phoneNumber.isNotEmpty()) {
                    try {
                        // For example, "+34 600 11 22" becomes "3460011 22" with no spaces, so
                        // "34600112 2" style input ends as "34600112" digits only. stripSeparators
                        // then removes any other separators before the suffix in the code is
                        // appended to form the jid.
                        val waNumber = phoneNumber.replace(" ", "").replace("+", "")
                        val intentWhatsapp = Intent(Intent.ACTION_MAIN)
                        intentWhatsapp.component = ComponentName("com.whatsapp", "com.whatsapp.Conversation")
                        intentWhatsapp.putExtra("jid", PhoneNumberUtils.stripSeparators(waNumber) + "@s.whatsapp.net")
                        // The intent is wrapped in a chooser, and FLAG_ACTIVITY_NEW_TASK is added
                        // to the chooser intent.
                        val intent = Intent.createChooser(intentWhatsapp, "Compartir en").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        activity.startActivity(intent)
                    } catch (e: Exception) {
                        // Any exception from building or starting the intent is logged and
                        // dropped, so the screen stays as it was.
                        Log.e("SwitchCallback", "Could not open chat contact", e)

                    }
                }
            }
            11 -> {
                val activity = target as MessageCenterActivity
                val firstLang = t as String?
                if (firstLang != null) {
                    val fragmentManager = activity.supportFragmentManager
                    val fragmentTransaction: FragmentTransaction = fragmentManager.beginTransaction()
                    val messageCenterFragment = MessageCenterFragment()
                    val bundle = Bundle()
                    bundle.putString("STRING", firstLang)
                    messageCenterFragment.arguments = bundle
                    // The new MessageCenterFragment carries the language under "STRING" and
                    // replaces whatever containerLayout held.
                    fragmentTransaction.replace(R.id.containerLayout, messageCenterFragment)
                    fragmentTransaction.commit()
                }
            }
            12 -> {
                val target = target as SettingActivity
                PrivacyModeInfoDialogFragment().showFragment(target.supportFragmentManager)
            }
            13 -> {
                val vm = target as SwitchSettingsBinding
                vm.summary.text = t as String?
            }
            14 -> {
                val vm = target as ActivityThemeBinding
                val s = t as String?
                vm.lightRadioButton.isChecked = s == "LIGHT"
                vm.darkRadioButton.isChecked = s == "DARK"
                vm.systemRadioButton.isChecked = s == "SYSTEM"
            }
            15 -> {
                val vm = target as FourRowBinding
                vm.rowOne.visibility = (t as Boolean?).visibilityFor(false)
            }
            16 -> {
                val vm = target as LottieListBinding
                // t must be a non-null Float, or the cast throws.
                vm.animationView.progress = t as Float
            }
            17 -> {
                val vm = target as EventFragment
                vm.adapterRelay.m()?.setList((t as ArrayList<*>?).uncheckedCast())
            }
            18 -> {
                val vm = target as MessageCenterFragment
                val position = t as Int?
                if (position?.toInt() != -1) {
                    vm.adapterRelay.m()?.list?.removeAt(position!!)
                    // The removed index is notified so the adapter animates that one row rather
                    // than redrawing everything.
                    vm.adapterRelay.m()?.notifyItemRemoved(position!!)
                    val mMessageList = vm.adapterRelay.m()?.list
                    // Also true when there is no adapter or no list, so the empty state is shown
                    // in that case too.
                    if (mMessageList.isNullOrEmpty()) {
                        vm.getViewModel().state.f(LoadingState.EMPTY)
                    }
                } else {
                    // Clearing uses notifyDataSetChanged because every row goes at once, then the
                    // state is set to EMPTY.
                    vm.adapterRelay.m()?.list?.clear()
                    vm.adapterRelay.m()?.notifyDataSetChanged()
                    vm.getViewModel().state.f(LoadingState.EMPTY)
                }
            }
            19 -> {
                val vm = target as MessageDetailsDialogFragment
                vm.dismiss()
            }
            20 -> {
                val vm = target as WebViewItemBinding
                val item = t as PromoArr
                vm.text.text = item.name
                // The style prefix makes inline images scale to at most the view's width. The
                // content is appended after it and loaded with no base URL as UTF-8 HTML.
                vm.webView.loadDataWithBaseURL(null, "<style>img{display: inline;height: auto;max-width: 100%;}</style>" + item.content, "text/html", "UTF-8", null)
            }
            21 -> {
                val vm = target as SpinnerListBinding
                vm.button.visibility = (t as Boolean?).visibilityFor(false)
            }
            22 -> {
                val target = target as PromotionFragment
                PromoCodeDialogFragment().showFragment(target.requireActivity().supportFragmentManager)
            }
            23 -> {
                val vm = target as BlogViewModel
                vm.loadCategories()
            }
            24 -> {
                val vm = target as BlogViewModel2
                // t must be a non-null String, and the tag reaches selectedTag before loadBlogList
                // is called.
                vm.selectedTag.onNext(t as String)
                vm.loadBlogList()
            }
            25 -> {
                val vm = target as ContactUsViewModel2
                // Nothing is passed unless both contactUsData and its wechat value are non-null.
                vm.contactUsData.m()?.wechat?.let { vm.telegramHandle.f(it) }
            }
            26 -> {
                val vm = target as CurrencyCodeViewModel
                vm.emitCurrencyCode()
            }
            27 -> {
                val vm = target as MessagesViewModel
                val index = t as Int?
                val categories = vm.categoryListSubject.m()
                // A null index throws on !!, and an index outside the list throws from get. A
                // category with a null id is skipped.
                categories?.get(index!!)?.id?.also {
                    vm.nameSubject.f(it)
                }
            }
            28 -> {
                val vm = target as MessageCenterViewModel
                // The Int from t, or null, is passed to emptyEvent unchanged.
                vm.emptyEvent.f(t as Int?)
            }
            else -> {
                // Catches every kind not matched above, not just one value.
                val vm = target as SearchViewModel
                vm.refreshEvent.f(Unit)
            }
        }
    }

    override fun onFailure(e: Exception) {
        // The exception is not inspected. Target must be a Function0 here, and whatever it returns
        // is discarded.
        val callback = target as Function0<*>
        callback.invoke()
    }
}

// Casts an untyped payload to the type the receiving call expects.
@Suppress("UNCHECKED_CAST")
private fun <T> Any?.uncheckedCast(): T = this as T
