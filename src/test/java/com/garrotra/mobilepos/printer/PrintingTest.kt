/*
 * Opens MainActivity on the dashboard for a business whose single default printer's model name
 * picks the driver. It waits for the dashboard to reach the printer and fetch the print settings
 * from the stub server, then prints a stored order through one printer class and checks what came
 * out. The network printer's bytes are read from the file written by the stub server's printer
 * listener. The other paths are read back through PrinterService.paper() and
 * PosApiHelper.printed(). Each test that opens an activity ends with StubServer.stop, so calls
 * still in flight do not act on the next test.
 */
package com.garrotra.mobilepos.printer

import com.garrotra.mobilepos.PrinterHost
import com.garrotra.mobilepos.R
import com.garrotra.mobilepos.StubServer
import com.garrotra.mobilepos.StubServer.waitFor
import com.garrotra.mobilepos.data.model.CardReaderPrintModel
import com.garrotra.mobilepos.data.model.Order
import com.garrotra.mobilepos.data.model.OrderItem
import com.garrotra.mobilepos.model.Admin
import com.garrotra.mobilepos.model.Business
import com.garrotra.mobilepos.model.PrintSetting
import com.garrotra.mobilepos.model.Printer
import com.garrotra.mobilepos.sdk.PosApiHelper
import com.garrotra.mobilepos.ui.MainActivity
import com.garrotra.mobilepos.ui.base.MyApp
import com.garrotra.mobilepos.utils.DINE_IN
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import woyou.aidlservice.jiuiv5.PrinterService

/** Each kind of printer, picked by its model name, receives what the app prints on it. */
@RunWith(RobolectricTestRunner::class)
class PrintingTest {
    /**
     * Read at each use, so it always gives MyApp.ourInstance as it is then.
     */
    private val app get() = MyApp.ourInstance

    /** Signs the business in with [printer] as its default printer and opens the dashboard, which looks for the printer and fetches the print settings. */
    private fun dashboardWith(printer: Printer): ActivityController<MainActivity> {
        // Starts or reuses the stub server and sets the base-URL property before the activity is
        // built.
        StubServer.url()
        // Registered before setup, so the service is there when the dashboard looks for the
        // printer.
        PrinterHost.registerSunmiPrinterService()
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        // Saved after setup but before the dashboard opens, which is when the business and its
        // printer are read.
        app.myPreferences.saveLoggedInAdmin(Admin(selected_business = Business(id = "1", name = "Stub Bistro", printers = arrayListOf(printer))))
        app.myPreferences.saveBusinessId("1")
        controller.get().navController.navigate(R.id.dashboard)
        return controller
    }

    private fun printSetting(name: String): PrintSetting {
        // The settings arrive from the server while the looper runs, so this waits until a setting
        // with the name is present.
        waitFor("the print setting $name") { app.myPreferences.printSetting.any { it.name == name } }
        return app.myPreferences.printSetting.first { it.name == name }
    }

    /** A dine-in order at table T4, stored and read back with its items. */
    private fun storedOrder(): Order {
        val db = app.appDatabase
        // The totals are set directly: 25 = 17 + 8 from the two items below.
        val id = db.orderDao().insert(Order(order_type_id = DINE_IN, order_type = "Dine In", table_number = "T4", no_guest = "2", sub_total = 25f, total = 25f)).toInt()
        db.orderItemDao().insert(OrderItem(_order_id = id, product_name = "Burger", product_short_name = "Brg", quantity = 2, total = 17f))
        db.orderItemDao().insert(OrderItem(_order_id = id, product_name = "Chips", product_short_name = "Chp", quantity = 1, total = 8f))
        // view gives the order row; its items are attached from the item DAO so the printer sees
        // them.
        return db.orderDao().view(id).apply { order_items = ArrayList(db.orderItemDao().list(id)) }
    }

    @Test
    fun aStoredOrdersBillOnTheNetworkPrinterReachesItsListenerWithItsLinesAndTotal() {
        val controller = dashboardWith(Printer(name = "Receipt printer", ip = "127.0.0.1", printer_model_name = "88 H", is_default = true))
        // The test takes printerStatus 1 to mean the probe reached the listener.
        waitFor("the printer to answer the dashboard's probe") { app.printerStatus == 1 }
        val printer = ZoneRichPrinter(controller.get())
        printer.connectPrinter(app.myPreferences.getDefaultPrinter(false)!!.ip!!)
        printer.printOrderEpos(app.businessLogo, "Full Order", "Stub Bistro", 1, "", true, storedOrder(), printSetting("Bill").print_structure!!,
            "Thank you", "", "Dine In", hashMapOf("unpaid_payment_title" to "Unpaid"), false, app.myPreferences, 0f)

        // ISO-8859-1 maps each byte to one character, whatever control bytes the printer data
        // holds. The footer text marks that the bill is in.
        waitFor("the bill at the printer") { StubServer.printerFile().readText(Charsets.ISO_8859_1).contains("Thank you") }
        val printed = StubServer.printerFile().readText(Charsets.ISO_8859_1)
        // " +" accepts any padding between the name and the price, whatever the column width.
        assertTrue(printed, Regex("2x Burger +17\\.00").containsMatchIn(printed))
        assertTrue(printed, Regex("1x Chips +8\\.00").containsMatchIn(printed))
        assertTrue(printed, Regex("TOTAL +25\\.00").containsMatchIn(printed))
        assertTrue(printed, printed.contains("Table No: T4") && printed.contains("Payment Status: UNPAID"))
        StubServer.stop(controller)
    }

    @Test
    fun aKitchenTicketOnASunmiPrinterReachesItsPrinterService() {
        val controller = dashboardWith(Printer(name = "Till printer", printer_model_name = "Sunmi T2", is_default = true))
        // isConnect() turns true once the dashboard has bound the printer service.
        waitFor("the dashboard to bind the printer service") { AidlUtil.getInstance().isConnect() }
        SunmiPrinter(controller.get()).printOrderEpos(app.businessLogo, "Kitchen Copy", "Stub Bistro", 1, "", true, storedOrder(),
            printSetting("Prep Ticket").print_structure!!, "", "", "Dine In", hashMapOf(), true, app.myPreferences, 0f)

        // The kitchen sees the order type, the table and the short names, and no prices.
        val paper = PrinterService.paper()
        assertTrue(paper, paper.contains("** Dine In **") && paper.contains("Table No: T4"))
        // Each kitchen line is a space, the quantity, then the short name.
        assertTrue(paper, paper.contains(" 2 Brg\n") && paper.contains(" 1 Chp\n"))
        // Neither a price nor the business name is printed on the kitchen copy.
        assertFalse(paper, paper.contains("17.00") || paper.contains("Stub Bistro"))
        StubServer.stop(controller)
    }

    @Test
    fun aBillOnACs20PrinterPrintsTheFetchedLayoutsBlocksInTheirSequence() {
        val controller = dashboardWith(Printer(name = "Till printer", printer_model_name = "POS-80", is_default = true))
        val bill = printSetting("Bill")
        // list_print_structure gives the order of the blocks; the logo is null.
        CS20PrintHelper().printOrderEposFoodHubSeqeunce(bill.list_print_structure!!, null, "Full Order", "Stub Bistro", 1, "", true, storedOrder(),
            bill.print_structure!!, "Thank you", "", "Dine In", hashMapOf("unpaid_payment_title" to "Unpaid"), false, app.myPreferences, 0f)

        // The visible blocks in the layout's sequence: table and diners, the items with their prices, then the totals.
        val printed = PosApiHelper.getInstance().printed().last()
        // "(.*\n)*" lets other lines come between the groups, but the groups must come in this
        // order.
        assertTrue(printed, Regex("Table No: T4\n +No of Diner: 2\n(.*\n)*Qty Name\n 2x +Burger +17\\.00\n 1x +Chips +8\\.00\n-+\n"
            + "SUB TOTAL +25\\.00\nTOTAL +25\\.00\n(.*\n)*Thank you\n").containsMatchIn(printed))
        StubServer.stop(controller)
    }

    @Test
    fun aCs20BillOfTenThousandOrMorePrintsItsOwnSubTotalAndTotal() {
        val controller = dashboardWith(Printer(name = "Till printer", printer_model_name = "POS-80", is_default = true))
        val bill = printSetting("Bill")
        // Five-digit amounts must print in full: 10000.00 and 10500.00.
        val order = storedOrder().apply { sub_total = 10000f; total = 10500f }
        CS20PrintHelper().printOrderEposFoodHubSeqeunce(bill.list_print_structure!!, null, "Full Order", "Stub Bistro", 1, "", true, order,
            bill.print_structure!!, "Thank you", "", "Dine In", hashMapOf("unpaid_payment_title" to "Unpaid"), false, app.myPreferences, 0f)

        val printed = PosApiHelper.getInstance().printed().last()
        assertTrue(printed, Regex("SUB TOTAL +10000\\.00\nTOTAL +10500\\.00\n").containsMatchIn(printed))
        StubServer.stop(controller)
    }

    @Test
    fun aCardReceiptOnACs20PrinterReachesTheTerminalsPrinter() {
        // Needs no activity or server; the receipt goes straight to the terminal's printer.
        val receipt = CardReaderPrintModel(true, "contactless", "£25.00", "Visa **** 4242\nAUTH 123456", "Please retain", "16/12/2026 17:30")
        CS20PrintHelper().printCardReaderReceipt(null, "", "Customer Copy", "Stub Bistro", "1 High Street", "", receipt.totalAmount, "",
            receipt.totalAmount, receipt.mainContent, receipt.please, receipt.dateFinal, "Thank you", "")

        val printed = PosApiHelper.getInstance().printed().last()
        // The amount "£25.00" comes out as "25.00 GBP".
        assertTrue(printed, printed.contains("Customer Copy\n") && printed.contains("25.00 GBP\n"))
        // The two-line main content keeps its line break.
        assertTrue(printed, printed.contains("Visa **** 4242\nAUTH 123456\n") && printed.contains("16/12/2026 17:30\n") && printed.contains("Thank you\n"))
    }
}
