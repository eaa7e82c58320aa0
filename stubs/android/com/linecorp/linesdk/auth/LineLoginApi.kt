// Stand-in for the LINE SDK (com.linecorp.linesdk:linesdk): no package registry here serves it.
// Sign-in with LINE is not available through it; a login is reported as cancelled, never as a success.

package com.linecorp.linesdk.auth

import android.content.Intent
import com.linecorp.linesdk.LineApiResponseCode

object LineLoginApi {

    internal const val RESULT_EXTRA = "authentication_result"

    /** The result the login button put under RESULT_EXTRA; without one, INTERNAL_ERROR. */
    @Suppress("DEPRECATION")
    @JvmStatic
    fun getLoginResultFromIntent(intent: Intent?): LineLoginResult =
        intent?.getSerializableExtra(RESULT_EXTRA) as? LineLoginResult
            ?: LineLoginResult(LineApiResponseCode.INTERNAL_ERROR)
}
