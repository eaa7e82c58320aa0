/*
 * Applies each value given to a() to one screen's views, with the screen chosen by the caseIndex
 * fixed at construction, so one callback class serves observers on sign-up, profile, message,
 * wallet and deposit screens. Each branch casts target, owner and item to the types its case
 * expects, so a wrong pairing fails with a ClassCastException on the first value. Most branches
 * turn a ValidateResult into a label state with toLabelState and show it on one input. The others
 * push pages, category lists, flags or history records into relays, adapters and layouts. In some
 * cases target holds the binding and owner the screen, and in others the roles are swapped.
 */
package app.authenticate.ui

import android.view.View
import app.account.ChangePasswordFragment
import app.account.MyProfileFragment
import app.account.VerifyEmailFragment
import app.account.VerifyMobileFragment
import deposit.BankTransferDialog
import deposit.GameBalanceSheet
import deposit.PromoTransferFragment
import deposit.SavingDepositDialogFragment
import app.deposit.WalletFragment
import app.game.dialog.AuthenticateGameFragment
import app.home.AnnouncementDialogFragment
import app.model.FundsAction
import app.register.ResetPasswordFragment
import app.register.EmailSignUpFragment
import app.register.SignUpFragment
import app.ui.ValidateResult
import app.ui.binding.CaptchaFormBinding
import app.ui.binding.DepositBinding
import app.ui.binding.DetailFormBinding
import app.ui.binding.DrawerNavigationBinding
import app.ui.binding.FormFieldsBinding
import app.ui.binding.FormSpinnerBinding
import app.ui.binding.GameListItemBinding
import app.ui.binding.ScrollFormBinding2
import app.ui.binding.IconTextGridBinding
import app.ui.binding.InputFormBinding
import app.ui.binding.LargeListBinding
import app.ui.binding.MessageCenterBinding
import app.ui.binding.RegisterFormBinding
import app.ui.binding.ScrollFormBinding
import app.ui.binding.SpinnerSubmitBinding
import app.ui.binding.SpinnerFormBinding
import app.ui.binding.SpinnerFormCompatBinding
import app.ui.binding.TabPagerBinding2
import app.ui.binding.TripleSpinnerBinding
import app.ui.toLabelState
import app.ui.toSpanned
import app.ui.visibilityFor
import app.util.AmountFormatter
import com.evneren.eubet.R
import com.evneren.eubet.module.authenticate.ui.activity.LineRegisterActivity
import com.evneren.eubet.module.main.ui.activity.MessageCenterActivity
import com.evneren.eubet.module.profile.ui.activity.ProfileActivity
import com.evneren.eubet.module.wallet.ui.activity.WalletActivity
import com.evneren.eubet.module.wallet.ui.activity.WalletContainerActivity
import com.evneren.eubet.server.response.Category
import com.evneren.eubet.server.response.HistoryData
import com.evneren.eubet.server.response.SavingWalletInfoCover
import zh.b_2

/**
 * Shared callback that applies an observed value to the bound views of one of several screens,
 * selected by [caseIndex], and checks whether any event row exists for a stored context.
 */
class UiUpdateCallback(
    val target: Any,
    val caseIndex: Int,
    val owner: Any,
) : b_2<Any?> {
    /**
     * Runs on every emitted value and keeps no state of its own, so each branch rebuilds its views
     * from item plus whatever the screen's relays and subjects hold at that moment.
     */
    override fun a(item: Any?) {
        // Any caseIndex outside 0 to 17, negative values included, falls to the else branch and is
        // treated as the promo transfer form.
        when (caseIndex) {
            0 -> {
                // Validation cases like this one cast item to a non-null ValidateResult, so a null
                // emission fails the cast before any view changes.
                val binding = target as ScrollFormBinding
                val activity = owner as LineRegisterActivity
                val result = item as ValidateResult
                val initialValue = LineRegisterActivity.INITIAL_VALUE
                // The activity serves as the Context here. The fragment cases call requireContext
                // instead, which throws IllegalStateException if the fragment is detached when a
                // value arrives.
                binding.passwordInput.setValidateError(toLabelState(activity, result))
            }
            1 -> {
                val binding = target as SpinnerFormCompatBinding
                val fragment = owner as EmailSignUpFragment
                val result = item as ValidateResult
                val defaultPosition = EmailSignUpFragment.DEFAULT_POSITION
                binding.fieldA.setValidateError(toLabelState(fragment.requireContext(), result))
            }
            2 -> {
                val binding = target as CaptchaFormBinding
                val fragment = owner as SignUpFragment
                // Unlike the validation cases, item is nullable here, and only the hint text is
                // replaced while the input's value is left as it is.
                val mobile = item as String?
                val defaultFlag = SignUpFragment.DEFAULT_FLAG
                binding.spinnerSecond.setHint(fragment.getString(R.string.write_your_mobile, mobile))
            }
            3 -> {
                val binding = target as RegisterFormBinding
                val fragment = owner as ResetPasswordFragment
                val result = item as ValidateResult
                val defaultIndex = ResetPasswordFragment.INITIAL_INDEX
                binding.spinnerInput.setValidateError(toLabelState(fragment.requireContext(), result))
            }
            4 -> {
                val binding = target as ScrollFormBinding2
                val fragment = owner as AuthenticateGameFragment
                val result = item as ValidateResult
                val defaultIndex = AuthenticateGameFragment.DEFAULT_INDEX
                binding.firstInput.setValidateError(toLabelState(fragment.requireContext(), result))
            }
            5 -> {
                // From this case on, several branches swap roles: target is the screen and owner
                // is its binding.
                val fragment = target as AnnouncementDialogFragment
                val binding = owner as TabPagerBinding2
                val page = item as Int?
                val defaultIndex = AnnouncementDialogFragment.DEFAULT_INDEX
                // The page goes to currentPageSubject and becomes the tab adapter's selected
                // position. If tabAdapterSubject holds no adapter, the safe call skips the
                // selection.
                fragment.currentPageSubject.f(page)
                fragment.tabAdapterSubject.m()?.selectedPosition = page
                // Keeps one page on each side of the current one alive in the pager.
                binding.pager.setOffscreenPageLimit(1)
                // The page is read back through currentPageSubject rather than taken from item,
                // and the !! throws if that read yields null. Passing false to setCurrentItem
                // jumps there without a scroll animation.
                val currentPage = fragment.currentPageSubject.m()!!.toInt()
                binding.pager.setCurrentItem(currentPage, false)
            }
            6 -> {
                val activity = target as MessageCenterActivity
                val binding = owner as MessageCenterBinding
                @Suppress("UNCHECKED_CAST")
                val categories = item as ArrayList<Category>?
                val defaultState = MessageCenterActivity.DEFAULT_STATE
                // The "all" entry always comes first
                categories?.add(0, Category("", activity.getString(R.string.all)))
                // The prepend changes the emitted list itself. For example, a list of 3 categories
                // reaches the relay as 4, with the "all" entry at index 0. A null list skips the
                // relay entirely.
                if (categories != null) {
                    activity.categoriesRelay.f(categories)
                }
                // The adapter gets the list even when it is null. The selection is reset to index
                // 0, so the "all" entry is chosen after every update.
                activity.messageAdapterRelay.m()?.replaceItems(categories)
                activity.categoryIndexRelay.f(0)
                activity.messageAdapterRelay.m()?.selectedPosition = 0
                // A non-null list has at least 1 entry after the prepend, so true is passed. Only
                // a null list gives a size of 0 and false.
                binding.categoryLayout.setVisibility(((categories?.size ?: 0) > 0).visibilityFor(false))
            }
            7 -> {
                val binding = target as LargeListBinding
                val activity = owner as ProfileActivity
                // A null item fails this non-null cast.
                val verified = item as Boolean
                val defaultFlag = ProfileActivity.defaultFlag
                // The verified flag picks both the card colour and the label string. A verified
                // card is disabled, so it stops taking input.
                binding.firstCard.setCardBackgroundColor(
                    activity.themeResourceHelper().getColorConditional(R.color.color_green_04, verified, R.color.color_accent)
                )
                binding.firstCard.setEnabled(!verified)
                binding.firstLabel.setText(
                    activity.themeResourceHelper().selectString(
                        activity.getString(R.string.email_verified),
                        activity.getString(R.string.verify_email),
                        verified
                    )
                )
            }
            8 -> {
                val binding = target as TripleSpinnerBinding
                val fragment = owner as ChangePasswordFragment
                val result = item as ValidateResult
                val defaultIndex = ChangePasswordFragment.DEFAULT_INDEX
                binding.fieldA.setValidateError(toLabelState(fragment.requireContext(), result))
            }
            9 -> {
                val binding = target as SpinnerFormBinding
                val fragment = owner as MyProfileFragment
                val result = item as ValidateResult
                val defaultIndex = MyProfileFragment.DEFAULT_INDEX
                binding.sixthInput.setValidateError(toLabelState(fragment.requireContext(), result))
            }
            10 -> {
                val fragment = target as VerifyEmailFragment
                val binding = owner as SpinnerSubmitBinding
                val result = item as ValidateResult
                val defaultIndex = VerifyEmailFragment.DEFAULT_INDEX
                toLabelState(fragment.requireContext(), result)
                binding.spinnerInput.setValidateError(toLabelState(fragment.requireContext(), result))
            }
            11 -> {
                val fragment = target as VerifyMobileFragment
                val binding = owner as FormFieldsBinding
                val result = item as ValidateResult
                val initialState = VerifyMobileFragment.INITIAL_STATE
                val labelState = toLabelState(fragment.requireContext(), result)
                // Unlike the other validation cases, the label state is unpacked by hand:
                // labelVisibility goes through visibilityFor and labelMessage becomes the label's
                // text.
                binding.labelText.setVisibility(labelState.labelVisibility.visibilityFor(false))
                binding.labelText.setText(labelState.labelMessage)
            }
            12 -> {
                val binding = target as DrawerNavigationBinding
                val activity = owner as WalletActivity
                val data = item as HistoryData
                val defaultTabIndex = WalletActivity.DEFAULT_TAB_INDEX
                // The drawer is closed before the detail panel is refilled from the emitted
                // record.
                binding.innerDrawer.closeDrawers()
                val detail = binding.navBinding
                // Hide every detail row first; the history type decides which rows are shown again
                detail.amountLayout.setVisibility(8)
                detail.walletLayout.setVisibility(8)
                detail.fromToWalletLayout.setVisibility(8)
                detail.promotionLayout.setVisibility(8)
                detail.methodLayout.setVisibility(8)
                detail.nameLayout.setVisibility(8)
                detail.conversionRateLayout.setVisibility(8)
                detail.conversionAmountLayout.setVisibility(8)
                detail.targetAchievedLayout.setVisibility(8)
                detail.gameLayout.setVisibility(8)
                detail.betLayout.setVisibility(8)
                detail.transactionLayout.setVisibility(8)
                detail.transactionIdLayout.setVisibility(8)
                detail.turnoverLayout.setVisibility(8)
                detail.totalRecordLayout.setVisibility(8)
                detail.totalBetLayout.setVisibility(8)
                detail.totalPayoutLayout.setVisibility(8)
                detail.totalWinLossLayout.setVisibility(8)
                detail.rankLayout.setVisibility(8)
                detail.currencyLayout.setVisibility(8)
                detail.giftTypeLayout.setVisibility(8)
                detail.dayLayout.setVisibility(8)
                detail.idLayout.setVisibility(8)
                detail.transactionDateLayout.setVisibility(8)
                detail.statusLayout.setVisibility(8)
                // Only the first character is capitalised, so "deposit" becomes "Deposit". A null
                // name leaves the text null.
                detail.historyTypeTextView.text = data.historyName?.replaceFirstChar { it.uppercase() }
                // A type other than these three leaves every row hidden and shows only the history
                // name.
                when (data.type) {
                    "deposit" -> {
                        // Missing text fields fall back to "-" and a missing amount to 0.0, so
                        // each row that is made visible shows a value.
                        detail.amountTextView.text = AmountFormatter.format(data.amount ?: 0.0, data.currency)
                        detail.amountLayout.setVisibility(0)
                        detail.walletTextView.text = data.wallet ?: "-"
                        detail.walletLayout.setVisibility(0)
                        detail.promotionTextView.text = data.promoName ?: "-"
                        detail.promotionLayout.setVisibility(0)
                        detail.idTextView.text = data.id ?: "-"
                        detail.idLayout.setVisibility(0)
                        detail.dateTextView.text = data.createdAt ?: "-"
                        detail.transactionDateLayout.setVisibility(0)
                        detail.statusTextView.text = data.status ?: "-"
                        detail.statusLayout.setVisibility(0)
                    }
                    "withdraw" -> {
                        detail.amountTextView.text = AmountFormatter.format(data.amount ?: 0.0, data.currency)
                        detail.amountLayout.setVisibility(0)
                        detail.walletTextView.text = data.wallet ?: "-"
                        detail.walletLayout.setVisibility(0)
                        detail.methodTextView.text =
                            "${data.bankName} ${data.bankHolderName} ${data.bankAccNo} "
                        detail.methodLayout.setVisibility(0)
                        detail.idTextView.text = data.id ?: "-"
                        detail.idLayout.setVisibility(0)
                        detail.dateTextView.text = data.createdAt ?: "-"
                        detail.transactionDateLayout.setVisibility(0)
                        detail.statusTextView.text = data.status ?: "-"
                        detail.statusLayout.setVisibility(0)
                    }
                    "transfer" -> {
                        // Transfers format the amount without a currency, unlike deposits and
                        // withdrawals.
                        detail.amountTextView.text = AmountFormatter.format(data.amount ?: 0.0)
                        detail.amountLayout.setVisibility(0)
                        detail.fromWalletTextView.text = data.fromWallet ?: "-"
                        detail.toWalletTextView.text = data.toWallet ?: "-"
                        detail.fromToWalletLayout.setVisibility(0)
                        detail.idTextView.text = data.id ?: "-"
                        detail.idLayout.setVisibility(0)
                        detail.dateTextView.text = data.createdAt ?: "-"
                        detail.transactionDateLayout.setVisibility(0)
                        detail.statusTextView.text = data.status ?: "-"
                        detail.statusLayout.setVisibility(0)
                    }
                }
                // The colour target is read from the activity's own binding, not from the binding
                // passed in as target.
                val historyBinding = activity.binding.navBinding
                // Status colour depends on the history type; unknown types keep the current colour
                val statusColor = when (data.type) {
                    "deposit" -> when (data.statusCode) {
                        // Deposits and withdrawals share one code table. For example, statusCode 2
                        // gives the pending colour and 3 gives the processing colour.
                        0 -> R.color.history_status_approved
                        1 -> R.color.history_status_rejected
                        2 -> R.color.history_status_pending
                        3 -> R.color.history_status_processing
                        else -> R.color.color_grey_9E
                    }
                    "withdraw" -> when (data.statusCode) {
                        0 -> R.color.history_status_approved
                        1 -> R.color.history_status_rejected
                        2 -> R.color.history_status_pending
                        3 -> R.color.history_status_processing
                        else -> R.color.color_grey_9E
                    }
                    "transfer" -> when (data.statusCode) {
                        // Transfers have no pending state. Code 2 maps to processing, and 3, like
                        // any other unlisted code, falls to grey.
                        0 -> R.color.history_status_approved
                        1 -> R.color.history_status_rejected
                        2 -> R.color.history_status_processing
                        else -> R.color.color_grey_9E
                    }
                    else -> return
                }
                // This line is reached only for the three known types, because the else branch
                // returns from a() before any colour is set.
                historyBinding.statusTextView.setTextColor(activity.themeResourceHelper().getColor(statusColor))
            }
            13 -> {
                val activity = target as WalletContainerActivity
                val binding = owner as IconTextGridBinding
                val action = item as FundsAction?
                val defaultIndex = WalletContainerActivity.DEFAULT_INDEX
                // All four tab slots are redrawn on every emission. A slot is marked selected only
                // when action equals its constant, so a null action leaves all four unselected.
                // Each call passes a fixed selected drawable plus one resolved from a theme
                // attribute against activityContext. The binding's second slot belongs to the last
                // action handled.
                activity.updateTabs(
                    binding.textFirst,
                    binding.iconFirst,
                    action == FundsAction.DEPOSIT,
                    activity.themeResourceHelper().getDrawable(R.drawable.ic_deposit_selected),
                    activity.themeResourceHelper().getDrawableFromAttr(activity.activityContext(), R.attr.ic_deposit)
                )
                activity.updateTabs(
                    binding.textThird,
                    binding.iconThird,
                    action == FundsAction.TRANSFER,
                    activity.themeResourceHelper().getDrawable(R.drawable.ic_transfer_selected),
                    activity.themeResourceHelper().getDrawableFromAttr(activity.activityContext(), R.attr.ic_transfer)
                )
                activity.updateTabs(
                    binding.textFourth,
                    binding.iconFourth,
                    action == FundsAction.WITHDRAW,
                    activity.themeResourceHelper().getDrawable(R.drawable.ic_withdraw_selected),
                    activity.themeResourceHelper().getDrawableFromAttr(activity.activityContext(), R.attr.ic_withdraw)
                )
                activity.updateTabs(
                    binding.textSecond,
                    binding.iconSecond,
                    action == FundsAction.EU9_BANK,
                    activity.themeResourceHelper().getDrawable(R.drawable.ic_eu9_bank_selected),
                    activity.themeResourceHelper().getDrawableFromAttr(activity.activityContext(), R.attr.ic_eu9_bank)
                )
            }
            14 -> {
                val fragment = target as WalletFragment
                val binding = owner as DepositBinding
                val visible = item as Boolean
                val defaultIndex = WalletFragment.DEFAULT_INDEX
                // The wallet map decides the layout. With at least one entry, the list shows and
                // the emitted flag drives only the indicator. When walletMapSubject.m() yields
                // null or an empty map, the empty layout shows and the flag is ignored.
                if (fragment.walletMapSubject.m() != null && fragment.walletMapSubject.m()!!.size > 0) {
                    binding.indicatorView.setVisibility(visible.visibilityFor(false))
                    binding.walletListLayout.setVisibility(View.VISIBLE)
                    binding.emptyLayout.setVisibility(View.GONE)
                } else {
                    binding.indicatorView.setVisibility(View.GONE)
                    binding.walletListLayout.setVisibility(View.GONE)
                    binding.emptyLayout.setVisibility(View.VISIBLE)
                }
            }
            15 -> {
                val binding = target as InputFormBinding
                val fragment = owner as SavingDepositDialogFragment
                val currentTime = item as String?
                val defaultIndex = SavingDepositDialogFragment.DEFAULT_INDEX
                // The emitted time string is formatted into the input's extra label, and the
                // input's value is left as it is.
                binding.inputField.setExtraLabel(fragment.getString(R.string.current_time_with_param, currentTime))
            }
            16 -> {
                val binding = target as FormSpinnerBinding
                val fragment = owner as BankTransferDialog
                val cover = item as SavingWalletInfoCover
                val defaultIndex = BankTransferDialog.DEFAULT_INDEX
                // A null totalBalance sets null label text, while the hint gets an empty string in
                // place of the amount.
                binding.label.setText(cover.totalBalance?.let { AmountFormatter.format(it) })
                binding.spinner.setHint(
                    fragment.getString(
                        R.string.max_amount_for_this_transaction_with_param,
                        cover.totalBalance?.let { AmountFormatter.format(it) } ?: ""))
            }
            17 -> {
                val binding = target as GameListItemBinding
                val fragment = owner as GameBalanceSheet
                val turnover = item as String?
                val defaultIndex = GameBalanceSheet.DEFAULT_INDEX
                // requireActivity throws IllegalStateException if the sheet is no longer attached.
                // The formatted string is passed through toSpanned before it is set.
                binding.textView.setText(
                    fragment.requireActivity()
                        .getString(R.string.total_weekly_turn_with_param, turnover).toSpanned()
                )
            }
            else -> {
                val binding = target as DetailFormBinding
                val fragment = owner as PromoTransferFragment
                val result = item as ValidateResult
                val defaultIndex = PromoTransferFragment.DEFAULT_INDEX
                // Reached for every caseIndex not matched above, so it is the only branch that
                // handles more than one index.
                binding.nameInput.setValidateError(toLabelState(fragment.requireContext(), result))
            }
        }
    }
}
