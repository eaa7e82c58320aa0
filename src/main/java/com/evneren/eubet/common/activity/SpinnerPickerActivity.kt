/*
 * Shows a list of DropdownField choices in a RecyclerView and sends the chosen one back through
 * the event bus. onCreate reads the current selection from the launching intent and wires the
 * adapter and the DropdownViewModel. It then observes the view model's outputs: list data fills
 * the adapter, the current selection updates what the adapter shows, a scroll event moves the
 * list, and an item click publishes the result and closes the screen. The subject fields exist
 * before onCreate runs.
 */
package com.evneren.eubet.common.activity

import ui.spinner.SpinnerAdapter
import android.os.Build
import android.os.Bundle
import app.base.BaseActivity
import app.base.DropdownField
import app.core.ActionIntent
import app.core.EventType
import app.dropdown.DropdownViewModel
import android.content.Intent
import app.ui.binding.LinearRecyclerBinding
import app.ui.createSubject
import app.ui.createBehaviorSubject
import app.ui.createPublishSubject
import org.koin.androidx.viewmodel.ext.android.viewModel
import picker.SpinnerPickerInput
import picker.SpinnerPickerItemListener

class SpinnerPickerActivity : BaseActivity() {

    val viewModel: DropdownViewModel by viewModel()
    lateinit var binding: LinearRecyclerBinding

    val selectedItem = createSubject<DropdownField>()
    val adapter = createBehaviorSubject(SpinnerAdapter())
    val itemClickSubject = createPublishSubject<Int>()
    val viewCreated = createPublishSubject<Unit>()

    companion object {
        const val DEFAULT_INDEX: Int = 0
    }

    override fun showBackArrow(): Boolean = true

    override fun getScreenTitle(): String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle = intent

        val selectedItemSubject = selectedItem
        if (bundle != null) {
            when {
                // API 33 added the typed getSerializableExtra overload. Older releases only have
                // the untyped call, so the value is cast with as?, and a missing or wrongly typed
                // extra gives null and is skipped.
                Build.VERSION.SDK_INT >= 33 -> {
                    bundle.getSerializableExtra("OBJECT", DropdownField::class.java)?.let { selectedObj ->
                        selectedItemSubject.f(selectedObj)
                    }
                }

                else -> {
                    val selectedObj = bundle.getSerializableExtra("OBJECT") as? DropdownField
                    selectedObj?.let {
                        selectedItemSubject.f(it)
                    }
                }
            }
        }

        binding = LinearRecyclerBinding.inflate(layoutInflater)
        bindLayout(binding)

        adapter.m()?.setListener(SpinnerPickerItemListener(this))

        binding.recyclerView.adapter = adapter.m()

        initBaseViewModel(viewModel)
        val input = SpinnerPickerInput(this)
        viewModel.setupInput(input)

        val outputs = viewModel.outputs
        observe(outputs.pickerList) { list ->
            adapter.m()?.appendData(list)
        }
        // The picked row goes out as SPINNER_SELECTION before the picker closes.
        observe(outputs.adapterItemClick) { result ->
            eventBus.publish(ActionIntent(EventType.SPINNER_SELECTION, Intent().putExtra("OBJECT", result)))
            finish()
        }
        observe(outputs.selectedItem) { item ->
            adapter.m()?.updateDisplayedContent(item)
        }

        val events = viewModel.events
        observe(events.scrollToPosition) { position ->
            binding.recyclerView.scrollToPosition(position)
        }

        // This is emitted last, after every observe call above, so all output observers already
        // exist when it fires.
        viewCreated.f(Unit)
    }
}
