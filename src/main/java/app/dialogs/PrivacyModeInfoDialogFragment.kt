/*
 * Presents a fixed info dialog from its own layout, with no view model; both the main button and
 * the close icon just dismiss it.
 */
package app.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.BaseDialogFragment
import app.ui.binding.ButtonItemBinding
import app.ui.setClickListener
import com.evneren.eubet.R

class PrivacyModeInfoDialogFragment : BaseDialogFragment() {

    private lateinit var binding: ButtonItemBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        configureDialogWindow()
        val root: View = layoutInflater.inflate(R.layout.dialog_fragment_privacy_mode_info, null, false)
        // Must be set here, before onViewCreated reads both click targets from it.
        binding = ButtonItemBinding.bind(root)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.button.setClickListener {
            dismiss()
        }
        binding.itemBinding.closeImageView.setClickListener {
            dismiss()
        }
    }
}
