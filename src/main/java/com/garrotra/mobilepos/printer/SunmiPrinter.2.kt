package com.garrotra.mobilepos.printer

import android.graphics.Bitmap
import android.util.Log
import com.garrotra.mobilepos.data.model.OrderDetail
import com.garrotra.mobilepos.model.PrintSetting
import com.garrotra.mobilepos.model.PrintStyle
import com.garrotra.mobilepos.ui.base.MyApp
import com.garrotra.mobilepos.utils.CommonFunctions
import com.garrotra.mobilepos.utils.PHP_DATE_TIME_FORMAT_ZULU
import com.garrotra.mobilepos.utils.Validators
import com.garrotra.mobilepos.utils.toNonNullString
import java.util.concurrent.Callable
import woyou.aidlservice.jiuiv5.IWoyouService

/**
 * Prints one order on the device printer through AidlUtil. The layout comes from an ordered list
 * of PrintStyle entries, each naming one receipt block by key.
 */
class SunmiPrinter {
    private var woyouService: IWoyouService? = null
    private lateinit var myApp: MyApp

    /**
     * Prints the logo, then each listPrintStructure entry in list order, then feeds two lines and
     * cuts. For a kitchen copy it calls itself with onlineOrderPrintCount minus one until the
     * count reaches 1, so "3" gives three copies; nextMethod is called only by the last call. A
     * customer copy always prints once, whatever the count.
     */
    fun printOrderFoodHub(
        listPrintStructure: MutableList<PrintStyle>,
        printSettings: MutableList<PrintSetting>?, tiffintomBitmap: Bitmap?, businessLogo: Bitmap?,
        orderDetail: OrderDetail, kitchenCopy: Boolean,  orderTiffinTomLogo:Boolean,
        onlineOrderPrintCount: String, nextMethod: Callable<Void>
    ) {
        val bold = false
        val underline = false
        val size = 0f
        val ALIGN_LEFT = 0 // 左对齐
        val ALIGN_CENTER = 1 // 居中对齐
        val ALIGN_RIGHT = 2
        // Set once per copy and read by several blocks: online_delivery_address prints only for 1,
        // and online_order_date prints only for 1 or 2.
        var OrderType = -1//0 - no type, 1 - delivery, 2 - pickup, -1 - any other type
        if (Validators.isNullOrEmpty(orderDetail.order_type)) {
            OrderType = 0
        } else if ("delivery".equals(orderDetail.order_type, true)) {
            OrderType = 1
        } else if ("pickup".equals(orderDetail.order_type, true)) {
            OrderType = 2
        }
        try {
            // With orderTiffinTomLogo false the tiffintomBitmap is printed, otherwise
            // businessLogo. If the chosen bitmap is null, no logo and no blank line are printed,
            // even when the other bitmap is set.
            if (!orderTiffinTomLogo){
                if (tiffintomBitmap != null) {
                    AidlUtil.getInstance().printBitmap(tiffintomBitmap)
                    AidlUtil.getInstance().printText("\n", size, bold, underline, ALIGN_LEFT)
                }
            }else if (businessLogo != null) {
                AidlUtil.getInstance().printBitmap(businessLogo)
                AidlUtil.getInstance().printText("\n", size, bold, underline, ALIGN_LEFT)
            }

            if (!listPrintStructure.isNullOrEmpty()) {
                listPrintStructure.forEachIndexed { index, item ->
                    val magnifyPrice = item.all_separator
                    val priceInItems = item.price
                    val key = toNonNullString(item.key)
                    val style = item.style
                    val isbold = "bold" == style
                    val isUnderline = "underline" == style
                    val s = item.size
                    // Any unknown or null size falls back to 30f. Only 30f, 40f and 50f get the
                    // column layout with a right-aligned price in online_items.
                    val size1: Float = when (s) {
                        "size1" -> 40f
                        "size2" -> 50f
                        "size3" -> 60f
                        "size4" -> 70f
                        "size5" -> 80f
                        else -> 30f
                    }
                    val a = item.alignment
                    // Any unknown or null alignment prints left-aligned.
                    val Align = when (a) {
                        "left" -> ALIGN_LEFT
                        "center" -> ALIGN_CENTER
                        "right" -> ALIGN_RIGHT
                        else -> ALIGN_LEFT
                    }
                    val isSeparator=item.separator
                    // A key matching no branch prints nothing, not even its separator. Blocks that
                    // can be empty differ: some skip the separator when they print nothing
                    // (payment method, comment, charges), while others always print it (title,
                    // failed reason, order date).
                    when (key) {
                        "online_title" -> {
                            // Both dates are compared as dd-MM-yyyy strings, so only the calendar
                            // day matters. The warning appears only when the order was created on
                            // a different day from the device's current date.
                            val currentDate=CommonFunctions.getCurrentTimeFormatted("dd-MM-yyyy")
                            val orderDate=CommonFunctions.formatUnknownDateTime(orderDetail.created,
                                PHP_DATE_TIME_FORMAT_ZULU,"dd-MM-yyyy")
                            if (!(currentDate.equals(orderDate,true))) {
                                AidlUtil.getInstance().printText(
                                    "This Order Is Not For Today\n\n", size1, isbold, isUnderline, Align
                                )
                            }
                            if (isSeparator) {
                                printSeparator()
                            }
                        }
                        "online_order_type" -> {
                            AidlUtil.getInstance().printText(
                                CommonFunctions.getOnlineOrderType(OrderType),
                                size1,
                                isbold,
                                isUnderline,
                                Align
                            )
                            if (isSeparator) {
                                printSeparator()
                            }
                        }
                        "online_order_status" -> {
                            // For failed orders this block also prints the reason line. A layout
                            // that also contains online_failed_reason prints that line twice.
                            AidlUtil.getInstance().printText(
                                "Order status" + ": " + orderDetail.status + "", size1, isbold, isUnderline, Align
                            )
                            if ("failed".equals(orderDetail.status, true)) {
                                AidlUtil.getInstance().printText(
                                    "Reason" + ": " + orderDetail.failed_reason + "",
                                    size1,
                                    isbold,
                                    isUnderline,
                                    Align
                                )
                            }
                            if (isSeparator) {
                                printSeparator()
                            }
                        }
                        "online_failed_reason" -> {
                            if ("failed".equals(orderDetail.status, true)) {
                                AidlUtil.getInstance().printText(
                                    "Reason" + ": " + orderDetail.failed_reason + "",
                                    size1,
                                    isbold,
                                    isUnderline,
                                    Align
                                )
                            }
                            if (isSeparator) {
                                printSeparator()
                            }
                        }
                        "online_restaurant_address" -> {
                            // The business name and address are left off kitchen copies, together
                            // with the block's separator.
                            if (!kitchenCopy) {
                                AidlUtil.getInstance().printText(myApp.myPreferences.loggedInAdmin?.selected_business?.name + ", " + myApp.myPreferences.loggedInAdmin?.selected_business?.address + "",
                                    size1,
                                    isbold,
                                    isUnderline,
                                    Align
                                )
                                if (isSeparator) {
                                printSeparator()
                            }
                            }
                        }
                        "online_payment_method" -> {
                            // The values are checked one by one, so "wallet" and "credit" both
                            // become WALLET. Any other method leaves paymentType empty, and then
                            // neither the line nor the separator is printed.
                            var paymentType=""
                            if ("stripe".equals(orderDetail.payment_method, true)) {
                                paymentType = "ONLINE"
                            }
                            if ("cod".equals(orderDetail.payment_method, true)) {
                                paymentType = "COD"
                            }
                            if ("wallet".equals(orderDetail.payment_method, true) ||
                                "credit".equals(orderDetail.payment_method, true)) {
                                paymentType = "WALLET"
                            }
                            if ("paypal".equals(orderDetail.payment_method, true)) {
                                paymentType = "PAYPAL"
                            }
                            if (!Validators.isNullOrEmpty(paymentType)) {
                                AidlUtil.getInstance().printText(
                                    " Payment Type : $paymentType", size1, isbold, isUnderline, Align
                                )
                                if (isSeparator) {
                                    printSeparator()
                                }
                            }
                        }
                        "online_payment_status" -> {
                            // Only a payment_status of "np" (any case) prints UNPAID. Any other
                            // value, including null, prints PAID.
                            AidlUtil.getInstance().printText(" ${if ("np".equals(orderDetail.payment_status, true)) "UNPAID" else "PAID"}", size1, isbold, isUnderline, Align)
                            if (isSeparator) {
                                printSeparator()
                            }
                        }
                        "online_requested_for" -> {
                            // "now" prints ASAP. Otherwise delivery_date is reformatted from
                            // yyyy-MM-dd to dd-MM-yyyy and printed after delivery_time.
                            if ("now".equals(orderDetail.assoonas, true)) {
                                AidlUtil.getInstance().printText(
                                    "Requested for" + ": " + "ASAP", size1, isbold, isUnderline, Align
                                )
                            } else {
                                AidlUtil.getInstance().printText(
                                    "Requested for" + ": " + orderDetail.delivery_time + " " +
                                    CommonFunctions.formatUnknownDateTime(orderDetail.delivery_date,"yyyy-MM-dd","dd-MM-yyyy"), size1, isbold, isUnderline, Align
                                )
                            }
                            // "Confirmed for" appears only when the order is accepted and has a
                            // non-empty preparation value.
                            if ("accepted".equals(orderDetail.status, true) &&
                                !Validators.isNullOrEmpty(orderDetail.preparation)) {
                                    AidlUtil.getInstance().printText(
                                        "Confirmed for" + ": " + orderDetail.preparation,
                                        size1,
                                        isbold,
                                        isUnderline,
                                        Align
                                    )
                                }
                            if (isSeparator) {
                                printSeparator()
                            }
                        }
                        "online_order_no" -> {
                            AidlUtil.getInstance().printText(
                                "ORDER NO"+": "+orderDetail.order_number+"", size1, isbold, isUnderline, Align)
                            if (isSeparator) {
                                printSeparator()
                            }
                        }
                        "online_customer_details" -> {
                            AidlUtil.getInstance().printText(
                                orderDetail.customer_name.toString() + "", size1, isbold, isUnderline, Align
                            )
                            if (!Validators.isNullOrEmpty(orderDetail.customer_phone)) {
                                AidlUtil.getInstance().printText(
                                    orderDetail.customer_phone.toString() + "" , size1, isbold, isUnderline, Align
                                )
                            }
                            if (isSeparator) {
                                printSeparator()
                            }
                        }
                        "online_delivery_address" -> {
                            // Only delivery orders print the address. It is printed as it stands,
                            // with one trailing newline.
                            if (OrderType == 1) {
                                val finialAddress = orderDetail.address.toString() + "\n"
                                val word: Array<String> =
                                    finialAddress.split("[\\\\s,]+".toRegex()).dropLastWhile { it.isEmpty() }
                                        .toTypedArray()
                                val appendAddress = StringBuilder()
                                for (i in word.indices) {
                                    appendAddress.append(word[i] + "\n")
                                }
                                if (!Validators.isNullOrEmpty(finialAddress)) {
                                    AidlUtil.getInstance().printText(
                                        "" + finialAddress, size1, isbold, isUnderline, Align
                                    )
                                    if (isSeparator) {
                                        printSeparator()
                                    }
                                }
                            }
                        }
                        "online_comment" -> {
                            if (!Validators.isNullOrEmpty(orderDetail.order_description)) {
                                AidlUtil.getInstance().printText(
                                    "Comments" + ": " + orderDetail.order_description, size1, isbold, isUnderline,Align)
                                if (isSeparator) {
                                   printSeparator()
                                }
                            }
                        }
                        "online_delivery_instruction" -> {
                            if (!Validators.isNullOrEmpty(orderDetail.delivery_instruction)) {
                                AidlUtil.getInstance().printText(
                                    "Delivery Instructions" + ": " + orderDetail.delivery_instruction, size1, isbold, isUnderline,Align
                                )
                                if (isSeparator) {
                                    printSeparator()
                                }
                            }
                        }
                        "online_order_date" -> {
                            // The separator below is printed even when OrderType is 0 or -1 and no
                            // date line was printed.
                            if (OrderType > 0) {
                                if ("now".equals(orderDetail.assoonas, true))
                                    AidlUtil.getInstance().printText(
                                        "ASAP", size1, isbold, isUnderline, Align
                                    ) else
                                    AidlUtil.getInstance().printText(
                                        orderDetail.delivery_time + " " +
                                                CommonFunctions.formatUnknownDateTime(
                                                    orderDetail.delivery_date, "yyyy-MM-dd", "dd-MM-yyyy") +"\n", size1, isbold, isUnderline, Align
                                    )
                            }
                            if (isSeparator) {
                                printSeparator()
                            }
                        }
                        "online_items" -> {
                            // Each cart item prints as "qty name [price]", followed by its
                            // sub-addons.
                            var nameOfProduct=""
                            var str: String? = null
                            var count=0
                            var index1 = 0
                            for (productDetail in orderDetail.cart_view) {
                                count++
                                ++index1
                                if (str == null) {
                                    // The first item sets the current block id. A separator is
                                    // printed each time an item carries a different non-null
                                    // print_block_id. Items with a null id never trigger one, so
                                    // ids A, A, B, null, B produce a single separator, before the
                                    // first B.
                                    str = productDetail.print_block_id
                                }
                                if (productDetail.print_block_id != null && str != productDetail.print_block_id) {
                                    str = productDetail.print_block_id
                                    if (orderDetail.cart_view.size - 1 == index1);

                                    printSeparator()
                                }
                                // A kitchen copy uses short_name when it is present and falls back
                                // to menu_name. A customer copy always uses menu_name.
                                val s1= if (kitchenCopy) if (!Validators.isNullOrEmpty(productDetail.short_name)) productDetail.short_name
                                else productDetail.menu_name else productDetail.menu_name

                                val quantity = productDetail.quantity
                                // When the entry's price flag is off, the price is empty. It is
                                // still wrapped as "  " + price below, so two spaces are reserved
                                // on the first line.
                                val price = if (priceInItems) {
                                    MyApp.df.format(productDetail.total_price)
                                } else ""

                                // 1 digit gives " 3x " and 2 digits give "12x ", both 4
                                // characters, so names line up. 3 and 4 digits give 5 characters,
                                // and 5 or more digits get no "x" at all.
                                val qty = if ( quantity.toString().length<=1 ){
                                    " $quantity"+"x "
                                }else if ( quantity.toString().length<=2 ){
                                    "$quantity"+"x "
                                }else if ( quantity.toString().length<=3 ){
                                    "$quantity"+"x "
                                }else if ( quantity.toString().length<=4 ){
                                    "$quantity"+"x"
                                }else{
                                    "$quantity"
                                }

                                var printItem = qty + s1
                                    // Larger sizes print qty + name as a single unwrapped string,
                                    // with no price.
                                    if (size1 == 30f || size1 == 40f || size1 == 50f) {
                                        val finalPrice = "  $price"
                                        val split =
                                            s1.split(" ")
                                                .dropLastWhile { it.isEmpty() }
                                                .toTypedArray()
                                        nameOfProduct = qty
                                        // Characters per printed line at each size. formatTotal
                                        // uses 38 for 30f and 28 for every other size.
                                        val max = if (size1 == 30f) {
                                            38

                                        } else if (size1 == 40f) {
                                            28
                                        } else {
                                            23
                                        }

                                        var firstMaxLength = max * 1

                                        // whileMAxLength is the total character budget of the text
                                        // built so far: max times the number of lines (mulTime).
                                        var whileMAxLength = firstMaxLength
                                        var mulTime = 1
                                        run {
                                            split.forEachIndexed { index, st ->
                                                Log.e("finalPrice", "finalPrice $finalPrice" + "string to apend ${st.length}")

                                                // A word goes on the current line unless it, plus
                                                // the price still owed to the first line, would pass
                                                // the budget. At 30f with qty " 2x " (4) and
                                                // finalPrice "  9.50" (6), the name words, each with
                                                // its leading space, get 38 − 4 − 6 = 28 characters
                                                // on the first line.
                                                if (nameOfProduct.length < whileMAxLength) {
                                                    if ((nameOfProduct + " " + st + finalPrice).length > whileMAxLength) {

                                                        val lastSetLength = whileMAxLength - nameOfProduct.length

                                                        // The price is written only on the first line,
                                                        // padded so it ends at column max. Later lines are
                                                        // only padded out to the line end.
                                                        if (mulTime == 1) {
                                                            val myLength = lastSetLength - finalPrice.length
                                                            for (i in 0 until myLength) {
                                                                nameOfProduct = "$nameOfProduct "
                                                            }
                                                            nameOfProduct =
                                                                nameOfProduct + finalPrice  // we append here
                                                            mulTime++
                                                        } else {
                                                            mulTime++
                                                            for (i in 0 until lastSetLength) {
                                                                nameOfProduct = "$nameOfProduct "
                                                            }
                                                        }

                                                        nameOfProduct =
                                                            ("\n                                            " + nameOfProduct + "\n                                            \n                                            ").trimIndent()
                                                        whileMAxLength = max * mulTime
                                                        // Continuation lines start with qty.length spaces,
                                                        // so wrapped words sit under the name rather than
                                                        // under the quantity.
                                                        for (i in 0 until qty.length)
                                                            nameOfProduct =
                                                                "$nameOfProduct "
                                                    }
                                                } else {
                                                    mulTime++
                                                    whileMAxLength = max * mulTime
                                                    nameOfProduct =
                                                        ("\n                                        " + nameOfProduct + "\n                                        \n                                        ").trimIndent()
                                                    for (i in 0 until qty.length)
                                                        nameOfProduct =
                                                            "$nameOfProduct "
                                                }
                                                nameOfProduct = "$nameOfProduct $st"

                                                // This case covers an item that fits on one line:
                                                // after its last word, the line is padded so the
                                                // price ends at column max. At 30f, " 1x " + " Tea"
                                                // is 8 characters; with "  2.00" (6), 24 spaces are
                                                // added, making 38.
                                                if (split.size == index + 1 && mulTime == 1) {
                                                    if (nameOfProduct.length < whileMAxLength) {

                                                        if (mulTime == 1) {
                                                            var myLength =
                                                                whileMAxLength - nameOfProduct.length
                                                            if (mulTime == 1) {
                                                                myLength =
                                                                    myLength - finalPrice.length
                                                                for (i in 0 until myLength) {
                                                                    nameOfProduct =
                                                                        "$nameOfProduct "
                                                                }
                                                                nameOfProduct =
                                                                    nameOfProduct + finalPrice
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                        printItem = nameOfProduct
                                    }

                                AidlUtil.getInstance().printText(
                                    printItem, size1, isbold, isUnderline, Align
                                )

                                // sub-addons are split on commas and each is printed on its own
                                // line as " - part". A kitchen copy passes pad 16 and a customer
                                // copy passes 20.
                                if (!Validators.isNullOrEmpty(productDetail.subaddons_name)) {
                                    try {
                                        val strSize = toNonNullString(productDetail.subaddons_name).split(",")
                                        for (part in strSize) {
                                            val pad = if (kitchenCopy) 16 else 20
                                            val strs =
                                                getSubaddonWithPadOnline(
                                                    " - $part",
                                                    pad
                                                )
                                            AidlUtil.getInstance().printText(
                                                toNonNullString(strs), size1, isbold, isUnderline, Align
                                            )
                                        }
                                    } catch (e: Exception) {
                                        Log.e("Addon_Error", e.message!!)
                                    }
                                }
                                if (magnifyPrice) {
                                    // count already includes the current item, so the last item
                                    // gets no per-item separator. The block separator below still
                                    // follows.
                                    if (orderDetail.cart_view.size > count) {
                                        printSeparator()
                                    }
                                }
                            }
                            if (isSeparator) {
                                printSeparator()
                            }
                        }
                        "online_sub_total" -> {
                            AidlUtil.getInstance().printText(
                                formatTotal(
                                    size1, "SubTotal:", MyApp.getCurrencySymbol() + MyApp.df.format(orderDetail.order_sub_total)
                                ), size1, isbold, isUnderline, Align
                            )
                            if (isSeparator) {
                                printSeparator()
                            }
                        }
                        "online_offer" -> {
                            // The offer, loyalty, tip and delivery lines, with their separators,
                            // appear only for amounts above zero.
                            if (orderDetail.offer_amount > 0f){
                                AidlUtil.getInstance().printText(
                                    formatTotal(
                                        size1, "Offer:", MyApp.getCurrencySymbol() + MyApp.df.format(orderDetail.offer_amount)),
                                    size1, isbold, isUnderline, Align
                                )
                                if (isSeparator) {
                                    printSeparator()
                                }
                            }
                        }
                        "online_loyalty" -> {
                            if (orderDetail.reward_offer > 0f) {
                                AidlUtil.getInstance().printText(
                                    formatTotal(
                                        size1, "Loyalty Point Discount:", MyApp.getCurrencySymbol() + MyApp.df.format(orderDetail.reward_offer)),
                                    size1, isbold, isUnderline, Align
                                )
                                if (isSeparator) {
                                    printSeparator()
                                }
                            }
                        }
                        "online_driver_tip" -> {
                            if (orderDetail.driver_tip > 0f) {
                                AidlUtil.getInstance().printText(
                                    formatTotal(
                                        size1, "Driver Tip:", MyApp.getCurrencySymbol() + MyApp.df.format(orderDetail.driver_tip)),
                                    size1, isbold, isUnderline, Align
                                )
                                if (isSeparator) {
                                    printSeparator()
                                }
                            }
                        }
                        "online_delivery_charge" -> {
                            if (orderDetail.delivery_charge > 0f) {
                                AidlUtil.getInstance().printText(
                                    formatTotal(
                                        size1, "Delivery Charge:", MyApp.getCurrencySymbol() + MyApp.df.format(orderDetail.delivery_charge)),
                                    size1, isbold, isUnderline, Align
                                )
                                if (isSeparator) {
                                    printSeparator()
                                }
                            }
                        }
                        "online_service_charge" -> {
                            if (orderDetail.service_charge > 0f) {
                                // Besides being positive, the service charge is hidden only when
                                // its status is "no" (any case). A null status still prints it.
                                if (!"no".equals(orderDetail.service_charge_status, true)){
                                    AidlUtil.getInstance().printText(
                                        formatTotal(
                                            size1, "Service Charge:", MyApp.getCurrencySymbol() + MyApp.df.format(orderDetail.service_charge)),
                                        size1, isbold, isUnderline, Align
                                    )
                                    if (isSeparator) {
                                        printSeparator()
                                    }
                                }
                            }
                        }
                        "online_grand_total" -> {
                            AidlUtil.getInstance().printText(
                                formatTotal(
                                    size1, "Total:  ", MyApp.getCurrencySymbol() + MyApp.df.format(orderDetail.order_grand_total) + ""),
                                size1, isbold, isUnderline, Align
                            )
                            if (isSeparator) {
                                printSeparator()
                            }
                        }
                        "online_receipt_time" -> {
                            AidlUtil.getInstance().printText(
                                "Receipt Time:", size1, isbold, isUnderline, Align)
                            // This is the device's time at printing, not the order time. hh with
                            // "a" gives a 12-hour clock with AM/PM.
                            AidlUtil.getInstance().printText(
                                CommonFunctions.getCurrentTimeFormatted("dd/MM/yyyy hh:mm a")+
                                            "", size1, isbold, isUnderline, Align)
                            if (isSeparator) {
                                printSeparator()
                            }
                        }
                        "online_site" -> {
                            AidlUtil.getInstance().printText(
                                "orders.example sent you order\n", size1, isbold, isUnderline, Align)

                            if (isSeparator) {
                                printSeparator()
                            }
                        }
                        "online_footer" -> {
                            // The footer and its separator are printed only on customer copies.
                            if (!kitchenCopy) {
                                AidlUtil.getInstance().printText("Thanks!", size1, isbold, isUnderline, Align)
                                if (isSeparator) {
                                    printSeparator()
                                }
                            }
                        }
                    }
                }
            }

            //lineWrap(n)控制打印纸行
            woyouService!!.lineWrap(2, null)
                //executeCut
                woyouService!!.sendRAWData(ESCUtil.cutPaper(), null)
        // Only kitchen copies repeat. The count is passed down as a string, one lower each time,
        // and the recursion ends at 1 or at an empty count.
        if (kitchenCopy) {
            if (!Validators.isNullOrEmpty(onlineOrderPrintCount) &&
                onlineOrderPrintCount.toInt() > 1) {
                CommonFunctions.functionThatDelay(100L)
                printOrderFoodHub(
                    listPrintStructure,
                    printSettings,
                    tiffintomBitmap,
                    businessLogo,
                    orderDetail,
                    kitchenCopy,
                    orderTiffinTomLogo,
                    (onlineOrderPrintCount.toInt()-1).toString(),
                    nextMethod
                )
            } else {
                nextMethod.call()
            }
        } else {
            nextMethod.call()
        }
        } catch (ex: Exception) {
            // A failure anywhere in this copy still goes on to the remaining kitchen copies and to
            // nextMethod, as the success path would.
            println(ex)
            try {
                if (kitchenCopy) {
                    if (!Validators.isNullOrEmpty(onlineOrderPrintCount) &&
                            onlineOrderPrintCount.toInt() > 1) {
                            CommonFunctions.functionThatDelay(100L)
                            printOrderFoodHub(
                                listPrintStructure,
                                printSettings,
                                tiffintomBitmap,
                                businessLogo,
                                orderDetail,
                                kitchenCopy,
                                orderTiffinTomLogo,
                                (onlineOrderPrintCount.toInt()-1).toString(),
                                nextMethod
                            )
                    } else {
                        nextMethod.call()
                    }
                } else {
                    nextMethod.call()
                }
            } catch (e: Exception) {
                // When this fallback path itself throws, the error is only printed and nothing
                // further runs from here.
                e.printStackTrace()
            }
        }
    }

    // Pads the gap between title and value so the value ends at the line width for the given text size
    private fun formatTotal(widthSize: Float, titleOfTotal: String, totalValue: String): String {
        // The line width is 38 at 30f and 28 at every other size. "SubTotal:" (9) with a
        // 6-character value gets 38 − 15 = 23 spaces at 30f. If title and value together exceed
        // the width, the loop adds nothing and the two are simply joined.
        val lengthForSize = (if (widthSize == 30f) 38 else 28) - (titleOfTotal.length + totalValue.length)
        val finalTitle = StringBuilder(titleOfTotal)
        for (space in 0 until lengthForSize) {
            finalTitle.append(" ")
        }
        finalTitle.append(totalValue)
        return finalTitle.toString()
    }
}
