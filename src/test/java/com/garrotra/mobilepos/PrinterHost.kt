package com.garrotra.mobilepos

import android.content.ComponentName
import android.content.Intent
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import woyou.aidlservice.jiuiv5.PrinterService

/**
 * The host's part for the built-in printer of a Sunmi device: its printer service (the stand-in
 * in stubs/src) answers the service's bind intent, as it does on such a device.
 */
object PrinterHost {
    fun registerSunmiPrinterService() {
        val intent = Intent().setPackage("woyou.aidlservice.jiuiv5").setAction("woyou.aidlservice.jiuiv5.IWoyouService")
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindServiceForIntent(
            intent, ComponentName("woyou.aidlservice.jiuiv5", PrinterService::class.java.name), PrinterService().onBind(intent)
        )
    }
}
