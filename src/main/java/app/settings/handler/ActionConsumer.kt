/*
 * Routes one incoming value to one of thirty fixed UI or view-model actions, and kind picks that
 * action once, at construction. accept switches on kind and passes the untyped target and value to
 * a dispatch method. That method casts both to the types its action expects, so a kind paired with
 * the wrong target or payload fails with a cast exception. Most actions treat the value as a Unit
 * signal and emit to a subject, start a load or show a fragment. A few read a list, string, flag,
 * promo or dropdown field instead. The only mutable state is the flag that stops dispatch25 from
 * binding its input filter twice.
 */
package app.settings.handler

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import app.account.MyProfileFragment
import app.account.ProfileDetailFragment
import app.account.ReferralListFragment
import app.account.VerifyEmailFragment
import app.adapter.BlogAdapter
import app.adapter2.ReferralUserListAdapter
import app.base.CallbackDispatcher
import app.base.CallbackDispatcherAlt
import app.base.DropdownField
import app.base.LoadingState
import app.core.ActionIntent
import app.core.EventType
import app.auth.NonEmptyTextFilter
import deposit.AddBankDialogFragment
import deposit.GameBalanceSheet
import app.dialogs.BlogFragment
import app.dialogs.PromotionDialogFragment
import app.dialogs.PromotionFragment
import app.dialogs.VerifyPasswordFragment
import app.model.GiftAction
import app.profile.ProfileUpdateHandler
import app.profile.ProfileViewModel3
import app.profile.ReferralBonusViewModel
import app.profile.ReferralUserListViewModel
import app.profile.ResendTimerViewModel
import app.profile.TacSubmitConsumer
import app.profile.VerificationErrorHandler
import app.ui.allValid
import app.ui.binding.IconTextBinding
import app.ui.binding.LargeListBinding
import app.ui.showFragment
import app.ui.visibilityFor
import app.viewmodel.BiometricViewModel
import app.viewmodel.BlogViewModel
import app.viewmodel.BlogViewModel2
import app.viewmodel.ContactUsViewModel
import app.viewmodel.ContactUsViewModel2
import app.viewmodel.EventListViewModel
import app.viewmodel.FingerprintVerifyHandler
import app.viewmodel.FingerprintViewModel
import app.viewmodel.LoadingActionConsumer
import app.viewmodel.MainViewModel
import app.viewmodel.MessagesViewModel
import app.viewmodel.PasswordErrorHandler
import app.viewmodel.PasswordResetViewModel
import app.viewmodel.ProfileViewModel
import app.viewmodel.PromoViewModel
import com.evneren.eubet.common.activity.SpinnerPickerActivity
import com.evneren.eubet.module.main.ui.activity.TutorialContentActivity
import com.evneren.eubet.module.profile.ui.activity.ProfileActivity
import com.evneren.eubet.module.wallet.ui.activity.DepositSpinnerPickerActivity
import com.evneren.eubet.module.wallet.ui.activity.HistoryActivity
import com.evneren.eubet.module.wallet.ui.activity.WalletActivity
import com.evneren.eubet.server.body.VerifyMobileParams
import com.evneren.eubet.server.body.VerifyPasswordParam
import com.evneren.eubet.server.response.ArticleData
import com.evneren.eubet.server.response.ReferralUserListData
import com.evneren.eubet.server.response.PromoArr
import ui.spinner.SpinnerAdapter
import zh.Consumer

/** Consumer whose action on [target] is chosen by [kind]. */
class ActionConsumer(
    val kind: Int,
    val target: Any
) : Consumer<Any> {
    /**
     * Set the first time dispatch25 runs and never cleared, so the referenceId filter is bound at
     * most once per ActionConsumer instance. No other kind reads it.
     */
    private var validationBound = false

    /**
     * The payload type depends on kind: Unit for most kinds, and an ArrayList, String, Boolean,
     * PromoArr or DropdownField for the others, as the cast at the top of each dispatch method
     * shows.
     */
    override fun accept(value: Any) {
        // Kinds 0 to 28 map one to one. Any other value, including 29, negatives or larger
        // numbers, falls to dispatch29, which casts the target to AddBankDialogFragment.
        when (kind) {
            0 -> dispatch0(target, value)
            1 -> dispatch1(target, value)
            2 -> dispatch2(target, value)
            3 -> dispatch3(target, value)
            4 -> dispatch4(target, value)
            5 -> dispatch5(target, value)
            6 -> dispatch6(target, value)
            7 -> dispatch7(target, value)
            8 -> dispatch8(target, value)
            9 -> dispatch9(target, value)
            10 -> dispatch10(target, value)
            11 -> dispatch11(target, value)
            12 -> dispatch12(target, value)
            13 -> dispatch13(target, value)
            14 -> dispatch14(target, value)
            15 -> dispatch15(target, value)
            16 -> dispatch16(target, value)
            17 -> dispatch17(target, value)
            18 -> dispatch18(target, value)
            19 -> dispatch19(target, value)
            20 -> dispatch20(target, value)
            21 -> dispatch21(target, value)
            22 -> dispatch22(target, value)
            23 -> dispatch23(target, value)
            24 -> dispatch24(target, value)
            25 -> dispatch25(target, value)
            26 -> dispatch26(target, value)
            27 -> dispatch27(target, value)
            28 -> dispatch28(target, value)
            else -> dispatch29(target, value)
        }
    }

    private fun dispatch0(target0: Any, value: Any) {
        // The Unit cast only checks the payload: a non-Unit value throws before the event is
        // published or the activity finishes.
        val target = target0 as TutorialContentActivity
        @Suppress("UNUSED_VARIABLE")
        val unit = value as Unit
        target.eventBus.publish(ActionIntent(EventType.PROCEED_SPLASH))
        target.finish()
    }

    private fun dispatch1(target1: Any, value: Any) {
        val target = target1 as BlogFragment
        // This is an unchecked generic cast, so only ArrayList is verified, not the element type.
        // The safe call skips the add when the relay holds null, but a value that is not a
        // BlogAdapter makes the cast throw.
        val items = value as ArrayList<ArticleData>
        (target.adapterRelay.value as BlogAdapter?)?.addItems(items)
    }

    private fun dispatch2(target2: Any, value: Any) {
        val target = target2 as PromotionDialogFragment
        @Suppress("UNUSED_VARIABLE")
        val unit = value as Unit
        target.dismiss()
    }

    private fun dispatch3(target3: Any, value: Any) {
        val target = target3 as PromotionFragment
        // The PromoArr travels as a Serializable argument under the key OBJECT, and the dialog is
        // shown in this fragment's child fragment manager.
        val data = value as PromoArr
        val dialog = PromotionDialogFragment()
        val bundle = Bundle()
        bundle.putSerializable("OBJECT", data)
        dialog.arguments = bundle
        dialog.showFragment(target.childFragmentManager)
    }

    private fun dispatch4(target4: Any, value: Any) {
        val target = target4 as VerifyPasswordFragment
        @Suppress("UNUSED_VARIABLE")
        val unit = value as Unit
        target.dismiss()
    }

    private fun dispatch5(target5: Any, value: Any) {
        val target = target5 as ContactUsViewModel
        @Suppress("UNUSED_VARIABLE")
        val unit = value as Unit
        // Forwards the twitter value only when it is non-null. If the contact data or its twitter
        // field is null, nothing is emitted.
        target.contactUsData.value?.twitter?.let { target.contactUsText.onNext(it) }
    }

    private fun dispatch6(target6: Any, value: Any) {
        val target = target6 as MainViewModel
        @Suppress("UNUSED_VARIABLE")
        val unit = value as Unit
        target.retryTrigger.onNext(Unit)
        target.eventSubscribeManager.publish(ActionIntent(EventType.SKIP_UPDATE))
    }

    private fun dispatch7(target7: Any, value: Any) {
        val target = target7 as BlogViewModel
        @Suppress("UNUSED_VARIABLE")
        val unit = value as Unit
        target.loadCategories()
    }

    private fun dispatch8(target8: Any, value: Any) {
        val target = target8 as BlogViewModel2
        @Suppress("UNUSED_VARIABLE")
        val unit = value as Unit
        target.isRefreshing.onNext(true)
    }

    private fun dispatch9(target9: Any, value: Any) {
        val target = target9 as ContactUsViewModel2
        @Suppress("UNUSED_VARIABLE")
        val unit = value as Unit
        // Same shape as dispatch5, but it reads the email field into emailAddress. Null data or a
        // null email emits nothing.
        target.contactUsData.value?.email?.let { target.emailAddress.onNext(it) }
    }

    private fun dispatch10(target10: Any, value: Any) {
        val target = target10 as EventListViewModel
        @Suppress("UNUSED_VARIABLE")
        val unit = value as Unit
        target.loadEvents()
    }

    private fun dispatch11(target11: Any, value: Any) {
        val target = target11 as MessagesViewModel
        @Suppress("UNUSED_VARIABLE")
        val unit = value as Unit
        // Emits a bare Unit on refreshSignal; no other state of the view model is touched here.
        target.refreshSignal.onNext(Unit)
    }

    private fun dispatch12(target12: Any, value: Any) {
        val target = target12 as PasswordResetViewModel
        @Suppress("UNUSED_VARIABLE")
        val unit = value as Unit
        target.retryTrigger.onNext(Unit)
    }

    private fun dispatch13(target13: Any, value: Any) {
        val target = target13 as PromoViewModel
        @Suppress("UNUSED_VARIABLE")
        val unit = value as Unit
        // Logged in means a non-empty access token. A null userCover, a null token or an empty
        // string all give false.
        target.loggedIn.onNext(!target.sessionManager.userCover?.accessToken.isNullOrEmpty())
        // Loading becomes true only when applyButton is exactly true. A null promo list or a null
        // applyButton yields false.
        target.loading.onNext(target.promoList.value?.applyButton == true)
    }

    private fun dispatch14(target14: Any, value: Any) {
        val target = target14 as ProfileViewModel
        @Suppress("UNUSED_VARIABLE")
        val unit = value as Unit
        target.sessionManager.securityPreference.putString("THEME_SELECTED", "SYSTEM")
        target.reloadEvent.onNext(Unit)
    }

    private fun dispatch15(target15: Any, value: Any) {
        val target = target15 as BiometricViewModel
        @Suppress("UNUSED_VARIABLE")
        val unit = value as Unit
        // Every signal emits ENHANCED_PRIVACY on navigationEvents, with no state checked first.
        target.navigationEvents.onNext(GiftAction.ENHANCED_PRIVACY)
    }

    private fun dispatch16(target16: Any, value: Any) {
        val target = target16 as FingerprintViewModel
        @Suppress("UNUSED_VARIABLE")
        val unit = value as Unit

        // Maps each password input through NonEmptyTextFilter and feeds it to
        // LoadingActionConsumer kind 5. This binding runs on every accept, before the validity
        // check.
        target.collectFlow(target.passwordInput.map { NonEmptyTextFilter(it) }, LoadingActionConsumer(5, target))
        val validationPassword = listOf(target.passwordErrors)
        // Submits only when allValid accepts passwordErrors. Otherwise no loading state is shown
        // and no request is made.
        if (allValid(validationPassword)) {

            // Language and currency come from the session's currency settings and are null when
            // that object is null. The password is the input's current value.
            val inputs = VerifyPasswordParam().apply {
                lang = target.sessionManager.currency?.selectedLanguage
                cur = target.sessionManager.currency?.currency

                password = target.passwordInput.value
            }

            target.state.onNext(LoadingState.DISPLAY_LOADING)

            target.subscribeResult(
                target.repository.verifyPassword(inputs),
                FingerprintVerifyHandler(target),
                PasswordErrorHandler(target)
            )
        }
    }

    private fun dispatch17(target17: Any, value: Any) {
        val target = target17 as ProfileActivity
        @Suppress("UNUSED_VARIABLE")
        val unit = value as Unit
        val fragment = ProfileDetailFragment()
        fragment.showFragment(target.supportFragmentManager)
    }

    private fun dispatch18(target18: Any, value: Any) {
        val target = target18 as LargeListBinding
        val isLogin = value as Boolean
        target.secondCard.visibility = visibilityFor(isLogin, false)
    }

    private fun dispatch19(target19: Any, p: Any) {
        // The payload p is neither cast nor read, so any value, including a non-Unit one, opens a
        // new VerifyEmailFragment in the child fragment manager.
        val target = target19 as MyProfileFragment
        VerifyEmailFragment().apply { showFragment(target.childFragmentManager) }
    }

    private fun dispatch20(target20: Any, value: Any) {
        val target = target20 as IconTextBinding
        // Any String, including an empty one, is shown as is; a non-String payload throws.
        val referralCode = value as String
        target.rightText.text = referralCode
    }

    private fun dispatch21(target21: Any, value: Any) {
        val target = target21 as ReferralListFragment
        // Same pattern as dispatch1: the element type is unchecked, a null adapter skips the add,
        // and a holder value of another type makes the cast throw.
        val items = value as ArrayList<ReferralUserListData>
        (target.adapterHolder.value as ReferralUserListAdapter?)?.addItems(items)
    }

    private fun dispatch22(target22: Any, value: Any) {
        val target = target22 as ReferralBonusViewModel
        @Suppress("UNUSED_VARIABLE")
        val unit = value as Unit
        target.loadReferralBonus()
    }

    private fun dispatch23(target23: Any, value: Any) {
        val target = target23 as ReferralUserListViewModel
        @Suppress("UNUSED_VARIABLE")
        val unit = value as Unit
        target.isRefreshing.onNext(true)
        target.loadReferralUsers()
    }

    private fun dispatch24(target24: Any, value: Any) {
        val target = target24 as ProfileViewModel3
        @Suppress("UNUSED_VARIABLE")
        val unit = value as Unit
        target.closeEvent.onNext(Unit)
    }

    private fun dispatch25(target25: Any, value: Any) {
        val target = target25 as ResendTimerViewModel
        @Suppress("UNUSED_VARIABLE")
        val unit = value as Unit

        // Only on the first call does this bind the referenceId filter to TacSubmitConsumer kind
        // 1. Later calls skip it, so this consumer never collects that flow twice.
        if (!validationBound) {
            validationBound = true
            target.collectFlow(target.referenceId.map { NonEmptyTextFilter(it) }, TacSubmitConsumer(target, 1))
        }
        val validationTac = listOf(target.stateResult)
        // Proceeds only when allValid accepts stateResult. Otherwise there is no loading state and
        // no request.
        if (allValid(validationTac)) {

            val lang = target.sessionManager.currency?.selectedLanguage
            val curr = target.sessionManager.currency?.currency
            target.state.onNext(LoadingState.DISPLAY_LOADING)

            // Arguments are currency, then language, then the code as typed after its prefix.
            val inputs = VerifyMobileParams(
                curr,
                lang,
                "${target.referenceId.value}"
            )

            // The reference id reaches the params through a string template, so a null value would
            // be sent as the text null. The result goes to ProfileUpdateHandler and
            // VerificationErrorHandler.
            target.subscribeResult(
                target.repo.verifyMobile(inputs),
                ProfileUpdateHandler(target),
                VerificationErrorHandler(target)
            )
        }
    }

    private fun dispatch26(target26: Any, value: Any) {
        val target = target26 as DepositSpinnerPickerActivity
        // Each Form becomes a DropdownItem of its name and image, and the adapter's list is
        // replaced, not appended: three forms give exactly three items. A null adapter skips this,
        // and the element type is unchecked.
        val entries = value as ArrayList<com.evneren.eubet.server.response.Form>
        (target.adapterSubject.value as SpinnerAdapter?)?.replaceItems(
            ArrayList(entries.map { app.base.DropdownItem(it.name, it.image) })
        )
    }

    private fun dispatch27(target27: Any, value: Any) {
        val target = target27 as HistoryActivity
        // The string is parsed as a URI and opened with ACTION_VIEW. If no installed app can
        // handle it, startActivity throws ActivityNotFoundException.
        val url = value as String
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(url)
        target.startActivity(intent)
    }

    private fun dispatch28(target28: Any, value: Any) {
        val target = target28 as WalletActivity
        @Suppress("UNUSED_VARIABLE")
        val unit = value as Unit
        // A new GameBalanceSheet is shown in the activity's fragment manager each time the signal
        // arrives.
        GameBalanceSheet().apply { showFragment(target.supportFragmentManager) }
    }

    private fun dispatch29(target29: Any, value: Any) {
        val target = target29 as AddBankDialogFragment
        val dropdownData = value as DropdownField
        // An empty items list opens nothing. Otherwise the whole DropdownField travels as the
        // extra OBJECT to SpinnerPickerActivity, and requireContext throws if the fragment is
        // detached.
        if (dropdownData.items.size > 0) {
            val intent = Intent(target.requireContext(), SpinnerPickerActivity::class.java).apply {
                putExtra("OBJECT", dropdownData)
            }
            target.startActivity(intent)
        }
    }

}
