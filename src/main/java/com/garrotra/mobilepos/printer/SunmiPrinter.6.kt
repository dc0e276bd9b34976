package com.garrotra.mobilepos.printer

import android.graphics.Bitmap
import android.util.Log
import com.garrotra.mobilepos.data.model.Addon
import com.garrotra.mobilepos.data.model.Order
import com.garrotra.mobilepos.model.PrintStructure
import com.garrotra.mobilepos.model.PrintStyle
import com.garrotra.mobilepos.model.SiteSetting
import com.garrotra.mobilepos.model.User
import com.garrotra.mobilepos.ui.base.MyApp
import com.garrotra.mobilepos.utils.CommonFunctions
import com.garrotra.mobilepos.utils.LogUtils
import com.garrotra.mobilepos.utils.MyPreferences
import com.garrotra.mobilepos.utils.PHP_DATE_TIME_FORMAT
import com.garrotra.mobilepos.utils.PHP_DATE_TIME_FORMAT_ZULU
import com.garrotra.mobilepos.utils.Validators
import com.garrotra.mobilepos.utils.toNonNullString
import java.text.DecimalFormat
import java.util.Locale

class SunmiPrinter {
    private lateinit var myApp: MyApp
    private var printBlockBill: SiteSetting? = null
    private lateinit var formatter: DecimalFormat

    /**
     * Prints an order receipt by walking the print structure and printing each configured section.
     */
    fun printOrderEposFoodHubSeqeunce(
        listPrintStructure: List<PrintStyle>,
        tiffintomLogo: Bitmap?,
        title: String?,
        ticket_header: String?,
        headerAlignment: Int,
        dateTimeMode: String?,
        printTotalInPrint: Boolean,
        orderDetail: Order,
        structure: PrintStructure,
        footerA: String?,
        footerB: String?,
        orderTypeHeading: String?,
        settingMap: HashMap<String, String>,
        kitchenCopy: Boolean,
        myPreferences: MyPreferences?,
        voucherPaymentDoneAmount :Float
    ) {
        // A null or empty order_type_id counts as type 0. A non-numeric id throws here, before
        // anything is printed, and the catch at the end swallows it.
        val orderType = if (Validators.isNullOrEmpty(orderDetail.order_type_id)) 0 else orderDetail.order_type_id!!.toInt()
        // Text style state carries over between sections and is reused after the loop
        var isbold = false
        var isUnderline = false
        var widthSize = 0.0f
        var alignment = 0
        try {
            var orderDate: String? = null
            var orderTime: String? = null
            val receiptDate: String?

            //region generate order date time
            if (!Validators.isNullOrEmpty(orderDetail.created_at)) {
                // The Zulu pattern is chosen whenever the timestamp contains "Z".
                if (orderDetail.created_at!!.contains("Z")) {
                    orderDate = CommonFunctions.formatUnknownDateTime(orderDetail.created_at, PHP_DATE_TIME_FORMAT_ZULU, "dd-MM-yyyy")
                    orderTime = CommonFunctions.formatUnknownDateTime(orderDetail.created_at, PHP_DATE_TIME_FORMAT_ZULU, "hh:mm a")
                } else {
                    orderDate = CommonFunctions.formatUnknownDateTime(orderDetail.created_at, PHP_DATE_TIME_FORMAT, "dd-MM-yyyy")
                    orderTime = CommonFunctions.formatUnknownDateTime(orderDetail.created_at, PHP_DATE_TIME_FORMAT, "hh:mm a")
                }
            }
            if (!Validators.isNullOrEmpty(orderDetail.updated_at)) {
                receiptDate = if (orderDetail.updated_at!!.contains("Z")) {
                    CommonFunctions.formatUnknownDateTime(orderDetail.updated_at, PHP_DATE_TIME_FORMAT_ZULU, "dd-MM-yyyy hh:mm a")
                } else {
                    CommonFunctions.formatUnknownDateTime(orderDetail.updated_at, PHP_DATE_TIME_FORMAT, "dd-MM-yyyy hh:mm a")
                }
            } else {
                // Without updated_at the receipt_time section prints nothing.
                receiptDate = null
            }
            //endregion

            for (ePosPrint in listPrintStructure) {
                // price is reset for every section, so a totals section whose amount is zero
                // prints nothing.
                var price: String? = ""
                val printOrderInfo = ePosPrint.key
                val priceInItems = ePosPrint.price
                val all_separator = ePosPrint.all_separator
                val isBlockName = ePosPrint.block_name
                if (ePosPrint.style == "bold") {
                    isbold = true
                    isUnderline = false
                } else if (ePosPrint.style == "underline") {
                    isUnderline = true
                    isbold = false
                } else {
                    isbold = false
                    isUnderline = false
                }

                // Unknown or missing sizes fall back to 30. size1 to size5 map to 40 through 80 in
                // steps of 10.
                widthSize = when (ePosPrint.size) {
                    "size1" -> 40.0f
                    "size2" -> 50.0f
                    "size3" -> 60.0f
                    "size4" -> 70.0f
                    "size5" -> 80.0f
                    else -> 30.0f
                }
                // Alignment codes: 0 left (also the default), 1 center, 2 right.
                alignment = if (ePosPrint.alignment == "center") {
                    1
                } else if (ePosPrint.alignment == "right") {
                    2
                } else {
                    0
                }
                var isSeparator = ePosPrint.separator

                when (printOrderInfo) {

                    "table_no" -> {
                        // The table line prints only for order type 1, the same condition as
                        // no_of_diners.
                        if (orderType == 1) {
                            // trimIndent drops the blank first and last lines and the common
                            // 32-space indent. Table "5" prints "Table No: 5" followed by one
                            // empty line.
                            AidlUtil.getInstance().printText(
                                ("\n" +
                                    "                                Table No: " + orderDetail.table_number + "\n" +
                                    "                                \n" +
                                    "                                ").trimIndent(), widthSize, isbold, isUnderline, alignment)
                            // When no_of_diners is visible no separator is printed here, so the
                            // table line and the diner line are not split by one. A null
                            // no_of_diners throws and is caught below.
                            if (!structure.no_of_diners!!.visibility) {
                                if (isSeparator) printSeparator()
                            }
                        }
                    }

                    "order_no" -> {
                        // The display id is preferred. The numeric _id is the fallback and prints
                        // only when it is positive.
                        if (Validators.isNullOrEmpty(orderDetail.display_order_id)) {
                            if (orderDetail._id > 0) {
                                AidlUtil.getInstance().printText(""+orderDetail._id, widthSize, isbold, isUnderline, alignment)
                            }
                        } else {
                            AidlUtil.getInstance().printText(""+orderDetail.display_order_id, widthSize, isbold, isUnderline, alignment)
                        }
                        if (isSeparator) printSeparator()
                    }

                    "serve_by" -> {
                        val loggedInUser: User? = myApp.myPreferences.loggedInUser
                        // With no logged-in user this prints "Served By: null".
                        val toprint = "Served By: " + loggedInUser?.username
                        AidlUtil.getInstance().printText(toprint, widthSize, isbold, isUnderline, alignment)

                        if (isSeparator) printSeparator()
                    }

                    "logo" -> {
                        // The logo, ticket_header and payment link appear only on customer copies.
                        // The order-type heading, footer table and order number, and title appear
                        // only on kitchen copies.
                        if (!kitchenCopy && tiffintomLogo != null){
                            AidlUtil.getInstance().printBitmap(tiffintomLogo)
                            if (isSeparator) printSeparator()
                        }
                    }

                    "ticket_header" -> {
                        if (!Validators.isNullOrEmpty(ticket_header) && !kitchenCopy) {
                            // The ticket header ignores the section style and always prints bold
                            // at size 30 with the caller's headerAlignment.
                            AidlUtil.getInstance().printText(ticket_header, 30.0f, true, false,headerAlignment)
                            if (isSeparator) printSeparator()
                        }
                    }

                    "header_order_type", "footer_order_type" -> {
                        if (kitchenCopy) {
                            if (!Validators.isNullOrEmpty(orderTypeHeading)) {
                                AidlUtil.getInstance().printText("" + orderTypeHeading!!.uppercase(Locale.getDefault()) + "", widthSize, isbold, isUnderline, alignment)
                                if (isSeparator) printSeparator()
                            }

                        }
                    }

                    "receipt_time"->{
                        if (!Validators.isNullOrEmpty(receiptDate)) {
                            AidlUtil.getInstance().printText("Receipt Date :$receiptDate", widthSize, isbold, isUnderline, alignment)
                            if (isSeparator) printSeparator()
                        }
                    }

                    "order_date" -> {
                        if (!Validators.isNullOrEmpty(orderDate)){
                            // When order_time is visible the date gets no separator, so date and
                            // time print together and the time section adds the separator.
                            if (structure.order_time != null && structure.order_time!!.visibility){
                                AidlUtil.getInstance().printText("Date :$orderDate ", widthSize, isbold, isUnderline, alignment)
                            }else{
                                AidlUtil.getInstance().printText("Date :$orderDate ", widthSize, isbold, isUnderline, alignment)
                                if (isSeparator) printSeparator()
                            }
                        }
                    }

                    "order_time" -> {
                        if (!Validators.isNullOrEmpty(orderTime)) {
                            AidlUtil.getInstance().printText("Time :"+orderTime, widthSize, isbold, isUnderline, alignment)
                            if (isSeparator) printSeparator()
                        }
                    }

                    "order_type" -> {
                        // The order type text prints only for order types above 1.
                        if (orderType > 1 && !Validators.isNullOrEmpty(orderDetail.order_type)) {
                            AidlUtil.getInstance().printText("Order Type: "+orderDetail.order_type, widthSize, isbold, isUnderline, alignment)
                            if (isSeparator) printSeparator()
                        }
                    }

                    "no_of_diners" -> {
                        if (orderType == 1) {
                            AidlUtil.getInstance().printText("   No of Diner: " + orderDetail.no_guest, widthSize, isbold, isUnderline, alignment)
                            if (isSeparator) printSeparator()
                        }
                    }

                    "footer_table_number" -> {
                        if (kitchenCopy) {
                            if (!Validators.isNullOrEmpty(orderDetail.table_number)) {
                                AidlUtil.getInstance().printText("Table No: " + orderDetail.table_number, widthSize, isbold, isUnderline, alignment)
                                if (isSeparator) printSeparator()
                            }
                        }
                    }

                    "footer_order_number" -> {
                        if (kitchenCopy) {
                            if (!Validators.isNullOrEmpty(orderDetail.display_order_id)) {
                                AidlUtil.getInstance().printText("Order No: " + orderDetail.display_order_id, widthSize, isbold, isUnderline, alignment)
                                if (isSeparator) printSeparator()
                            } else {
                                if (orderDetail._id != 0) {
                                    AidlUtil.getInstance().printText("Order No: " + orderDetail._id, widthSize, isbold, isUnderline, alignment)
                                    if (isSeparator) printSeparator()
                                }
                            }
                        }
                    }

                    "title" -> {
                        if (kitchenCopy) {
                            if (!Validators.isNullOrEmpty(title)) {
                                AidlUtil.getInstance().printText(title, widthSize, isbold, isUnderline, alignment)
                                if (isSeparator) printSeparator()

                            }
                        }
                    }

                    "customer_detail" -> {
                        var fulladdress: String?=null
                        if (!Validators.isNullOrEmpty(orderDetail.customer_name))
                            AidlUtil.getInstance().printText("" + orderDetail.customer_name, widthSize, isbold, isUnderline, alignment)
                        // An address prints only for order type 3.
                        if (orderType == 3) {
                            fulladdress = formatAddress(orderDetail)
                            AidlUtil.getInstance().printText(fulladdress, widthSize, isbold, isUnderline, alignment)
                        }
                        // A null customer throws here, even when customer_name is set.
                        if (!Validators.isNullOrEmpty(orderDetail.customer!!.mobile))
                            AidlUtil.getInstance().printText(""+orderDetail.customer!!.mobile, widthSize, isbold, isUnderline, alignment)
                        // The separator is printed only if at least one customer line was printed.
                        if (!Validators.isNullOrEmpty(orderDetail.customer_name) || !Validators.isNullOrEmpty(orderDetail.customer!!.mobile) || !Validators.isNullOrEmpty(fulladdress)) {
                            if (isSeparator) printSeparator()
                        }
                    }

                    "header_customer_name" -> {
                        // This compares the raw id strings, so only the exact values "2" and "5"
                        // match.
                        if (orderDetail.order_type_id == "2" || orderDetail.order_type_id == "5") {
                            if (!Validators.isNullOrEmpty(orderDetail.customer_name)) {
                                AidlUtil.getInstance().printText(orderDetail.customer_name, widthSize, isbold, isUnderline, alignment)
                                if (isSeparator) printSeparator()
                            }
                        }
                    }

                    "items_header" -> {
                        AidlUtil.getInstance().printText("Qty Name", widthSize, isbold, isUnderline, alignment)
                        if (isSeparator) printSeparator()
                    }

                    "items" -> {
                        var index = 0
                        var lastItemWasMisc = false
                        var blockId: String? = null
                        for (productDetail in orderDetail.order_items!!) {

                            // The items section ignores its own style and restyles each product
                            // from structure.items. The add-on block below overwrites the shared
                            // isbold, widthSize and alignment, so without this reset every item
                            // after the first would print in the add-on style.
                            if (structure.items!!.style == "bold") {
                                isbold = true
                                isUnderline = false
                            } else if (structure.items!!.style == "underline") {
                                isbold = false
                                isUnderline = true
                            } else {
                                isbold = false
                                isUnderline = false
                            }
                            widthSize = when (structure.items!!.size) {
                                "size1" -> 40.0f
                                "size2" -> 50.0f
                                "size3" -> 60.0f
                                "size4" -> 70.0f
                                "size5" -> 80.0f
                                else -> 30.0f
                            }

                            alignment = if (structure.items!!.alignment == "center") {
                                1
                            } else if (structure.items!!.alignment == "right") {
                                2
                            } else {
                                0
                            }
                            // This counts products printed so far, so the dashed line below can be
                            // left off after the last item.
                            index++
                            var productName: String? = if (kitchenCopy){
                                if (!Validators.isNullOrEmpty(productDetail.product_short_name))
                                    productDetail.product_short_name
                                else
                                    productDetail.product_name

                            } else {
                                productDetail.product_name
                            }

                            productName = toNonNullString(productName)
                            // Kitchen copies print sent_to_kitchen_quantity_for_local_use. When
                            // that is 0 they use the full quantity.
                            var productQty: String = if (kitchenCopy) {
                                if (productDetail.sent_to_kitchen_quantity_for_local_use == 0)
                                productDetail.quantity.toString()
                                else
                                    productDetail.sent_to_kitchen_quantity_for_local_use.toString()
                            }
                            else {
                                productDetail.quantity.toString()
                            }
                            price = if (priceInItems) {
                                MyApp.df.format(productDetail.total)
                            } else {
                                ""
                            }
                            val productQtyOriginal = productQty

                            val itemName = getProductNameWithPad(productName, price!!,28)
                            // The quantity prefix gives a fixed-width column. For example "3"
                            // becomes " 3x ", "12" becomes "12x " and "1234" becomes "1234x". Five
                            // or more digits print bare, with no "x".
                            productQty = if (productQty.length <= 1) {
                                " $productQty"+"x "
                            } else if (productQty.length <= 2) {
                                "$productQty"+"x "
                            } else if (productQty.length <= 3) {
                                "$productQty"+"x "
                            } else if (productQty.length <= 4) {
                                "$productQty"+"x"
                            } else {
                                productQtyOriginal
                            }
                            //region block name Print
                            if (!all_separator) {
                                if (blockId != null) {
                                    if (!blockId.equals(productDetail.block_id, ignoreCase = true)) {
                                        if (!kitchenCopy) {
                                            // On customer copies block headers need printBlockBill
                                            // with value "yes" (any case). A null setting or null
                                            // value means none are printed.
                                            if (printBlockBill != null && printBlockBill!!.value != null) {
                                                if (printBlockBill!!.value.equals("yes", ignoreCase = true)) {
                                                    printBlockText(productDetail, isBlockName)
                                                }
                                            }
                                        } else {
                                            printBlockText(productDetail, isBlockName)
                                        }
                                    }
                                } else if (lastItemWasMisc && !productDetail.misc && kitchenCopy) {
                                    printBlockText(productDetail, isBlockName)
                                }
                            }
                            //endregion

                            var finalTitleToPrint = "$productQty${itemName!!.trim { it <= ' ' }}"

                            // region Calculate space of number lines
                            if (widthSize == 30.0f || widthSize == 40.0f || widthSize == 50.0f) {
                                val finalPrice = "  $price"
                                finalTitleToPrint = toNonNullString(calculteNumberOfLines(productName, finalPrice, widthSize, productQty))
                            }
                            //endregion

                            AidlUtil.getInstance().printText(finalTitleToPrint, widthSize, isbold, isUnderline, alignment)

                            //region special_instruction
                            var specialInstruction = "   Instruction: " + productDetail.special_instruction
                            if (!Validators.isNullOrEmpty(productDetail.special_instruction)){
                                AidlUtil.getInstance().printText(specialInstruction, 30.0f, true, false,0)
                            }
                            //endregion

                            //region Used for Subaddon Printing
                            if (productDetail.order_item_addons != null && productDetail.order_item_addons!!.isNotEmpty()) {
                                when (structure.items_subaddon!!.style) {
                                    "bold" -> {
                                        isbold = true
                                        isUnderline = false
                                    }

                                    "underline" -> {
                                        isUnderline = true
                                        isbold = false
                                    }
                                    else -> {
                                        isbold = false
                                        isUnderline = false
                                    }
                                }
                                widthSize = when (structure.items_subaddon!!.size) {
                                    "size1" -> 40.0f
                                    "size2" -> 50.0f
                                    "size3" -> 60.0f
                                    "size4" -> 70.0f
                                    "size5" -> 80.0f
                                    else -> 30.0f
                                }

                                alignment = if (structure.items_subaddon!!.alignment == "center") {
                                    1
                                } else if (structure.items_subaddon!!.alignment == "right") {
                                    2
                                } else {
                                    0
                                }

                                // The "Choose Your Base:" heading depends on visibility. The
                                // add-on lines below print either way.
                                if (structure.items_subaddon!!.visibility) {
                                    AidlUtil.getInstance().printText("Choose Your Base:", widthSize, isbold, isUnderline, alignment)
                                }

                                for (orderItemAddon in productDetail.order_item_addons!!) {

                                    // This runs one database query per add-on on the calling
                                    // thread.
                                    val addonHeader: List<Addon>? = myApp.appDatabase.addonDao().list(orderItemAddon.addon_id)
                                    // Addons that have rows in the addon table are skipped when
                                    // subAddonStatus is false. When it is true they print without
                                    // a dash or quantity prefix. A null list from the DAO throws.
                                    val removeFirstAddon = addonHeader!!.isNotEmpty() && !myApp.subAddonStatus
                                    if (removeFirstAddon) continue
                                    productQty = orderItemAddon.quantity.toString()
                                    var productName2: String? = orderItemAddon.addon_name+""

                                    // Add-on prices appear only on customer copies and only when
                                    // both price and total are positive. Otherwise the line has no
                                    // price.
                                    if (!kitchenCopy && orderItemAddon.price > 0 && orderItemAddon.total > 0) {
                                        price = MyApp.df.format(orderItemAddon.total)
                                    } else {
                                        price = ""
                                    }
                                    if (kitchenCopy) {
                                        // Kitchen copies pad add-on names to 25 columns, customer
                                        // copies to 28.
                                        productName2 = getProductNameWithPad(productName2!!, price!!, 25)
                                    } else {
                                        productName2 = getProductNameWithPad(productName2!!, price!!, 28)
                                    }

                                    // These are the prefixes for wrapped lines: "  -   " for one
                                    // unit, "  - 3x" for three. On larger sizes: "- 1x " and "- 3x
                                    // ".
                                    val space = "  -   "
                                    val space2 = "  - "+productQty+"x"
                                    val space3 = "- 1x "
                                    val space4 = "- "+productQty+"x "

                                    val addonPrintTextProcessed: String
                                    // Larger sizes print the padded name on one line without line calculation
                                    if (!(widthSize == 30.0f || widthSize == 40.0f || widthSize == 50.0f)) {
                                        addonPrintTextProcessed = if (orderItemAddon.quantity > 1) {
                                            space4 + productName2!!.trim { it <= ' ' }
                                        } else if (addonHeader.isNotEmpty() && myApp.subAddonStatus) {
                                            "" + productName2!!.trim { it <= ' ' }
                                        } else {
                                            space3 + productName2!!.trim { it <= ' ' }
                                        }
                                        AidlUtil.getInstance().printText(addonPrintTextProcessed, widthSize, isbold, isUnderline, alignment)
                                        // This skips the wrapping path for larger sizes.
                                        continue
                                    }

                                    addonPrintTextProcessed = if (!kitchenCopy && orderItemAddon.price > 0 && orderItemAddon.total > 0) {
                                        if (orderItemAddon.quantity > 1) {
                                            // Wrapped add-on prices use formatter rather than
                                            // MyApp.df. Like myApp, formatter must be initialised
                                            // before this method runs, or the first access throws.
                                            toNonNullString(calculteNumberOfLines(toNonNullString(orderItemAddon.addon_name), formatter.format(orderItemAddon.total), widthSize, space2))
                                        } else {
                                            toNonNullString(calculteNumberOfLines(toNonNullString(orderItemAddon.addon_name), formatter.format(orderItemAddon.total), widthSize, space))
                                        }
                                    } else if (orderItemAddon.quantity > 1) {
                                        toNonNullString(calculteNumberOfLines(toNonNullString(orderItemAddon.addon_name), "", widthSize, space2))
                                    } else if (addonHeader.isNotEmpty() && myApp.subAddonStatus) {
                                        toNonNullString(calculteNumberOfLines(toNonNullString(orderItemAddon.addon_name), "", widthSize, ""))
                                    } else {
                                        toNonNullString(calculteNumberOfLines(toNonNullString(orderItemAddon.addon_name), "", widthSize, space))
                                    }
                                    AidlUtil.getInstance().printText(addonPrintTextProcessed + "", widthSize, isbold, isUnderline, alignment)
                                }
                            }
                            //endregion

                            //region Used for Ingredient Printing
                            for (orderItemIngredient in productDetail.order_item_ingredients!!) {
                                var ingredImentName: String? = toNonNullString(orderItemIngredient.ingredient_name)

                                // For an ingredient "Onion" with quantity 2 this prints "  2 Extra
                                // Onion" when with is set and "No Onion" when without is set. If
                                // both are set it prints "No   2 Extra Onion".
                                if (orderItemIngredient.with) ingredImentName = "  " + orderItemIngredient.quantity + " Extra " + ingredImentName
                                if (orderItemIngredient.without) ingredImentName = "No $ingredImentName"
                                if (!kitchenCopy) {
                                    val subAddon = getSubaddonWithPad(ingredImentName!!,30)
                                    AidlUtil.getInstance().printText(subAddon, 30.0f, true, false,0)
                                } else {
                                    val subAddon = getSubaddonWithPad(ingredImentName!!,30)
                                    AidlUtil.getInstance().printText(subAddon, 30.0f, true, false,0)
                                }
                            }
                            //endregion

                            lastItemWasMisc = productDetail.misc
                            blockId = productDetail.block_id

                            // The dashed line goes between items only. At the last item index
                            // equals the list size.
                            if (all_separator && orderDetail.order_items!!.size > index) {
                                AidlUtil.getInstance().printText("--------------------------------", 30.0f, false, false,0)
                            }
                            // When block names are on and all_separator is off, each item is
                            // followed by a blank line.
                            if (!all_separator && isBlockName) {
                                AidlUtil.getInstance().printText("" + "\n", 30.0f, false, false,0)
                            }
                        }
                        if (isSeparator) {
                            printSeparator()
                        }
                    }

                    "subtotal", "discount", "delivery_charge", "service_charge", "grand_total", "gratuity" -> {
                        // When printTotalInPrint is false, the totals sections print nothing, not
                        // even their separator.
                        if (printTotalInPrint) {
                            var titleOfTotal = ""
                            if (printOrderInfo.equals("gratuity", ignoreCase = true)) {
                                if (orderDetail.gratuity > 0) {
                                    price = MyApp.df.format(orderDetail.gratuity)
                                }
                                titleOfTotal = "GRATUITY"
                            } else if (printOrderInfo.equals("discount", ignoreCase = true)) {
                                if (orderDetail.discount > 0) {
                                    price = MyApp.df.format(orderDetail.discount)
                                }
                                titleOfTotal = "DISCOUNT"
                            } else if (printOrderInfo.equals("grand_total", ignoreCase = true)) {
                                if (orderDetail.total > 0) {
                                    // The printed total subtracts vouchers already paid. An order
                                    // total of 25 with a 5 voucher prints 20, formatted by
                                    // MyApp.df.
                                    price = MyApp.df.format(orderDetail.total - voucherPaymentDoneAmount)

                                }
                                titleOfTotal = "TOTAL"
                            } else if (printOrderInfo.equals("service_charge", ignoreCase = true)) {
                                if (orderDetail.service_charge > 0) {
                                    price = MyApp.df.format(orderDetail.service_charge)
                                }
                                titleOfTotal = "SERVICE CHARGE"
                            } else if (printOrderInfo.equals("delivery_charge", ignoreCase = true)) {
                                if (orderDetail.delivery_charge > 0) {
                                    price = MyApp.df.format(orderDetail.delivery_charge)
                                }
                                titleOfTotal = "DELIVERY CHARGE"
                            } else if (printOrderInfo.equals("subtotal", ignoreCase = true)) {
                                price = MyApp.df.format(orderDetail.sub_total)
                                titleOfTotal = "SUB TOTAL"
                            }

                            // Sections whose amount is zero leave price empty and print no line.
                            // Subtotal always sets it.
                            if (!Validators.isNullOrEmpty(price)) {
                                val productQtyOriginal2 = price!!
                                val length = productQtyOriginal2.length
                                var paddedPrice: String? = null
                                // Prices of 4 to 7 characters are left-padded to 8, so they line
                                // up on the right. For example "9.99" becomes "    9.99".
                                if (length <= 7 && length > 2) {
                                    if (length == 4) {
                                        paddedPrice = "    $productQtyOriginal2"
                                    }
                                    if (length == 5) {
                                        paddedPrice = "   $productQtyOriginal2"
                                    }
                                    if (length == 6) {
                                        paddedPrice = "  $productQtyOriginal2"
                                    }
                                    if (length == 7) {
                                        paddedPrice = " $productQtyOriginal2"
                                    }
                                } else {
                                    paddedPrice = formatter.format(orderDetail.sub_total)
                                }
                                val finalTitleToPrint = formatTotal(widthSize, titleOfTotal, paddedPrice!!)
                                AidlUtil.getInstance().printText(finalTitleToPrint, widthSize, isbold, isUnderline, alignment)
                            }
                            if (isSeparator) printSeparator()
                        }
                    }

                    "payment_status" -> {
                        // Each payment-title key must be present in settingMap, or the !! throws
                        // and the receipt stops.
                        val orderStatus = CommonFunctions.orderPaymentStatus(orderDetail.total, orderDetail.total_paid)

                        if (orderStatus == -1) { //Unpaid
                            AidlUtil.getInstance().printText(""+settingMap["unpaid_payment_title"]!!.uppercase(Locale.getDefault()), widthSize, isbold, isUnderline, alignment)
                        } else if (orderStatus == 1) { //Paid
                            AidlUtil.getInstance().printText(""+settingMap["paid_payment_title"]!!.uppercase(Locale.getDefault()), widthSize, isbold, isUnderline, alignment)
                        } else if (orderStatus == 0) { //Partial
                            AidlUtil.getInstance().printText(""+settingMap["partial_payment_title"]!!.uppercase(Locale.getDefault()), widthSize, isbold, isUnderline, alignment)
                        }
                        if (isSeparator) printSeparator()
                    }

                    "payment_detail_header" -> {
                        AidlUtil.getInstance().printText("Payment Details: ", widthSize, isbold, isUnderline, alignment)
                    }

                    "payment_detail" -> {
                        // The separator prints only when there is at least one payment.
                        if (orderDetail.order_payments != null && orderDetail.order_payments!!.size > 0) {
                            for (orderPayment in orderDetail.order_payments!!) {
                                val amount = orderPayment.amount
                                val payMentMethodName = orderPayment.payment_method_name
                                val paymentDetailToPrint: String
                                // The voucher text trims to "Paid Via Voucher: " plus the amount,
                                // followed by an empty line. Every method other than cash or
                                // voucher uses card_payment_type.
                                paymentDetailToPrint = if (payMentMethodName.equals("cash", ignoreCase = true)) {
                                    "" + settingMap["cash_payment_type"] + " Payment : " + MyApp.df.format(amount)
                                } else if(payMentMethodName.equals("Voucher", ignoreCase = true)){
                                    ("\n" +
                                            "     Paid Via Voucher: " + MyApp.df.format(amount) + "\n" +
                                            "     \n" +
                                            "     ").trimIndent()

                                } else {
                                    "" + settingMap["card_payment_type"] + " Payment : " + MyApp.df.format(amount)
                                }
                                AidlUtil.getInstance().printText(paymentDetailToPrint, widthSize, isbold, isUnderline, alignment)
                            }
                            if (isSeparator) {
                                printSeparator()
                            }
                        }
                    }

                    "footer" -> {
                        if (!Validators.isNullOrEmpty(footerA)) {
                            AidlUtil.getInstance().printText(footerA, widthSize, isbold, isUnderline, alignment)
                        }
                        if (!Validators.isNullOrEmpty(footerB)) {
                            AidlUtil.getInstance().printText(footerB, widthSize, isbold, isUnderline, alignment)
                        }
                        if (isSeparator) printSeparator()
                    }

                }


            }
            // The comment and time slot print after all configured sections, whatever order the
            // structure gives. Kitchen copies print the comment at size 40.
            if (!Validators.isNullOrEmpty(orderDetail.comment)) {
                AidlUtil.getInstance().printText("Comment: " + orderDetail.comment, if (kitchenCopy) 40.0f else 30.0f, false, false, 0)
                val separator = "--------------------------------"
                AidlUtil.getInstance().printText(separator, 30.0f, false, false, 0)
            }

            if (!Validators.isNullOrEmpty(orderDetail.delivery_collection_time_slot)){
                AidlUtil.getInstance().printText("Requested Time"+orderDetail.delivery_collection_time_slot, 40.0f, true, false, 0)
            }


            if (!kitchenCopy && myApp.paymentLinkBitmap != null) {
                // This uses the style left by the last section or item, so its height depends on
                // what printed before.
                AidlUtil.getInstance().printText("\n\n", widthSize, isbold, isUnderline, alignment)
                AidlUtil.getInstance().printBitmap(myApp.paymentLinkBitmap)
            }


            // This is reached only if every section printed without throwing. A null myPreferences
            // throws here, so the paper is never cut.
            setPrint(myPreferences!!, true)
            AidlUtil.getInstance().CutPaper()

        } catch (e: Exception) {
            LogUtils.e("PRINT::", Log.getStackTraceString(e))
            println(e)
        }

    }
}
