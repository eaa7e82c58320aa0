/*
 * Creates holders for item_add_withdraw_bank rows: Creator.create inflates the layout, checks that
 * bankHolderTextView exists, then wraps the LinearLayout root in a LinearRootBinding, and
 * @JvmStatic lets Java call it as a static method.
 */
package app.history

import android.view.ViewGroup
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseViewHolder
import app.ui.binding.LinearRootBinding
import com.evneren.eubet.R
import androidx.viewbinding.ViewBindings
import com.google.android.material.textview.MaterialTextView

class BankItemHolder(val binding: LinearRootBinding) : BaseViewHolder(binding) {

    object Creator {

        @JvmStatic
        fun create(parent: ViewGroup): BankItemHolder {
            // The view is inflated with the parent's layout params but not attached, because
            // RecyclerView attaches holder views itself.
            val view: View = LayoutInflater.from(parent.context).inflate(R.layout.item_add_withdraw_bank, parent, false)
            // The layout must contain the bank holder text view
            if (ViewBindings.findChildViewById(view, R.id.bankHolderTextView) as MaterialTextView? == null) {
                // The message gives the missing ID by its full resource name.
                throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(R.id.bankHolderTextView)
                )
            }
            // The root must be a LinearLayout, and any other root type makes this cast throw
            // ClassCastException.
            val layout = view as LinearLayout
            return BankItemHolder(LinearRootBinding(layout))
        }

    }

    companion object {
        const val viewType = 0
    }

}
