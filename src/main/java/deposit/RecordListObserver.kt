package deposit

import com.evneren.eubet.server.response.SavingWalletRecord

/**
 * Kind 0 replaces the records below the cover with a first page; any other kind appends a later
 * page. Without an adapter, nothing happens.
 */
class RecordListObserver(
    private val target: BankFragment,
    private val kind: Int,
) : zh.b_2<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun a(value: Any?) {
        val records = value as ArrayList<SavingWalletRecord>
        when (kind) {
            0 -> target.adapterSubject.m()?.replaceItems(ArrayList<Any>(records))
            else -> target.adapterSubject.m()?.addItems(ArrayList<Any>(records))
        }
    }
}
