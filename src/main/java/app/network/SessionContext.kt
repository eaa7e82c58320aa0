/*
 * Bundles the Android Context and SessionManager that ErrorHandler needs for logout and
 * navigation.
 */
package app.network

import android.content.Context
import app.core.SessionManager

class SessionContext(
    val context: Context,
    val sessionManager: SessionManager
)
