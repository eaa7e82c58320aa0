package app.dropdown

import android.app.Application
import app.base.BaseViewModel
import app.base.DropdownField
import app.base.DropdownItem
import app.base.SelectionResult
import app.ui.addTo
import app.ui.createPublishSubject
import app.ui.createSubject
import io.reactivex.rxjava3.core.Observable
import picker.SpinnerPickerInput

/**
 * SpinnerPickerActivity's view model: lists the rows of the dropdown field the picker was opened
 * with, marks the row selected so far, and turns a tapped row into the SelectionResult the
 * activity sends back.
 */
class DropdownViewModel(application: Application) : BaseViewModel(application) {

    val fieldRelay = createSubject<DropdownField>()
    val itemsRelay = createSubject<ArrayList<DropdownItem>>()
    val resultRelay = createPublishSubject<SelectionResult>()
    private val selectionRelay = createSubject<Int>()
    private val scrollRelay = createPublishSubject<Int>()

    /** The field as UiEventConsumer kind 3 feeds it: the field, its label, id and value. */
    val selectedRelay get() = fieldRelay
    val labelRelay = createSubject<String>()
    val idRelay = createSubject<Int>()
    val valueRelay = createSubject<String?>()

    val outputs = Outputs()
    val events = Events()

    inner class Outputs {
        val pickerList: Observable<ArrayList<DropdownItem>> get() = itemsRelay
        val adapterItemClick: Observable<SelectionResult> get() = resultRelay
        val selectedItem: Observable<Int> get() = selectionRelay
    }

    inner class Events {
        val scrollToPosition: Observable<Int> get() = scrollRelay
    }

    /**
     * Once the view is created, the list scrolls to the row selected so far. A tapped row goes out
     * with the field's selection type and the row's option; an index past the rows still goes out,
     * with no option.
     */
    fun setupInput(input: SpinnerPickerInput) {
        disposeBag.accept(input.disposeBag)
        input.field.subscribe { field ->
            fieldRelay.accept(field)
            itemsRelay.accept(field.items)
            field.currentSelection?.let { selectionRelay.accept(it) }
        }.addTo(input.disposeBag)
        input.itemClicks.subscribe { index ->
            val item = itemsRelay.value?.getOrNull(index)
            resultRelay.onNext(SelectionResult(fieldRelay.value?.selection, index, item?.option, item?.cryptoOption))
        }.addTo(input.disposeBag)
        input.viewCreated.subscribe {
            selectionRelay.value?.let { scrollRelay.onNext(it) }
        }.addTo(input.disposeBag)
    }
}
