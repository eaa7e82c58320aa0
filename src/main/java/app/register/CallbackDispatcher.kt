/*
 * Routes values from Rx streams to screen updates, picking one of eleven branches by the fixed
 * caseIndex given at construction. Each branch casts receiver and extra to the binding, fragment
 * or activity it expects, so an instance only works with the pairing its index was built for; any
 * other pairing fails with a cast exception when the first value arrives. Most branches turn a
 * ValidateResult into a field error. The others recolour rows, open chat, rebuild a dynamic
 * deposit form, or show a transfer-limit text.
 */
package app.register

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import app.account.AccountFragment
import app.account.MyProfileFragment
import app.core.ThemeResourceHelper
import app.home.HomeFragment
import app.model.FavouriteGameState
import app.ui.ValidateResult
import app.ui.toLabelState
import app.ui.binding.CheckoutFormBinding
import app.ui.binding.CurrencyBinding
import app.ui.binding.DetailFormBinding
import app.ui.binding.DrawerNavigationBinding
import app.ui.binding.FormSpinnerBinding
import app.ui.binding.HomePagerBinding
import app.ui.binding.HomeSectionsBinding
import app.ui.binding.LargeListBinding
import app.ui.binding.ProfileFormBinding
import app.ui.binding.SpinnerFormBinding
import app.ui.binding.SpinnerFormCompatBinding
import app.ui.binding.SpinnerPairBinding
import app.ui.input.AutoBankDepositAccountWidget
import app.ui.input.AutoBankNoticeWidget
import app.ui.input.AutoBankOwnAccountWidget
import app.ui.input.BankDropdownWidget
import app.ui.input.BankInfoView
import app.ui.input.BaseInputWidget
import app.ui.input.CheckboxWidget
import app.ui.input.CryptoDropdownWidget
import app.ui.input.DocumentWidget
import app.ui.input.DropdownWidget
import app.ui.input.InputWithOptionsView
import app.ui.input.LabelInputView
import app.ui.input.NumberWidget
import app.ui.input.TextWithOptionSliderWidget
import io.reactivex.rxjava3.functions.Consumer
import com.evneren.eubet.R
import com.evneren.eubet.module.main.ui.activity.LiveChatActivity
import com.evneren.eubet.module.profile.ui.activity.ProfileActivity
import com.evneren.eubet.module.wallet.ui.activity.WalletActivity
import com.evneren.eubet.server.response.Inputs
import deposit.AddBankCopyListener
import deposit.AddBankDialogFragment
import deposit.AddBankListener
import deposit.BankTransferDialog
import deposit.DepositFragment
import deposit.DocumentListener
import deposit.HistoryFormListener
import deposit.PromoTransferFragment
import deposit.SearchFilterListener
import deposit.SpinnerPickerListener
import deposit.WithdrawFragment

/**
 * One instance serves one caseIndex for its whole life; receiver and extra carry no type, and
 * their meaning swaps in branch 6, where receiver is the activity and extra is the binding.
 */
class CallbackDispatcher(val receiver: Any, val caseIndex: Int, val extra: Any) :
    Consumer<Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun accept(value: Any?) {
        // Declared once but only assigned in the validation branches; the other branches read
        // their own value types.
        val onValidateResult: ValidateResult
        when (caseIndex) {
            0 -> {
                // Branches 0, 1, 4, 5, 7, 9 and 10 share one shape: a non-null ValidateResult is
                // turned into a label state with the host's context and pushed to one field, so a
                // null value fails the cast.
                val b = receiver as SpinnerFormCompatBinding
                val f = extra as EmailSignUpFragment
                onValidateResult = value as ValidateResult
                b.fieldC.setValidateError(toLabelState(f.requireContext(), onValidateResult))
            }
            1 -> {
                val b = receiver as CurrencyBinding
                val sheet = extra as BankListDialogFragment
                onValidateResult = value as ValidateResult
                b.currencyField.setValidateError(toLabelState(sheet.requireContext(), onValidateResult))
            }
            2 -> {
                val binding = receiver as HomePagerBinding
                val f = extra as HomeFragment
                // A null state, or any state other than RECOMMENDED or HOT, makes both conditions
                // false. One state can meet at most one of them, so the two rows never both take
                // the accent drawable.
                val favState = value as FavouriteGameState?
                binding.captionText.background = f.uiMessageProvider.getDrawableConditional(
                    R.drawable.bg_radius_4dp_accent,
                    favState == FavouriteGameState.RECOMMENDED,
                    R.drawable.bg_radius_4dp
                )
                // This row uses its own condition, HOT, separate from the caption's RECOMMENDED
                // check.
                binding.fifthRow.background =
                    f.uiMessageProvider.getDrawableConditional(R.drawable.bg_radius_4dp_accent, favState == FavouriteGameState.HOT, R.drawable.bg_radius_4dp)
            }
            3 -> {
                val binding = receiver as LargeListBinding
                val act = extra as ProfileActivity
                // A non-null cast, so a null emission throws here before any view changes.
                val isVerified = value as Boolean
                binding.secondCard.setCardBackgroundColor(
                    act.themeHelper().getColorConditional(R.color.color_green_04, isVerified, R.color.color_accent)
                )
                // Once verified, the card stops taking input, so the verify action cannot be
                // started again.
                binding.secondCard.isEnabled = !isVerified
                // The same flag picks both the card colour above and this label, so colour and
                // text stay in step.
                binding.secondLabel.text = ThemeResourceHelper.selectString(act.getString(R.string.mobile_no_verified), act.getString(R.string.verify_mobile_no), isVerified)
            }
            4 -> {
                val binding = receiver as SpinnerFormBinding
                val f = extra as MyProfileFragment
                onValidateResult = value as ValidateResult
                binding.secondInput.setValidateError(toLabelState(f.requireContext(), onValidateResult))
            }
            5 -> {
                val binding = receiver as SpinnerPairBinding
                val f = extra as AccountFragment
                onValidateResult = value as ValidateResult
                binding.spinnerFirst.setValidateError(toLabelState(f.requireContext(), onValidateResult))
            }
            6 -> {
                // The emitted value is ignored; any emission opens the chat screen.
                val act = receiver as WalletActivity
                val binding = extra as DrawerNavigationBinding
                act.startActivity(Intent(act.packageContext, LiveChatActivity::class.java))
                // The drawer is closed after the chat activity is started.
                binding.innerDrawer.close()
            }
            7 -> {
                val binding = receiver as CheckoutFormBinding
                val sheet = extra as AddBankDialogFragment
                onValidateResult = value as ValidateResult
                binding.cardNumberInput.setValidateError(toLabelState(sheet.requireContext(), onValidateResult))
            }
            8 -> {
                // Rebuilds the input widgets for the received field list; unknown types are skipped
                val binding = receiver as HomeSectionsBinding
                val f = extra as DepositFragment
                // Each emission replaces the whole form. A null list still clears the row and
                // emits an empty map.
                val inputs = value as ArrayList<Inputs>?
                binding.row.removeAllViews()
                // The map is keyed by each input's name. If two inputs share a name, both widgets
                // are added to the row, but only the later one stays in the map.
                val inputMap = hashMapOf<String, BaseInputWidget>()
                inputs?.forEach { input: Inputs? ->
                    var inputView: BaseInputWidget? = null
                    val ctx = f.requireContext()
                    // A null input or an unrecognised type matches no branch below, leaves
                    // inputView null and is skipped. For example, inputs text "amount", "foo" "x"
                    // and dropdown "bank" add two widgets and map amount and bank.
                    val st = input?.type
                    // Top margin in pixels, as setMargins takes pixel values; the same value is
                    // used for every widget.
                    val inputSpace = 40

                    when {
                        // Inside each branch input is non-null, because a null input gives a null
                        // type that matches nothing.
                        st == "text" -> inputView = LabelInputView(ctx, input!!)
                        st == "text_with_option" -> inputView = InputWithOptionsView(ctx, input!!, DocumentListener(f))
                        st == "dropdown" -> inputView = DropdownWidget(ctx, input!!, SpinnerPickerListener(f))
                        st == "crypto_dropdown" -> inputView = CryptoDropdownWidget(ctx, input!!, SearchFilterListener(f), HistoryFormListener(f))
                        st == "file" -> inputView = DocumentWidget(ctx, input!!, DocumentListener(f), )
                        st == "number" -> inputView = NumberWidget(ctx, input!!, HistoryFormListener(f)).apply { widgetType = "number" }
                        st == "checkbox" -> inputView = CheckboxWidget(ctx, input!!, DocumentListener(f))
                        st == "notice" -> inputView = AutoBankNoticeWidget(ctx, input!!)
                        st == "ab_bank_list_with_copy_button" -> inputView = AutoBankDepositAccountWidget(ctx, input!!, AddBankCopyListener(f))
                        st == "ab_bank_list" -> inputView = AutoBankOwnAccountWidget(ctx, input!!, AddBankListener(f))
                        st == "text_with_option_slider" -> inputView = TextWithOptionSliderWidget(ctx, input!!, SearchFilterListener(f)).apply { widgetType = "text_with_option_slider" }
                        st == "single_bank_info" -> inputView = BankInfoView(ctx, input!!, SearchFilterListener(f))
                        st == "bank_dropdown" -> inputView = BankDropdownWidget(ctx, input!!, HistoryFormListener(f))
                    }

                    inputView?.apply {
                        val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                        params.setMargins(0, inputSpace, 0, 0)
                        rootLayout.layoutParams = params

                        binding.row.addView(inputView)
                        // The map entry is added only for widgets that were built, so skipped
                        // inputs never appear in it.
                        inputMap[input!!.name] = this
                    }
                }

                // Emitted once, after the loop, so listeners see the complete set of widgets
                // rather than a partial one.
                f.inputWidgets.emit(inputMap)
            }
            9 -> {
                val b = receiver as FormSpinnerBinding
                val sheet = extra as BankTransferDialog
                onValidateResult = value as ValidateResult
                b.spinner.setValidateError(toLabelState(sheet.requireContext(), onValidateResult))
            }
            10 -> {
                val b = receiver as DetailFormBinding
                val f = extra as PromoTransferFragment
                onValidateResult = value as ValidateResult
                b.thirdInput.setValidateError(toLabelState(f.requireContext(), onValidateResult))
            }
            else -> {
                // Every caseIndex outside 0 to 10, negative ones included, lands here.
                val b = receiver as ProfileFormBinding
                val f = extra as WithdrawFragment
                // The limit is formatted into the daily-count string as received, and the text is
                // made visible before it is filled.
                val transferLimit = value as String?
                b.secondText.visibility = View.VISIBLE
                b.secondText.text = f.getString(R.string.daily_count_balance_with_params, transferLimit)
            }
        }
    }
}
