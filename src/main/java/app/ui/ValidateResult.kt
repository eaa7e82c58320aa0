/*
 * Carries one field's validation status, NONE by default, with an optional literal error message
 * and an optional string resource id; its toString is labelled ValidateModel.
 */
package app.ui

import java.io.Serializable

import model.RegisterViewModel

data class ValidateResult(
    val status: RegisterViewModel = RegisterViewModel.NONE,
    val errorMessage: String? = null,
    val errorMessageId: Int? = null
) : Serializable {
    override fun toString(): String {
        return "ValidateModel(status=$status, errorMessage=$errorMessage, errorMessageId=$errorMessageId)"
    }
}
