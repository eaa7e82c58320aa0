/*
 * Forwards a value to the BankFragment adapter by kind: kind 0 casts it to a Date for dateSubject,
 * and any other kind casts it to a String for amountSubject; each step does nothing if there is no
 * adapter.
 */
package deposit

import com.evneren.eubet.server.response.Date

class DateOrTextConsumer(
    private val target: BankFragment,
    private val kind: Int,
) : zh.b_2<Any?> {
    override fun a(value: Any?) {
        when (kind) {
            0 -> {
                val v = value as Date
                target.adapterSubject.m()?.dateSubject?.f(v)
            }
            else -> {
                val v = value as String
                target.adapterSubject.m()?.amountSubject?.f(v)
            }
        }
    }
}
