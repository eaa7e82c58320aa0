/*
 * Reacts to values pushed by DepositFragment, with kind deciding how each value is read. With kind
 * 0 it receives the map of DepositSubmissionModel entries and writes each entry's chosen value
 * back into the widget stored under model.key in host.inputWidgets. A chosen dropdown or crypto
 * option also pushes its min/max label as the hint of every number, text_with_option and
 * text_with_option_slider field in the same map. Kind 1 forwards a selected position to the
 * fragment's adapter, and any other kind opens DepositSpinnerPickerActivity with the received
 * list.
 */
package deposit

import android.content.Intent
import android.view.View
import app.ui.setClickListener
import app.ui.input.BankDropdownWidget
import app.ui.input.CopyTextOnClick
import app.ui.input.CopyTextOnClickAlt
import app.ui.input.CopyToClipboardHandler
import app.ui.input.CryptoDropdownWidget
import app.ui.input.DocumentWidget
import app.ui.input.DropdownWidget
import app.ui.input.NumberWidget
import app.ui.input.InputWithOptionsView as SingleLineInputWithOptions
import app.ui.input.TextWithOptionSliderWidget as TextWithOptionSlider
import com.evneren.eubet.module.wallet.ui.activity.DepositSpinnerPickerActivity
import model.DepositSubmissionModel
import zh.b_2

/**
 * host supplies the widget map, the adapter subject and the context. kind is fixed at
 * construction, so one instance only ever runs one of the three branches in a.
 */
class DepositFieldUpdater(
    val host: DepositFragment,
    val kind: Int,
) : b_2<Any?> {

    /**
     * t is untyped, so each branch casts it to the shape it expects; a value of another shape
     * makes that cast throw ClassCastException.
     */
    override fun a(t: Any?) {
        // kind selects which of the fragment's streams this consumer handles
        when (kind) {
            0 -> {
                // Only the map's values are used and null entries are skipped; keys play no part,
                // since widgets are found through model.key.
                val fieldData = t as HashMap<String, DepositSubmissionModel?>
                for (model in fieldData.values) {
                    if (model == null) continue
                    // inputType picks the widget class to cast to; an inputType not listed here is
                    // ignored.
                    when (model.inputType) {
                        "file" -> {
                            // A document with no file name leaves the DocumentWidget untouched.
                            val fileName = model.document?.fileName
                            if (fileName != null) {
                                val widget = host.inputWidgets.value?.get(model.key)
                                (widget as DocumentWidget).setEditText(fileName)
                            }
                        }

                        "dropdown" -> {
                            // With no selected option the dropdown is left as it is.
                            val option = model.dropdownOption
                            if (option != null) {
                                val widget =
                                    host.inputWidgets.value?.get(model.key) as DropdownWidget
                                val label = option.label
                                if (label != null) {
                                    widget.setEditText(label)
                                }
                                val bankHolderName = option.bankHolderName
                                // The bank card is shown only when both holder name and account
                                // number are non-empty; otherwise cardView keeps whatever
                                // visibility it already had.
                                if (!bankHolderName.isNullOrEmpty()) {
                                    val bankAccountNo = option.bankAccountNo
                                    if (!bankAccountNo.isNullOrEmpty()) {
                                        val image = option.image
                                        val holderName = option.bankHolderName
                                        val accountNo = option.bankAccountNo
                                        widget.binding.cardView.visibility = View.VISIBLE
                                        widget.binding.imageView.setImageURI(image)
                                        val holderNameTextView = widget.binding.titleView
                                        holderNameTextView.text = holderName
                                        // Each of the two text views gets its own handler built
                                        // with its own string: CopyTextOnClick with the holder
                                        // name, CopyTextOnClickAlt with the account number.
                                        setClickListener(
                                            holderNameTextView,
                                            null,
                                            CopyTextOnClick(widget, holderName)
                                        )
                                        val accountNoTextView = widget.binding.subtitleView
                                        accountNoTextView.text = accountNo
                                        setClickListener(
                                            accountNoTextView,
                                            null,
                                            CopyTextOnClickAlt(widget, accountNo)
                                        )
                                    }
                                }
                                // A non-empty label is not tied to one field: a second pass over
                                // the whole map sets it as the hint on every number,
                                // text_with_option and text_with_option_slider entry. If several
                                // selected options carry labels, the one handled last wins, and
                                // HashMap iteration order decides which that is.
                                val minmaxLabel = option.minmaxLabel
                                if (!minmaxLabel.isNullOrEmpty()) {
                                    for (otherModel in fieldData.values) {
                                        if (otherModel == null) continue
                                        val widgets = host.inputWidgets
                                        when (otherModel.inputType) {
                                            "number" -> {
                                                val other = widgets.value?.get(otherModel.key)
                                                (other as NumberWidget).setHint(option.minmaxLabel)
                                            }

                                            "text_with_option" -> {
                                                val other = widgets.value?.get(otherModel.key)
                                                (other as SingleLineInputWithOptions).setHint(option.minmaxLabel)
                                            }

                                            "text_with_option_slider" -> {
                                                val other = widgets.value?.get(otherModel.key)
                                                (other as TextWithOptionSlider).setHint(option.minmaxLabel)
                                            }
                                        }
                                    }
                                }
                            }
                        }

                        "crypto_dropdown" -> {
                            // The whole crypto option goes to the CryptoDropdownWidget, and then
                            // the amount field is adjusted.
                            val option = model.cryptoDropdownOption
                            if (option != null) {
                                val widget = host.inputWidgets.value?.get(model.key)
                                (widget as CryptoDropdownWidget).setupSelectedCryptoDetail(option)
                                val widgets = host.inputWidgets
                                // The amount widget is found by the fixed key "amount" rather than
                                // by a model key. Its declared input type is checked first, so the
                                // NumberWidget cast only runs when that type is number.
                                val amountType = widgets.value?.get("amount")?.inputs?.type
                                if (amountType == "number") {
                                    val amountWidget = widgets.value?.get("amount") as NumberWidget
                                    amountWidget.setCryptoType(option.type ?: "")
                                }
                                val minmaxLabel = option.minmaxLabel
                                if (!minmaxLabel.isNullOrEmpty()) {
                                    for (otherModel in fieldData.values) {
                                        if (otherModel == null) continue
                                        when (otherModel.inputType) {
                                            "number" -> {
                                                val other = widgets.value?.get(otherModel.key)
                                                (other as NumberWidget).setHint(option.minmaxLabel)
                                            }

                                            "text_with_option" -> {
                                                val other = widgets.value?.get(otherModel.key)
                                                (other as SingleLineInputWithOptions).setHint(option.minmaxLabel)
                                            }

                                            "text_with_option_slider" -> {
                                                val other = widgets.value?.get(otherModel.key)
                                                (other as TextWithOptionSlider).setHint(option.minmaxLabel)
                                            }
                                        }
                                    }
                                }
                            }
                        }

                        "bank_dropdown" -> {
                            // bank_dropdown reads the same dropdownOption property as dropdown,
                            // but fills a BankDropdownWidget.
                            val option = model.dropdownOption
                            if (option != null) {
                                val widget =
                                    host.inputWidgets.value?.get(model.key) as BankDropdownWidget
                                // The text is the label followed by the holder in parentheses.
                                // Label ABC with holder J gives "ABC (J)", an empty holder gives
                                // "ABC", and a null label with holder J gives " (J)".
                                widget.setEditText((option.label ?: "") + (if (option.bankHolderName.isNullOrEmpty()) "" else " (" + option.bankHolderName + ")"))
                                val bankHolderName = option.bankHolderName
                                if (!bankHolderName.isNullOrEmpty()) {
                                    val bankAccountNo = option.bankAccountNo
                                    if (!bankAccountNo.isNullOrEmpty()) {
                                        val holderName = option.bankHolderName
                                        val accountNo = option.bankAccountNo
                                        widget.binding.firstCard.visibility = View.VISIBLE
                                        widget.binding.firstLabel.text = holderName
                                        widget.binding.titleText.text = accountNo
                                        // Only secondCard gets a click handler, and it is built
                                        // with the account number; the holder name label gets
                                        // none.
                                        val copyCardView = widget.binding.secondCard
                                        setClickListener(
                                            copyCardView,
                                            null,
                                            CopyToClipboardHandler(widget, accountNo)
                                        )
                                    }
                                }
                            }
                        }

                        // checkboxes have nothing to fill in
                        "checkbox" -> {}
                    }
                }
            }

            1 -> {
                // A null position is passed through unchanged, and nothing happens if the subject
                // holds no adapter.
                val position = t as Int?
                host.adapterSubject.value?.updateSelectedPosition(position)
            }

            else -> {
                // Every kind other than 0 and 1 lands here. The list goes under the extra key LIST
                // through putExtra's Serializable overload, so its elements must be serializable
                // for the intent to carry them.
                val items = t as ArrayList<Any>
                host.startActivity(
                    Intent(host.requireContext(), DepositSpinnerPickerActivity::class.java).apply {
                        putExtra("LIST", items)
                    },
                )
            }
        }
    }
}
