/*
 * Turns orders, card-reader slips, reservations and reports into receipt bytes and queues them for
 * a network printer. Each print method fills a private Ticket in memory on the caller's thread and
 * hands it to printTicket, which adds the cut, passes the bytes to send and records a printed bill
 * in MyPreferences. send queues the write on the shared sender thread. That thread reuses the
 * socket connectPrinter opened, or opens a new one, and closes it after each job. Helpers in the
 * companion turn section settings into text sizes, alignments and column counts, and lay out
 * name-and-amount lines.
 */
package com.garrotra.mobilepos.printer

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Color
import android.util.Log
import com.garrotra.mobilepos.data.model.Order
import com.garrotra.mobilepos.data.model.Reservation
import com.garrotra.mobilepos.data.model.SalesReport
import com.garrotra.mobilepos.model.PrintStructure
import com.garrotra.mobilepos.model.PrintStyle
import com.garrotra.mobilepos.model.ReportTextModel
import com.garrotra.mobilepos.ui.base.MyApp
import com.garrotra.mobilepos.utils.COLLECTION
import com.garrotra.mobilepos.utils.CommonFunctions
import com.garrotra.mobilepos.utils.Constants
import com.garrotra.mobilepos.utils.MyPreferences
import com.garrotra.mobilepos.utils.PHP_DATE_TIME_FORMAT
import com.garrotra.mobilepos.utils.PHP_DATE_TIME_FORMAT_ZULU
import com.garrotra.mobilepos.utils.Validators
import com.garrotra.mobilepos.utils.WAITING
import com.garrotra.mobilepos.utils.toNonNullString
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.net.InetSocketAddress
import java.net.Socket
import java.nio.charset.Charset
import java.util.Locale
import java.util.concurrent.Executors

/**
 * The network receipt printer (model names containing "88 h"). Each job is written as ESC/POS
 * bytes (80 mm paper, 48 columns) and sent over TCP to the printer's IP on port [PORT].
 * connectPrinter opens the connection and the jobs that follow are written to it and end it. All
 * socket work runs in order on one background thread, as Android refuses sockets on the main
 * thread; a printer that cannot be reached drops the job, as a switched-off printer would.
 */
class ZoneRichPrinter(activity: Activity?) {
    /**
     * Source of the logged-in user, the settings, the addon table, the sub-addon switch and the
     * payment-link image read while building tickets.
     */
    private val myApp = MyApp.ourInstance
    /**
     * Set by connectPrinter and read by send on the caller's thread; volatile so a caller on
     * another thread sees the newest address. Null until connectPrinter runs, and send drops jobs
     * while it is null.
     */
    @Volatile private var ip: String? = null
    /**
     * Touched only inside sender tasks, so it is confined to the one sender thread and needs no
     * lock.
     */
    private var socket: Socket? = null

    /**
     * Stores the address at once, so a job sent right after uses it, and queues the connect; jobs
     * queued later run after that connect on the same thread.
     */
    fun connectPrinter(ip: String) {
        this.ip = ip
        sender.execute { open(ip) }
    }

    private fun open(ip: String): Socket? {
        // Any earlier socket is closed first; a failure to close is ignored.
        try { socket?.close() } catch (e: IOException) { }
        socket = try {
            // The connect waits at most 2000 ms; on failure socket becomes null and the job that
            // asked for it goes unsent.
            Socket().apply { connect(InetSocketAddress(ip, PORT), 2000) }
        } catch (e: IOException) {
            Log.e(TAG, "printer $ip:$PORT not reached: $e")
            null
        }
        return socket
    }

    /** Cuts the ticket, sends it, and records that a bill was printed. */
    private fun printTicket(t: Ticket, myPreferences: MyPreferences?) {
        // The cut is added before send takes the bytes. The print-bill flag is saved as soon as
        // send returns, before the queued write runs and whatever its result.
        t.cut()
        send(t)
        myPreferences?.saveIsPrintBill(true)
    }

    private fun send(ticket: Ticket) {
        // Bytes are taken on the caller's thread; toByteArray copies them, so the queued task
        // writes the finished ticket.
        val bytes = ticket.bytes()
        // Without an address from connectPrinter the job is dropped here.
        val target = ip ?: return
        sender.execute {
            // Reuses the socket connectPrinter opened while it is still open; isConnected stays
            // true after close, hence the isClosed check. Otherwise a new connection is made, and
            // if that fails the job ends unsent.
            val connection = socket?.takeIf { it.isConnected && !it.isClosed } ?: open(target) ?: return@execute
            try {
                connection.getOutputStream().apply { write(bytes); flush() }
            } catch (e: IOException) {
                Log.e(TAG, "printer $target:$PORT: $e")
            } finally {
                // Every job closes its connection, so the next job connects again: after
                // connectPrinter, the first job uses that socket and the second opens a fresh one.
                try { connection.close() } catch (e: IOException) { }
                socket = null
            }
        }
    }

    fun openCashDrawer() {
        // Only the init bytes and the drawer pulse: no cut, and the print-bill flag is not
        // touched.
        send(Ticket().apply { drawer() })
    }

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
        settingMap: HashMap<String, String>?,
        kitchenCopy: Boolean,
        myPreferences: MyPreferences?,
        voucherPaymentDoneAmount: Float
    ) {
        // The structure's sections in their fixed order; each prints when it is visible.
        val always = PrintStyle(visibility = true)
        // A null style, or one with visibility false, is dropped. copy stamps the key so
        // printOrder picks the section whatever key the structure's own style carries. For
        // example, structure.discount being null means no discount line even when the order has a
        // discount.
        val sections = listOf(
            "logo" to always, "ticket_header" to always,
            "header_order_type" to structure.header_order_type, "header_customer_name" to structure.header_customer_name,
            "title" to structure.title, "order_no" to structure.order_no, "table_no" to structure.table_no,
            "no_of_diners" to structure.no_of_diners, "order_date" to structure.order_date, "order_time" to structure.order_time,
            "order_type" to always, "items_header" to structure.items_header, "items" to structure.items,
            "subtotal" to structure.subtotal, "discount" to structure.discount, "delivery_charge" to structure.delivery_charge,
            "service_charge" to structure.service_charge, "gratuity" to structure.gratuity, "grand_total" to structure.grand_total,
            "payment_detail_header" to structure.payment_detail_header, "payment_detail" to structure.payment_detail,
            "serve_by" to structure.serve_by, "customer_detail" to structure.customer_detail,
            "payment_status" to structure.payment_status, "footer_order_type" to structure.footer_order_type,
            "footer_table_number" to structure.footer_table_number, "footer_order_number" to structure.footer_order_number,
            "receipt_time" to structure.receipt_time, "footer" to structure.footer
        ).mapNotNull { (key, style) -> style?.takeIf { it.visibility }?.copy(key = key) }
        // The structure goes along too, as items reads its items and items_subaddon styles.
        printOrder(sections, tiffintomLogo, title, ticket_header, headerAlignment, printTotalInPrint, orderDetail,
            structure, footerA, footerB, orderTypeHeading, settingMap, kitchenCopy, myPreferences, voucherPaymentDoneAmount)
    }

    /** Prints the sections in the order that listPrintStructure gives them. */
    fun printOrderEposFoodHubSeqeunce(
        tiffintomLogo: Bitmap?,
        title: String?,
        ticket_header: String?,
        headerAlignment: Int,
        dateTimeMode: String?,
        printTotalInPrint: Boolean,
        orderDetail: Order,
        structure: PrintStructure,
        listPrintStructure: List<PrintStyle>,
        footerA: String?,
        footerB: String?,
        orderTypeHeading: String?,
        settingMap: HashMap<String, String>?,
        kitchenCopy: Boolean,
        myPreferences: MyPreferences?,
        voucherPaymentDoneAmount: Float
    ) {
        // No visibility filter is applied here: each element prints by its key alone, in list
        // order, and an unknown key prints nothing.
        printOrder(listPrintStructure, tiffintomLogo, title, ticket_header, headerAlignment, printTotalInPrint, orderDetail,
            structure, footerA, footerB, orderTypeHeading, settingMap, kitchenCopy, myPreferences, voucherPaymentDoneAmount)
    }

    /**
     * The logo, ticket header and payment link go on the customer copy only; the order-type
     * heading, title and the table and order-number footers on the kitchen copy only, which shows
     * short product names and the quantities being sent. A fault in the order's data drops the
     * whole ticket.
     */
    private fun printOrder(
        sections: List<PrintStyle>, logo: Bitmap?, title: String?, ticketHeader: String?, headerAlignment: Int,
        printTotalInPrint: Boolean, order: Order, structure: PrintStructure, footerA: String?, footerB: String?,
        orderTypeHeading: String?, settingMap: HashMap<String, String>?, kitchenCopy: Boolean,
        myPreferences: MyPreferences?, voucherPaymentDoneAmount: Float
    ) {
        val t = Ticket()
        try {
            // 0 when order_type_id is empty. The numbers are compared as they stand: 1 gates the
            // table and diners lines, anything above 1 the order type line, and 3 the customer's
            // address.
            val orderType = if (Validators.isNullOrEmpty(order.order_type_id)) 0 else order.order_type_id!!.toInt()
            // Null for an empty timestamp: created gates the date and time lines, updated the
            // receipt time.
            val created = dateFormat(order.created_at)
            val updated = dateFormat(order.updated_at)
            // Uses display_order_id when set, else _id when above 0, else null. An empty display
            // id with _id 57 gives 57; _id 0 gives no order-number lines.
            val orderNo = if (Validators.isNullOrEmpty(order.display_order_id)) (if (order._id > 0) "" + order._id else null) else order.display_order_id
            for (section in sections) {
                // Size, style and alignment come from each section's own style.
                val size = sizeOf(section.size)
                val bold = section.style == "bold"
                val underline = section.style == "underline"
                val align = alignmentOf(section.alignment)
                // Sizes of 60 or more print double width and so get 24 columns; size3 gives 60f
                // and 24.
                val cols = columns(size)
                // Prints one line in this section's formatting; line returns nothing, so each
                // branch states its own printed result.
                fun line(text: String?) = t.text(text, size, bold, underline, align)
                // Whether the section put anything on paper; only then does its separator print.
                val printed: Boolean = when (section.key) {
                    "logo" -> (!kitchenCopy && logo != null).also { if (it) t.bitmap(logo!!) }
                    "ticket_header" -> (!kitchenCopy && !Validators.isNullOrEmpty(ticketHeader))
                        .also { if (it) t.text(ticketHeader, 30f, true, false, headerAlignment) }
                    "header_order_type", "footer_order_type" -> (kitchenCopy && !Validators.isNullOrEmpty(orderTypeHeading))
                        .also { if (it) line("** " + orderTypeHeading!!.uppercase(Locale.getDefault()) + " **") }
                    "title" -> (kitchenCopy && !Validators.isNullOrEmpty(title)).also { if (it) line(title) }
                    "order_no" -> (orderNo != null).also { if (it) line("Order No: $orderNo") }
                    "footer_order_number" -> (kitchenCopy && orderNo != null).also { if (it) line("Order No: $orderNo") }
                    "table_no" -> (orderType == 1 && !Validators.isNullOrEmpty(order.table_number)).also { if (it) line("Table No: " + order.table_number) }
                    "footer_table_number" -> (kitchenCopy && !Validators.isNullOrEmpty(order.table_number)).also { if (it) line("Table No: " + order.table_number) }
                    "no_of_diners" -> (orderType == 1 && !Validators.isNullOrEmpty(order.no_guest)).also { if (it) line("No of Diners: " + order.no_guest) }
                    "order_date" -> (created != null).also { if (it) line("Date: " + created!!.first) }
                    "order_time" -> (created != null).also { if (it) line("Time: " + created!!.second) }
                    "receipt_time" -> (updated != null).also { if (it) line("Receipt Date: " + updated!!.first + " " + updated.second) }
                    "order_type" -> (orderType > 1 && !Validators.isNullOrEmpty(order.order_type)).also { if (it) line("Order Type: " + order.order_type) }
                    "header_customer_name" -> ((order.order_type_id == COLLECTION || order.order_type_id == WAITING) && !Validators.isNullOrEmpty(order.customer_name))
                        .also { if (it) line(order.customer_name) }
                    "customer_detail" -> {
                        // Name, then the address for order type 3 with a customer, then the
                        // mobile. Nulls and empty strings are dropped, so an order with none of
                        // these prints nothing and no separator.
                        val lines = listOfNotNull(order.customer_name,
                            if (orderType == 3 && order.customer != null) address(order) else null,
                            order.customer?.mobile).filter { !Validators.isNullOrEmpty(it) }
                        lines.forEach { line(it) }
                        lines.isNotEmpty()
                    }
                    "serve_by" -> true.also { line("Served By: " + myApp.myPreferences.loggedInUser?.username.toNonNullString()) }
                    "items_header" -> true.also { line(leftRight("Qty Name", if (section.price && !kitchenCopy) "Price" else "", cols)) }
                    "items" -> true.also { items(t, order, structure, section, kitchenCopy) }
                    "subtotal", "discount", "delivery_charge", "service_charge", "gratuity", "grand_total" -> {
                        // The grand total nets off what vouchers already paid: a total of 25.00
                        // with 5.00 paid by voucher prints TOTAL 20.00.
                        val amount = when (section.key) {
                            "subtotal" -> order.sub_total
                            "discount" -> order.discount
                            "delivery_charge" -> order.delivery_charge
                            "service_charge" -> order.service_charge
                            "gratuity" -> order.gratuity
                            else -> order.total - voucherPaymentDoneAmount
                        }
                        // Charges of nothing are left off; the subtotal always prints.
                        (printTotalInPrint && (amount > 0 || section.key == "subtotal")).also {
                            // Every key reaching this branch is in TOTAL_TITLES, so the lookup is
                            // not null.
                            if (it) line(leftRight(TOTAL_TITLES[section.key]!!, MyApp.df.format(amount), cols))
                        }
                    }
                    "payment_status" -> {
                        // The status code picks a settings key, and the printed label is that
                        // setting's value in upper case; without the setting nothing prints.
                        val key = when (CommonFunctions.orderPaymentStatus(order.total, order.total_paid)) {
                            1 -> "paid_payment_title"
                            0 -> "partial_payment_title"
                            else -> "unpaid_payment_title"
                        }
                        val status = settingMap?.get(key)
                        (status != null).also { if (it) line("Payment Status: " + status!!.uppercase(Locale.getDefault())) }
                    }
                    "payment_detail_header" -> (!order.order_payments.isNullOrEmpty()).also { if (it) line("Payment Details:") }
                    "payment_detail" -> (!order.order_payments.isNullOrEmpty()).also {
                        // One line per payment, with the amount at the right. Cash uses
                        // cash_payment_type or Cash, a voucher prints Voucher, and any other
                        // method uses card_payment_type, falling back to the method's own name.
                        for (payment in order.order_payments.orEmpty()) {
                            val method = when {
                                payment.payment_method_name.equals("cash", true) -> settingMap?.get("cash_payment_type") ?: "Cash"
                                payment.payment_method_name.equals("voucher", true) -> "Voucher"
                                else -> settingMap?.get("card_payment_type") ?: payment.payment_method_name.toNonNullString()
                            }
                            line(leftRight("$method Payment", MyApp.df.format(payment.amount), cols))
                        }
                    }
                    "footer" -> listOf(footerA, footerB).filter { !Validators.isNullOrEmpty(it) }.onEach { line(it) }.isNotEmpty()
                    else -> false
                }
                // A separator follows only a section that printed, so hidden or empty sections
                // leave no stray lines.
                if (printed && section.separator) t.separator()
            }
            // The comment and the requested time come after all sections, whatever the section
            // list; the comment prints larger on the kitchen copy.
            if (!Validators.isNullOrEmpty(order.comment)) {
                t.text("Comment: " + order.comment, if (kitchenCopy) 40f else 30f, false, false, 0)
                t.separator()
            }
            if (!Validators.isNullOrEmpty(order.delivery_collection_time_slot)) {
                t.text("Requested Time: " + order.delivery_collection_time_slot, 40f, true, false, 0)
            }
            if (!kitchenCopy && myApp.paymentLinkBitmap != null) t.bitmap(myApp.paymentLinkBitmap!!)
            // Reached only once every section is built, so a failure part way sends nothing and
            // records no printed bill.
            printTicket(t, myPreferences)
        } catch (e: Exception) {
            Log.e(TAG, Log.getStackTraceString(e))
        }
    }

    /**
     * One line per item: quantity, name and (customer copy, when the items section shows prices)
     * its total; then its instruction, addons and ingredient changes. On the kitchen copy the
     * quantity is the one being sent, and block names head each new block of items.
     */
    private fun items(t: Ticket, order: Order, structure: PrintStructure, section: PrintStyle, kitchenCopy: Boolean) {
        // structure.items sets the line style when present, but price, block_name and
        // all_separator are still read from section; in printOrderEpos, section is a copy of
        // structure.items.
        val style = structure.items ?: section
        val size = sizeOf(style.size)
        val cols = columns(size)
        // Addon lines use items_subaddon's style, or the item style when there is none.
        val addonStyle = structure.items_subaddon ?: style
        // True only when the print_block_bill setting is yes, in any case; a missing setting reads
        // as false.
        val blockBill = myApp.findSetting("print_block_bill")?.value.equals("yes", true)
        var blockId: String? = null
        val items = order.order_items.orEmpty()
        for ((index, item) in items.withIndex()) {
            // A block name heads an item whose block_id differs, ignoring case, from the item
            // before it, on the kitchen copy or with block bills on. Blocks A, A, B print headings
            // before the first and third items.
            if (section.block_name && item.block_id != null && !item.block_id.equals(blockId, true) && (kitchenCopy || blockBill)
                && !Validators.isNullOrEmpty(item.block_name)) {
                t.text(item.block_name, 30f, true, true, 0)
            }
            // Updated for every item, including a null block_id, so blocks A, none, A print the A
            // heading twice.
            blockId = item.block_id
            val name = if (kitchenCopy && !Validators.isNullOrEmpty(item.product_short_name)) item.product_short_name else item.product_name
            // Falls back to the ordered quantity when the quantity to send is 0.
            val quantity = if (kitchenCopy && item.sent_to_kitchen_quantity_for_local_use != 0) item.sent_to_kitchen_quantity_for_local_use else item.quantity
            val qty = "${quantity}x "
            val price = if (section.price && !kitchenCopy) MyApp.df.format(item.total) else ""
            // Wrapped lines indent by the quantity's width so they sit under the name. 2x Chicken
            // Tikka Masala with a price of 12.50 fits on one 48-column line, the text getting 42
            // columns before the price.
            t.text(leftRight(qty + name.toNonNullString(), price, cols, qty.length), size, style.style == "bold", style.style == "underline", alignmentOf(style.alignment))
            if (!Validators.isNullOrEmpty(item.special_instruction)) t.text("   Instruction: " + item.special_instruction, 30f, true, false, 0)
            for (addon in item.order_item_addons.orEmpty()) {
                // An addon that heads sub-addons is left off unless sub-addons are printed.
                val header = !myApp.appDatabase.addonDao().list(addon.addon_id).isNullOrEmpty()
                if (header && !myApp.subAddonStatus) continue
                // The addon's total shows only on the customer copy with prices on and with both
                // price and total above 0.
                val addonPrice = if (!kitchenCopy && section.price && addon.price > 0 && addon.total > 0) MyApp.df.format(addon.total) else ""
                // Header addons get a plain three-space indent; other addons get a dash, plus the
                // count when it is above 1, as in - 3x Cheese.
                val prefix = if (header) "   " else if (addon.quantity > 1) "  - ${addon.quantity}x " else "  - "
                t.text(leftRight(prefix + addon.addon_name.toNonNullString(), addonPrice, columns(sizeOf(addonStyle.size)), prefix.length),
                    sizeOf(addonStyle.size), addonStyle.style == "bold", addonStyle.style == "underline", alignmentOf(addonStyle.alignment))
            }
            for (ingredient in item.order_item_ingredients.orEmpty()) {
                var text = ingredient.ingredient_name.toNonNullString()
                if (ingredient.with) text = "${ingredient.quantity} Extra $text"
                if (ingredient.without) text = "No $text"
                // Always normal size and bold over 48 columns, whatever the item style. with gives
                // 2 Extra Onion for quantity 2; without puts No in front.
                t.text(leftRight("   $text", "", COLUMNS, 3), 30f, true, false, 0)
            }
            // Separators go between items, not after the last; the section's own separator, if
            // set, follows the last item.
            if (section.all_separator && index < items.size - 1) t.separator()
        }
    }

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
        myPreferences: MyPreferences?
    ) {
        val t = Ticket()
        if (bm != null) t.bitmap(bm)
        if (!Validators.isNullOrEmpty(header)) t.text(header, 32f, true, false, headerAlignment)
        if (!Validators.isNullOrEmpty(header1)) t.text(header1, 32f, true, false, headerAlignment)
        if (!Validators.isNullOrEmpty(rePrintTitle)) t.text(rePrintTitle, 40f, true, false, 1)
        // The title, amounts, content and footers are not checked here; Ticket.text skips any that
        // are null.
        t.text(title, 40f, true, false, 1)
        t.separator()
        // The amount before the tip and the tip show only when a tip is given.
        if (!Validators.isNullOrEmpty(tip_amount)) {
            t.text(actual_amount, 36f, true, false, 1)
            t.text(tip_amount, 36f, true, false, 1)
        }
        // 52 prints double height at normal width, the largest text on the slip.
        t.text(grand_total, 52f, true, false, 1)
        t.text(main_content, 26f, true, false, 0)
        t.text(please, 26f, true, false, 1)
        t.text(final_date, 26f, true, false, 0)
        t.separator()
        t.text(footer, 32f, true, false, 1)
        t.text(footer1, 32f, true, false, 1)
        printTicket(t, myPreferences)
    }

    fun printReservation(
        tiffintomLogo: Bitmap?,
        title: String?,
        ticket_header: String?,
        headerAlignment: Int,
        reservation: Reservation,
        footerA: String?,
        footerB: String?,
        myPreferences: MyPreferences?
    ) {
        val t = Ticket()
        if (tiffintomLogo != null) t.bitmap(tiffintomLogo)
        t.text(ticket_header, 32f, true, false, headerAlignment)
        if (!Validators.isNullOrEmpty(title)) t.text(title, 40f, true, false, 1)
        t.separator()
        t.text("Customer Name: " + reservation.customer_name.toNonNullString(), 32f, false, false, 0)
        if (!Validators.isNullOrEmpty(reservation.telephone)) t.text("Customer Number: " + reservation.telephone, 32f, false, false, 0)
        t.separator()
        // Any z, in either case, selects the Zulu pattern; other timestamps are read as yyyy-MM-dd
        // HH:mm:ss.
        val inFormat = if (reservation.reservation_date_time.toNonNullString().lowercase().contains("z")) Constants.PHP_DATE_TIME_FORMAT_ZULU else "yyyy-MM-dd HH:mm:ss"
        t.text("Reservation Date: " + CommonFunctions.formatUnknownDateTime(reservation.reservation_date_time, inFormat, "dd/MM/yyyy"), 32f, false, false, 0)
        t.text("Reservation Time: " + CommonFunctions.formatUnknownDateTime(reservation.reservation_date_time, inFormat, "hh:mm a"), 32f, false, false, 0)
        t.text("Diners: " + reservation.diners, 32f, false, false, 0)
        // Deposits are taken only for bookings made here, not online.
        if (!reservation.online_reservation) {
            if (!Validators.isNullOrEmpty(reservation.deposit_type)) t.text("Deposit Type: " + reservation.deposit_type, 32f, false, false, 0)
            // The amount prints even when it is 0 for a booking made here.
            t.text("Deposit Amount: " + MyApp.df.format(reservation.deposit_amount), 32f, false, false, 0)
        }
        t.separator()
        if (!Validators.isNullOrEmpty(reservation.special_instruction)) {
            t.text("Special Instructions: " + reservation.special_instruction, 32f, false, false, 0)
            t.separator()
        }
        t.text(footerA, 32f, true, false, 1)
        t.text(footerB, 32f, true, false, 1)
        printTicket(t, myPreferences)
    }

    /**
     * A report: its title and dates, then one line per row (sales rows: name, count and value;
     * report rows: headings, and title, count and total).
     */
    fun printFoodHubFullReport(
        tiffintomLogo: Bitmap?,
        ticket_header: String?,
        headerAlignment: Int,
        title: String?,
        dateText: String?,
        subTitle: String?,
        reports: ArrayList<Any>,
        footerA: String?,
        footerB: String?,
        myPreferences: MyPreferences?
    ) {
        val t = Ticket()
        if (tiffintomLogo != null) t.bitmap(tiffintomLogo)
        if (!Validators.isNullOrEmpty(ticket_header)) t.text(ticket_header, 32f, true, false, headerAlignment)
        t.text(title, 40f, true, false, 1)
        if (!Validators.isNullOrEmpty(dateText)) t.text(dateText, 30f, false, false, 1)
        if (!Validators.isNullOrEmpty(subTitle)) t.text(subTitle, 30f, false, false, 1)
        t.separator()
        // The right part is the count padded to 5, two spaces and the total padded to 9, 16
        // columns in all, so the name gets 31 columns on the first line. Count 12 and total 150.00
        // end the line as 3 spaces, 12, 5 spaces, 150.00.
        fun reportLine(name: String?, count: String?, total: String?) = t.text(leftRight(name.toNonNullString(),
            count.toNonNullString().padStart(5) + "  " + total.toNonNullString().padStart(9), COLUMNS), 30f, false, false, 0)
        // Rows of any other type are skipped.
        for (row in reports) {
            // Sales totals that parse as numbers are reformatted with MyApp.df; others print as
            // sent.
            when (row) {
                is SalesReport -> reportLine(row.category_name, row.count, row.total?.toFloatOrNull()?.let { MyApp.df.format(it) } ?: row.total)
                is ReportTextModel -> if (row.isHeader) {
                    // A header row starts a new group: a separator, then its title in bold.
                    t.separator()
                    t.text(row.title, 30f, true, false, 0)
                } else {
                    reportLine(row.title, row.orderCount, row.totalPrice)
                }
            }
        }
        t.separator()
        if (!Validators.isNullOrEmpty(footerA)) t.text(footerA, 32f, true, false, 1)
        if (!Validators.isNullOrEmpty(footerB)) t.text(footerB, 32f, true, false, 1)
        printTicket(t, myPreferences)
    }

    /** Date ("dd-MM-yyyy") and time ("hh:mm a") of a stored timestamp, or null without one. */
    private fun dateFormat(at: String?): Pair<String, String>? {
        if (Validators.isNullOrEmpty(at)) return null
        // Only an upper-case Z selects the Zulu pattern here; other timestamps use
        // PHP_DATE_TIME_FORMAT.
        val inFormat = if (at!!.contains("Z")) PHP_DATE_TIME_FORMAT_ZULU else PHP_DATE_TIME_FORMAT
        return CommonFunctions.formatUnknownDateTime(at, inFormat, "dd-MM-yyyy") to CommonFunctions.formatUnknownDateTime(at, inFormat, "hh:mm a")
    }

    private fun address(order: Order): String {
        // The only caller checks customer first. House number, street, city and postcode are
        // joined by single spaces, with empty parts left out.
        val customer = order.customer!!
        return listOf(customer.house_no, customer.street, customer.city, customer.postcode)
            .filter { !Validators.isNullOrEmpty(it) }.joinToString(" ")
    }

    /**
     * One printed job: ESC/POS commands and text in code page PC858 (which has the pound sign).
     * Text sizes are the ones the app gives the built-in printers (30 normal, up to 80); 40 and
     * above print double height, 60 and above double width too.
     */
    private class Ticket {
        /**
         * The whole job is built in memory, so nothing reaches the printer until send takes the
         * bytes.
         */
        private val out = ByteArrayOutputStream()

        init {
            // Each job starts with ESC @ to reset the printer and ESC t to select the code table,
            // so no setting carries over from the previous job.
            out.write(byteArrayOf(ESC, '@'.code.toByte(), ESC, 't'.code.toByte(), 19))
        }

        fun text(content: String?, size: Float, bold: Boolean, underline: Boolean, alignment: Int) {
            // Null content writes nothing, not even a line break.
            if (content == null) return
            // Bold and underline are set on or off for every line, so no line inherits the
            // previous one's style.
            out.write(if (bold) ESCUtil.boldOn() else ESCUtil.boldOff())
            out.write(if (underline) ESCUtil.underlineWithOneDotWidthOn() else ESCUtil.underlineOff())
            // GS ! value: 0x11 doubles width and height, 0x01 height only. Sizes 70 and 80 print
            // the same as 60, and 50 the same as 40.
            val magnify = if (size >= 60f) 0x11 else if (size >= 40f) 0x01 else 0
            // ESC a takes 0 for left, 1 for centre and 2 for right; out-of-range values are
            // clamped, so 5 prints right.
            out.write(byteArrayOf(ESC, 'a'.code.toByte(), alignment.coerceIn(0, 2).toByte(), GS, '!'.code.toByte(), magnify.toByte()))
            // Characters the code page lacks are replaced by the charset's replacement byte.
            out.write(content.toByteArray(CHARSET))
            out.write('\n'.code)
        }

        fun separator() = text("-".repeat(COLUMNS), 30f, false, false, 0)

        /** GS v 0: the bitmap as black and white dots, centred, at most the paper's width. */
        fun bitmap(source: Bitmap) {
            // Wider images shrink to 576 dots with the aspect ratio kept: 1152 by 400 becomes 576
            // by 200. Narrower images keep their size.
            val bm = if (source.width > DOTS) Bitmap.createScaledBitmap(source, DOTS, source.height * DOTS / source.width, true) else source
            // 8 dots per byte, rounded up: a width of 300 takes 38 bytes, the last 4 dots blank.
            val widthBytes = (bm.width + 7) / 8
            // The width in bytes and the height in dots follow as low then high bytes; a height of
            // 300 is sent as 44 and 1.
            out.write(byteArrayOf(ESC, 'a'.code.toByte(), 1, GS, 'v'.code.toByte(), '0'.code.toByte(), 0,
                widthBytes.toByte(), (widthBytes shr 8).toByte(), bm.height.toByte(), (bm.height shr 8).toByte()))
            for (y in 0 until bm.height) for (xByte in 0 until widthBytes) {
                var dots = 0
                for (bit in 0..7) {
                    val x = xByte * 8 + bit
                    if (x < bm.width) {
                        val p = bm.getPixel(x, y)
                        // A dot prints when the pixel is more opaque than not and its RGB sum is
                        // under 384. Transparent pixels stay blank, and so does mid-grey
                        // 128,128,128.
                        if (Color.alpha(p) > 127 && Color.red(p) + Color.green(p) + Color.blue(p) < 384) dots = dots or (0x80 shr bit)
                    }
                }
                // write(Int) keeps the low 8 bits, which hold the dot byte.
                out.write(dots)
            }
            out.write('\n'.code)
        }

        /** ESC d 4 then a full cut. */
        fun cut() {
            out.write(byteArrayOf(ESC, 'd'.code.toByte(), 4))
            out.write(ESCUtil.cutPaper())
        }

        /** ESC p 0: a pulse on the cash drawer's pin 2. */
        fun drawer() = out.write(byteArrayOf(ESC, 'p'.code.toByte(), 0, 25, 250.toByte()))

        /**
         * A copy, so later writes to out do not change bytes already handed to send.
         */
        fun bytes(): ByteArray = out.toByteArray()
    }

    companion object {
        /**
         * Also names the sender thread.
         */
        private const val TAG = "ZoneRichPrinter"
        private const val ESC: Byte = 0x1B
        private const val GS: Byte = 0x1D
        /**
         * Columns at normal width; columns halves it for double-width text.
         */
        private const val COLUMNS = 48
        /**
         * Widest image in dots; bitmap scales anything wider down to this.
         */
        private const val DOTS = 576
        /**
         * Text bytes must be encoded in the code table that Ticket's init selects, or non-ASCII
         * characters print wrong.
         */
        private val CHARSET: Charset = Charset.forName("IBM00858")
        /**
         * Labels for the six total sections; every key printOrder looks up is here.
         */
        private val TOTAL_TITLES = mapOf(
            "subtotal" to "SUB TOTAL", "discount" to "DISCOUNT", "delivery_charge" to "DELIVERY CHARGE",
            "service_charge" to "SERVICE CHARGE", "gratuity" to "GRATUITY", "grand_total" to "TOTAL"
        )

        /**
         * The printer's TCP port: 9100, the raw-printing port, unless the system property
         * mobilepos.printer_port names another (a run on this machine, whose printer listener
         * takes a free port).
         */
        @JvmField
        val PORT: Int = Integer.getInteger("mobilepos.printer_port", 9100)

        /** One thread for all printers, so jobs reach them in the order they were given. */
        private val sender = Executors.newSingleThreadExecutor { r -> Thread(r, TAG).apply { isDaemon = true } }

        /**
         * A null or unknown size prints at 30, the normal size.
         */
        private fun sizeOf(size: String?) = when (size) {
            "size1" -> 40f
            "size2" -> 50f
            "size3" -> 60f
            "size4" -> 70f
            "size5" -> 80f
            else -> 30f
        }

        /**
         * ESC a values; left, null or anything unknown gives 0.
         */
        private fun alignmentOf(alignment: String?) = when (alignment) {
            "center" -> 1
            "right" -> 2
            else -> 0
        }

        /**
         * size3 and up (60f or more) print double width and get 24 columns.
         */
        private fun columns(size: Float) = if (size >= 60f) COLUMNS / 2 else COLUMNS

        /**
         * [left] wrapped to [width] columns (later lines indented by [indent]), with [right]
         * at the end of its first line.
         */
        private fun leftRight(left: String, right: String, width: Int, indent: Int = 0): String {
            // Words are split on whitespace and never broken, so a single word longer than the
            // room keeps its line past width.
            val lines = mutableListOf(StringBuilder())
            for (word in left.trim().split(Regex("\\s+"))) {
                val line = lines.last()
                // The first line leaves room for right plus one space; later lines get the full
                // width.
                val room = if (lines.size == 1 && right.isNotEmpty()) width - right.length - 1 else width
                // A word that does not fit starts a new line prefixed by indent spaces. With width
                // 24, right 9.99 and indent 3, 1x Large Pepperoni Pizza Special gives 1x Large
                // Pepperoni (room 19, and adding Pizza would make 24), then Pizza Special indented
                // by 3.
                if (line.isNotBlank() && line.length + 1 + word.length > room) {
                    lines += StringBuilder(" ".repeat(indent)).append(word)
                } else {
                    if (line.isNotEmpty()) line.append(' ')
                    line.append(word)
                }
            }
            // The first line is padded to width minus right's length, so right ends at the last
            // column: 1x Large Pepperoni is padded to 20 columns, then 9.99 follows.
            if (right.isNotEmpty()) lines[0] = StringBuilder(lines[0].toString().padEnd(width - right.length) + right)
            return lines.joinToString("\n")
        }
    }
}
