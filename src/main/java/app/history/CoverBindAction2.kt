package app.history

import app.ui.binding.FormBinding
import com.evneren.eubet.server.response.Date
import io.reactivex.rxjava3.functions.Consumer

/** Shows the date range picked for the cover's date spinner (firstSpinner). */
class CoverBindAction2(private val binding: FormBinding) : Consumer<Date> {
    override fun accept(date: Date) {
        binding.firstSpinner.setEditTextText(date.label)
    }
}
