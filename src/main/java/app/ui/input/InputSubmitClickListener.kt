/*
 * Handles clicks by ignoring the clicked view and reporting this input's type, name and required
 * flag to the listener's inputSubmitListener.
 */
package app.ui.input

import android.view.View
import com.evneren.eubet.server.response.Inputs
import model.InputListenerModel

class InputSubmitClickListener(
    private val listener: BankSelectionListener,
    private val inputs: Inputs
) : (View) -> Unit {
    override fun invoke(view: View) {
        listener.inputSubmitListener.onInputSubmitted(
            InputListenerModel(
                inputs.type,
                inputs.name,
                inputs.isRequired,
            )
        )
    }
}
