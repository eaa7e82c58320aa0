/*
 * Has no methods: it only holds a subject for a list of Form objects and a publish subject of Int
 * form ids.
 */
package app.wallet

import android.app.Application
import app.base.BaseViewModel
import app.ui.createPublishSubject
import app.ui.createSubject
import com.evneren.eubet.server.response.Form

class FormListViewModel(application: Application) : BaseViewModel(application) {

    val forms = createSubject<ArrayList<Form>>()
    val formIdEvent = createPublishSubject<Int>()
}
