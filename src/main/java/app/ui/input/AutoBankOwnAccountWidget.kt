/*
 * Renders the user's saved bank accounts as a vertical list of cards, with an add-bank row at the
 * end, inside the common input frame from BaseInputWidget. Everything is built once in init from
 * inputs.abBankListOptions: the layout is inflated, setupView wires the shared label and error
 * views, and then the list container is filled. Only the add-bank row reacts to taps, and it does
 * so by calling back into the AddBankListener.
 */
package app.ui.input

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.evneren.eubet.R
import com.evneren.eubet.server.response.Inputs
import app.ui.binding.BankItemBinding
import app.ui.binding.FourSlotBinding
import app.ui.setClickListener
import app.ui.visibilityFor
import deposit.AddBankListener

class AutoBankOwnAccountWidget(
    context: Context,
    inputs: Inputs,
    listener: AddBankListener?
) : BaseInputWidget(context, inputs) {

    init {
        (
            LayoutInflater.from(context).inflate(
                R.layout.autobank_own_account_widget,
                this,
                false
            )
        ).let { v ->
            addView(v)
            FourSlotBinding.bind(v).let { binding ->
                setupView(binding.root)
                // Render the bank list, followed by the add-bank entry.
                binding.parentLayout.removeAllViews()
                // The label row shows only when the bank list has at least one entry, and the
                // no-bank message only when the list is null or empty, so the two are never shown
                // together.
                binding.labelLayout.visibility =
                    visibilityFor(!inputs.abBankListOptions.isNullOrEmpty(), false)
                binding.noBankLayout.visibility =
                    visibilityFor(inputs.abBankListOptions.isNullOrEmpty(), false)
                (inputs.abBankListOptions ?: arrayListOf()).forEach { item ->
                    val bankListView = BankItemBinding.inflate(
                        LayoutInflater.from(context),
                        null,
                    )

                    // The item is inflated with a null parent, so its layout's own root params are
                    // dropped; full width, wrap-content height and an 8dp bottom gap are set here
                    // instead.
                    bankListView.root.apply {
                        layoutParams = LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                        ).apply {
                            bottomMargin = deviceManager.dpToPx(8f)
                        }
                    }.let {
                        // The card shows the account number as its title and the holder name
                        // beneath it as the subtitle.
                        bankListView.subtitle.text = item?.bankHolderName
                        bankListView.title.text = item?.bankAccountNo

                        Glide.with(context)
                            .load(item?.bankImage)
                            .apply(RequestOptions().dontAnimate().centerInside())
                            .into(bankListView.icon)
                    }

                    binding.parentLayout.addView(bankListView.root)
                }
                // This row is added after the loop, so it is always the last child, even when
                // there are no banks; its height is fixed at 92dp.
                LayoutInflater.from(context).inflate(
                        R.layout.item_add_withdraw_bank,
                        null,
                        false,
                    ).apply {
                        layoutParams = LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            deviceManager.dpToPx(92f),
                        ).apply {
                            bottomMargin = deviceManager.dpToPx(8f)
                        }
                    }.let { addBankView ->
                        addBankView.setClickListener {
                            // With a null listener the row still accepts clicks but does nothing.
                            listener?.openRegisterAccount()
                        }
                        binding.parentLayout.addView(addBankView)
                    }
            }
        }
    }
}
