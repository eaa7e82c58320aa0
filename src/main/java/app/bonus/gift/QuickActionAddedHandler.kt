package app.bonus.gift

import kotlin.jvm.internal.Lambda

/**
 * The reverse of QuickActionToggleHandler: moves the tapped item of addedQuickActions back into
 * quickActions, ahead of the trailing "view all" entry.
 */
internal class QuickActionAddedHandler(
    private val vm: RandomBonusViewModel,
) : Lambda<Unit>(1), Function1<Int, Unit> {
    override fun invoke(position: Int) {
        vm.addedQuickActions.m()?.items?.get(position)?.let { action ->
            action.isAdded = false
            vm.quickActions.m()?.items?.let { items ->
                items.add(maxOf(items.size - 1, 0), action)
            }
            vm.quickActions.m()?.notifyDataSetChanged()
        }
        // An out-of-range position throws.
        vm.addedQuickActions.m()?.items?.removeAt(position)
        vm.addedQuickActions.m()?.notifyDataSetChanged()
        val canEdit =
            vm.addedQuickActions.m()?.items.let { items ->
                !items.isNullOrEmpty()
            }
        vm.hasActions.f(canEdit)
    }
}
