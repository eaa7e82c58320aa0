package app.ui

/** Receives the account number that BankInfoView's copy card copies. */
interface BankAccountNoView {
    fun setBankAccountNo(bankAccountNo: String?)
}
