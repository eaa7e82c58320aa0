/*
 * Shows the deposit Form entries from the launching Intent's "LIST" extra in a list for the user
 * to pick from. onCreate reads the extra into formsSubject, inflates RecyclerListBinding2 and
 * gives its list the SpinnerAdapter held by adapterSubject, with a SpinnerItemClickListener
 * attached. It then wires formsSubject and the DepositSpinnerPickerBindings input into
 * FormListViewModel and observes the model's forms and formIdEvent. The bindings' disposeBag goes
 * to the view model before any subscribeSafely call, and reloadSubject is touched last.
 */
package com.evneren.eubet.module.wallet.ui.activity

import android.os.Build
import android.os.Bundle
import app.account.ResultConsumer
import app.base.BaseActivity
import app.settings.handler.ActionConsumer
import app.ui.binding.RecyclerListBinding2
import app.ui.createBehaviorSubject
import app.ui.createPublishSubject
import app.ui.createSubject
import app.ui2.UiActionConsumer
import app.wallet.FormListViewModel
import app.wallet.ui.SpinnerItemClickListener
import com.evneren.eubet.R
import com.evneren.eubet.server.response.Form
import ni.a_2
import ni.b_2
import org.koin.androidx.viewmodel.ext.android.viewModel
import u5.DepositSpinnerPickerBindings
import ui.spinner.SpinnerAdapter

/**
 * Picker listing the deposit [Form]s passed in the "LIST" extra.
 */
class DepositSpinnerPickerActivity : BaseActivity() {

    private lateinit var binding: RecyclerListBinding2

    private val viewModel: FormListViewModel by viewModel()

    val adapterSubject: a_2<SpinnerAdapter> = createBehaviorSubject(SpinnerAdapter())

    override fun getScreenTitle(): String = getString(R.string.more_bank)

    override fun showBackArrow(): Boolean = true

    @Suppress("DEPRECATION", "UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // formsSubject is declared below onCreate, but as a property initializer it already exists
        // when onCreate runs.
        intent?.let { intent ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // On API 33 and later the typed overload is used; a missing extra gives null, the
                // let below is skipped and formsSubject receives nothing.
                intent.getSerializableExtra("LIST", ArrayList::class.java) as ArrayList<Form>?
            } else {
                // Older APIs use the deprecated untyped overload with a safe cast, so a missing or
                // non-ArrayList value also gives null instead of throwing.
                intent.getSerializableExtra("LIST") as? ArrayList<Form>
            }?.let { forms: ArrayList<Form> ->
                formsSubject.f(forms)
            }
        }

        binding = RecyclerListBinding2.inflate(layoutInflater)
        bindLayout(binding)

        // The ?. call skips the listener when adapterSubject.m() yields null; the same call then
        // supplies the list's adapter.
        adapterSubject.m()?.itemClickListener = SpinnerItemClickListener(this)

        binding.list.adapter = adapterSubject.m()

        bindViewModel(viewModel)

        val deposit = DepositSpinnerPickerBindings(this)
        viewModel.disposeBagSubject.f(deposit.disposeBag)

        viewModel.subscribeSafely(formsSubject, UiActionConsumer(27, viewModel))
        viewModel.subscribeSafely(deposit.viewModelInput, ResultConsumer(21, viewModel))

        observe(viewModel.forms, ActionConsumer(26, this))
        observe(viewModel.formIdEvent, ResultConsumer(11, this))

        reloadSubject.f(Unit)
    }

    /** The forms list seeded from the launching activity's Intent extra. */
    private val formsSubject: a_2<ArrayList<Form>> = createSubject()

    private val selectedIndexSubject: b_2<Int> = createPublishSubject()

    companion object {
        const val INITIAL_INDEX = 0
    }
}
