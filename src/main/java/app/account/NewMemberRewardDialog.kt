/*
 * Shows a VerifyReward passed in the arguments and connects the dialog to an AuthViewModel in both
 * directions. onCreate reads the reward from the arguments. onCreateView sizes the window and
 * inflates the layout. onViewCreated subscribes the reload signal, the reward subject and the
 * click streams to view-model inputs. It then attaches the view model's output subjects to
 * handlers on this dialog, and fires the reload signal as its last step.
 */
package app.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.evneren.eubet.server.response.VerifyReward
import app.base.BaseDialogFragment
import app.profile.AuthViewModel
import app.ui.binding.DualCardTextBinding
import app.ui.callback.CallbackDispatcher
import app.ui.createSubject
import app.ui2.UiActionConsumer
import app.data.CompletionToken
import app.viewmodel.SwitchObserver
import org.koin.androidx.viewmodel.ext.android.viewModel

class NewMemberRewardDialog : BaseDialogFragment() {

    private lateinit var binding: DualCardTextBinding
    private val viewModel: AuthViewModel by viewModel()
    private val verifyRewardSubject = createSubject<VerifyReward>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With null arguments nothing is passed on. With a missing or non-VerifyReward "OBJECT"
        // value, the ?: return leaves onCreate before verifyRewardSubject.f runs.
        arguments?.apply {
            verifyRewardSubject.f(
                (if (android.os.Build.VERSION.SDK_INT >= 33) {
                    getSerializable("OBJECT", VerifyReward::class.java)
                } else {
                    getSerializable("OBJECT")
                } as? VerifyReward) ?: return
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        configureDialogWindow()
        binding = DualCardTextBinding.inflate(layoutInflater)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bindViewModel(viewModel)

        // ReferralClicks is built from this dialog and its binding and supplies the email, mobile
        // and close click streams subscribed below.
        val input = ReferralClicks(this, binding)
        viewModel.apply {
            disposeBag.f(input.getDisposeBag())
            subscribeSafely(this@NewMemberRewardDialog.reloadSignal, CompletionToken(2))
            subscribeSafely(this@NewMemberRewardDialog.verifyRewardSubject, SwitchObserver(17, viewModel))
            subscribeSafely(input.getEmailVerificationClicks(), ProfileCallback(10, viewModel))
            subscribeSafely(input.getMobileVerificationClicks(), UiActionConsumer(12, viewModel))
            subscribeSafely(input.getCloseClicks(), ResultConsumer(6, viewModel))
        }

        viewModel.apply {
            output.apply {
                observe(verifyRewardSubject, CallbackDispatcher(binding, 8, this@NewMemberRewardDialog))
                observe(closeSubject, SwitchCallback(1, this@NewMemberRewardDialog))
                observe(passwordSubject, SwitchObserver(11, this@NewMemberRewardDialog))
                observe(newPasswordSubject, ProfileCallback(3, this@NewMemberRewardDialog))
                observe(mobileSubject, UiActionConsumer(6, this@NewMemberRewardDialog))
                observe(otpSubject, ResultConsumer(0, this@NewMemberRewardDialog))
            }
        }

        // Placed after every subscribeSafely and observe call above, so all of them are attached
        // before reloadSignal receives Unit.
        reloadSignal.f(Unit)
    }

    companion object {
        const val DEFAULT_FLAG = 0

        /** The reward goes under the "OBJECT" argument key that onCreate reads. */
        fun newInstance(verifyReward: VerifyReward?) = NewMemberRewardDialog().apply {
            // A null reward is stored as null, so onCreate's cast fails, it returns early and
            // verifyRewardSubject gets no value.
            arguments = Bundle().apply { putSerializable("OBJECT", verifyReward) }
        }
    }
}
