/*
 * Shows a dialog with a list of region and currency choices backed by CurrencyViewModel.
 * onViewCreated builds the adapter with a listener that pushes row taps into regionSelectSubject.
 * It then wires close clicks and both selection subjects into the view model. Its outputs fill,
 * refresh or dismiss the list, and recreate the activity after a currency change. reloadSignal is
 * emitted last, so the first load comes only after every observer is attached.
 */
package app.register

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseDialogFragment
import app.base.UiEventConsumer
import app.core.LocaleManager
import org.koin.android.ext.android.inject
import app.auth.CurrencyViewModel
import app.model.CurrencySelection
import app.ui.binding.NestedRecyclerBinding
import app.ui.createSubject
import app.ui.createPublishSubject
import currency.CurrencyAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel

class RegionDialogFragment : BaseDialogFragment() {

    private val viewModel: CurrencyViewModel by viewModel()

    lateinit var binding: NestedRecyclerBinding
    val localeManager = inject<LocaleManager>()

    /**
     * Holds the single list adapter. Readers use value with ?., so nothing happens while none is
     * set.
     */
    val regionAdapterSubject = createSubject<CurrencyAdapter>()
    /**
     * Fed by RegionSelectListener when a row is picked. A publish subject keeps no replay, so
     * picks made before the subscription in onViewCreated would be lost.
     */
    val regionSelectSubject = createPublishSubject<CurrencySelection>()
    val languageSelectSubject = createPublishSubject<CurrencySelection>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        configureDialogWindow()
        binding = NestedRecyclerBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        regionAdapterSubject.accept(
            CurrencyAdapter(
                RegionSelectListener(
                    this
                )
            )
        )
        with(binding.list) {
            layoutManager = LinearLayoutManager(requireContext())
            // With splitting off, two fingers cannot touch two rows at once, so each gesture sends
            // at most one selection.
            isMotionEventSplittingEnabled = false
            adapter = regionAdapterSubject.value
        }

        bindViewModel(viewModel)

        val input = RegionDialogInput(this, binding)

        with(viewModel) {

            subscribeSafely(reloadSignal, ::reload)
            subscribeSafely(input.closeClicks(), ::closeClicks)
            subscribeSafely(regionSelectSubject, viewModel.regionLanguageSelectionInput)
            subscribeSafely(languageSelectSubject, viewModel.languageSelectionInput)
        }

        // OUTPUTS
        observe(viewModel.loggedIn) { binding.closeSection.closeImageView.isVisible = it }
        observe(viewModel.currencyList) { regionAdapterSubject.value?.setData(it) }
        observe(viewModel.dismissRelay) { dismiss() }
        observe(viewModel.currencyChanged) { requireActivity().recreate() }
        // Each selection the view model reports is confirmed first (logout); RegionChangeListener
        // sends a confirmed one back into the view model as language input.
        observe(viewModel.currencySelection, UiEventConsumer(12, this))
        observe(viewModel.refreshSignal) { regionAdapterSubject.value?.notifyDataSetChanged() }

        // This comes after all subscriptions and observers above, so the first list load has
        // receivers for its results.
        reloadSignal.accept(Unit)

    }
}
