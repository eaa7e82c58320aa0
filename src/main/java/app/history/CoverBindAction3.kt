package app.history

import app.ui.binding.FormBinding
import app.ui.visibilityFor
import io.reactivex.rxjava3.functions.Consumer

/** Shows the cover's placeholder row while the records load. */
class CoverBindAction3(private val binding: FormBinding) : Consumer<Boolean> {
    override fun accept(loading: Boolean) {
        binding.header.root.visibility = visibilityFor(loading, false)
    }
}
