package com.garrotra.mobilepos.printer

import android.graphics.Bitmap
import android.util.Log
import com.garrotra.mobilepos.data.model.Order
import com.garrotra.mobilepos.data.model.OrderItem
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

/**
 * This class prints an order through AidlUtil section by section. Each section is switched on and
 * styled by its PrintStyle in PrintStructure.
 */
class SunmiPrinter {
    private lateinit var myApp: MyApp
    private var printBlockBill: SiteSetting? = null

    /**
     * This prints one ticket, either a kitchen copy or a customer copy. The kitchen copy drops the
     * logo, ticket header, prices, order type line and payment link. It adds the order-type
     * heading, title and table and order number footers.
     */
    fun printOrderEpos(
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
        voucherPaymentDoneAmount: Float
    ) {
        // Style of the most recently printed section; reused when spacing the payment link
        var alignment = 0
        var size = 0f
        var isbold = false
        var isUnderline = false
        val orderTypeId: Int
        // This is parsed before the try block, so a non-numeric order_type_id throws out of this
        // method instead of being logged. An empty or null value becomes 0, which matches none of
        // the order-type checks below (1, above 1, 3).
        orderTypeId = if (Validators.isNullOrEmpty(orderDetail.order_type_id)) 0 else toNonNullString(
            orderDetail.order_type_id
        ).toInt()
        try {
            // The logo and ticket header belong only on the customer copy. The header uses a fixed
            // size 30, bold, with the caller's alignment.
            if (!kitchenCopy && tiffintomLogo != null) AidlUtil.getInstance().printBitmap(
                tiffintomLogo
            )
            if (!Validators.isNullOrEmpty(ticket_header) && !kitchenCopy) {
                AidlUtil.getInstance().printText(ticket_header, 30f, true, false, headerAlignment)
            }
            // header_order_type must be non-null even for a customer copy, because the unwrap
            // happens before the kitchenCopy check.
            val headerOrderTypeStyle: PrintStyle = structure.header_order_type!!
            if (headerOrderTypeStyle.visibility && kitchenCopy) {
                var headerOrderTypeBold = false
                var headerOrderTypeUnderLine = false
                // A style holds a single value, so a section is either bold or underlined, never
                // both. Any other value leaves it plain.
                if (headerOrderTypeStyle.style == "bold") headerOrderTypeBold =
                    true else if (headerOrderTypeStyle.style == "underline") headerOrderTypeUnderLine =
                    true

                // Size keys map to text sizes: size1 to size5 give 40, 50, 60, 70 and 80. A
                // missing or unknown key keeps the default 30. Every section below uses this same
                // mapping.
                var headerOrderTypeSize = 30f
                if (headerOrderTypeStyle.size == "size1") headerOrderTypeSize =
                    40f else if (headerOrderTypeStyle.size == "size2") headerOrderTypeSize =
                    50f else if (headerOrderTypeStyle.size == "size3") headerOrderTypeSize =
                    60f else if (headerOrderTypeStyle.size == "size4") headerOrderTypeSize =
                    70f else if (headerOrderTypeStyle.size == "size5") headerOrderTypeSize = 80f
                // printText takes left as 0, center as 1 and right as 2. An unknown alignment
                // falls back to 0, the same as left. Every section below maps alignment this way.
                var sizeOfHeader = 0
                if (headerOrderTypeStyle.alignment == "center") sizeOfHeader =
                    1 else if (headerOrderTypeStyle.alignment == "left") sizeOfHeader =
                    0 else if (headerOrderTypeStyle.alignment == "right") sizeOfHeader = 2

                if (!Validators.isNullOrEmpty(orderTypeHeading)) {
                    AidlUtil.getInstance().printText(
                        "** $orderTypeHeading **",
                        headerOrderTypeSize,
                        headerOrderTypeBold,
                        headerOrderTypeUnderLine,
                        sizeOfHeader
                    )
                }
                // The tracked style follows this section even when orderTypeHeading is empty and
                // nothing printed. The other sections do the same.
                isbold = headerOrderTypeBold
                isUnderline = headerOrderTypeUnderLine
                size = headerOrderTypeSize
                alignment = sizeOfHeader
            }

            val footerTableNumberStyle = structure.footer_table_number
            // The same footer_table_number style also drives the table block near the end. On a
            // visible kitchen copy with a table_number, the table number prints at both the top
            // and the bottom.
            if (footerTableNumberStyle != null && footerTableNumberStyle.visibility && kitchenCopy) {
                var footerNumberBold = false
                var footerNumberUnderLine = false
                if (footerTableNumberStyle.style == "bold") footerNumberBold =
                    true else if (footerTableNumberStyle.style == "underline") footerNumberUnderLine =
                    true

                var footerNumberSize = 30f
                if (footerTableNumberStyle.size == "size1") footerNumberSize =
                    40f else if (footerTableNumberStyle.size == "size2") footerNumberSize =
                    50f else if (footerTableNumberStyle.size == "size3") footerNumberSize =
                    60f else if (footerTableNumberStyle.size == "size4") footerNumberSize =
                    70f else if (footerTableNumberStyle.size == "size5") footerNumberSize =
                    80f
                var intFooterNumberSize = 0
                if (footerTableNumberStyle.alignment == "center") intFooterNumberSize =
                    1 else if (footerTableNumberStyle.alignment == "left") intFooterNumberSize =
                    0 else if (footerTableNumberStyle.alignment == "right") intFooterNumberSize = 2

                if (!Validators.isNullOrEmpty(orderDetail.table_number)) {
                    AidlUtil.getInstance().printText(
                        "--------------------------------",
                        30f,
                        false,
                        false,
                        1
                    )
                    AidlUtil.getInstance().printText(
                        "Table No: " + orderDetail.table_number,
                        footerNumberSize,
                        footerNumberBold,
                        footerNumberUnderLine,
                        intFooterNumberSize
                    )
                }
                isbold = footerNumberBold
                isUnderline = footerNumberUnderLine
                size = footerNumberSize
                alignment = intFooterNumberSize
            }

            val footerOrderNumberStyle = structure.footer_order_number
            // footer_order_number also controls the order number block near the end. A visible
            // kitchen copy therefore shows the order number there as well as at the top.
            if (footerOrderNumberStyle != null && footerOrderNumberStyle.visibility && kitchenCopy) {
                var footerNumberBold = false
                var footerNumberUnderLine = false
                if (footerOrderNumberStyle.style == "bold") footerNumberBold =
                    true else if (footerOrderNumberStyle.style == "underline") footerNumberUnderLine =
                    true

                var footerNumberSize = 30f
                if (footerOrderNumberStyle.size == "size1") footerNumberSize =
                    40f else if (footerOrderNumberStyle.size == "size2") footerNumberSize =
                    50f else if (footerOrderNumberStyle.size == "size3") footerNumberSize =
                    60f else if (footerOrderNumberStyle.size == "size4") footerNumberSize =
                    70f else if (footerOrderNumberStyle.size == "size5") footerNumberSize =
                    80f
                var intFooterNumberSize = 0
                if (footerOrderNumberStyle.alignment == "center") intFooterNumberSize =
                    1 else if (footerOrderNumberStyle.alignment == "left") intFooterNumberSize =
                    0 else if (footerOrderNumberStyle.alignment == "right") intFooterNumberSize = 2

                if (Validators.isNullOrEmpty(orderDetail.display_order_id)) {
                    // Without a display_order_id the numeric _id is used. An _id of 0 prints no
                    // order line.
                    if (orderDetail._id != 0) {
                        AidlUtil.getInstance().printText(
                            "Order No: " + orderDetail._id,
                            footerNumberSize,
                            footerNumberBold,
                            footerNumberUnderLine,
                            intFooterNumberSize
                        )
                    }
                } else {
                    AidlUtil.getInstance().printText(
                        "Order No: " + orderDetail.display_order_id,
                        footerNumberSize,
                        footerNumberBold,
                        footerNumberUnderLine,
                        intFooterNumberSize
                    )
                }
                isbold = footerNumberBold
                isUnderline = footerNumberUnderLine
                size = footerNumberSize
                alignment = intFooterNumberSize
            }

            // header_customer_name must be non-null. This section has no kitchenCopy check, so it
            // applies to both copies.
            val customerNameStyle: PrintStyle = structure.header_customer_name!!

            if (customerNameStyle.visibility) {
                var customerNameBold: Boolean = customerNameStyle.style.equals("bold")
                var customerNameUnderLine: Boolean = customerNameStyle.style.equals("underline")

                var customerNameSize = 30f
                if (customerNameStyle.size == "size1") customerNameSize =
                    40f else if (customerNameStyle.size == "size2") customerNameSize =
                    50f else if (customerNameStyle.size == "size3") customerNameSize =
                    60f else if (customerNameStyle.size == "size4") customerNameSize =
                    70f else if (customerNameStyle.size == "size5") customerNameSize = 80f
                var intFooterNumberSize = 0
                if (customerNameStyle.alignment == "center") intFooterNumberSize =
                    1 else if (customerNameStyle.alignment == "left") intFooterNumberSize =
                    0 else if (customerNameStyle.alignment == "right") intFooterNumberSize = 2

                // This compares the raw order_type_id string, unlike the parsed orderTypeId. A
                // value such as "02" parses to 2 but does not match here. Types 2 and 5 are the
                // only ones that show the name at this spot.
                if ((orderDetail.order_type_id.equals("2", true) || orderDetail.order_type_id.equals("5", true)) && !Validators.isNullOrEmpty(orderDetail.customer_name)) {
                    AidlUtil.getInstance().printText(
                        orderDetail.customer_name,
                        customerNameSize,
                        customerNameBold,
                        customerNameUnderLine,
                        intFooterNumberSize
                    )
                }
                isbold = customerNameBold
                isUnderline = customerNameUnderLine
                size = customerNameSize
                alignment = intFooterNumberSize
            }

            // This separator closes the header on both copies, whatever styles are visible.
            AidlUtil.getInstance()
                .printText("--------------------------------", 30f, false, false, 0)
            // ticket title
            val titleStyle = structure.title!!

            // The title appears only on a kitchen copy. Its separator follows only when a title
            // was actually printed.
            if (titleStyle.visibility && kitchenCopy) {
                var titleBold = false
                var titleUnderLine = false
                if (titleStyle.style == "bold") titleBold =
                    true else if (titleStyle.style == "underline") titleUnderLine = true

                var titleSize = 30f
                if (titleStyle.size == "size1") titleSize =
                    40f else if (titleStyle.size == "size2") titleSize =
                    50f else if (titleStyle.size == "size3") titleSize =
                    60f else if (titleStyle.size == "size4") titleSize =
                    70f else if (titleStyle.size == "size5") titleSize = 80f
                var sizeOfTitle = 0
                if (titleStyle.alignment == "center") sizeOfTitle =
                    1 else if (titleStyle.alignment == "left") sizeOfTitle =
                    0 else if (titleStyle.alignment == "right") sizeOfTitle = 2

                if (!Validators.isNullOrEmpty(title)) {
                    AidlUtil.getInstance()
                        .printText(title, titleSize, titleBold, titleUnderLine, sizeOfTitle)
                    AidlUtil.getInstance()
                        .printText("--------------------------------", 30f, false, false, 0)
                }
                isbold = titleBold
                isUnderline = titleUnderLine
                size = titleSize
                alignment = sizeOfTitle
            }
            // order no
            val orderNumberStyle = structure.order_no!!
            if (orderNumberStyle.visibility) {
                var orderNumberBold = false
                var orderNumberUnderLine = false
                if (orderNumberStyle.style == "bold") orderNumberBold =
                    true else if (orderNumberStyle.style == "underline") orderNumberUnderLine = true

                var orderNumberSize = 30f
                if (orderNumberStyle.size == "size1") orderNumberSize =
                    40f else if (orderNumberStyle.size == "size2") orderNumberSize =
                    50f else if (orderNumberStyle.size == "size3") orderNumberSize =
                    60f else if (orderNumberStyle.size == "size4") orderNumberSize =
                    70f else if (orderNumberStyle.size == "size5") orderNumberSize = 80f
                var intOrderNumberSize = 0
                if (orderNumberStyle.alignment == "center") intOrderNumberSize =
                    1 else if (orderNumberStyle.alignment == "left") intOrderNumberSize =
                    0 else if (orderNumberStyle.alignment == "right") intOrderNumberSize = 2
                if (Validators.isNullOrEmpty(orderDetail.display_order_id)) {
                    // Here only a positive _id is printed when display_order_id is empty. Zero or
                    // a negative value prints nothing.
                    if (orderDetail._id > 0) {
                        AidlUtil.getInstance().printText(
                            "Order No: " + orderDetail._id,
                            orderNumberSize,
                            orderNumberBold,
                            orderNumberUnderLine,
                            intOrderNumberSize
                        )
                    }
                } else {
                    AidlUtil.getInstance().printText(
                        "Order No: " + orderDetail.display_order_id,
                        orderNumberSize,
                        orderNumberBold,
                        orderNumberUnderLine,
                        intOrderNumberSize
                    )
                }
                // Only a kitchen copy gets a separator directly under the order number.
                if (kitchenCopy) {
                    AidlUtil.getInstance()
                        .printText("--------------------------------", 30f, false, false, 0)
                }
                isbold = orderNumberBold
                isUnderline = orderNumberUnderLine
                size = orderNumberSize
                alignment = intOrderNumberSize
            }
            // order no END

            // table no and no of diners
            val tableAndDinersStyle = structure.table_no!!
            // table_no and no_of_diners are both unwrapped regardless of order type, so both must
            // be non-null on every ticket.
            val nooOfDinersStyleDetail = structure.no_of_diners!!
            // Table and diners print only for orderTypeId 1. The three branches cover both styles
            // visible, table only, and diners only. With both visible, the diners line is indented
            // by three spaces, and the separator prints even if neither value is set.
            if (tableAndDinersStyle.visibility && nooOfDinersStyleDetail.visibility && orderTypeId == 1) {
                var tablenoOfDinersDetailBold = false
                var tablenoOfDinersUnderLine = false
                if (tableAndDinersStyle.style == "bold") tablenoOfDinersDetailBold =
                    true else if (tableAndDinersStyle.style.equals("underline")) tablenoOfDinersUnderLine =
                    true

                var tablenoOfDinersDetailSize = 30f
                if (tableAndDinersStyle.size == "size1") tablenoOfDinersDetailSize =
                    40f else if (tableAndDinersStyle.size == "size2") tablenoOfDinersDetailSize =
                    50f else if (tableAndDinersStyle.size == "size3") tablenoOfDinersDetailSize =
                    60f else if (tableAndDinersStyle.size == "size4") tablenoOfDinersDetailSize =
                    70f else if (tableAndDinersStyle.size == "size5") tablenoOfDinersDetailSize =
                    80f
                var intOfDinersDetailSize = 0
                if (tableAndDinersStyle.alignment == "center") intOfDinersDetailSize =
                    1 else if (tableAndDinersStyle.alignment == "left") intOfDinersDetailSize =
                    0 else if (tableAndDinersStyle.alignment == "right") intOfDinersDetailSize =
                    2
                if (!Validators.isNullOrEmpty(orderDetail.table_number)) {
                    AidlUtil.getInstance().printText(
                        "Table No: " + orderDetail.table_number,
                        tablenoOfDinersDetailSize,
                        tablenoOfDinersDetailBold,
                        tablenoOfDinersUnderLine,
                        intOfDinersDetailSize
                    )
                }

                var dinersBold = false
                var dinersUnderline = false
                if (nooOfDinersStyleDetail.style == "bold") dinersBold =
                    true else if (nooOfDinersStyleDetail.style == "underline") dinersUnderline =
                    true

                var dinersSize = 30f
                if (nooOfDinersStyleDetail.size == "size1") dinersSize =
                    40f else if (nooOfDinersStyleDetail.size == "size2") dinersSize =
                    50f else if (nooOfDinersStyleDetail.size == "size3") dinersSize =
                    60f else if (nooOfDinersStyleDetail.size == "size4") dinersSize =
                    70f else if (nooOfDinersStyleDetail.size == "size5") dinersSize = 80f

                var intDinersSize = 0
                if (nooOfDinersStyleDetail.alignment == "center") intDinersSize =
                    1 else if (nooOfDinersStyleDetail.alignment == "left") intDinersSize =
                    0 else if (nooOfDinersStyleDetail.alignment == "right") intDinersSize = 2

                if (!Validators.isNullOrEmpty(orderDetail.no_guest)) {
                    AidlUtil.getInstance().printText(
                        "   No of Diners: " + orderDetail.no_guest,
                        dinersSize,
                        dinersBold,
                        dinersUnderline,
                        intDinersSize
                    )
                }
                AidlUtil.getInstance()
                    .printText("--------------------------------", 30f, false, false, 0)
                isbold = dinersBold
                isUnderline = dinersUnderline
                size = dinersSize
                alignment = intDinersSize
            } else if (tableAndDinersStyle.visibility && orderTypeId == 1) {
                var tablenoOfDinersDetailBold = false
                var tablenoOfDinersUnderLine = false
                if (tableAndDinersStyle.style == "bold") tablenoOfDinersDetailBold =
                    true else if (tableAndDinersStyle.style.equals("underline")) tablenoOfDinersUnderLine =
                    true

                var tablenoOfDinersDetailSize = 30f
                if (tableAndDinersStyle.size == "size1") tablenoOfDinersDetailSize =
                    40f else if (tableAndDinersStyle.size == "size2") tablenoOfDinersDetailSize =
                    50f else if (tableAndDinersStyle.size == "size3") tablenoOfDinersDetailSize =
                    60f else if (tableAndDinersStyle.size == "size4") tablenoOfDinersDetailSize =
                    70f else if (tableAndDinersStyle.size == "size5") tablenoOfDinersDetailSize =
                    80f
                var intOfDinersDetailSize = 0
                if (tableAndDinersStyle.alignment == "center") intOfDinersDetailSize =
                    1 else if (tableAndDinersStyle.alignment == "left") intOfDinersDetailSize =
                    0 else if (tableAndDinersStyle.alignment == "right") intOfDinersDetailSize =
                    2

                AidlUtil.getInstance().printText(
                    "Table No: " + orderDetail.table_number,
                    tablenoOfDinersDetailSize,
                    tablenoOfDinersDetailBold,
                    tablenoOfDinersUnderLine,
                    intOfDinersDetailSize
                )
                AidlUtil.getInstance()
                    .printText("--------------------------------", 30f, false, false, 0)
                isbold = tablenoOfDinersDetailBold
                isUnderline = tablenoOfDinersUnderLine
                size = tablenoOfDinersDetailSize
                alignment = intOfDinersDetailSize
            } else if (nooOfDinersStyleDetail.visibility && orderTypeId == 1) {
                var dinersBold = false
                var dinersUnderline = false
                if (nooOfDinersStyleDetail.style == "bold") dinersBold =
                    true else if (nooOfDinersStyleDetail.style == "underline") dinersUnderline =
                    true

                var dinersSize = 30f
                if (nooOfDinersStyleDetail.size == "size1") dinersSize =
                    40f else if (nooOfDinersStyleDetail.size == "size2") dinersSize =
                    50f else if (nooOfDinersStyleDetail.size == "size3") dinersSize =
                    60f else if (nooOfDinersStyleDetail.size == "size4") dinersSize =
                    70f else if (nooOfDinersStyleDetail.size == "size5") dinersSize = 80f

                var intDinersSize = 0
                if (nooOfDinersStyleDetail.alignment == "center") intDinersSize =
                    1 else if (nooOfDinersStyleDetail.alignment == "left") intDinersSize =
                    0 else if (nooOfDinersStyleDetail.alignment == "right") intDinersSize = 2

                // In the diners-only branch, the separator follows only when a diners count was
                // printed.
                if (!Validators.isNullOrEmpty(orderDetail.no_guest)) {
                    AidlUtil.getInstance().printText(
                        "No of Diners: " + orderDetail.no_guest,
                        dinersSize,
                        dinersBold,
                        dinersUnderline,
                        intDinersSize
                    )
                    AidlUtil.getInstance()
                        .printText("--------------------------------", 30f, false, false, 0)
                }
                isbold = dinersBold
                isUnderline = dinersUnderline
                size = dinersSize
                alignment = intDinersSize
            }
            // table no and no of diners END

            // order date and time
            var orderDate: String? = null
            var orderTime: String? = null
            var receiptTime: String? = null

            if (!Validators.isNullOrEmpty(orderDetail.created_at)) {
                // A created_at containing "Z" is parsed with the Zulu pattern, and anything else
                // with PHP_DATE_TIME_FORMAT. The date prints as dd-MM-yyyy and the time on a
                // 12-hour clock, so 14:30 comes out as 02:30 with the locale's PM marker.
                if (toNonNullString(orderDetail.created_at).contains("Z")) {
                    orderDate = CommonFunctions.formatUnknownDateTime(
                        orderDetail.created_at,
                        PHP_DATE_TIME_FORMAT_ZULU, "dd-MM-yyyy"
                    )
                    orderTime = CommonFunctions.formatUnknownDateTime(
                        orderDetail.created_at,
                        PHP_DATE_TIME_FORMAT_ZULU,
                        "hh:mm a"
                    )
                } else {
                    orderDate = CommonFunctions.formatUnknownDateTime(
                        orderDetail.created_at,
                        PHP_DATE_TIME_FORMAT,
                        "dd-MM-yyyy"
                    )
                    orderTime =
                        CommonFunctions.formatUnknownDateTime(orderDetail.created_at, PHP_DATE_TIME_FORMAT, "hh:mm a")
                }
            }

            // receiptTime combines date and time from updated_at. It stays null when updated_at is
            // empty, which skips the receipt-time section near the end.
            if (!Validators.isNullOrEmpty(orderDetail.updated_at)) {
                if (toNonNullString(orderDetail.updated_at).contains("Z")) {
                    receiptTime = CommonFunctions.formatUnknownDateTime(
                        orderDetail.updated_at,
                        PHP_DATE_TIME_FORMAT_ZULU, "dd-MM-yyyy hh:mm a"
                    )
                } else {
                    receiptTime = CommonFunctions.formatUnknownDateTime(
                        orderDetail.updated_at,
                        PHP_DATE_TIME_FORMAT, "dd-MM-yyyy hh:mm a"
                    )
                }
            }


            val orderDateStyleDetail = structure.order_date
            if (orderDateStyleDetail!= null && orderDateStyleDetail.visibility) {
                var orderDateBold = false
                var orderDateUnderLine = false
                if (orderDateStyleDetail.style == "bold") orderDateBold =
                    true else if (orderDateStyleDetail.style == "underline") orderDateUnderLine =
                    true

                var orderDateSize = 30f
                if (orderDateStyleDetail.size == "size1") orderDateSize =
                    40f else if (orderDateStyleDetail.size == "size2") orderDateSize =
                    50f else if (orderDateStyleDetail.size == "size3") orderDateSize =
                    60f else if (orderDateStyleDetail.size == "size4") orderDateSize =
                    70f else if (orderDateStyleDetail.size == "size5") orderDateSize = 80f
                var intOrderDateSize = 0
                if (orderDateStyleDetail.alignment == "center") intOrderDateSize =
                    1 else if (orderDateStyleDetail.alignment == "left") intOrderDateSize =
                    0 else if (orderDateStyleDetail.alignment == "right") intOrderDateSize =
                    2

                if (!Validators.isNullOrEmpty(orderDate)) {
                     // Both branches print the same date line. When order_time is visible, the
                     // time section prints the separator after the time. Otherwise the date closes
                     // with its own separator. If order_time is visible but orderTime came out
                     // empty, no separator follows the date.
                     if (structure.order_time != null && structure.order_time!!.visibility) {
                         AidlUtil.getInstance().printText(
                             "Date :" + orderDate + " ",
                             orderDateSize,
                             orderDateBold,
                             orderDateUnderLine,
                             intOrderDateSize
                         )
                    }else{
                         AidlUtil.getInstance().printText(
                             "Date :" + orderDate + " ",
                             orderDateSize,
                             orderDateBold,
                             orderDateUnderLine,
                             intOrderDateSize
                         )
                         AidlUtil.getInstance().printText(
                             "--------------------------------",
                             30f,
                             false,
                             false,
                             0
                         )
                    }
                }
                isbold = orderDateBold
                isUnderline = orderDateUnderLine
                size = orderDateSize
                alignment = intOrderDateSize
            }

            val orderTimeStyleDetail = structure.order_time
            if (orderTimeStyleDetail != null && orderTimeStyleDetail.visibility) {
                var orderTimeBold = false
                var orderTimeUnderLine = false
                if (orderTimeStyleDetail.style == "bold") orderTimeBold =
                    true else if (orderTimeStyleDetail.style == "underline") orderTimeUnderLine =
                    true

                var orderTimeSize = 30f
                if (orderTimeStyleDetail.size == "size1") orderTimeSize =
                    40f else if (orderTimeStyleDetail.size == "size2") orderTimeSize =
                    50f else if (orderTimeStyleDetail.size == "size3") orderTimeSize =
                    60f else if (orderTimeStyleDetail.size == "size4") orderTimeSize =
                    70f else if (orderTimeStyleDetail.size == "size5") orderTimeSize = 80f
                var intOrderTimeSize = 0
                if (orderTimeStyleDetail.alignment == "center") intOrderTimeSize =
                    1 else if (orderTimeStyleDetail.alignment == "left") intOrderTimeSize =
                    0 else if (orderTimeStyleDetail.alignment == "right") intOrderTimeSize =
                    2

                if (!Validators.isNullOrEmpty(orderTime)) {
                    AidlUtil.getInstance().printText(
                        "Time :" + orderTime,
                        orderTimeSize,
                        orderTimeBold,
                        orderTimeUnderLine,
                        intOrderTimeSize
                    )
                    AidlUtil.getInstance()
                        .printText("--------------------------------", 30f, false, false, 0)
                }
                isbold = orderTimeBold
                isUnderline = orderTimeUnderLine
                size = orderTimeSize
                alignment = intOrderTimeSize
            }

            // order date and time END
            // order type
            if (orderTypeId > 1) {
                if (!kitchenCopy) {
                    if (!Validators.isNullOrEmpty(orderDetail.order_type)) {
                        AidlUtil.getInstance().printText(
                            "Order Type: " + orderDetail.order_type,
                            30f,
                            false,
                            false,
                            0
                        )
                    }
                    AidlUtil.getInstance()
                        .printText("--------------------------------", 30f, false, false, 0)
                }
            }


            val itemHeaderStyle = structure.items_header!!
            var itemTableHeaderBold = false
            var itemTableHeaderUnderLine = false
            if (itemHeaderStyle.visibility) {

                if (itemHeaderStyle.style == "bold") itemTableHeaderBold =
                    true else if (itemHeaderStyle.style == "underline") itemTableHeaderUnderLine =
                    true

                var itemTableHeaderSize = 30f
                if (itemHeaderStyle.size == "size1") itemTableHeaderSize =
                    40f else if (itemHeaderStyle.size == "size2") itemTableHeaderSize =
                    50f else if (itemHeaderStyle.size == "size3") itemTableHeaderSize =
                    60f else if (itemHeaderStyle.size == "size4") itemTableHeaderSize =
                    70f else if (itemHeaderStyle.size == "size5") itemTableHeaderSize = 80f
                var intItemTableHeaderSize = 0
                if (itemHeaderStyle.alignment == "center") intItemTableHeaderSize =
                    1 else if (itemHeaderStyle.alignment == "left") intItemTableHeaderSize =
                    0 else if (itemHeaderStyle.alignment == "right") intItemTableHeaderSize =
                    2

                AidlUtil.getInstance().printText(
                    "Qty Name",
                    itemTableHeaderSize,
                    itemTableHeaderBold,
                    itemTableHeaderUnderLine,
                    intItemTableHeaderSize
                )
                isbold = itemTableHeaderBold
                isUnderline = itemTableHeaderUnderLine
                size = itemTableHeaderSize
                alignment = intItemTableHeaderSize
            }

            // items
            val itemStyle = structure.items!!
            // With the items style hidden, no item, addon, instruction or ingredient lines print
            // at all.
            if (itemStyle.visibility) {
                var itemsBold = false
                var itemsUnderLine = false
                if (itemStyle.style == "bold") itemsBold =
                    true else if (itemStyle.style == "underline") itemsUnderLine = true

                var itemsSize = 30f
                if (itemStyle.size == "size1") itemsSize =
                    40f else if (itemStyle.size == "size2") itemsSize =
                    50f else if (itemStyle.size == "size3") itemsSize =
                    60f else if (itemStyle.size == "size4") itemsSize =
                    70f else if (itemStyle.size == "size5") itemsSize = 80f

                var intItemsSize = 0
                if (itemStyle.alignment == "center") intItemsSize =
                    1 else if (itemStyle.alignment == "left") intItemsSize =
                    0 else if (itemStyle.alignment == "right") intItemsSize = 2

                var blockId: String? = null
                var previousIsMisc = false
                // order_items must be non-null. An empty list prints only the closing separator of
                // this section.
                for (productDetail in orderDetail.order_items!!) {
                    var productName: String?
                    var productQtyString: String
                    var price = ""

                    // A kitchen copy prefers the short name and falls back to the full name. A
                    // customer copy always uses the full name.
                    if (kitchenCopy && !Validators.isNullOrEmpty(productDetail.product_short_name)) {
                        productName = productDetail.product_short_name
                    } else if (kitchenCopy) {
                        productName = productDetail.product_name
                    } else {
                        productName = productDetail.product_name
                    }

                    when (kitchenCopy) {
                        true -> {
                            val qty =
                                if (productDetail.sent_to_kitchen_quantity_for_local_use == 0) {
                                    productDetail.quantity
                                } else productDetail.sent_to_kitchen_quantity_for_local_use
                            productQtyString = qty.toString()
                        }

                        else -> productQtyString = productDetail.quantity.toString()
                    }

                    if (!kitchenCopy) {
                        // Only the customer copy shows a price. A kitchen copy passes an empty
                        // price to the padding.
                        price = MyApp.df.format(productDetail.total)
                    }

                    var itemNamewithPad = ""
                    // Kitchen lines are padded to width 25 and customer lines to 28. Each goes
                    // through getProductNameWithPad together with the price.
                    if (kitchenCopy) {
                        itemNamewithPad =
                            toNonNullString(getProductNameWithPad(toNonNullString(productName), price, 25))
                    } else {
                        itemNamewithPad =
                            toNonNullString(getProductNameWithPad(toNonNullString(productName), price, 28))
                    }
                    // The qty column becomes three or four characters before the name is joined:
                    // "5" becomes " 5 ", "12" becomes "12 ", "123" becomes "123 ", and four or
                    // more digits are left as they are.
                    if (productQtyString.length <= 1) {
                        productQtyString = " $productQtyString "
                    } else if (productQtyString.length <= 2) {
                        productQtyString = "$productQtyString "
                    } else if (productQtyString.length <= 3) {
                        productQtyString = "$productQtyString "
                    } else if (productQtyString.length <= 4) {
                        productQtyString = "" + productQtyString
                    }
                    // Block separators are drawn only from the second item on, when its block_id
                    // differs from the previous item's, ignoring case. On a kitchen copy the
                    // separator always prints. On a customer copy it prints only when
                    // printBlockBill's value is "yes", ignoring case. The misc check in the else
                    // branch runs only while the remembered block_id is null. So on a kitchen copy
                    // the misc-to-non-misc separator appears only between items without a
                    // block_id.
                    if (blockId != null) {
                        if (!blockId.equals(productDetail.block_id, true)) {
                            if (!kitchenCopy) {
                                if (printBlockBill?.value != null && printBlockBill?.value.equals(
                                        "yes", true
                                    )
                                ) {
                                    AidlUtil.getInstance()
                                        .printText(
                                            "--------------------------------",
                                            30f,
                                            false,
                                            false,
                                            1
                                        )
                                }
                            } else {
                                AidlUtil.getInstance()
                                    .printText("--------------------------------", 30f, false, false, 1)
                            }
                        }
                    } else if (previousIsMisc && !productDetail.misc && kitchenCopy) {
                        AidlUtil.getInstance()
                            .printText("--------------------------------", 30f, itemsBold, itemsUnderLine, 1)
                    }
                    var printItem: String? = ""
                    if (!kitchenCopy) {
                        // The padded name is trimmed of spaces and control characters at both ends
                        // before the qty column is joined. Both copies build the line this way and
                        // differ only in name, quantity and price.
                        printItem = productQtyString + itemNamewithPad.trim { it <= ' ' }
                        AidlUtil.getInstance()
                            .printText(printItem, itemsSize, itemsBold, itemsUnderLine, intItemsSize)
                        // Instruction lines ignore the item style and print at 30, bold,
                        // left-aligned, directly under their item.
                        if (!Validators.isNullOrEmpty(productDetail.special_instruction)) {
                            AidlUtil.getInstance().printText(
                                "   Instruction: " + productDetail.special_instruction,
                                30f,
                                true,
                                false,
                                0
                            )
                        }
                    } else {
                        printItem = productQtyString + itemNamewithPad.trim { it <= ' ' }
                        AidlUtil.getInstance()
                            .printText(printItem, itemsSize, itemsBold, itemsUnderLine, intItemsSize)
                        if (!Validators.isNullOrEmpty(productDetail.special_instruction)) {
                            AidlUtil.getInstance().printText(
                                "   Instruction: " + productDetail.special_instruction,
                                30f,
                                true,
                                false,
                                0
                            )
                        }
                    }

                    if (productDetail.order_item_addons != null && productDetail.order_item_addons!!
                            .isNotEmpty()
                    ) {
                        // items_subaddon only decides whether the heading appears. The heading's
                        // look comes from items_header, and its text is fixed for every product
                        // that has addons.
                        if (structure.items_subaddon!!.visibility) {
                            val itemHeadingStyle = structure.items_header!! // for product subaddon headings

                            var subAddonBold = false
                            var subAddonUnderLine = false
                            if (itemHeadingStyle.style == "bold") subAddonBold =
                                true else if (itemHeadingStyle.style == "underline") subAddonUnderLine =
                                true

                            var subAddonSize = 30f
                            if (itemHeadingStyle.size == "size1") subAddonSize =
                                40f else if (itemHeadingStyle.size == "size2") subAddonSize =
                                50f else if (itemHeadingStyle.size == "size3") subAddonSize =
                                60f else if (itemHeadingStyle.size == "size4") subAddonSize =
                                70f else if (itemHeadingStyle.size == "size5") subAddonSize = 80f
                            var intSubAddonSize = 0
                            if (itemHeadingStyle.alignment == "center") intSubAddonSize =
                                1 else if (itemHeadingStyle.alignment == "left") intSubAddonSize =
                                0 else if (itemHeadingStyle.alignment == "right") intSubAddonSize =
                                2

                            AidlUtil.getInstance()
                                .printText(
                                    "Choose Your Base:",
                                    subAddonSize,
                                    subAddonBold,
                                    subAddonUnderLine,
                                    intSubAddonSize
                                )
                            // the subaddon heading style stays in use for the following items
                            itemsBold = subAddonBold
                            itemsUnderLine = subAddonUnderLine
                            itemsSize = subAddonSize
                            intItemsSize = intSubAddonSize
                        }
                        for (orderItemAddon in productDetail.order_item_addons!!) {
                            // The addon lookup queries the app database once for every addon of
                            // every item while printing.
                            val addonDao = myApp.appDatabase.addonDao()
                            val addonHeader = addonDao.list(orderItemAddon.addon_id)
                            // Addons that have rows in addonDao.list are skipped unless
                            // myApp.subAddonStatus is set. Addons without such rows always print.
                            if (addonHeader != null && addonHeader.size > 0 && !myApp.subAddonStatus) continue
                            val productQty = orderItemAddon.quantity.toString()
                            val productName = "" + orderItemAddon.addon_name

                            // The addon price is left blank on a kitchen copy, and whenever price
                            // or total is zero or negative. In that case the padded name carries
                            // no amount.
                            val price =
                                if (kitchenCopy
                                    || orderItemAddon.price <= 0.00f
                                    || orderItemAddon.total <= 0.00f
                                ) ""
                                else MyApp.df.format(orderItemAddon.total)

                            var itemNamewithPad = ""
                            if (kitchenCopy) {
                                itemNamewithPad = toNonNullString(getProductNameWithPad(productName, price, 25))
                            } else {
                                itemNamewithPad = toNonNullString(getProductNameWithPad(productName, price, 28))
                            }
                            // The qty prefix is added only when the addon quantity is above 1,
                            // with the same widths as the item qty column. A quantity of 1 or less
                            // prints the name alone.
                            val printItem = (if (orderItemAddon.quantity > 1) {
                                (if (productQty.length <= 1) {
                                    " $productQty "
                                } else if (productQty.length <= 2) {
                                    "$productQty "
                                } else if (productQty.length <= 3) {
                                    "$productQty "
                                } else if (productQty.length <= 4) {
                                    "" + productQty
                                } else {
                                    productQty
                                }) + itemNamewithPad.trim { it <= ' ' }
                            } else {
                                itemNamewithPad.trim { it <= ' ' }
                            })
                            val f = 30f

                            // Addon lines ignore the item and heading styles and always print at
                            // 30, bold, left-aligned.
                            AidlUtil.getInstance().printText(printItem, f, true, false, 0)
                        }
                    }

                    // order_item_ingredients must be non-null for every item, even when it is
                    // empty. A null list throws and ends the print.
                    for (orderItemIngredient in productDetail.order_item_ingredients!!) {
                        var ingredientName = toNonNullString(orderItemIngredient.ingredient_name)
                        // A "with" ingredient is indented and carries its quantity, for example
                        // quantity 2 of Onion gives "  2 Extra Onion".
                        if (orderItemIngredient.with) {
                            ingredientName = "  " + orderItemIngredient.quantity + " Extra " + ingredientName
                        }
                        // "without" is applied after "with", so an ingredient flagged with both
                        // prints as "No   2 Extra Onion".
                        if (orderItemIngredient.without) {
                            ingredientName = "No $ingredientName"
                        }
                        val subdomainPrintText = toNonNullString(getSubaddonWithPad(ingredientName, 30))

                        AidlUtil.getInstance().printText(subdomainPrintText, 30f, true, false, 0)
                    }
                    // These values are remembered for the next item's block and misc separator
                    // checks.
                    previousIsMisc = productDetail.misc
                    blockId = productDetail.block_id
                }

                // The tracked style is taken from itemsBold and the related values. After any item
                // with addons, these hold the subaddon heading style rather than the items style.
                AidlUtil.getInstance()
                    .printText("--------------------------------", 30f, false, false, 0)
                isbold = itemsBold
                isUnderline = itemsUnderLine
                size = itemsSize
                alignment = intItemsSize
            }
            // items END

            // subtotal, discount, service charge and total
            if (printTotalInPrint) {
                val subtotalStyleDetail = structure.subtotal!!

                if (subtotalStyleDetail.visibility) {
                    var subtotalBold: Boolean = subtotalStyleDetail.style.equals("bold")
                    var subtotalUnderLine: Boolean = subtotalStyleDetail.style.equals("underline")


                    var subtotalSize = 30f
                    if (subtotalStyleDetail.size == "size1") subtotalSize =
                        40f else if (subtotalStyleDetail.size == "size2") subtotalSize =
                        50f else if (subtotalStyleDetail.size == "size3") subtotalSize =
                        60f else if (subtotalStyleDetail.size == "size4") subtotalSize =
                        70f else if (subtotalStyleDetail.size == "size5") subtotalSize = 80f

                    var subtotalAlignment = 0
                    if (subtotalStyleDetail.alignment == "center") subtotalAlignment =
                        1 else if (subtotalStyleDetail.alignment == "left") subtotalAlignment =
                        0 else if (subtotalStyleDetail.alignment == "right") subtotalAlignment = 2

                    AidlUtil.getInstance().printText(
                        "SubTotal :" + MyApp.df.format(orderDetail.sub_total),
                        subtotalSize,
                        subtotalBold,
                        subtotalUnderLine,
                        subtotalAlignment
                    )
                    isbold = subtotalBold
                    isUnderline = subtotalUnderLine
                    size = subtotalSize
                    alignment = subtotalAlignment
                }

                val gratuityStyleDetail = structure.gratuity!!

                if (gratuityStyleDetail.visibility) {
                     var gratuityBold: Boolean = gratuityStyleDetail.style.equals("bold")
                     var gratuityUnderLine: Boolean = gratuityStyleDetail.style.equals("underline")


                     var gratuitySize = 30f
                    if (gratuityStyleDetail.size == "size1") gratuitySize =
                        40f else if (gratuityStyleDetail.size == "size2") gratuitySize =
                        50f else if (gratuityStyleDetail.size == "size3") gratuitySize =
                        60f else if (gratuityStyleDetail.size == "size4") gratuitySize =
                        70f else if (gratuityStyleDetail.size == "size5") gratuitySize = 80f

                    var gratuityAlignment = 0
                    if (gratuityStyleDetail.alignment == "center") gratuityAlignment =
                        1 else if (gratuityStyleDetail.alignment == "left") gratuityAlignment =
                        0 else if (gratuityStyleDetail.alignment == "right") gratuityAlignment = 2

                    if (orderDetail.gratuity > 0){
                        AidlUtil.getInstance().printText(
                            "Gratuity :" + MyApp.df.format(orderDetail.gratuity),
                            gratuitySize,
                            gratuityBold,
                            gratuityUnderLine,
                            gratuityAlignment
                        )
                    }
                    isbold = gratuityBold
                    isUnderline = gratuityUnderLine
                    size = gratuitySize
                    alignment = gratuityAlignment
                }

                val discountStyleDetail = structure.discount!!

                if (discountStyleDetail.visibility) {
                     var discountBold: Boolean = discountStyleDetail.style.equals("bold")
                     var discountUnderLine: Boolean = discountStyleDetail.style.equals("underline")


                    var discountSize = 30f
                    if (discountStyleDetail.size == "size1") discountSize =
                        40f else if (discountStyleDetail.size == "size2") discountSize =
                        50f else if (discountStyleDetail.size == "size3") discountSize =
                        60f else if (discountStyleDetail.size == "size4") discountSize =
                        70f else if (discountStyleDetail.size == "size5") discountSize = 80f

                    var discountAlignment = 0
                    if (discountStyleDetail.alignment == "center") discountAlignment =
                        1 else if (discountStyleDetail.alignment == "left") discountAlignment =
                        0 else if (discountStyleDetail.alignment == "right") discountAlignment = 2
                    if (orderDetail.discount > 0){
                        AidlUtil.getInstance().printText(
                            "Discount :" + MyApp.df.format(orderDetail.discount),
                            discountSize,
                            discountBold,
                            discountUnderLine,
                            discountAlignment
                        )
                    }
                    isbold = discountBold
                    isUnderline = discountUnderLine
                    size = discountSize
                    alignment = discountAlignment
                }

                val deliveryChargeStyleDetail = structure.delivery_charge!!

                if (deliveryChargeStyleDetail.visibility) {
                     var deliveryChargeBold: Boolean = deliveryChargeStyleDetail.style.equals("bold")
                     var deliveryChargeUnderLine: Boolean = deliveryChargeStyleDetail.style.equals("underline")


                     var deliveryChargeSize = 30f
                    if (deliveryChargeStyleDetail.size == "size1") deliveryChargeSize =
                        40f else if (deliveryChargeStyleDetail.size == "size2") deliveryChargeSize =
                        50f else if (deliveryChargeStyleDetail.size == "size3") deliveryChargeSize =
                        60f else if (deliveryChargeStyleDetail.size == "size4") deliveryChargeSize =
                        70f else if (deliveryChargeStyleDetail.size == "size5") deliveryChargeSize = 80f

                     var deliveryChargeAlignment = 0
                    if (deliveryChargeStyleDetail.alignment == "center") deliveryChargeAlignment =
                        1 else if (deliveryChargeStyleDetail.alignment == "left") deliveryChargeAlignment =
                        0 else if (deliveryChargeStyleDetail.alignment == "right") deliveryChargeAlignment =
                        2
                    if (orderDetail.delivery_charge > 0){
                        AidlUtil.getInstance().printText(
                            "Delivery charge :" + MyApp.df.format(orderDetail.delivery_charge),
                            deliveryChargeSize,
                            deliveryChargeBold,
                            deliveryChargeUnderLine,
                            deliveryChargeAlignment
                        )
                    }
                    isbold = deliveryChargeBold
                    isUnderline = deliveryChargeUnderLine
                    size = deliveryChargeSize
                    alignment = deliveryChargeAlignment
                }

                val serviceChargeStyleDetail = structure.service_charge!!

                if (serviceChargeStyleDetail.visibility) {
                     var serviceChargeBold: Boolean = serviceChargeStyleDetail.style.equals("bold")
                     var serviceChargeUnderLine: Boolean = serviceChargeStyleDetail.style.equals("underline")


                    var serviceChargeSize = 30f
                    if (serviceChargeStyleDetail.size == "size1") serviceChargeSize =
                        40f else if (serviceChargeStyleDetail.size == "size2") serviceChargeSize =
                        50f else if (serviceChargeStyleDetail.size == "size3") serviceChargeSize =
                        60f else if (serviceChargeStyleDetail.size == "size4") serviceChargeSize =
                        70f else if (serviceChargeStyleDetail.size == "size5") serviceChargeSize = 80f

                    var serviceChargeAlignment = 0
                    if (serviceChargeStyleDetail.alignment == "center") serviceChargeAlignment =
                        1 else if (serviceChargeStyleDetail.alignment == "left") serviceChargeAlignment =
                        0 else if (serviceChargeStyleDetail.alignment == "right") serviceChargeAlignment =
                        2
                    if (orderDetail.service_charge > 0){
                        AidlUtil.getInstance().printText(
                            "Service charge :" + MyApp.df.format(orderDetail.service_charge),
                            serviceChargeSize,
                            serviceChargeBold,
                            serviceChargeUnderLine,
                            serviceChargeAlignment
                        )
                    }
                    isbold = serviceChargeBold
                    isUnderline = serviceChargeUnderLine
                    size = serviceChargeSize
                    alignment = serviceChargeAlignment
                }

                val grandTotalStyleDetail = structure.grand_total!!

                if (grandTotalStyleDetail.visibility) {
                     var grandTotalBold: Boolean = grandTotalStyleDetail.style.equals("bold")
                     var grandTotalUnderLine: Boolean = grandTotalStyleDetail.style.equals("underline")


                     var grandTotalSize = 30f
                    if (grandTotalStyleDetail.size == "size1") grandTotalSize =
                        40f else if (grandTotalStyleDetail.size == "size2") grandTotalSize =
                        50f else if (grandTotalStyleDetail.size == "size3") grandTotalSize =
                        60f else if (grandTotalStyleDetail.size == "size4") grandTotalSize =
                        70f else if (grandTotalStyleDetail.size == "size5") grandTotalSize = 80f

                     var grandTotalAlignment = 0
                    if (grandTotalStyleDetail.alignment == "center") grandTotalAlignment =
                        1 else if (grandTotalStyleDetail.alignment == "left") grandTotalAlignment =
                        0 else if (grandTotalStyleDetail.alignment == "right") grandTotalAlignment =
                        2
                    // The printed total is the order total minus what was already paid by voucher.
                    // For example, a total of 20 with 5 paid by voucher prints 15 through
                    // MyApp.df. This line prints whenever the style is visible, even when the
                    // result is zero.
                    AidlUtil.getInstance().printText(
                        ("Total : " + MyApp.df.format(orderDetail.total - voucherPaymentDoneAmount)),
                        grandTotalSize,
                        grandTotalBold,
                        grandTotalUnderLine,
                        grandTotalAlignment
                    )
                    isbold = grandTotalBold
                    isUnderline = grandTotalUnderLine
                    size = grandTotalSize
                    alignment = grandTotalAlignment
                }

                // The closing separator depends only on style visibility, not on what printed. For
                // example, with only the discount visible and a discount of 0, a lone separator
                // still prints.
                val anyVisibility =
                    structure.subtotal!!.visibility || structure.discount!!.visibility || structure.delivery_charge!!.visibility || structure.service_charge!!.visibility || structure.gratuity!!.visibility || structure.grand_total!!.visibility

                if (anyVisibility) {
                    AidlUtil.getInstance()
                        .printText("--------------------------------", 30f, false, false, 0)
                }
            }
            // subtotal, discount, service charge and total END

            // payment detail
            val paymentDetailHeaderStyleDetail = structure.payment_detail_header

            // The payment header depends only on its style. It prints even when the order has no
            // payments.
            if (paymentDetailHeaderStyleDetail != null && paymentDetailHeaderStyleDetail.visibility) {
                var paymentDetailHeaderBold = false
                var paymentDetailHeaderUnderLine = false
                if (paymentDetailHeaderStyleDetail.style == "bold") paymentDetailHeaderBold =
                    true else if (paymentDetailHeaderStyleDetail.style == "underline") paymentDetailHeaderUnderLine =
                    true

                var paymentDetailHeaderSize = 30f
                if (paymentDetailHeaderStyleDetail.size == "size1") paymentDetailHeaderSize =
                    40f else if (paymentDetailHeaderStyleDetail.size == "size2") paymentDetailHeaderSize =
                    50f else if (paymentDetailHeaderStyleDetail.size == "size3") paymentDetailHeaderSize =
                    60f else if (paymentDetailHeaderStyleDetail.size == "size4") paymentDetailHeaderSize =
                    70f else if (paymentDetailHeaderStyleDetail.size == "size5") paymentDetailHeaderSize =
                    80f
                var intPaymentDetailHeaderSize = 0
                if (paymentDetailHeaderStyleDetail.alignment == "center") intPaymentDetailHeaderSize =
                    1 else if (paymentDetailHeaderStyleDetail.alignment == "left") intPaymentDetailHeaderSize =
                    0 else if (paymentDetailHeaderStyleDetail.alignment == "right") intPaymentDetailHeaderSize =
                    2

                AidlUtil.getInstance().printText(
                    "Payment Details: ",
                    paymentDetailHeaderSize,
                    paymentDetailHeaderBold,
                    paymentDetailHeaderUnderLine,
                    intPaymentDetailHeaderSize
                )
                isbold = paymentDetailHeaderBold
                isUnderline = paymentDetailHeaderUnderLine
                size = paymentDetailHeaderSize
                alignment = intPaymentDetailHeaderSize
            }

            // Payment lines need at least one payment. Without any, neither the lines nor their
            // separator print.
            if (orderDetail.order_payments != null && orderDetail.order_payments!!.size > 0) {
                val paymentDetailStyleDetail = structure.payment_detail

                if (paymentDetailStyleDetail != null && paymentDetailStyleDetail.visibility) {
                    var paymentDetailBold = false
                    var paymentDetailUnderLine = false
                    if (paymentDetailStyleDetail.style == "bold") paymentDetailBold =
                        true else if (paymentDetailStyleDetail.style == "underline") paymentDetailUnderLine =
                        true

                    var paymentDetailSize = 30f
                    if (paymentDetailStyleDetail.size == "size1") paymentDetailSize =
                        40f else if (paymentDetailStyleDetail.size == "size2") paymentDetailSize =
                        50f else if (paymentDetailStyleDetail.size == "size3") paymentDetailSize =
                        60f else if (paymentDetailStyleDetail.size == "size4") paymentDetailSize =
                        70f else if (paymentDetailStyleDetail.size == "size5") paymentDetailSize =
                        80f
                    var intPaymentDetailSize = 0
                    if (paymentDetailStyleDetail.alignment == "center") intPaymentDetailSize =
                        1 else if (paymentDetailStyleDetail.alignment == "left") intPaymentDetailSize =
                        0 else if (paymentDetailStyleDetail.alignment == "right") intPaymentDetailSize =
                        2

                    for (orderPayment in orderDetail.order_payments!!) {
                        var paymentDetailToPrint = ""
                        // The method name is compared ignoring case. Cash and card labels come
                        // from settingMap. Any method other than cash or voucher is printed with
                        // the card label. The voucher line ends with a newline, which leaves a
                        // blank line after it.
                        if (orderPayment.payment_method_name.equals("cash", true)) {
                            paymentDetailToPrint =
                                (settingMap["cash_payment_type"]).toString() + " Payment : " + MyApp.df.format(
                                    orderPayment.amount
                                )
                        } else if (orderPayment.payment_method_name.equals("Voucher", true)) {
                            paymentDetailToPrint =
                                "Paid Via Voucher: " + MyApp.df.format(orderPayment.amount) + "\n"
                        } else {
                            paymentDetailToPrint =
                                settingMap["card_payment_type"] + " Payment : " + MyApp.df.format(
                                    orderPayment.amount
                                )
                        }
                        AidlUtil.getInstance().printText(
                            paymentDetailToPrint,
                            paymentDetailSize,
                            paymentDetailBold,
                            paymentDetailUnderLine,
                            intPaymentDetailSize
                        )
                    }
                    AidlUtil.getInstance()
                        .printText("--------------------------------", 30f, false, false, 0)
                    isbold = paymentDetailBold
                    isUnderline = paymentDetailUnderLine
                    size = paymentDetailSize
                    alignment = intPaymentDetailSize
                } else {
                    // Even when payment_detail is hidden or null, a separator still marks where
                    // the payments would be.
                    AidlUtil.getInstance()
                        .printText("--------------------------------", 30f, false, false, 0)
                }
            }
            // payment detail END

            // serve by
            val serveByStyle = structure.serve_by!!

            if (serveByStyle.visibility) {
                var serveByBold = false
                var serveByUnderLine = false
                if (serveByStyle.style == "bold") serveByBold =
                    true else if (serveByStyle.style == "underline") serveByUnderLine = true

                var serveBySize = 30f
                if (serveByStyle.size == "size1") serveBySize =
                    40f else if (serveByStyle.size == "size2") serveBySize =
                    50f else if (serveByStyle.size == "size3") serveBySize =
                    60f else if (serveByStyle.size == "size4") serveBySize =
                    70f else if (serveByStyle.size == "size5") serveBySize = 80f
                var intServeBySize = 0
                if (serveByStyle.alignment == "center") intServeBySize =
                    1 else if (serveByStyle.alignment == "left") intServeBySize =
                    0 else if (serveByStyle.alignment == "right") intServeBySize = 2


                // The server name comes from the logged-in user in preferences, on both copies.
                // With no user, only the label prints.
                val loggedInUser: User? = myApp.myPreferences.loggedInUser
                val toprint = "Served By: " + toNonNullString(loggedInUser?.username)
                AidlUtil.getInstance()
                    .printText(toprint, serveBySize, serveByBold, serveByUnderLine, intServeBySize)
                AidlUtil.getInstance()
                    .printText("--------------------------------", 30f, false, false, 0)
                isbold = serveByBold
                isUnderline = serveByUnderLine
                size = serveBySize
                alignment = intServeBySize
            }
            // serve by END

            // customer detail
            val customerDetailStyle = structure.customer_detail

            if (customerDetailStyle != null && customerDetailStyle.visibility) {
                var customerDetailBold = false
                var customerDetailUnderLine = false
                if (customerDetailStyle.style == "bold") customerDetailBold =
                    true else if (customerDetailStyle.style == "underline") customerDetailUnderLine =
                    true

                var customerDetailSize = 30f
                if (customerDetailStyle.size == "size1") customerDetailSize =
                    40f else if (customerDetailStyle.size == "size2") customerDetailSize =
                    50f else if (customerDetailStyle.size == "size3") customerDetailSize =
                    60f else if (customerDetailStyle.size == "size4") customerDetailSize =
                    70f else if (customerDetailStyle.size == "size5") customerDetailSize = 80f

                var intCustomerDetailSize = 0
                if (customerDetailStyle.alignment == "center") intCustomerDetailSize =
                    1 else if (customerDetailStyle.alignment == "left") intCustomerDetailSize =
                    0 else if (customerDetailStyle.alignment == "right") intCustomerDetailSize =
                    2

                if (!Validators.isNullOrEmpty(orderDetail.customer_name)) {
                    AidlUtil.getInstance().printText(
                        "Cust Name:" + orderDetail.customer_name,
                        customerDetailSize,
                        customerDetailBold,
                        customerDetailUnderLine,
                        intCustomerDetailSize
                    )
                }
                // customer must be non-null once this section is visible. A null customer throws,
                // and the rest of the ticket and the cut are skipped.
                if (!Validators.isNullOrEmpty(orderDetail.customer!!.mobile)) {
                    AidlUtil.getInstance().printText(
                        "Cust No:" + orderDetail.customer?.mobile,
                        customerDetailSize,
                        customerDetailBold,
                        customerDetailUnderLine,
                        intCustomerDetailSize
                    )
                }
                var fulladdress = ""
                // The address is printed only for orderTypeId 3. Its parts are joined in a fixed
                // order: house_no, street, state, country, postcode.
                if (orderTypeId == 3) {
                    fulladdress =
                        "Address : " + orderDetail.customer?.house_no + "," + orderDetail.customer?.street + ", " + orderDetail.customer?.state + ", " + orderDetail.customer?.country + ", " + orderDetail.customer?.postcode
                    AidlUtil.getInstance().printText(
                        fulladdress,
                        customerDetailSize,
                        customerDetailBold,
                        customerDetailUnderLine,
                        intCustomerDetailSize
                    )
                }

                // The separator follows only when a name, mobile or address was printed. For
                // orderTypeId 3 the address string is always non-empty, so a separator always
                // follows.
                if (!Validators.isNullOrEmpty(orderDetail.customer_name)) {
                    AidlUtil.getInstance()
                        .printText("--------------------------------", 30f, false, false, 0)
                } else {
                    if (!Validators.isNullOrEmpty(orderDetail.customer?.mobile) || !Validators.isNullOrEmpty(fulladdress)) {
                        AidlUtil.getInstance()
                            .printText("--------------------------------", 30f, false, false, 0)

                    }
                }
                isbold = customerDetailBold
                isUnderline = customerDetailUnderLine
                size = customerDetailSize
                alignment = intCustomerDetailSize
            }
            // customer detail END

            // payment status
            val paymentStatusStyle = structure.payment_status

            if (paymentStatusStyle != null && paymentStatusStyle.visibility) {
                var paymentStatusBold = false
                var paymentStatusUnderLine = false
                if (paymentStatusStyle.style == "bold") paymentStatusBold =
                    true else if (paymentStatusStyle.style == "underline") paymentStatusUnderLine =
                    true

                var paymentStatusSize = 30f
                if (paymentStatusStyle.size == "size1") paymentStatusSize =
                    40f else if (paymentStatusStyle.size == "size2") paymentStatusSize =
                    50f else if (paymentStatusStyle.size == "size3") paymentStatusSize =
                    60f else if (paymentStatusStyle.size == "size4") paymentStatusSize =
                    70f else if (paymentStatusStyle.size == "size5") paymentStatusSize = 80f

                var intPaymentStatusSize = 0
                if (paymentStatusStyle.alignment == "center") intPaymentStatusSize =
                    1 else if (paymentStatusStyle.alignment == "left") intPaymentStatusSize =
                    0 else if (paymentStatusStyle.alignment == "right") intPaymentStatusSize =
                    2
                // orderPaymentStatus is read as -1 unpaid, 1 paid and 0 partial, each mapped to a
                // title from settingMap. Any other result prints no status line, but the separator
                // below still prints.
                if (CommonFunctions.orderPaymentStatus(
                        orderDetail.total,
                        orderDetail.total_paid
                    ) == -1
                ) {
                    AidlUtil.getInstance().printText(
                        "Payment Status: " + settingMap["unpaid_payment_title"],
                        paymentStatusSize,
                        paymentStatusBold,
                        paymentStatusUnderLine,
                        intPaymentStatusSize
                    )
                } else if (CommonFunctions.orderPaymentStatus(
                        orderDetail.total,
                        orderDetail.total_paid
                    ) == 1
                ) {
                    AidlUtil.getInstance().printText(
                        "Payment Status: " + settingMap["paid_payment_title"],
                        paymentStatusSize,
                        paymentStatusBold,
                        paymentStatusUnderLine,
                        intPaymentStatusSize
                    )
                } else if (CommonFunctions.orderPaymentStatus(
                        orderDetail.total,
                        orderDetail.total_paid
                    ) == 0
                ) {
                    AidlUtil.getInstance().printText(
                        "Payment Status: " + settingMap["partial_payment_title"],
                        paymentStatusSize,
                        paymentStatusBold,
                        paymentStatusUnderLine,
                        intPaymentStatusSize
                    )
                }

                AidlUtil.getInstance()
                    .printText("--------------------------------", 30f, false, false, 0)
                isbold = paymentStatusBold
                isUnderline = paymentStatusUnderLine
                size = paymentStatusSize
                alignment = intPaymentStatusSize
            }
            // payment status END

            // comment
            if (!Validators.isNullOrEmpty(orderDetail.comment)) {
                // Comments print larger on a kitchen copy, 40 instead of 30. A separator always
                // follows them.
                AidlUtil.getInstance().printText(
                    "Comment: " + orderDetail.comment,
                    (if (kitchenCopy) 40 else 30).toFloat(),
                    false,
                    false,
                    0
                )
                AidlUtil.getInstance()
                    .printText("--------------------------------", 30f, false, false, 0)
            }
            // comment END

            // delivery time stamp
            if (!Validators.isNullOrEmpty(orderDetail.delivery_collection_time_slot)) {
                // The requested time prints on both copies at a fixed 40, bold, with no separator
                // after it.
                AidlUtil.getInstance().printText(
                    "Requested Time" + orderDetail.delivery_collection_time_slot,
                    40f,
                    true,
                    false,
                    0
                )
            }
            // delivery time stamp END

            // order type
            val footerOrderTypeStyle = structure.footer_order_type

            // The footer order type appears only on a kitchen copy and uses the same "** heading
            // **" text as the header.
            if (footerOrderTypeStyle != null && footerOrderTypeStyle.visibility && kitchenCopy) {
                var footerOrderTypeBold = false
                var footerOrderTypeUnderLine = false
                if (footerOrderTypeStyle.style == "bold") footerOrderTypeBold =
                    true else if (footerOrderTypeStyle.style == "underline") footerOrderTypeUnderLine =
                    true

                var orderTypeSize = 30f
                if (footerOrderTypeStyle.size == "size1") orderTypeSize =
                    40f else if (footerOrderTypeStyle.size == "size2") orderTypeSize =
                    50f else if (footerOrderTypeStyle.size == "size3") orderTypeSize =
                    60f else if (footerOrderTypeStyle.size == "size4") orderTypeSize =
                    70f else if (footerOrderTypeStyle.size == "size5") orderTypeSize = 80f
                var intOrderTypeSize = 0
                if (footerOrderTypeStyle.alignment == "center") intOrderTypeSize =
                    1 else if (footerOrderTypeStyle.alignment == "left") intOrderTypeSize =
                    0 else if (footerOrderTypeStyle.alignment == "right") intOrderTypeSize =
                    2
                if (!Validators.isNullOrEmpty(orderTypeHeading)) {
                    AidlUtil.getInstance().printText(
                        "** $orderTypeHeading **",
                        orderTypeSize,
                        footerOrderTypeBold,
                        footerOrderTypeUnderLine,
                        intOrderTypeSize
                    )
                }
                isbold = footerOrderTypeBold
                isUnderline = footerOrderTypeUnderLine
                size = orderTypeSize
                alignment = intOrderTypeSize
            }

            val footerTableNumber = structure.footer_table_number
            // This is the bottom copy of the kitchen table number. It has its own separator, and
            // the trailing newline leaves a blank line after it.
            if (footerTableNumber != null && footerTableNumber.visibility && kitchenCopy) {
                var footerTableNoBold = false
                var footerTableNoUnderLine = false
                if (footerTableNumber.style == "bold") footerTableNoBold =
                    true else if (footerTableNumber.style == "underline") footerTableNoUnderLine =
                    true

                var footerTableNoSize = 30f
                if (footerTableNumber.size == "size1") footerTableNoSize =
                    40f else if (footerTableNumber.size == "size2") footerTableNoSize =
                    50f else if (footerTableNumber.size == "size3") footerTableNoSize =
                    60f else if (footerTableNumber.size == "size4") footerTableNoSize =
                    70f else if (footerTableNumber.size == "size5") footerTableNoSize = 80f
                var intFooterTableNoSize = 0
                if (footerTableNumber.alignment == "center") intFooterTableNoSize =
                    1 else if (footerTableNumber.alignment == "left") intFooterTableNoSize =
                    0 else if (footerTableNumber.alignment == "right") intFooterTableNoSize =
                    2

                if (!Validators.isNullOrEmpty(orderDetail.table_number)) {
                    AidlUtil.getInstance()
                        .printText("--------------------------------", 30f, false, false, 0)
                    AidlUtil.getInstance().printText(
                        "Table No: " + orderDetail.table_number + "\n",
                        footerTableNoSize,
                        footerTableNoBold,
                        footerTableNoUnderLine,
                        intFooterTableNoSize
                    )
                }
                isbold = footerTableNoBold
                isUnderline = footerTableNoUnderLine
                size = footerTableNoSize
                alignment = intFooterTableNoSize
            }
            // order type END

            // footer order number
            val footerOrderNumber = structure.footer_order_number

            // This is the bottom copy of the kitchen order number, with the same _id fallback as
            // the top. The trailing newline adds a blank line.
            if (footerOrderNumber != null && footerOrderNumber.visibility && kitchenCopy) {
                var footerOrderNoBold = false
                var footerOrderNoUnderLine = false
                if (footerOrderNumber.style == "bold") footerOrderNoBold =
                    true else if (footerOrderNumber.style == "underline") footerOrderNoUnderLine =
                    true

                var footerOrderNoSize = 30f
                if (footerOrderNumber.size == "size1") footerOrderNoSize =
                    40f else if (footerOrderNumber.size == "size2") footerOrderNoSize =
                    50f else if (footerOrderNumber.size == "size3") footerOrderNoSize =
                    60f else if (footerOrderNumber.size == "size4") footerOrderNoSize =
                    70f else if (footerOrderNumber.size == "size5") footerOrderNoSize =
                    80f
                var intFooterOrderNoSize = 0
                if (footerOrderNumber.alignment == "center") intFooterOrderNoSize =
                    1 else if (footerOrderNumber.alignment == "left") intFooterOrderNoSize =
                    0 else if (footerOrderNumber.alignment == "right") intFooterOrderNoSize =
                    2
                if (Validators.isNullOrEmpty(orderDetail.display_order_id)) {
                    if (orderDetail._id != 0) {
                        AidlUtil.getInstance().printText(
                            "Order No: " + orderDetail._id + "\n",
                            footerOrderNoSize,
                            footerOrderNoBold,
                            footerOrderNoUnderLine,
                            intFooterOrderNoSize
                        )
                    }
                } else {
                    AidlUtil.getInstance().printText(
                        "Order No: " + orderDetail.display_order_id + "\n",
                        footerOrderNoSize,
                        footerOrderNoBold,
                        footerOrderNoUnderLine,
                        intFooterOrderNoSize
                    )
                }
                isbold = footerOrderNoBold
                isUnderline = footerOrderNoUnderLine
                size = footerOrderNoSize
                alignment = intFooterOrderNoSize
            }

            // footer order number END

            // footer customer name
            val footerCustomerNameStyle = structure.header_customer_name

            // This reuses header_customer_name, and unlike the header it has no kitchenCopy check.
            // Whenever that style is visible, a type 2 or 5 order shows the customer name both
            // near the top and here.
            if (footerCustomerNameStyle != null && footerCustomerNameStyle.visibility) {
                var footerCustomerNameBold = false
                var footerCustomerNameUnderLine = false
                if (footerCustomerNameStyle.style == "bold") footerCustomerNameBold =
                    true else if (footerCustomerNameStyle.style == "underline") footerCustomerNameUnderLine =
                    true

                var footerCustomerNameSize = 30f
                if (footerCustomerNameStyle.size == "size1") footerCustomerNameSize =
                    40f else if (footerCustomerNameStyle.size == "size2") footerCustomerNameSize =
                    50f else if (footerCustomerNameStyle.size == "size3") footerCustomerNameSize =
                    60f else if (footerCustomerNameStyle.size == "size4") footerCustomerNameSize =
                    70f else if (footerCustomerNameStyle.size == "size5") footerCustomerNameSize = 80f
                var intFooterCustomerNameSize = 0
                if (footerCustomerNameStyle.alignment == "center") intFooterCustomerNameSize =
                    1 else if (footerCustomerNameStyle.alignment == "left") intFooterCustomerNameSize =
                    0 else if (footerCustomerNameStyle.alignment == "right") intFooterCustomerNameSize =
                    2

                // Only order types "2" and "5" show the name here, matching the header check.
                if ((orderDetail.order_type_id.equals("2") || orderDetail.order_type_id.equals("5")) && !Validators.isNullOrEmpty(orderDetail.customer_name)) {
                    AidlUtil.getInstance().printText(
                        orderDetail.customer_name,
                        footerCustomerNameSize,
                        footerCustomerNameBold,
                        footerCustomerNameUnderLine,
                        intFooterCustomerNameSize
                    )
                }
                isbold = footerCustomerNameBold
                isUnderline = footerCustomerNameUnderLine
                size = footerCustomerNameSize
                alignment = intFooterCustomerNameSize
            }
            // footer customer name END

            // receipt time
            val receiptTimeSTyle = structure.receipt_time

            // The receipt time also needs a parsed updated_at. When receiptTime is empty, the
            // section is skipped entirely and the tracked style keeps its previous value.
            if (receiptTimeSTyle!=null && receiptTimeSTyle.visibility && !Validators.isNullOrEmpty(receiptTime)) {
                var receiptTimeBold = false
                var receiptUnderLine = false
                if (receiptTimeSTyle.style == "bold") receiptTimeBold =
                    true else if (receiptTimeSTyle.style == "underline") receiptUnderLine = true

                var receiptTimeSize = 30f
                if (receiptTimeSTyle.size == "size1") receiptTimeSize =
                    40f else if (receiptTimeSTyle.size == "size2") receiptTimeSize =
                    50f else if (receiptTimeSTyle.size == "size3") receiptTimeSize =
                    60f else if (receiptTimeSTyle.size == "size4") receiptTimeSize =
                    70f else if (receiptTimeSTyle.size == "size5") receiptTimeSize = 80f
                var intReceiptTimeSize = 0
                if (receiptTimeSTyle.alignment == "center") intReceiptTimeSize =
                    1 else if (receiptTimeSTyle.alignment == "left") intReceiptTimeSize =
                    0 else if (receiptTimeSTyle.alignment == "right") intReceiptTimeSize =
                    2
                AidlUtil.getInstance().printText(
                    "Receipt Date :" + receiptTime,
                    receiptTimeSize,
                    receiptTimeBold,
                    receiptUnderLine,
                    intReceiptTimeSize
                )
                isbold = receiptTimeBold
                isUnderline = receiptUnderLine
                size = receiptTimeSize
                alignment = intReceiptTimeSize
            }
            // receipt time END

            // footer
            val footerStyle = structure.footer

            var footerFontBold = false
            var footerFontUnderline = false

            // footerA and footerB share the footer style, and each is skipped when empty.
            if (footerStyle != null && footerStyle.visibility) {

                if (footerStyle.style == "bold") footerFontBold =
                    true else if (footerStyle.style == "underline") footerFontUnderline = true

                var footerTableStyleSize = 30f
                if (footerStyle.size == "size1") footerTableStyleSize =
                    40f else if (footerStyle.size == "size2") footerTableStyleSize =
                    50f else if (footerStyle.size == "size3") footerTableStyleSize =
                    60f else if (footerStyle.size == "size4") footerTableStyleSize =
                    70f else if (footerStyle.size == "size5") footerTableStyleSize = 80f
                var intFooterTableStyleSize = 0
                if (footerStyle.alignment == "center") intFooterTableStyleSize =
                    1 else if (footerStyle.alignment == "left") intFooterTableStyleSize =
                    0 else if (footerStyle.alignment == "right") intFooterTableStyleSize = 2

                if (!Validators.isNullOrEmpty(footerA)) {
                    AidlUtil.getInstance().printText(
                        footerA,
                        footerTableStyleSize,
                        footerFontBold,
                        footerFontUnderline,
                        intFooterTableStyleSize
                    )
                }
                if (!Validators.isNullOrEmpty(footerB)) {
                    AidlUtil.getInstance().printText(
                        footerB,
                        footerTableStyleSize,
                        footerFontBold,
                        footerFontUnderline,
                        intFooterTableStyleSize
                    )
                }
                isbold = footerFontBold
                isUnderline = footerFontUnderline
                size = footerTableStyleSize
                alignment = intFooterTableStyleSize
            }
            // footer END
            if (!kitchenCopy && myApp.paymentLinkBitmap != null) {
                AidlUtil.getInstance().printText("\n\n", size, isbold, isUnderline, alignment)
                AidlUtil.getInstance().printBitmap(myApp.paymentLinkBitmap)
            }
            // setPrint and the cut run only after every section has printed. An exception anywhere
            // above skips both, because the catch only logs. A null myPreferences throws here, so
            // the paper is then not cut.
            setPrint(myPreferences!!, true)
            AidlUtil.getInstance().CutPaper()
        } catch (e: java.lang.Exception) {
            LogUtils.e("PRINT::", Log.getStackTraceString(e))
            println(e)
        }
    }

    /**
     * This prints the item's block name centred, bold at 30, through myApp.getBlockText with 37.
     * When the name is empty or isBlockName is false, it prints a centred separator instead.
     */
    private fun printBlockText(productDetail: OrderItem, isBlockName: Boolean) {
        if (!Validators.isNullOrEmpty(productDetail.block_name) && isBlockName) {
            AidlUtil.getInstance().printText(
                myApp.getBlockText(
                    37,
                    toNonNullString(productDetail.block_name)
                ) + "\n",
                30f,
                true,
                false,
                1
            )
        } else {
            AidlUtil.getInstance()
                .printText("--------------------------------", 30f, false, false, 1)
        }
    }
}
