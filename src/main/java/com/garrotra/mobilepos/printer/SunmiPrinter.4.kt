package com.garrotra.mobilepos.printer

import android.graphics.Bitmap
import android.text.Html
import android.util.Log
import com.garrotra.mobilepos.data.model.OrderDetail
import com.garrotra.mobilepos.data.model.OrderProductDetail
import com.garrotra.mobilepos.ui.base.MyApp
import com.garrotra.mobilepos.utils.CommonFunctions
import com.garrotra.mobilepos.utils.PHP_DATE_TIME_FORMAT_ZULU
import com.garrotra.mobilepos.utils.Validators
import com.garrotra.mobilepos.utils.toNonNullString
import woyou.aidlservice.jiuiv5.IWoyouService

/**
 * Every print call forces woyouService with !!. While it is null, printOrder throws on its first
 * command and prints nothing.
 */
class SunmiPrinter {
    private var woyouService: IWoyouService? = null
    private var myApp: MyApp? = null

    fun printOrder(tiffintomBitmap: Bitmap?, orderDetail: OrderDetail, kitchenCopy: Boolean) {
        // 0 = no order type, 1 = delivery, 2 = pickup, -1 = any other type
        val order_type: Int
        try {
            // The type code decides which sections appear. Above 0 (delivery or pickup), the time
            // prints under the order number. Exactly 1 (delivery) adds the address. 0 or more (any
            // recognised or missing type) adds "Requested for". An unrecognised type (-1) gets
            // none of these.
            order_type = when {
                Validators.isNullOrEmpty(orderDetail.order_type) ->
                    0

                orderDetail.order_type.equals("delivery", true) ->
                    1

                orderDetail.order_type.equals("pickup", true) ->
                    2

                else -> -1
            }
            (woyouService)!!.sendRAWData(ESCUtil.boldOn(), null);
            // The bold turned on just above stays on through the header, items and totals. It is
            // first turned off after the comments or the customer block.
            if (tiffintomBitmap != null) {
                woyouService!!.setAlignment(1, null);
                woyouService!!.printBitmap(tiffintomBitmap, null)
                woyouService!!.printText("\n", null)
            }


            val orderDate: String? =
                CommonFunctions.getCurrentTimeFormatted("dd-MM-yyyy")
            val requestedDate: String? = CommonFunctions.formatUnknownDateTime(
                orderDetail.created,
                PHP_DATE_TIME_FORMAT_ZULU,
                "dd-MM-yyyy"
            )
            // Both dates are reduced to dd-MM-yyyy, so only the calendar day is compared, never
            // the time. An order created on any other day gets the large warning.
            if (!orderDate.equals(requestedDate, true)) {
                woyouService!!.setFontSize(40f, null)
                woyouService!!.setAlignment(1, null)
                woyouService!!.printText("This Order Is Not For Today\n\n", null)
            }
            woyouService!!.setAlignment(1, null)

            woyouService!!.setFontSize(26f, null)
            woyouService!!.printText(
                "\n\n", null
            )
            woyouService!!.printText(
                "Takeaway.example sent you order\n\n", null
            )
            woyouService!!.setAlignment(1, null)

            woyouService!!.setFontSize(36f, null);
            woyouService!!.printText(
                CommonFunctions.getOnlineOrderType(order_type) + "\n",
                null
            );

            woyouService!!.setAlignment(1, null);
            woyouService!!.setFontSize(30f, null);
            // Html.fromHtml turns the trailing <br> into a newline, so each separator is a row of
            // dashes followed by a line break.
            woyouService!!.printText(
                Html.fromHtml("--------------------------------<br>").toString(),
                null
            );
            woyouService!!.setFontSize(36f, null)
            woyouService!!.printText(
                "ORDER NO: " + orderDetail.order_number + "\n",
                null
            )
            if (order_type > 0) {
                // "now", in any case, prints ASAP. Otherwise the delivery time is followed by
                // delivery_date, reformatted from yyyy-MM-dd to dd-MM-yyyy.
                if (orderDetail.assoonas.equals("now", true)) {
                    woyouService!!.printText("ASAP\n", null)
                } else {
                    woyouService!!.printText(
                        orderDetail.delivery_time.toString() + " " + CommonFunctions.formatUnknownDateTime(
                            orderDetail.delivery_date,
                            "yyyy-MM-dd",
                            "dd-MM-yyyy"
                        ) + "\n",
                        null
                    )
                }
            }
            woyouService!!.setFontSize(30f, null)
            woyouService!!.printText(
                Html.fromHtml("--------------------------------<br>").toString(),
                null
            )

            // The item loop sets its own font size before each product, so this size never reaches
            // the product text.
            if (kitchenCopy) woyouService!!.setFontSize(40f, null) else woyouService!!.setFontSize(
                30f,
                null
            )


            woyouService!!.setAlignment(0, null);

            for (orderProductDetail: OrderProductDetail in orderDetail.cart_view) {

                // if orderProductDetail.short_name is not null and not empty and kitchenCopy is true then show the cart short_name
                // kitchenCopy is for kitchen
                val productName: String =
                    if (kitchenCopy && !Validators.isNullOrEmpty(orderProductDetail.short_name)) orderProductDetail.short_name
                    else orderProductDetail.menu_name
                val quantity: String = orderProductDetail.quantity.toString()
                val totalPrice: String = orderProductDetail.total_price.toString()
                // The kitchen copy prints no prices. Its empty price string lets the name use the
                // 20-character width at the larger font.
                val formattedPrice: String =
                    if (!kitchenCopy) MyApp.df.format(
                        orderProductDetail.total_price
                    ).toString() else ""

                val productName1 = toNonNullString(
                    getProductNameWithPad(
                        productName,
                        formattedPrice,
                        if (kitchenCopy) 20 else 28
                    )
                )

                val requestedQuantity: String
                // Pads the quantity so item names start in a steady column. For example, 5 becomes
                // " 5 " and 12 becomes "12 ", both three characters wide. 123 becomes "123 " and
                // 1234 stays as it is, so those push the name right.
                if (quantity.length <= 1) {
                    requestedQuantity = " $quantity "
                } else if (quantity.length <= 2) {
                    requestedQuantity = "$quantity "
                } else if (quantity.length <= 3) {
                    requestedQuantity = "$quantity "
                } else if (quantity.length <= 4) {
                    requestedQuantity = "$quantity"
                } else {
                    requestedQuantity = quantity
                }


                val printItem: String? = requestedQuantity + productName1 + "\n"

                val fontSize = if (kitchenCopy) 36 else 30
                // Alignment and font are set again for every item, because the addon lines of the
                // previous item change them.
                woyouService!!.setAlignment(0, null);
                woyouService!!.setFontSize(
                    fontSize.toFloat(),
                    null
                );
                woyouService!!.printText(printItem, null)

                // subaddons_name is a comma-separated list, and each entry is printed on its own
                // line. An error here is logged, and the next product continues printing.
                if (!Validators.isNullOrEmpty(orderProductDetail.subaddons_name)) try {
                    val subaddons: List<String>? =
                        orderProductDetail.subaddons_name.split(",")
                    for (subaddon: String? in subaddons!!) {
                        val addonFontSize = if (kitchenCopy) 36 else 30
                        // The addon width is 16 characters at the kitchen font size and 20
                        // otherwise. This is narrower than the product line width of 20 or 28.
                        val addonChatactersInLine =
                            if (kitchenCopy) 16 else 20
                        val printedItem = getSubaddonWithPadOnline(
                            toNonNullString(subaddon),
                            addonChatactersInLine
                        )
                        woyouService!!.setAlignment(0, null);
                        woyouService!!.setFontSize(
                            addonFontSize.toFloat(),
                            null
                        );
                        woyouService!!.printText(toNonNullString(printedItem), null)
                    }
                } catch (e: Exception) {
                    Log.e("Addon_Error", e.message!!)
                }
            }
            woyouService!!.setAlignment(1, null)
            woyouService!!.setFontSize(30f, null)
            woyouService!!.printText(
                Html.fromHtml("--------------------------------<br>").toString(),
                null
            )
            // Every amount label is padded with the same width of 25, so the currency values start
            // at the same point on each line.
            woyouService!!.setAlignment(0, null)
            woyouService!!.setFontSize(32f, null)
            woyouService!!.printText(
                padRightSpaces("SubTotal:", 25) + MyApp.currencySymbol + MyApp.df.format(
                    orderDetail.order_sub_total
                ) + "\n",
                null
            )

            // Optional charges and discounts print only when they are above zero. The Total line
            // always prints.
            if (orderDetail.delivery_charge > 0) woyouService!!.printText(
                padRightSpaces(
                    "Delivery Charge:",
                    25
                ) + MyApp.currencySymbol + MyApp.df.format(
                    orderDetail.delivery_charge
                ) + "\n", null
            )

            if (orderDetail.offer_amount > 0) woyouService!!.printText(
                padRightSpaces("Offer:", 25) + MyApp.currencySymbol + MyApp.df.format(
                    orderDetail.offer_amount
                ) + "\n", null
            )

            // A service charge prints only when it is positive and its status is not "no", in any
            // case. A null status still prints.
            if (orderDetail.service_charge > 0.0 && !"no".equals(
                    orderDetail.service_charge_status,
                    true
                )
            ) woyouService!!.printText(
                padRightSpaces(
                    "Service Charge:",
                    25
                ) + MyApp.currencySymbol + MyApp.df.format(
                    orderDetail.service_charge
                ) + "\n",
                null
            )

            if (orderDetail.driver_tip > 0) woyouService!!.printText(
                padRightSpaces(
                    "Driver Tip:",
                    25
                ) + MyApp.currencySymbol + MyApp.df.format(orderDetail.driver_tip) + "\n", null
            )
            if (orderDetail.reward_offer > 0) woyouService!!.printText(
                padRightSpaces(
                    "Loyalty Point Discount:",
                    25
                ) + MyApp.currencySymbol + MyApp.df.format(
                    orderDetail.reward_offer
                ) + "\n", null
            )


            // The total is printed larger than the other amounts, then the size drops back for the
            // separator.
            woyouService!!.setFontSize(36f, null);
            woyouService!!.printText(
                padRightSpaces(
                    "Total:  ",
                    25
                ) + MyApp.currencySymbol + MyApp.df.format(orderDetail.order_grand_total) + "\n",
                null
            );

            woyouService!!.setFontSize(30f, null);
            woyouService!!.setAlignment(1, null)
            woyouService!!.printText(
                Html.fromHtml("--------------------------------<br>").toString(),
                null
            )

            woyouService!!.setAlignment(0, null)

            if (!Validators.isNullOrEmpty(orderDetail.order_description)) {
                woyouService!!.sendRAWData(ESCUtil.boldOn(), null);
                woyouService!!.setFontSize(if (kitchenCopy) 40f else 32f, null)
                woyouService!!.printText("Comments: " + orderDetail.order_description + "\n", null)
                woyouService!!.sendRAWData(ESCUtil.boldOff(), null);
                woyouService!!.setAlignment(1, null)
                woyouService!!.setFontSize(26f, null);
                woyouService!!.printText(
                    Html.fromHtml("--------------------------------<br>").toString(),
                    null
                )
            }
            if (!Validators.isNullOrEmpty(orderDetail.delivery_instruction)) {
                woyouService!!.sendRAWData(ESCUtil.boldOn(), null);
                woyouService!!.setFontSize(32f, null)
                woyouService!!.printText(
                    "Delivery Instructions: " + orderDetail.delivery_instruction + "\n",
                    null
                )
                woyouService!!.sendRAWData(ESCUtil.boldOff(), null);
                woyouService!!.setAlignment(1, null)
                woyouService!!.setFontSize(26f, null);
                woyouService!!.printText(
                    Html.fromHtml("--------------------------------<br>").toString(),
                    null
                )
            }

            woyouService!!.setAlignment(0, null)
            woyouService!!.setFontSize(32f, null);
            woyouService!!.sendRAWData(ESCUtil.boldOn(), null);
            woyouService!!.printText("Cust Name: " + orderDetail.customer_name + "\n", null)

            if (!Validators.isNullOrEmpty(orderDetail.customer_phone)) woyouService!!.printText(
                "Cust No: " + orderDetail.customer_phone + "\n",
                null
            )
            woyouService!!.sendRAWData(ESCUtil.boldOff(), null);
            woyouService!!.setAlignment(1, null)
            woyouService!!.setFontSize(30f, null);
            woyouService!!.printText(
                Html.fromHtml("--------------------------------<br>").toString(),
                null
            )

            // The delivery address is printed only for delivery orders, as a single bold block
            // ending in the newline added to it.
            if (order_type == 1) {
                val address = orderDetail.address + "\n"

                val separator = "[\\\\s,]+".toRegex()

                // on below line we are splitting our string to list
                val addresswithNixline =
                    address.split(separator).dropLastWhile { it.isEmpty() }.toTypedArray()

                val stringBuilder = StringBuilder()
                // now we will iterate our array and
                // append sub string to string builder.
                for (i in addresswithNixline) {
                    stringBuilder.append(i).append("\n")
                }


                woyouService!!.setFontSize(32f, null)
                woyouService!!.sendRAWData(ESCUtil.boldOn(), null);
                woyouService!!.setAlignment(0, null)
                woyouService!!.printText("Del. address: " + address, null)
                woyouService!!.sendRAWData(ESCUtil.boldOff(), null);

                woyouService!!.setFontSize(26f, null);
                woyouService!!.setAlignment(1, null)
                woyouService!!.printText(
                    Html.fromHtml("--------------------------------<br>").toString(),
                    null
                )


            }
            // Orders with no type also print "Requested for". Only unrecognised types skip it.
            if (order_type >= 0) {

                woyouService!!.setAlignment(0, null)
                woyouService!!.setFontSize(36f, null);
                woyouService!!.setAlignment(0, null)
                woyouService!!.printText("Requested for: ", null)

                if (orderDetail.assoonas.equals("now", true)) {
                    woyouService!!.printText("ASAP\n", null)
                } else {
                    woyouService!!.printText(
                        orderDetail.delivery_time.toString() + " " + CommonFunctions.formatUnknownDateTime(
                            orderDetail.delivery_date,
                            "yyyy-MM-dd",
                            "dd-MM-yyyy"
                        ) + "\n",
                        null
                    )
                }
                woyouService!!.setFontSize(26f, null);
                woyouService!!.setAlignment(1, null)
                woyouService!!.printText(
                    Html.fromHtml("--------------------------------<br>").toString(),
                    null
                )

                woyouService!!.setAlignment(0, null)
                // "Confirmed for" prints only when the order is accepted and has a preparation
                // value.
                if (orderDetail.status.equals("accepted", true)) if (!Validators.isNullOrEmpty(orderDetail.preparation)) {
                    woyouService!!.setFontSize(36f, null);
                    woyouService!!.setAlignment(0, null)
                    woyouService!!.printText("Confirmed for: ", null)
                    woyouService!!.printText(orderDetail.preparation + "\n", null)
                    woyouService!!.setFontSize(26f, null);
                    woyouService!!.setAlignment(1, null)
                    woyouService!!.printText(
                        Html.fromHtml("--------------------------------<br>").toString(),
                        null
                    )
                }
            }
            woyouService!!.setAlignment(0, null)
            woyouService!!.setFontSize(36f, null);
            woyouService!!.sendRAWData(ESCUtil.boldOn(), null);
            // Only a payment_status of "np", in any case, prints "Unpaid". Any other value,
            // including null, prints "Paid".
            woyouService!!.printText(
                "Order " + (if (orderDetail.payment_status.equals(
                        "np",
                        true
                    )
                ) "Unpaid" else "Paid") + "\n", null
            )
            woyouService!!.sendRAWData(ESCUtil.boldOff(), null);
            woyouService!!.setFontSize(26f, null);

            // Maps payment_method case-insensitively. Both wallet and credit print as WALLET. An
            // unrecognised method leaves the value after the colon blank.
            var paymentName = ""

            if (orderDetail.payment_method.equals("stripe", true)) paymentName = "ONLINE"
            if (orderDetail.payment_method.equals("cod", true)) paymentName = "COD"
            if (orderDetail.payment_method.equals("wallet", true) || orderDetail.payment_method.equals(
                    "credit",
                    true
                )
            ) paymentName = "WALLET"
            if (orderDetail.payment_method.equals("paypal", true)) paymentName = "PAYPAL"

            woyouService!!.printText(" Payment Type : $paymentName\n", null)

            woyouService!!.setFontSize(30f, null);
            woyouService!!.setAlignment(1, null)

            woyouService!!.printText(
                Html.fromHtml("--------------------------------<br>").toString(),
                null
            )

            woyouService!!.sendRAWData(ESCUtil.boldOn(), null);
            woyouService!!.setAlignment(0, null)
            woyouService!!.setFontSize(32f, null)

            woyouService!!.printText("Receipt Time:\n", null)
            woyouService!!.printText(
                CommonFunctions.getCurrentTimeFormatted("dd/MM/yyyy hh:mm a") + "\n",
                null
            )

            woyouService!!.sendRAWData(ESCUtil.boldOff(), null);
            woyouService!!.printText(
                "Order status: " + orderDetail.status + "\n",
                null
            )
            // This check is case-sensitive, unlike the "accepted" check. A status of "FAILED"
            // prints no reason.
            if (orderDetail.status.equals("failed")) woyouService!!.printText(
                "Reason: " + orderDetail.failed_reason + "\n",
                null
            )

            woyouService!!.sendRAWData(ESCUtil.boldOn(), null);

            woyouService!!.setFontSize(28f, null);

            // Needs myApp, a logged-in admin and a selected business. If any of these is null, the
            // exception skips "Thanks!", the line feed and the paper cut.
            woyouService!!.printText(
                myApp!!.myPreferences.loggedInAdmin?.selected_business!!.name
                    .toString() + ", " + myApp!!.myPreferences.loggedInAdmin?.selected_business!!.address + "\n",
                null
            )
            woyouService!!.printText("Thanks!\n", null)
            woyouService!!.lineWrap(3, null);

            // The cut command is sent last. Any earlier exception leaves the receipt uncut.
            woyouService!!.sendRAWData(ESCUtil.cutPaper(), null);
        } catch (e: Exception) {
            // Any exception ends the whole print here. Whatever was already sent stays on the
            // paper, the footer and the cut are skipped, and the error only goes to standard
            // output.
            println(e)
        }

    }


}
