/*
 * Adapts LogoutActionFilter to java.util.function.Predicate, so test is true only for quick
 * actions typed logout.
 */
package app.bonus.gift

import com.evneren.eubet.server.response.QuickActions
import java.util.function.Predicate

class FunctionPredicate(logoutActionFilter: LogoutActionFilter) : Predicate<QuickActions?> {

    val function: Function1<QuickActions?, Boolean> = logoutActionFilter

    override fun test(t: QuickActions?): Boolean {
        return function.invoke(t)
    }

}
