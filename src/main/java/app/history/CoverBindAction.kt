package app.history

import app.ui.binding.FormBinding
import com.evneren.eubet.server.response.Type
import io.reactivex.rxjava3.functions.Consumer

/** Shows the record type picked for the cover's type spinner (lastSpinner). */
class CoverBindAction(private val binding: FormBinding) : Consumer<Type> {
    override fun accept(type: Type) {
        binding.lastSpinner.setEditTextText(type.label)
    }
}
