// Stand-in for the app's backend API: its in-memory state, seeded from the catalogue data file.
package stubserver

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

/** One entry of an account's history (deposit, withdrawal, transfer, ...), newest last. */
data class Record(
    val id: Int,
    val type: String,
    val amount: Double,
    var status: String,
    val createdAt: Long,
    val from: String? = null,
    val to: String? = null,
    val detail: String? = null
)

class Bank(val id: Int, val bankId: String, val bankName: String, val holderName: String, val accountNo: String)

class Account(
    val username: String,
    var password: String,
    var name: String?,
    var email: String?,
    var mobile: String?,
    var currency: String,
    var dob: String? = null,
    var gender: String? = null
) {
    val registeredAt: Long = System.currentTimeMillis() / 1000
    var firstDepositAt: Long? = null
    var emailVerified = false
    var mobileVerified = false
    var rewardClaimed = false
    var autoTransfer = false
    var subscribed = true
    var referralCode: String = username.uppercase() + "REF"
    var referredBy: String? = null
    var lineId: String? = null
    val banks = ArrayList<Bank>()

    /** Balances by wallet id: "MAIN" and one per game provider wallet. */
    val wallets = LinkedHashMap<String, Double>()
    var savingBalance = 0.0
    var savingInterestClaimable = 0.0
    val history = ArrayList<Record>()
    val favourites = LinkedHashSet<Int>()
    val readMessages = HashSet<Int>()
    val deletedMessages = HashSet<Int>()
    val appliedPromotions = HashSet<String>()
    val gamePasswords = HashMap<String, String>()

    var mainBalance: Double
        get() = wallets["MAIN"] ?: 0.0
        set(value) { wallets["MAIN"] = value }
}

class Store(val catalogue: JsonObject) {
    val accounts = ConcurrentHashMap<String, Account>()

    /** Bearer token -> username. */
    val sessions = ConcurrentHashMap<String, String>()

    /** Contact (mobile or email) -> the last one-time code sent to it. */
    val otps = ConcurrentHashMap<String, String>()

    /** Contacts whose reset-password code was checked, so the password may now be reset. */
    val verifiedResets = ConcurrentHashMap<String, String>()
    private var nextId = 1

    init {
        // The catalogue's accounts, each with its main wallet balance.
        list("accounts").map { it.asJsonObject }.forEach { a ->
            fun text(name: String) = a.get(name)?.takeIf { !it.isJsonNull }?.asString
            createAccount(text("username")!!, text("password")!!, text("name"), text("email"), text("mobile"), text("currency") ?: "MYR")
                .mainBalance = a.get("balance")?.asDouble ?: 0.0
        }
    }

    @Synchronized fun nextId(): Int = nextId++

    fun list(name: String): JsonArray = catalogue.getAsJsonArray(name) ?: JsonArray()

    /** The game wallets every account has besides MAIN, from the catalogue's providers. */
    fun walletIds(): List<String> = list("games").mapNotNull { it.asJsonObject.get("wallet")?.asString }.distinct()

    fun createAccount(username: String, password: String, name: String?, email: String?, mobile: String?, currency: String): Account {
        val account = Account(username, password, name, email, mobile, currency)
        account.mainBalance = 0.0
        walletIds().forEach { account.wallets[it] = 0.0 }
        accounts[username] = account
        return account
    }

    fun findByContact(contact: String?): Account? =
        accounts.values.firstOrNull { contact != null && (it.username == contact || it.email == contact || it.mobile == contact) }

    fun newSession(account: Account): String {
        val token = UUID.randomUUID().toString().replace("-", "")
        sessions[token] = account.username
        return token
    }

    /**
     * Issues a fresh code "<prefix>-<6 digits>" for the contact and returns the prefix: the app shows
     * the prefix and the user types the digits. No SMS or mail can be sent here, so the code is printed.
     */
    fun issueOtp(contact: String): String {
        val prefix = ('A'..'Z').shuffled().take(2).joinToString("")
        val code = "$prefix-" + (100000 + kotlin.random.Random.nextInt(900000))
        otps[contact] = code
        println("stub-server: one-time code for $contact is $code")
        return prefix
    }

    fun record(account: Account, type: String, amount: Double, status: String, from: String? = null, to: String? = null, detail: String? = null): Record {
        val record = Record(nextId(), type, amount, status, System.currentTimeMillis() / 1000, from, to, detail)
        account.history.add(record)
        return record
    }
}
