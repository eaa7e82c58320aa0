/*
 * A null QuickActions gives false, since the safe call yields null, which never equals logout.
 */
package app.bonus.gift

import com.evneren.eubet.server.response.QuickActions

object LogoutActionFilter : Function1<QuickActions?, Boolean> {
    override fun invoke(quickActions: QuickActions?): Boolean {
        return quickActions?.type == "logout"
    }
}
