/*
 * Drives a printer service bound over AIDL and shared through getInstance. connectPrinterService
 * starts and binds the service, and connService stores the binder proxy in woyouService when the
 * connection arrives and clears it on disconnect. Binding is asynchronous, so every print, cut or
 * drawer call first checks that field and does nothing while it is null. Text printing sends raw
 * ESC bytes for bold and underline, then sets alignment, prints the text and feeds a line. A
 * RemoteException from the service is printed and never rethrown.
 */
package com.garrotra.mobilepos.printer

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.graphics.Bitmap
import android.os.IBinder
import android.os.RemoteException
import android.util.Log

import woyou.aidlservice.jiuiv5.ICallback
import woyou.aidlservice.jiuiv5.IWoyouService

class AidlUtil {
    private var woyouService: IWoyouService? = null
    private val SERVICE_PACKAGE = "woyou.aidlservice.jiuiv5"
    private val SERVICE_ACTION = "woyou.aidlservice.jiuiv5.IWoyouService"
    /**
     * Both calls use the application context, so the binding is not tied to the passed activity.
     * isConnect stays false until onServiceConnected runs.
     */
    fun connectPrinterService(context: Activity) {
        val intent = Intent()
        intent.setPackage(SERVICE_PACKAGE)
        intent.action = SERVICE_ACTION
        context.applicationContext.startService(intent)
        context.applicationContext.bindService(
            intent, connService, Context.BIND_AUTO_CREATE
        )
    }

    fun isConnect(): Boolean {
        return woyouService != null
    }

    fun CutPaper() {
        if (woyouService == null) {
            Log.e("SUNMI_PRINTER_LOG", "Printer Not Connected")
            return
        }
        try {
            // Four line feeds are sent before the cut.
            woyouService!!.lineWrap(4, null)
            woyouService!!.cutPaper(null)
        } catch (e: RemoteException) {
            e.printStackTrace()
        }
    }

    fun printText(
        content: String?,
        size: Int,
        isBold: Boolean,
        isUnderLine: Boolean,
        alligment: Int
    ) {
        if (woyouService == null) {
            Log.e("PRINTER_NOT_CONNECT", "PRINTER DISCONNECTED")
            return
        }
        try {
            // Bold and underline are each sent on every call, whether on or off, so a style left
            // by an earlier call does not carry into this text.
            if (isBold) woyouService!!.sendRAWData(
                ESCUtil.boldOn(), null
            ) else woyouService!!.sendRAWData(
                ESCUtil.boldOff(), null
            )
            if (isUnderLine) woyouService!!.sendRAWData(
                ESCUtil.underlineWithOneDotWidthOn(), null
            ) else woyouService!!.sendRAWData(
                ESCUtil.underlineOff(), null
            )
            woyouService!!.setAlignment(alligment, null)
            // The Int size is widened, so 30 prints at 30.0f, the same as Size.SIZE0.
            woyouService!!.printTextWithFont(content, null, size.toFloat(), null)
            // A single line feed after each call puts consecutive texts on separate lines.
            woyouService!!.lineWrap(1, null)
        } catch (e: RemoteException) {
            e.printStackTrace()
        }
    }

    /**
     * Float overload that takes the Size constants directly and otherwise matches the Int version.
     */
    fun printText(
        content: String?,
        size: Float,
        isBold: Boolean,
        isUnderLine: Boolean,
        alligment: Int
    ) {
        if (woyouService == null) {
            Log.e("PRINTER_NOT_CONNECT", "PRINTER DISCONNECTED")
            return
        }
        try {
            if (isBold) woyouService!!.sendRAWData(
                ESCUtil.boldOn(), null
            ) else woyouService!!.sendRAWData(
                ESCUtil.boldOff(), null
            )
            if (isUnderLine) woyouService!!.sendRAWData(
                ESCUtil.underlineWithOneDotWidthOn(), null
            ) else woyouService!!.sendRAWData(
                ESCUtil.underlineOff(), null
            )
            woyouService!!.setAlignment(alligment, null)
            woyouService!!.printTextWithFont(content, null, size, null)
            woyouService!!.lineWrap(1, null)
        } catch (e: RemoteException) {
            e.printStackTrace()
        }
    }

    fun openCashDrawer() {
        if (woyouService == null) {
            Log.e("SUNMI_PRINTER_LOG", "Printer Not Connected")
            return
        }
        try {
            // Every callback method is empty, so the outcome of opening the drawer is never
            // reported to the caller.
            woyouService!!.openDrawer(object : ICallback {
                override fun onRunResult(isSuccess: Boolean) {}
                override fun onReturnString(result: String) {}
                override fun onRaiseException(code: Int, msg: String) {}
                override fun asBinder(): IBinder? { return null }
                override fun onPrintResult(code: Int, msg: String) {}
            })
        } catch (e: RemoteException) {
            e.printStackTrace()
        }
    }

    /**
     * Font sizes for printText.
     */
    object Size {
        const val SIZE0 = 30.0f
        const val SIZE1 = 40.0f
        const val SIZE2 = 50.0f
        const val SIZE3 = 60.0f
        const val SIZE4 = 70.0f
        const val SIZE5 = 80.0f
    }

    /**
     * Values passed to setAlignment.
     */
    object Alignment {
        const val LEFT = 0
        const val CENTER = 1
        const val RIGHT = 2
    }

    private val connService: ServiceConnection = object : ServiceConnection {
        override fun onServiceDisconnected(name: ComponentName) {
            // Clearing the field makes later calls log and return instead of using a dead binder.
            woyouService = null
        }

        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            woyouService = IWoyouService.Stub.asInterface(service)
        }
    }

    companion object {
        private val mAidlUtil = AidlUtil()
        fun getInstance(): AidlUtil = mAidlUtil
    }

    /**
     * Unlike the other methods, this one returns without logging when the printer is unbound. The
     * outer catch also absorbs any non-remote exception.
     */
    fun printBitmap(bitmap: Bitmap?) {
        try {
            if (woyouService == null) return
            try {
                // The image is centered, then followed by two line feeds.
                woyouService!!.setAlignment(Alignment.CENTER, null)
                woyouService!!.printBitmap(bitmap, null)
                woyouService!!.lineWrap(2, null)
            } catch (e: RemoteException) {
                e.printStackTrace()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
