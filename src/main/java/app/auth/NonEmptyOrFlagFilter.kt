/*
 * Empty strings pass only when registerRelay holds exactly false; a null value rejects them.
 */
package app.auth

/** 空でない、または registerRelay の値が false の場合に通過  */
internal class NonEmptyOrFlagFilter(
    private val viewModel: AuthViewModel,
) : (String) -> Boolean {
    override fun invoke(value: String): Boolean =
        value.isNotEmpty() || viewModel.registerRelay.value == false
}
