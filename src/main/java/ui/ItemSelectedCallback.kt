package ui

import model.DepositSubmissionModel

/** Receives a deposit form field's value as it is entered. */
interface ItemSelectedCallback {
    fun onItemSelected(value: DepositSubmissionModel?)
}
