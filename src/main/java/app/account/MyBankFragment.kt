/*
 * Shows a list of bank accounts, with the adapter kept in a relay and its data fed from
 * BankAccountViewModel. onCreateView only inflates the layout. onViewCreated builds the adapter,
 * hands inputs to the view model and subscribes to its item, error, loading and bank-choice
 * streams. Only after all that does it emit on backSubject.
 */
package app.account

import app.adapter2.BankListAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.BaseFragment
import app.ui.binding.RecyclerOnlyBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui.createPublishSubject
import app.ui.createSubject
import app.profile.BankAccountViewModel
import app.ui.showFragment
import deposit.AddBankDialogFragment
import deposit.AddBankListener

class MyBankFragment : BaseFragment() {

    /**
     * Set in onCreateView; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var binding: RecyclerOnlyBinding

    val viewModel: BankAccountViewModel by viewModel()

    val adapterRelay = createSubject<BankListAdapter>()
    val loadingRelay = createPublishSubject<Unit>()
    val errorRelay = createPublishSubject<Int>()
    val toggleRelay = createPublishSubject<Int>()

    /** LoadingActionConsumer kind 7 reaches the adapter under this name. */
    val bankListAdapter get() = adapterRelay

    companion object {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val binding = RecyclerOnlyBinding.inflate(layoutInflater)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.run {
            // The adapter must be in the relay before the next line reads its value. The adapter
            // and the view model each get their own AnnouncementInput over this fragment.
            adapterRelay.accept(BankListAdapter(AnnouncementInput(this@MyBankFragment)))
            list.adapter = adapterRelay.value

            this@MyBankFragment.bindViewModel(viewModel)

            viewModel.inputBindings(AnnouncementInput(this@MyBankFragment))

            // Each emitted item list replaces the adapter's contents; the safe call skips the
            // update while the relay holds no adapter.
            observe(viewModel.bankItems) { adapterRelay.value?.replaceItems(it) }
            observe(viewModel.errorEvents) { showError(it) }
            observe(viewModel.loadingEvents) { showLoading(it) }
            // The add row's bank choices open the add-bank form, whose close reloads the list.
            observe(viewModel.bankListEvent) { AddBankDialogFragment().apply { arguments = Bundle().apply { putSerializable("OBJECT", it) }; listener = AddBankListener(this@MyBankFragment) }.showFragment(childFragmentManager) }

            // Signals that the view and its bindings are set up
            backSubject.accept(Unit)

        }
    }
}
