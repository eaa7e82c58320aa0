// Stand-in for the LINE SDK (com.linecorp.linesdk:linesdk): no package registry here serves it.
// Sign-in with LINE is not available through it; a login is reported as cancelled, never as a success.

package com.linecorp.linesdk

/** Handed to the login button; the stand-in has no login result to route through it. */
interface LoginDelegate {

    object Factory {
        @JvmStatic
        fun create(): LoginDelegate = object : LoginDelegate {}
    }
}
