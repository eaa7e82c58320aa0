/*
 * Two reset states, OTP and RESET, as plain constants without data.
 */
package app.constant

enum class ResetState {
    OTP, RESET
}
