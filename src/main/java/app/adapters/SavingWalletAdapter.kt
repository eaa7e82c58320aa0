/*
 * Fills a RecyclerView list of mixed items with three row kinds: one cover row built from
 * SavingWalletInfoCover, record rows built from SavingWalletRecord, and a last row whose holder
 * comes from ViewHolderFactory. getItemViewType picks the kind for a position, onCreateViewHolder
 * builds the matching holder and onBindViewHolder fills it, so both must agree on the same view
 * type values. The relays and subjects declared here are state shared between the host and the
 * cover holder. The cover bind subscribes to them through the holder's adapter reference and keeps
 * those subscriptions in coverDisposables, whose lifetime is tied to the disposeBag passed in.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.evneren.eubet.R
import com.evneren.eubet.server.response.Date
import com.evneren.eubet.server.response.SavingWalletInfoCover
import com.evneren.eubet.server.response.SavingWalletRecord
import com.evneren.eubet.server.response.Type
import com.evneren.eubet.util.DisposeBag
import app.base.BaseListAdapter
import app.ui.addTo
import app.ui.clicks
import app.ui.createPublishSubject
import app.ui.createSubject
import app.ui.toSpanned
import app.ui.visibilityFor
import app.paging.ViewHolderFactory
import app.util.AmountFormatter
import app.util.formatAmount
import java.math.RoundingMode
import app.ui.binding.ItemEu9BankRulesBinding
import app.enums.SavingWalletItem
import ni.BehaviorRelay
import ni.EventSubject
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import app.history.ClaimClickAction
import app.history.CountdownTimer
import app.history.CoverBindAction
import app.history.CoverBindAction2
import app.history.CoverBindAction3
import app.history.DepositClickAction
import app.history.HeaderItemHolder
import app.history.RecordDetailClickAction
import app.history.RulesClickAction
import app.history.ThrottleClickAction
import app.history.ThrottleClickAction2
import app.history.TotalEarningsUpdater
import app.history.TransferClickAction
import app.history.TypeSelectionUpdater
import app.history.ViewHolder

/**
 * The disposeBag is handed to each cover ViewHolder at creation and also owns coverDisposables, so
 * disposing it ends every subscription the cover row made.
 */
class SavingWalletAdapter(
    val disposeBag: DisposeBag,
) : BaseListAdapter<Any>() {

    /**
     * The cover bind reads typeSubject and dateSubject through distinctUntilChanged on the main
     * thread, so an equal value pushed twice reaches the cover only once.
     */
    val typeSubject: BehaviorRelay<Type> = createSubject()
    val dateSubject: BehaviorRelay<com.evneren.eubet.server.response.Date> = createSubject()
    /**
     * The cover bind never calls these click subjects directly; its click actions receive the
     * holder, which was created with this adapter.
     */
    val depositClicks: EventSubject<Unit> = createPublishSubject()
    val transferClicks: EventSubject<Unit> = createPublishSubject()
    val recordDetailClicks: EventSubject<Unit> = createPublishSubject()
    val rulesClicks: EventSubject<Unit> = createPublishSubject()
    val claimClicks: EventSubject<Unit> = createPublishSubject()
    val claimCardClicks: EventSubject<Unit> = createPublishSubject()
    /**
     * selectedRuleSubject, amountSubject and loadingSubject also pass through distinctUntilChanged
     * in the cover bind, but without observeOn, so they run on whatever thread pushes the value.
     */
    val selectedRuleSubject: BehaviorRelay<SavingWalletItem> = createSubject()
    val amountSubject: BehaviorRelay<String> = createSubject()
    val loadingSubject: BehaviorRelay<Boolean> = createSubject()
    /** The cover row's subscriptions, cleared at each cover bind and disposed with disposeBag. */
    private val coverDisposables = CompositeDisposable().also { it.addTo(disposeBag) }
    /**
     * The last-row check comes first, so with itemCount 1, enabled and keepFirstItem all true,
     * position 0 gets typeOne and no cover row is shown.
     */
    override fun getItemViewType(position: Int): Int = when {
        position == itemCount - 1 && enabled -> typeOne
        keepFirstItem && position == 0 -> noPosition
        else -> 0
    }

    /**
     * Only the cover and record kinds are filled here; any other view type gets only what
     * super.onBindViewHolder does.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        when (getItemViewType(position)) {
            noPosition -> {
                (holder as ViewHolder).apply {
                    // If the item at this position is not a cover, the bind stops here and the
                    // holder keeps whatever it showed before.
                    val item = getItem(position) as? SavingWalletInfoCover ?: return@apply
                    binding.titleText.text =
                        binding.root.context.getString(R.string.amount_with_param, session.getCurrency()?.currency)
                    binding.valueOne.text =
                        item.totalBalance?.formatAmount()
                    binding.secondLabel.text =
                        item.deposited?.formatAmount()
                    binding.headerText.text =
                        "(${item.pendingBalance?.formatAmount()})"
                    binding.hintText.text =
                        binding.root.context.getString(R.string.annual_percentage_rate_with_param, item.rate)
                    binding.valueTwo.text =
                        item.totalClaim?.formatAmount()
                    binding.subtitleText.text =
                        "${item.claimAvailable?.formatAmount()}(${item.pendingClaim?.formatAmount()})"
                    // The countdown is shown once claimed or while a claim is pending
                    val isVip = item.isClaim ?: false || (item.pendingClaim ?: 0.0) > 0.0
                    binding.firstLabel.visibility = visibilityFor(isVip, false)
                    if (isVip) {
                        // countdown is read as seconds and turned into milliseconds; a countdown
                        // 90 s ahead of the clock gives a remainingTime of about 90000 ms, and a
                        // null or past value starts no timer.
                        val countdownTime = item.countdown?.times(1000) ?: 0L
                        val currentTime = System.currentTimeMillis()
                        val remainingTime = countdownTime - System.currentTimeMillis()
                        if (currentTime < countdownTime) {
                            CountdownTimer(
                                remainingTime, this
                            ).start()
                        }
                    }
                    // A null isClaim or firstDay counts as not false, so the claim card is
                    // disabled until the server sends both as false and claimAvailable is above
                    // zero.
                    val enable =
                        item.isClaim == false && item.firstDay == false && (item.claimAvailable ?: 0.0) > 0.0
                    binding.claimCardView.isEnabled = enable
                    binding.claimCardView.alpha = if (enable) 1.0f else 0.5f
                    binding.claimCardView.setCardBackgroundColor(
                        settings.getColorConditional(
                            R.color.color_green_04,
                            enable,
                            R.color.color_accent
                        )
                    )
                    // Existing rule views are removed first; without this, every rebind of the
                    // cover would append another copy of the rules.
                    binding.row3.removeAllViews()
                    item.rules?.forEach {
                        val view =
                            LayoutInflater.from(binding.root.context)
                                .inflate(R.layout.item_eu9_bank_rules, null, false)
                        val ruleBinding = ItemEu9BankRulesBinding.bind(view)
                        // The inflate call had no parent, so layout params are set by hand to full
                        // width, wrapped height and an 8 dp gap below each rule.
                        ruleBinding.root.layoutParams =
                            LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT
                            ).apply { bottomMargin = config.dpToPx(8.0f) }
                        // A null entry in rules still adds a view, and its index shows as "null.".
                        ruleBinding.indexTextView.text = "${it?.id}."
                        ruleBinding.contentTextView.text = it?.value?.toSpanned()
                        ruleBinding.root.let { it1 -> binding.row3.addView(it1) }
                    }
                    // These subscriptions go into coverDisposables, so they stay active until the
                    // next cover bind or until the adapter's disposeBag is disposed.
                    coverDisposables.clear()
                    // Each click subscription is added to coverDisposables right after the clear
                    // above, so a rebind replaces the earlier listeners instead of stacking them.
                    binding.depositCardView.clicks().subscribe(DepositClickAction(this@apply)).let(coverDisposables::add)
                    binding.transferCardView.clicks().subscribe(TransferClickAction(this@apply)).let(coverDisposables::add)
                    binding.recordDetailCardView.clicks().subscribe(RecordDetailClickAction(this@apply)).let(coverDisposables::add)
                    binding.rulesCardView.clicks().subscribe(RulesClickAction(this@apply)).let(coverDisposables::add)
                    binding.lastSpinner.throttleClick.subscribe(ThrottleClickAction(this@apply))
                        .let(coverDisposables::add)
                    binding.firstSpinner.throttleClick.subscribe(ThrottleClickAction2(this@apply))
                        .let(coverDisposables::add)
                    binding.claimCardView.clicks().subscribe(ClaimClickAction(this@apply)).let(coverDisposables::add)
                    // typeSubject and dateSubject updates are moved to the main thread before they
                    // touch the cover views.
                    adapter.typeSubject.distinctUntilChanged()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(CoverBindAction(binding))
                        .let(coverDisposables::add)
                    adapter.dateSubject.distinctUntilChanged()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(CoverBindAction2(binding))
                        .let(coverDisposables::add)
                    adapter.selectedRuleSubject.distinctUntilChanged().subscribe(TypeSelectionUpdater(binding, this))
                        .let(coverDisposables::add)
                    adapter.amountSubject.distinctUntilChanged().subscribe(TotalEarningsUpdater(binding))
                        .let(coverDisposables::add)
                    adapter.loadingSubject.distinctUntilChanged().subscribe(CoverBindAction3(binding)).let(coverDisposables::add)
                }
            }

            // Record rows show one SavingWalletRecord; if the item is of another class, each text
            // field is set to null.
            0 -> {
                (holder as HeaderItemHolder).apply {
                    val item = getItem(position) as? SavingWalletRecord
                    val binding = binding
                    val context = binding.root.context
                    // The parity comes from bindingAdapterPosition, not from the position
                    // argument, so the stripe follows the holder's current place in the adapter.
                    val isEvenPosition = bindingAdapterPosition % 2 == 0
                    // Alternating row backgrounds
                    val backgroundColor = settings.getColorByCondition(
                        R.attr.color_background_2,
                        R.attr.color_background_1,
                        context,
                        isEvenPosition
                    )
                    binding.root.setBackgroundColor(backgroundColor)
                    binding.secondText.text = item?.createdAt
                    // Only the first character is upper-cased, so "deposit" becomes "Deposit" and
                    // the rest of the text is left as sent.
                    binding.thirdText.text = item?.type?.let { it.replaceFirstChar { c -> c.uppercase() } }
                    // Record amounts show five decimal places, while the cover uses the
                    // formatAmount default.
                    binding.firstText.text = item?.amount?.let { AmountFormatter.getFormattedValue(it, 5, null, RoundingMode.HALF_UP) }
                }
            }
        }

    }

    /**
     * The holder classes must match getItemViewType: a cover holder cast to HeaderItemHolder, or
     * the reverse, would fail in onBindViewHolder.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): RecyclerView.ViewHolder {
        return when (viewType) {
            // The cover holder gets the shared disposeBag and this adapter, which is how its bind
            // reaches the adapter's relays.
            noPosition -> ViewHolder.inflateFrom(parent, disposeBag, this)
            // Any view type other than the two handled above, including typeOne, gets a holder
            // from ViewHolderFactory.
            0 -> HeaderItemHolder.inflateFrom(parent)
            else -> ViewHolderFactory.create(parent)
        }
    }
}
