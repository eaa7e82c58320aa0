// Stand-in for the app's backend API: the wallet endpoints (history, deposits, auto transfer,
// transfers between wallets, withdrawals, the saving wallet) and the member's bank accounts.
package stubserver

import com.evneren.eubet.server.body.AddBankParams
import com.evneren.eubet.server.body.AutoTransferParams
import com.evneren.eubet.server.body.RemoveBankParam
import com.evneren.eubet.server.body.SavingWalletDepositParams
import com.evneren.eubet.server.body.SavingWalletWithdrawParams
import com.evneren.eubet.server.body.TransferParam
import com.evneren.eubet.server.body.WithdrawParams
import com.evneren.eubet.server.response.AddCryptoDepositCover
import com.evneren.eubet.server.response.AddDepositCover
import com.evneren.eubet.server.response.AddPaymentGatewayDepositCover
import com.evneren.eubet.server.response.AutoTransferCover
import com.evneren.eubet.server.response.CryptoConversionData
import com.evneren.eubet.server.response.Deposit
import com.evneren.eubet.server.response.DepositMasterDataCover
import com.evneren.eubet.server.response.DepositTemplate
import com.evneren.eubet.server.response.Form
import com.evneren.eubet.server.response.GameBalance
import com.evneren.eubet.server.response.GetBankListCover
import com.evneren.eubet.server.response.HistoryData
import com.evneren.eubet.server.response.HistoryList
import com.evneren.eubet.server.response.HistoryMasterDataCover
import com.evneren.eubet.server.response.HistoryType
import com.evneren.eubet.server.response.Inputs
import com.evneren.eubet.server.response.PaymentType
import com.evneren.eubet.server.response.PreTransferCover
import com.evneren.eubet.server.response.PreWithdrawalCover
import com.evneren.eubet.server.response.PromoArr
import com.evneren.eubet.server.response.Rule
import com.evneren.eubet.server.response.SavingWalletHistories
import com.evneren.eubet.server.response.SavingWalletInfoCover
import com.evneren.eubet.server.response.SavingWalletRecord
import com.evneren.eubet.server.response.SavingWalletRecordCover
import com.evneren.eubet.server.response.TransferAllWalletData
import com.evneren.eubet.server.response.TransferDataCover
import com.evneren.eubet.server.response.TransferProduct
import com.evneren.eubet.server.response.TransferWalletBalance
import com.evneren.eubet.server.response.Type
import com.evneren.eubet.server.response.UserBanks
import com.evneren.eubet.server.response.WithdrawalCover
import com.google.gson.JsonObject
import stubserver.StubServer.Companion.data
import stubserver.StubServer.Companion.gson
import stubserver.StubServer.Companion.lastPage
import stubserver.StubServer.Companion.ok
import stubserver.StubServer.Companion.refuse
import stubserver.StubServer.Companion.stamp
import java.security.MessageDigest
import java.text.SimpleDateFormat
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.ZoneId
import java.util.Date
import com.evneren.eubet.server.response.Bank as BankChoice
import com.evneren.eubet.server.response.Date as DateChoice

object WalletRoutes {
    /** The id the app uses for the account's "MAIN" wallet. */
    private const val MAIN = "main_wallet"
    private const val SAVING = "SAVING"
    private const val YEAR_SECONDS = 365.0 * 86400
    private val newestFirst = compareByDescending<Record> { it.createdAt }.thenByDescending { it.id }

    fun register(server: StubServer) {
        val store = server.store
        val w = Wallets(store)

        // ---------------------------------------------------------------- history

        server.route("GET", "history") { call ->
            val account = call.user()
            val types = store.list("history_types").map { gson.fromJson(it, HistoryType::class.java) }
            val view = call.q("view")
            val from = call.q("fdate")?.let { dayStart(it) }
            val to = call.q("tdate")?.let { dayStart(it) + 86400 }
            val records = account.history
                .filter { r -> if (view == null) types.any { it.id == r.type } else r.type == view }
                .filter { (from == null || it.createdAt >= from) && (to == null || it.createdAt < to) }
                .sortedWith(newestFirst)
            val size = w.setting("history_page_size", 10.0).toInt()
            val page = call.q("page")?.toIntOrNull()?.coerceAtLeast(1) ?: 1
            val items = records.drop((page - 1) * size).take(size).map { w.historyData(account, it) }
            data(HistoryMasterDataCover(HistoryList(ArrayList(items), lastPage(records.size, size)), ArrayList(types)))
        }

        server.route("GET", "latest-history") { call ->
            val account = call.user()
            val types = store.list("history_types").map { it.asJsonObject.get("id").asString }
            val count = w.setting("latest_history_count", 5.0).toInt()
            data(ArrayList(account.history.filter { it.type in types }.sortedWith(newestFirst).take(count).map { w.historyData(account, it) }))
        }

        // ---------------------------------------------------------------- deposits

        server.route("GET", "deposit-master-data") { call ->
            val account = call.user()
            data(DepositMasterDataCover(sha256(account.username + account.currency), DepositTemplate(w.template())))
        }

        server.route("POST", "add-deposit") { call ->
            val account = call.user()
            val (form, input) = w.depositChoice(call, "add-deposit", "bank_id", "bank_id") { it.bankDropdownOptions?.mapNotNull { o -> o?.value } }
            val amount = depositAmount(call, form)
            val bank = input.bankDropdownOptions!!.first { it?.value == call.b("bank_id") }!!
            val first = account.firstDepositAt == null
            // A bank deposit waits for its approval, so nothing is credited yet.
            val record = store.record(account, "deposit", amount, "pending", to = "MAIN", detail = bank.label)
            if (first) account.firstDepositAt = record.createdAt
            data(AddDepositCover(record.id.toString(), first, sha256("${record.id}$amount"), sha256("${record.id}")), "Deposit successful")
        }

        server.route("POST", "add-crypto-deposit") { call ->
            val account = call.user()
            val (form, input) = w.depositChoice(call, "add-crypto-deposit", "crypto", "product") { it.cryptoDropdownOptions?.mapNotNull { o -> o?.value } }
            val option = input.cryptoDropdownOptions!!.first { it?.value == call.b("crypto") }!!
            val amount = depositAmount(call, form)
            option.minDeposit?.toDoubleOrNull()?.let { if (amount < it) refuse("amount", "The minimum deposit for ${option.label} ${option.type} is ${plain(it)}") }
            val first = account.firstDepositAt == null
            // Waits for the network confirmation, so nothing is credited yet.
            val record = store.record(account, "crypto_transfer", amount, "pending", from = option.value, to = "MAIN", detail = "${option.label} (${option.type})")
            if (first) account.firstDepositAt = record.createdAt
            data(AddCryptoDepositCover(record.id.toString(), first, sha256("${record.id}$amount"), sha256("${record.id}")), "Crypto deposit submitted")
        }

        server.route("POST", "add-payment-gateway-deposit") { call ->
            val account = call.user()
            val (form, input) = w.depositChoice(call, "add-payment-gateway-deposit", "payment_gateway_code", "product") { it.dropdownOptions?.mapNotNull { o -> o?.value } }
            val gateway = input.dropdownOptions!!.first { it?.value == call.b("payment_gateway_code") }!!
            val amount = depositAmount(call, form)
            val first = account.firstDepositAt == null
            // Stays pending until the gateway reports the payment.
            val record = store.record(account, "deposit", amount, "pending", to = "MAIN", detail = gateway.label)
            if (first) account.firstDepositAt = record.createdAt
            val link = w.settings().get("gateway_checkout_url").asString + "?gateway=${gateway.value}&deposit_id=${record.id}&amount=${plain(amount)}"
            data(AddPaymentGatewayDepositCover(record.id.toString(), first, link, sha256("${record.id}$amount"), sha256("${record.id}")), "Redirecting to the payment page")
        }

        // ---------------------------------------------------------------- auto transfer

        server.route("GET", "auto-transfer") { call -> data(AutoTransferCover(call.user().autoTransfer)) }

        server.route("POST", "auto-transfer") { call ->
            val account = call.user()
            val value = call.bodyAs(AutoTransferParams::class.java).autoTransfer ?: refuse("auto_transfer", "auto_transfer is required")
            if (value != 0 && value != 1) refuse("auto_transfer", "auto_transfer must be 0 or 1")
            account.autoTransfer = value == 1
            data(AutoTransferCover(account.autoTransfer), if (account.autoTransfer) "Auto transfer is on" else "Auto transfer is off")
        }

        // ---------------------------------------------------------------- transfers between wallets

        server.route("GET", "transfer-wallet") { call ->
            val account = call.user()
            if (!call.query.containsKey("wallet")) {
                // The transfer page: wallets grouped by game type, and the promotions on offer.
                data(TransferDataCover(w.products(account), ArrayList(w.promotions().map { (p, wallets) ->
                    TransferDataCover.Promo(p.promotionId?.toIntOrNull(), p.name, p.image, p.content, ArrayList(wallets))
                })))
            } else {
                // Balances and this week's turnover of one wallet, or of every wallet when empty.
                val only = call.q("wallet")?.let { w.walletOf(account, it) ?: refuse("wallet", "Unknown wallet") }
                val balances = account.wallets.keys.filter { only == null || it == only }.map {
                    GameBalance(w.appId(it), w.name(it), w.image(it), account.wallets[it], if (it == "MAIN") null else w.turnover(account, it))
                }
                data(PreTransferCover(ArrayList(balances), money(balances.sumOf { it.turnover ?: 0.0 })))
            }
        }

        server.route("POST", "transfer-wallet") { call ->
            val account = call.user()
            val p = call.bodyAs(TransferParam::class.java)
            val from = w.walletOf(account, p.fromWallet ?: refuse("from_wallet", "Transfer from is required")) ?: refuse("from_wallet", "Unknown wallet ${p.fromWallet}")
            val to = w.walletOf(account, p.toWallet ?: refuse("to_wallet", "Transfer to is required")) ?: refuse("to_wallet", "Unknown wallet ${p.toWallet}")
            if (from == to) refuse("to_wallet", "Transfer to and transfer from must be different")
            val amount = amountOf(p.amount)
            if (amount > (account.wallets[from] ?: 0.0)) refuse("amount", "Insufficient balance in ${w.name(from)}")
            val promo = if (!p.promotionId.isNullOrEmpty() || !p.promoCode.isNullOrEmpty()) {
                val found = w.promotions().firstOrNull { (it, _) -> if (!p.promotionId.isNullOrEmpty()) it.promotionId == p.promotionId else it.promotionCode.equals(p.promoCode, true) }
                    ?: if (!p.promotionId.isNullOrEmpty()) refuse("promotion_id", "Promotion not found") else refuse("promo_code", "Invalid promo code")
                val field = if (!p.promotionId.isNullOrEmpty()) "promotion_id" else "promo_code"
                if (w.appId(to) !in found.second) refuse(field, "${found.first.name} does not apply to ${w.name(to)}")
                if (found.first.promotionId?.let { it in account.appliedPromotions } == true) refuse(field, "${found.first.name} has already been applied")
                found.first
            } else null
            account.wallets[from] = money(account.wallets[from]!! - amount)
            account.wallets[to] = money((account.wallets[to] ?: 0.0) + amount)
            store.record(account, "transfer", amount, "approved", from = from, to = to)
            if (promo != null) {
                account.appliedPromotions.add(promo.promotionId!!)
                store.record(account, "user_promotion", amount, "processing", to = to, detail = promo.name)
            }
            ok("Transferred ${plain(amount)} from ${w.name(from)} to ${w.name(to)}")
        }

        server.route("POST", "transfer-all-wallet") { call ->
            val account = call.user()
            var moved = 0.0
            var count = 0
            account.wallets.keys.filter { it != "MAIN" && (account.wallets[it] ?: 0.0) > 0.0 }.forEach {
                val amount = account.wallets[it]!!
                store.record(account, "transfer", amount, "approved", from = it, to = "MAIN")
                account.mainBalance = money(account.mainBalance + amount)
                account.wallets[it] = 0.0
                moved += amount
                count++
            }
            val balances = account.wallets.map { (id, balance) -> TransferAllWalletData(balance, w.appId(id)) }
            data(ArrayList(balances), if (count == 0) "No game wallet balance to move" else "Moved ${plain(money(moved))} from $count wallet(s) to the ${w.name("MAIN")}")
        }

        // ---------------------------------------------------------------- withdrawals

        server.route("GET", "withdrawal") { call ->
            val account = call.user()
            val limits = w.withdrawLimits()
            val today = w.withdrawnToday(account)
            data(PreWithdrawalCover(
                balance = account.mainBalance,
                banks = ArrayList(account.banks.map { w.userBank(it) }),
                maxDailyWithdrawRank = limits.num("max_daily"),
                maxDailyWithdrawTimeRank = limits.num("max_daily_times").toInt(),
                maximumWithdrawRank = limits.num("max"),
                minimumWithdrawRank = limits.num("min"),
                rateAmount = limits.num("rate"),
                userWithdrawedAmount = money(today.sumOf { it.amount }),
                userWithdrawedCount = today.size
            ))
        }

        server.route("POST", "withdrawal") { call ->
            val account = call.user()
            val p = call.bodyAs(WithdrawParams::class.java)
            val bank = account.banks.firstOrNull { it.id.toString() == p.userBankId } ?: refuse("bank_id", "Please select one of your bank accounts")
            val amount = amountOf(p.amount)
            val limits = w.withdrawLimits()
            val today = w.withdrawnToday(account)
            when {
                amount < limits.num("min") -> refuse("amount", "The minimum withdrawal is ${plain(limits.num("min"))}")
                amount > limits.num("max") -> refuse("amount", "The maximum withdrawal is ${plain(limits.num("max"))}")
                amount > account.mainBalance -> refuse("amount", "Insufficient balance in the ${w.name("MAIN")}")
                today.size >= limits.num("max_daily_times") -> refuse("amount", "You have reached today's limit of ${limits.num("max_daily_times").toInt()} withdrawals")
                today.sumOf { it.amount } + amount > limits.num("max_daily") -> refuse("amount", "This exceeds today's withdrawal limit of ${plain(limits.num("max_daily"))}")
            }
            account.mainBalance = money(account.mainBalance - amount)
            store.record(account, "withdraw", amount, "pending", from = "MAIN", to = bank.accountNo, detail = bank.bankName)
            data(WithdrawalCover(account.mainBalance), "Withdrawal submitted")
        }

        // ---------------------------------------------------------------- saving wallet

        server.route("GET", "saving-wallet-info") { call ->
            val account = call.user()
            val saving = w.saving()
            val now = now()
            val total = money5(account.savingInterestClaimable + w.accrued(account, now))
            val claimedToday = account.history.any { it.type == "saving_interest" && it.createdAt >= todayStart() }
            val firstDay = w.savingFirstDay(account)
            val claimable = !claimedToday && !firstDay
            data(SavingWalletInfoCover(
                balance = account.mainBalance,
                claimAvailable = if (claimable) total else 0.0,
                countdown = todayStart() + 86400,
                date = ArrayList(saving.getAsJsonArray("dates").map { gson.fromJson(it, DateChoice::class.java) }),
                deposited = money5(account.history.filter { it.type == "saving_transfer" }.sumOf { if (it.to == SAVING) it.amount else -it.amount }.coerceAtLeast(0.0)),
                emailIsVerified = account.emailVerified,
                firstDay = firstDay,
                fromWallet = MAIN,
                isClaim = claimedToday,
                minDeposit = saving.num("min_deposit"),
                pendingBalance = money5(account.history.filter { it.type == "saving_transfer" && it.to == SAVING && it.createdAt >= todayStart() }.sumOf { it.amount }),
                pendingClaim = if (claimable) 0.0 else total,
                phoneIsVerified = account.mobileVerified,
                rate = saving.get("rate").asString,
                rules = ArrayList(saving.getAsJsonArray("rules").map { gson.fromJson(it, Rule::class.java) }),
                toWallet = saving.get("wallet").asString,
                totalBalance = money5(account.savingBalance),
                totalClaim = money5(account.history.filter { it.type == "saving_interest" }.sumOf { it.amount }),
                type = ArrayList(saving.getAsJsonArray("types").map { gson.fromJson(it, Type::class.java) }),
                userInterestId = w.interestId(account),
                withdrawWallet = MAIN
            ))
        }

        server.route("GET", "saving-wallet-record-list") { call ->
            val account = call.user()
            val saving = w.saving()
            val type = call.q("type") ?: saving.getAsJsonArray("types")[0].asJsonObject.get("id").asString
            val since = call.q("date")?.toIntOrNull()?.let { todayStart() - (it - 1) * 86400L }
            val records = account.history
                .filter { it.type == (if (type == "interest") "saving_interest" else "saving_transfer") }
                .filter { since == null || it.createdAt >= since }
                .sortedWith(newestFirst)
            val size = call.q("item_per_page")?.toIntOrNull()?.takeIf { it > 0 } ?: saving.num("page_size").toInt()
            val page = call.q("page")?.toIntOrNull()?.coerceAtLeast(1) ?: 1
            val items = records.drop((page - 1) * size).take(size).map {
                val kind = when { it.type == "saving_interest" -> "interest"; it.to == SAVING -> "deposit"; else -> "withdraw" }
                SavingWalletRecord(
                    amount = it.amount, createdAt = stamp(it.createdAt), data = it.detail, date = day(it.createdAt), id = it.id,
                    settlementAmount = if (kind == "interest") "%.5f".format(it.amount) else null, settlementLogId = it.id,
                    status = if (it.status == "approved") 1 else 0, type = kind, updatedAt = stamp(it.createdAt),
                    userInterestId = w.interestId(account), userWalletId = null
                )
            }
            val total = records.sumOf { if (it.type == "saving_transfer" && it.to != SAVING) -it.amount else it.amount }
            data(SavingWalletRecordCover(SavingWalletHistories(ArrayList(items), lastPage(records.size, size)), money5(total)))
        }

        server.route("POST", "saving-wallet-deposit") { call ->
            val account = call.user()
            val p = call.bodyAs(SavingWalletDepositParams::class.java)
            val saving = w.saving()
            if (!account.mobileVerified || !account.emailVerified) refuse("general", "Verify your phone number and email before using the ${saving.get("name").asString}")
            val from = w.walletOf(account, p.fromWallet ?: MAIN) ?: refuse("from_wallet", "Unknown wallet ${p.fromWallet}")
            if (p.toWallet != null && p.toWallet != saving.get("wallet").asString) refuse("to_wallet", "Unknown wallet ${p.toWallet}")
            val amount = amountOf(p.amount)
            if (amount < saving.num("min_deposit")) refuse("amount", "The minimum deposit is ${plain(saving.num("min_deposit"))}")
            if (amount > (account.wallets[from] ?: 0.0)) refuse("amount", "Insufficient balance in ${w.name(from)}")
            w.settleInterest(account)
            account.wallets[from] = money(account.wallets[from]!! - amount)
            account.savingBalance = money5(account.savingBalance + amount)
            store.record(account, "saving_transfer", amount, "approved", from = from, to = SAVING)
            ok("Deposited ${plain(amount)} into the ${saving.get("name").asString}")
        }

        server.route("POST", "saving-wallet-withdraw") { call ->
            val account = call.user()
            val p = call.bodyAs(SavingWalletWithdrawParams::class.java)
            val to = w.walletOf(account, p.wallet ?: MAIN) ?: refuse("wallet", "Unknown wallet ${p.wallet}")
            val amount = amountOf(p.withdrawAmount)
            if (amount > account.savingBalance + 1e-9) refuse("amount", "Insufficient balance in the ${w.saving().get("name").asString}")
            w.settleInterest(account)
            account.savingBalance = money5(account.savingBalance - amount)
            account.wallets[to] = money((account.wallets[to] ?: 0.0) + amount)
            store.record(account, "saving_transfer", amount, "approved", from = SAVING, to = to)
            ok("Moved ${plain(amount)} to ${w.name(to)}")
        }

        server.route("POST", "interest-claim") { call ->
            val account = call.user()
            if (w.savingFirstDay(account)) refuse("general", "Interest can be claimed from the day after your first saving deposit")
            if (account.history.any { it.type == "saving_interest" && it.createdAt >= todayStart() }) refuse("general", "Interest has already been claimed today")
            w.settleInterest(account)
            val amount = money5(account.savingInterestClaimable)
            if (amount <= 0.0) refuse("general", "There is no interest to claim")
            account.savingInterestClaimable = 0.0
            account.savingBalance = money5(account.savingBalance + amount)
            store.record(account, "saving_interest", amount, "approved", to = SAVING)
            ok("Claimed ${"%.5f".format(amount)} interest")
        }

        // ---------------------------------------------------------------- bank accounts

        server.route("GET", "add-bank") { call ->
            val account = call.user()
            data(GetBankListCover(
                ArrayList(w.paymentTypes(account).map { gson.fromJson(it, PaymentType::class.java) }),
                ArrayList(store.list("banks").map { gson.fromJson(it, BankChoice::class.java) }),
                account.name ?: account.username,
                ArrayList(store.list("crypto_conversion_data").map { gson.fromJson(it, CryptoConversionData::class.java) })
            ))
        }

        server.route("POST", "add-bank") { call ->
            val account = call.user()
            val p = call.bodyAs(AddBankParams::class.java)
            val type = p.paymentType?.takeIf { it.isNotEmpty() } ?: refuse("payment_type", "Payment type is required")
            if (w.paymentTypes(account).none { it.asJsonObject.get("id").asString == type }) refuse("payment_type", "Payment type $type is not available")
            val choice = p.bankName?.takeIf { it.isNotEmpty() } ?: refuse("bank_id", if (type == "crypto") "Please select a crypto currency" else "Please select a bank")
            val accountNo = p.bankAccNo?.trim()?.takeIf { it.isNotEmpty() } ?: refuse("bank_acc_no", if (type == "crypto") "Wallet address is required" else "Account number is required")
            val name = when (type) {
                "bank" -> {
                    if (!accountNo.all { it.isDigit() } || accountNo.length !in 6..20) refuse("bank_acc_no", "The account number must be 6 to 20 digits")
                    store.list("banks").firstOrNull { it.asJsonObject.get("id").asString == choice }?.asJsonObject?.get("name")?.asString ?: refuse("bank_id", "Unknown bank")
                }
                "crypto" -> store.list("crypto_conversion_data").firstOrNull { it.asJsonObject.get("id").asString == choice }?.asJsonObject?.get("name")?.asString ?: refuse("bank_id", "Unknown crypto currency")
                else -> if (choice == type) type else refuse("bank_id", "Unknown bank")
            }
            if (account.banks.any { it.accountNo == accountNo }) refuse("bank_acc_no", "This account number has already been added")
            account.banks.add(Bank(store.nextId(), choice, name, account.name ?: account.username, accountNo))
            ok("Bank account added")
        }

        server.route("POST", "remove-bank") { call ->
            val account = call.user()
            val id = call.bodyAs(RemoveBankParam::class.java).id ?: refuse("id", "Bank account is required")
            val bank = account.banks.firstOrNull { it.id.toString() == id } ?: refuse("id", "Bank account not found")
            account.banks.remove(bank)
            ok("Bank account removed")
        }
    }

    /** Catalogue look-ups and per-account sums shared by the routes above. */
    private class Wallets(val store: Store) {
        fun settings(): JsonObject = store.catalogue.getAsJsonObject("wallet_settings")
        fun setting(key: String, default: Double) = settings().get(key)?.asDouble ?: default
        fun saving(): JsonObject = store.catalogue.getAsJsonObject("saving_wallet")
        fun withdrawLimits(): JsonObject = settings().getAsJsonObject("withdraw")
        fun template(): Deposit = gson.fromJson(store.catalogue.get("deposit_template"), Deposit::class.java)

        fun appId(id: String) = if (id == "MAIN") MAIN else if (id == SAVING) saving().get("wallet").asString else id

        /** The account's wallet for an id the app sent ("main_wallet" or a game wallet), or null. */
        fun walletOf(account: Account, appId: String): String? =
            (if (appId == MAIN || appId == "MAIN") "MAIN" else appId).takeIf { it in account.wallets }

        private fun provider(id: String) = (store.list("providers") + store.list("games")).firstOrNull { it.asJsonObject.get("wallet")?.asString == id }?.asJsonObject

        fun name(id: String): String = when (id) {
            "MAIN" -> settings().get("main_wallet_name").asString
            SAVING -> saving().get("name").asString
            else -> provider(id)?.get("name")?.asString ?: id
        }

        fun image(id: String): String? =
            if (id == "MAIN") settings().get("main_wallet_img")?.asString else provider(id)?.let { (it.get("icon") ?: it.get("img"))?.asString }

        /** Main first, then the game wallets grouped under their game type's name. */
        fun products(account: Account): ArrayList<TransferProduct> {
            fun entry(id: String) = TransferWalletBalance(appId(id), name(id), image(id), account.wallets[id])
            val games = account.wallets.keys.filter { it != "MAIN" }
            val byType = games.groupBy { provider(it)?.get("type")?.asString }
            val products = arrayListOf(TransferProduct(settings().get("main_wallet_group").asString, arrayListOf(entry("MAIN"))))
            store.list("game_types").map { it.asJsonObject }.forEach { type ->
                byType[type.get("type").asString]?.let { products.add(TransferProduct(type.get("type_name")?.asString ?: type.get("type").asString, ArrayList(it.map(::entry)))) }
            }
            val known = store.list("game_types").map { it.asJsonObject.get("type").asString }.toSet()
            games.filter { provider(it)?.get("type")?.asString !in known }.takeIf { it.isNotEmpty() }?.let {
                products.add(TransferProduct(settings().get("other_wallet_group").asString, ArrayList(it.map(::entry))))
            }
            return products
        }

        /** Promotions still running, each with the wallets (app ids) a transfer into which it applies to. */
        fun promotions(): List<Pair<PromoArr, List<String>>> = store.list("promotions").map { it.asJsonObject }.map {
            gson.fromJson(it, PromoArr::class.java) to (it.getAsJsonArray("wallets")?.map { w -> w.asString } ?: store.walletIds())
        }.filter { (p, _) -> p.endTime == null || p.endTime!! > now() }

        /** Bets placed from the wallet since Monday. */
        fun turnover(account: Account, id: String): Double {
            val monday = LocalDate.now().with(DayOfWeek.MONDAY).atStartOfDay(ZoneId.systemDefault()).toEpochSecond()
            return money(account.history.filter { it.type == "bet" && it.from == id && it.createdAt >= monday }.sumOf { it.amount })
        }

        fun withdrawnToday(account: Account) = account.history.filter { it.type == "withdraw" && it.status != "rejected" && it.createdAt >= todayStart() }

        fun paymentTypes(account: Account) = store.list("payment_types").filter { t ->
            t.asJsonObject.getAsJsonArray("currencies")?.any { it.asString == account.currency } ?: true
        }

        fun userBank(bank: Bank): UserBanks {
            val crypto = store.list("crypto_conversion_data").any { it.asJsonObject.get("id").asString == bank.bankId }
            val image = store.list("banks").firstOrNull { it.asJsonObject.get("id").asString == bank.bankId }?.asJsonObject?.get("image")?.asString
            return UserBanks(bank.id, bank.accountNo, bank.holderName, image, if (crypto) bank.bankId.toIntOrNull() else null)
        }

        private fun cryptoOption(value: String?) = template().tabs.orEmpty().flatMap { it.forms.orEmpty() }.flatMap { it.inputs.orEmpty() }
            .flatMap { it.cryptoDropdownOptions.orEmpty() }.firstOrNull { it?.value == value }

        /**
         * The form posted to [url] whose [key] input offers the value sent, and that input. Refuses a
         * missing required field or a value none of the forms offers.
         */
        fun depositChoice(call: Call, url: String, key: String, field: String, options: (Inputs) -> List<String>?): Pair<Form, Inputs> {
            val value = call.b(key) ?: refuse(field, "This field is required")
            val found = template().tabs.orEmpty().flatMap { it.forms.orEmpty() }.filter { it.url == url }.firstNotNullOfOrNull { form ->
                form.inputs.orEmpty().firstOrNull { it.name == key && options(it)?.contains(value) == true }?.let { form to it }
            } ?: refuse(field, "$value is not available")
            found.first.inputs.orEmpty().filter { it.isRequired == true && it.name != "amount" && call.b(it.name) == null }
                .firstOrNull()?.let { refuse(it.name, "${it.label ?: it.name} is required") }
            return found
        }

        fun historyData(account: Account, r: Record): HistoryData {
            val code = when (r.type) {
                "transfer" -> mapOf("approved" to 0, "rejected" to 1, "processing" to 2)
                "user_promotion" -> mapOf("processing" to 0, "rejected" to 1, "closed" to 3, "pending" to 5, "approved" to 6)
                else -> mapOf("approved" to 0, "rejected" to 1, "pending" to 2, "processing" to 3)
            }[r.status]
            val rate = if (r.type == "crypto_transfer") cryptoOption(r.from)?.rate else null
            val bank = if (r.type == "withdraw") account.banks.firstOrNull { it.accountNo == r.to } else null
            return HistoryData(
                id = r.id.toString(), type = r.type, status = r.status, statusCode = code,
                createdAt = stamp(r.createdAt), date = day(r.createdAt), currency = account.currency, amount = r.amount,
                wallet = when (r.type) { "withdraw" -> r.from?.let(::name); "crypto_transfer" -> null; else -> (r.to ?: r.from)?.let(::name) },
                fromWallet = if (r.type == "transfer") r.from?.let(::name) else null,
                toWallet = if (r.type == "transfer") r.to?.let(::name) else null,
                name = if (r.type == "crypto_transfer") r.detail else null,
                promoName = if (r.type == "user_promotion") r.detail else null,
                bankName = if (r.type == "withdraw" || r.type == "deposit") r.detail else null,
                bankHolderName = if (r.type == "withdraw") bank?.holderName ?: account.name ?: account.username else null,
                bankAccNo = if (r.type == "withdraw") r.to else null,
                cryptoConversionRate = rate,
                convertedAmount = rate?.toDoubleOrNull()?.let { money(r.amount * it) }
            )
        }

        /** A stable number for the account's saving plan. */
        fun interestId(account: Account) = account.username.hashCode() and 0x7fffffff

        /** Interest earned since the last saving-wallet movement, not yet added to the claimable sum. */
        fun accrued(account: Account, now: Long): Double {
            val since = account.history.lastOrNull { it.type.startsWith("saving_") }?.createdAt ?: return 0.0
            return account.savingBalance * saving().get("rate").asString.toDouble() / 100 * (now - since) / YEAR_SECONDS
        }

        /** Adds the interest earned so far to the claimable sum; every saving movement calls it first. */
        fun settleInterest(account: Account) {
            account.savingInterestClaimable = money5(account.savingInterestClaimable + accrued(account, now()))
        }

        /** True until a day has begun after the first saving deposit (and when there is none). */
        fun savingFirstDay(account: Account) =
            account.history.none { it.type == "saving_transfer" && it.to == SAVING && it.createdAt < todayStart() }
    }

    private fun JsonObject.num(key: String): Double = get(key).asDouble

    /** A positive amount from the text the app sent, or a refusal on the amount field. */
    private fun amountOf(text: String?): Double {
        val value = text?.trim()?.replace(",", "")?.takeIf { it.isNotEmpty() } ?: refuse("amount", "The amount is required")
        val amount = value.toDoubleOrNull() ?: refuse("amount", "The amount must be a number")
        if (amount <= 0.0) refuse("amount", "The amount must be greater than 0")
        return amount
    }

    /** The amount of a deposit form, within the min and max its amount input declares. */
    private fun depositAmount(call: Call, form: Form): Double {
        val amount = amountOf(call.b("amount"))
        val input = form.inputs.orEmpty().firstOrNull { it.name == "amount" }
        input?.sliderMin?.toDoubleOrNull()?.let { if (amount < it) refuse("amount", "The minimum deposit is ${plain(it)}") }
        input?.sliderMax?.toDoubleOrNull()?.let { if (amount > it) refuse("amount", "The maximum deposit is ${plain(it)}") }
        return amount
    }

    private fun money(x: Double) = Math.round(x * 100) / 100.0
    private fun money5(x: Double) = Math.round(x * 100000) / 100000.0
    private fun plain(x: Double) = if (x == Math.floor(x)) x.toLong().toString() else "%.2f".format(x)
    private fun now() = System.currentTimeMillis() / 1000
    private fun todayStart() = LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toEpochSecond()
    private fun day(seconds: Long) = SimpleDateFormat("yyyy-MM-dd").format(Date(seconds * 1000))

    private fun dayStart(text: String): Long = try {
        LocalDate.parse(text).atStartOfDay(ZoneId.systemDefault()).toEpochSecond()
    } catch (e: Exception) {
        refuse("date", "Dates must be written yyyy-MM-dd")
    }

    private fun sha256(text: String) = MessageDigest.getInstance("SHA-256").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }
}
