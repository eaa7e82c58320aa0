/*
 * Shows the details of one referral bonus record. onCreate reads a ReferralBonusRecordsData from
 * the "OBJECT" argument and passes it to bonusSubject. onViewCreated then fills six text views
 * from that record: username and creation time are shown directly, and total deposit, target
 * deposit, commission and status go through parameterised string resources. The close section
 * dismisses the dialog.
 */
package app.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.evneren.eubet.R
import com.evneren.eubet.server.response.ReferralBonusRecordsData
import app.base.BaseDialogFragment
import app.ui.binding.TextRowBinding
import app.ui.createSubject
import app.ui.setClickListener

class ReferralBonusDetailDialog : BaseDialogFragment() {

    private lateinit var binding: TextRowBinding

    val bonusSubject = createSubject<ReferralBonusRecordsData>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.apply {
            // From API 33 the typed overload is used. A missing or wrongly typed value returns
            // early, and bonusSubject is not given data.
            val data: ReferralBonusRecordsData  = (if (android.os.Build.VERSION.SDK_INT >= 33) {
                getSerializable("OBJECT", ReferralBonusRecordsData::class.java)
            } else {
                getSerializable("OBJECT")
            }) as? ReferralBonusRecordsData ?: return
            bonusSubject.f(data)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        configureDialogWindow()
        binding = TextRowBinding.inflate(layoutInflater)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.closeSection.closeImageView.setClickListener {
            dismiss()
        }

        val data = bonusSubject.m()
        // When no record is available, every text view keeps its layout default and only the close
        // button does anything.
        if(data != null) {
            binding.sixthText.text = data.username
            binding.secondText.text = data.createdAt
            // Numeric fields are turned to strings with toString before formatting, so each
            // resource receives text rather than a number.
            val totalDepositString =
                getString(R.string.total_deposit_with_param, data.totalDeposit.toString())
            binding.fifthText.text = totalDepositString
            val targetDepositString =
                getString(R.string.target_deposit_with_param, data.targetDeposit.toString())
            binding.fourthText.text = targetDepositString
            val expectedCommissionString =
                getString(R.string.expected_commission_with_param, data.commission.toString())
            binding.thirdText.text = expectedCommissionString
            val statusString =
                getString(R.string.commission_status_with_param, data.status)
            binding.firstText.text = statusString
        }
    }
}
