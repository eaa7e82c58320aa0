package app.wallet

import app.model.FundsAction

/**
 * Consumer for DepositViewModel streams; [type] selects the behaviour.
 */
class RedirectCallback(
    val bindTarget: DepositViewModel,
    val type: Int
) : zh.b_2<Any?> {

    /**
     * Type 0 expects a FundsAction and only posts it; any other type ignores value, selects
     * EU9_BANK and opens the fragment.
     */
    override fun a(value: Any?) {
        when (type) {
            0 -> {
                // Forward the emitted action
                val wrappedType = value as FundsAction
                bindTarget.navigationTarget.f(wrappedType)
            }
            else -> {
                // Select EU9_BANK and open the target fragment
                bindTarget.navigationTarget.f(FundsAction.EU9_BANK)
                bindTarget.openTargetFragment()
            }
        }
    }
}
