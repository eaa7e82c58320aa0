package app.ui

import app.base.DropdownField
import model.InputListenerModel

/** Opens the picker for a deposit form field: which input it fills and the dropdown to show. */
interface DropdownBinder {
    fun openSpinnerPicker(listModel: InputListenerModel, dropdownField: DropdownField)
}

/** BankDropdownWidget's name for the same picker opener. */
typealias BankSelection = DropdownBinder
