/*
 * Places a TCP relay between the app and stubs/server by giving its URL as the restaurant_website
 * site setting. Each test waits until the socket service is connected through it, then closes the
 * relay to drop the connection. One test checks the snackbar notice and the connection dialog, and
 * that a tap on the new-order card brings the dialog back without its cancel button. The other
 * drops the connection with the activity stopped, checks that no uncaught exception reaches the
 * thread handler, and checks that the notice shows once the activity resumes. stopApp ends the
 * services, then the app.
 */
package com.garrotra.mobilepos.service

import android.os.Looper
import android.view.View
import android.widget.TextView
import com.garrotra.mobilepos.R
import com.garrotra.mobilepos.ServiceHost
import com.garrotra.mobilepos.StubServer
import com.garrotra.mobilepos.model.Admin
import com.garrotra.mobilepos.model.Business
import com.garrotra.mobilepos.model.SiteSetting
import com.garrotra.mobilepos.model.User
import com.garrotra.mobilepos.ui.MainActivity
import com.garrotra.mobilepos.ui.base.MyApp
import io.socket.thread.EventThread
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import java.io.Closeable
import java.net.ServerSocket
import java.net.Socket
import java.net.URI
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.concurrent.thread

/** The notice that the order sync connection is down, when the network between the app and the site's host drops. */
@RunWith(RobolectricTestRunner::class)
class SocketDisconnectTest {
    private lateinit var controller: ActivityController<MainActivity>

    /** A TCP relay to stubs/server that the test cuts, as a dropped network does. */
    private class Relay(target: URI) : Closeable {
        // Port 0 takes a free port; url is built from it.
        private val listener = ServerSocket(0)
        // Both ends of each piped pair are kept, so close() cuts connections already made, not
        // only new ones. The accept thread adds to it while close() iterates it.
        private val open = CopyOnWriteArrayList<Socket>()
        val url = "http://127.0.0.1:${listener.localPort}/"

        init {
            thread(isDaemon = true) {
                while (true) {
                    // accept() throws once the listener is closed; runCatching turns that into
                    // null, which ends the loop.
                    val app = runCatching { listener.accept() }.getOrNull() ?: break
                    // Opens a new upstream connection for each accepted one.
                    val server = Socket(target.host, target.port)
                    open += listOf(app, server)
                    pipe(app, server)
                    pipe(server, app)
                }
            }
        }

        // One daemon thread per direction. When a copy ends, the other socket is closed, so the
        // far side sees the drop too.
        private fun pipe(from: Socket, to: Socket) = thread(isDaemon = true) {
            runCatching { from.getInputStream().copyTo(to.getOutputStream()) }
            runCatching { to.close() }
        }

        override fun close() {
            // The listener is closed first, so nothing new connects while the open sockets are
            // cut.
            listener.close()
            open.forEach { runCatching { it.close() } }
        }
    }

    /**
     * Hands pending service requests to the host on each turn, so the service keeps working while
     * the test waits.
     */
    private fun waitFor(what: String, condition: () -> Boolean) = StubServer.waitFor(what) { ServiceHost.deliver(); condition() }

    @After
    fun stopApp() {
        ServiceHost.stopAll()
        StubServer.stop(controller)
    }

    /**
     * The snackbar's text, or null when there is none or it is not shown.
     */
    private fun notice() = controller.get().findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.takeIf { it.isShown }?.text?.toString()

    /** Starts the app on the dashboard, signed in, with the site's host reached through [relay], and waits until it is connected. */
    private fun startConnectedThrough(relay: Relay) {
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val app = MyApp.ourInstance
        app.myPreferences.saveLoggedInAdmin(Admin(selected_business = Business(id = "1", name = "Stub Bistro")))
        app.myPreferences.saveBusinessId("1")
        app.myPreferences.saveLoggedInUser(User(id = "1", username = "manager"))
        // The socket service connects to this address, so its traffic passes through the relay.
        app.appDatabase.siteSettingDao().insertMultiple(listOf(SiteSetting(key = "restaurant_website", value = relay.url)))
        controller.get().navController.navigate(R.id.dashboard)
        waitFor("the socket service's connection") { ServiceHost.get(SocketIoForegroundService::class.java)?.socket?.connected() == true }
        waitFor("the notice gone once connected") { notice() == null }
    }

    @Test
    fun aDroppedConnectionShowsTheNoticeAndANewOrderTapAsksForARestart() {
        val relay = Relay(URI(StubServer.url()))
        startConnectedThrough(relay)
        val activity = controller.get()
        val app = MyApp.ourInstance
        // Only a shown dialog with a dialogTitle view counts, which is the app's own connection
        // dialog.
        fun dialog() = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && it.findViewById<View>(R.id.dialogTitle) != null }

        relay.close()
        waitFor("the connection error") { dialog() != null }
        assertEquals(app.getString(R.string.sync_error_msg), notice())
        assertEquals(app.getString(R.string.connection_error), dialog()!!.findViewById<TextView>(R.id.dialogTitle).text.toString())
        assertTrue("server. Orders" in dialog()!!.findViewById<TextView>(R.id.dialogMessage).text)
        // The cancel button closes the dialog, as the next line checks.
        dialog()!!.findViewById<View>(R.id.cancelButton).performClick()
        assertEquals(null, dialog())

        // Starting a new order checks the connection first: the service answers with the error, without its cancel button.
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS)
        activity.findViewById<View>(R.id.cardView1).performClick()
        waitFor("the connection error again") { dialog() != null }
        assertEquals(View.GONE, dialog()!!.findViewById<View>(R.id.cancelButton).visibility)
    }

    @Test
    fun aDropWhileTheAppIsInTheBackgroundDoesNotStopItAndTheNoticeShowsOnReturn() {
        // A coroutine's uncaught exception goes to the thread's handler, which on a device ends the app; here it is recorded.
        val crashes = CopyOnWriteArrayList<Throwable>()
        // The old handler is kept so that finally can put it back for the next tests.
        val handler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { _, e -> crashes += e }
        try {
            val relay = Relay(URI(StubServer.url()))
            startConnectedThrough(relay)
            // Paused and stopped but not destroyed: the service keeps running.
            controller.pause().stop() // in the background: no current activity
            relay.close()
            waitFor("the drop") { ServiceHost.get(SocketIoForegroundService::class.java)?.socket?.connected() == false }
            // The socket's listeners run on its event thread; a task queued there now runs once they are done.
            val handled = AtomicBoolean()
            // Queued behind the drop's listeners on the event thread, so it is set only once they
            // have finished.
            EventThread.nextTick { handled.set(true) }
            waitFor("the drop's listeners") { handled.get() }
            // Runs whatever the listeners posted to the main looper before the crash check.
            shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS)
            assertEquals(emptyList<Throwable>(), crashes)

            // Coming back to the foreground is what should show the notice.
            controller.restart().resume()
            waitFor("the notice on return") { notice() == MyApp.ourInstance.getString(R.string.sync_error_msg) }
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(handler)
        }
    }
}
