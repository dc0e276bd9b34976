package com.garrotra.mobilepos.printer

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.graphics.Bitmap
import android.os.IBinder
import android.os.RemoteException
import android.util.Log
import com.garrotra.mobilepos.model.SiteSetting
import com.garrotra.mobilepos.ui.base.MyApp
import com.garrotra.mobilepos.utils.MyPreferences
import com.garrotra.mobilepos.utils.Validators
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale
import woyou.aidlservice.jiuiv5.IWoyouService

/**
 * Binds to the printer service on construction, but the binder arrives later through
 * onServiceConnected, so calls made straight after construction find no service.
 */
class SunmiPrinter(context: Context) {

    var woyouService: IWoyouService? = null
    var myApp = MyApp.getOurInstance()
    var printBlockBill: SiteSetting? = myApp.findSetting("print_block_bill")

    var connService: ServiceConnection = object : ServiceConnection {
        override fun onServiceDisconnected(name: ComponentName) {
            // Cleared so later calls return early instead of using a dead binder.
            woyouService = null
        }

        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            woyouService = IWoyouService.Stub.asInterface(service)
        }
    }

    private var formatter: DecimalFormat = NumberFormat.getNumberInstance(Locale.US) as DecimalFormat

    private val context: Context

    init {
        this.context = context
        startService(context)
    }

    /**
     * Only call this once after construction; unbinding a connection that is not bound throws
     * IllegalArgumentException.
     */
    fun unBindService(context: Context) {
        context.unbindService(connService)
    }

    /**
     * The package is set because bindService rejects implicit intents on Android 5 and later.
     * startService runs before bindService so the service keeps running when this binding is
     * released.
     */
    private fun startService(context: Context) {
        val intent = Intent()
        intent.setPackage("woyou.aidlservice.jiuiv5")
        intent.action = "woyou.aidlservice.jiuiv5.IWoyouService"
        context.startService(intent)
        context.bindService(intent, connService, Context.BIND_AUTO_CREATE)
    }

    fun openCashDrawer(): Unit {
        AidlUtil.getInstance().openCashDrawer()
    }

    fun CutPaper() {
        if (woyouService == null) {
            Log.e("SUNMI_PRINTER_LOG", "Printer Not Connected")
            return
        }
        try {
            // Feeds four lines before cutting so the cut lands below the last printed text.
            woyouService!!.lineWrap(4, null)
            woyouService!!.cutPaper(null)
        } catch (e: RemoteException) {
            e.printStackTrace()
        }
    }

    
    /**
     * A null bitmap is passed through to the service unchanged. The outer catch handles failures
     * other than RemoteException.
     */
    fun printBitmap(bitmap: Bitmap?) {
        try {
            if (woyouService == null) {
                return
            }

            try {
                woyouService!!.setAlignment(1, null)
                woyouService!!.printBitmap(bitmap, null)
                woyouService!!.lineWrap(2, null)
            } catch (e: RemoteException) {
                e.printStackTrace()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    
    /**
     * Prints through AidlUtil rather than woyouService, so it does not wait on this class's
     * binding. Any exception stops the receipt partway and skips both the print flag and the cut.
     */
    fun printCardReaderReceipt(
        bm: Bitmap?,
        rePrintTitle: String?,
        title: String?,
        header: String?,
        header1: String?,
        headerAlignment: Int,
        actual_amount: String?,
        tip_amount: String?,
        grand_total: String?,
        main_content: String?,
        please: String?,
        final_date: String?,
        footer: String?,
        footer1: String?,
        myPreferences: MyPreferences

    ) {

        try {
            if (bm != null) {
                AidlUtil.getInstance().printBitmap(bm)
            }

            if (!Validators.isNullOrEmpty(header)) {
                AidlUtil.getInstance().printText(
                    header,
                    32,
                    true,
                    false,
                    headerAlignment
                )
            }
            if (!Validators.isNullOrEmpty(header1)) {
                AidlUtil.getInstance().printText(
                    header1,
                    32,
                    true,
                    false,
                    headerAlignment
                )
            }

            if (!Validators.isNullOrEmpty(rePrintTitle)) {
                AidlUtil.getInstance().printText(
                    rePrintTitle,
                    40,
                    true,
                    false,
                    1
                )
            }

            AidlUtil.getInstance().printText(title, 40, true, false, 1)

            AidlUtil.getInstance().printText("--------------------------------", 24,true,false,1)
            // The subtotal and tip lines print only when a tip is given; otherwise the grand total
            // stands alone.
            if (!(Validators.isNullOrEmpty(tip_amount))) {
                AidlUtil.getInstance().printText(actual_amount, 36, true, false, 1)
                AidlUtil.getInstance().printText(tip_amount, 36, true, false, 1)
            }

            AidlUtil.getInstance().printText(grand_total, 52, true, false,1)
            AidlUtil.getInstance().printText(main_content, 26, true, false,0)
            AidlUtil.getInstance().printText(please, 26, true, false,1)
            AidlUtil.getInstance().printText(final_date, 26, true, false, 0)
            AidlUtil.getInstance().printText("--------------------------------", 24,true,false,1)
            AidlUtil.getInstance().printText(footer, 32, true, false,1)
            AidlUtil.getInstance().printText(footer1, 32, true, false,1)
            // Saved only after every line printed without throwing.
            setPrint(myPreferences, true)
            AidlUtil.getInstance().CutPaper()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun setPrint(myPreferences: MyPreferences, toPrint: Boolean) {
        myPreferences.saveIsPrintBill(toPrint)
    }

    
    fun printMotoReceipt(
        bm: Bitmap?,
        title: String?,
        header: String?,
        headerAlignment: Int,
        amount: String,
        main_content: String,
        date_final: String?,
        please: String?,
        footer: String?,
        footer1: String?,
        myPreferences: MyPreferences
    ) {
        try {
            if (bm != null) {
                AidlUtil.getInstance().printBitmap(bm)
            }
            // Unlike the card reader receipt, the header prints even when null or empty.
            AidlUtil.getInstance().printText(header, 32, true, false,headerAlignment)
            AidlUtil.getInstance().printText(title, 40, true, false, 1)
            AidlUtil.getInstance().printText(
                "--------------------------------",
                30,
                false,
                false,
                1
            )
            // Strip the pound sign and line breaks so the amount can be printed with a currency code
            val totalCost: String =
                amount.replace("\u00A3", "").replace("\n", "")

            // For example, "£12.50\n" becomes "12.50 GBP".
            val toPrintTotal = "$totalCost" + " GBP"

            AidlUtil.getInstance().printText(toPrintTotal, 52, true, false,1)
            // For example, "Card :1234" becomes "Card: 1234".
            AidlUtil.getInstance().printText(main_content.replace(" :", ": "), 22, true, false, 0)
            AidlUtil.getInstance().printText(date_final, 26, true, false,1)
            AidlUtil.getInstance().printText(please, 26, true, false,1)
            AidlUtil.getInstance().printText("--------------------------------", 24,true,false,1)
            AidlUtil.getInstance().printText(footer, 32, true, false,1)
            AidlUtil.getInstance().printText(footer1, 32, true, false,1)
            setPrint(myPreferences = myPreferences, true)
            AidlUtil.getInstance().CutPaper()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
