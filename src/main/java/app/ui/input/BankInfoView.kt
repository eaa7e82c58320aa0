/*
 * Inflates a text card that shows one bank's name and account number from the server inputs, hides
 * its label row, and wires the copy card to a BankAccountCopyAction built from this view and the
 * inputs.
 */
package app.ui.input

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import app.ui.BankAccountNoView
import app.ui.binding.TextCardBinding
import app.ui.setClickListener
import com.evneren.eubet.server.response.Inputs
import deposit.SearchFilterListener

class BankInfoView(
    context: Context,
    inputs: Inputs,
    amountEditTextChangeListener: SearchFilterListener
) : BaseInputWidget(context, inputs) {
    val amountChangeListener: BankAccountNoView = amountEditTextChangeListener

    init {
        val binding = TextCardBinding.inflate(LayoutInflater.from(context), this, true)
        setupView(binding.root)
        binding.labelLayout.visibility = View.GONE

        // Banks that are not auto banks show their label instead of the bank name
        val readOnly = inputs.bankInfo?.isAutobank == 0

        binding.bankNameTextView.text = if (readOnly)
            inputs.bankInfo?.label
        else
            inputs.bankInfo?.bankName

        binding.bankAccountTextView.text = inputs.bankInfo?.bankAccountNo

        setClickListener(binding.copyCardView, null, BankAccountCopyAction(this, inputs))
    }
}
