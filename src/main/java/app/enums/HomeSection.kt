/*
 * Four home sections; values() returns them in this declared order.
 */
package app.enums

enum class HomeSection {
    HOME, PROMOTION, EVENT, VIP
}
