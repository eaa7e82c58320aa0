package app.account

import android.content.Intent
import android.os.Bundle
import app.model.HistoryFilter
import app.wallet.TransferViewModel
import deposit.HistoryFragment
import app.core.ActionIntent
import app.core.EventType
import app.ui.binding.HomeSectionsBinding
import app.ui.input.InputWithOptionsView
import app.ui.input.TextWithOptionSliderWidget
import app.ui.visibilityFor
import app.wallet.FormListViewModel
import com.evneren.eubet.module.wallet.ui.activity.DepositSpinnerPickerActivity
import deposit.DepositFragment
import deposit.SavingDepositDialogFragment
import zh.b_2

/**
 * Shared consumer; [kind] selects the body and the type [target] is cast to. A kind paired with
 * another target type throws ClassCastException.
 */
class ResultConsumer(
    private val kind: Int,
    private val target: Any,
) : b_2<Any?> {

    override fun a(value: Any?) {
        when (kind) {
            0 -> {
                // The reward dialog closes once otpSubject fires.
                val dialog = target as NewMemberRewardDialog
                value as Unit
                dialog.dismiss()
            }

            6 -> {
                // The reward dialog's close image: otpSubject closes it (kind 0).
                val viewModel = target as app.profile.AuthViewModel
                value as Unit
                viewModel.otpSubject.f(Unit)
            }

            11 -> {
                // The picked position of the "more bank" list goes back to the deposit form as
                // ACTIVITY_RESULT under "INT", then the picker closes.
                val activity = target as DepositSpinnerPickerActivity
                val formId = value as Int
                activity.eventBus.publish(
                    ActionIntent(EventType.ACTIVITY_RESULT, Intent().putExtra("INT", formId))
                )
                activity.finish()
            }

            14 -> {
                // The amount goes into the "amount" widget through setEditText, which its text
                // watcher does not report back. Other widget types are left alone.
                val fragment = target as DepositFragment
                val amount = value as String
                when (val widget = fragment.inputWidgets.value?.get("amount")) {
                    is InputWithOptionsView -> widget.setEditText(amount)
                    is TextWithOptionSliderWidget -> widget.setEditText(amount)
                }
            }

            15 -> {
                // A tab whose allFormsHidden is 1 shows only its first form, so the form choice
                // is hidden.
                val binding = target as HomeSectionsBinding
                val allFormsHidden = value as Int?
                binding.row4.visibility = visibilityFor(allFormsHidden != 1, false)
            }

            16 -> {
                // The saving-wallet deposit dialog closes on its close image or once a deposit went
                // through (SavingWalletViewModel2.resultEvent).
                val dialog = target as SavingDepositDialogFragment
                dialog.dismiss()
            }

            28 -> {
                // Withdraw: the saved banks; the trailing null is the "add bank" row.
                val fragment = target as deposit.WithdrawFragment
                @Suppress("UNCHECKED_CAST")
                val banks = value as ArrayList<com.evneren.eubet.server.response.UserBanks?>
                fragment.adapter.m()?.replaceItems(
                    ArrayList(banks.map { it ?: com.evneren.eubet.server.response.UserBanks() })
                )
            }

            21 -> {
                val viewModel = target as FormListViewModel
                val position = value as Int
                viewModel.formIdEvent.f(position)
            }

            26 -> {
                // A history filter opens the history list for it in HistoryActivity.
                val viewModel = target as TransferViewModel
                val filter = value as HistoryFilter
                viewModel.openFragment.f(
                    HistoryFragment().apply {
                        arguments = Bundle().apply { putSerializable("OBJECT", filter) }
                    }
                )
            }
        }
    }
}
