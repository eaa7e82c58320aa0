/*
 * Lists promotions in a RecyclerView, with a type spinner and a button. A promo passed under the
 * "OBJECT" argument is pushed into promoSubject in onCreate. onViewCreated builds the adapter,
 * binds PromotionViewModel with PromoCodeInputs2 as its input, and maps its outputs to the button
 * state, spinner visibility and label, the list rows, toasts and finishing the activity. A chosen
 * promo opens PromotionDialogFragment. The adapter is stored in adapterSubject and every later use
 * reads it back from there.
 */
package app.dialogs

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.isVisible
import app.base.BaseFragment
import app.home.adapter.PromotionAdapter
import app.ui.binding.SpinnerListBinding
import app.bonus.gift.ValueListener
import app.ui.createPublishSubject
import app.ui.createSubject
import app.viewmodel.PromotionViewModel
import com.evneren.eubet.R
import com.evneren.eubet.server.response.PromoArr
import org.koin.androidx.viewmodel.ext.android.viewModel

class PromotionFragment : BaseFragment() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    private val viewModel: PromotionViewModel by viewModel()
    private lateinit var binding: SpinnerListBinding

    val adapterSubject = createSubject<PromotionAdapter>()
    val selectionRelay = createPublishSubject<Int>()
    val dismissRelay = createPublishSubject<Int>()
    val promoSubject = createSubject<PromoArr>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = arguments ?: return
        if (Build.VERSION.SDK_INT >= 33) {
            args.getSerializable("OBJECT", PromoArr::class.java)
        } else {
            @Suppress("DEPRECATION")
            args.getSerializable("OBJECT") as? PromoArr
        }?.let { promo ->
            promoSubject.accept(promo)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Inflated with no parent, as in the dialog, and bound once into the lateinit binding.
        val view =  layoutInflater.inflate(R.layout.fragment_promotion, null, false)

        with(SpinnerListBinding.bind(view)) {
            binding = this
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The action handler gets this fragment, so row actions can reach its relays and view
        // model inputs.
        val adapter = PromotionAdapter(PromoActionHandler(fragment = this))
        adapterSubject.accept(adapter)
        binding.recyclerView.adapter = adapterSubject.value

        bindViewModel(viewModel)

        // Gives the view model the button clicks and the spinner's throttled clicks.
        viewModel.setupInput(PromoCodeInputs2(this, binding))

        observe(viewModel.output.loading) {
            // Keeps the button disabled while a load is running so it can't be pressed twice.
            binding.button.isEnabled = !it
        }

        observe(viewModel.output.contentTypes) {
            // Hides the type spinner when there are no content types to choose from.
            binding.spinnerInput.isVisible = it.isNotEmpty()
        }

        observe(viewModel.output.selectedType) {
            // A new type shows a different list, so the view jumps back to the first row and the
            // spinner shows the type's label.
            binding.recyclerView.scrollToPosition(0)
            binding.spinnerInput.setEditTextText(it.label)
        }
        observe(viewModel.showDropDownEvent, ValueListener(15, this))

        observe(viewModel.output.promoArrs) {
            // submitList replaces the current list and redraws the rows.
            adapterSubject.value?.submitList(it)
        }

        observe(viewModel.output.openPromo) { promo ->
            PromotionDialogFragment().apply {
                // Stores the promo under the same "OBJECT" key that
                // PromotionDialogFragment.onCreate reads. Shown through childFragmentManager, so
                // the dialog belongs to this fragment.
                arguments = Bundle().apply { putSerializable("OBJECT", promo) }
            }.show(childFragmentManager, PromotionDialogFragment::class.java.simpleName)
        }

        observe(viewModel.output.refreshRequested) {
            // Rebinds every visible row without changing the submitted list.
            adapterSubject.value.notifyDataSetChanged()
        }

        observe(viewModel.output.finished) {
            // Closes the whole host activity, not just this fragment.
            requireActivity().finish()
        }

        observe(viewModel.output.errorMessage) {
            Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show()
        }

        observe(viewModel.output.successMessage) {
            Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show()
        }
        // Fired last, after every observer above is registered.
        backSubject.accept(Unit)
    }

}
