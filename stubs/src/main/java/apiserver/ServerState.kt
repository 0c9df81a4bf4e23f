package apiserver

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.security.SecureRandom
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong

/** A user of the stand-in: the profile the app reads, and what the app sent for this user. */
class User(val userId: Long, val phone: String) {
    /** The single-user record (`SingleUserResp` fields). */
    val profile = jsonOf("userId" to userId, "phone" to phone, "nickName" to "用户" + phone.takeLast(4),
        "createTime" to (System.currentTimeMillis() / 1000).toString(), "setUpPasswdFlag" to 0,
        "isCompleteInformation" to 0, "realPersonFlag" to 0, "isQuestionnaire" to 0, "isPwp" to false)
    var password: String? = null

    /** Records the app sent, by kind ("asset", "idea", "booking", ...), in the order sent. */
    val records = ConcurrentHashMap<String, MutableList<JsonObject>>()

    /** Single values the app set (switches, city, tags, ...). */
    val values = ConcurrentHashMap<String, JsonElement>()

    fun list(kind: String): MutableList<JsonObject> = records.getOrPut(kind) { java.util.Collections.synchronizedList(ArrayList()) }
}

/** The stand-in's memory for the life of the process: users, sessions, codes, and the seed. */
class ServerState(val seed: JsonObject) {
    private val random = SecureRandom()
    private val ids = AtomicLong(100000)
    private val users = ConcurrentHashMap<String, User>()
    private val sessions = ConcurrentHashMap<String, Long>()
    private val refreshTokens = ConcurrentHashMap<String, Long>()

    /** The one-time codes sent by SMS, by phone. */
    val sms = ConcurrentHashMap<String, String>()

    /** A new id for a user or a record. */
    fun nextId(): Long = ids.incrementAndGet()

    fun userByPhone(phone: String): User? = users[phone]
    fun userById(id: Long): User? = users.values.firstOrNull { it.userId == id }
    fun allUsers(): Collection<User> = users.values

    /** The user of a live token, or null. */
    fun userOf(token: String?): User? = token?.let { sessions[it] }?.let { userById(it) }

    /** Sends a random six-digit code to [phone]: the log line is the SMS. */
    fun sendCode(phone: String): String {
        val code = String.format("%06d", random.nextInt(1_000_000))
        sms[phone] = code
        ApiServer.log("SMS to $phone: 验证码 $code")
        return code
    }

    /** Takes the code sent to [phone]; a wrong or used one is refused. */
    fun useCode(phone: String, code: String): Boolean = sms.remove(phone, code)

    /** The user of [phone], registered on first sign-in; second value is whether it is new. */
    fun signUp(phone: String): Pair<User, Boolean> {
        users[phone]?.let { return it to false }
        val user = User(nextId(), phone).also { fromSeed(it) }
        return (users.putIfAbsent(phone, user) ?: user).let { it to (it === user) }
    }

    /**
     * A customer the server already knows (seed `service.customers`, by phone) signs up with what
     * it already has: its records by kind and its values; `"$userId"` in them stands for its new id.
     */
    private fun fromSeed(user: User) {
        val known = seedList("service", "customers").firstOrNull { it["phone"]?.asString == user.phone } ?: return
        val filled = JsonParser.parseString(known.toString().replace("\"\$userId\"", "\"${user.userId}\"")).asJsonObject
        filled.getAsJsonObject("records")?.entrySet()?.forEach { (kind, list) -> user.list(kind).addAll(list.asJsonArray.objects()) }
        filled.getAsJsonObject("values")?.entrySet()?.forEach { (key, value) -> user.values[key] = value }
    }

    /** Opens a session: token and refresh token. */
    fun openSession(user: User): Pair<String, String> {
        val token = newToken()
        val ref = newToken()
        sessions[token] = user.userId
        refreshTokens[ref] = user.userId
        return token to ref
    }

    /** Ends a session (logout). */
    fun endSession(token: String?) {
        token?.let { sessions.remove(it) }
    }

    /** Trades a refresh token for a new session; the old tokens of that user end. */
    fun refresh(ref: String?): Pair<String, String>? {
        val userId = ref?.let { refreshTokens.remove(it) } ?: return null
        sessions.entries.removeIf { it.value == userId }
        return openSession(userById(userId) ?: return null)
    }

    /** Ends every session of [user] (account cancelled). */
    fun removeUser(user: User) {
        users.remove(user.phone)
        sessions.entries.removeIf { it.value == user.userId }
        refreshTokens.entries.removeIf { it.value == user.userId }
    }

    private fun newToken() = ByteArray(24).also { random.nextBytes(it) }.joinToString("") { "%02x".format(it) }

    /** A section of the seed file, e.g. `seed("shell", "tools")`. */
    fun seed(vararg keys: String): JsonElement? {
        var e: JsonElement? = seed
        keys.forEach { e = (e as? JsonObject)?.get(it) }
        return e
    }

    fun seedList(vararg keys: String): List<JsonObject> = (seed(*keys) as? JsonArray)?.objects() ?: emptyList()
}

/** Reads the seed file `apiserver/seed.json`: what only a server knows. */
object Seed {
    fun load(): JsonObject = Seed::class.java.getResourceAsStream("/apiserver/seed.json")!!
        .reader(Charsets.UTF_8).use { JsonParser.parseReader(it).asJsonObject }
}
