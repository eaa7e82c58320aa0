package app.profile

/**
 * The bank list request's handlers under the names LoadingActionConsumer kind 15 uses.
 */
typealias BankAccountResponseCallback = BankListHandler
typealias BankAccountErrorCallback = BankDeleteErrorHandler
