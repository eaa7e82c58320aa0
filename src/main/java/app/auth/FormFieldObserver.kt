/*
 * Routes a value by label: 0 casts it to AuthLineUserModel for dialogEvent, 1 turns text into a
 * String for fullName, and any other label casts it to Unit for loadingEvent.
 */
package app.auth

import app.model.AuthLineUserModel

class FormFieldObserver(val viewModel: AuthViewModel2, val label: Int) : zh.b_2<Any?> {
    override fun a(value: Any?) {
        when (label) {
            0 -> viewModel.dialogEvent.f(value as AuthLineUserModel)
            1 -> viewModel.fullName.f((value as CharSequence).toString())
            else -> viewModel.loadingEvent.f(value as Unit)
        }
    }
}
