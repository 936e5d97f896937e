package com.brarefen

import java.io.File

/** Starts stubs/server/server.py on this machine with a copy of its data and points the app at it. */
object StubServer {
    lateinit var data: File

    fun start(): Process {
        data = kotlin.io.path.createTempDirectory("stub-data").toFile()
        File("stubs/server/data").copyRecursively(data, overwrite = true)
        val process = ProcessBuilder("python3", "stubs/server/server.py", "--port", "0", "--data", data.path)
            .redirectError(ProcessBuilder.Redirect.INHERIT).start()
        val port = process.inputStream.bufferedReader().readLine().removePrefix("PORT ").trim()
        System.setProperty("brarefen.server", "http://127.0.0.1:$port")
        return process
    }
}
