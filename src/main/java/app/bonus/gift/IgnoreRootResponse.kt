/*
 * A shared handler that accepts any RootResponse and discards it unread.
 */
package app.bonus.gift

import com.evneren.eubet.server.response.RootResponse
import kotlin.jvm.internal.Lambda

internal object IgnoreRootResponse : Lambda<Unit>(1), Function1<RootResponse, Unit> {
    override fun invoke(response: RootResponse) { }
}
