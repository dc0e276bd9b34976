/*
 * Shared top-level helpers for the point-of-sale app: constant keys, request codes, order-type
 * codes and date patterns; string and date conversions built on SimpleDateFormat with the device
 * default locale; and dialog builders. Each dialog builder inflates a layout, hides any title,
 * text or button whose string is empty, and either just dismisses or hands button clicks to caller
 * lambdas before or after dismissing. The date helpers do not share a format object, so a string
 * must be parsed with the same pattern that produced it. Many keys are declared var rather than
 * const, so any code may reassign them and every later comparison uses the current value.
 */
package com.garrotra.mobilepos.utils

import android.animation.Animator
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Rect
import android.location.Location
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.InputType
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.garrotra.mobilepos.R
import com.garrotra.mobilepos.data.model.DateHeader
import com.garrotra.mobilepos.data.model.OnlineReservation
import com.garrotra.mobilepos.data.model.Reservation
import com.garrotra.mobilepos.data.model.Table
import com.garrotra.mobilepos.interface_.DialogDismissListener
import com.garrotra.mobilepos.model.SiteSetting
import com.garrotra.mobilepos.ui.base.MyApp
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

const val PERMISSION_CODE_LOCATION = 99
const val PORT = 1995

const val CODE_ADMIN_LOGOUT = 6


const val ORDER_OBJECT = "order_object"
const val QUANTITY_MODIFIED_ADD = "quantity_modified_add"
const val QUANTITY_MODIFIED_MINUS = "quantity_modified_minus"
/**
 * These payment-channel keys are mutable top-level properties. A comparison such as mode ==
 * INTERNET matches whatever value the property holds at that moment, not a fixed literal.
 */
var STRIPEBLUETOOTH = "stripebluetooth"
var POSBLUETOOTH = "posbluetooth"
var INTERNET = "internet"
var TAPTOPAY = "TAPTOPAY"

var DECLINED = "Declined"
var APPROVED = "Approved"
var EXTERNAL_CARD_READER_PAYMENT = "external_card_reader_payment"

var DEL_TIMEFORMAT = "yyyy-MM-dd"

val DISCOUNT_ = "discount_"
val GRATITUDE = "gratitude_"
val SERVICE_CHARGE = "service_charge_"

/**
 * Order types are numeric strings from "1" to "6". Compare them with string equality; an Int such
 * as 1 never equals DINE_IN.
 */
val DINE_IN = "1"
val COLLECTION = "2"
val DELIVERY = "3"
val BAR = "4"
val WAITING = "5"
val ONLINE_ORDER = "6"

/**
 * These are SimpleDateFormat patterns. HHMMA_ and EEEyyyy pair 24-hour HH with the a marker, so
 * 14:30 prints as "14:30 PM". HHMMA further down uses 12-hour hh and prints the same time as
 * "02:30 PM".
 */
val yyyyMMdd = "yyyy-MM-dd"
val yyyyMMddHHMMSS = "yyyy-MM-dd HH:mm:ss"
val ddmmyyyHHMM = "dd/MM/yyyy , HH:mm"
val ddEEEyyyy = "dd MMMM, yyyy"
val EEEyyyy = "EEEE dd MMMM yyyy . HH:mm a"
val EEEddmmmmyyy = "EEEE dd MMMM yyyy"
val HHMMA_ = "HH:mm a"
val dd = "dd"
val ddEEEyyyyHHMM = "dd MMMM yyyy, HH:mm a"
val ddMMyyyy = "dd-MM-yyyy"
val dd_MM_yyyy = "dd/MM/yyyy"
val MMMDD = "MMM dd"
val yyyy = "yyyy"

var ISFROMUBSIDIWALLET = "isFromGarrotraWallet"
var TODAY_CLICKED = "today_clicked"
var YESTERDAY_CLICKED = "yesterday_clicked"
var DAY_BEFORE_YESTERDAY_CLICKED = "day_before_yesterday_clicked"
var _2_DAY_BEFORE_YESTERDAY_CLICKED = "_2_day_before_yesterday_clicked"


/**
 * The literal text "null" is treated like a null reference. Both "null" and null give "", while
 * "abc" comes back unchanged.
 */
fun String?.toNonNullString(): String {
    return if (this != null && this != "null") this else ""
}

/**
 * The result is true whenever activeNetworkInfo reports any active network. Whether that network
 * is actually connected, or reaches the internet, is not checked.
 */
fun Context.isNetworkConnected(): Boolean {
    val cm = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val ni = cm.activeNetworkInfo
    return ni != null
}


fun Context.showCustomToast(msg: String) {
    Toast.makeText(
        this,
        msg,
        Toast.LENGTH_LONG
    ).show()
}


fun showCustomToast(msg: String,context: Context) {
    Toast.makeText(
        context,
        msg,
        Toast.LENGTH_LONG
    ).show()
}


/**
 * The context is cast to Activity so that isFinishing can be checked. A non-Activity context makes
 * the cast throw ClassCastException, which is caught and printed, so no toast appears. A null
 * context or a finishing activity also shows nothing.
 */
fun makeSnackToast(activity: Context?, message: String?) {
    try {
        if (activity != null && !((activity as Activity).isFinishing)) {
            Toast.makeText(
                activity,
                message,
                Toast.LENGTH_LONG
            ).show()

        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * The loop walks the string one character at a time and appends a space after each one. For
 * example "abc" becomes "a b c " with a trailing space, and "" stays "".
 */
fun String.stringAppender(): String {
    val builder = StringBuilder()
    for (string in this) {
        builder.append(string).append(" ")
    }
    return builder.toString()
}


var CODE_DATA_RECEIVE = 101
var CODE_REFRESH = 5
var IS_FROM_UPLOAD_FAILED_ORDER = "IS_FROM_UPLOAD_FAILED_ORDER"

val CARD_READER_PAYMENT_SUCCESS = 9001


var PAYMENT_WEBVIEW_CARDREADER = 14
var PAYMENT_MPOS_CARDREADER = 15

var PERMISSION_CODE_STORAGE = 100

var DATE_FORMAT = "yyyy-MM-dd"
var PHP_DATE_TIME_FORMAT = "yyyy-MM-dd HH:mm:ss"
var PHP_DATE_TIME_FORMAT_ZULU = "yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'"
var PHP_DATE_TIME_FORMAT_ZULU_SHORT = "yyyy-MM-dd'T'hhmmssZ"
var HHMMA = "hh:mm a"
var DDMMYYYY = "dd/MM/yyyy"
var DD_MM_YYYY = "dd-MM-yyyy"
var YYYY_MM_DD = "yyyy-MM-dd"
var DDMMYYYYHHMMA = "dd/MM/yyyy hh:mm a"

var NET_UPDATE = "net_update"
var NOTIFICATION = "notification"
var PUSH_NOTIFICATION = "push_notification"
var BOOKING_AUTO_UPDATE = "BOOKING_AUTO_UPDATE"
var PAYMENT_NOTIFICATION = "payment_link_notification"
var EPOS_PUSH_NOTIFICATION = "epos_push_notification"
var EPOS_NEW_ORDER = "epos_new_order"
var BOOK_TABLE_SUCCESS = "book_table_success"
var FAILED_ORDER_RECEIVER = "failed_order_receiver"
var FAILED_ORDER_COUNT = "failed_order_count"
var DELETE_ORDER_SUCCESS = "delete_order_success"
var SUCCESS_MESSAGE = "success_message"
var IS_FROM_ERROR = "is_from_error"
var _ORDER_ID = "_order_id"
var EPOS_CART_UPDATE = "cart_update"
var EPOS_ORDER_TYPE_CLICK = "order_type_click"
var EPOS_ORDER_UPDATE = "single_order_upload"
var EPOS_ORDER_COUNT_UPDATE = "epos_order_count_update"
var RESERVATION_UPLOAD_UPDATE = "single_reservation_upload"
var VOUCHER_UPLOAD_UPDATE = "single_voucher_upload"
var ORDER_STATUS_CHANGE = "order_status_change"
var CARD_READER_MESSAGE = "card_reader_status"
var DOWNLOAD_PROGRESS = "download_progress"
var PROGRESS = "progress"
var LOGIN_UPDATE = "login_update"
var FRAGMENT_CHANGE = "fragment_changed"
var CODE_IMAGE_PICKER = 15
var KP_80 = "kp-80"
var KP80 = "kp80"
var PRINTORDEREPOS = "printOrderEpos"
var PRINTORDER = "printorder"
var PRINTMOTORECEIPT = "printMotoReceipt"
var PRINTCARDREADERRECEIPT = "printCardReaderReceipt"
var PRINTORDEREPOSNEW = "printOrderEposNew"

var AUTO_ACCEPT = "auto_accept"
var BOOKING_ID = "booking_id"
var PREPARATION_TIME = "preparation_time"
var BUSINESS_EVENING_END_TIME = "business_evening_end_time"
var IS_ORDER_RESET_AUTO = "is_order_reset_auto"
var currencySymbol = "£"

/**
 * String.format uses the default locale here. 3.456f gives "3.46", but in a comma-decimal locale
 * it gives "3,46".
 */
fun Float.format2Digit(): String {
    return String.format("%.2f", this)
}

fun Date.toAny(desireFormat: String = com.garrotra.mobilepos.utils.yyyyMMdd): String {
    val outputFormat: DateFormat = SimpleDateFormat(
        desireFormat, Locale.getDefault()
    )
    return outputFormat.format(this)
}

/**
 * Kotlin prefers an overload that needs no default arguments, so a bare date.toAny() resolves here
 * and returns a Pair. The first element is the weekday, day, month name and year from
 * EEEddmmmmyyy; the second is the time from HHMMA_. To get a String, pass a pattern.
 */
fun Date.toAny(): Pair<String, String> {
    return Pair(
        SimpleDateFormat(com.garrotra.mobilepos.utils.EEEddmmmmyyy, Locale.getDefault()).format(this)
            .toNonNullString(),
        SimpleDateFormat(com.garrotra.mobilepos.utils.HHMMA_, Locale.getDefault()).format(this)
            .toNonNullString()
    )
}

/**
 * If parsing fails, the ParseException is printed and the current date and time is returned in its
 * place. A malformed string therefore silently becomes "now".
 */
fun String.toCal(inputFormat: String = com.garrotra.mobilepos.utils.yyyyMMdd): Date {
    val format: DateFormat = SimpleDateFormat(inputFormat, Locale.getDefault())
    var formattedDate = Date()
    try {
        formattedDate = format.parse(this)
    } catch (e: ParseException) {
        e.printStackTrace()
    }
    return formattedDate
}


val SPLIT_ = "split_"
val SEND_ORDER_ = "send_order_"
val PRINT_ORDER_ = "print_order_"


fun Date.getDateLabel(pattern: String = "dd-MM-yyyy"): String {
    val formatter = SimpleDateFormat(pattern, Locale.getDefault())
    val date = this
    val today = Calendar.getInstance()
    val calendar = Calendar.getInstance().apply { time = date }

    // The branch order matters because apply changes the same today Calendar in place. The first
    // test uses today itself. The second moves today back one day to yesterday. The third moves it
    // forward two days from there, so it tests tomorrow.
    return when {
        isSameDay(calendar, today) -> "Today"
        isSameDay(calendar, today.apply { add(Calendar.DAY_OF_YEAR, -1) }) -> "Yesterday"
        isSameDay(calendar, today.apply { add(Calendar.DAY_OF_YEAR, 2) }) -> "Tomorrow"
        else -> formatter.format(date)
    }
}

fun String.getDateLabelUsingStringDate(pattern: String = "dd-MM-yyyy"): String {
    val formatter = SimpleDateFormat(pattern, Locale.getDefault())
    // The ?: return covers only a null result. Unparseable text makes parse throw ParseException,
    // which this function does not catch. A date that is not today, yesterday or tomorrow is
    // reformatted with the same pattern.
    val date = formatter.parse(this) ?: return this
    val today = Calendar.getInstance()

    val calendar = Calendar.getInstance().apply { time = date }

    return when {
        isSameDay(calendar, today) -> "Today"
        // Because apply mutates today, this branch tests today minus one day. The next branch then
        // adds two days, which gives tomorrow.
        isSameDay(calendar, today.apply { add(Calendar.DAY_OF_YEAR, -1) }) -> "Yesterday"
        isSameDay(calendar, today.apply { add(Calendar.DAY_OF_YEAR, 2) }) -> "Tomorrow"
        else -> formatter.format(date)
    }
}

/**
 * Only year and day of year are compared, so the time of day is ignored. 23:59 and 00:01 on the
 * same calendar day count as the same day.
 */
private fun isSameDay(cal1: Calendar, cal2: Calendar): Boolean {
    return cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR) &&
            cal1.get(Calendar.DAY_OF_YEAR) == cal2.get(Calendar.DAY_OF_YEAR)
}

/**
 * Unlike toCal, any failure here returns null rather than the current time. The default pattern is
 * the quoted-T, quoted-Z form with six S digits.
 */
fun String.convertToDate(dateFormat: String = PHP_DATE_TIME_FORMAT_ZULU): Date? {
    var outputDate: Date? = null
    try {
        val outputFormat: DateFormat = SimpleDateFormat(
            dateFormat, Locale.getDefault()
        )
        outputDate = outputFormat.parse(this)
    } catch (e: java.lang.Exception) {
        e.printStackTrace()
    }
    return outputDate
}

/**
 * The receiver is the pattern, and the argument is epoch milliseconds formatted in the device time
 * zone. For example "HH:mm".convertMsToDesiredFormat(0) gives midnight UTC shifted to local time.
 */
fun String?.convertMsToDesiredFormat(ms: Long): String? {
    val outputFormat: DateFormat = SimpleDateFormat(this, Locale.getDefault())
    val outputDate = Date(ms)
    return outputFormat.format(outputDate)
}


fun setAsBottomSheet(dialog: BottomSheetDialog, context: Context) {
    // The !! means this function must run after the dialog's content is set up. Before that,
    // design_bottom_sheet is not found and the call throws.
    val bottomSheet = dialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
    dialog.setCancelable(false)
    dialog.setCanceledOnTouchOutside(false)
    val behavior = BottomSheetBehavior.from(bottomSheet!!)
    behavior.isDraggable = false
    behavior.isHideable = false

    bottomSheet.setBackgroundColor(Color.parseColor("#1A1B21"))

    val displayMetrics = context.resources.displayMetrics
    // Display metrics are refreshed from the owner activity's display. When ownerActivity is null,
    // the values read from context.resources are used unchanged.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        dialog.ownerActivity?.display?.getRealMetrics(displayMetrics)
    } else {
        @Suppress("DEPRECATION")
        dialog.ownerActivity?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
    }
    // When isNavBarVisible reports true, the status bar height from the visible frame's top is
    // taken off the sheet height. Otherwise the sheet uses the full display height.
    val dialogHeight = if (dialog.isNavBarVisible()) {
        displayMetrics.heightPixels - getStatusBarHeight(dialog.window!!)
    } else {
        displayMetrics.heightPixels
    }

    // The peek height equals the full sheet height, so even the collapsed state shows the whole
    // sheet.
    behavior.peekHeight = dialogHeight
    behavior.isHideable = true
    behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {

        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {
        }
    })

    dialog.setCancelable(false)

    // Set the height of the dialog to match the screen height
    bottomSheet.layoutParams.height = dialogHeight
    // The width comes from the system Resources metrics, not from the owner activity, so it is the
    // full device width.
    bottomSheet.layoutParams.width = Resources.getSystem().displayMetrics.widthPixels

    behavior.state = BottomSheetBehavior.STATE_EXPANDED
    dialog.window?.statusBarColor = Color.parseColor("#1A1B21")
    // Assigning systemUiVisibility replaces every other system UI flag with LAYOUT_STABLE alone.
    dialog.window?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
}

/**
 * The result is true only when the visible frame's bottom equals heightPixels and its right edge
 * equals widthPixels. The window must already exist, or the !! throws.
 */
fun BottomSheetDialog.isNavBarVisible(): Boolean {
    val visibleFrame = Rect().apply {
        window!!.decorView.getWindowVisibleDisplayFrame(this)
    }
    val dm = context.resources.displayMetrics
    return (
            dm.heightPixels == visibleFrame.bottom
                    && dm.widthPixels == visibleFrame.right
            )
}
/**
 * The status bar height is read as the top of the window's visible frame. The title bar height is
 * worked out only for the log line and is not returned.
 */
fun getStatusBarHeight(window: Window): Int {
    val rectangle = Rect()
    window.decorView
        .getWindowVisibleDisplayFrame(rectangle)
    val statusBarHeight = rectangle.top
    val contentViewTop =
        window.findViewById<View>(android.R.id.content).top
    val titleBarHeight = contentViewTop - statusBarHeight

    Log.e("test", "titlebar : " + titleBarHeight + " statusbar " + statusBarHeight)
    return statusBarHeight
}


/**
 * The restaurant's coordinates come from the "address_latitude" and "address_longitude" settings.
 * If either setting or either argument is missing or empty, the result is ("", 0f).
 */
fun MyApp.calculateDistance(latitude: String, longitude: String): Pair<String, Float> {
    try {
        val findLongitude = findSetting("address_longitude")
        val findlatitude = findSetting("address_latitude")
        return if (findlatitude != null && !Validators.isNullOrEmpty(findlatitude.value)
            && findLongitude != null && !Validators.isNullOrEmpty(findLongitude.value)
            && !Validators.isNullOrEmpty(latitude) && !Validators.isNullOrEmpty(longitude)
        ) {
            val locationRestaurant = Location("Restaurant Location").apply {
                this.longitude = findLongitude.value!!.toDouble()
                this.latitude = findlatitude.value!!.toDouble()
            }
            val locationUser = Location("User Location").apply {
                this.longitude = longitude.toDouble()
                this.latitude = latitude.toDouble()
            }
            // distanceTo returns metres, and multiplying by 0.000621371 gives miles. For example,
            // 1609.34 m gives about 1.0.
            val distance = locationRestaurant.distanceTo(locationUser) * 0.000621371F
            val distanceInFloat =
                MyApp.df.format(distance).toFloat()
            Pair("$distanceInFloat Miles Away", distanceInFloat)
        } else {
            Pair("", 0f)
        }
    } catch (e: NumberFormatException) {
        e.printStackTrace()
        return Pair("", 0f)
    }
}

/**
 * Both buttons only dismiss the dialog; no callback reaches the caller. Passing "" for a text
 * hides the matching view, so a title-only dialog shows no buttons at all.
 */
fun Context.openConfirmationDialogCOMMON(
    title: String = "",
    subTitle: String = "",
    cancelButtonText: String? = "",
    confirmButtonText: String = "",
) {
    val paymentDialog = Dialog(this, R.style.RightToLeftDialogStyle)
    paymentDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
    paymentDialog.setContentView(R.layout.dialog_confirmation_fragment)
    paymentDialog.window?.setGravity(Gravity.CENTER)
    paymentDialog.window?.setLayout(
        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
    )
    paymentDialog.setCancelable(true)
    val tvTitle = paymentDialog.findViewById<TextView>(R.id.tvTitle)
    val tvInfo = paymentDialog.findViewById<TextView>(R.id.tvInfo)
    val btnCancel = paymentDialog.findViewById<TextView>(R.id.btnCancel)
    val btnConfirm = paymentDialog.findViewById<TextView>(R.id.btnConfirm)
    if (title.toNonNullString() == "") {
        tvTitle.visibility = View.GONE
    }
    if (subTitle.toNonNullString() == "") {
        tvInfo.visibility = View.GONE
    }
    if (cancelButtonText.toNonNullString() == "") {
        btnCancel.visibility = View.GONE
    }
    if (confirmButtonText.toNonNullString() == "") {
        btnConfirm.visibility = View.GONE
    }
    tvInfo.text = subTitle
    tvTitle.text = title
    btnCancel.text = cancelButtonText
    btnConfirm.text = confirmButtonText


    btnConfirm.setOnClickListener {
        paymentDialog.dismiss()
    }

    btnCancel.setOnClickListener {
        paymentDialog.dismiss()
    }

    paymentDialog.show()

}

fun Context.openConfirmationWithCallbackDialog(
    title: String = "",
    subTitle: String = "",
    cancelButtonText: String = "",
    confirmButtonText: String = "",
    showEditText: Boolean = false,
    isFromCardReaderAmount: Boolean = false,
    isDismissTouchOutside: Boolean = false,
    comparePassword: String = "",
    onConfirmClick: (password: String) -> Unit,
    onCancelClick: () -> Unit
): Dialog {
    val paymentDialog = Dialog(this, R.style.RightToLeftDialogStyle)
    paymentDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
    paymentDialog.setContentView(R.layout.dialog_confirmation_fragment)
    paymentDialog.window?.setGravity(Gravity.CENTER)
    paymentDialog.window?.setLayout(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT
    )
    // When isDismissTouchOutside is true, back and outside taps cannot cancel. Otherwise the
    // dialog is cancelable only when at least one button label is empty. With both labels set, the
    // user has to press a button.
    if (isDismissTouchOutside) {
        paymentDialog.setCancelable(false)
    } else {
        paymentDialog.setCancelable(cancelButtonText.toNonNullString().isNullOrEmpty() || confirmButtonText.toNonNullString().isNullOrEmpty())
    }

    val tvTitle = paymentDialog.findViewById<TextView>(R.id.tvTitle)
    val tvInfo = paymentDialog.findViewById<TextView>(R.id.tvInfo)
    val etEnterPassword = paymentDialog.findViewById<EditText>(R.id.etEnterPassword)
    val btnCancel = paymentDialog.findViewById<TextView>(R.id.btnCancel)
    val btnConfirm = paymentDialog.findViewById<TextView>(R.id.btnConfirm)
    // The flag is captured here so the confirm handler knows whether to validate the input field.
    val enterPassword = showEditText
    if (title.toNonNullString().isNullOrEmpty()) {
        tvTitle.visibility = View.GONE
    }
    if (subTitle.toNonNullString().isNullOrEmpty()) {
        tvInfo.visibility = View.GONE
    }

    if (showEditText) {
        etEnterPassword.visibility = View.VISIBLE
        // The title also serves as the field's hint. It is the toast text shown when confirm is
        // pressed with the field empty.
        etEnterPassword.hint = title
    } else {
        etEnterPassword.visibility = View.GONE
    }

    if (isFromCardReaderAmount) {
        etEnterPassword.inputType = InputType.TYPE_CLASS_NUMBER or
                InputType.TYPE_NUMBER_FLAG_DECIMAL

        etEnterPassword.addTextChangedListener(MoneyTextWatcher(etEnterPassword))
    }

    // This exact title, compared case-insensitively, switches the field to capital letters.
    // Because it runs after the numeric setup, it overrides that input type if both apply.
    if (title.equals("Enter cheque number", ignoreCase = true)) {
    etEnterPassword.inputType = InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS
    }

    if (cancelButtonText.toNonNullString().isNullOrEmpty()) {
        btnCancel.visibility = View.GONE
    }
    if (confirmButtonText.toNonNullString().isNullOrEmpty()) {
        btnConfirm.visibility = View.GONE
    }
    tvInfo.text = subTitle
    tvTitle.text = title
    btnCancel.text = cancelButtonText
    btnConfirm.text = confirmButtonText

    // A confirm button labelled Remove or Cancel, in any case, gets the cancel_color tint.
    if (confirmButtonText.toNonNullString().equals("Remove", ignoreCase = true) ||
        confirmButtonText.toNonNullString().equals("Cancel", ignoreCase = true)
    ) {
        btnConfirm.backgroundTintList = ContextCompat.getColorStateList(
            etEnterPassword.getContext(),
            R.color.cancel_color
        )
    }
    // onCancelClick runs before dismiss, so the callback still sees the dialog showing.
    btnCancel.setOnClickListener {
        onCancelClick()
        paymentDialog.dismiss()
    }

    // With the field shown, empty input shows a toast with the title. If comparePassword is
    // non-empty and the input differs from it, ignoring case, an "invalid" toast appears and focus
    // returns to the field. Only valid input reaches onConfirmClick. Without the field,
    // onConfirmClick always gets "".
    btnConfirm.setOnClickListener {
        if (enterPassword) {
            if (Validators.isNullOrEmpty(etEnterPassword.text.toString())) {
                showCustomToast(title)
            } else if (comparePassword.toNonNullString() != "" && !etEnterPassword.text.toString()
                    .equals(comparePassword, ignoreCase = true)
            ) {
                showCustomToast("The password is invalid.")
                etEnterPassword.requestFocus()
            } else {
                onConfirmClick(etEnterPassword.text.toString())
                paymentDialog.dismiss()
            }
        } else {
            onConfirmClick("")
            paymentDialog.dismiss()
        }
    }
    paymentDialog.show()
    // The dialog is returned so the caller can dismiss it from outside, for example when a payment
    // result arrives.
    return paymentDialog
}

fun Context.openSplitInfoDialog() {
    val customDialog = Dialog(this)
    customDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
    customDialog.setContentView(R.layout.dialog_split_info)
    customDialog.setCancelable(true)

    val ivCloseSplitInfo = customDialog.findViewById<ImageView>(R.id.ivCloseSplitInfo)

    ivCloseSplitInfo.setOnClickListener {
        customDialog.dismiss()
    }

    customDialog.show()

}

fun Context.openPaymentDoneDialog(onAnimatedEnd: () -> Unit) {
    val paymentDialog = Dialog(this, R.style.RightToLeftDialogStyle)
    paymentDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
    paymentDialog.setContentView(R.layout.dialog_payment)
    paymentDialog.window?.setLayout(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.MATCH_PARENT
    )
    paymentDialog.setCancelable(false)
    val lottieAnimationView = paymentDialog.findViewById<LottieAnimationView>(R.id.animation_view)
    val ivPaymentClose = paymentDialog.findViewById<ImageView>(R.id.ivPaymentClose)
    // Only onAnimationEnd acts. When the animation finishes, the dialog closes and onAnimatedEnd
    // runs.
    lottieAnimationView.addAnimatorListener(object : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {

        }

        override fun onAnimationEnd(animation: Animator) {
            paymentDialog.dismiss()
            onAnimatedEnd()
        }

        override fun onAnimationCancel(animation: Animator) {

        }

        override fun onAnimationRepeat(animation: Animator) {

        }

    })

    // The close icon stops the animation early and finishes the same way, dismissing the dialog
    // and then calling onAnimatedEnd.
    ivPaymentClose.setOnClickListener {
        lottieAnimationView.cancelAnimation()
        paymentDialog.dismiss()
        onAnimatedEnd()
    }

    paymentDialog.show()

}

/**
 * The view is re-enabled 1000 ms later on the main looper. Each call posts its own re-enable, so
 * two quick calls re-enable after the first delay.
 */
fun View.disableForOneSecond() {
    isEnabled = false
    Handler(Looper.getMainLooper()).postDelayed({ isEnabled = true }, 1000)
}

/**
 * The close icon only dismisses. The confirm text runs onConfirmClick first and then closes the
 * dialog.
 */
fun Context.askForLogout(message: String, onConfirmClick: () -> Unit) {
    val logoutDialog = Dialog(this)
    logoutDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
    logoutDialog.setContentView(R.layout.dialog_logout)
    logoutDialog.setCancelable(true)
    val tvInfo = logoutDialog.findViewById<TextView>(R.id.tvInfo)
    tvInfo.text = message

    val ivCloseSplitInfo = logoutDialog.findViewById<ImageView>(R.id.ivCloseSplitInfo)
    val tvConfirmLogout = logoutDialog.findViewById<TextView>(R.id.tvConfirmLogout)

    ivCloseSplitInfo.setOnClickListener {
        logoutDialog.dismiss()
    }

    tvConfirmLogout.setOnClickListener {
        onConfirmClick()
        logoutDialog.dismiss()
    }

    logoutDialog.show()

}

/**
 * setOnClickListener replaces any listener already on the view with the SafeClickListener wrapper,
 * which forwards the clicked view to onSafeClick.
 */
fun View.setSafeOnClickListener(onSafeClick: (View) -> Unit) {
    val safeClickListener = com.garrotra.mobilepos.utils.SafeClickListener {
        onSafeClick(it)
    }
    setOnClickListener(safeClickListener)
}


/**
 * Any item that is not an OnlineReservation is cast to Reservation, so other types throw
 * ClassCastException. Equal date keys share one group. groupBy keeps first-seen key order and
 * input order inside each group, so the output is not sorted. Each group is emitted as a
 * DateHeader followed by its items.
 */
fun groupItemsByDate(items: List<Any>): List<Any> {
    val groupedList = mutableListOf<Any>()

    // Group items by date
    val groupedByDate = items.groupBy {
        when (it) {
            is OnlineReservation -> CommonFunctions.formatUnknownDateTime(it.booking_date, "yyyy-MM-dd", "yyyy-dd-MM")
            else -> CommonFunctions.formatUnknownDateTime(
                (it as Reservation).reservation_date_time,
                PHP_DATE_TIME_FORMAT,
                "yyyy-dd-MM"
            )
        }
    }

    // Convert each group to a list with a header item
    groupedByDate.forEach { (date, items) ->
        groupedList.add(
            DateHeader(
                CommonFunctions.formatUnknownDateTime(
                    date,
                    "yyyy-dd-MM",
                    "dd-MM-yyyy"
                )
            )
        ) // Add date as header
        groupedList.addAll(items) // Add all items for that date
    }

    return groupedList
}


/**
 * Each piece is lowercased and its first character titlecased. For example "HELLO wORLD" gives
 * "Hello World", and with delimiter "_", "ORDER_TYPE" gives "Order Type". Consecutive delimiters
 * leave empty pieces, which show up as doubled separators.
 */
fun String.camelCase(delimiter:String = " ",separator:String = " "): String {
    return split(delimiter).joinToString(separator) { it ->
        it.lowercase().replaceFirstChar { it.titlecase() }
    }

}

