// Stand-in for the LINE SDK (com.linecorp.linesdk:linesdk): no package registry here serves it.
// Sign-in with LINE is not available through it; a login is reported as cancelled, never as a success.

package com.linecorp.linesdk.auth

import com.linecorp.linesdk.LineApiResponseCode
import com.linecorp.linesdk.LineCredential
import com.linecorp.linesdk.LineProfile
import java.io.Serializable

/**
 * A login result carries only its code: no login succeeds here, so there is never a profile or a
 * credential.
 */
class LineLoginResult(val responseCode: LineApiResponseCode) : Serializable {

    val lineProfile: LineProfile?
        get() = null

    val lineCredential: LineCredential?
        get() = null
}
