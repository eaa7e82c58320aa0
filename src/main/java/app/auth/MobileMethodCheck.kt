/*
 * Accepts any non-empty mobile, and accepts an empty one only while the method is BY_MOBILE.
 */
package app.auth

import app.constant.MethodType

class MobileMethodCheck(
    private val viewModel: ResetPasswordViewModel,
) : (String) -> Boolean {
    override fun invoke(mobile: String): Boolean {
        return if (mobile.isEmpty()) viewModel.method.value == MethodType.BY_MOBILE.type else true
    }
}
