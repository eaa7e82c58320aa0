/*
 * Two methods, each paired with the lowercase string held in type.
 */
package app.constant

enum class MethodType(val type: String) {
    BY_EMAIL("by_email"), BY_MOBILE("by_mobile")
}
