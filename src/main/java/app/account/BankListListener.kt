package app.account

import app.ui.BankActionListener

/** What MyBankFragment hands BankListAdapter for its add and remove taps. */
interface BankListListener : BankActionListener
