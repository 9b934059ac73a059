package com.gq.fyi.server

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.net.URLEncoder
import java.security.SecureRandom
import java.util.Base64
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicInteger
import java.util.zip.CRC32

/**
 * Stands in for the app's back end (NetManager's HttpApi at BASE_URL) and for the Microsoft
 * Translator v3 text API (AzureRequest's detect and translate): one HTTP server on 127.0.0.1,
 * each endpoint at the path of its name, state in memory.
 *
 * App endpoints answer HTTP 200 with {"code","message","data"}, code 200 for success; a wrong SMS
 * code is -8, userCancel without a known user is 100, other refusals are -1. The user is the one
 * whose token the `token` header carries. No SMS is sent: [lastCode] tells the issued code.
 * Payment is never completed here (no Alipay exists), so memberStatus stays false until a test's
 * own [grantMembership] records a payment that reached the back end.
 *
 * Translator: detect reads the script of the text (kana -> ja, Han -> zh-Hans, Hangul -> ko,
 * Latin -> en, Cyrillic -> ru, Arabic -> ar, ...; the most frequent script wins, score = its
 * share). Translate cannot be done without an engine: it answers the text marked with each
 * target, "[en] 你好".
 *
 * getTaking (word lookup of a camera picture) has no OCR here. Rule: the word is entry
 * CRC32(image bytes) mod size of data/words.json, so one picture always gives the same word.
 *
 * Data files (data/, on the test classpath as /server/): appinfo.json, languages.json (all
 * languages and the targets of the picture languages), voices.json, paylist.json, words.json,
 * mine.json (the rows myInfo adds to the My page).
 */
class BackendServer private constructor(private val http: HttpServer) {

    private class User(val key: String, val userId: String, val udid: String, val userName: String) {
        val token: String = UUID.randomUUID().toString()
        var memberStatus = false
        var expireDate = ""
    }

    val baseUrl = "http://127.0.0.1:${http.address.port}/"

    private val gson = Gson()
    private val random = SecureRandom()
    private val codes = ConcurrentHashMap<String, String>()
    private val users = ConcurrentHashMap<String, User>()
    private val usage = ConcurrentHashMap<String, Int>()
    private val userIds = AtomicInteger(10000)

    /** Feedback as sent: userId, udid, content. */
    val feedbacks: MutableList<Map<String, String>> = CopyOnWriteArrayList()

    /** Events posted to save, as parsed JSON. */
    val events: MutableList<JsonElement> = CopyOnWriteArrayList()

    /** Alipay orders issued: out_trade_no to plan id. */
    val orders: MutableMap<String, String> = ConcurrentHashMap()

    private val appInfo = data("appinfo.json")
    private val languages = data("languages.json").asJsonObject
    private val voices = data("voices.json").asJsonArray
    private val payList = data("paylist.json").asJsonObject
    private val words = data("words.json").asJsonArray
    private val mineRows = data("mine.json").asJsonArray

    /** The code last issued by getCode for this phone and not yet used, null if none. */
    fun lastCode(phone: String): String? = codes[phone]

    /** What the back end records once a payment of this user reached it: a member until [expireDate]. */
    fun grantMembership(userId: String, expireDate: String) {
        users.values.filter { it.userId == userId }.forEach { it.memberStatus = true; it.expireDate = expireDate }
    }

    fun stop() = http.stop(0)

    private fun data(name: String): JsonElement =
        BackendServer::class.java.getResourceAsStream("/server/$name")!!.reader(Charsets.UTF_8)
            .use { gson.fromJson(it, JsonElement::class.java) }

    private fun handle(exchange: HttpExchange) {
        val body = exchange.requestBody.readBytes()
        val name = exchange.requestURI.path.substringAfterLast('/')
        val type = exchange.requestHeaders.getFirst("Content-Type").orEmpty()
        val params = HashMap<String, MutableList<String>>()
        parseForm(exchange.requestURI.rawQuery.orEmpty(), params)
        if (type.startsWith("application/x-www-form-urlencoded")) parseForm(String(body, Charsets.UTF_8), params)
        val p = { key: String -> params[key]?.firstOrNull().orEmpty() }
        val token = exchange.requestHeaders.getFirst("token").orEmpty()
        val user = users.values.firstOrNull { token.isNotEmpty() && it.token == token }
        val device = user?.userId ?: exchange.requestHeaders.getFirst("udid").orEmpty()
        try {
            when (name) {
                "detect", "translate" -> translator(exchange, name, params, body)
                else -> reply(exchange, 200, gson.toJson(answer(name, p, user, device, type, body) ?: return reply(exchange, 404, "")))
            }
        } catch (e: Exception) {
            // Detect and translate failures also come back in the app's shape here. The Translator
            // service answers errors as {"error":{"code","message"}}.
            reply(exchange, 500, gson.toJson(mapOf("code" to 500, "message" to e.toString())))
        }
    }

    private fun ok(data: Any) = mapOf("code" to 200, "message" to "success", "data" to data)

    private fun fail(code: Int, message: String) = mapOf("code" to code, "message" to message)

    private fun answer(
        name: String, p: (String) -> String, user: User?, device: String, type: String, body: ByteArray
    ): Map<String, Any>? = when (name) {
        "getCode" -> {
            val phone = runCatching { String(Base64.getMimeDecoder().decode(p("account")), Charsets.UTF_8) }.getOrDefault("")
            if (!phone.matches(Regex("1\\d{10}"))) fail(-1, "手机号格式错误")
            else ok("").also { codes[phone] = "%06d".format(random.nextInt(1_000_000)) }
        }
        "login" -> {
            val phone = p("phone")
            if (codes[phone] == null || codes[phone] != p("code")) fail(-8, "验证码错误")
            else {
                codes.remove(phone)
                ok(account("phone:$phone", p("udid"), phone.replaceRange(3, 7, "****")))
            }
        }
        "qqLogin" -> signIn("qq", p("openId"), p("accessToken"), device, "QQ用户")
        "oauth" -> signIn("oauth", p("token"), p("accessToken"), device, "手机用户")
        "wxLogin" -> signIn("wx", p("code"), "-", device, "微信用户")
        "userCancel" -> if (user == null) fail(100, "请先登录") else ok("").also { users.remove(user.key) }
        "getAppInfo" -> ok(appInfo)
        "umengpid" -> ok("")
        "getToSpeech" -> ok(voices.filter { it.asJsonObject["language"].asString == p("to") })
        // type selects no subset: every language has a speech locale and a text target
        "getLanguageSort", "getTextLanguage" -> ok(languageData { true })
        "getPictureLanguage" -> {
            val targets = languages["picture"].asJsonArray.map { it.asString }
            ok(languageData { it["target"].asString in targets })
        }
        "getUsageTimes" -> ok(usage.merge("${p("tranType")}|$device", 1, Int::plus)!!)
        "myInfo" -> ok(
            mapOf(
                "memberStatus" to (user?.memberStatus ?: false), "expireDate" to (user?.expireDate ?: ""),
                "numberDesc" to "", "amountDesc" to "", "balance" to 0.0, "lockBalance" to 0.0,
                "dynamicList" to mineRows
            )
        )
        // no endpoint registers an invitee, so nobody has invite records
        "getInviteRecord" -> ok(emptyList<Any>())
        "getPayList" -> ok(payList)
        "aliPay" -> aliPay(p("paymentId"), user)
        "feedback" -> if (p("content").isBlank()) fail(-1, "反馈内容不能为空") else ok("").also {
            feedbacks.add(mapOf("userId" to p("userId"), "udid" to p("udid"), "content" to p("content")))
        }
        "save" -> ok("").also { gson.fromJson(String(body, Charsets.UTF_8), JsonElement::class.java)?.let(events::add) }
        "getTaking" -> {
            val img = multipartPart(type, body, "img")
            if (img == null || img.isEmpty()) fail(-1, "未识别到文字")
            else ok(words[(CRC32().apply { update(img) }.value % words.size()).toInt()])
        }
        else -> null
    }

    private fun signIn(kind: String, id: String, secret: String, udid: String, userName: String) =
        if (id.isBlank() || secret.isBlank()) fail(-8, "授权失败，请重试") else ok(account("$kind:$id", udid, userName))

    /** The user of this account, made on its first sign-in, as a UserBean. */
    private fun account(key: String, udid: String, userName: String): Map<String, Any> {
        val user = users.computeIfAbsent(key) { User(key, userIds.incrementAndGet().toString(), udid, userName) }
        return mapOf(
            "headImage" to "", "memberStatus" to user.memberStatus, "token" to user.token, "udid" to user.udid,
            "userId" to user.userId, "userName" to user.userName, "pop" to false, "popAmount" to "",
            "inviteCode" to "I" + user.userId
        )
    }

    private fun aliPay(paymentId: String, user: User?): Map<String, Any> {
        val plan = payList["memberList"].asJsonArray.map { it.asJsonObject }
            .firstOrNull { it["id"].asString == paymentId } ?: return fail(-1, "套餐不存在")
        val tradeNo = System.currentTimeMillis().toString() + (1000 + random.nextInt(9000))
        orders[tradeNo] = paymentId
        val biz = gson.toJson(
            mapOf(
                "out_trade_no" to tradeNo, "total_amount" to plan["money"].asString,
                "subject" to plan["name"].asString, "passback_params" to (user?.userId ?: "0")
            )
        )
        return ok(
            "app_id=YOUR_ALIPAY_APP_ID&method=alipay.trade.app.pay&charset=utf-8&version=1.0" +
                "&biz_content=" + URLEncoder.encode(biz, "UTF-8")
        )
    }

    private fun languageData(filter: (JsonObject) -> Boolean): Map<String, Any> {
        val comm = languages["languages"].asJsonArray.map { it.asJsonObject }.filter(filter)
        val hots = comm.filter { it.has("hot") && !it["hot"].isJsonNull }.sortedBy { it["hot"].asInt }
        return mapOf("comm" to comm, "hots" to hots)
    }

    /**
     * Detect and translate ignore the api-version query and the subscription key header, which the
     * Translator v3 service requires and without which it refuses a request.
     */
    private fun translator(exchange: HttpExchange, name: String, params: Map<String, List<String>>, body: ByteArray) {
        val texts = gson.fromJson(String(body, Charsets.UTF_8), JsonArray::class.java)
            .map { it.asJsonObject["Text"].asString }
        val answer = texts.map { text ->
            if (name == "detect") {
                val (language, score) = detectLanguage(text)
                mapOf(
                    "language" to language, "score" to score,
                    "isTranslationSupported" to true, "isTransliterationSupported" to (language != "en")
                )
            } else {
                // The from parameter is ignored. Without it, the Translator service adds
                // detectedLanguage to each result, which this stub never does.
                mapOf("translations" to params["to"].orEmpty().map { mapOf("text" to "[$it] $text", "to" to it) })
            }
        }
        reply(exchange, 200, gson.toJson(answer))
    }

    /** The language of the most frequent script; kana anywhere makes the Han characters Japanese. */
    private fun detectLanguage(text: String): Pair<String, Double> {
        val counts = HashMap<String, Int>()
        text.codePoints().forEach { cp ->
            val language = when (Character.UnicodeScript.of(cp)) {
                Character.UnicodeScript.HAN -> "zh-Hans"
                Character.UnicodeScript.HIRAGANA, Character.UnicodeScript.KATAKANA -> "ja"
                Character.UnicodeScript.HANGUL -> "ko"
                Character.UnicodeScript.LATIN -> "en"
                Character.UnicodeScript.CYRILLIC -> "ru"
                Character.UnicodeScript.ARABIC -> "ar"
                Character.UnicodeScript.GREEK -> "el"
                Character.UnicodeScript.HEBREW -> "he"
                Character.UnicodeScript.THAI -> "th"
                Character.UnicodeScript.DEVANAGARI -> "hi"
                else -> null
            }
            if (language != null) counts.merge(language, 1, Int::plus)
        }
        if ("ja" in counts) counts.remove("zh-Hans")?.let { counts.merge("ja", it, Int::plus) }
        val best = counts.maxByOrNull { it.value } ?: return "en" to 0.0
        return best.key to best.value.toDouble() / counts.values.sum()
    }

    private fun parseForm(form: String, into: MutableMap<String, MutableList<String>>) {
        form.split('&').filter { it.isNotEmpty() }.forEach {
            val key = URLDecoder.decode(it.substringBefore('='), "UTF-8")
            into.getOrPut(key) { ArrayList() }.add(URLDecoder.decode(it.substringAfter('=', ""), "UTF-8"))
        }
    }

    /** The bytes of the multipart/form-data part with this name, null if absent. */
    private fun multipartPart(type: String, body: ByteArray, name: String): ByteArray? {
        val boundary = type.substringAfter("boundary=", "").trim('"').ifEmpty { return null }
        // ISO-8859-1 maps each byte to one char and back, so binary content survives the split
        val text = String(body, Charsets.ISO_8859_1)
        return text.split("--$boundary").firstOrNull { it.substringBefore("\r\n\r\n").contains("name=\"$name\"") }
            ?.substringAfter("\r\n\r\n")?.removeSuffix("\r\n")?.toByteArray(Charsets.ISO_8859_1)
    }

    private fun reply(exchange: HttpExchange, status: Int, json: String) {
        val bytes = json.toByteArray(Charsets.UTF_8)
        exchange.responseHeaders.set("Content-Type", "application/json; charset=utf-8")
        exchange.sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    companion object {
        /** Starts a server on a free port of 127.0.0.1; its [baseUrl] is "http://127.0.0.1:<port>/". */
        @JvmStatic
        fun start(): BackendServer {
            val http = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
            val server = BackendServer(http)
            http.createContext("/") { server.handle(it) }
            http.start()
            return server
        }
    }
}
