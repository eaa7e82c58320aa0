/*
 * Passes the autoTransfer flag from a post-auto-transfer response to the view model's
 * autoTransferEnabled.f.
 */
package app.wallet

import app.common.isSuccess
import com.evneren.eubet.server.response.JsonPostAutoTransfer

class AutoTransferHandler2(
    val viewModel: TransferViewModel2,
) : (JsonPostAutoTransfer) -> Unit {
    override fun invoke(it: JsonPostAutoTransfer) {
        with(viewModel) {

            if (!isSuccess(it)) return

            // The elvis return skips this call when data or autoTransfer is null.
            viewModel.autoTransferEnabled.f(
                it.data?.autoTransfer ?: return,
            )

        }
    }
}
