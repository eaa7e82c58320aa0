/*
 * Four funds actions; reordering the constants changes their ordinals and the order values()
 * returns.
 */
package app.model

enum class FundsAction {
    DEPOSIT, TRANSFER, WITHDRAW, EU9_BANK
}
