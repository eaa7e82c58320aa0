// Stand-in for the app's backend API (the real one can't be had here): a small HTTP server on
// 127.0.0.1 that answers the endpoints of app/api under <base>/api/<version>/ from in-memory state.
package stubserver

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.nio.charset.StandardCharsets
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** One request: its query and body fields, and the signed-in account (null without a valid bearer token). */
class Call(val query: Map<String, String>, val body: JsonObject, val account: Account?) {
    fun q(name: String): String? = query[name]?.takeIf { it.isNotEmpty() }
    fun b(name: String): String? = body.get(name)?.takeIf { !it.isJsonNull }?.let { if (it.isJsonPrimitive) it.asString else it.toString() }?.takeIf { it.isNotEmpty() }
    fun <T> bodyAs(type: Class<T>): T = StubServer.gson.fromJson(body, type)
    fun user(): Account = account ?: throw Reply(401, JsonObject().apply { addProperty("message", "Unauthenticated.") })
}

/** Thrown by a handler to answer with a status and body other than success. */
class Reply(val status: Int, val json: JsonElement) : RuntimeException()

class StubServer(dataFile: File = File("stubs/server/catalogue.json"), val aesKey: String = System.getProperty("stub.aes.key", "YOUR_16_BYTE_KEY")) {
    val store = Store(JsonParser.parseString(dataFile.readText()).asJsonObject)
    private val routes = HashMap<String, (Call) -> Any>()
    private val server: HttpServer = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)

    /** While true, every request answers 503 as during maintenance. */
    @Volatile var maintenance = false

    val port: Int get() = server.address.port

    /** Each request it was sent, as "METHOD endpoint", in order. */
    val requests: MutableList<String> = java.util.Collections.synchronizedList(ArrayList())

    /** The app_config remote-config value that points the app at this server. */
    val appConfig: String
        get() = """{"protocols":{"normal":"http"},"domain":{"normal":"127.0.0.1:$port"},"api_version":{"normal":"v1.0.0"}}"""

    init {
        AuthRoutes.register(this)
        AccountRoutes.register(this)
        WalletRoutes.register(this)
        ContentRoutes.register(this)
        server.createContext("/") { exchange -> handle(exchange) }
    }

    fun route(method: String, path: String, handler: (Call) -> Any) {
        routes["$method $path"] = handler
    }

    fun start(): StubServer = apply { server.start() }

    fun stop() = server.stop(0)

    private fun handle(exchange: HttpExchange) {
        val (status, json) = try {
            if (maintenance) throw Reply(503, ok("Under maintenance"))
            // Paths look like /api/<version>/<endpoint>; the endpoint may itself contain slashes.
            val segments = exchange.requestURI.rawPath.trim('/').split('/')
            val endpoint = if (segments.size > 2 && segments[0] == "api") segments.drop(2).joinToString("/") else segments.joinToString("/")
            requests += "${exchange.requestMethod} $endpoint"
            val handler = routes["${exchange.requestMethod} $endpoint"] ?: throw Reply(404, ok("Not found"))
            val body = readBody(exchange)
            val token = exchange.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")
            val call = Call(parseForm(exchange.requestURI.rawQuery), body, token?.let { store.sessions[it] }?.let { store.accounts[it] })
            200 to gson.toJsonTree(handler(call))
        } catch (reply: Reply) {
            reply.status to reply.json
        }
        val bytes = gson.toJson(json).toByteArray(StandardCharsets.UTF_8)
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private fun readBody(exchange: HttpExchange): JsonObject {
        val text = exchange.requestBody.readBytes().toString(StandardCharsets.UTF_8)
        if (text.isBlank()) return JsonObject()
        return if (text.trimStart().startsWith("{")) JsonParser.parseString(text).asJsonObject
        else JsonObject().apply { parseForm(text).forEach { (k, v) -> addProperty(k, v) } }
    }

    private fun parseForm(text: String?): Map<String, String> = text.orEmpty().split('&').filter { it.isNotEmpty() }.associate {
        val parts = it.split('=', limit = 2)
        decode(parts[0]) to decode(parts.getOrElse(1) { "" })
    }

    private fun decode(s: String) = URLDecoder.decode(s, "UTF-8")

    companion object {
        const val SUCCESS = 1000
        val gson: Gson = GsonBuilder().create()

        /** The app's success envelope: code 1000, a message and any payload fields. */
        fun ok(message: String = "Success", fields: Map<String, Any?> = emptyMap()): JsonObject = JsonObject().apply {
            addProperty("code", SUCCESS)
            addProperty("message", message)
            fields.forEach { (k, v) -> add(k, gson.toJsonTree(v)) }
        }

        /** A success envelope around a data payload. */
        fun data(payload: Any?, message: String = "Success") = ok(message, mapOf("data" to payload))

        /** The page of [items] that [page] (1-based, default 1) asks for, with the number of the last page. */
        fun <T> page(items: List<T>, page: String?, size: Int): Pair<List<T>, Int> {
            val index = (page?.toIntOrNull() ?: 1).coerceAtLeast(1)
            return items.drop((index - 1) * size).take(size) to lastPage(items.size, size)
        }

        fun lastPage(count: Int, size: Int) = maxOf(1, (count + size - 1) / size)

        /** A time in seconds as the app's "yyyy-MM-dd HH:mm:ss" text. */
        fun stamp(seconds: Long): String = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(Date(seconds * 1000))

        /** A refused request: HTTP 422 with the message and the field errors the app shows. */
        fun refuse(field: String, message: String): Nothing {
            val errors = JsonObject().apply { add(field, gson.toJsonTree(listOf(message))) }
            throw Reply(422, JsonObject().apply { addProperty("message", message); add("error", errors) })
        }

    }
}
