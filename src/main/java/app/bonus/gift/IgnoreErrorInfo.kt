/*
 * A shared handler that accepts any ErrorInfo and does nothing with it.
 */
package app.bonus.gift

import com.evneren.eubet.server.response.ErrorInfo
import kotlin.jvm.internal.Lambda

internal object IgnoreErrorInfo : Lambda<Unit>(1), Function1<ErrorInfo, Unit> {
    override fun invoke(error: ErrorInfo) { }
}
