/*
 * A dialog fragment for a notice, with two controls: the close icon in the included header and the
 * bottom button. Both dismiss the dialog, and nothing else is done with them.
 */
package deposit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.BaseDialogFragment
import app.ui.binding.ButtonIncludedBinding
import app.ui.setClickListener

class ImportantNoticeFragment : BaseDialogFragment() {

    lateinit var binding: ButtonIncludedBinding


    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        // Window setup is done before the layout is inflated and returned.
        configureDialogWindow()
        val binding = ButtonIncludedBinding.inflate(layoutInflater)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding.included) {
            closeImageView.setClickListener(null) {
                dismiss()
            }
        }

        // The button and the close icon both just dismiss, so neither path reports a choice back.
        binding.button.setClickListener(null) {
            dismiss()
        }

    }


}
