package wallet

/** The withdraw screen's name for the amount consumer of WithdrawViewModel. */
typealias AmountInputConsumer = app.wallet.AmountInputConsumer2
