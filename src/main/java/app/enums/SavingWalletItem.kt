/*
 * Saving wallet tabs: the record and rules taps push RECORD or RULES to selectedRuleSubject.
 */
package app.enums

enum class SavingWalletItem {
    RECORD, RULES
}
