package com.garrotra.mobilepos.printer

import android.graphics.Bitmap
import android.text.Html
import android.util.Log
import com.garrotra.mobilepos.data.model.OrderDetail
import com.garrotra.mobilepos.model.PrintSetting
import com.garrotra.mobilepos.model.PrintStructure
import com.garrotra.mobilepos.ui.base.MyApp
import com.garrotra.mobilepos.utils.CommonFunctions
import com.garrotra.mobilepos.utils.PHP_DATE_TIME_FORMAT_ZULU
import com.garrotra.mobilepos.utils.Validators
import com.garrotra.mobilepos.utils.toNonNullString
import java.util.concurrent.Callable
import woyou.aidlservice.jiuiv5.IWoyouService

class SunmiPrinter {

    private var woyouService: IWoyouService? = null
    private lateinit var myApp: MyApp;
    /**
     * Prints one order ticket, one section at a time, in a fixed order. Each section is printed
     * only when its flag in structure is visible. For a kitchen copy the whole ticket is printed
     * onlineOrderPrintCount times. nextMethod is called once, after the last copy. Any exception
     * in the body is caught below, so a failed section ends the current copy, but the copy count
     * and nextMethod are still processed.
     */
    fun printOrder(
        structure: PrintStructure,
        printSettings: List<PrintSetting>?,
        tiffintomBitmap: Bitmap?,
        businessLogo: Bitmap?,
        orderDetail: OrderDetail,
        kitchenCopy: Boolean,
        orderTiffinTomLogo: Boolean,
        onlineOrderPrintCount: String,
        nextMethod: Callable<Void>
    ) {

        // Order type code that gates later sections: 0 when empty, 1 for delivery, 2 for pickup,
        // -1 for anything else. The date line needs a value above 0, the delivery address needs
        // exactly 1, and "Requested for" needs 0 or more.
        val order_type_value = if (Validators.isNullOrEmpty(orderDetail.order_type)) {
            0
        } else if (orderDetail.order_type.equals("delivery", true)) {
            1
        } else if (orderDetail.order_type.equals("pickup", true)) {
            2
        } else {
            -1
        }

        // Every call below uses !! on woyouService. A null service, or a null section flag on
        // structure, throws into the catch and skips the rest of this copy.
        try {
            // Bold is switched on here and stays on for the header lines until the first boldOff
            // further down.
            woyouService!!.sendRAWData(
                ESCUtil.boldOn(),
                null
            )
            if (!orderTiffinTomLogo) {

                if (tiffintomBitmap != null) {
                    woyouService!!.setAlignment(1, null)
                    woyouService!!.printBitmap(tiffintomBitmap, null)
                    woyouService!!.printText("\n", null)
                }
            } else {
                if (businessLogo != null) {
                    woyouService!!.setAlignment(1, null)
                    woyouService!!.printBitmap(businessLogo, null)
                    woyouService!!.printText("\n", null)
                }
            }

            // This flag controls the "not for today" warning, not a title line. Both dates are
            // formatted as dd-MM-yyyy so they are compared by calendar day only. For example,
            // "05-03-2024" equals "05-03-2024" regardless of the time.
            if (structure.online_title!!.visibility) {

                val today_date2 = CommonFunctions.getCurrentTimeFormatted("dd-MM-yyyy")
                val order_timezone_date = CommonFunctions.formatUnknownDateTime(orderDetail.created, PHP_DATE_TIME_FORMAT_ZULU, "dd-MM-yyyy")

                if( !today_date2.equals(order_timezone_date, true)) {
                    woyouService!!.setFontSize(40f, null);
                    woyouService!!.setAlignment(1, null)
                    woyouService!!.printText("This Order Is Not For Today\n\n", null)
                }


            }
            if (structure.online_site!!.visibility) {

                woyouService!!.setAlignment(1, null)
                woyouService!!.setFontSize(26f, null)
                woyouService!!.printText("foodorders.example sent you order\n\n", null)
            }
            if (structure.online_order_type!!.visibility) {
                    woyouService!!.setAlignment(1, null)
                    woyouService!!.setFontSize(36f, null)
                    woyouService!!.printText(
                        CommonFunctions.getOnlineOrderType(order_type_value) + "\n",
                        null
                    )
                woyouService!!.setAlignment(1, null)
                woyouService!!.setFontSize(30f, null)
                var separator_str: String =
                    "--------------------------------<br>"
                // Html.fromHtml turns the trailing <br> into a line break. Prefixing "" turns the
                // Spanned result into a String for printText.
                woyouService!!.printText("" + Html.fromHtml(separator_str), null)
            }
            if (structure.online_order_no!!.visibility) {
                woyouService!!.setFontSize(36f, null)
                woyouService!!.printText(
                    "ORDER NO: " + orderDetail.order_number.toString() + "\n",
                    null
                )
            }
            if (structure.online_order_date!!.visibility) {
                // order date time
                if (order_type_value > 0) {
                    if (orderDetail.assoonas.equals("now", true)) {
                        woyouService!!.printText("ASAP" + "\n", null)
                    } else {

                        woyouService!!.printText(
                            orderDetail.delivery_time.toString() + " " + CommonFunctions.formatUnknownDateTime(
                                orderDetail.delivery_date, "yyyy-MM-dd", "dd-MM-yyyy"
                            ) + "\n", null
                        )
                    }
                }

                woyouService!!.setFontSize(30f, null)
                val separator_str: String =
                    "--------------------------------<br>"
                woyouService!!.printText("" + Html.fromHtml(separator_str), null)
            }
            // This is the only flag read with a safe call, so a null items section is skipped
            // instead of aborting the ticket.
            if (structure.online_items?.visibility == true) {
                if (kitchenCopy) {
                    woyouService!!.setFontSize(40f, null)
                } else {
                    woyouService!!.setFontSize(30f, null)
                }
                woyouService!!.setAlignment(0, null)
                // block_id tracks the current print block. A separator is printed each time
                // print_block_id changes. Items with a null print_block_id never start a new
                // block.
                var block_id: String? = null
                var block_count: Int = 0
                var maxPrint = false
                // items
                for (item in orderDetail.cart_view) {
                    // block_count is the 1-based position of the current item, so size - 1 ==
                    // block_count means the second-to-last item.
                    block_count = block_count + 1
                    if (block_id == null) {
                        block_id = item.print_block_id
                    }
                    if (item.print_block_id != null) {
                        if (block_id != item.print_block_id) {
                            block_id = item.print_block_id
                            // maxPrint is set when a block change happens on the second-to-last
                            // item. It then suppresses the closing separator after the loop.
                            if (orderDetail.cart_view.size - 1 == block_count) {
                                maxPrint = true
                            }
                            printSeparator()
                        }
                    }
                    val short_name =
                        if (kitchenCopy && !Validators.isNullOrEmpty(item.short_name)) item.short_name else item.menu_name
                    val qnty = item.quantity.toString()
                    // Kitchen copies carry no price, so the name can use the whole row.
                    val price = if (!kitchenCopy) {
                        MyApp.df.format(item.total_price)
                    } else
                        ""
                    // The row width is 20 for kitchen copies and 28 otherwise. This matches the
                    // larger kitchen font of 36 versus 30.
                    val item_string = getProductNameWithPad(
                        short_name, price, if (kitchenCopy) 20 else 28
                    ).toNonNullString()
                    val head_final = ""

                    var if_head_final = head_final
                    // This pads the quantity column. One digit gives " 5 " (3 characters), two
                    // digits give "12 " (3), three give "123 " (4), and four or more get no
                    // trailing space.
                    if (qnty.length <= 1) {
                        if_head_final = "$head_final $qnty "

                    } else if (qnty.length <= 2) {
                        if_head_final = "$head_final" + qnty + " "
                    } else if (qnty.length <= 3) {
                        if_head_final = "$head_final" + qnty + " "

                    } else if (qnty.length <= 4) {
                        if_head_final = "$head_final" + qnty

                    } else {
                        if_head_final = head_final + qnty
                    }

                    // Product Name and Price Row
                    val item_string1 =  if_head_final + item_string + "\n"
                    woyouService!!.setAlignment(0, null)
                    var fontSize = 30
                    if (kitchenCopy) {
                        fontSize = 36
                    }
                    woyouService!!.setFontSize(fontSize.toFloat(), null)
                    woyouService!!.printText(item_string1, null)

                    // Add-ons come as one comma-separated string and are printed one per row. A
                    // failure here is only logged, and the item loop continues.
                    if (!Validators.isNullOrEmpty(item.subaddons_name)) {
                        try {

                            val parts =
                                item.subaddons_name.toNonNullString().split(",")
                            for (p in parts) {
                                // Product Addons Row
                                var fontsizeValue = 30
                                // The kitchen font is larger, so fewer characters fit on each
                                // add-on row.
                                var charInline = 20
                                if(kitchenCopy)
                                {
                                    fontsizeValue = 36
                                    charInline = 16
                                }
                                val print_item =
                                    getSubaddonWithPadOnline(p.toNonNullString(), charInline)
                                woyouService!!.setAlignment(0, null)
                                woyouService!!.setFontSize(fontsizeValue.toFloat(), null)
                                woyouService!!.printText(
                                    print_item.toNonNullString(),
                                    null
                                )
                            }
                        } catch (e: Exception) {
                            Log.e("Addon_Error", e.message!!)
                        }
                    }
                }
                if (!maxPrint) {
                    woyouService!!.setAlignment(1, null)
                    woyouService!!.setFontSize(30f, null)
                    val separator_str: String =
                        "--------------------------------<br>"
                    woyouService!!.printText("" + Html.fromHtml(separator_str), null)
                }
            }

            if (structure.online_sub_total!!.visibility) {
                woyouService!!.setAlignment(0, null)
                woyouService!!.setFontSize(32f, null)
                woyouService!!.printText(
                    padRightSpaces("SubTotal:", 25) + MyApp.currencySymbol + MyApp.df.format(
                        orderDetail.order_sub_total
                    ) + "\n", null
                )
            }
            // Charge and discount rows print only when their amount is above zero, so zero-value
            // lines never appear.
            if (structure.online_delivery_charge!!.visibility && orderDetail.delivery_charge > 0) {
                woyouService!!.printText(
                    padRightSpaces("Delivery Charge:", 25) + MyApp.currencySymbol + MyApp.df.format(
                        orderDetail.delivery_charge
                    ) + "\n", null
                )
            }
            // The service charge is also hidden when service_charge_status is "no", in any case.
            if (structure.online_service_charge!!.visibility && orderDetail.service_charge > 0 && !"no".equals(orderDetail.service_charge_status, true)) {
                woyouService!!.printText(
                    padRightSpaces("Service Charge:", 25) + MyApp.currencySymbol + MyApp.df.format(
                        orderDetail.service_charge
                    ) + "\n", null
                )
            }
            if (structure.online_driver_tip!!.visibility && orderDetail.driver_tip > 0) {
                woyouService!!.printText(
                    padRightSpaces("Driver Tip:", 25) + MyApp.currencySymbol + MyApp.df.format(
                        orderDetail.driver_tip
                    ) + "\n", null
                )
            }
            if (structure.online_loyalty!!.visibility && orderDetail.reward_offer > 0) {
                woyouService!!.printText(
                    padRightSpaces("Loyalty Point Discount:", 25) + MyApp.currencySymbol + MyApp.df.format(
                        orderDetail.reward_offer
                    ) + "\n", null
                )
            }
            if (structure.online_offer!!.visibility && orderDetail.offer_amount > 0) {
                woyouService!!.printText(
                    padRightSpaces("Offer:", 25) + MyApp.currencySymbol + MyApp.df.format(
                        orderDetail.offer_amount
                    ) + "\n", null
                )
            }
            // Surcharge rows ignore the structure flags. Each surcharge name is padded to 16
            // columns rather than 25.
            if (orderDetail.surcharges != null) {
                if (!orderDetail.surcharges.isNullOrEmpty()) {
                    for (surcharge in orderDetail.surcharges) {
                        if (surcharge.surcharge_amount > 0) {
                            woyouService!!.printText(
                                padRightSpaces(
                                    surcharge.surcharge_name, 16
                                ) + MyApp.currencySymbol + MyApp.df.format(surcharge.surcharge_amount) + "\n",
                                null
                            )
                        }
                    }
                }
            }
            if (structure.online_grand_total!!.visibility) {
                woyouService!!.setFontSize(36f, null)
                woyouService!!.printText(
                    padRightSpaces(
                        "Total:  ",
                        25
                    ) + MyApp.currencySymbol + MyApp.df.format(orderDetail.order_grand_total) + "\n",
                    null
                )
                woyouService!!.setFontSize(30f, null)
                woyouService!!.setAlignment(1, null)
                val separator_str: String =
                    "--------------------------------<br>"
                woyouService!!.printText("" + Html.fromHtml(separator_str), null)
            }
            if (structure.online_comment!!.visibility) {
                woyouService!!.setAlignment(0, null)

                if (!Validators.isNullOrEmpty(orderDetail.order_description)) {
                    woyouService!!.sendRAWData(
                        ESCUtil.boldOn(),
                        null
                    )
                    woyouService!!.setFontSize(
                        if (kitchenCopy) {
                            40f
                        } else {
                            32f
                        },
                        null
                    )
                    woyouService!!.printText(
                        "Comments: " + orderDetail.order_description + "\n",
                        null
                    )
                    woyouService!!.sendRAWData(
                        ESCUtil.boldOff(),
                        null
                    )
                    woyouService!!.setAlignment(1, null)
                    woyouService!!.setFontSize(26f, null)
                    val separator_str: String =
                        "--------------------------------<br>"
                    woyouService!!.printText(
                        "" + Html.fromHtml(separator_str),
                        null
                    )
                }

            }

            if (structure.online_delivery_instruction!!.visibility && !Validators.isNullOrEmpty(orderDetail.delivery_instruction)) {
                woyouService!!.sendRAWData(
                    ESCUtil.boldOn(),
                    null
                )
                woyouService!!.setFontSize(32f, null)
                woyouService!!.printText(
                    "Delivery Instructions: " + orderDetail.delivery_instruction + "\n",
                    null
                )
                woyouService!!.sendRAWData(
                    ESCUtil.boldOff(),
                    null
                )
                woyouService!!.setAlignment(1, null)
                woyouService!!.setFontSize(26f, null)
                val separator_str: String =
                    "--------------------------------<br>"
                woyouService!!.printText("" + Html.fromHtml(separator_str), null)
            }
            if (structure.online_customer_details!!.visibility) {
                woyouService!!.setAlignment(0, null)
                woyouService!!.setFontSize(32f, null)
                woyouService!!.sendRAWData(
                    ESCUtil.boldOn(),
                    null
                )
                woyouService!!.printText(
                    "Cust Name: " + orderDetail.customer_name + "\n",
                    null
                )

                if (!Validators.isNullOrEmpty(orderDetail.customer_phone)) {
                    woyouService!!.printText(
                        "Cust No: " + orderDetail.customer_phone + "\n",
                        null
                    )
                }
                woyouService!!.sendRAWData(
                    ESCUtil.boldOff(),
                    null
                )
                woyouService!!.setAlignment(1, null)
                woyouService!!.setFontSize(30f, null)
                val separator_str: String =
                    "--------------------------------<br>"
                woyouService!!.printText("" + Html.fromHtml(separator_str), null)
            }


            // The address is printed only for delivery orders, where order_type_value is 1.
            if (structure.online_delivery_address!!.visibility && order_type_value == 1) {

                var address: String = orderDetail.address + "\n"

                val regex = "[\\\\s,]+".toRegex()
                val words: List<String> = regex.split(address).dropLastWhile { it.isEmpty() }
                var addressString: String = ""
                for (i in words) {
                    addressString += i + "\n";
                }
                woyouService!!.setFontSize(32f, null)

                woyouService!!.sendRAWData(
                    ESCUtil.boldOn(),
                    null
                )
                woyouService!!.setAlignment(0, null)
                woyouService!!.printText("Del. address: " + address, null)
                woyouService!!.sendRAWData(
                    ESCUtil.boldOff(),
                    null
                )
                woyouService!!.setFontSize(26f, null)
                woyouService!!.setAlignment(1, null)
                val separator_str: String =
                    "--------------------------------<br>"
                woyouService!!.printText("" + Html.fromHtml(separator_str), null)
            }

            if (structure.online_requested_for!!.visibility && order_type_value >= 0) {
                woyouService!!.setAlignment(0, null)
                woyouService!!.setFontSize(36f, null)
                val text = "Requested for: "

                woyouService!!.setAlignment(0, null)
                woyouService!!.printText(
                    text,
                    null
                )
                // An assoonas value of "now" prints ASAP. Otherwise delivery_time is printed
                // followed by the delivery date, reformatted from yyyy-MM-dd to dd-MM-yyyy.
                if (orderDetail.assoonas.equals("now", true)) {
                    woyouService!!.printText("ASAP" + "\n", null)
                } else {

                    woyouService!!.printText(
                        orderDetail.delivery_time.toString() + " " + CommonFunctions.formatUnknownDateTime(
                            orderDetail.delivery_date, "yyyy-MM-dd", "dd-MM-yyyy"
                        ) + "\n", null
                    )
                }

                woyouService!!.setFontSize(26f, null)
                woyouService!!.setAlignment(1, null)
                var separator_str: String =
                    "--------------------------------<br>"
                woyouService!!.printText("" + Html.fromHtml(separator_str), null)
                woyouService!!.setAlignment(0, null)
                // "Confirmed for" is printed only for accepted orders that have a preparation
                // value.
                if (orderDetail.status.equals("accepted", true) && !Validators.isNullOrEmpty(orderDetail.preparation))
                {
                    woyouService!!.setFontSize(36f, null)
                    val text2 = "Confirmed for: "
                    woyouService!!.setAlignment(0, null)
                    woyouService!!.printText(text2, null)
                    woyouService!!.printText(orderDetail.preparation + "\n", null)
                    woyouService!!.setFontSize(26f, null)
                    woyouService!!.setAlignment(1, null)
                    val separator_str: String =
                        "--------------------------------<br>"
                    woyouService!!.printText(
                        "" + Html.fromHtml(separator_str),
                        null
                    )
                }
            }

            if (structure.online_payment_status!!.visibility) {

                woyouService!!.setAlignment(0, null)
                woyouService!!.setFontSize(36f, null)
                woyouService!!.sendRAWData(
                    ESCUtil.boldOn(),
                    null
                )
                // Only a payment_status of "np" prints Unpaid. Every other value, including empty,
                // prints Paid.
                woyouService!!.printText(
                    "Order " + (if (orderDetail.payment_status.equals("np", ignoreCase = true)) "Unpaid" else "Paid") + "\n", null
                )
                woyouService!!.sendRAWData(
                    ESCUtil.boldOff(),
                    null
                )

            }

            if (structure.online_payment_method!!.visibility) {
                woyouService!!.setFontSize(26f, null)
                // Unrecognised payment methods leave paymentName blank. Both "wallet" and "credit"
                // map to WALLET.
                var paymentName: String = ""
                if (orderDetail.payment_method.equals("stripe", true))
                    paymentName = "ONLINE"
                if (orderDetail.payment_method.equals("cod", true))
                    paymentName = "COD"
                if (orderDetail.payment_method.equals("wallet", true) || orderDetail.payment_method.equals("credit", true))
                    paymentName = "WALLET"
                if (orderDetail.payment_method.equals("paypal", true))
                    paymentName = "PAYPAL"

                woyouService!!.printText(" Payment Type : " + paymentName + "\n", null)
                woyouService!!.setFontSize(30f, null)
                woyouService!!.setAlignment(1, null)
                val separator_str: String =
                    "--------------------------------<br>"
                woyouService!!.printText("" + Html.fromHtml(separator_str), null)
            }

            if (structure.online_receipt_time!!.visibility) {
                woyouService!!.sendRAWData(
                    ESCUtil.boldOn(),
                    null
                )
                woyouService!!.setAlignment(0, null)
                woyouService!!.setFontSize(32f, null)
                woyouService!!.printText("Receipt Time:" + "\n", null)
                // This is the device's current time in 12-hour format with AM/PM, not the order
                // time.
                woyouService!!.printText(
                    CommonFunctions.getCurrentTimeFormatted("dd/MM/yyyy hh:mm a") + "\n",
                    null
                )
                woyouService!!.sendRAWData(
                    ESCUtil.boldOff(),
                    null
                )
            }
            if (structure.online_order_status!!.visibility) {
                woyouService!!.printText("Order status: " + orderDetail.status + "\n", null)


                if (orderDetail.status.equals("failed", true)) {
                    woyouService!!.printText("Reason: " + orderDetail.failed_reason + "\n", null)
                }
            }
            if (structure.online_restaurant_address!!.visibility) {
                woyouService!!.sendRAWData(
                    ESCUtil.boldOn(),
                    null
                )
                woyouService!!.setFontSize(28f, null)
                woyouService!!.printText(
                    myApp.myPreferences.getLoggedInAdmin()?.selected_business!!.name
                        .toString() + ", " + myApp.myPreferences.getLoggedInAdmin()?.selected_business!!.address.toString() + "\n"
                        , null
                )
            }
            if (structure.online_failed_reason!!.visibility) {
                if (orderDetail.status.equals("failed", true))
                    woyouService!!.printText("Reason: " + orderDetail.failed_reason + "\n", null)
            }

            if (structure.online_footer!!.visibility) {

                woyouService!!.printText("Thanks!" + "\n", null)
            }
            // Three blank lines are fed before the cut so the last printed text clears the cutter.
            woyouService!!.lineWrap(3, null)
            woyouService!!.sendRAWData(
                ESCUtil.cutPaper(),
                null
            )
            if (kitchenCopy) {
                // Reprints the full ticket with the count lowered by one. For example, "3" prints
                // here, then "2", then "1", and "1" finally calls nextMethod: three copies, one
                // call. The 100 ms delay spaces out the copies.
                if (!Validators.isNullOrEmpty(onlineOrderPrintCount) && onlineOrderPrintCount.toInt() > 1) {
                    CommonFunctions.functionThatDelay(100)
                    // All bitmaps and flags are passed through unchanged, so every copy is
                    // identical.
                    printOrder(
                        structure,
                        printSettings,
                        tiffintomBitmap,
                        businessLogo,
                        orderDetail,
                        kitchenCopy,
                        orderTiffinTomLogo,
                        (onlineOrderPrintCount.toInt() - 1).toString(),
                        nextMethod
                    )
                } else {
                    nextMethod.call()
                }
            }
            else {
                nextMethod.call()
            }
        } catch (e: Exception) {
            // Even after a failure, the remaining kitchen copies and nextMethod still run, so the
            // caller's chain continues.
            println(e)
            try {
                if (kitchenCopy) {
                    if (!Validators.isNullOrEmpty(onlineOrderPrintCount) && onlineOrderPrintCount.toInt() > 1) {
                        CommonFunctions.functionThatDelay(100)
                        printOrder(
                            structure,
                            printSettings,
                            tiffintomBitmap,
                            businessLogo,
                            orderDetail,
                            kitchenCopy,
                            orderTiffinTomLogo,
                            (onlineOrderPrintCount.toInt() - 1).toString(),
                            nextMethod
                        )
                    } else {
                        nextMethod.call()
                    }
                } else {
                    nextMethod.call()
                }
            } catch (e: java.lang.Exception) {
                // A failure while handling the first failure is only printed. nextMethod is not
                // called in that case.
                e.printStackTrace();
            }
        }
    }


    //fill spaces on the right up to n characters
    fun padRightSpaces(str: String?, n: Int): String {
        // "%1$-ns" left-justifies the text and pads it with spaces to n characters. Longer text is
        // not truncated. For example, "SubTotal:" (9 characters) with n = 25 gains 16 spaces.
        return String.format("%1\$-" + n + "s", str)
    }

    public fun padLeftSpace(str: String?, n: Int): String? {
        // Right-justifies the text by padding spaces on the left up to n characters.
        return String.format("%1\$" + n + "s", str)
    }

}
