/*
 * Runs a TransferViewModel action chosen by kind. Kind 0 fetches the history master data. Any
 * other kind emits lineUrl (empty if absent) for THB, or else a Unit event.
 */
package app.wallet

class HomeUpdateConsumer(val viewModel: TransferViewModel, val kind: Int) : zh.b_2<Unit> {

    override fun a(o: Unit) {
        val vm = this.viewModel
        when (kind) {
            0 -> {
                vm.fetchHistoryMaster()
            }
            else -> {
                if (vm.sessionManager.currency?.currency == "THB") {
                    val url = vm.sessionManager.homeCover?.lineUrl ?: ""
                    vm.stringEvent.f(url)
                } else {
                    vm.unitEvent.f(Unit)
                }
            }
        }
    }
}
