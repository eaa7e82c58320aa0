// Stand-in for the LINE SDK (com.linecorp.linesdk:linesdk): no package registry here serves it.
// Sign-in with LINE is not available through it; a login is reported as cancelled, never as a success.

package com.linecorp.linesdk.auth

import com.linecorp.linesdk.Scope

class LineAuthenticationParams private constructor(val scopes: List<Scope>) {

    class Builder {
        private var scopes: List<Scope> = emptyList()

        fun scopes(scopes: List<Scope>): Builder {
            this.scopes = scopes
            return this
        }

        fun build(): LineAuthenticationParams = LineAuthenticationParams(scopes)
    }
}
