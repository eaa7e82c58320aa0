/*
 * Routes one payload to one of two actions on a ReferralBonusFragment, chosen by kind: kind 0
 * opens a date picker for a String, and any other kind sets the records adapter's enabled flag
 * from a Boolean.
 */
package app.account

import app.adapter2.ReferralBonusRecordsAdapter
import app.ui.DatePickerHelper
import zh.b_2

class ActionConsumer(
    private val owner: ReferralBonusFragment,
    private val kind: Int,
) : b_2<Any> {

    override fun a(payload: Any) {
        when (kind) {
            0 -> {
                val it = payload as String
                DatePickerHelper.showDatePicker(
                    owner.requireContext(),
                    it,
                    LineSignUpFieldMapper(
                        owner,
                    ),
                    false,
                )
            }
            else -> {
                // A payload of another type throws ClassCastException, and an adapter that is not
                // a ReferralBonusRecordsAdapter leaves the flag unchanged.
                val it = payload as Boolean
                val adapter =
                    owner.adapterHolder.m() as? ReferralBonusRecordsAdapter
                adapter?.enabled = it
            }
        }
    }
}
