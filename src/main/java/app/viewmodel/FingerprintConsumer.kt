/*
 * Runs one of two HomeViewModel reactions, chosen by kind, whenever a value arrives; the arriving
 * value itself is never read.
 */
package app.viewmodel

import zh.b_2

class FingerprintConsumer(
    private val owner: HomeViewModel,
    private val kind: Int // 0 = toggle saved fingerprint login, 1 = showDeposit
) : b_2<Any?> {
    override fun a(any: Any?) {
        when (kind) {
            0 -> {
                // Only a result exactly equal to false leads to showSplash. Any other result,
                // including null, clears both saved fingerprint credentials to empty strings and
                // then sets isLocked false.
                if (owner.isLocked.m() == false) {
                    owner.showSplash.f(Unit)
                } else {
                    owner.securityPreference.putString("SAVED_FINGERPRINT_USERNAME", "")
                    owner.securityPreference.putString("SAVED_FINGERPRINT_PASSWORD", "")
                    owner.isLocked.f(false)
                }
            }
            else -> {
                owner.showDeposit.f(Unit)
            }
        }
    }
}
