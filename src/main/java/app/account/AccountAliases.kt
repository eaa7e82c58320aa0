package app.account

/**
 * The add-mobile screen under the names other dispatchers use for it (settings ActionConsumer
 * kind 17, register CallbackDispatcher kind 5, LoadingActionConsumer kind 8).
 */
typealias ProfileDetailFragment = SendOtpFragment
typealias AccountFragment = SendOtpFragment
typealias ProfileDialogFragment = SendOtpFragment
