/*
 * In mode 0 it picks the next mobile verification step; in any other mode it reloads the profile.
 */
package app.profile

// i == 0: start mobile verification; any other value: reload the profile
class MyProfileVerifyMobileAction(private val owner: ProfileViewModel, private val i: Int) : zh.b_2<Any> {
    override fun a(any: Any) {
        when (i) {
            0 -> {
                // True when the profile data is missing or its verify link is null or empty.
                val hasVerificationLink =
                    owner.sessionManager.myProfileData?.verifyMobileLink.isNullOrEmpty()

                // When a link exists it goes to verifyLinkSubject. Otherwise the user's mobile
                // decides: no mobile fires addMobileSubject, and a known mobile fires
                // verifyMobileEvent.
                if (!hasVerificationLink) {
                    owner.sessionManager.myProfileData?.verifyMobileLink.apply {
                        // If the link reads null on this second lookup, a returns without
                        // publishing anything.
                        owner.verifyLinkSubject.f(this ?: return)
                    }
                } else {
                    owner.sessionManager.homeCover?.user?.mobile.let {
                        if (it.isNullOrEmpty()) {
                            owner.addMobileSubject.f(Unit)
                        } else {
                            owner.verifyMobileEvent.f(Unit)
                        }
                    }
                }
            }
            else -> {
                owner.loadProfile()
            }
        }
    }
}
