package com.garrotra.mobilepos

import android.app.ActivityManager
import android.app.Service
import android.content.ComponentName
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController

/**
 * The host's part for services. Robolectric only records what the app asks to start or stop;
 * this does what Android does with it: a service is created at its first start request and gets
 * each request in onStartCommand, one that stopped itself is destroyed (a later request creates
 * it again), one that is asked to stop is destroyed, and a running service is listed by
 * ActivityManager.getRunningServices.
 */
object ServiceHost {
    private val running = LinkedHashMap<String, ServiceController<Service>>()
    private var startId = 0

    /** Delivers the start and stop requests made since the last call; call it while the main looper runs. */
    fun deliver() {
        val app = RuntimeEnvironment.getApplication()
        for ((name, controller) in running.entries.toList()) {
            if (shadowOf(controller.get()).isStoppedBySelf) stop(name)
        }
        // A request that names no class (the Sunmi printer's start names a package and an action)
        // finds no service of the app's, and passes, as on a device without that service.
        generateSequence { shadowOf(app).nextStoppedService }.mapNotNull { it.component }.forEach { stop(it.className) }
        generateSequence { shadowOf(app).nextStartedService }.filter { it.component != null }.forEach { intent ->
            val name = intent.component!!.className
            @Suppress("UNCHECKED_CAST")
            val controller = running.getOrPut(name) { Robolectric.buildService(Class.forName(name) as Class<Service>, intent).create() }
            controller.withIntent(intent).startCommand(0, ++startId)
        }
        shadowOf(app.getSystemService(ActivityManager::class.java)).setServices(running.keys.map {
            ActivityManager.RunningServiceInfo().apply { service = ComponentName(app, it) }
        })
    }

    /** The running instance of [type], if any. */
    fun <T : Service> get(type: Class<T>): T? = running[type.name]?.get()?.let(type::cast)

    private fun stop(name: String) {
        running.remove(name)?.destroy()
    }

    /** Ends every running service, as the end of the app's process does. */
    fun stopAll() = running.keys.toList().forEach(::stop)
}
