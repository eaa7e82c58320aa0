package app.ui

import model.CheckBoxModel

/** Receives CheckboxWidget's state each time it is toggled. */
interface InputChangeListener {
    fun onCheckBoxChanged(model: CheckBoxModel)
}
