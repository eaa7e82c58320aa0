/*
 * Renders a dropdown field for cryptocurrency choices. Tapping the field clears any error and asks
 * the dropdown listener to open a picker built from the input's crypto options. The picker result
 * does not come back through this widget's click handler. A caller must pass the chosen option to
 * setupSelectedCryptoDetail, which fills the header, QR code, minimum deposit and exchange lines,
 * address, memo and reminder list. The address and memo copy icons hand their text to the
 * copy-paste listener. setValidateError overrides the base widget to show or hide the error text
 * and recolor the card border.
 */
package app.ui.input

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import com.evneren.eubet.R
import com.evneren.eubet.server.response.CryptoDropdownOption
import com.evneren.eubet.server.response.Inputs
import app.base.DropdownField
import app.base.DropdownItem
import app.core.QrCodeBuilder
import app.ui.TextChangeListener
import app.ui.LabelState
import app.ui.binding.ListItemDetailBinding
import app.ui.binding.ReminderBinding
import app.ui.orDefault
import app.ui.setClickListener
import app.ui.visibilityFor
import deposit.HistoryFormListener
import deposit.SearchFilterListener
import model.InputListenerModel

/**
 * Cryptocurrency dropdown widget with additional crypto-specific UI
 */
class CryptoDropdownWidget(
    context: Context,
    inputs: Inputs,
    dropdownListener: SearchFilterListener,
    copyPasteListener: HistoryFormListener,
) : BaseInputWidget(context, inputs) {

    /**
     * Only the TextChangeListener side of the HistoryFormListener argument is used.
     */
    private val copyPasteListener: TextChangeListener = copyPasteListener

    /**
     * Inflated with this widget as parent and attachToRoot true, so the layout becomes a child of
     * this widget before setupView receives its root.
     */
    private val binding: ListItemDetailBinding =
        ListItemDetailBinding.inflate(LayoutInflater.from(context), this, true)



    init {
        setupView(binding.root)

        binding.customTextTextView.run {
            // The input's placeholder is used as the hint, with the please_select string given to
            // orDefault as the fallback.
            hint = inputs.placeholder.orDefault(context.getString(R.string.please_select))

            // Tint the compound drawables with the divider color
            compoundDrawables.forEach { drawable ->
                if (drawable != null) {
                    // Each non-null compound drawable gets its own filter. SRC_IN keeps the
                    // drawable's shape but paints it in the divider color.
                    drawable.colorFilter = PorterDuffColorFilter(
                        resourceManager.getColorFromAttr(context, R.attr.color_divider),
                        PorterDuff.Mode.SRC_IN,
                    )
                }
            }
        }

        binding.customTextTextView.setClickListener {
            // Passing a fresh LabelState resets the error display each time the picker is
            // requested.
            setValidateError(LabelState())

            val dropdownOptions = ArrayList<DropdownItem>()

            // Map crypto options to dropdown items
            for (cryptoOption in inputs.cryptoDropdownOptions ?: ArrayList()) {
                // A null option list gives an empty picker. Null entries are not skipped: each one
                // still adds an item, with a null label and a null payload. Each item carries the
                // whole option as its last argument.
                dropdownOptions.add(DropdownItem(cryptoOption?.label, null, null, cryptoOption))
            }

            val listenerModel =
                InputListenerModel(
                    type = inputs.type,
                    key = inputs.name,
                    isRequired = inputs.isRequired,
                )

            val fieldModel =
                DropdownField(
                    title = inputs.label,
                    name = inputs.name,
                    items = dropdownOptions,
                )

            // Opening the picker is left to the listener, keyed by this input's type, name and
            // required flag.
            dropdownListener.openSpinnerPicker(listenerModel, fieldModel)
        }
    }



    override fun setValidateError(validateLabel: LabelState) {
        // When the label is visible, the same labelColor colors both the message and the card
        // stroke. Otherwise the message is removed from layout with GONE and the stroke goes back
        // to grey.
        if (validateLabel.labelVisibility) {
            // Show error message
            errorMaterialTextView?.apply {
                visibility = View.VISIBLE
                text = validateLabel.labelMessage
                setTextColor(
                    ContextCompat.getColor(
                        this@CryptoDropdownWidget.context,
                        validateLabel.labelColor ?: 0,
                    ),
                )
            }

            // Set error border color to the edit text card view
            editTextCardView?.setStrokeColor(
                ContextCompat.getColor(
                    context,
                    validateLabel.labelColor ?: 0,
                ),
            )
        } else {
            // Hide error message
            errorMaterialTextView?.visibility = View.GONE

            // Restore default border color
            editTextCardView?.setStrokeColor(
                ContextCompat.getColor(
                    context,
                    R.color.color_grey_F3,
                ),
            )
        }
    }

    /**
     * Suppressed because the texts below are built by string concatenation instead of resources.
     */
    @SuppressLint("SetTextI18n")
    fun setupSelectedCryptoDetail(cryptoDropdownOption: CryptoDropdownOption) {
        val label = cryptoDropdownOption.label
        val type = cryptoDropdownOption.type
        val address = cryptoDropdownOption.address
        val minDeposit = cryptoDropdownOption.minDeposit
        val rate = cryptoDropdownOption.rate
        val cryptoMemo = cryptoDropdownOption.cryptoMemo
        val reminder = cryptoDropdownOption.reminder


        // The QR size is 128dp converted to pixels and truncated. For example, on a display with
        // density 2.0 it is 256 px.
        with(binding) {
            // =========================================================
            // setup Header
            // =========================================================

            customTextTextView?.text = label

            // =========================================================
            // setup QR + min deposit + exchange currency + exchange rate
            // ==========================================================
            val qrSize = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                128f,
                context.resources.displayMetrics
            ).toInt()
            // When the address is null, no QR is generated here and the QR block is hidden below.
            if (address != null) {
                val builder = QrCodeBuilder(address, qrSize)
                try {
                    builder.foregroundColor = Color.BLACK
                    builder.backgroundColor = Color.WHITE

                    val bitmap = builder.toBitmap(deviceManager.dpToPx(2f))

                    // Set the generated bitmap to the ImageView
                    qrCodeImageView.setImageBitmap(bitmap)
                } catch (e: Exception) {
                    // Any exception thrown while building or rendering the QR code falls back to
                    // the generic QR drawable.
                    e.printStackTrace()
                    // Fallback
                    qrCodeImageView.setImageDrawable(
                        ContextCompat.getDrawable(context, R.drawable.ic_qr_code)
                    )
                }
            }

            // String templates print nulls as "null". For example, type "USDT" with minDeposit 10
            // shows "USDT 10".
            cryptoMinDepositTextView.text = "$type $minDeposit"

            // Pairs the option's type with the session's currency code.
            currentExchangeCurrencyTextView.text = "$type : ${sessionManager.getCurrency()?.currency}"

            currentExchangeRateTextView.text = "1: $rate"

            // =========================================================
            // setup Address row
            // ==========================================================

            qrDetailLayout.visibility = visibilityFor(!address.isNullOrEmpty(), false)

            // The address row and the QR block above are shown only for a non-empty address.
            addressTextView.text = address

            addressLayout.visibility = visibilityFor(!address.isNullOrEmpty(), false)

            addressCopyIconImage.setClickListener {
                // Sends the address captured when this option was bound, so later taps copy that
                // option's address.
                copyPasteListener.onInputChanged(address)
            }

            // =========================================================
            // setup Memo row
            // =========================================================

            memoTextView.text = cryptoMemo

            // The memo row is shown only when the memo is non-empty.
            memoLayout.visibility = visibilityFor(!cryptoMemo.isNullOrEmpty(), false)

            memoCopyIconImage.setClickListener {
                copyPasteListener.onInputChanged(cryptoMemo)
            }


            // =========================================================
            // setup Reminder list
            // =========================================================
            reminderNoteLayout.removeAllViews()
            // The container is emptied just before this loop, so picking another option replaces
            // the reminder rows instead of adding to them. A null list adds no rows.
            for (rem in reminder ?: emptyList()) {
                // Inflate and bind view programmatically
                val itemBinding = ReminderBinding.inflate(LayoutInflater.from(context),null,false)
                // Each row is inflated without a parent and added explicitly below, with its text
                // fixed at 12sp.
                itemBinding.textView.text = rem
                itemBinding.textView.textSize = 12f
                reminderNoteLayout.addView(itemBinding.root)
            }

            // The reminder section is shown only when there is at least one reminder. A null list
            // counts as zero.
            reminderLayout.visibility = visibilityFor((reminder?.size ?: 0) > 0, false)

        }
    }

}
