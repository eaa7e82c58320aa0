package app.ui.input

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import app.ui.binding.DualLayoutBinding
import com.evneren.eubet.R
import com.evneren.eubet.server.response.Inputs
import com.facebook.drawee.view.SimpleDraweeView
import androidx.viewbinding.ViewBindings
import com.google.android.material.textview.MaterialTextView
import deposit.DepositCopyPasteListener

/**
 * [AutoBankDepositAccountWidget] displays a list of AutoBank destination
 * accounts, with a copy button for each account number.
 *
 * - Account items are populated from [Inputs.abBankListWithCopyButtonOptions].
 * - Each copy button passes the account number to [DepositCopyPasteListener.onCopy].
 *
 * ### Layout structure:
 * ```
 * LinearLayout (vertical)
 *   ├── MaterialTextView (label + mandatory *)
 *   └── container (per account item)
 *         ├── bankImageView       ← SimpleDraweeView URL
 *         ├── bankNameTextView    ← MaterialTextView – account holder name
 *         ├── bankAccountTextView ← MaterialTextView – account number
 *         └── copyImageView       ← copy icon for account number
 * ```
 *
 * @param context       Android [Context].
 * @param inputs        Server [Inputs] model for this field.
 * @param copyPasteListener [DepositCopyPasteListener] notified on any copy action.
 */
@SuppressLint("ViewConstructor")
class AutoBankDepositAccountWidget(
    context: Context, inputs: Inputs,
    val copyPasteListener: DepositCopyPasteListener,
) : BaseInputWidget(context, inputs) {

    /** Auto-generated ViewBinding for the parent layout file. */
    var binding: DualLayoutBinding

    init {
        // Inflate the main widget layout (label + accounts container).
        binding = DualLayoutBinding.bind(
            LayoutInflater.from(context).inflate(R.layout.autobank_deposit_account_widget, this, false)
                .apply { addView(this) })
        // Apply common label rendering.
        setupView(binding.root)

        // Rows are rebuilt from scratch, so the container holds exactly one row per account entry.
        with(binding) {
            // Clear any existing rows.
            contentLayout.removeAllViews()

            // Iterate over each AutoBank destination account and build its row.
            inputs.abBankListWithCopyButtonOptions?.forEach { data ->
                // Inflate the per-account item (image + name + account number + copy button).
                val root = LayoutInflater.from(context).inflate(R.layout.item_autobank_deposit_account, null, false)

                // return@forEach only ends this entry's lambda; the loop continues with the next
                // account.
                return@forEach root.run {
                    // A lookup that yields null throws NullPointerException naming the missing id.
                    // A row layout lacking any of the four views therefore aborts construction of
                    // the whole widget.
                    val account = ViewBindings.findChildViewById(this, R.id.bankAccountTextView) as MaterialTextView?
                        ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.bankAccountTextView))
                    val image = ViewBindings.findChildViewById(this, R.id.bankImageView) as SimpleDraweeView?
                        ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.bankImageView))
                    val name = ViewBindings.findChildViewById(this, R.id.bankNameTextView) as MaterialTextView?
                        ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.bankNameTextView))
                    val copyImage = ViewBindings.findChildViewById(this, R.id.copyImageView) as ImageView?
                        ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.copyImageView))

                    // Apply consistent bottom margin between account blocks.
                    layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    ).apply {
                        // The row was inflated with a null parent and has no layout params of its
                        // own, so they are created here. 8dp is converted to pixels for the
                        // current density.
                        bottomMargin = deviceManager.dpToPx(8F)
                    }
                    // Populate the text and image fields from the parsed server model.
                    name.setText(data?.bankHolderName)
                    // A null account entry leaves the name and number with null text and still
                    // adds the row.
                    account.setText(data?.bankAccountNo)
                    image.setImageURI(data?.bankImage)
                    // Copy button passes this account's number to the listener.
                    copyImage.setOnClickListener(BankAccountCopyListener(this@AutoBankDepositAccountWidget, data))
                    // Add the populated row to the container.
                    contentLayout.addView(this)
                }
            }
        }
    }

}
