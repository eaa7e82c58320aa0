/*
 * Eight selection kinds; reordering the constants changes their ordinals and the order values()
 * returns.
 */
package app.enums

enum class GameSelection {
    BANK, PROMOTION, CRYPTO_CURRENCY, PAYMENT_TYPE, DATE, TYPE, GENDER, DEPOSIT_HISTORY
}
