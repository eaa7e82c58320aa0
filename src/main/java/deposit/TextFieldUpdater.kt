/*
 * Writes String data into one CheckoutFormBinding field: index 0 targets couponInput, and any
 * other index targets nameInput. Non-String data throws.
 */
package deposit

import app.ui.binding.CheckoutFormBinding

class TextFieldUpdater(val binding: CheckoutFormBinding, val index: Int) : zh.b_2<Any?> {

    override fun a(data: Any?) {
        when (index) {
            0 -> {
                data as String
                binding.couponInput.setEditTextText(data)
            }
            else -> {
                data as String
                binding.nameInput.setEditTextText(data)
            }
        }
    }

}
