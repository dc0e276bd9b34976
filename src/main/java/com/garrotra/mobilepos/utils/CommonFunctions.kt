package com.garrotra.mobilepos.utils

import android.app.Activity
import android.content.Context
import android.os.Environment
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ProgressBar
import androidx.appcompat.app.AlertDialog
import java.io.File
import java.util.Date
import kotlin.math.roundToLong

/**
 * Date, payment-status and small UI helpers that screens, printers and services share. Dates are
 * read and written in the device's default time zone and locale, as the extensions in
 * Extensions.kt do.
 */
object CommonFunctions {

    /**
     * Reformats a date text from inFormat to outFormat. Null or blank text gives "", text that does
     * not match inFormat is returned as it is.
     */
    @JvmStatic
    fun formatUnknownDateTime(date: String?, inFormat: String, outFormat: String): String {
        if (Validators.isNullOrEmpty(date)) return ""
        val parsed = date!!.convertToDate(inFormat) ?: return date
        return formatMiliToDesireFormat(parsed.time, outFormat)
    }

    /**
     * Formats the instant ms (milliseconds since the epoch) with format.
     */
    @JvmStatic
    fun formatMiliToDesireFormat(ms: Long, format: String): String = format.convertMsToDesiredFormat(ms)!!

    @JvmStatic
    fun convertMsToDesiredFormat(ms: Long, format: String): String = formatMiliToDesireFormat(ms, format)

    @JvmStatic
    fun getCurrentTimeFormatted(format: String): String = formatMiliToDesireFormat(System.currentTimeMillis(), format)

    /**
     * Parses date with format. Text that does not parse gives the epoch (time 0), so it sorts
     * before every real date.
     */
    @JvmStatic
    fun convertStringDateToDate(date: String?, format: String): Date = convertToDate(date, format) ?: Date(0)

    /**
     * Parses date with format; null when it is missing or does not parse.
     */
    @JvmStatic
    fun convertToDate(date: String?, format: String): Date? = date?.convertToDate(format)

    /**
     * A 24-hour time ("HH:mm:ss" or "HH:mm") as "hh:mm a"; any other text is returned unchanged.
     */
    @JvmStatic
    fun convertTimeFormat(time: String?): String {
        if (Validators.isNullOrEmpty(time)) return ""
        for (format in listOf("HH:mm:ss", "HH:mm")) {
            val parsed = convertToDate(time, format) ?: continue
            return formatMiliToDesireFormat(parsed.time, "hh:mm a")
        }
        return time!!
    }

    /**
     * Payment state of an order or split, compared in whole pence: 1 paid in full, 0 part paid,
     * -1 nothing paid.
     */
    @JvmStatic
    fun orderPaymentStatus(total: Float, paid: Float): Int {
        val totalPence = (total * 100).roundToLong()
        val paidPence = (paid * 100).roundToLong()
        return when {
            paidPence <= 0 -> -1
            paidPence >= totalPence -> 1
            else -> 0
        }
    }

    /**
     * The heading of an online order's type code: 1 delivery, 2 collection, no heading otherwise.
     */
    @JvmStatic
    fun getOnlineOrderType(type: Int): String = when (type) {
        1 -> "DELIVERY"
        2 -> "COLLECTION"
        else -> ""
    }

    @JvmStatic
    fun getOrderType(type: Int): String = getOnlineOrderType(type)

    /**
     * Blocks the calling thread for ms milliseconds, e.g. to let a printer connection settle.
     */
    @JvmStatic
    fun functionThatDelay(ms: Long) {
        try {
            Thread.sleep(ms)
        } catch (e: InterruptedException) {
            Thread.currentThread().interrupt()
        }
    }

    /**
     * A spinner dialog that only code can close; null without an activity.
     */
    @JvmStatic
    fun customProgressDialog(activity: Activity?): AlertDialog? {
        if (activity == null) return null
        return AlertDialog.Builder(activity)
            .setView(ProgressBar(activity))
            .setCancelable(false)
            .create()
    }

    @JvmStatic
    fun hideKeyboard(activity: Activity?, view: View) {
        val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        imm?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Writes data to fileName in the public Downloads folder, replacing an older file of that
     * name. A failure is logged and otherwise ignored.
     */
    @JvmStatic
    fun writeToDownloadFile(data: String, fileName: String) {
        try {
            val dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
            dir.mkdirs()
            File(dir, fileName).writeText(data)
        } catch (e: Exception) {
            LogUtils.e("writeToDownloadFile", e.message)
        }
    }
}
