package deposit

import android.content.Intent
import app.ui.AmountChangeListener
import app.ui.DocumentChangeListener
import app.ui.InputChangeListener
import com.evneren.eubet.server.response.Inputs
import model.AmountModel
import model.CheckBoxModel
import model.InputListenerModel

/**
 * What the amount-with-options, document and checkbox widgets of the deposit form report to
 * DepositFragment.
 */
class DocumentListener(
    private val host: DepositFragment,
) : AmountChangeListener, DocumentChangeListener, InputChangeListener {

    override fun onAmountChanged(model: AmountModel) {
        host.bankSelectSubject.onNext(model)
    }

    /**
     * The form model is published first, so onActivityResult(1001) knows which input the picked
     * file belongs to; then the document picker opens.
     */
    override fun onSubmit(inputs: Inputs) {
        host.depositFormSubject.onNext(InputListenerModel(inputs.type, inputs.name, inputs.isRequired))
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
            addCategory(Intent.CATEGORY_OPENABLE)
            type = "*/*"
            putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("image/*", "application/pdf"))
        }
        @Suppress("DEPRECATION")
        host.startActivityForResult(intent, 1001)
    }

    override fun onCheckBoxChanged(model: CheckBoxModel) {
        host.bankItemSubject.onNext(model)
    }
}
