/*
 * Runs NetworkInterceptor in a bare OkHttp client against an in-process HttpServer. For each call
 * the server records three request headers, then answers with new token headers: admin ones when
 * the query holds request_for=admin, staff ones otherwise. Tests either store tokens in MyApp's
 * preferences or let them come from earlier answers, then check the recorded headers in call
 * order.
 */
package com.garrotra.mobilepos.network

import com.garrotra.mobilepos.ui.base.MyApp
import com.sun.net.httpserver.HttpServer
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.InetSocketAddress

/** The headers that NetworkInterceptor sends to a local server, and the tokens it keeps from the answers. */
@RunWith(RobolectricTestRunner::class)
class NetworkInterceptorTest {
    /**
     * One map per request, in the order the synchronous calls ran, with null for a header that was
     * not sent.
     */
    private val seen = mutableListOf<Map<String, String?>>()
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { exchange ->
            val h = exchange.requestHeaders
            seen += listOf("x-token", "x-refresh-token", "business-id").associateWith { h.getFirst(it) }
            // The answer depends on the query, so a test can tell which kind of call stored which
            // token.
            val admin = exchange.requestURI.query.orEmpty().contains("request_for=admin")
            exchange.responseHeaders.add("x-token", if (admin) "admin-new" else "user-new")
            exchange.responseHeaders.add("x-refresh-token", "refresh-new")
            // A length of -1 sends the headers with no body.
            exchange.sendResponseHeaders(200, -1)
            exchange.close()
        }
        start()
    }
    private val client = OkHttpClient.Builder().addInterceptor(NetworkInterceptor()).build()
    /**
     * The preference store the interceptor reads its tokens from and saves them to.
     */
    private val prefs = MyApp.ourInstance.myPreferences

    private fun call(path: String) {
        client.newCall(Request.Builder().url("http://127.0.0.1:${server.address.port}/$path").build()).execute().close()
    }

    @After
    fun stop() = server.stop(0)

    @Test
    fun adminCallsCarryTheAdminTokensAndOthersTheStaffTokens() {
        prefs.saveAdminTokens("admin-1", "admin-r1")
        prefs.saveUserTokens("user-1", null)

        call("epos/businesses/?request_for=admin")
        call("epos/orders")

        assertEquals("admin-1", seen[0]["x-token"])
        assertEquals("admin-r1", seen[0]["x-refresh-token"])
        assertEquals("user-1", seen[1]["x-token"])
        assertNull(seen[1]["x-refresh-token"])
    }

    @Test
    fun tokensFromAnAnswerAreSentWithTheNextCallOfTheSameKind() {
        // Nothing is stored before the first call, so it carries no x-token. Its answer stores
        // admin-new. Call two's answer stores user-new, which call three then sends. Call four
        // sends admin-new from call one.
        call("epos/login/?request_for=admin")
        call("epos/orders")
        call("epos/orders")
        call("epos/businesses/?request_for=admin")

        assertNull(seen[0]["x-token"])
        assertEquals("user-new", seen[2]["x-token"])
        assertEquals("refresh-new", seen[2]["x-refresh-token"])
        assertEquals("admin-new", seen[3]["x-token"])
    }
}
