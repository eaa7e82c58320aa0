// Stand-in for the LINE SDK (com.linecorp.linesdk:linesdk): no package registry here serves it.
// Sign-in with LINE is not available through it; a login is reported as cancelled, never as a success.

package com.linecorp.linesdk

class LineAccessToken(val tokenString: String, val expiresInMillis: Long) : java.io.Serializable
