package com.brarefen

import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress

/** This machine's web site for the extractor: /page.html has a <video> with a poster, /clip.mp4 its bytes, any other page no video. */
object Site {
    val clip = ByteArray(3000) { (it * 7).toByte() }

    /** Starts it on 127.0.0.1 and returns its base URL; [stop] ends it. */
    fun start(): String {
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { ex ->
            val page = if (ex.requestURI.path == "/page.html") "<title>Clip page</title><video src=\"clip.mp4\" poster=\"poster.jpg\"></video>" else "<title>Words</title>no video"
            val body = if (ex.requestURI.path == "/clip.mp4") clip else "<html><head>$page</body></html>".toByteArray()
            ex.responseHeaders.add("Content-Type", if (body === clip) "video/mp4" else "text/html")
            ex.sendResponseHeaders(200, body.size.toLong())
            ex.responseBody.use { it.write(body) }
        }
        server.start()
        return "http://127.0.0.1:${server.address.port}"
    }

    fun stop() {
        if (::server.isInitialized) server.stop(0)
    }

    private lateinit var server: HttpServer
}
