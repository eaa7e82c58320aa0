/*
 * Runs one of twenty-two actions on a value it receives, choosing the action by the integer kind
 * fixed at construction and casting both target and value to the types that branch expects. Most
 * branches are short: they open a dialog, fragment or activity, pass the value into a view model
 * or binding, or start a load. Kinds 6 and 17 first bind text validators, check every validation
 * result, and only then set a loading state and send a request with two handlers. A target or
 * value of the wrong type for the kind throws ClassCastException at the cast. Every kind outside 0
 * to 20 falls to the DepositViewModel branch.
 */
package app.account

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import app.adapters.HistoryDetailAdapter
import app.api.AccountApi
import app.api.WalletApi
import app.auth.NonEmptyTextFilter
import app.base.DropdownField
import app.base.FunctionAdapter
import app.base.FunctionWrapper
import app.base.LoadingState
import app.base.MapperFunction
import app.core.ActionIntent
import app.core.EventType
import app.model.TransferData
import app.model.WalletTransferInput
import app.network.ApiClient
import app.profile.BankAccountViewModel
import app.profile.FieldMessageConsumer
import app.profile.FieldStateConsumer
import app.profile.MobileVerificationViewModel
import app.profile.MobileVerifyErrorHandler
import app.profile.RefreshProfileHandler
import app.profile.ReferralUserListViewModel
import app.profile.ReferralViewModel
import app.profile.ResendTimerViewModel
import app.ui.allValid
import app.ui.binding.DetailFormBinding
import app.ui.binding.HomeSectionsBinding
import app.ui.binding.SpinnerPairBinding as SpinnerPickerBinding
import app.ui.showFragment
import app.ui.visibilityFor
import app.wallet.DepositViewModel
import app.wallet.ErrorAmountHandler2
import app.wallet.HistoryViewModel
import app.wallet.PreTransferViewModel
import app.wallet.RegisterMethod
import app.wallet.SavingFieldConsumer
import app.wallet.SavingWalletViewModel2
import app.wallet.SavingWalletViewModel3
import app.wallet.TransferProductViewModel
import deposit.AddBankDialogFragment
import deposit.AddBankListener
import deposit.HistoryDatePickerFragment
import deposit.HistoryFragment
import deposit.PromoTransferFragment
import deposit.WithdrawFragment
import com.evneren.eubet.common.activity.SpinnerPickerActivity
import com.evneren.eubet.module.wallet.ui.activity.WalletActivity
import com.evneren.eubet.server.body.SavingWalletWithdrawParams
import com.evneren.eubet.server.body.VerifyMobileParams
import com.evneren.eubet.server.response.Form
import com.evneren.eubet.server.response.GetBankListCover
import com.evneren.eubet.server.response.HistoryData
import com.evneren.eubet.server.response.PromoArr
import com.evneren.eubet.server.response.SavingWalletInfoCover
import com.evneren.eubet.server.response.UserBanks

/**
 * Shared callback that runs the action selected by [kind] against [target].
 */
class SwitchCallback(val kind: Int, val target: Any) : zh.b_2<Any?> {

    /**
     * Each call runs exactly one branch, and the kind never changes, so one instance always
     * expects the same target and value types.
     */
    override fun a(obj: Any?) {
        when(kind) {
            0 -> run {
                val fragmentobj=target as MyReferralFragment
                val resultobj=obj as String
                // The scanned or generated string goes into the dialog's arguments under "STRING",
                // and the dialog is shown in the referral fragment's child manager with the
                // class's simple name as its tag.
                val fragment2 = QrCodeDialog()
                val bundle = Bundle()
                bundle.apply { putString("STRING", resultobj) }
                fragment2.arguments = bundle
                fragment2.show(fragmentobj.childFragmentManager, QrCodeDialog::class.java.simpleName)
            }
            1 -> run {
                val fragmentobj=target as NewMemberRewardDialog
                val resultobj=obj as Unit
                // The parent fragment manager is used, so the verify-email fragment is shown by
                // the dialog's host rather than inside the dialog.
                fragmentobj.parentFragmentManager.let { childFragmentManager ->
                    VerifyEmailFragment().showFragment(childFragmentManager)
                }
            }
            2 -> run {
                val fragmentobj=target as SpinnerPickerBinding
                val resultobj=obj as String
                fragmentobj.spinnerSecond.setOtpPrefixLabel(resultobj)
            }
            3 -> run {
                val fragmentobj=target as BankAccountViewModel
                val resultobj=obj as Unit
                // The banks are copied into a new list, so appending the extra row leaves the
                // profile's own list as it was; with no profile or no banks the result is just the
                // trailing null, and two banks give three entries.
                var bankList: ArrayList<UserBanks> = arrayListOf<UserBanks>()
                    .apply {
                        addAll(fragmentobj.sessionManager.myProfileData?.userBanks ?: arrayListOf())
                    }
                // A trailing null stands for the "add bank" row, as WithdrawViewModel appends it.
                @Suppress("UNCHECKED_CAST") (bankList as ArrayList<UserBanks?>).add(null)

                fragmentobj.bankList.f(bankList)
            }
            4 -> run {
                val fragmentobj=target as ReferralViewModel
                val resultobj=obj as Unit
                fragmentobj.loadReferral()
            }
            5 -> run {
                val fragmentobj=target as ReferralUserListViewModel
                val resultobj=obj as Unit
                fragmentobj.isRefreshing.f(true)
                fragmentobj.loadReferralUsers()
            }
            6 -> run {
                val fragmentobj=target as MobileVerificationViewModel
                val resultobj=obj as Unit
                fragmentobj.apply {
                    // Each field's text stream is mapped through NonEmptyTextFilter and bound to a
                    // consumer: the phone number to FieldMessageConsumer and the area code to
                    // FieldStateConsumer.
                    bind(phoneNumber.map(FunctionAdapter(15) { NonEmptyTextFilter(it as String) }), FieldMessageConsumer(this, 1))
                    bind(areaCode.map(FunctionWrapper(12) { NonEmptyTextFilter(it as String) }), FieldStateConsumer(this, 1))
                }
                // Both results are checked together; if either fails, nothing more happens, so
                // there is no loading state and no request.
                val isValidList = arrayOfNulls<ni.a_2<app.ui.ValidateResult>>(2).apply {
                    set(0, fragmentobj.phoneValid)
                    set(1, fragmentobj.codeValid)
                }
                if (allValid(arrayListOf(*isValidList))) {

                    // Language and currency both come from the session currency and are null when
                    // it is absent.
                    val lang = fragmentobj.sessionManager.getCurrency()?.selectedLanguage
                    val currency=fragmentobj.sessionManager.getCurrency()?.currency

                    // The phone is sent as country code and area code joined by a hyphen, so
                    // country 60 and area 12 give "60-12", with the number as a separate field.
                    val input = VerifyMobileParams(
                        currency,
                        lang,
                        "${fragmentobj.currentCountryCode.m()}-${fragmentobj.areaCode.m()}",
                        fragmentobj.phoneNumber.m()
                    )

                    // The loading state is set before subscribing, and RefreshProfileHandler and
                    // MobileVerifyErrorHandler both receive the view model so the result can be
                    // written back to it.
                    fragmentobj.state.f(LoadingState.DISPLAY_LOADING)
                    fragmentobj.subscribeResult(
                        ApiClient.createService(AccountApi::class.java)
                            .submitMobileVerification(input),
                        RefreshProfileHandler(fragmentobj),
                        MobileVerifyErrorHandler(fragmentobj),
                    )

                }
            }
            7 -> run {
                val fragmentobj=target as ResendTimerViewModel
                val resultobj=obj as Unit
                fragmentobj.resendEvent.f(Unit)
            }
            8 -> run {
                val fragmentobj=target as WalletActivity
                // The adapter is read from stateSubject with a nullable cast, so when there is
                // none the safe call skips the replace.
                val resultobj=obj as ArrayList<HistoryData>
                (fragmentobj.stateSubject.m() as HistoryDetailAdapter?)?.replaceItems(resultobj)
            }
            9 -> run {
                val fragmentobj=target as AddBankDialogFragment
                val resultobj=obj as String
                // The listener runs before dismissal. Dismissing with state loss allowed avoids
                // the IllegalStateException that a normal dismiss throws after the host has saved
                // its state.
                fragmentobj.listener?.invoke()
                fragmentobj.dismissAllowingStateLoss()

            }
            10 -> run {
                val fragmentobj=target as HomeSectionsBinding
                // A null Form passes null to both image setters, and the left image's visibility
                // follows whether floatImage is non-empty. The content layout is shown in every
                // case.
                val resultobj=obj as Form?
                fragmentobj.photoRight.setImageURI(resultobj?.image)
                val imageUrl = resultobj?.floatImage
                fragmentobj.photoLeft.apply {
                    setImageURI(imageUrl)
                    visibility = (!imageUrl.isNullOrEmpty()).visibilityFor(false)
                }
                fragmentobj.contentLayout.visibility = View.VISIBLE
            }
            11 -> run {
                val fragmentobj=target as HistoryDatePickerFragment
                val resultobj=obj as WalletTransferInput
                // The chosen filter input is handed to the listener before the picker closes, the
                // same order as kind 9.
                fragmentobj.listener?.onSubmitData(resultobj)
                fragmentobj.dismissAllowingStateLoss()
            }
            12 -> run {
                val fragmentobj=target as HistoryFragment
                val resultobj=obj as HistoryData
                // The record travels in the intent under "OBJECT", so HistoryData must match one
                // of Intent.putExtra's typed overloads.
                fragmentobj.userSession.publish(
                    ActionIntent(
                        EventType.HISTORY_DRAWER,
                        Intent().putExtra("OBJECT", resultobj)
                    )
                )
            }
            13 -> run {
                val fragmentobj=target as PromoTransferFragment
                val resultobj=obj as DropdownField
                // The dropdown is passed to SpinnerPickerActivity under "OBJECT" and the activity
                // is started from the promo transfer fragment.
                val intent = Intent(fragmentobj.requireActivity(), SpinnerPickerActivity::class.java)
                intent.putExtra("OBJECT", resultobj)
                fragmentobj.startActivity(intent)
            }
            14 -> run {
                val fragmentobj=target as DetailFormBinding
                val resultobj=obj as Boolean?
                fragmentobj.subtitleView.visibility=when(resultobj!!){
                    true->{
                        View.VISIBLE
                    }
                    else->{
                        View.GONE
                    }
                }
            }
            15 -> run {
                val fragmentobj=target as WithdrawFragment
                val resultobj=obj as GetBankListCover?
                val dialog = AddBankDialogFragment()
                val bundle = Bundle()
                bundle.putSerializable("OBJECT", resultobj!!)
                dialog.arguments = bundle
                dialog.listener = AddBankListener(fragmentobj)
                dialog.showFragment(fragmentobj.childFragmentManager)
            }
            16 -> run {
                val fragmentobj=target as SavingWalletViewModel2
                val resultobj=obj as SavingWalletInfoCover
                fragmentobj.savingWalletState.f(resultobj)
            }
            17 -> run {
                val fragmentobj=target as SavingWalletViewModel3
                val resultobj=obj as Unit
                fragmentobj.apply {
                    // Only the saving wallet id is validated here, and its result is read back
                    // through loadingState.
                    bind(savingWalletId.map(MapperFunction(12) { NonEmptyTextFilter(it as String) }), SavingFieldConsumer(this, 1))
                }
                val loadingList = arrayOfNulls<ni.a_2<app.ui.ValidateResult>>(1).apply {
                    set(0, fragmentobj.loadingState)
                }
                if (allValid(arrayListOf(*loadingList))) {
                    fragmentobj.state.f(LoadingState.DISPLAY_LOADING)
                    // The withdraw request pairs the saved info's withdrawWallet, which is null
                    // when no info is loaded, with the entered wallet id. RegisterMethod and
                    // ErrorAmountHandler2 receive the view model as the two handlers.
                    fragmentobj.subscribeResult(
                        ApiClient.createService(WalletApi::class.java)
                            .withdrawSavingWallet(
                                SavingWalletWithdrawParams(
                                    fragmentobj.savingWalletInfo.m()?.withdrawWallet,
                                    fragmentobj.savingWalletId.m()
                                )
                            ),
                        RegisterMethod(fragmentobj),
                        ErrorAmountHandler2(fragmentobj),
                    )
                }
            }
            18 -> run {
                val fragmentobj=target as PreTransferViewModel
                val resultobj=obj as Unit
                fragmentobj.loadPreTransfer()
            }
            19 -> run {
                val fragmentobj=target as HistoryViewModel
                val resultobj=obj as Unit
                // The refresh flag is set before the history load starts, the same order as kind
                // 5.
                fragmentobj.isRefreshing.f(true)
                fragmentobj.loadHistory()
            }
            20 -> run {
                val fragmentobj=target as TransferProductViewModel
                val resultobj=obj as TransferData
                // The transfer is stored even without products. A null product list skips the
                // products update, so the earlier products stay as they were.
                fragmentobj.selectedTransfer.f(resultobj)
                resultobj.products?.also {
                    fragmentobj.products.f(it)
                }

            }
            else -> run {
                // Any kind not matched above ends here, including negative values and numbers
                // above 20.
                val fragmentobj=target as DepositViewModel
                val resultobj=obj as PromoArr
                fragmentobj.promoArr.f(resultobj)

            }
        }

    }
}
