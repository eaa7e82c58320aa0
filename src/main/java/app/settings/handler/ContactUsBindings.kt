/*
 * Turns four views of a LinearTextItemBinding into click streams for the contact-us activity, and
 * exposes that activity's DisposeBag with them.
 */
package app.settings.handler

import app.ui.binding.LinearTextItemBinding
import app.ui.clicks
import com.evneren.eubet.module.main.ui.activity.ContactUsActivity
import com.evneren.eubet.util.DisposeBag
import io.reactivex.rxjava3.core.Observable

/** Exposes the click streams and dispose bag of [ContactUsActivity]. */
class ContactUsBindings(val activity: ContactUsActivity, val binding: LinearTextItemBinding) {
    /**
     * The mapping by view is: row to mobile, leftRow to wechat, rightRow to whatsapp and panel to
     * email. Each call invokes clicks() again.
     */
    fun mobileClicks(): Observable<Unit> = binding.row.clicks()
    fun wechatClicks(): Observable<Unit> = binding.leftRow.clicks()
    fun whatsappClicks(): Observable<Unit> = binding.rightRow.clicks()
    fun emailClicks(): Observable<Unit> = binding.panel.clicks()
    fun getDisposeBag(): DisposeBag = activity.disposeBag
}
