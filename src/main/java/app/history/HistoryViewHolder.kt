/*
 * Fills a four-cell history row (top-left, top-right, bottom-left and bottom-right text views)
 * from one HistoryData item and tints the bottom-right status text. Creator inflates the row
 * layout for a parent. bind has two modes. With isScreenForName false it switches on the item's
 * type string, and each type picks its own fields and its own status-code-to-colour table. With it
 * true, every type shows the same four fields and only deposit, withdraw and transfer get a status
 * colour. Colours are resolved from resource ids through settings.getColor.
 */
package app.history

import android.view.ViewGroup
import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseViewHolder
import com.evneren.eubet.R
import com.evneren.eubet.server.response.HistoryData
import app.ui.binding.TextQuadBinding
import app.util.formatAmount

class HistoryViewHolder(val binding: TextQuadBinding) : BaseViewHolder(binding) {

    companion object {
        /**
         * ItemViewHolder and SimpleViewHolder declare the same value 0, so this constant alone
         * does not tell those holders apart.
         */
        const val VIEW_TYPE: Int = 0
    }

    object Creator {
        /**
         * Passing false for attachToParent makes inflate use the parent only for layout params;
         * RecyclerView attaches the view itself and would throw if it already had a parent.
         */
        fun create(parent: ViewGroup) = HistoryViewHolder(
            TextQuadBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    // Without history names, the row content and status colour depend on the history type.
    fun bind(data: HistoryData?, isScreenForName: Boolean) {

        // When isScreenForName is false the switch runs on data?.type; a null item or an unlisted
        // type matches no branch, so none of the four views is written and they keep what a
        // previous bind set.
        if (isScreenForName.not()) {
            // Inside each string branch data is smart-cast to non-null, because data?.type can
            // only equal a string literal when data exists; that is why data.wallet needs no safe
            // call.
            when (data?.type) {
                "deposit" -> {
                    binding.topLeftTextView.setText(data.wallet)
                    // The amount is turned into a Double and formatted with the item's currency; a
                    // null amount gives null, which setText shows as empty text.
                    binding.topRightTextView.setText(data.amount?.toDouble()?.formatAmount(data.currency))
                    binding.bottomLeftTextView.setText(data.createdAt)
                    // Only the first character is upper-cased, so a status of "pending" shows as
                    // "Pending" and the rest stays as sent.
                    binding.bottomRightTextView.setText(data.status?.replaceFirstChar { it.uppercase() })

                    binding.bottomRightTextView.setTextColor(
                        settings.getColor(
                            when (data.statusCode) {
                                // Deposit and withdraw share this scale: 0 approved, 1 rejected, 2
                                // pending, 3 processing; any other code, null included, falls to
                                // grey.
                                0 -> R.color.history_status_approved
                                1 -> R.color.history_status_rejected
                                2 -> R.color.history_status_pending
                                3 -> R.color.history_status_processing
                                else -> R.color.color_grey_9E
                            }
                        )
                    )
                }
                "withdraw" -> {
                    // Matches the deposit branch field for field, including its colour scale.
                    binding.topLeftTextView.setText(data.wallet)
                    binding.topRightTextView.setText(data.amount?.toDouble()?.formatAmount(data.currency))
                    binding.bottomLeftTextView.setText(data.createdAt)
                    binding.bottomRightTextView.setText(data.status?.replaceFirstChar { it.uppercase() })

                    binding.bottomRightTextView.setTextColor(
                        settings.getColor(
                            when (data.statusCode) {
                                0 -> R.color.history_status_approved
                                1 -> R.color.history_status_rejected
                                2 -> R.color.history_status_pending
                                3 -> R.color.history_status_processing
                                else -> R.color.color_grey_9E
                            }
                        )
                    )
                }
                "crypto_transfer" -> {
                    // Crypto transfers show the name field and format the amount without a
                    // currency argument.
                    binding.topLeftTextView.setText(data.name)
                    binding.topRightTextView.setText(data.amount?.toDouble()?.formatAmount())
                    binding.bottomLeftTextView.setText(data.createdAt)
                    // No colour is set for this type, so the status text keeps the colour it
                    // already had.
                    binding.bottomRightTextView.setText(data.status?.replaceFirstChar { it.uppercase() })
                }

                "transfer" -> {
                    binding.topLeftTextView.setText(data.toWallet)
                    binding.topRightTextView.setText(data.amount?.toDouble()?.formatAmount())
                    binding.bottomLeftTextView.setText(data.createdAt)
                    binding.bottomRightTextView.setText(data.status?.replaceFirstChar { it.uppercase() })

                    binding.bottomRightTextView.setTextColor(
                        settings.getColor(
                            when (data.statusCode) {
                                0 -> R.color.history_status_approved
                                1 -> R.color.history_status_rejected
                                // Unlike deposit and withdraw, code 2 maps to processing here and
                                // code 3 falls to grey.
                                2 -> R.color.history_status_processing
                                else -> R.color.color_grey_9E
                            }
                        )
                    )
                }

                "user_promotion" -> {
                    // Joins promotion name and id with a space, e.g. "Welcome 12"; a null part
                    // prints as the text null through the string template.
                    binding.topLeftTextView.setText("${data.promoName} ${data.id}")
                    binding.topRightTextView.setText(data.amount?.toDouble()?.formatAmount(data.currency))
                    binding.bottomLeftTextView.setText(data.createdAt)
                    binding.bottomRightTextView.setText(data.status?.replaceFirstChar { it.uppercase() })

                    binding.bottomRightTextView.setTextColor(
                        settings.getColor(
                            when (data.statusCode) {
                                // Promotions use their own scale: 0 processing, 1 and 2 rejected,
                                // 3 and 4 closed, 5 pending, 6 approved; so code 5 gives pending
                                // here but grey on a deposit.
                                0 -> R.color.history_status_processing
                                1 -> R.color.history_status_rejected
                                2 -> R.color.history_status_rejected
                                3 -> R.color.history_status_closed
                                4 -> R.color.history_status_closed
                                5 -> R.color.history_status_pending
                                6 -> R.color.history_status_approved
                                else -> R.color.color_grey_9E
                            }
                        )
                    )
                }
                "bet" -> {
                    binding.topLeftTextView.setText(data.wallet)
                    binding.topRightTextView.setText(data.amount?.toDouble()?.formatAmount(data.currency))
                    binding.bottomLeftTextView.setText(data.createdAt)
                    binding.bottomRightTextView.setText(data.status?.replaceFirstChar { it.uppercase() })
                    binding.bottomRightTextView.setTextColor(
                        settings.getColor(
                            when (data.statusCode) {
                                // Bets only distinguish 0 (approved) and 1 (rejected); every other
                                // code is grey.
                                0 -> R.color.history_status_approved
                                1 -> R.color.history_status_rejected
                                else -> R.color.color_grey_9E
                            }
                        )
                    )
                }

                "rebate" -> {
                    // Rebates are labelled by their transaction id.
                    binding.topLeftTextView.setText(data.transactionId)
                    binding.topRightTextView.setText(data.amount?.toDouble()?.formatAmount(data.currency))
                    binding.bottomLeftTextView.setText(data.createdAt)
                    binding.bottomRightTextView.setText(data.status?.replaceFirstChar { it.uppercase() })
                    binding.bottomRightTextView.setTextColor(
                        settings.getColor(
                            when (data.statusCode) {
                                // Rebate codes 0, 1 and 2 map to approved, rejected and pending;
                                // there is no processing colour.
                                0 -> R.color.history_status_approved
                                1 -> R.color.history_status_rejected
                                2 -> R.color.history_status_pending
                                else -> R.color.color_grey_9E
                            }
                        )
                    )
                }

                "report" -> {
                    // Report rows show totals rather than one amount: totalPayout top-right,
                    // totalNoBet bottom-left and totalWinLoss bottom-right, each formatted with
                    // the item's currency.
                    binding.topLeftTextView.setText(data?.wallet)

                    binding.topRightTextView.setText(data?.totalPayout?.toDouble()?.formatAmount(data?.currency))

                    binding.bottomLeftTextView.setText(data?.totalNoBet?.toDouble()?.formatAmount(data?.currency))
                    // No status text colour is set for reports, so the bottom-right view keeps its
                    // earlier colour.
                    binding.bottomRightTextView.setText(data?.totalWinLoss?.toDouble()?.formatAmount(data?.currency))
                }
                "spin_result" -> {
                    binding.topLeftTextView.text = data?.name
                    binding.topRightTextView.text = data?.giftType
                    binding.bottomLeftTextView.text = data?.createdAt
                    binding.bottomRightTextView.text = data?.status?.replaceFirstChar { it.uppercase() }
                    // Each case resolves its colour itself instead of passing one resource id to
                    // getColor; the 0/1/2 mapping matches the rebate scale.
                    binding.bottomRightTextView.setTextColor(
                        when (data?.statusCode) {
                            0 -> settings.getColor(R.color.history_status_approved)
                            1 -> settings.getColor(R.color.history_status_rejected)
                            2 -> settings.getColor(R.color.history_status_pending)
                            else -> settings.getColor(R.color.color_grey_9E)
                        }
                    )
                }

                "bonus_referral" -> {
                    binding.topLeftTextView.setText(data?.transactionType)
                    binding.topRightTextView.setText(
                        data?.amount
                            ?.toDouble()?.formatAmount(data?.currency)
                    )
                    binding.bottomLeftTextView.setText(data?.createdAt)
                    binding.bottomRightTextView.setText(data?.status?.replaceFirstChar { it.uppercase() })
                    binding.bottomRightTextView.setTextColor(
                        settings.getColor(
                            when (data?.statusCode) {
                                // Only code 0 is coloured; every other code is grey.
                                0 -> R.color.history_status_approved
                                else -> R.color.color_grey_9E
                            }
                        )
                    )
                }
                "attendance_gift" -> {
                    // Builds the label from the localised day string and the day value, e.g. day 3
                    // gives that string followed by " 3"; a null day prints as null.
                    binding.topLeftTextView.setText(binding.root.context.getString(R.string.day)+" "+data?.day.toString())
                    binding.topRightTextView.setText(data?.name)
                    binding.bottomLeftTextView.setText(data?.createdAt)
                    binding.bottomRightTextView.setText(data?.status?.replaceFirstChar { it.uppercase() })
                    binding.bottomRightTextView.setTextColor(
                        settings.getColor(
                            when (data?.statusCode) {
                                0 -> R.color.history_status_approved
                                1 -> R.color.history_status_rejected
                                2 -> R.color.history_status_pending
                                else -> R.color.color_grey_9E
                            }
                        )
                    )
                }
                "vip_turnover_bonus" -> {
                    binding.topLeftTextView.setText(data?.rankName)
                    binding.topRightTextView.setText(
                        data?.amount
                            ?.toDouble()?.formatAmount(data?.currency)
                    )
                    // Uses the date field instead of createdAt for the bottom-left cell.
                    binding.bottomLeftTextView.setText(data?.date)
                    binding.bottomRightTextView.setText(data?.status?.replaceFirstChar { it.uppercase() })
                    binding.bottomRightTextView.setTextColor(
                        settings.getColor(
                            when (data?.statusCode) {
                                0 -> R.color.history_status_approved
                                1 -> R.color.history_status_rejected
                                2 -> R.color.history_status_pending
                                else -> R.color.color_grey_9E
                            }
                        )
                    )
                }
                "vip_deposit_bonus" -> {
                    // The formatted amount goes in the top-left cell; the top-right view is not
                    // written, so it keeps any text from an earlier bind.
                    binding.topLeftTextView.setText(
                        data.amount
                            ?.toDouble()?.formatAmount(data.currency)
                    )
                    binding.bottomLeftTextView.setText(data?.date)
                    binding.bottomRightTextView.setText(data?.status?.replaceFirstChar { it.uppercase() })
                    binding.bottomRightTextView.setTextColor(
                        settings.getColor(
                            when (data?.statusCode) {
                                0 -> R.color.history_status_approved
                                1 -> R.color.history_status_rejected
                                2 -> R.color.history_status_pending
                                else -> R.color.color_grey_9E
                            }
                        )
                    )
                }
            }
        } else {
            // In name mode every item, and a null one too, fills the same cells: historyName,
            // formatted amount, createdAt and status, with setText(null) clearing a cell.
            binding.topLeftTextView.setText(data?.historyName)
            binding.topRightTextView.setText(
                data?.amount
                    ?.toDouble()?.formatAmount(data?.currency)
            )
            binding.bottomLeftTextView.setText(data?.createdAt)
            binding.bottomRightTextView.setText(data?.status?.replaceFirstChar { it.uppercase() })

            // Only deposit, withdraw and transfer get a status colour here, on the same scales as
            // the typed branches; all other types and a null item are grey.
            binding.bottomRightTextView.setTextColor(
                when (data?.type) {
                    "deposit" -> when (data.statusCode) {
                        0 -> settings.getColor(R.color.history_status_approved)
                        1 -> settings.getColor(R.color.history_status_rejected)
                        2 -> settings.getColor(R.color.history_status_pending)
                        3 -> settings.getColor(R.color.history_status_processing)
                        else -> settings.getColor(R.color.color_grey_9E)
                    }
                    "withdraw" -> when (data.statusCode) {
                        0 -> settings.getColor(R.color.history_status_approved)
                        1 -> settings.getColor(R.color.history_status_rejected)
                        2 -> settings.getColor(R.color.history_status_pending)
                        3 -> settings.getColor(R.color.history_status_processing)
                        else -> settings.getColor(R.color.color_grey_9E)
                    }
                    "transfer" -> when (data.statusCode) {
                        0 -> settings.getColor(R.color.history_status_approved)
                        1 -> settings.getColor(R.color.history_status_rejected)
                        2 -> settings.getColor(R.color.history_status_processing)
                        else -> settings.getColor(R.color.color_grey_9E)
                    }
                    else -> settings.getColor(R.color.color_grey_9E)
                }
            )
        }

    }

}
