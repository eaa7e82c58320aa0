// Stand-in for the LINE SDK (com.linecorp.linesdk:linesdk): no package registry here serves it.
// Sign-in with LINE is not available through it; a login is reported as cancelled, never as a success.

package com.linecorp.linesdk

/**
 * The outcome of a LINE call. The app reads SUCCESS as ordinal 0 and CANCEL as ordinal 1, so the
 * order matters.
 */
enum class LineApiResponseCode {
    SUCCESS,
    CANCEL,
    INTERNAL_ERROR,
}
