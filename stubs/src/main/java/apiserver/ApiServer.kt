package apiserver

import okhttp3.Protocol
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okhttp3.mockwebserver.SocketPolicy
import okhttp3.tls.HandshakeCertificates
import okhttp3.tls.HeldCertificate
import java.io.File
import java.io.FileOutputStream
import java.security.KeyStore
import java.util.logging.Level
import java.util.logging.Logger

/**
 * Stand-in for the app's API server, the host that `SharedPrefsManager.getEnvironment()` names
 * (fixed for the prod flavor) with `api/` after it. The app keeps its address: [start] makes a CA
 * and a certificate for the app's hosts, serves them over TLS behind a tunnelling proxy on a free
 * port of this machine, and points the JVM at it (`https.proxyHost`/`https.proxyPort` and a
 * PKCS12 `javax.net.ssl.trustStore` holding the CA). Call it before the app builds its first
 * client. Answers come from [ServerState] (what the app sent, per user) and the seed file.
 */
object ApiServer {
    private const val PASSWORD = "apiserver"
    private val hosts = listOf("m.prod.app.example", "*.app.example", "*.prod.app.example",
        "static.example", "files.service.example", "localhost")

    /** Everything the stand-in keeps for the life of the process. */
    @JvmStatic
    val state = ServerState(Seed.load())

    private val routes = Routes().apply {
        ShellEndpoints.register(this)
        TabEndpoints.register(this)
        ContentEndpoints.register(this)
        WealthEndpoints.register(this)
        ServiceEndpoints.register(this)
        CommunityEndpoints.register(this)
        FileHostEndpoints.register(this)
    }

    private var server: MockWebServer? = null

    /** Starts the stand-in once per JVM and returns its port. */
    @JvmStatic
    @Synchronized
    fun start(): Int {
        server?.let { return it.port }
        Logger.getLogger(MockWebServer::class.java.name).level = Level.WARNING
        val ca = HeldCertificate.Builder().certificateAuthority(0).commonName("API server stand-in CA").build()
        val cert = HeldCertificate.Builder().signedBy(ca).commonName(hosts[0])
            .apply { hosts.forEach { addSubjectAlternativeName(it) } }.build()
        val handshake = HandshakeCertificates.Builder().heldCertificate(cert, ca.certificate).build()
        val web = MockWebServer()
        web.dispatcher = object : Dispatcher() {
            // A CONNECT opens the tunnel; TLS starts once it is answered.
            override fun peek() = MockResponse().setSocketPolicy(SocketPolicy.UPGRADE_TO_SSL_AT_END)

            override fun dispatch(request: RecordedRequest): MockResponse =
                if (request.method == "CONNECT") peek() else routes.answer(request, state)
        }
        web.useHttps(handshake.sslSocketFactory(), true)
        // HTTP/1.1 only: the app sends "Connection: close", on which OkHttp drops an HTTP/2 connection once a
        // body's length is read, before this server's separate end-of-stream frame, and a later read fails.
        web.protocols = listOf(Protocol.HTTP_1_1)
        web.start()
        val trust = KeyStore.getInstance("PKCS12").apply {
            load(null, null)
            setCertificateEntry("apiserver-ca", ca.certificate)
        }
        val file = File.createTempFile("apiserver-trust", ".p12").apply { deleteOnExit() }
        FileOutputStream(file).use { trust.store(it, PASSWORD.toCharArray()) }
        System.setProperty("javax.net.ssl.trustStore", file.absolutePath)
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12")
        System.setProperty("javax.net.ssl.trustStorePassword", PASSWORD)
        System.setProperty("https.proxyHost", "127.0.0.1")
        System.setProperty("https.proxyPort", web.port.toString())
        server = web
        log("API server stand-in on 127.0.0.1:${web.port} (proxy for https://${hosts[0]}/)")
        return web.port
    }

    /** The last code sent to [phone] by SMS, or null. */
    @JvmStatic
    fun lastSms(phone: String): String? = state.sms[phone]

    internal fun log(line: String) = System.out.println("[api] $line")
}
