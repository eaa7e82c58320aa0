/*
 * Accepts any non-empty email, and accepts an empty one only while the method is BY_EMAIL.
 */
package app.auth

import app.constant.MethodType

class EmailMethodCheck(
    private val viewModel: ResetPasswordViewModel,
) : (String) -> Boolean {
    override fun invoke(email: String): Boolean {
        return if (email.isEmpty()) viewModel.method.value == MethodType.BY_EMAIL.type else true
    }
}
