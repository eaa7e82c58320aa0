// Stand-in for the LINE SDK (com.linecorp.linesdk:linesdk): no package registry here serves it.
// Sign-in with LINE is not available through it; a login is reported as cancelled, never as a success.

package com.linecorp.linesdk.auth

import com.linecorp.linesdk.LineApiResponseCode
import com.linecorp.linesdk.LineCredential
import com.linecorp.linesdk.LineProfile
import java.io.Serializable

/**
 * A login result: its code and, for a success, the LINE profile and credential. The login button
 * here only ever reports a cancel, so they are absent unless a success is built by its caller.
 */
class LineLoginResult @JvmOverloads constructor(
    val responseCode: LineApiResponseCode,
    val lineProfile: LineProfile? = null,
    val lineCredential: LineCredential? = null,
) : Serializable
