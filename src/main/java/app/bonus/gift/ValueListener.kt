/*
 * Routes callbacks from reactive streams and tab layouts to one of many screens, view bindings or
 * view models, chosen by the integer type fixed at construction. The same instance serves as an
 * RxJava Consumer, whose accept casts target and the incoming value to whatever pair that type
 * expects, and as a TabLayoutMediator strategy, which ignores type and treats target as a
 * CommissionActivity. Most branches forward the value into a view model stream with emit or switch
 * view visibility. Others start an activity or fragment, copy text, or send a network request.
 * Because every branch casts with `as`, a type paired with the wrong target class fails with a
 * ClassCastException at the cast, so callers must keep type and target matched.
 */
package app.bonus.gift

import app.base.showCommonDialog

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import app.base.CommonDialogFragment
import app.base.CommonDialogModel
import app.base.DropdownField
import app.base.LoadingState
import app.base.WebViewData
import app.settings.handler.PushUnsubscribeHandler
import app.ui.showFragment
import app.ui.visibilityFor
import app.core.ActionIntent
import app.core.EventType
import app.core.SignatureGenerator
import app.core.ThemeResourceHelper
import app.api.MemberApi
import app.network.ApiClient
import app.home.adapter.QuickActionsAdapter
import app.dialogs.AppUpdateDialogFragment
import app.dialogs.BlogFragment
import app.dialogs.InfoFragment
import app.dialogs.MessageCenterFragment
import app.dialogs.PromotionFragment
import app.popup.InfoDialogFragment
import app.viewmodel.BiometricViewModel
import app.viewmodel.BlogViewModel
import app.viewmodel.BlogViewModel2
import app.viewmodel.ContactUsViewModel
import app.viewmodel.CurrencyCodeViewModel
import app.viewmodel.EventListViewModel
import app.viewmodel.MainViewModel
import app.viewmodel.MessageCenterViewModel
import app.viewmodel.MessageErrorHandler
import app.viewmodel.ProfileViewModel
import app.viewmodel.PromotionViewModel
import app.viewmodel.QuickJoinViewModel
import app.viewmodel.SearchViewModel
import app.viewmodel.UpdateCountHandler
import app.ui.binding.DetailItemBinding
import app.ui.binding.DrawerContentBinding
import app.ui.binding.MessageCenterBinding
import app.ui.binding.SwitchSettingsBinding
import app.ui.binding.SpinnerListBinding
import app.ui.binding.WebPageBinding
import app.enums.HomeSection
import app.constants.SettingOption
import io.reactivex.rxjava3.functions.Consumer
import com.evneren.eubet.R
import com.evneren.eubet.common.activity.SpinnerPickerActivity
import com.evneren.eubet.module.authenticate.ui.activity.CustomSplashScreenActivity
import com.evneren.eubet.module.main.ui.activity.BlogActivity
import com.evneren.eubet.module.main.ui.activity.ContactUsActivity
import com.evneren.eubet.module.main.ui.activity.SettingActivity
import com.evneren.eubet.module.main.ui.activity.ThemeActivity
import com.evneren.eubet.module.profile.ui.activity.CommissionActivity
import com.evneren.eubet.module.profile.ui.activity.ProfileActivity
import com.evneren.eubet.server.body.UpdateMessageStatusParams
import com.evneren.eubet.server.response.AppVersionCover
import com.evneren.eubet.server.response.VerificationMilestoneData
import com.evneren.eubet.server.response.BlogCategory
import com.evneren.eubet.server.response.Currency
import com.evneren.eubet.server.response.GameType
import com.evneren.eubet.server.response.HomeCover
import com.evneren.eubet.server.response.MessageData
import com.evneren.eubet.server.response.PromoArr
import com.evneren.eubet.server.response.PromoContentType
import com.evneren.eubet.server.response.QuickActions
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.Gson
import java.io.File

/** Hands a received value, or a tab to configure, to the screen or view model selected by [type]. */
class ValueListener(val type: Int, val target: Any) : Consumer<Any?>, TabLayoutMediator.TabConfigurationStrategy {
    /**
     * Position 0 and every other position get different titles: the referral list and bonus
     * strings are both loaded, and position == 0 is passed to ThemeResourceHelper.selectString as
     * the flag that picks between them.
     */
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        val activity = target as CommissionActivity
        val z = position == 0
        val referralList: String = activity.getString(R.string.referral_list)
        val myBonus: String = activity.getString(R.string.my_bonus)
        activity.themeResourceHelper
        val title: String? = ThemeResourceHelper.selectString(referralList, myBonus, z)
        tab.setText(title)
    }

    /**
     * Each numbered branch casts target, and usually obj, to its own expected types. Any type
     * above 27, or a negative one, falls to the final else branch, which assumes a ProfileActivity
     * and a list of verification milestones.
     */
    override fun accept(obj: Any?) {
        when (type) {
            0 -> (target as RandomBonusViewModel).addedQuickActions.emit(obj as QuickActionsAdapter)
            1 -> {
                // Type 1 handles a tap on a quick action: obj is the item's index in quickActions,
                // and the item's type string selects which single flow of events the view model
                // receives.
                val caller: QuickActionsViewModel = target as QuickActionsViewModel
                val position: Int? = obj as Int?
                val orNull: ArrayList<QuickActions>? = caller.quickActions.getValue()
                // A null index, a null list or an out-of-range index gives a null item, so
                // itemType is null, no branch below matches, and the tap is dropped without
                // emitting anything.
                val quickActions: QuickActions? =
                    if (orNull != null) position?.let { orNull.getOrNull(it) } as QuickActions? else null
                val itemType: String? = quickActions?.type
                if (itemType == "game") {
                    // The first entry in the home cover's gameTypeList whose type equals the
                    // item's gameType is emitted. If there is no home cover, no list or no
                    // matching entry, vendor_not_found goes to messageEvent instead. With ==, two
                    // nulls count as equal, so a null entry in the list also matches an item with
                    // no gameType and leaves gameType null.
                    val homeCover: HomeCover? = caller.sessionManager.homeCover
                    var gameType: GameType? = null
                    val orNull2 = homeCover?.gameTypeList
                    if (orNull2 != null) {
                        for (next in orNull2) {
                            if (quickActions?.gameType == next?.type) {
                                gameType = next
                                break
                            }
                        }
                    }
                    if (gameType != null) {
                        caller.gameTypeEvent.emit(gameType)
                    } else {
                        caller.messageEvent.emit(R.string.vendor_not_found)
                    }
                } else if (itemType == "event") {
                    // The event, vip and promotion branches follow one pattern: publish
                    // MAIN_SWITCH_FRAGMENT with the home section under the TYPE extra, then emit
                    // closeEvent.
                    val value: Intent = Intent().putExtra("TYPE", HomeSection.EVENT)
                    caller.eventSubscribeManager.publish(ActionIntent(EventType.MAIN_SWITCH_FRAGMENT, value))
                    caller.closeEvent.emit(Unit)
                } else if (itemType == "vip") {
                    val intent2: Intent = Intent().putExtra("TYPE", HomeSection.VIP)
                    caller.eventSubscribeManager.publish(ActionIntent(EventType.MAIN_SWITCH_FRAGMENT, intent2))
                    caller.closeEvent.emit(Unit)
                } else if (itemType == "promotion") {
                    val intent3: Intent = Intent().putExtra("TYPE", HomeSection.PROMOTION)
                    caller.eventSubscribeManager.publish(ActionIntent(EventType.MAIN_SWITCH_FRAGMENT, intent3))
                    caller.closeEvent.emit(Unit)
                } else if (itemType == "wallet") {
                    // The comparison == false holds only for a non-null false, so a loading value
                    // of null or true takes the else branch. The favourite, rebate and
                    // personal_achievement branches test loading the same way.
                    if (caller.loading.getValue() == false) {
                        caller.reloadEvent.emit(Unit)
                    } else {
                        caller.clearEvent.emit(Unit)
                    }
                } else if (itemType == "affiliate") {
                    val homeCover5: HomeCover? = caller.sessionManager.homeCover
                    val orNull5: String? = homeCover5?.affiliateUrl
                    // A missing home cover or affiliate URL emits an empty string rather than
                    // null.
                    caller.searchQuery.emit(orNull5 ?: "")
                } else if (itemType == "referral") {
                    val homeCover6: HomeCover? = caller.sessionManager.homeCover
                    val orNull6: String? = homeCover6?.referralPageUrl
                    // A null URL and an empty URL are handled the same way and emit
                    // editableEvent(true). Only a non-empty URL opens the referral page through
                    // screenEvent.
                    if (orNull6 == null || orNull6.isEmpty()) {
                        caller.editableEvent.emit(true)
                    } else {
                        val homeCover7: HomeCover? = caller.sessionManager.homeCover
                        caller.screenEvent.emit(WebViewData(homeCover7?.referralPageUrl, R.string.referral, null, 4))
                    }
                } else if (itemType == "blog") {
                    caller.navigateHomeEvent.emit(Unit)
                } else if (itemType == "profile") {
                    // This test is the mirror of the one above: a null or true loading value emits
                    // editableEvent(false), and only an explicit false emits reloadEvent.
                    if (caller.loading.getValue() != false) {
                        caller.editableEvent.emit(false)
                    } else {
                        caller.reloadEvent.emit(Unit)
                    }
                } else if (itemType == "language") {
                    caller.backEvent.emit(Unit)
                } else if (itemType == "inbox") {
                    caller.navigateGamesEvent.emit(Unit)
                } else if (itemType == "tutorial") {
                    caller.showMessageEvent.emit(Unit)
                } else if (itemType == "favourite") {
                    if (caller.loading.getValue() == false) {
                        caller.reloadEvent.emit(Unit)
                    } else {
                        caller.toggleEditEvent.emit(Unit)
                    }
                } else if (itemType == "livechat") {
                    // Only the currency code THB takes the lineUrl path. Every other code, and a
                    // missing currency, emits showDialogEvent. Both paths finish with closeEvent.
                    val currency: Currency? = caller.sessionManager.getCurrency()
                    val currencyCode: String? = currency?.getCurrency()
                    if (currencyCode == "THB") {
                        val homeCover8: HomeCover? = caller.sessionManager.homeCover
                        val orNull8: String? = homeCover8?.lineUrl
                        caller.searchQuery.emit(orNull8 ?: "")
                        caller.closeEvent.emit(Unit)
                    } else {
                        caller.showDialogEvent.emit(Unit)
                        caller.closeEvent.emit(Unit)
                    }
                } else if (itemType == "tnc") {
                    val homeCover9: HomeCover? = caller.sessionManager.homeCover
                    caller.screenEvent.emit(WebViewData(homeCover9?.tncUrl, R.string.terms_and_conditions, null, 4))
                } else if (itemType == "setting") {
                    caller.openTransferEvent.emit(Unit)
                } else if (itemType == "contact_us") {
                    caller.openDepositEvent.emit(Unit)
                } else if (itemType == "about_us") {
                    caller.openWithdrawEvent.emit(Unit)
                } else if (itemType == "logout") {
                    caller.addActionEvent.emit(Unit)
                } else if (itemType == "sponsor") {
                    val homeCover10: HomeCover? = caller.sessionManager.homeCover
                    caller.screenEvent.emit(WebViewData(homeCover10?.sponsorUrl, R.string.sponsor, null, 4))
                } else if (itemType == "rebate") {
                    if (caller.loading.getValue() == false) {
                        caller.reloadEvent.emit(Unit)
                    } else {
                        val homeCover11: HomeCover? = caller.sessionManager.homeCover
                        caller.screenEvent.emit(WebViewData(homeCover11?.rebateUrl, R.string.rebate, null, 4))
                    }
                } else if (itemType == "personal_achievement") {
                    if (caller.loading.getValue() == false) {
                        caller.reloadEvent.emit(Unit)
                    } else {
                        // Unlike the other web page branches, this one passes the item's own title
                        // with a null string resource and a trailing 1 instead of 4.
                        val title: String? = quickActions?.title
                        val homeCover12: HomeCover? = caller.sessionManager.homeCover
                        caller.screenEvent.emit(WebViewData(homeCover12?.personalAchievementUrl, null, title, 1))
                    }
                } else if (itemType == "view_all") {
                    caller.openProfileEvent.emit(Unit)
                }
            }
            2 -> {
                // Type 2 swaps whatever is in containerLayout for a new BlogFragment that carries
                // obj under STRING. commit() only schedules the transaction, so the fragment is
                // not yet attached when accept returns.
                val activity: BlogActivity = target as BlogActivity
                val fragment: Fragment = BlogFragment()
                val bundle = Bundle()
                bundle.putString("STRING", obj as String?)
                fragment.arguments = bundle
                activity.supportFragmentManager.beginTransaction().replace(R.id.containerLayout, fragment).commit()
            }
            3 -> {
                val activity: ContactUsActivity = target as ContactUsActivity
                val text: String? = obj as String?
                if (text!!.length > 0) {
                    val clipboardManager = activity.getSystemService("clipboard") as ClipboardManager
                    clipboardManager.setPrimaryClip(ClipData.newPlainText(text, text))
                    Toast.makeText(
                        activity.baseContext,
                        activity.getString(R.string.successfully_copied_to_clipboard),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
            4 -> {
                // The two layouts always get opposite flags passed to visibilityFor, so one
                // switches exactly when the other does.
                val binding: DrawerContentBinding = target as DrawerContentBinding
                val visible: Boolean = obj as Boolean
                binding.primaryLayout.visibility = visibilityFor(visible, false)
                binding.secondaryLayout.visibility = visibilityFor(!visible, false)
            }
            // obj may be null here, and it is passed unchanged to visibilityFor; types 7 and 13
            // below do the same.
            5 -> (target as MessageCenterBinding).contentLayout.visibility = visibilityFor(obj as Boolean?, false)
            6 -> {
                // Type 6 ignores obj. It shows a confirm/cancel dialog whose action handler is a
                // PushUnsubscribeHandler bound to this activity.
                val activity: SettingActivity = target as SettingActivity
                val fragmentManager = activity.supportFragmentManager
                val model = CommonDialogModel(
                    activity.getString(R.string.push_notification),
                    activity.getString(R.string.unsubscribe_push_notification_description),
                    activity.getString(R.string.confirm),
                    activity.getString(R.string.cancel),
                    PushUnsubscribeHandler(activity)
                )
                val dialog = CommonDialogFragment()
                fragmentManager.showCommonDialog(model, dialog)
            }
            7 -> (target as SwitchSettingsBinding).row3.visibility = visibilityFor(obj as Boolean?, false)
            8 -> {
                val activity: ThemeActivity = target as ThemeActivity
                // NEW_TASK together with CLEAR_TASK clears the current task before the splash
                // screen starts, so the app restarts from it. finish() then closes this activity
                // as well.
                val intent = Intent(activity.activityContext, CustomSplashScreenActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                activity.startActivity(intent)
                activity.finish()
            }
            9 -> {
                val fragment: AppUpdateDialogFragment = target as AppUpdateDialogFragment
                // obj must be a File in a location the FileProvider authority is configured to
                // share, otherwise getUriForFile throws IllegalArgumentException. The read grant
                // flag lets the app that handles the package archive read the content URI.
                val uri: Uri = FileProvider.getUriForFile(
                    fragment.requireContext(),
                    "com.evneren.eubet.fileprovider",
                    obj as File
                )
                val intent = Intent("android.intent.action.VIEW")
                intent.setDataAndType(uri, "application/vnd.android.package-archive")
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                fragment.startActivity(intent)
            }
            10 -> {
                val fragment: InfoFragment = target as InfoFragment
                showFragment(InfoDialogFragment(), fragment.childFragmentManager)
            }
            11 -> {
                val fragment: MessageCenterFragment = target as MessageCenterFragment
                // Type 11 republishes the unread count it receives as the STRING extra of an
                // UPDATE_UNREAD_MSG_COUNT event.
                val count: String? = obj as String?
                fragment.eventPublisherLazy.value.publish(
                    ActionIntent(EventType.UPDATE_UNREAD_MSG_COUNT, Intent().putExtra("STRING", count))
                )
            }
            12 -> (target as WebPageBinding).textView.setText(obj as String?)
            13 -> (target as DetailItemBinding).content.visibility = visibilityFor(obj as Boolean?, false)
            // An empty list shows "-". A non-empty list shows the label of its first element, for
            // example a list whose first element has label "All" shows "All". If that first
            // element is null, the label passed on stays null.
            14 -> {
                val binding: SpinnerListBinding = target as SpinnerListBinding
                val list = obj as ArrayList<*>
                var label: String? = null
                if (list.size > 0) {
                    val contentType: PromoContentType? = list.firstOrNull() as PromoContentType?
                    if (contentType != null) {
                        label = contentType.label
                    }
                } else {
                    label = "-"
                }
                binding.spinnerInput.setEditTextText(label)
            }
            15 -> {
                val promotionFragment: PromotionFragment = target as PromotionFragment
                val intent = Intent(promotionFragment.requireContext(), SpinnerPickerActivity::class.java)
                intent.putExtra("OBJECT", obj as DropdownField)
                promotionFragment.startActivity(intent)
            }
            16 -> {
                val viewModel: ContactUsViewModel = target as ContactUsViewModel
                // Type 16 ignores obj. Contact data is emitted only when the home cover holds CMS
                // contact content and the helper turns it into a non-null result.
                val cmsContactUs = viewModel.sessionManager.homeCover?.cms?.cmsContactUs
                if (cmsContactUs != null) {
                    val data = viewModel.cmsHelper.getContactUsData(cmsContactUs)
                    if (data != null) {
                        viewModel.contactUsData.emit(data)
                    }
                }
            }
            17 -> (target as MainViewModel).appVersion.emit(obj as AppVersionCover?)
            18 -> {
                val viewModel: BlogViewModel = target as BlogViewModel
                val position: Int? = obj as Int?
                viewModel.page2.emit(BlogFragment().apply { arguments = android.os.Bundle().apply { putString("STRING", viewModel.categoryList.getValue()?.getOrNull(position!!)?.id) } })
                val category: BlogCategory? = viewModel.categoryList.getValue()?.get(position!!)
                if (category != null) {
                    val id: String? = category.id
                    if (id != null) {
                        viewModel.selectedCategoryId.emit(id)
                    }
                }
            }
            19 -> (target as BlogViewModel2).loadBlogList()
            20 -> {
                val mainViewModel: EventListViewModel = target as EventListViewModel
                // loadingState is true only when the stored user has a non-empty access token. A
                // missing user, a missing token or an empty token gives false. loadEvents runs in
                // either case.
                mainViewModel.loadingState.emit(
                    mainViewModel.sessionManager.getUserCover()?.accessToken.isNullOrEmpty().not()
                )
                mainViewModel.loadEvents()
            }
            21 -> (target as CurrencyCodeViewModel).emitCurrencyCode()
            22 -> {
                val messageCenterViewModel: MessageCenterViewModel = target as MessageCenterViewModel
                // obj is a row index into readMessages, or -1 for every read message. Ids are
                // converted with toInt, and null messages or ids are skipped. The ids are
                // serialized as a JSON array, so ids 5 and 9 become [5,9].
                val intValue: Int = (obj as Int?)!!
                val items = ArrayList<Int>()
                if (intValue != -1) {
                    val messageData: MessageData? = messageCenterViewModel.readMessages.getValue()?.get(intValue)
                    val msgId = messageData?.id
                    if (msgId != null) {
                        items.add(msgId.toInt())
                    }
                } else {
                    for (data in messageCenterViewModel.readMessages.getValue() ?: ArrayList<MessageData>()) {
                        val msgId2 = data?.id
                        if (msgId2 != null) {
                            items.add(msgId2.toInt())
                        }
                    }
                }
                val mutableList: String = Gson().toJson(items)
                // The signed text is the same status literal that is sent in params.status,
                // followed by the current language code, so the two must stay in step.
                val languageCode2: String = "removed" + messageCenterViewModel.languageCode.getValue()
                val signature: String? =
                    SignatureGenerator.buildSignature(messageCenterViewModel.signatureManager, languageCode2)
                val params = UpdateMessageStatusParams()
                params.lang = messageCenterViewModel.sessionManager.getCurrency()?.selectedLanguage
                params.cur = messageCenterViewModel.sessionManager.getCurrency()?.getCurrency()
                params.status = "removed"
                params.adminNotificationIdList = mutableList
                params.signature = signature
                // The loading state is emitted before the request is subscribed.
                // UpdateCountHandler receives the same index, including -1, for the success path,
                // and MessageErrorHandler handles failures.
                messageCenterViewModel.state.emit(LoadingState.DISPLAY_LOADING)
                messageCenterViewModel.subscribeResult(
                    ApiClient.createService(MemberApi::class.java).updateMemberMessageStatus(params),
                    UpdateCountHandler(messageCenterViewModel, intValue),
                    MessageErrorHandler(messageCenterViewModel)
                )
            }
            23 -> (target as SearchViewModel).currentLanguage.emit(obj as String?)
            24 -> {
                val viewModel: PromotionViewModel = target as PromotionViewModel
                val promoArrs: ArrayList<PromoArr>? = viewModel.promoArrs.getValue()
                if (promoArrs != null) {
                    // A null index, an out-of-range index or a null element is ignored, and
                    // nothing is emitted.
                    val promoArr: PromoArr? = (obj as Int?)?.let { promoArrs.getOrNull(it) } as PromoArr?
                    if (promoArr != null) {
                        viewModel.openPromo.emit(promoArr)
                    }
                }
            }
            // Types 25 and 27 ignore obj and emit a fixed value.
            25 -> (target as ProfileViewModel).message2.emit("DARK")
            26 -> {
                // This advances the tutorial. With currentIndex i and list size n, the next
                // tutorial is shown when i+1 < n: for i=1 and n=3, index 2 is emitted along with
                // its tutorial, and the early return skips finishEvent. For i=2 and n=3 the check
                // fails. Reaching the end, or a null index or list, falls through to finishEvent.
                val viewModel: QuickJoinViewModel = target as QuickJoinViewModel
                if (viewModel.currentIndex.getValue() != null) {
                    val tutorialList = viewModel.tutorialList.getValue()
                    if (tutorialList?.size != null) {
                        val nextIndex: Int = viewModel.currentIndex.getValue()!!.toInt() + 1
                        val size: Int? = viewModel.tutorialList.getValue()?.size
                        if (nextIndex < size!!) {
                            val index: Int? = viewModel.currentIndex.getValue()
                            viewModel.currentIndex.emit(if (index != null) index + 1 else 0)
                            val newIndex: Int? = viewModel.currentIndex.getValue()
                            if (newIndex != null) {
                                val tutorial = viewModel.tutorialList.getValue()?.get(newIndex)
                                if (tutorial != null) {
                                    viewModel.currentTutorial.emit(tutorial)
                                }
                            }
                            return
                        }
                    }
                }
                viewModel.finishEvent.emit(Unit)
            }
            27 -> (target as BiometricViewModel).settingOption.emit(SettingOption.AUTO_TRANSFER)
            else -> (target as ProfileActivity).profileAdapter.getValue()?.setList(obj as ArrayList<VerificationMilestoneData>?)
        }
    }
}
