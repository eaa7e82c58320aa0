/*
 * Reacts to a value for BankFragment by kind: kind 0 forwards a Type to the adapter's typeSubject,
 * and any other kind trims the adapter list to its first item, refreshes it and hides the footer
 * view.
 */
package deposit

import android.view.View
import com.evneren.eubet.server.response.Type

class TypeConsumer(
    private val target: BankFragment,
    private val kind: Int,
) : zh.b_2<Any?> {
    override fun a(value: Any?) {
        when (kind) {
            0 -> {
                val v = value as Type
                target.adapterSubject.m()?.typeSubject?.f(v)
            }
            else -> {
                val v = value as Unit
                target.adapterSubject.m()?.let {
                    val items = it.items
                    // With itemCount 5 and 5 items, indices 1 to 4 are removed and one item is
                    // left; with 0 or 1 items, or an itemCount above items.size, nothing is
                    // removed, but the refresh and footer hiding still run.
                    val start = 1
                    val end = it.itemCount
                    // Keep only the first item of the list
                    if (start < end && end <= items.size) items.subList(start, end).clear()
                    it.notifyDataSetChanged()
                }
                target.binding.footerView.visibility = View.GONE
            }
        }
    }
}
