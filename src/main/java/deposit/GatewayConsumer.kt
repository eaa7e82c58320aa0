/*
 * Applies a value pushed in to the deposit screen, with the action chosen by the type fixed at
 * construction. Type 0 unticks checkbox inputs, and type 1 sets the type-option adapter's
 * selection. Any other type opens the payment gateway browser.
 */
package deposit

import android.content.Intent
import app.base.WebViewData
import app.ui.input.CheckboxWidget
import com.evneren.eubet.module.wallet.ui.activity.PaymentGatewayBrowserActivity
import model.DepositSubmissionModel
import zh.Consumer

class GatewayConsumer(private val depositFragment: DepositFragment, private val type: Int) : Consumer<Any?> {
    override fun accept(t: Any?) {
        when (type) {
            0 -> {
                val result = t as HashMap<String, DepositSubmissionModel?>
                result.values.forEach { model ->
                    if (model?.type == "checkbox") {
                        val input = depositFragment.inputWidgets.value?.get(model.key)
                        (input as CheckboxWidget).setCheckboxStatus(false)
                    }
                }
            }

            1 -> {
                // A null value is allowed and reaches selectedPosition unchanged.
                val result = t as Int?
                depositFragment.typeOptionAdapter.value?.selectedPosition = result
            }

            else -> {
                val result = t as WebViewData
                val intent = Intent(depositFragment.requireContext(), PaymentGatewayBrowserActivity::class.java)
                intent.putExtra("URL", result.url)
                intent.putExtra("ID",result.titleId)
                depositFragment.startActivity(intent)
            }
        }
    }
}
