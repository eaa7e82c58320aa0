package app.wallet

/** Other names callers use for the saving-wallet withdraw handlers (app/account/SwitchCallback branch 17). */
typealias SavingFieldConsumer = SavingCoverHandler
typealias RegisterMethod = RefreshSavingHandler
