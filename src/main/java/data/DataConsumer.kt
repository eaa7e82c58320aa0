package data

import app.ui.ValidateResult
import deposit.WithdrawFragment
import model.RegisterViewModel

/**
 * Shared consumer; caseIndex selects the body and the types receiver, extra and value are cast to.
 */
class DataConsumer(val receiver: Any, val caseIndex: Int, val extra: Any) : zh.b_2<Any?> {

    override fun a(value: Any?) {
        when (caseIndex) {
            16 -> {
                // Withdraw: a failed bank check is shown as a message; a passing one shows nothing.
                val fragment = extra as WithdrawFragment
                val result = value as ValidateResult
                result.errorMessageId?.takeIf { result.status == RegisterViewModel.ERROR }?.let { fragment.showMessage(fragment.getString(it)) }
            }
        }
    }
}
