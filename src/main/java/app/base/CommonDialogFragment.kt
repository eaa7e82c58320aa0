/*
 * Shows a message dialog with up to two buttons, driven by a CommonDialogModel stored in the
 * fragment arguments under "OBJECT". onCreate moves the model into modelSubject, onCreateView
 * inflates the layout and keeps its binding, and onViewCreated reads the subject's current value
 * to set the texts, hide unlabelled buttons and wire the clicks. Both newInstance and
 * showCommonDialog store the model, and it must be in place before onCreate runs.
 */
package app.base

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import app.ui.binding.DialogFragmentCommonBinding
import app.ui.createSubject
import app.ui.setClickListener
import app.ui.showFragment
import app.ui.visibilityFor
import com.evneren.eubet.R

class CommonDialogFragment : BaseDialogFragment() {

    lateinit var binding: DialogFragmentCommonBinding

    /**
     * onViewCreated reads only the value held at that moment, so a model accepted later does not
     * redraw an already built view.
     */
    val modelSubject = createSubject<CommonDialogModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Android 13 and later use the typed getSerializable, while older versions cast the
            // untyped result. A missing or wrongly typed value returns from let and leaves the
            // subject empty.
            val dialogModel = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable("OBJECT", CommonDialogModel::class.java)
            } else {
                it.getSerializable("OBJECT") as? CommonDialogModel
            } ?: return@let
            modelSubject.accept(dialogModel)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        configureDialogWindow()
        // attachToRoot is false because the fragment framework attaches the returned view. The
        // binding is assigned here so that it exists before onViewCreated reads it.
        val view = inflater.inflate(R.layout.dialog_fragment_common, container, false)
        binding = DialogFragmentCommonBinding.bind(view)

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With no model, no text is set and no click listeners are wired.
        modelSubject.value?.let { dialogModel ->
            with(binding) {
                val hasTopHeaderImage = !dialogModel.title.isNullOrEmpty()
                titleTextView.text = dialogModel.title
                titleTextView.visibility = visibilityFor(hasTopHeaderImage, false)
                subTitleTextView.text = dialogModel.message

                // A null or empty label hides its button. For example, a model with only
                // positiveButton set shows a single button.
                val hasPositiveLabel = !dialogModel.positiveButton.isNullOrEmpty()
                val hasNegativeLabel = !dialogModel.negativeButton.isNullOrEmpty()
                positiveButton.text = dialogModel.positiveButton
                negativeButton.text = dialogModel.negativeButton

                positiveButton.visibility = visibilityFor(hasPositiveLabel, false)
                negativeButton.visibility = visibilityFor(hasNegativeLabel, false)

                // The listener runs before dismiss, and a null listener just closes the dialog.
                positiveButton.setClickListener {
                    dialogModel.listener?.onPositiveClick()
                    dismiss()
                }

                negativeButton.setClickListener {
                    dialogModel.listener?.onNegativeClick()
                    dismiss()
                }

                // Closing from the header reports the same negative callback as the negative
                // button.
                popupHeaderLayout.closeImageView.setClickListener {
                    dialogModel.listener?.onNegativeClick()
                    dismiss()
                }
            }
        }
    }

    companion object {
        const val ZERO_VALUE = 0

        fun newInstance(model: CommonDialogModel): CommonDialogFragment {
            return CommonDialogFragment().apply { arguments = bundleOf("OBJECT" to model) }
        }
    }
}

/** Shows [dialog] with [model] as its "OBJECT" argument. */
fun FragmentManager.showCommonDialog(model: CommonDialogModel, dialog: CommonDialogFragment = CommonDialogFragment()) {
    // Replaces any arguments the passed dialog already had, so onCreate reads the model given
    // here.
    dialog.arguments = bundleOf("OBJECT" to model)
    dialog.showFragment(this)
}
