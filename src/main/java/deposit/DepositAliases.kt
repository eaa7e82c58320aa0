package deposit

/** Other names the wallet screens use for the deposit-package consumers. */
typealias WalletTypeObserver = TypeConsumer
typealias ErrorLayoutObserver = CoverConsumer
typealias NoRecordObserver = DateOrTextConsumer
typealias DepositViewModelConsumer = CallbackDispatcher
typealias DepositActionConsumer = CallbackDispatcher2
