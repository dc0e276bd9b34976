package com.garrotra.mobilepos

import android.os.Looper
import com.garrotra.mobilepos.network.RetrofitClientInstance
import okhttp3.OkHttpClient
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.io.File
import java.net.ServerSocket
import java.util.concurrent.TimeUnit

/**
 * Starts stubs/server (node) once per test JVM on free ports and points the app's base-URL
 * setting (system property mobilepos.base_url) at it, and the network printer's port setting
 * (mobilepos.printer_port) at its printer listener; it is killed when the JVM exits. A URL that
 * is already set (a run that started its own server) is used as it is.
 */
object StubServer {
    /** Where the server's printer listener writes the bytes it receives. */
    fun printerFile() = File(System.getProperty("mobilepos.printer_file"))

    fun url(): String {
        // The host's part: on a device Retrofit hands its callbacks to the main thread. It tells a
        // device from java.vm.name, so the test JVM, which stands in for one, names Android's VM.
        System.setProperty("java.vm.name", "Dalvik")
        return System.getProperty("mobilepos.base_url") ?: synchronized(System::class.java) {
            System.getProperty("mobilepos.base_url") ?: start()
        }
    }

    /** Runs the main looper (and its clock) until the condition holds; server answers arrive meanwhile. */
    fun waitFor(what: String, condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 90_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS)
            if (condition()) return
            Thread.sleep(20)
        }
        throw AssertionError("timed out waiting for $what")
    }

    /**
     * Ends a test's app: destroys its activity, whose screens' coroutines end with it, and waits
     * (bounded) until no server call is in flight. Each test's app runs on the same main looper of
     * the JVM, so work left running would otherwise act on the next test's app.
     */
    fun stop(controller: ActivityController<*>) {
        controller.pause().stop().destroy()
        val calls = (RetrofitClientInstance.retrofit?.callFactory() as? OkHttpClient)?.dispatcher ?: return
        repeat(500) {
            if (calls.runningCallsCount() == 0) return
            Thread.sleep(20)
        }
    }

    private fun freePort() = ServerSocket(0).use { it.localPort }

    private fun start(): String {
        val dir = File("stubs/server")
        val process = ProcessBuilder("node", "server.js").directory(dir).redirectErrorStream(true).apply {
            environment()["PORT"] = freePort().toString()
            environment()["PRINTER_PORT"] = freePort().toString().also { System.setProperty("mobilepos.printer_port", it) }
            environment()["PRINTER_FILE"] = File.createTempFile("mobilepos-printer", ".bin").path.also { System.setProperty("mobilepos.printer_file", it) }
        }.start()
        Runtime.getRuntime().addShutdownHook(Thread { process.destroy(); process.waitFor(5, TimeUnit.SECONDS) })
        val lines = process.inputStream.bufferedReader()
        val url = generateSequence { lines.readLine() }.firstNotNullOfOrNull {
            Regex("stub server: (\\S+)").find(it)?.groupValues?.get(1)
        } ?: error("stubs/server did not start (is `npm ci` done in stubs/server?)")
        Thread { lines.forEachLine { } }.apply { isDaemon = true }.start()
        System.setProperty("mobilepos.base_url", url)
        return url
    }
}
