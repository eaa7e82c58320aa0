/*
 * Moves the quick action at the tapped position from the available adapter to the added one unless
 * its editable is false, marks it added, and refreshes both lists and hasActions.
 */
package app.bonus.gift

import kotlin.jvm.internal.Lambda

internal class QuickActionToggleHandler(
    private val viewModel: RandomBonusViewModel,
) : Lambda<Unit>(1), Function1<Int, Unit> {
    override fun invoke(position: Int) {
        viewModel.quickActions.m()?.items?.get(position)?.let { action ->
            if (action.editable == false) {
                // Returns from invoke and skips the removal below, so the action stays in the
                // available list.
                return
            }
            action.isAdded = true
            viewModel.addedQuickActions.m()?.items?.add(action)
            viewModel.addedQuickActions.m()?.notifyDataSetChanged()
            val canEdit =
                viewModel.addedQuickActions.m()?.items.let { items ->
                    !items.isNullOrEmpty()
                }
            viewModel.hasActions.f(canEdit)
        }
        viewModel.quickActions.m()?.items?.removeAt(position)
        viewModel.quickActions.m()?.notifyDataSetChanged()
    }
}
