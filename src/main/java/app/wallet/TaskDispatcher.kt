package app.wallet

import app.model.FundsAction

// kind selects which callback body an instance runs
class TaskDispatcher(val kind: Int, val target: Any) : zh.b_2<Unit> {

    /**
     * Ignores kind and always expects a DepositViewModel target.
     */
    override fun a(o: Unit) {
        val vm = target as DepositViewModel
        val type = FundsAction.DEPOSIT
        vm.navigationTarget.f(type)
        vm.openTargetFragment()
    }
}
