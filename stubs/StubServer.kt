/*
 * Stand-in for the app's backend, for the tests and the start command; not the real service. An HTTP server on
 * 127.0.0.1 (a free port) that answers the app's ContentApi endpoints (POST, JSON bodies) from stubs/catalog.json,
 * keeps sign-in codes, devices, profiles, the kids PIN, watchlists, continue watching and open streams in memory,
 * and serves generated media: one solid-colour PNG for every image, a short WAV tone and a WebVTT subtitle, and
 * a one-line HTML page for each web server of a title that plays only on the web player.
 * Sign-in approval is its plain stand-in: GET /tvactivate?code=CODE&user=ID.
 * Every API reply is HTTP 200 with {status, message, result: [...]}; a refusal has status 400 and a message.
 */
package stubs

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonObjectBuilder
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.put
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.net.HttpURLConnection
import java.net.InetSocketAddress
import java.net.URI
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.Random
import java.util.concurrent.Executors
import javax.imageio.ImageIO
import kotlin.math.PI
import kotlin.math.sin

class StubServer : AutoCloseable {
    private class Code(val deviceId: String, var userId: Int = 0)
    private class Device(val id: Int, val userId: Int, val deviceId: String, val name: String, val type: Int)
    private class Progress(val userId: Int, val videoId: Int, val episodeId: Int, val stopTime: Long)

    private val catalog = Json.parseToJsonElement(
        StubServer::class.java.getResource("/stubs/catalog.json")!!.readText()).jsonObject
    private val titles = catalog.list("titles")
    private val users = catalog.list("users").associateBy { it.int("id") }

    private val codes = mutableMapOf<String, Code>()
    private val devices = mutableListOf<Device>()
    private var nextDeviceSyncId = 1
    private var nextCodeId = 1
    private var lastUserId = 0
    private val pins = mutableMapOf<Int, String>()
    private val currentProfiles = mutableMapOf<Int, Int>()
    private val watchlists = mutableMapOf<Int, MutableList<Int>>()
    private val progress = mutableListOf<Progress>() // oldest first
    private val streams = mutableMapOf<Int, MutableSet<String>>()
    private val views = mutableMapOf<Int, Int>()
    private val refused = mutableSetOf<String>()
    private val random = Random()

    private val pool = Executors.newCachedThreadPool { Thread(it, "stub-server").apply { isDaemon = true } }
    private lateinit var server: HttpServer
    lateinit var baseUrl: String
        private set

    /** Listens on 127.0.0.1 (a free port) and points the app at it through the api.base.url setting. */
    fun start(): StubServer {
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/", ::handle)
        server.executor = pool
        server.start()
        baseUrl = "http://127.0.0.1:${server.address.port}/"
        System.setProperty("api.base.url", baseUrl)
        return this
    }

    /** Approves a sign-in code for a user, as GET /tvactivate?code=CODE&user=ID does. */
    fun approve(code: String, userId: Int) {
        activate(code, userId)?.let { throw IllegalArgumentException(it) }
    }

    /** The endpoints answer {status: 400, message: "Refused"} until reset(). */
    @Synchronized
    fun refuse(vararg paths: String) {
        refused += paths
    }

    /** Ends every refusal; the data stay as they are. */
    @Synchronized
    fun reset() = refused.clear()

    /** POSTs the body to one endpoint of this server and returns the reply. */
    fun call(path: String, body: String): JsonObject {
        val connection = URI(baseUrl + path).toURL().openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json")
        connection.outputStream.use { it.write(body.toByteArray()) }
        return Json.parseToJsonElement(connection.inputStream.use { it.readBytes().decodeToString() }).jsonObject
    }

    override fun close() {
        server.stop(0)
        pool.shutdownNow()
    }

    private fun handle(exchange: HttpExchange) {
        try {
            val path = exchange.requestURI.path.removePrefix("/")
            val body = exchange.requestBody.readBytes().decodeToString()
            val query = exchange.requestURI.query.orEmpty().split('&')
                .associate { it.substringBefore('=') to it.substringAfter('=', "") }
            val id = path.substringAfter('/').substringBefore('-').substringBefore('.').toIntOrNull() ?: 0
            // web/ID-N.html: the page of the title's web server N
            val web = if (path.startsWith("web/")) server(id, path.substringAfter('-').substringBefore('.')) else null
            when {
                path == "tvactivate" -> {
                    val error = activate(query["code"].orEmpty(), query["user"]?.toIntOrNull() ?: 0)
                    reply(exchange, if (error == null) 200 else 404, "text/plain",
                        (error ?: "Code ${query["code"]} approved").toByteArray())
                }
                path.startsWith("images/") -> reply(exchange, 200, "image/png", png)
                path.startsWith("media/") && (path.endsWith(".wav") || path.endsWith(".mp4")) -> reply(exchange, 200, "audio/wav", wav)
                path.startsWith("media/") && path.endsWith(".vtt") && title(id) != null -> reply(exchange, 200,
                    "text/vtt", "WEBVTT\n\n00:00:00.000 --> 00:00:02.000\n${title(id)!!.str("name")}\n".toByteArray())
                web != null -> reply(exchange, 200, "text/html",
                    "<html><body>${title(id)!!.str("name")} on $web</body></html>\n".toByteArray())
                exchange.requestMethod == "POST" -> {
                    val answer = synchronized(this) {
                        try {
                            api(path, if (body.isBlank()) JsonObject(emptyMap()) else Json.parseToJsonElement(body).jsonObject)
                        } catch (e: Exception) { // bad JSON, or signedIn() found no user
                            fail(e.message ?: "Bad request")
                        }
                    }
                    reply(exchange, 200, "application/json; charset=utf-8", answer.toString().toByteArray())
                }
                else -> reply(exchange, 404, "text/plain", "Not found".toByteArray())
            }
        } finally {
            exchange.close()
        }
    }

    private fun reply(exchange: HttpExchange, status: Int, type: String, bytes: ByteArray) {
        exchange.responseHeaders.add("Content-Type", type)
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    @Synchronized
    private fun activate(code: String, userId: Int): String? {
        val pending = codes[code] ?: return "Unknown code $code"
        if (userId !in users) return "Unknown user $userId"
        pending.userId = userId
        return null
    }

    /** user_id when sent, else the user signed in on device_id, else (neither sent, as get_profile does) the last one. */
    private fun userOf(body: JsonObject): JsonObject? {
        val deviceId = body.str("device_id")
        return users[when {
            body.int("user_id") > 0 -> body.int("user_id")
            deviceId != null -> devices.find { it.deviceId == deviceId }?.userId ?: 0
            else -> lastUserId
        }]
    }

    private fun api(path: String, body: JsonObject): JsonObject {
        if (path in refused) return fail("Refused")
        val user = userOf(body)
        val userId = user?.int("id") ?: 0
        val kids = body.int("is_kids_profile") == 1
        val typeId = body.int("type_id")
        fun visible(items: List<JsonObject>) = items.filter { !kids || it.int("is_kids") == 1 }
        fun titleList(items: List<JsonObject>) = ok(page(visible(items), body, PAGE_SIZE).map { media(it, userId) })
        fun signedIn() = user ?: throw IllegalStateException("User not found")
        return when (path) {
            "get_tv_login_code" -> {
                val deviceId = body.str("device_id") ?: return fail("device_id is required")
                codes.values.removeIf { it.deviceId == deviceId }
                var code: String
                do {
                    code = (100000 + random.nextInt(900000)).toString()
                } while (code in codes)
                codes[code] = Code(deviceId)
                ok(listOf(buildJsonObject { put("unique_code", code); put("device_id", deviceId); put("id", nextCodeId++) }))
            }
            "check_tv_login" -> {
                val code = codes[body.str("unique_code")]
                val deviceId = body.str("device_id")
                if (code == null || code.deviceId != deviceId) return fail("Invalid code")
                if (code.userId == 0) return fail("Waiting for approval")
                codes.remove(body.str("unique_code"))
                devices.removeIf { it.deviceId == deviceId }
                devices += Device(nextDeviceSyncId++, code.userId, code.deviceId, body.str("device_name") ?: "Android TV",
                    body.int("device_type").takeIf { it > 0 } ?: 4)
                lastUserId = code.userId
                val signed = users.getValue(code.userId)
                ok(listOf(buildJsonObject {
                    put("id", code.userId)
                    for (key in listOf("full_name", "user_name", "email", "mobile_number")) putString(key, signed.str(key))
                    put("is_buy", signed.int("is_buy"))
                    put("kids_mode", signed.int("kids_mode"))
                }), "Login successful")
            }
            "get_device_sync_list" -> ok(devices.filter { it.userId == signedIn().int("id") }.map {
                buildJsonObject {
                    put("id", it.id); put("user_id", it.userId); put("device_name", it.name); put("device_type", it.type)
                    put("device_id", it.deviceId); put("kids_mode", users.getValue(it.userId).int("kids_mode")); put("status", 1)
                }
            })
            "logout_device_sync" -> {
                val device = devices.find {
                    it.id == body.int("device_sync_id") && (body.str("device_id") ?: it.deviceId) == it.deviceId
                } ?: return fail("Device not found")
                devices.remove(device)
                streams.values.forEach { it.remove(device.deviceId) }
                ok(message = "Device logged out")
            }
            "get_profiles" -> ok(signedIn().list("profiles").map {
                JsonObject(it + ("is_current" to JsonPrimitive(if (it.int("id") == currentProfiles[userId]) 1 else 0)))
            })
            "get_profile" -> ok(listOf(buildJsonObject {
                put("id", signedIn().int("id"))
                put("is_buy", user!!.int("is_buy"))
                putString("package_name", user.str("package_name"))
                putString("expiry_date", user.str("expiry_date"))
                put("has_parental_pin", if (userId in pins) 1 else 0)
                put("current_profile", currentProfiles[userId] ?: 0)
            }))
            "select_profile" -> {
                val profile = signedIn().list("profiles").find { it.int("id") == body.int("profile_id") }
                    ?: return fail("Profile not found")
                currentProfiles[userId] = profile.int("id")
                ok(listOf(profile), "Profile selected")
            }
            "update_profile" -> {
                signedIn()
                pins[userId] = body.str("parent_control_password")?.takeIf { it.isNotBlank() } ?: return fail("PIN is required")
                ok(message = "Parental PIN saved")
            }
            "parent_control_check_password" -> when (pins[signedIn().int("id")]) {
                null -> fail("No parental PIN set")
                body.str("password") -> ok(message = "PIN verified")
                else -> fail("Incorrect PIN")
            }
            "get_type" -> ok(catalog.list("types"))
            "get_vj_list" -> ok(catalog.list("vjs"))
            "get_language" -> ok(catalog.list("languages"))
            "get_category" -> ok(catalog.list("categories"))
            "general_setting" -> ok()
            "get_banner" -> ok(visible(titles.filter { it.int("banner") == 1 && (typeId == 0 || it.int("type_id") == typeId) })
                .map { media(it, userId) })
            "section_list" -> {
                // A type tab shows the same sections, holding only that type's titles; empty sections are left out.
                val sections = catalog.list("sections").map { section ->
                    section to visible(section.ints("video_ids").mapNotNull(::title)
                        .filter { typeId == 0 || it.int("type_id") == typeId })
                }.filter { it.second.isNotEmpty() }
                ok(page(sections, body, SECTIONS_PER_PAGE).map { (section, items) ->
                    buildJsonObject {
                        for (key in listOf("id", "view_all")) put(key, section.int(key))
                        for (key in listOf("title", "screen_layout")) putString(key, section.str(key))
                        put("data", JsonArray(items.map { media(it, userId) }))
                    }
                })
            }
            // The app's Continue Watching row carries the id of the section_list section for it, which is none here,
            // so it asks for its fallback id.
            "section_detail" -> titleList(if (body.int("section_id") == CONTINUE_WATCHING_SECTION) continueWatching(signedIn())
                else catalog.list("sections").find { it.int("id") == body.int("section_id") }
                    ?.ints("video_ids")?.mapNotNull(::title) ?: return fail("Section not found"))
            "content_by_category" -> titleList(titles.filter { it.int("category_id") == body.int("category_id") })
            "content_by_language" -> titleList(titles.filter { it.int("language_id") == body.int("language_id") })
            "content_by_vj" -> titleList(titles.filter { it.int("vj_id") == body.int("vj_id") })
            "content_by_cast" -> titleList(titles.filter { body.int("cast_id") in it.ints("cast") })
            "search_content" -> {
                val name = body.str("name").orEmpty().trim()
                val vjId = body.int("vj_id")
                titleList(titles.filter {
                    it.str("name")!!.contains(name, ignoreCase = true) && (vjId == 0 || it.int("vj_id") == vjId)
                })
            }
            "get_releted_content" -> {
                val videoId = body.int("video_id")
                val source = title(videoId)
                titleList(titles.filter {
                    it.int("id") != videoId && (it.int("type_id") == (source?.int("type_id") ?: typeId) ||
                        source != null && it.int("category_id") == source.int("category_id"))
                })
            }
            "content_detail" -> ok(listOf(detail(title(body.int("video_id")) ?: return fail("Content not found"), user)))
            "get_video_by_season_id" -> {
                val showId = body.int("show_id")
                val show = titles.find { title ->
                    (showId == 0 || title.int("id") == showId) &&
                        title.list("seasons").any { it.int("id") == body.int("season_id") }
                }
                val season = show?.list("seasons")?.find { it.int("id") == body.int("season_id") }
                val episodes = season?.list("episodes").orEmpty()
                    .mapIndexed { index, episode -> episode(show!!, season!!, episode, index + 1, userId) }
                ok(page(episodes, body, PAGE_SIZE))
            }
            "add_remove_bookmark" -> {
                val watchlist = watchlists.getOrPut(signedIn().int("id")) { mutableListOf() }
                val videoId = title(body.int("video_id"))?.int("id") ?: return fail("Content not found")
                if (watchlist.remove(videoId)) ok(message = "Removed from watchlist")
                else ok(message = "Bookmarked successfully").also { watchlist += videoId }
            }
            "get_bookmark_video" -> titleList(watchlists[signedIn().int("id")].orEmpty().reversed().mapNotNull(::title))
            "add_continue_watching" -> {
                signedIn()
                val videoId = title(body.int("video_id"))?.int("id") ?: return fail("Content not found")
                val episodeId = body.int("episode_id").takeIf { it > 0 } ?: body.int("video_season_id")
                progress.removeIf { it.userId == userId && it.videoId == videoId && it.episodeId == episodeId }
                progress += Progress(userId, videoId, episodeId, body.long("stop_time"))
                ok(message = "Continue watching saved")
            }
            "remove_continue_watching" -> {
                progress.removeIf { it.userId == signedIn().int("id") && it.videoId == body.int("video_id") }
                ok(message = "Removed from continue watching")
            }
            "get_continue_watching" -> titleList(continueWatching(signedIn()))
            "resolve_stream" -> {
                val title = title(body.int("video_id")) ?: return fail("Content not found")
                val episodeId = body.int("episode_id")
                val episodes = title.list("seasons").flatMap { it.list("episodes") }
                if (episodeId > 0 && episodes.none { it.int("id") == episodeId }) return fail("Episode not found")
                if (title.int("is_premium") == 1 && user?.int("is_buy") != 1) return fail("Subscription required")
                if (title.strs("servers").isNotEmpty()) return fail("No direct stream: this title plays on its web servers")
                val media = mediaUrl(title.int("id"), episodeId)
                ok(listOf(buildJsonObject {
                    put("url", "$media.wav")
                    put("type", "progressive")
                    put("qualities", JsonArray(listOf(720, 480).map {
                        buildJsonObject { put("label", "${it}p"); put("url", "$media.wav?q=$it") }
                    }))
                    put("subtitles", JsonArray(listOf(buildJsonObject { put("label", "English"); put("url", "$media.vtt") })))
                }))
            }
            "add_remove_device_watching" -> {
                val open = streams.getOrPut(signedIn().int("id")) { mutableSetOf() }
                val deviceId = body.str("device_id") ?: return fail("device_id is required")
                when (body.int("type")) {
                    1 -> if (deviceId in open || open.size < user!!.int("stream_limit")) {
                        open += deviceId
                        ok(message = "Stream started")
                    } else fail("Stream limit reached: ${open.size} of ${user.int("stream_limit")} screens in use")
                    2 -> ok(message = "Stream stopped").also { open -= deviceId }
                    else -> fail("Unknown type")
                }
            }
            "add_video_view" -> {
                val videoId = title(body.int("video_id"))?.int("id") ?: return fail("Content not found")
                views[videoId] = (views[videoId] ?: 0) + 1
                ok(message = "View counted")
            }
            else -> fail("Unknown endpoint $path")
        }
    }

    private fun ok(result: List<JsonElement> = emptyList(), message: String = "Success") = buildJsonObject {
        put("status", 200); put("message", message); put("result", JsonArray(result))
    }

    private fun fail(message: String) = buildJsonObject {
        put("status", 400); put("message", message); put("result", JsonArray(emptyList()))
    }

    private fun <T> page(items: List<T>, body: JsonObject, size: Int) =
        items.drop((body.int("page_no").coerceAtLeast(1) - 1) * size).take(size)

    private fun title(id: Int) = titles.find { it.int("id") == id }

    /** The name of a title's web server by its number (1, 2, ...). */
    private fun server(id: Int, number: String) = title(id)?.strs("servers")?.getOrNull((number.toIntOrNull() ?: 0) - 1)

    /** The user's continue-watching titles, the latest first. */
    private fun continueWatching(user: JsonObject) = progress.filter { it.userId == user.int("id") }.reversed()
        .map { it.videoId }.distinct().mapNotNull(::title)

    private fun named(list: String, id: Int) = catalog.list(list).find { it.int("id") == id }?.str("name")

    private fun image(name: String?) = name?.let { baseUrl + "images/" + it }

    private fun mediaUrl(videoId: Int, episodeId: Int) = baseUrl + "media/" + videoId + (if (episodeId > 0) "-$episodeId" else "")

    /** The most recent stop time of this user for the title (any episode), or for one episode. */
    private fun stopTime(userId: Int, videoId: Int, episodeId: Int? = null) = progress.lastOrNull {
        it.userId == userId && it.videoId == videoId && (episodeId == null || it.episodeId == episodeId)
    }?.stopTime ?: 0L

    /** The keys MediaItem and ContentDetailResult share. */
    private fun JsonObjectBuilder.titleKeys(title: JsonObject, userId: Int) {
        val id = title.int("id")
        put("id", id)
        for (key in listOf("type_id", "video_type", "is_premium")) put(key, title.int(key))
        put("sub_video_type", 0)
        put("name", title.str("name"))
        putString("thumbnail", image(title.str("thumbnail")))
        putString("landscape", image(title.str("landscape")))
        for (key in listOf("description", "release_date")) putString(key, title.str(key))
        putString("category_name", named("categories", title.int("category_id")))
        putString("vj_name", named("vjs", title.int("vj_id")))
        put("is_buy", users[userId]?.int("is_buy") ?: 0)
        put("is_bookmark", if (watchlists[userId].orEmpty().contains(id)) 1 else 0)
        put("stop_time", stopTime(userId, id))
        put("video_duration", title.int("duration") * 1000L)
    }

    private fun media(title: JsonObject, userId: Int) = buildJsonObject {
        titleKeys(title, userId)
        putString("age_rating", title.str("age_rating"))
        put("is_kids", title.int("is_kids"))
    }

    private fun detail(title: JsonObject, user: JsonObject?) = buildJsonObject {
        val id = title.int("id")
        titleKeys(title, user?.int("id") ?: 0)
        for (key in listOf("category_id", "language_id")) put(key, title.int(key).toString())
        put("cast_id", title.ints("cast").joinToString(","))
        put("vj_id", title.int("vj_id"))
        put("total_view", views[id] ?: 0)
        putString("language_name", named("languages", title.int("language_id")))
        putString("trailer_url", title.str("trailer_url"))
        if (title.str("trailer_url") != null) put("trailer_type", "youtube")
        // Not a direct video URL, so the app asks resolve_stream for the stream (the web player falls back to it).
        // A title with web servers lists them instead, in the app's "multi|Name:URL|Name:URL" form.
        val servers = title.strs("servers").mapIndexed { index, name -> "$name:${baseUrl}web/$id-${index + 1}.html" }
        if (servers.isNotEmpty()) put("video_720", "multi|" + servers.joinToString("|"))
        else if (title.list("seasons").isEmpty()) put("video_720", mediaUrl(id, 0) + ".wav")
        put("cast", JsonArray(title.ints("cast").mapNotNull { castId ->
            catalog.list("cast").find { it.int("id") == castId }
                ?.let { JsonObject(it + ("image" to JsonPrimitive(image(it.str("image"))))) }
        }))
        put("season", JsonArray(title.list("seasons").map { season ->
            buildJsonObject { put("id", season.int("id")); put("name", season.str("name")); put("sort_order", season.int("sort_order")) }
        }))
    }

    private fun episode(show: JsonObject, season: JsonObject, episode: JsonObject, sortable: Int, userId: Int) = buildJsonObject {
        put("id", episode.int("id"))
        put("show_id", show.int("id"))
        put("season_id", season.int("id"))
        put("name", episode.str("name"))
        putString("thumbnail", image(show.str("thumbnail")))
        putString("landscape", image(show.str("landscape")))
        putString("description", episode.str("description"))
        // A direct video URL (the WAV under an .mp4 name; the player reads the format from the bytes), so an episode
        // plays natively with its season's episodes and the next one can follow.
        put("video_720", mediaUrl(show.int("id"), episode.int("id")) + ".mp4")
        put("video_duration", episode.int("duration") * 1000L)
        put("stop_time", stopTime(userId, show.int("id"), episode.int("id")))
        put("is_premium", show.int("is_premium"))
        put("sortable", sortable)
    }

    private companion object {
        const val PAGE_SIZE = 4
        const val SECTIONS_PER_PAGE = 2
        const val CONTINUE_WATCHING_SECTION = 16 // the app's id for its Continue Watching row when section_list has none

        fun JsonObject.int(key: String) = long(key).toInt()
        fun JsonObject.long(key: String) = (this[key] as? JsonPrimitive)?.content?.toDoubleOrNull()?.toLong() ?: 0L
        fun JsonObject.str(key: String) = (this[key] as? JsonPrimitive)?.takeIf { it !is JsonNull }?.content
        fun JsonObject.list(key: String) = (this[key] as? JsonArray)?.map { it.jsonObject }.orEmpty()
        fun JsonObject.ints(key: String) = (this[key] as? JsonArray)?.map { (it as JsonPrimitive).content.toInt() }.orEmpty()
        fun JsonObject.strs(key: String) = (this[key] as? JsonArray)?.map { (it as JsonPrimitive).content }.orEmpty()

        /** Leaves the key out instead of sending null. */
        fun JsonObjectBuilder.putString(key: String, value: String?) {
            if (value != null) put(key, value)
        }

        /** 16x9 pixels of one colour. */
        val png: ByteArray by lazy {
            val image = BufferedImage(16, 9, BufferedImage.TYPE_INT_RGB)
            for (x in 0 until 16) for (y in 0 until 9) image.setRGB(x, y, 0x2E5A88)
            ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray()
        }

        /** A minute of a 440 Hz tone: PCM, 16-bit, mono, 8 kHz. */
        val wav: ByteArray by lazy {
            val rate = 8000
            val samples = rate * 60
            ByteBuffer.allocate(44 + samples * 2).order(ByteOrder.LITTLE_ENDIAN).apply {
                put("RIFF".toByteArray()); putInt(36 + samples * 2); put("WAVEfmt ".toByteArray())
                putInt(16); putShort(1); putShort(1); putInt(rate); putInt(rate * 2); putShort(2); putShort(16)
                put("data".toByteArray()); putInt(samples * 2)
                for (i in 0 until samples) putShort((sin(2 * PI * 440 * i / rate) * 8000).toInt().toShort())
            }.array()
        }
    }
}
