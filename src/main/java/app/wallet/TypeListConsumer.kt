/*
 * Handles two Unit events for the saving wallet view model: kind 0 starts a refresh, and any other
 * kind publishes a dropdown of wallet type labels.
 */
package app.wallet

import app.base.DropdownField
import app.base.DropdownItem
import app.enums.GameSelection
import com.evneren.eubet.R
import io.reactivex.rxjava3.functions.Consumer

class TypeListConsumer(val owner: SavingWalletViewModel, val kind: Int) : Consumer<Any?>
{
    override fun accept(t: Any?) {
        when (kind) {
            // isRefreshing is set first so that the records load that follows resets paging to
            // page 1.
            0 -> (t as kotlin.Unit).run { owner.isRefreshing.accept(true); owner.loadWalletInfo() }
            else -> (t as kotlin.Unit).run { owner.typeListEvent.accept(
                DropdownField(
                    titleId = R.string.type,
                    selection = GameSelection.TYPE,
                    items = arrayListOf<DropdownItem>().apply {
                        // No info or no type list gives an empty dropdown, and a null entry still
                        // adds an item with a null label.
                        val types = owner.savingWalletInfo.value?.type ?: arrayListOf()
                        for (value in types) add(DropdownItem(value?.label))
                    }
                )
            ) }
        }
    }
}
