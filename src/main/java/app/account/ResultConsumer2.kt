/*
 * Handles two kinds of events for a ReferralBonusFragment's records list. Kind 0 treats the
 * payload as a row index and opens a detail dialog for that record. Any other kind treats the
 * payload as a new list and replaces the adapter's items.
 */
package app.account

import android.os.Bundle
import app.adapter2.ReferralBonusRecordsAdapter
import com.evneren.eubet.server.response.ReferralBonusRecordsData
import zh.b_2

class ResultConsumer2(
    private val owner: ReferralBonusFragment,
    private val kind: Int,
) : b_2<Any> {

    override fun a(payload: Any) {
        when (kind) {
            0 -> {
                val it = payload as Int
                val adapter = owner.adapterHolder.m() as? ReferralBonusRecordsAdapter
                val items =
                    adapter?.items
                val data: ReferralBonusRecordsData? =
                    if (adapter != null && items != null) {
                        // getOrNull returns null for an index out of range; for example, index 5
                        // in a three-item list gives null.
                        items.getOrNull(it)
                    } else {
                        null
                    }
                // The dialog opens even when data is null; its onCreate then returns early, so it
                // shows no details.
                ReferralBonusDetailDialog().apply {
                    arguments = Bundle().apply {
                        putSerializable("OBJECT", data)
                    }
                }.show(owner.childFragmentManager, ReferralBonusDetailDialog::class.java.simpleName)
            }
            else -> {
                // Unchecked cast: a list holding other element types passes here and fails only
                // when an element is read.
                val it = payload as ArrayList<ReferralBonusRecordsData>
                val adapter =
                    owner.adapterHolder.m() as? ReferralBonusRecordsAdapter
                adapter?.replaceItems(it)
            }
        }
    }
}
