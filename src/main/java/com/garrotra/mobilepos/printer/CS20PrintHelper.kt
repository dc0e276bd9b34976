/*
 * Builds receipts and kitchen tickets and prints them through PosApiHelper, which the class
 * obtains once and drives with a sequence of align, bold, font, text, bitmap and paper-feed calls
 * ending in PrintStart. There are four public entry points. Two build card-reader and MOTO payment
 * slips from ready-made strings, one builds a fixed-layout order receipt from an OrderDetail, and
 * one builds a configurable receipt whose sections and their order come from a list of PrintStyle
 * entries. Private helpers pad, wrap and right-align text to fixed line widths, mostly 32
 * characters (the length of the dashed separator), and most of them return strings rather than
 * printing. Each section sets alignment, bold and font before its text, and lines that set none
 * print with whatever was set last.
 */
package com.garrotra.mobilepos.printer

import android.graphics.Bitmap
import android.util.Log
import com.garrotra.mobilepos.data.model.Order
import com.garrotra.mobilepos.data.model.OrderDetail
import com.garrotra.mobilepos.data.model.OrderItem
import com.garrotra.mobilepos.model.PrintStructure
import com.garrotra.mobilepos.model.PrintStyle
import com.garrotra.mobilepos.model.SiteSetting
import com.garrotra.mobilepos.sdk.PosApiHelper
import com.garrotra.mobilepos.ui.base.MyApp
import com.garrotra.mobilepos.utils.COLLECTION
import com.garrotra.mobilepos.utils.CommonFunctions
import com.garrotra.mobilepos.utils.DEL_TIMEFORMAT
import com.garrotra.mobilepos.utils.LogUtils
import com.garrotra.mobilepos.utils.MyPreferences
import com.garrotra.mobilepos.utils.PHP_DATE_TIME_FORMAT
import com.garrotra.mobilepos.utils.PHP_DATE_TIME_FORMAT_ZULU
import com.garrotra.mobilepos.utils.Validators
import com.garrotra.mobilepos.utils.WAITING
import com.garrotra.mobilepos.utils.toNonNullString
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * Creating an instance starts printer initialisation and reads the block-bill setting, and the
 * print methods then share those fields and the DecimalFormat below.
 */
class CS20PrintHelper {

    /**
     * Application singleton captured at construction. It supplies preferences, the sub-addon
     * switch, block text and the payment-link bitmap.
     */
    var myApp: MyApp
    /**
     * Looked up once in init. On customer copies of the configurable receipt, block headings print
     * only when its value is "yes" ignoring case; a null setting or value counts as not yes.
     */
    var printBlockBill: SiteSetting?
    var formatter: DecimalFormat
    /**
     * Every print call goes through this object, and each print method issues its commands in
     * sequence and finishes with PrintStart.
     */
    var apiHelper: PosApiHelper

    init {
        myApp = MyApp.ourInstance
        printBlockBill = myApp.findSetting("print_block_bill")
        apiHelper = PosApiHelper.getInstance()
        // PrintInit runs in a coroutine on the IO dispatcher and is not awaited, so the
        // constructor returns and formatter is assigned without waiting for initialisation to
        // finish.
        MainScope().launch(Dispatchers.IO) {
            apiHelper.PrintInit()
        }

        // The US locale keeps the decimal separator a dot whatever the device locale. printOrder
        // later applies its own pattern to this same instance, and that pattern stays in place for
        // later calls.
        formatter = NumberFormat.getNumberInstance(Locale.US) as DecimalFormat
    }

    /**
     * Prints a card-payment slip from preformatted strings. Each text block prints only when its
     * argument is non-empty; the separators, the grand total and the trailing feed print
     * regardless. Amounts arrive with a pound sign, which is stripped and replaced by a " GBP"
     * suffix. Unlike printMotoReceipt, nothing here catches exceptions.
     */
    fun printCardReaderReceipt(
        tiffintomLogo: Bitmap? = null,
        rePrintTitle: String? = null,
        title: String? = null,
        header: String? = null,
        header1: String? = null,
        address: String? = null,
        actual_amount: String? = null,
        tip_amount: String? = null,
        grand_total: String? = null,
        main_content: String? = null,
        please: String? = null,
        final_date: String? = null,
        footer: String? = null,
        footer1: String? = null
    ) {

        // The logo is centred, then the font is reset and a newline sent before the header text.
        if (tiffintomLogo != null) {
            // print logo bitmap with center alignment
            apiHelper.PrintSetAlign(1)
            apiHelper.PrintBmp(tiffintomLogo)
            apiHelper.PrintSetFont(24, 24, 0)
            apiHelper.PrintStr("\n")
        }

        //header
        if (!Validators.isNullOrEmpty(header)) {
            apiHelper.PrintSetAlign(1)
            apiHelper.PrintSetBold(1);
            apiHelper.PrintSetFont(24, 24, 0)
            apiHelper.PrintStr(header)
        }

        //header1
        if (!Validators.isNullOrEmpty(header1)) {
            apiHelper.PrintSetFont(24, 24, 0)
            // Sets no alignment or bold of its own, so it relies on the last values set earlier in
            // this method, by the header block or, without a header, by the logo block.
            apiHelper.PrintStr(header1)
        }

        //address
        if (!Validators.isNullOrEmpty(address)) {
            apiHelper.PrintSetFont(24, 24, 0)
            apiHelper.PrintStr(address)
        }

        // The reprint title and the title below use the 0x33 font flag, centred and bold, unlike
        // the header lines above.
        if (!Validators.isNullOrEmpty(rePrintTitle)) {
            apiHelper.PrintSetAlign(1)
            apiHelper.PrintSetBold(1);
            apiHelper.PrintSetFont(24, 24, 0x33)
            apiHelper.PrintStr(rePrintTitle)
        }

        //print Cardpayment(for order)
        if (!Validators.isNullOrEmpty(title)) {
            apiHelper.PrintSetAlign(1)
            apiHelper.PrintSetBold(1);
            apiHelper.PrintSetFont(24, 24, 0x33)
            apiHelper.PrintStr(title)
        }

        //print ----- Line
        apiHelper.PrintSetBold(0)
        // Bold is switched off before the separator, so the dashed line and the amount lines that
        // follow print in regular weight.
        apiHelper.PrintSetFont(24, 24, 0)
        apiHelper.PrintStr("--------------------------------")

        //print Actual Amount: £ 
        if (!Validators.isNullOrEmpty(tip_amount)) {
            // The actual amount and tip lines appear only when a tip is supplied; without one the
            // slip shows just the grand total. An empty actual amount is passed on unchanged,
            // without the suffix.
            var actualAmountText = actual_amount
            if (!Validators.isNullOrEmpty(actual_amount)) {
                actualAmountText = actual_amount!!.replace("£", "").plus(" GBP")
            }
            apiHelper.PrintStr(actualAmountText)

            // Example: "£2.00" becomes "2.00 GBP". The pound sign is removed wherever it appears,
            // not just at the start.
            var tipAmount = tip_amount!!.replace("£", "").plus(" GBP")
            apiHelper.PrintStr(tipAmount)
        }

        // Example: "£12.50" prints as "12.50 GBP", centred and bold in the 0x33 font set on the
        // next lines.
        var grandTotal = grand_total?.replace("£", "").plus(" GBP")
        //Grand Total
        apiHelper.PrintSetAlign(1)
        apiHelper.PrintSetBold(1)
        apiHelper.PrintSetFont(24, 24, 0x33)
        apiHelper.PrintStr(grandTotal)

        // Alignment, bold and font are reset to left, regular and 24/24/0, so the free-text main
        // content prints left-aligned.
        apiHelper.PrintSetAlign(0)
        apiHelper.PrintSetBold(0)
        apiHelper.PrintSetFont(24, 24, 0)
        //Main content
        if (!Validators.isNullOrEmpty(main_content))
            apiHelper.PrintStr(main_content)

        apiHelper.PrintSetBold(0)
        //PLS Print Recepit
        apiHelper.PrintSetAlign(1)
        apiHelper.PrintStr("\n\n")
        // The please argument only acts as a switch: any non-empty value prints the two fixed
        // lines, and its own text is never printed.
        if (!Validators.isNullOrEmpty(please)) {
            apiHelper.PrintStr("Please Retain Receipt")
            apiHelper.PrintStr("For Your Record")
        }
        //Date
        if (!Validators.isNullOrEmpty(final_date))
            // Here the date prints after the retain-receipt lines; printMotoReceipt prints its
            // date before them.
            apiHelper.PrintStr(final_date)

        //print ----- Line
        apiHelper.PrintStr("--------------------------------")

        //Footer
        if (!Validators.isNullOrEmpty(footer)) {
            apiHelper.PrintStr(footer)
        }

        //Footer1
        if (!Validators.isNullOrEmpty(footer1)) {
            apiHelper.PrintStr(footer1)
        }

        //Done printing
        apiHelper.PrintStr("\n")
        apiHelper.PrintStr("\n")
        apiHelper.PrintStr("\n")
        apiHelper.PrintStr("\n\n\n\n\n")

        // Feed the paper out
        apiHelper.PrintFeedPaper(3);
        // Blank lines and a three-step PrintFeedPaper are sent after the footer, and PrintStart is
        // the last call, made after all content has been issued.
        apiHelper.PrintStart()
    }


    /**
     * Prints a MOTO payment slip. The layout follows printCardReaderReceipt but has no reprint
     * title and no actual-amount or tip lines, and puts the date before the retain-receipt text.
     * bm is the only parameter without a default and may be null. The body is wrapped in a try, so
     * an exception prints a stack trace and skips the rest of the slip, PrintStart included.
     */
    fun printMotoReceipt(
        bm: Bitmap?,
        title: String? = null,
        header: String? = null,
        header1: String? = null,
        address: String? = null,
        amount: String? = null,
        main_content: String? = null,
        date_final: String? = null,
        please: String? = null,
        footer: String? = null,
        footer1: String? = null
    ) {
        try {
            if (bm != null) {
                // print logo bitmap with center alignment
                apiHelper.PrintSetAlign(1)
                apiHelper.PrintBmp(bm)
                apiHelper.PrintSetFont(24, 24, 0)
                apiHelper.PrintStr("\n")
            }

            if (!Validators.isNullOrEmpty(header)) {
                apiHelper.PrintSetAlign(1)
                apiHelper.PrintSetBold(1);
                apiHelper.PrintSetFont(24, 24, 0)
                apiHelper.PrintStr(header)
            }

            if (!Validators.isNullOrEmpty(header1)) {
                apiHelper.PrintSetFont(24, 24, 0)
                apiHelper.PrintStr(header1)
            }

            if (!Validators.isNullOrEmpty(address)) {
                apiHelper.PrintSetFont(24, 24, 0)
                apiHelper.PrintStr(address)
            }

            //print Moto payment(for order)
            if (!Validators.isNullOrEmpty(title)) {
                apiHelper.PrintSetAlign(1)
                apiHelper.PrintSetBold(1);
                apiHelper.PrintSetFont(24, 24, 0x33)
                apiHelper.PrintStr(title)
            }

            //print ----- Line
            apiHelper.PrintSetBold(0)
            apiHelper.PrintSetFont(24, 24, 0)
            apiHelper.PrintStr("--------------------------------")

            // Newlines are stripped as well as pound signs so the amount stays on one bold line.
            // Example: "£9.99\n" becomes "9.99 GBP".
            var amountText = amount?.replace("£", "")?.replace("\n", "").plus(" GBP")
            apiHelper.PrintSetAlign(1)
            apiHelper.PrintSetBold(1);
            apiHelper.PrintSetFont(24, 24, 0x33)
            apiHelper.PrintStr(amountText)

            apiHelper.PrintSetAlign(0)
            apiHelper.PrintSetBold(0)
            apiHelper.PrintSetFont(24, 24, 0)
            //Main content
            if (!Validators.isNullOrEmpty(main_content))
                apiHelper.PrintStr(main_content)
            //PLS Print Recepit
            apiHelper.PrintSetBold(0)
            apiHelper.PrintSetAlign(1)
            apiHelper.PrintStr("\n\n")
            if (!Validators.isNullOrEmpty(date_final))
                apiHelper.PrintStr(date_final)
            if (!Validators.isNullOrEmpty(please)) {
                apiHelper.PrintStr("Please Retain Receipt")
                apiHelper.PrintStr("For Your Record")
            }

            //print ----- Line
            apiHelper.PrintStr("--------------------------------")

            //Footer
            if (!Validators.isNullOrEmpty(footer)) {
                apiHelper.PrintStr(footer)
            }
            //Footer1
            if (!Validators.isNullOrEmpty(footer1)) {
                apiHelper.PrintStr(footer1)
            }

            //Done printing
            apiHelper.PrintStr("\n")
            apiHelper.PrintStr("\n")
            apiHelper.PrintStr("\n\n\n\n\n")

            // Feed the paper out
            apiHelper.PrintFeedPaper(3);
            apiHelper.PrintStart()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Prints a fixed-layout order receipt from an OrderDetail: logo, not-for-today warning, order
     * type, number and timing, cart lines with addons, charge lines, totals, comments, customer
     * and delivery details, payment state, receipt time and the restaurant address. kitchenCopy
     * swaps in short product names and drops item prices. orderTiffinTomLogo chooses the heading
     * bitmap: false picks tiffintomLogo, true picks businessLogo, and a null choice prints no
     * logo.
     */
    fun printOrder(
        tiffintomLogo: Bitmap?,
        businessLogo: Bitmap?,
        orderDetail: OrderDetail,
        kitchenCopy: Boolean,
        orderTiffinTomLogo: Boolean
    ) {

        // The restaurant is read here only for the service-charge rule further down; the closing
        // address line reads it again.
        val loggedInRestaurant = MyApp.ourInstance.myPreferences.loggedInRestaurant

        // Maps the order type text ignoring case: empty gives 0, "delivery" 1, "pickup" 2, and
        // anything else stays -1. Later steps test these codes: the timing line needs a value
        // above 0, the delivery address needs 1, and the confirmed-for block needs 0 or more. An
        // unrecognised type therefore skips all three.
        var order_type = -1
        if (Validators.isNullOrEmpty(orderDetail.order_type)) {
            order_type = 0
        } else {
            if (orderDetail.order_type.equals("delivery", true))
                order_type = 1
            else if (orderDetail.order_type.equals("pickup", true))
                order_type = 2
        }
        // Applied to the shared formatter and used only for item prices: 5.5 becomes "05.50" and
        // 123.4 becomes "123.40". The charge and total lines use MyApp.df instead.
        formatter.applyPattern("00.00")

        // An exception inside this try ends the receipt where it occurs. It is only printed to
        // standard output, and PrintFeedPaper and PrintStart are not reached.
        try {

            if (!orderTiffinTomLogo) {
                if (tiffintomLogo != null) {
                    // print logo bitmap with center alignment
                    apiHelper.PrintSetAlign(1)
                    apiHelper.PrintBmp(tiffintomLogo)
                    apiHelper.PrintSetFont(24, 24, 0)
                    apiHelper.PrintStr("\n")
                }
            } else {
                if (businessLogo != null) {
                    // print business Logo bitmap with center alignment
                    apiHelper.PrintSetAlign(1)
                    apiHelper.PrintBmp(businessLogo)
                    apiHelper.PrintSetFont(24, 24, 0)
                    apiHelper.PrintStr("\n")
                }
            }
            //get current date
            val todayDate = CommonFunctions.getCurrentTimeFormatted("dd-MM-yyyy")
            //get order date from the order
            val orderDateString =
                CommonFunctions.formatUnknownDateTime(
                    orderDetail.delivery_date,
                    DEL_TIMEFORMAT,
                    "dd-MM-yyyy"
                )
            //check current date and order date are equal or not
            apiHelper.PrintSetAlign(1)
            apiHelper.PrintSetBold(1);
            apiHelper.PrintSetFont(24, 24, 0x11)
            // Both dates are compared as "dd-MM-yyyy" strings ignoring case, so only the calendar
            // day decides whether the warning prints.
            if (!todayDate.equals(orderDateString, true)) {
                apiHelper.PrintStr("This order is not for today")
            }
            //name
            apiHelper.PrintSetAlign(1)
            apiHelper.PrintSetBold(0)
            //font size
            apiHelper.PrintSetFont(24, 24, 0)
            // Fixed attribution line in regular, centred text at the base font.
            apiHelper.PrintStr("takeaway.example sent you order")
            //order type
            apiHelper.PrintSetAlign(1)
            apiHelper.PrintSetBold(1);
            //font size
            apiHelper.PrintSetFont(24, 24, 0x33)
            // The numeric order type from above is turned into text by
            // CommonFunctions.getOrderType and printed bold with the 0x33 flag.
            apiHelper.PrintStr(CommonFunctions.getOrderType(order_type))
            apiHelper.PrintSetAlign(1)
            apiHelper.PrintSetBold(0)
            //font size
            apiHelper.PrintSetFont(24, 24, 0)
            apiHelper.PrintStr("--------------------------------")

            //order number
            apiHelper.PrintSetAlign(1)
            apiHelper.PrintSetBold(1);
            apiHelper.PrintSetFont(24, 24, 0)
            apiHelper.PrintStr(("ORDER NO:" + orderDetail.order_number + " ").trimIndent())

            // Only delivery and pickup orders get a timing line. It reads "ASAP" when assoonas is
            // "now" ignoring case; otherwise it shows the converted delivery time followed by the
            // delivery date as dd-MM-yyyy. A separator follows.
            if (order_type > 0) {
                if (orderDetail.assoonas.equals("now", true)) {
                    apiHelper.PrintSetBold(0)
                    apiHelper.PrintStr("ASAP")
                } else {
                    apiHelper.PrintSetBold(0)
                    apiHelper.PrintStr(
                        (CommonFunctions.convertTimeFormat(orderDetail.delivery_time) + " " +
                                CommonFunctions.formatUnknownDateTime(
                                    orderDetail.delivery_date,
                                    DEL_TIMEFORMAT,
                                    "dd-MM-yyyy"
                                )).trimIndent()
                    )
                }

                apiHelper.PrintSetAlign(1)
                apiHelper.PrintSetBold(0)
                //font size
                apiHelper.PrintSetFont(24, 24, 0)
                apiHelper.PrintStr("--------------------------------")
            }

            // Each cart line prints as a bold item string from calculateNumberOfLines, followed by
            // any addons listed in subaddons_name.
            for (productDetail in orderDetail.cart_view) {

                // Kitchen copies prefer short_name when it is present and fall back to menu_name.
                // The !! further down requires the chosen name to be non-null.
                val productName = if (kitchenCopy && !Validators.isNullOrEmpty(productDetail.short_name)) {
                    productDetail.short_name
                } else {
                    productDetail.menu_name
                }
                var productQty = productDetail.quantity.toString()

                // Kitchen copies pass an empty price, so calculateNumberOfLines adds only the
                // two-space gap where a price would be.
                val price = if (!kitchenCopy)
                    formatter.format(productDetail.total_price)
                else ""

                // Pads the quantity so names start at a steady column. "2" becomes " 2 " and "12"
                // becomes "12 ", both three characters; "123" becomes "123 ", and a four-digit
                // quantity is left as it is.
                if (productQty.length <= 1) {
                    productQty = " $productQty "
                } else if (productQty.length <= 2) {
                    productQty = "$productQty "
                } else if (productQty.length <= 3) {
                    productQty = "$productQty "
                } else if (productQty.length <= 4) {
                    productQty = "$productQty"
                }


                // Example: name "Chicken Tikka", price "05.50" and qty " 2 " give " 2  Chicken
                // Tikka", eight spaces and "  05.50", exactly 32 characters.
                val printItem = calculateNumberOfLines(productName!!, price, 0, productQty)

                apiHelper.PrintSetAlign(0)
                apiHelper.PrintSetBold(1)
                apiHelper.PrintSetFont(24, 24, 0)
                apiHelper.PrintStr(printItem)

                // An exception while splitting or printing this item's addons is caught here and
                // logged with its message under "Addon_Error".
                try {
                    val addonName = productDetail.subaddons_name.toString()
                    if (!Validators.isNullOrEmpty(productDetail.subaddons_name)) {
                        // The list is comma-separated. Trailing empty entries are dropped, but an
                        // empty entry between two commas stays and prints as an indented blank
                        // padded line.
                        val lstAddons = addonName.split(",".toRegex()).dropLastWhile { it.isEmpty() }
                        for (addon in lstAddons) {
                            // Kitchen copies wrap addon text at 20 characters and customer copies
                            // at 35. getSubaddonWithPad keeps only the text after a colon.
                            val charsInLine = if (kitchenCopy) 20 else 35
                            val addonPrintText = getSubaddonWithPad(addon, charsInLine)
                            apiHelper.PrintSetAlign(0)
                            apiHelper.PrintSetBold(1)
                            apiHelper.PrintSetFont(24, 24, 0)
                            apiHelper.PrintStr(addonPrintText)
                        }
                    }
                } catch (e: Exception) {
                    Log.e("Addon_Error", e.message!!)
                }
            }

            //print footer
            apiHelper.PrintSetAlign(1)
            apiHelper.PrintSetBold(0)
            //font size
            apiHelper.PrintSetFont(24, 24, 0)
            apiHelper.PrintStr("--------------------------------")
            //print SUbtot
            apiHelper.PrintSetAlign(0)
            apiHelper.PrintSetBold(0)
            //font size
            apiHelper.PrintSetFont(24, 24, 0)
            // Each charge line goes through calculateNumberOfLines with an empty quantity, so the
            // label starts after one space and the value ends at column 32. Example: " SubTotal:"
            // (10), fifteen spaces and "  12.50" make 32.
            var subTotToPrint = calculateNumberOfLines(
                "SubTotal:",
                MyApp.df.format(orderDetail.order_sub_total),
                0,
                ""
            )
            apiHelper.PrintStr(subTotToPrint)
            //print Delivery charges
            if (orderDetail.delivery_charge > 0) {
                val deliveryChargeStr =
                    calculateNumberOfLines(
                        "Delivery Charge:",
                        MyApp.df.format(orderDetail.delivery_charge),
                        0,
                        ""
                    )
                apiHelper.PrintStr(deliveryChargeStr)
            }
            if (orderDetail.offer_amount > 0) {
                // The variable name is reused from the delivery block, but this line prints the
                // offer amount.
                val deliveryChargeStr =
                    calculateNumberOfLines(
                        "Offer:",
                        MyApp.df.format(orderDetail.offer_amount),
                        0,
                        ""
                    )
                apiHelper.PrintStr(deliveryChargeStr)
            }

            // The service charge needs a positive amount and a restaurant whose
            // service_charge_status is not "no" ignoring case. A missing restaurant or status
            // still lets the line print.
            if (orderDetail.service_charge > 0 && !"no".equals(
                    loggedInRestaurant?.service_charge_status,
                    ignoreCase = true
                )
            ) {
                val serviceCharge =
                    calculateNumberOfLines(
                        "Service Charge:",
                        MyApp.df.format(orderDetail.service_charge),
                        0,
                        ""
                    )
                apiHelper.PrintStr(serviceCharge)
            }

            if (orderDetail.driver_tip > 0) {
                val driverTip = calculateNumberOfLines(
                    "Driver Tip:",
                    MyApp.df.format(orderDetail.driver_tip),
                    0,
                    ""
                )
                apiHelper.PrintStr(driverTip)
            }


            if (orderDetail.reward_offer > 0) {
                val discount =
                    calculateNumberOfLines(
                        "Loyalty Point Discount:",
                        MyApp.df.format(orderDetail.reward_offer),
                        0,
                        ""
                    )
                apiHelper.PrintStr(discount)
            }

            // Each surcharge with a positive amount prints under its own name. A null or empty
            // list prints nothing.
            if (orderDetail.surcharges != null && orderDetail.surcharges.isNotEmpty()) {
                for (surChargesModel in orderDetail.surcharges) {
                    if (surChargesModel.surcharge_amount > 0) {
                        val discount =
                            calculateNumberOfLines(
                                surChargesModel.surcharge_name.toNonNullString(),
                                MyApp.df.format(surChargesModel.surcharge_amount),
                                0,
                                ""
                            )
                        apiHelper.PrintStr(discount)
                    }
                }
            }

            //print Grand Total:
            apiHelper.PrintSetAlign(0)
            apiHelper.PrintSetBold(1);
            //font size
            apiHelper.PrintSetFont(24, 24, 0)
            // The grand total uses the same two-column layout as the charges but in bold.
            var grandTotToPrint = calculateNumberOfLines(
                "Grand Total:",
                MyApp.df.format(orderDetail.order_grand_total),
                0,
                ""
            )
            apiHelper.PrintStr(grandTotToPrint)

            apiHelper.PrintSetAlign(0)
            apiHelper.PrintSetBold(0)
            //font size
            apiHelper.PrintSetFont(24, 24, 0)
            apiHelper.PrintStr("--------------------------------")

            // The order description prints after a "Comments:" prefix and gets its own separator,
            // both only when a description exists.
            if (!Validators.isNullOrEmpty(orderDetail.order_description)) {
                apiHelper.PrintSetAlign(0)
                apiHelper.PrintSetBold(0)
                //font size
                apiHelper.PrintSetFont(24, 24, 0)
                apiHelper.PrintStr(("Comments:" + orderDetail.order_description).trimIndent())
                apiHelper.PrintStr("--------------------------------")
            }

            // The customer name line prints even when the name is empty; the phone line needs a
            // number.
            apiHelper.PrintStr(("Cust Name:" + orderDetail.customer_name).trimIndent())
            if (!Validators.isNullOrEmpty(orderDetail.customer_phone))
                apiHelper.PrintStr(("Cust No:" + orderDetail.customer_phone).trimIndent())
            apiHelper.PrintStr("--------------------------------")

            // Delivery orders print "Del. address:" with the whole address text in bold, then a
            // centred separator. The address must be non-null here, or the !! throws and ends the
            // receipt through the outer catch.
            if (order_type == 1) {
                val address = orderDetail.address!!.trimIndent()
                val lstAddress = address.split("[\\\\s,]+".toRegex()).dropLastWhile { it.isEmpty() }
                var addressStr = ""
                for (str in lstAddress) {
                    addressStr = "$addressStr$str\n"
                }
                apiHelper.PrintSetBold(1);
                apiHelper.PrintSetFont(24, 24, 0)
                apiHelper.PrintStr("Del. address:" + address + "\n")
                apiHelper.PrintSetAlign(1)
                apiHelper.PrintSetBold(0)
                apiHelper.PrintSetFont(24, 24, 0)
                apiHelper.PrintStr("--------------------------------")
            }

            if (order_type >= 0) {
                // For an empty or recognised order type, an accepted order with preparation text
                // gets a "Confirmed for:" label followed by that text in bold.
                if (orderDetail.status.equals("accepted", true) && !Validators.isNullOrEmpty(orderDetail.preparation)) {
                    apiHelper.PrintSetBold(0)
                    apiHelper.PrintSetFont(24, 24, 0)
                    apiHelper.PrintStr("Confirmed for:")
                    apiHelper.PrintSetBold(1)
                    apiHelper.PrintStr(orderDetail.preparation!!.trimIndent())
                    apiHelper.PrintSetAlign(1)
                    apiHelper.PrintSetBold(0)
                    apiHelper.PrintSetFont(24, 24, 0)
                    apiHelper.PrintStr("--------------------------------")
                }
            }

            apiHelper.PrintSetAlign(0)
            apiHelper.PrintSetBold(1);
            apiHelper.PrintSetFont(24, 24, 0)
            // Only payment_status "np" ignoring case reads as unpaid; any other value, null
            // included, prints "Order Paid".
            val paymentStatus =
                "Order " + if (orderDetail.payment_status.equals("np", true)) "Unpaid" else "Paid"
            apiHelper.PrintStr(paymentStatus.trimIndent())

            // Maps the payment method ignoring case: stripe to ONLINE, cod to COD, wallet or
            // credit to WALLET, paypal to PAYPAL. Any other method leaves the type blank after the
            // label.
            var payment_method = ""
            if (orderDetail.payment_method.equals("stripe", true)) {
                payment_method = "ONLINE"
            }

            if (orderDetail.payment_method.equals("cod", true)) {
                payment_method = "COD"
            }

            if (orderDetail.payment_method.equals(
                    "wallet",
                    true
                ) || orderDetail.payment_method.equals("credit", true)
            ) {
                payment_method = "WALLET"
            }
            if (orderDetail.payment_method.equals("paypal", true)) {
                payment_method = "PAYPAL"
            }
            apiHelper.PrintSetAlign(0)
            apiHelper.PrintSetBold(0)
            apiHelper.PrintSetFont(24, 24, 0)
            apiHelper.PrintStr("Payment Type:  $payment_method\n")

            apiHelper.PrintSetAlign(1)
            apiHelper.PrintSetBold(0)
            //font size
            apiHelper.PrintSetFont(24, 24, 0)
            apiHelper.PrintStr("--------------------------------")

            apiHelper.PrintSetAlign(0)
            apiHelper.PrintSetBold(1);
            apiHelper.PrintSetFont(24, 24, 0)
            apiHelper.PrintStr("Receipt Time:\n")
            apiHelper.PrintSetBold(0);
            // The receipt time is the device's current time when printing, on a 12-hour clock with
            // an AM/PM marker, not a time taken from the order.
            val currentDate: String = CommonFunctions.getCurrentTimeFormatted(
                "dd/MM/yyyy hh:mm a"
            )
            apiHelper.PrintStr(currentDate.trimIndent());
            apiHelper.PrintStr(("Order status: " + orderDetail.status).trimIndent());
            // The failure reason is added only for orders whose status is "failed" ignoring case.
            if (orderDetail.status.equals("failed", true)) {
                apiHelper.PrintStr(("Reason: " + orderDetail.failed_reason).trimIndent());
            }

            apiHelper.PrintSetBold(1);
            // Read again for the closing line, which joins the restaurant name and contact address
            // with a comma.
            val loggedInRestaurant = MyApp.ourInstance.myPreferences.loggedInRestaurant

            val address =
                "${loggedInRestaurant?.restaurant_name.toString()}, ${loggedInRestaurant?.contact_address.toString()}"
            apiHelper.PrintStr(address.trimIndent())

            apiHelper.PrintSetBold(0);
            apiHelper.PrintSetFont(24, 24, 0)
            apiHelper.PrintStr("Thanks!")
            apiHelper.PrintStr("\n")
            apiHelper.PrintStr("\n")
            apiHelper.PrintStr("\n\n\n\n\n")

            // Feed the paper out
            apiHelper.PrintFeedPaper(5);
            // Five feed steps are sent here against three on the payment slips, and PrintStart
            // comes last.
            apiHelper.PrintStart()

        } catch (e: Exception) {
            println(e)
        }
    }

    /**
     * Builds one 32-character line with the title on the left and the amount on the right.
     * Example: "Total:" and "12.50" get 21 spaces between them. A null or empty amount counts as
     * zero width. When the two texts already reach 32 characters, the loop adds nothing and the
     * line runs longer.
     */
    private fun preparePaymentTitle(totalTransaction: String?, totalTransactionTitle: String): String {
        val totalCharInLine = 32
        val transactionTitleCount = if (Validators.isNullOrEmpty(totalTransaction)) 0 else totalTransaction!!.length
        var remainingCount = totalCharInLine - (totalTransactionTitle.length + transactionTitleCount)
        var spaceInTransaction = ""
        for (i in 0 until remainingCount) {
            spaceInTransaction += " "
        }
        return "$totalTransactionTitle$spaceInTransaction$totalTransaction"
    }


    /**
     * Formats one addon or ingredient into fixed-width lines that each start with three spaces and
     * end with a newline. When the text holds a colon, only the segment after the first colon and
     * before any second one is kept, so "Size:Large" prints "Large". Text longer than the width is
     * cut by getParts; full chunks are trimmed but not padded, and a shorter last chunk is padded.
     * Example: width 20 and 45 characters give chunks of 20, 20 and 5.
     */
    private fun getSubaddonWithPad(part: String, charatersInLine: Int): String {
        val sb = StringBuilder()
        if (part.contains(":")) {
            val parts = part.split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            // The length test uses the untrimmed segment while padding uses the trimmed one, so
            // surrounding spaces count toward the wrap decision.
            if (parts[1].length <= charatersInLine) {
                sb.append("   ").append(padRightSpaces(parts[1].trim(), charatersInLine)).append("\n")
            } else {
                for (partSub in getParts(parts[1], charatersInLine)) {
                    if (partSub.length >= charatersInLine) {
                        sb.append("   ").append("${partSub.trim()}").append("\n")
                    } else {
                        sb.append("   ").append(padRightSpaces(partSub.trim(), charatersInLine)).append("\n")
                    }
                }
            }
        } else {
            if (part.length <= charatersInLine) {
                sb.append("   ").append(padRightSpaces(part.trim(), charatersInLine)).append("\n")
            } else {
                for (partSub in getParts(part, charatersInLine)) {
                    if (partSub.length >= charatersInLine) {
                        sb.append("   ").append("${partSub.trim()}").append("\n")
                    } else {
                        sb.append("   ").append(padRightSpaces(partSub.trim(), charatersInLine)).append("\n")
                    }
                }
            }
        }
        return sb.toString()
    }

    /**
     * Left-justifies str in a field of n characters by padding with spaces on the right using the
     * %-ns format; longer strings come back unchanged. Example: ("Chips", 8) gives "Chips   ".
     */
    private fun padRightSpaces(str: String, n: Int): String {
        return String.format("%1\$-" + n + "s", str)
    }

    /**
     * Cuts the string into consecutive pieces of partitionSize characters, with a shorter last
     * piece when the length is not a multiple. Example: "abcdefg" with 3 gives "abc", "def" and
     * "g". An empty string gives an empty list. Callers here pass positive sizes; with 0, i would
     * never advance.
     */
    private fun getParts(string: String, partitionSize: Int): List<String> {
        val parts: MutableList<String> = ArrayList()
        val len = string.length
        var i = 0
        while (i < len) {
            parts.add(string.substring(i, Math.min(len, i + partitionSize)))
            i += partitionSize
        }
        return parts
    }

    // Spreads the words of a name over lines of 32 characters, with the price at the end of the first line
    private fun calculateNumberOfLines(
        productName: String,
        format: String,
        widthSize: Int,
        qty: String
    ): String {
        // Splits on single spaces. Trailing empty pieces are dropped, but a doubled space inside
        // the name leaves an empty word that adds one extra space.
        val productNameSplit: Array<String> =
            Regex(" ").split(productName).dropLastWhile { it.isEmpty() }.toTypedArray()

        // The price always gets a two-space gap in front of it; with an empty price only the two
        // spaces remain.
        val finalPrice = "  " + format.trim()
        // The string starts with the quantity text, and every wrapped line is indented by
        // qty.length spaces so continuation words sit under the name column.
        var secondLine: String = qty
        // The width of one printed line. No newline is ever inserted; lines break only because the
        // string is padded to each multiple of 32 characters.
        val lengthForSize = 32
        // Counts which 32-character printed line is being filled. The price belongs to the first
        // printed line only.
        var multiplyLength = 1
        var index = 0
        for (s in productNameSplit) {
            index++
            Log.e("finalPrice", "finalPrice " + finalPrice + "string to apend " + s.length)
            // Wraps when the next word plus the price would run past the end of the current line.
            // The line is padded to its end (the first line leaving room for the price) and a new
            // line begins. Example: qty " 2 " and a 30-letter first word give 3+1+30+7 = 41 > 32.
            // The first line becomes the quantity, 22 spaces and the price, and the word starts
            // the second line.
            if (secondLine.length < multiplyLength * lengthForSize) {
                if ((secondLine + " " + s + finalPrice).length > multiplyLength * lengthForSize) {
                    var emptySpaceLength = multiplyLength * lengthForSize - secondLine.length
                    // A negative padding count makes these loops run zero times rather than fail.
                    if (multiplyLength == 1) {
                        emptySpaceLength -= finalPrice.length
                        for (i in 0 until emptySpaceLength) {
                            secondLine = "$secondLine "
                        }
                        secondLine += finalPrice
                    } else {
                        for (i in 0 until emptySpaceLength) {
                            secondLine = "$secondLine "
                        }
                    }
                    // The move to the next line is followed by qty.length spaces, which indent the
                    // continuation to the quantity's width.
                    multiplyLength++
                    secondLine = secondLine.trimIndent()
                    repeat(qty.length) { secondLine = "$secondLine " }
                }
            } else {
                // Reached when the line is already full or overrun before this word; a new line
                // starts without padding.
                multiplyLength++
                secondLine = secondLine.trimIndent()
                repeat(qty.length) { secondLine = "$secondLine " }
            }
            // Every word, the first included, is preceded by one space, which is why a
            // quantity-less label starts at column 2.
            secondLine = "$secondLine $s"
            // On the last word, a name that fits on the first line is padded and given the price
            // so the price ends at column 32. If the name wrapped, the price is already on the
            // first line and nothing more is added.
            if (productNameSplit.size == index) {
                if (multiplyLength == 1 && secondLine.length < multiplyLength * lengthForSize) {
                    var emptySpaceLength = multiplyLength * lengthForSize - secondLine.length
                    emptySpaceLength -= finalPrice.length
                    for (i in 0 until emptySpaceLength) {
                        secondLine = "$secondLine "
                    }
                    secondLine += finalPrice
                }
            }
        }
        // The result can span several 32-character printed lines but holds no newline, and callers
        // print it with a single PrintStr.
        return secondLine
    }

    /**
     * Prints a receipt or kitchen ticket whose sections, order and styles come from
     * listPrintStructure. Each entry's key selects a section, and its style, size, alignment and
     * separator flags control how that section prints. structure supplies item and addon styles
     * plus visibility flags that change neighbouring sections. kitchenCopy switches to short names
     * and kitchen quantities and enables the kitchen-only sections. printTotalInPrint gates every
     * total line, and voucherPaymentDoneAmount is subtracted from the printed grand total.
     */
    fun printOrderEposFoodHubSeqeunce(
        listPrintStructure: List<PrintStyle>,
        tiffintomLogo: Bitmap?,
        title: String,
        ticket_header: String?,
        headerAlignment: Int,
        dateTimeMode: String?,
        printTotalInPrint: Boolean,
        orderDetail: Order,
        structure: PrintStructure,
        footerA: String,
        footerB: String,
        orderTypeHeading: String,
        settingMap: HashMap<String, String>,
        kitchenCopy: Boolean,
        myPreferences: MyPreferences?,
        voucherPaymentDoneAmount: Float
    ) {

        // order_type_id must be empty or an integer: toInt throws otherwise, and this line runs
        // before either try, so the exception reaches the caller. Later sections test the number:
        // 1 prints table and diner lines, 3 prints the customer address, and values above 1 print
        // the order type line.
        var order_type = if (Validators.isNullOrEmpty(orderDetail.order_type_id)) 0 else orderDetail.order_type_id.toNonNullString().toInt()
        var orderDate: String? = null
        var orderTime: String? = null
        var receiptDate: String? = null

        try {
            // Timestamps containing "Z" are parsed with the Zulu pattern and others with the plain
            // pattern. The order date and time come from created_at, the receipt date from
            // updated_at; a missing timestamp leaves its values null.
            if (!Validators.isNullOrEmpty(orderDetail.created_at)) {
                if (orderDetail.created_at.toNonNullString().contains("Z")) {
                    orderDate =
                        CommonFunctions.formatUnknownDateTime(
                            orderDetail.created_at,
                            PHP_DATE_TIME_FORMAT_ZULU,
                            "dd-MM-yyyy"
                        )
                    orderTime =
                        CommonFunctions.formatUnknownDateTime(
                            orderDetail.created_at,
                            PHP_DATE_TIME_FORMAT_ZULU,
                            "hh:mm a"
                        )
                } else {
                    orderDate =
                        CommonFunctions.formatUnknownDateTime(
                            orderDetail.created_at,
                            PHP_DATE_TIME_FORMAT,
                            "dd-MM-yyyy"
                        )
                    orderTime =
                        CommonFunctions.formatUnknownDateTime(
                            orderDetail.created_at,
                            PHP_DATE_TIME_FORMAT,
                            "hh:mm a"
                        )
                }
            }
            if (!Validators.isNullOrEmpty(orderDetail.updated_at)) {
                if (orderDetail.updated_at.toNonNullString().contains("Z")) {
                    receiptDate =
                        CommonFunctions.formatUnknownDateTime(
                            orderDetail.updated_at,
                            PHP_DATE_TIME_FORMAT_ZULU,
                            "dd-MM-yyyy hh:mm a"
                        )
                } else {
                    receiptDate =
                        CommonFunctions.formatUnknownDateTime(
                            orderDetail.updated_at,
                            PHP_DATE_TIME_FORMAT,
                            "dd-MM-yyyy hh:mm a"
                        )
                }
            }
        } catch (e: Exception) {
            // A parsing failure logs the stack trace and returns before anything is sent to the
            // printer.
            LogUtils.e("PRINT::", Log.getStackTraceString(e))
            println(e)
            return
        }

        try {
            // Entries are handled in list order, so the configuration alone decides the layout. A
            // key not matched by the when prints nothing, though its style is still sent.
            for (i in 0 until listPrintStructure.size) {
                val key = listPrintStructure[i]?.key.toNonNullString()
                val priceInItems = listPrintStructure[i].price
                val allSeparator = listPrintStructure[i].all_separator
                val isBlockName = listPrintStructure[i].block_name
                // Only the exact style "bold" turns bold on. Bold, font and alignment are sent
                // before the key is examined, so each section uses them unless it sets its own.
                val isbold = getUnderLineBoldCommon(listPrintStructure[i]?.style.toNonNullString())
                // The numeric size, 30 to 80, picks between the wrapped and padded item layouts
                // and sets the width of total lines. Unknown sizes count as 30.
                var sizeForCompare = getSizeForCompare(listPrintStructure[i]?.size.toNonNullString())
                val size = getSizeCommon(listPrintStructure[i]?.size.toNonNullString())
                var printTotal = false
                var totalValue = ""
                var titleOfTotal = ""

                apiHelper.PrintSetBold(if (isbold) 1 else 0)
                apiHelper.PrintSetFont(size.first , size.second , size.third )
                var captionAlignment = getAlignCommon(listPrintStructure[i]?.alignment.toNonNullString())
                var isSeparator = listPrintStructure[i].separator
                apiHelper.PrintSetAlign(captionAlignment);
                when (key) {

                    "logo" -> {
                        // The logo prints only on customer copies, and its separator only when a
                        // logo was printed.
                        if (!kitchenCopy && tiffintomLogo != null) {
                            apiHelper.PrintBmp(tiffintomLogo)
                            if (isSeparator) {
                                printSeparator()
                            }
                        }
                    }
                    "items" -> {

                        // Remembers the previous item's block and misc flag so block headings
                        // appear only where the block changes.
                        var lastAddedBlockId: String? = null
                        var lastMiscValue = false
                        var index = 0

                        for (productDetail in orderDetail.order_items!!) {

                            // Item lines take bold and alignment from structure.items but their
                            // size from this entry. structure.items and its style must be
                            // non-null.
                            val isboldItem = getUnderLineBoldCommon(structure.items!!.style!!)
                            sizeForCompare = getSizeForCompare(listPrintStructure[i]?.size.toNonNullString())
                            val size = getSizeCommon(listPrintStructure[i]?.size.toNonNullString())
                            apiHelper.PrintSetBold(if (isboldItem) 1 else 0)
                            apiHelper.PrintSetFont(size.first , size.second , size.third )
                            captionAlignment = getAlignCommon(structure.items!!.alignment.toNonNullString())
                            apiHelper.PrintSetAlign(captionAlignment);
                            index++
                            val productName = if (kitchenCopy && !Validators.isNullOrEmpty(productDetail.product_short_name)) {
                                productDetail.product_short_name
                            } else {
                                productDetail.product_name
                            }
                            // Kitchen copies print sent_to_kitchen_quantity_for_local_use and fall
                            // back to the full quantity when it is 0.
                            val productQty = if (kitchenCopy) {
                                if (productDetail.sent_to_kitchen_quantity_for_local_use == 0) productDetail.quantity.toString()
                                else productDetail.sent_to_kitchen_quantity_for_local_use.toString()
                            } else {
                                productDetail.quantity.toString()
                            }
                            // Prices appear only when the entry's price flag is set, formatted
                            // through MyApp.df.
                            val price = if (priceInItems) MyApp.df.format(
                                productDetail.total
                            )
                            else ""

                            // The name is padded to 28 columns with the price after it. This
                            // string is kept only for sizes of 60 and above, because the check
                            // below replaces it for 30, 40 and 50.
                            var printItemName = getProductNameWithPad(productName.toNonNullString(), price, 28)

                            var productQty1 = productQty
                            // Adds an "x" and pads the quantity to four characters: "2" gives " 2x
                            // ", "12" gives "12x ", "123" gives "123x ", and four digits give
                            // "1234x".
                            if (productQty1.length <= 1) {
                                productQty1 = " ${productQty1}x "
                            } else if (productQty1.length <= 2) {
                                productQty1 = "${productQty1}x "
                            } else if (productQty1.length <= 3) {
                                productQty1 = "${productQty1}x "
                            } else if (productQty1.length <= 4) {
                                productQty1 = "${productQty1}x"
                            }

                            var printItem = productQty1 + "" + printItemName.trim()

                            // Sizes 30, 40 and 50 (size0, size1, size2 and unknown sizes) switch
                            // to word wrapping by calculteNumberOfLines, with widths of 32, 16 and
                            // 22.
                            if (sizeForCompare == 30f || sizeForCompare == 40f || sizeForCompare == 50f) {
                                val finalPrice = "  $price"
                                printItem = calculteNumberOfLines(productName.toNonNullString(), finalPrice, sizeForCompare, productQty1)
                            }

                            // Block headings print before the item only when items are not
                            // separated one by one. A change of block_id from the previous item
                            // prints one, on customer copies only when print_block_bill is "yes".
                            // When the previous item had no block_id, a kitchen copy prints one on
                            // moving from a misc item to a non-misc one. The first item never
                            // triggers a heading.
                            if (!allSeparator) {
                                if (null != lastAddedBlockId) {
                                    if (!lastAddedBlockId.equals(productDetail.block_id, true)) {
                                        if (!kitchenCopy) {
                                            if (printBlockBill?.value != null && printBlockBill?.value.equals("yes", true)) {
                                                printBlockText(productDetail, isBlockName)
                                            }
                                        } else {
                                            printBlockText(productDetail, isBlockName)
                                        }
                                    }
                                } else if (lastMiscValue && !productDetail.misc && kitchenCopy) {
                                    printBlockText(productDetail, isBlockName)
                                }

                            }

                            // Each item line ends with an explicit newline. A special instruction
                            // then prints left-aligned with a three-space indent.
                            apiHelper.PrintStr(printItem + "\n")
                            if (!Validators.isNullOrEmpty(productDetail.special_instruction)) {
                                apiHelper.PrintSetAlign(0)
                                apiHelper.PrintStr("   Instruction: " + productDetail.special_instruction + "\n")
                            }

                            if (!productDetail.order_item_addons.isNullOrEmpty()) {

                                // Addon lines use the size of structure.items_subaddon, regular
                                // weight and the item alignment. This sizeForCompare shadows the
                                // outer one for the addon lines only.
                                val sizeForCompare = getSizeForCompare(structure.items_subaddon!!.size.toNonNullString())

                                val size = getSizeCommon(structure.items_subaddon!!.size.toNonNullString())
                                apiHelper.PrintSetBold(0)
                                apiHelper.PrintSetFont(size.first , size.second , size.third )
                                captionAlignment = getAlignCommon(structure.items!!.alignment.toNonNullString())
                                apiHelper.PrintSetAlign(captionAlignment);
                                // The heading prints once per item that has addons, when the
                                // subaddon style is visible.
                                if (structure.items_subaddon!!.visibility) {
                                    apiHelper.PrintStr("Choose Your Base:\n")
                                }

                                for (addon in productDetail.order_item_addons!!) {
                                    // Looks up addons linked to this addon_id in the local
                                    // database. When some exist and the app's sub-addon switch is
                                    // off, this addon is left off the ticket.
                                    val addons = MyApp.ourInstance.appDatabase.addonDao().list(addon.addon_id)
                                    val hasAddon = !addons.isNullOrEmpty()
                                    if (hasAddon && !MyApp.ourInstance.subAddonStatus) {
                                        continue
                                    }

                                    var items = addon.quantity.toString()
                                    var productName = "${addon.addon_name}"
                                    var addonName = ""
                                    // Addon prices show only on customer copies, and only when
                                    // both price and total are positive; otherwise the price
                                    // column is empty.
                                    val priceAddon = if (!kitchenCopy) {
                                        if (addon.price <= 0 || addon.total <= 0) {
                                            ""
                                        } else
                                            MyApp.df.format(addon.total)
                                    } else
                                        ""

                                    // Padded to 25 columns on kitchen copies and 28 on customer
                                    // copies. This text is used only by the branch for larger
                                    // sizes below.
                                    addonName = if (kitchenCopy)
                                        getProductNameWithPad(productName.toNonNullString(), priceAddon, 25)
                                    else
                                        getProductNameWithPad(productName.toNonNullString(), priceAddon, 28)

                                    var quantity = items
                                    val completeLineToPrint: String
                                    // For sizes 30, 40 and 50 the addon is wrapped with a prefix:
                                    // "  - 3x" for quantities above 1 and "  -   " otherwise, both
                                    // six characters for a single-digit count. In the priced
                                    // branch, finalPrice holds the addon name. A single addon
                                    // whose sub-addons are shown gets no prefix.
                                    if (sizeForCompare == 30f || sizeForCompare == 40f || sizeForCompare == 50f) {
                                        if (!kitchenCopy && !(addon.price <= 0 || addon.total <= 0)) {
                                            val finalPrice =
                                                addon.addon_name.toNonNullString()
                                            if (addon.quantity > 1) {
                                                completeLineToPrint =
                                                    calculteNumberOfLines(
                                                        finalPrice.toNonNullString(),
                                                        priceAddon,
                                                        sizeForCompare,
                                                        "  - " + addon.quantity + "x"
                                                    )
                                            } else {
                                                completeLineToPrint =
                                                    calculteNumberOfLines(
                                                        finalPrice.toNonNullString(),
                                                        priceAddon,
                                                        sizeForCompare,
                                                        "  -   "
                                                    )
                                            }
                                        } else {
                                            if (addon.quantity > 1) {
                                                completeLineToPrint =
                                                    calculteNumberOfLines(
                                                        addon.addon_name.toNonNullString(),
                                                        "",
                                                        sizeForCompare,
                                                        "  - " + addon.quantity + "x"
                                                    )
                                            } else {
                                                completeLineToPrint =
                                                    if (hasAddon && MyApp.ourInstance.subAddonStatus)
                                                        calculteNumberOfLines(
                                                            addon.addon_name.toNonNullString(),
                                                            "",
                                                            sizeForCompare,
                                                            ""
                                                        ) else
                                                        calculteNumberOfLines(
                                                            addon.addon_name.toNonNullString(),
                                                            "",
                                                            sizeForCompare,
                                                            "  -   "
                                                        )
                                            }
                                        }
                                    } else {

                                        // Larger sizes use "- 3x " for quantities above 1 and "-
                                        // 1x " for a single addon, or no prefix for a single addon
                                        // whose sub-addons are shown. The padded name and price
                                        // follow.
                                        quantity = if (addon.quantity > 1) "- " + items + "x " else {
                                            if (hasAddon && myApp.subAddonStatus)
                                                ""
                                            else
                                                "- 1x "
                                        }
                                        completeLineToPrint = "$quantity${addonName.trim()}"
                                    }
                                    apiHelper.PrintStr("$completeLineToPrint\n")
                                }
                            }

                            // order_item_ingredients must be non-null. Extras become "  2 Extra
                            // Onion" and removals "No Onion"; an ingredient flagged both gets "No
                            // " before the extra text. getSubaddonWithPad already ends each line
                            // with a newline, so the added one leaves a blank line after every
                            // ingredient.
                            for (ingredients in productDetail.order_item_ingredients!!) {
                                var ingredientsToPrint = ingredients.ingredient_name.toNonNullString()
                                if (ingredients.with) {
                                    ingredientsToPrint = "  ${ingredients.quantity} Extra $ingredientsToPrint"
                                }
                                if (ingredients.without) {
                                    ingredientsToPrint = "No $ingredientsToPrint"
                                }
                                val printText = getSubaddonWithPad(ingredientsToPrint, 30)
                                apiHelper.PrintSetAlign(0)
                                apiHelper.PrintStr(printText + "\n")
                            }
                            // Stored for the block-heading test on the next item.
                            lastMiscValue = productDetail.misc
                            lastAddedBlockId = productDetail.block_id

                            // With all_separator set, a separator goes between items but not after
                            // the last one, where index equals the item count.
                            if (allSeparator && orderDetail.order_items!!.size > index)
                                printSeparator()

                            // Without per-item separators, a set block_name flag adds a blank line
                            // after each item.
                            if (!allSeparator && isBlockName)
                                apiHelper.PrintStr("\n")
                        }

                        // The entry's own separator comes once, after the whole items section.
                        if (isSeparator) {
                            printSeparator()
                        }
                    }
                    "title" -> {
                        // The title prints only on kitchen copies, while ticket_header below
                        // prints only on customer copies.
                        if (kitchenCopy && !Validators.isNullOrEmpty(title)) {
                            apiHelper.PrintStr(title + "\n")
                            if (isSeparator)
                                printSeparator()
                        }
                    }
                    "ticket_header" -> {
                        if (!Validators.isNullOrEmpty(ticket_header) && !kitchenCopy) {
                            // printTextHeader applies its own alignment argument and the size1
                            // font, replacing the entry's alignment.
                            printTextHeader(headerAlignment, ticket_header!!.toNonNullString())
                            if (isSeparator)
                                printSeparator()
                        }
                    }
                    "footer_order_number" -> {
                        // Kitchen-only order number: display_order_id when set, otherwise _id, and
                        // nothing at all when _id is 0.
                        if (kitchenCopy) {
                            if (Validators.isNullOrEmpty(orderDetail.display_order_id)) {
                                if (orderDetail._id != 0) {
                                    apiHelper.PrintStr("Order No: ${orderDetail._id}\n")
                                    if (isSeparator)
                                        printSeparator()
                                }
                            } else {
                                apiHelper.PrintStr("Order No: ${orderDetail.display_order_id}\n")
                                if (isSeparator)
                                    printSeparator()
                            }
                        }
                    }
                    "order_no" -> {
                        // Printed on every copy, falling back to _id even when it is 0, and
                        // without a label.
                        if (Validators.isNullOrEmpty(orderDetail.display_order_id))
                            apiHelper.PrintStr(orderDetail._id.toString() + "\n")
                        else
                            apiHelper.PrintStr(orderDetail.display_order_id + "\n")
                        if (isSeparator)
                            printSeparator()
                    }
                    "order_date" -> {
                        val order_time = structure.order_time
                        // When the order-time section is visible, the date line prints without a
                        // trailing newline or separator, leaving the separator to that section.
                        if (!Validators.isNullOrEmpty(orderDate) && order_time != null && order_time.visibility)
                            apiHelper.PrintStr("Date :" + orderDate)
                        else {
                            apiHelper.PrintStr("Date :" + orderDate + " \n")
                            if (isSeparator)
                                printSeparator()
                        }
                    }
                    "order_time" -> {
                        if (!Validators.isNullOrEmpty(orderTime)) {
                            apiHelper.PrintStr("Time :" + orderTime + "\n")
                            if (isSeparator)
                                printSeparator()
                        }
                    }
                    "order_type" -> {
                        // The order type text prints only for order_type_id values above 1 and
                        // only when the text is present.
                        if (order_type > 1 && !Validators.isNullOrEmpty(orderDetail.order_type)) {
                            apiHelper.PrintStr("Order Type: " + orderDetail.order_type + "\n")
                            if (isSeparator)
                                printSeparator()
                        }
                    }
                    "payment_detail_header" -> {
                        // The heading always prints and is never followed by a separator.
                        apiHelper.PrintStr("Payment Details: \n")
                    }
                    "payment_detail" -> {
                        // One line per payment. Cash uses the cash_payment_type setting as its
                        // label, "Voucher" ignoring case gets a fixed label, and every other
                        // method uses card_payment_type. The voucher text already ends with a
                        // newline, so a blank line follows it. The separator prints only when
                        // there is at least one payment.
                        if (orderDetail.order_payments != null && orderDetail.order_payments!!.isNotEmpty()) {
                            for (orderPayment in orderDetail.order_payments!!) {
                                if (orderPayment.payment_method_name.equals("cash", true)) {
                                    val paymentDetailToPrint =
                                        settingMap["cash_payment_type"] + " Payment : " + MyApp.df.format(orderPayment.amount)
                                    apiHelper.PrintStr(paymentDetailToPrint + "\n")
                                } else if (orderPayment.payment_method_name.equals("Voucher", true)) {
                                    val paymentDetailToPrint =
                                        "Paid Via Voucher: " + MyApp.df.format(orderPayment.amount) + "\n"
                                    apiHelper.PrintStr(paymentDetailToPrint + "\n")
                                } else {
                                    val paymentDetailToPrint =
                                        settingMap["card_payment_type"] + " Payment : " + MyApp.df.format(orderPayment.amount)
                                    apiHelper.PrintStr(paymentDetailToPrint + "\n")
                                }
                            }
                            if (isSeparator)
                                printSeparator()
                        }
                    }
                    "payment_status" -> {
                        // The custom-print form returns the status title upper-cased and without a
                        // label.
                        apiHelper.PrintStr(printPaymentStatus(true, orderDetail, settingMap))
                        if (isSeparator)
                            printSeparator()
                    }
                    "customer_detail" -> {
                        if (!Validators.isNullOrEmpty(orderDetail.customer_name))
                            apiHelper.PrintStr(orderDetail.customer_name + "\n")

                        var fulladdress: String? = null
                        // The address prints for order type 3 only. hideCustomerDetail drops the
                        // separator when no name, mobile or address was printed.
                        if (order_type == 3) {
                            fulladdress = formatAddress(orderDetail)
                            apiHelper.PrintStr("$fulladdress\n")
                        }
                        val customer = orderDetail.customer
                        if (!Validators.isNullOrEmpty(customer?.mobile)) {
                            apiHelper.PrintStr("${customer?.mobile}\n")
                        }
                        val hideCustomerDetail =
                            Validators.isNullOrEmpty(orderDetail.customer_name) &&
                                    Validators.isNullOrEmpty(customer?.mobile) &&
                                    Validators.isNullOrEmpty(fulladdress)
                        if (!hideCustomerDetail && isSeparator)
                            printSeparator()
                    }
                    "no_of_diners" -> {
                        if (order_type == 1) {
                            // The diner count prints for order type 1, indented three spaces.
                            apiHelper.PrintStr("   No of Diner: ${orderDetail.no_guest}\n")
                            if (isSeparator)
                                printSeparator()
                        }
                    }
                    "footer_table_number" -> {
                        // The kitchen-only table line needs a table number.
                        if (kitchenCopy && !Validators.isNullOrEmpty(orderDetail.table_number)) {
                            apiHelper.PrintStr("Table No: ${orderDetail.table_number}\n")
                            if (isSeparator)
                                printSeparator()
                        }
                    }
                    "table_no" -> {
                        if (order_type == 1) {
                            apiHelper.PrintStr("Table No: ${orderDetail.table_number}\n")
                            // For order type 1, the separator after the table number prints only
                            // when a no_of_diners style exists and is hidden; when diners are
                            // shown, that section's own flag decides.
                            if (structure.no_of_diners != null && !structure.no_of_diners!!.visibility && isSeparator)
                                printSeparator()
                        }
                    }
                    "header_customer_name" -> {
                        // The customer name goes in the header only when order_type_id matches
                        // COLLECTION or WAITING ignoring case.
                        if (orderDetail.order_type_id.equals(COLLECTION, true) ||
                            orderDetail.order_type_id.equals(WAITING, true)
                        ) {
                            if (!Validators.isNullOrEmpty(orderDetail.customer_name)) {
                                apiHelper.PrintStr("${orderDetail.customer_name}\n")
                                if (isSeparator)
                                    printSeparator()
                            }
                        }
                    }
                    "serve_by" -> {
                        val loggedInUser = myApp.myPreferences.loggedInUser
                        // Prints the username of the logged-in user from preferences.
                        val toprint = "Served By: ${loggedInUser?.username}"
                        apiHelper.PrintStr("$toprint\n")
                        if (isSeparator)
                            printSeparator()
                    }
                    "items_header" -> {
                        apiHelper.PrintStr("Qty Name\n")
                        if (isSeparator)
                            printSeparator()
                    }
                    "grand_total" -> {
                        // Total keys print nothing inside the when; they set the title and value,
                        // and the block after the when lays out the line. A zero or negative
                        // amount leaves the value empty, so only the separator can print for it.
                        printTotal = true
                        if (orderDetail.total > 0)
                            // Example: a total of 25.00 with 5.00 already paid by voucher prints
                            // 20.00 in MyApp.df's format.
                            totalValue = MyApp.df.format(orderDetail.total - voucherPaymentDoneAmount)
                        titleOfTotal = "TOTAL"
                    }
                    "subtotal" -> {
                        printTotal = true
                        // The subtotal is formatted even when it is zero.
                        totalValue = MyApp.df.format(orderDetail.sub_total)
                        titleOfTotal = "SUB TOTAL"
                    }
                    "discount" -> {
                        printTotal = true
                        if (orderDetail.discount > 0)
                            totalValue = MyApp.df.format(orderDetail.discount)
                        titleOfTotal = "DISCOUNT"
                    }
                    "delivery_charge" -> {
                        printTotal = true
                        if (orderDetail.delivery_charge > 0)
                            totalValue = MyApp.df.format(orderDetail.delivery_charge)
                        titleOfTotal = "DELIVERY CHARGE"
                    }
                    "service_charge" -> {
                        printTotal = true
                        if (orderDetail.service_charge > 0)
                            totalValue = MyApp.df.format(orderDetail.service_charge)
                        titleOfTotal = "SERVICE CHARGE"
                    }
                    "gratuity" -> {
                        printTotal = true
                        if (orderDetail.gratuity > 0)
                            totalValue = MyApp.df.format(orderDetail.gratuity)
                        titleOfTotal = "GRATUITY"
                    }
                    "due_amount" -> {
                        printTotal = true
                        // The due amount is labelled "CHANGE", and both title and value are set
                        // only when the amount is positive.
                        if (orderDetail.due_amount > 0) {
                            totalValue = MyApp.df.format(orderDetail.due_amount)
                            titleOfTotal = "CHANGE"
                        }
                    }
                    "footer" -> {
                        if (!Validators.isNullOrEmpty(footerA)) {
                            apiHelper.PrintStr(footerA + "\n")
                        }
                        if (!Validators.isNullOrEmpty(footerB)) {
                            apiHelper.PrintStr(footerB + "\n")
                        }
                        if (isSeparator)
                            printSeparator()
                    }
                    "footer_order_type" -> {
                        if (kitchenCopy) {
                            if (!Validators.isNullOrEmpty(orderTypeHeading)) {
                                // Upper-cased with the default locale. The header and footer keys
                                // print this same text at different positions, both on kitchen
                                // copies only.
                                apiHelper.PrintStr(orderTypeHeading.uppercase(Locale.getDefault()) + "\n")
                                if (isSeparator)
                                    printSeparator()
                            }
                        }
                    }
                    "header_order_type" -> {
                        if (kitchenCopy) {
                            if (!Validators.isNullOrEmpty(orderTypeHeading)) {
                                apiHelper.PrintStr(orderTypeHeading.uppercase(Locale.getDefault()) + "\n")
                                if (isSeparator)
                                    printSeparator()
                            }
                        }
                    }
                    "receipt_time" -> {
                        // The receipt date comes from updated_at and prints only when it was
                        // parsed.
                        if (!Validators.isNullOrEmpty(receiptDate)) {
                            apiHelper.PrintStr("Receipt Date :${receiptDate}\n")
                            if (isSeparator)
                                printSeparator()
                        }
                    }
                }
                // Runs for total keys only when printTotalInPrint is set. Values of 4 to 7
                // characters are left-padded to 8, so "12.50" becomes "   12.50". Shorter or
                // longer values pass as they are.
                if (printTotal && printTotalInPrint) {
                    var formattedValue: String? = null
                    if (!Validators.isNullOrEmpty(totalValue)) {
                        formattedValue = when (totalValue.length) {
                            in 3..7 -> {
                                // right-align values of 4 to 7 characters; 3 characters leave no value
                                var noOfSpace: String? = null
                                when (totalValue.length) {
                                    4 -> {
                                        noOfSpace = "    "
                                    }
                                    5 -> {
                                        noOfSpace = "   "
                                    }
                                    6 -> {
                                        noOfSpace = "  "
                                    }
                                    7 -> {
                                        noOfSpace = " "
                                    }
                                }
                                if (noOfSpace != null) "$noOfSpace$totalValue" else null
                            }
                            else -> {
                                totalValue
                            }
                        }

                        // Example at size 30: "TOTAL" and "   12.50" get 32 - 13 = 19 spaces
                        // between them. Larger sizes use a width of 16, so "SUB TOTAL" with an
                        // 8-character value already needs 17 and no spaces are added.
                        val finalTitleToPrint = formatTotal(sizeForCompare, titleOfTotal, formattedValue.toNonNullString())
                        apiHelper.PrintStr("$finalTitleToPrint\n")
                    }
                    if (isSeparator)
                        printSeparator()
                }
            }

            // The footer is a single newline, sent twice below before the blank lines.
            val printFinalFooter = "\n"

            if (!Validators.isNullOrEmpty(orderDetail?.comment)) {
                apiHelper.PrintSetAlign(0)
                // Kitchen copies ask for size2 and customer copies for size1, but getSizeCommon
                // gives both the same font, since only size0 differs.
                val size = if (kitchenCopy) {
                    getSizeCommon("size2")
                } else {
                    getSizeCommon("size1")
                }


                apiHelper.PrintSetFont(size.first, size.second, size.third)
                apiHelper.PrintStr("Comment: ${orderDetail?.comment}\n")
                printSeparator()
            }
            if (!Validators.isNullOrEmpty(orderDetail?.delivery_collection_time_slot)) {
                apiHelper.PrintSetAlign(0)
                apiHelper.PrintSetBold(1)
                val size = getSizeCommon("size1")
                apiHelper.PrintSetFont(size.first, size.second, size.third)
                // The label and slot text are joined with no space or colon between them.
                apiHelper.PrintStr("Requested Time${orderDetail?.delivery_collection_time_slot.toNonNullString()}\n")
            }

            val paymentLinkBitmap = myApp.paymentLinkBitmap
            // The payment-link bitmap comes from the application and prints centred, only on
            // customer copies.
            if (!kitchenCopy && paymentLinkBitmap != null) {
                apiHelper.PrintSetAlign(1)
                apiHelper.PrintStr("\n\n")
                apiHelper.PrintBmp(paymentLinkBitmap)
            }
            //Done printing
            apiHelper.PrintStr(printFinalFooter)
            apiHelper.PrintStr(printFinalFooter)
            apiHelper.PrintStr("\n\n\n\n\n")

            // Feed the paper out
            apiHelper.PrintFeedPaper(5);
            // PrintStart is the final call, after the five-step feed.
            apiHelper.PrintStart()
        } catch (e: Exception) {
            // A failure anywhere in the sections logs its stack trace, and PrintStart is not
            // reached.
            LogUtils.e("PRINT::", Log.getStackTraceString(e))
            println(e)
        }
    }

    /**
     * Returns a column heading of 18 spaces, "Orders" and " Price  ", 32 characters in all,
     * whatever widthSize is.
     */
    private fun reportHeader(widthSize: Int): String {

        val orderTitle = "Orders"
        val priceTitle = " Price  "
        val total = 18
        var orderPriceTitle = ""
        for (i in 0 until total) {
            orderPriceTitle = "$orderPriceTitle "
        }
        orderPriceTitle = orderPriceTitle + orderTitle + priceTitle


        return orderPriceTitle
    }

    /**
     * Builds one report row: the title padded to 18 columns, the orders value (or "-"), padding up
     * to 7 columns measured on the orders value, then the price (or "-"). Example: "Cash", "3" and
     * "25.00" give "Cash", 14 spaces, "3", 6 spaces and "25.00".
     */
    private fun reportDetail(
        widthSize: Int,
        ordersValue: String,
        priceValue: String,
        titleValue: String
    ): String {
        val total = 18

        // A title of 18 or more characters gets no padding and pushes the later columns to the
        // right.
        val titleLength = (total - titleValue.length)
        var orderPriceTitle = "" + titleValue
        for (i in 0 until titleLength) {
            orderPriceTitle = "$orderPriceTitle "
        }
        if (Validators.isNullOrEmpty(ordersValue)) {
            orderPriceTitle += "-"
        } else {
            orderPriceTitle += ordersValue
        }

        orderPriceTitle = "" + orderPriceTitle
        val different = (7 - ordersValue.length)
        for (i in 0 until different) {
            orderPriceTitle = "$orderPriceTitle "
        }
        if (Validators.isNullOrEmpty(priceValue)) {
            orderPriceTitle += "-"
        } else {
            orderPriceTitle += priceValue
        }
        return orderPriceTitle
    }


    /**
     * Maps configured alignment names to printer codes: "center" to 1, "right" to 2, and anything
     * else, null included, to 0.
     */
    private fun getAlignCommon(alignment: String?): Int {
        return when (alignment) {
            "center" -> 1
            "right" -> 2
            else -> 0
        }
    }

    /**
     * Prints a centred 32-dash line in regular weight at the base font. Those settings remain for
     * later text, so sections after a separator set their own style before printing. Exceptions
     * are printed and swallowed.
     */
    private fun printSeparator() {
        try {
            apiHelper.PrintSetAlign(1)
            apiHelper.PrintSetBold(0)
            apiHelper.PrintSetFont(24, 24, 0)
            apiHelper.PrintStr("--------------------------------")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Only the exact lower-case "bold" turns bold on; any other value or null gives regular
     * weight.
     */
    private fun getUnderLineBoldCommon(underLineBold: String?): Boolean {
        return underLineBold == "bold"

    }

    /**
     * Maps size names to 30 through 80 in steps of 10. Null and unknown names get 30, the same as
     * size0.
     */
    private fun getSizeForCompare(sizeForCompare: String?): Float {
        return when (sizeForCompare) {
            "size0" -> 30f
            "size1" -> 40f
            "size2" -> 50f
            "size3" -> 60f
            "size4" -> 70f
            "size5" -> 80f
            else -> 30f
        }
    }

    /**
     * Returns the three PrintSetFont arguments: 24, 24 and 0 for size0, and 24, 24 and 0x33 for
     * every other value, including null and unknown names. An unknown size therefore uses the 0x33
     * flag while getSizeForCompare treats it as 30.
     */
    private fun getSizeCommon(sizeForCompare: String?): Triple<Byte, Byte, Byte> {
        return if (sizeForCompare == "size0") {
            val size = 24.toByte()
            Triple(size, size, 0.toByte())
        } else {
            val size = 24.toByte()
            Triple(size, size, 0x33.toByte())
        }

    }

    /**
     * Prints the ticket header bold with the size1 font. Alignment values 0 and 1 pass through,
     * and every other value, negatives included, becomes 2. Exceptions are printed and swallowed.
     */
    private fun printTextHeader(headerAlignment: Int, ticket_header: String) {
        var headerAligment = 1
        headerAligment = when (headerAlignment) {
            0 -> 0
            1 -> 1
            else -> 2
        }
        try {
            val size = getSizeCommon("size1")
            apiHelper.PrintSetAlign(headerAligment)
            apiHelper.PrintSetBold(1)
            apiHelper.PrintSetFont(size.first , size.second , size.third )
            apiHelper.PrintStr(ticket_header.trimIndent())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Spreads the words of a name over lines sized by the font, with the price at the end of the first line
    private fun calculteNumberOfLines(
        productName: String,
        price: String,
        size: Float,
        qty: String
    ): String {
        // Splits on every single space and keeps empty pieces, so doubled or trailing spaces add
        // empty words, each of which adds one space.
        val productNameSplit: Array<String> = productName.split(" ").toTypedArray()

        // The price is used untrimmed. The items section passes a price already prefixed with two
        // spaces, so its gap grows to four.
        val finalPrice = "  " + price
        var secondLine: String = qty
        // Width per size: 30 gives 32 columns, 40 gives 16, and any other value, 50 included,
        // gives 22.
        val lengthForSize = if (size == 30f) 32
        else if (size == 40f) 16
        else 22
        var multiplyLength = 1
        var index = 0
        for (s in productNameSplit) {
            index++
            Log.e(
                "finalPrice",
                "finalPrice " + finalPrice + "string to apend " + s.length + " lengthForSize " + lengthForSize
            )
            // Same wrap rule as calculateNumberOfLines. Example at size 40 with qty " 2x ", name
            // "Large Pizza" and price "8.00": "Large" fits (4+1+5+6 = 16) but "Pizza" does not.
            // The first line becomes " 2x  Large  8.00" at 16 characters, four spaces indent the
            // next line, and " Pizza" follows.
            if (secondLine.length < multiplyLength * lengthForSize) {
                if ((secondLine + " " + s + finalPrice).length > multiplyLength * lengthForSize) {
                    var emptySpaceLength = multiplyLength * lengthForSize - secondLine.length
                    if (multiplyLength == 1) {
                        emptySpaceLength -= finalPrice.length
                        for (i in 0 until emptySpaceLength) {
                            secondLine = "$secondLine "
                        }
                        secondLine += finalPrice
                    } else {
                        for (i in 0 until emptySpaceLength) {
                            secondLine = "$secondLine "
                        }
                    }
                    // Unlike calculateNumberOfLines, no leading spaces are stripped at a wrap,
                    // because only an empty string is trimmed here.
                    multiplyLength++
                    secondLine = "".trimIndent() + secondLine
                    repeat(qty.length) { secondLine = "$secondLine " }
                }
            } else {
                multiplyLength++
                secondLine = "".trimIndent() + secondLine
                repeat(qty.length) { secondLine = "$secondLine " }
            }
            // Each word and the line built so far are logged at error level.
            Log.e("secondLine", "secondLinesecondLine $secondLine")
            secondLine = "$secondLine $s"
            if (productNameSplit.size == index) {
                if (multiplyLength == 1 && secondLine.length < multiplyLength * lengthForSize) {
                    var emptySpaceLength = multiplyLength * lengthForSize - secondLine.length
                    emptySpaceLength -= finalPrice.length
                    for (i in 0 until emptySpaceLength) {
                        secondLine = "$secondLine "
                    }
                    secondLine += finalPrice
                }
            }
        }
        return secondLine
    }

    /**
     * Pads a short name to charactersInLine and follows it with a space and the price: ("Chips",
     * "2.50", 28) gives "Chips", 23 spaces and " 2.50". A longer name is cut into chunks. Full
     * chunks end with a newline, and the first of them also carries the price. A shorter last
     * chunk is indented three spaces and padded, with no price and no newline.
     */
    private fun getProductNameWithPad(productName: String, price: String, charactersInLine: Int): String {
        val productNameCompletePrint: String
        var addPriceFinalSpace = false
        if (productName.length > charactersInLine) {
            val sb = StringBuilder()
            for (part in getParts(productName, charactersInLine)) {
                if (part.length >= charactersInLine) {
                    sb.append(part)
                    if (!addPriceFinalSpace) {
                        sb.append(" ").append(price)
                        addPriceFinalSpace = true
                    }
                    sb.append("\n")
                } else {
                    sb.append("   ").append(padRightSpaces(part, charactersInLine))
                }
            }
            productNameCompletePrint = sb.toString()
        } else {
            productNameCompletePrint = padRightSpaces(productName, charactersInLine) + " " + price
        }
        return productNameCompletePrint
    }

    /**
     * With a block name present and block names enabled for the section, prints the text that
     * myApp.getBlockText returns for 37 and the name, in bold. Otherwise prints a regular dashed
     * line of its own. Both use the size1 font, and exceptions are printed and swallowed.
     */
    private fun printBlockText(productDetail: OrderItem, isBlockName: Boolean) {
        try {
            if (!Validators.isNullOrEmpty(productDetail.block_name) && isBlockName) {
                apiHelper.PrintSetBold(1)
                val size = getSizeCommon("size1")
                apiHelper.PrintSetFont(size.first , size.second , size.third )
                apiHelper.PrintStr(myApp.getBlockText(37, productDetail.block_name.toNonNullString()).toString().trimIndent())
            } else {
                apiHelper.PrintSetBold(0)

                val size = getSizeCommon("size1")
                apiHelper.PrintSetFont(size.first , size.second , size.third )
                apiHelper.PrintStr("------------------------------------- ")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Puts the title at the left and the value at the right of a 32-column line for size 30, or 16
     * columns for any other size. When the two texts together exceed the width, repeat runs zero
     * times and they are joined directly.
     */
    private fun formatTotal(widthSize: Float, titleOfTotal: String, totalValue: String): String {
        val width: Int = if (widthSize == 30f) 32
        else 16
        val remainingSpace = width - (titleOfTotal.length + totalValue.length)
        val finalTitle = StringBuilder()
            .append(titleOfTotal)
        repeat(remainingSpace) {
            finalTitle.append(" ")
        }
        finalTitle.append(totalValue)
        return finalTitle.toString()
    }

    /**
     * Requires orderDetail.customer to be non-null. The address starts with the street alone when
     * house_no is empty, otherwise house number and street. The city is added when present, and
     * the postcode only together with a city. Example: "12", "High St", "Leeds" and "LS1" give "12
     * High St Leeds LS1"; without a city the postcode is dropped too.
     */
    private fun formatAddress(orderDetail: Order): String {
        val customer = orderDetail.customer
        var fulladdress: String = if (Validators.isNullOrEmpty(customer!!.house_no))
            customer!!.street.toString().trimIndent()
        else
            "${customer.house_no} ${customer.street}"
        if (!Validators.isNullOrEmpty(customer.city)) {
            fulladdress = "$fulladdress ${customer.city}"
            if (!Validators.isNullOrEmpty(customer.postcode))
                fulladdress = "$fulladdress ${customer.postcode}"
        }
        return fulladdress
    }

    /**
     * Chooses the unpaid, partial or paid title from settingMap. The custom form returns the title
     * upper-cased with no label and requires the chosen key to exist; the other form prefixes
     * "Payment Status: ". Example with a total of 20: 0 paid is unpaid, 15 paid is partial, and 20
     * or 25 paid is paid.
     */
    private fun printPaymentStatus(
        isFromCustomPrint: Boolean,
        orderDetail: Order,
        settingMap: HashMap<String, String>
    ): String {

        var paymentStatus = ""
        // This is an exact float comparison, so only a total_paid of exactly 0 counts as unpaid.
        if (orderDetail.total_paid == 0f) {
            paymentStatus = if (isFromCustomPrint)
                settingMap["unpaid_payment_title"]!!.uppercase(Locale.getDefault()).toString().trimIndent()
            else
                "Payment Status: ${settingMap["unpaid_payment_title"]}".trimIndent()
        } else if (!(MyApp.df.format(orderDetail.total) == MyApp.df.format(orderDetail.total_paid)) &&
            !((MyApp.df.format(orderDetail.total - orderDetail.total_paid)).toFloat() <= 0.01)
        ) {
            // Reached when the formatted amounts differ and the formatted remainder is above 0.01.
            // An overpayment gives a negative remainder and falls to the paid branch, while a
            // negative total_paid leaves the status empty.
            if (orderDetail.total_paid > 0) {
                paymentStatus = if (isFromCustomPrint)
                    settingMap["partial_payment_title"]!!.uppercase(Locale.getDefault()).toString().trimIndent()
                else
                    "Payment Status: ${settingMap["partial_payment_title"]}".trimIndent()
            }
        } else {
            paymentStatus = if (isFromCustomPrint)
                settingMap["paid_payment_title"]!!.uppercase(Locale.getDefault()).toString().trimIndent()
            else
                "Payment Status: ${settingMap["paid_payment_title"]}".trimIndent()
        }
        return paymentStatus
    }


}
