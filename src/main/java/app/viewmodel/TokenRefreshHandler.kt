/*
 * Handles two PromotionViewModel callbacks. Index 0 updates loggedIn from the session's access
 * token and then calls finished(). Any other index reloads the promotions.
 */
package app.viewmodel

class TokenRefreshHandler(
    private val index: Int,
    private val owner: PromotionViewModel
) : zh.b_2<Any> {

    override fun a(value: Any) {
        val vm = owner
        when (index) {
            0 -> {
                val token = vm.session.getUserCover()?.accessToken
                // A null or empty token sets loggedIn to false, and any other token sets it to
                // true.
                vm.loggedIn.f(!token.isNullOrEmpty())
                vm.finished()
            }
            else -> vm.loadPromotions()
        }
    }
}
