/*
 * Inflates the currency field layout as this sheet's view and keeps its binding.
 */
package app.register

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.BaseSheetFragment
import app.ui.binding.CurrencyBinding

/**
 * Sheet with the currency field. app.register.CallbackDispatcher kind 1 shows the field's
 * validation error.
 */
class BankListDialogFragment : BaseSheetFragment() {

    /**
     * Assigned in onCreateView, so reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: CurrencyBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // false for attachToParent: the fragment adds the returned root to container itself.
        binding = CurrencyBinding.inflate(inflater, container, false)
        return binding.root
    }
}
