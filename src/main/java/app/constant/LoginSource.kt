/*
 * Four login sources as plain enum constants with no attached data.
 */
package app.constant

enum class LoginSource {
    IC_LOGIN, AUTO_LOGIN, LOGIN_DEFAULT, LOGIN_FINGERPRINT
}
