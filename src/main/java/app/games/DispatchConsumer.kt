/*
 * Routes one incoming value to a screen, binding or view model. The kind value chooses both the
 * branch and the type that target is cast to. A wrong pairing of kind with target, or with the
 * value's type, fails at a cast when a runs. Branches set a field, view or list adapter on the
 * target, reload data, open a fragment, activity or date picker, publish an event, or dismiss a
 * dialog.
 */
package app.games

import android.content.Intent
import android.graphics.Bitmap
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.account.DatePickerCallback
import app.account.MyProfileFragment
import app.account.VerifyMobileFragment
import app.core.ActionIntent
import app.core.EventPublisher
import app.core.EventType
import app.dialogs.AppUpdateDialogFragment
import app.dialogs.BlogFragment
import app.dialogs.PromoCodeDialogFragment
import app.dialogs.PromotionDialogFragment
import app.dialogs.PromotionFragment
import app.dialogs.VerifyPasswordFragment
import app.model.FundsAction
import app.home.QuickActionFragment
import app.ui.DatePickerHelper
import app.ui.binding.ImagePreviewBinding
import app.ui.binding.LargeListBinding
import app.ui.binding.SpinnerFormBinding
import app.ui.binding.SwitchSettingsBinding
import app.ui.showFragment
import app.ui.visibilityFor
import com.evneren.eubet.module.main.ui.activity.EventCampaignActivity
import com.evneren.eubet.module.profile.ui.activity.ProfileActivity
import com.evneren.eubet.module.wallet.ui.activity.WalletContainerActivity
import com.evneren.eubet.server.response.Banners
import com.evneren.eubet.server.response.CmsContactUsData
import com.evneren.eubet.server.response.OnGoingEventCover
import com.evneren.eubet.server.response.PopularGameArr
import com.evneren.eubet.server.response.PromoArr
import com.evneren.eubet.server.response.QuickActions

class DispatchConsumer(private val kind: Int, private val target: Any) : zh.b_2<Any?>,
    SwipeRefreshLayout.OnRefreshListener {

    /**
     * Some branches, such as 2, 4, 5, 9, 11, 15 to 20, 22, 23 and 25, ignore toReturn and act only
     * on state held by target.
     */
    override fun a(toReturn: Any?) {
        when (kind) {
            0 -> {
                val vm = target as FavouriteGamesViewModel
                // A null list is passed on unchanged.
                val popularGameList = toReturn as ArrayList<PopularGameArr?>?
                vm.popularGames.f(popularGameList)
            }
            1 -> {
                val binding = target as app.ui.binding.ButtonPanelBinding
                val isRefreshing = toReturn as Boolean?
                binding.contentLayout.visibility = isRefreshing.visibilityFor(false)
            }
            2 -> {
                val fragment = target as app.home.BannerImageFragment
                // A new LoginFragment is created on every call and shown through the banner
                // fragment's child fragment manager.
                app.register.LoginFragment().showFragment(fragment.childFragmentManager)
            }
            3 -> {
                val vm = target as app.bonus.gift.HomeViewModel
                vm.banners.f(toReturn as Banners?)
            }
            4 -> {
                val vm = target as app.bonus.gift.RandomBonusViewModel
                // Only items flagged editable are saved. When the quickActions.m() result, its
                // items, or the save call's result is null, an empty list is saved instead.
                vm.quickActions.m()
                    ?.items?.filter { it?.editable == true }
                    ?.let { ArrayList(it) }
                    ?.let { vm.sessionManager.saveQuickActions(it) }
                    ?: vm.sessionManager.saveQuickActions(ArrayList())
                vm.eventSubscribeManager.publish(ActionIntent(EventType.UPDATE_QUICK_ACTION))
                vm.dismissEvent.f(Unit)
            }
            5 -> {
                val vm = target as app.bonus.gift.SessionViewModel
                // Existing pages are cleared first, so each call rebuilds the pager rather than
                // appending to it.
                vm.quickActionViewPager2Adapter.fragments.clear()
                val quickActionList = ArrayList<QuickActions?>()
                // Locked actions come before editable ones. A missing home cover or a missing list
                // adds nothing.
                quickActionList.addAll(
                    vm.sessionManager.homeCover?.quickActions?.locked ?: ArrayList()
                )
                quickActionList.addAll(
                    vm.sessionManager.homeCover?.quickActions?.editable ?: ArrayList()
                )
                // Without an access token, entries matched by LogoutActionFilter are dropped
                // before paging.
                if (vm.sessionManager.userCover?.accessToken.isNullOrEmpty()) {
                    quickActionList.removeIf(app.bonus.gift.LogoutActionFilter)
                }
                val quickActionSize = quickActionList.size
                // Each page holds up to 24 quick actions
                val quickActionPageCount = quickActionSize / 24
                val remainder = quickActionSize % 24

                var itemIndex = 0
                // Each full page takes the next 24 entries. With 50 actions the pages cover
                // indexes 0 to 23 and 24 to 47, and itemIndex ends at 48.
                repeat(quickActionPageCount) {
                    val subList =
                        ArrayList(quickActionList.slice(itemIndex until itemIndex + 24))
                    itemIndex += 24
                    // Nulls are filtered per page, so a page can show fewer than 24 actions.
                    vm.quickActionViewPager2Adapter.addFragment(QuickActionFragment.newInstance(ArrayList(subList.filterNotNull()), false))
                }
                if (remainder > 0) {
                    // The leftover page holds the last remainder entries, which for 50 actions are
                    // indexes 48 and 49. A single leftover takes just the last element, which
                    // matches the slice. With 0, 24 or 48 actions the remainder is 0, so no extra
                    // page is added.
                    val remainingList = if (remainder == 1) {
                        ArrayList<QuickActions?>().apply {
                            add(quickActionList.last())
                        }
                    } else {
                        ArrayList(quickActionList.slice(quickActionSize - remainder until quickActionSize))
                    }
                    vm.quickActionViewPager2Adapter.addFragment(QuickActionFragment.newInstance(ArrayList(remainingList.filterNotNull()), false))
                }
                // The adapter is passed to profileState only after every page has been added.
                vm.profileState.f(vm.quickActionViewPager2Adapter)
            }
            6 -> {
                val binding = target as app.ui.binding.LinearTextItemBinding
                // A null payload sets all four texts to null.
                val data = toReturn as CmsContactUsData?
                binding.value.text = data?.mobile
                binding.label.text = data?.email
                binding.rightText.text = data?.whatsapp
                binding.leftText.text = data?.wechat
            }
            7 -> {
                val activity = target as EventCampaignActivity
                val list = toReturn as ArrayList<OnGoingEventCover>?
                activity.campaignAdapter.m()?.replaceItems(list)
            }
            8 -> {
                val binding = target as SwitchSettingsBinding
                // The cast is to a non-null Boolean, so a null value throws here. Branch 10 does
                // the same.
                val on = toReturn as Boolean
                binding.switch2.isChecked = on
            }
            9 -> {
                val dialog = target as AppUpdateDialogFragment
                // The log list comes from the dialog's own versionCover, not from the incoming
                // value.
                dialog.changeLogAdapter.m()
                    ?.replaceItems(dialog.versionCover.m()?.logData)
            }
            10 -> {
                val fragment = target as BlogFragment
                val isRead = toReturn as Boolean
                // If adapterRelay holds no value, the flag is not applied.
                fragment.adapterRelay.value?.enabled = isRead
            }
            11 -> {
                val fragment = target as PromoCodeDialogFragment
                fragment.dismissAllowingStateLoss()
            }
            12 -> {
                val fragment = target as PromotionDialogFragment
                val data = toReturn as PromoArr?
                Intent(fragment.requireContext(), WalletContainerActivity::class.java).apply {
                    putExtra("OBJECT", data)
                    putExtra("TYPE", FundsAction.TRANSFER)
                }.also {
                    // The activity is started before the fragment is dismissed.
                    fragment.startActivity(it)
                    fragment.dismissAllowingStateLoss()
                }
            }
            13 -> {
                val fragment = target as PromotionFragment
                val list = toReturn as ArrayList<PromoArr?>?
                fragment.adapterSubject.m()?.replaceItems(list)
            }
            15 -> {
                val fragment = target as VerifyPasswordFragment
                (fragment.profileManager as EventPublisher).publish(
                    ActionIntent(
                        EventType.VERIFY_PASSWORD
                    )
                )
                fragment.dismissAllowingStateLoss()
            }
            16 -> {
                val vm = target as app.viewmodel.ContactUsViewModel
                // contactUsText.f is called only when both the contact data and its instagram
                // value are non-null.
                vm.contactUsData.m()?.let {
                    it.instagram?.let { instagram -> vm.contactUsText.f(instagram) }
                }
            }
            17 -> {
                val vm = target as app.viewmodel.BlogViewModel2
                vm.isRefreshing.f(true)
            }
            18 -> {
                val vm = target as app.viewmodel.ContactUsViewModel2
                val contactUsData = vm.contactUsData.m()
                // phoneNumber.f is likewise skipped when the data or its mobile value is null.
                contactUsData?.mobile?.let { vm.phoneNumber.f(it) }
            }
            19 -> {
                val vm = target as app.viewmodel.EventListViewModel
                vm.loadEvents()
            }
            20 -> {
                val vm = target as app.viewmodel.MessagesViewModel
                vm.loadMessages()
            }
            21 -> {
                val vm = target as app.viewmodel.PromoViewModel
                // This is a non-null cast, so a null promo throws before promoList is reached.
                val promoArr = toReturn as PromoArr
                vm.promoList.f(promoArr)
            }
            22 -> {
                val vm = target as app.viewmodel.ProfileViewModel
                vm.sessionManager.run { securityPreference.putString("THEME_SELECTED", "DARK") }
                vm.reloadEvent.f(Unit)
            }
            23 -> {
                val vm = target as app.viewmodel.BiometricViewModel
                // biometricAvailable receives the home cover's promotionTransfer value, and only
                // when both are non-null.
                vm.sessionManager.homeCover?.promotionTransfer
                    ?.let { vm.biometricAvailable.f(it) }
            }
            24 -> {
                val vm = target as app.viewmodel.FingerprintViewModel
                // The value must be a non-null CharSequence, and it is stored as a String.
                vm.passwordInput.f((toReturn as CharSequence).toString())
            }
            25 -> {
                val activity = target as ProfileActivity
                val verifyMobileDialogFragment = VerifyMobileFragment()
                verifyMobileDialogFragment.showFragment(activity.supportFragmentManager)
            }
            26 -> {
                val binding = target as LargeListBinding
                val result = toReturn as String?
                binding.sixthLabel.text = result
            }
            27 -> {
                val fragment = target as MyProfileFragment
                val birthday = toReturn as String
                // The incoming value must be a non-null String, or the cast above throws before
                // the picker is shown.
                DatePickerHelper.showDatePicker(
                    fragment.requireContext(),
                    birthday,
                    DatePickerCallback(fragment),
                    true
                )
            }
            28 -> {
                val binding = target as SpinnerFormBinding
                val result = toReturn as Boolean?
                binding.submitButton.visibility = result.visibilityFor(false)
            }
            else -> {
                // Every kind without its own branch lands here, including 14 and any value above
                // 28. So target must be an ImagePreviewBinding. A null bitmap is passed on as is.
                val binding = target as ImagePreviewBinding
                val bitmap = toReturn as Bitmap?
                binding.imageView.setImageBitmap(bitmap)
            }
        }
    }

    override fun onRefresh() {
    }
}
