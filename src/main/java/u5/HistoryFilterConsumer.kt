/*
 * Handles history filter events by a fixed kind: 0 toggles the end drawer and ignores the value,
 * while any other kind writes a history type's name into the search input.
 */
package u5

import androidx.core.view.GravityCompat

import com.evneren.eubet.server.response.HistoryType

import io.reactivex.rxjava3.functions.Consumer

import app.ui.binding.DrawerNavBinding

class HistoryFilterConsumer(
    val binding: DrawerNavBinding,
    val kind: Int,
) : Consumer<Any> {
    override fun accept(value: Any) {
        when (kind) {
            0 -> {
                binding.contentDrawer.apply {
                    if (this.isDrawerOpen(GravityCompat.END)) this.closeDrawer(GravityCompat.END) else this.openDrawer(GravityCompat.END)
                }
            }

            else -> binding.searchInput.setEditTextText((value as HistoryType).name)
        }
    }
}
