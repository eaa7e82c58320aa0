/*
 * Kind 0 shows the login fragment, kind 1 opens the about screen, kind 2 asks for logout
 * confirmation, and any other kind opens the message center. Login and the logout dialog are both
 * shown in the host's child fragment manager, and the value passed to a is ignored by every kind.
 */
package app.home

import android.content.Intent
import android.os.Bundle
import app.base.CommonDialogFragment
import app.base.CommonDialogListener
import app.base.CommonDialogModel
import app.register.LoginFragment
import app.ui.showFragment
import com.evneren.eubet.R
import com.evneren.eubet.module.main.ui.activity.AboutUsActivity
import com.evneren.eubet.module.main.ui.activity.MessageCenterActivity
import zh.b_2

// Handles quick-action menu events; kind selects which action runs.
internal class MainMenuConsumer(private val host: QuickActionFragment, private val kind: Int) : b_2<Any?> {
    override fun a(t: Any?) {
        when (kind) {
            0 -> {
                showFragment(LoginFragment(), host.childFragmentManager)
            }
            1 -> {
                host.startActivity(Intent(host.requireContext(), AboutUsActivity::class.java))
            }
            2 -> {
                // The four strings fill the dialog with a logout title, a confirmation message,
                // and logout and cancel button labels. The listener decides what each button does.
                val model = CommonDialogModel(
                    host.getString(R.string.logout),
                    host.getString(R.string.confirm_to_logout),
                    host.getString(R.string.logout),
                    host.getString(R.string.cancel),
                    // Confirming sends the fragment's dismiss input, which the view model turns into
                    // the logout request.
                    object : CommonDialogListener {
                        override fun onPositiveClick() = host.dismissSubject2.accept(Unit)
                        // Cancelling does nothing, so no logout request is sent.
                        override fun onNegativeClick() {}
                    },
                )
                val dialog = CommonDialogFragment()
                val bundle = Bundle()
                // The whole model, including its listener object, is serialized into the arguments
                // under "OBJECT" for CommonDialogFragment to read.
                bundle.putSerializable("OBJECT", model)
                dialog.arguments = bundle
                // dialog.tag is still null here because the fragment has not been added yet, so
                // the dialog is added without a tag.
                dialog.show(host.childFragmentManager, dialog.tag)
            }
            else -> {
                host.startActivity(Intent(host.requireContext(), MessageCenterActivity::class.java))
            }
        }
    }
}
