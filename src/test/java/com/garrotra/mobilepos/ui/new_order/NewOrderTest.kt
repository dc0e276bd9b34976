/*
 * Drives the new-order screen end to end under Robolectric on a 1280x800 configuration, against
 * the stub server and its printer listener. Each test starts from the state that openTheDashboard
 * seeds. That state is a logged-in admin whose business has one kitchen printer, vacant table 4,
 * one category, a Burger with an optional sauce group and a Cola, and then the dashboard once its
 * print settings have arrived. startNewOrder reaches NewOrder the way the dashboard does and
 * rebuilds it from the intent the dashboard fired. row, addProduct and chooseOrderType then work
 * the screen through its views, waiting on the screen's own state, and the assertions read the
 * Room database afterwards.
 */
package com.garrotra.mobilepos.ui.new_order

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.garrotra.mobilepos.PrinterHost
import com.garrotra.mobilepos.R
import com.garrotra.mobilepos.StubServer
import com.garrotra.mobilepos.StubServer.waitFor
import com.garrotra.mobilepos.data.model.Addon
import com.garrotra.mobilepos.data.model.Category
import com.garrotra.mobilepos.data.model.Order
import com.garrotra.mobilepos.data.model.OrderItem
import com.garrotra.mobilepos.data.model.OrderItemAddon
import com.garrotra.mobilepos.data.model.PrepLocation
import com.garrotra.mobilepos.data.model.Product
import com.garrotra.mobilepos.data.model.ProductAddon
import com.garrotra.mobilepos.data.model.Table
import com.garrotra.mobilepos.data.model.TableStatus
import com.garrotra.mobilepos.model.Admin
import com.garrotra.mobilepos.model.Business
import com.garrotra.mobilepos.model.Printer
import com.garrotra.mobilepos.model.SiteSetting
import com.garrotra.mobilepos.model.User
import com.garrotra.mobilepos.ui.MainActivity
import com.garrotra.mobilepos.ui.base.MyApp
import com.garrotra.mobilepos.utils.Constants
import com.garrotra.mobilepos.utils.ORDER_OBJECT
import com.garrotra.mobilepos.utils.WAITING
import com.google.gson.Gson
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

/** Orders taken on the new-order screen, opened from the dashboard's new-order tile. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h800dp")
class NewOrderTest {
    /**
     * Built in openTheDashboard; the dashboard lives in its nav host, and stop hands it to
     * StubServer.stop.
     */
    private lateinit var main: ActivityController<MainActivity>
    /**
     * Set by startNewOrder from the dashboard's intent, or built directly from an order intent in
     * the stored-order tests; stop checks whether it was ever set.
     */
    private lateinit var screen: NewOrder
    /**
     * Getters, so every access reads MyApp.ourInstance and its database again instead of keeping a
     * reference taken at construction.
     */
    private val app get() = MyApp.ourInstance
    private val db get() = app.appDatabase

    @Before
    fun openTheDashboard() {
        StubServer.url()
        // The printer service is registered before MainActivity is built on the next line.
        PrinterHost.registerSunmiPrinterService()
        main = Robolectric.buildActivity(MainActivity::class.java).setup()
        // The kitchen's ticket printer is the stub server's printer listener.
        val kitchenPrinter = Printer(id = "1", name = "Kitchen", ip = "127.0.0.1", printer_model_name = "88 H", is_default = true)
        // Saved after the activity is set up; the business sets print counts for dine-in and
        // collection only, which the delivery-ticket test depends on.
        app.myPreferences.saveLoggedInAdmin(Admin(selected_business = Business(id = "1", name = "Stub Bistro",
            printers = arrayListOf(kitchenPrinter), dinein_number_of_print = "1", collection_number_of_print = "1")))
        // Prep location 1 routes to printer "1", the kitchen printer above, and every seeded
        // product names it as its preparation_location_id.
        db.prepLocationDao().insertMultiple(listOf(PrepLocation(id = "1", name = "Kitchen", printer_id = "1")))
        app.myPreferences.saveBusinessId("1")
        app.myPreferences.saveLoggedInUser(User(id = "7"))
        app.myPreferences.saveOrderSyncMode("auto")
        // The coordinates give the restaurant's position; send_order is set to "1".
        db.siteSettingDao().insertMultiple(listOf(
            SiteSetting(key = "address_latitude", value = "52.0000"), SiteSetting(key = "address_longitude", value = "-1.0000"),
            SiteSetting(key = "send_order", value = "1")
        ))
        // Table 4 starts at status 1 (Vacant), and the dine-in test expects status 3 (Order Taken)
        // once its order is sent.
        val statuses = listOf(TableStatus(id = "1", status = "Vacant"), TableStatus(id = "2", status = "Taking Order"), TableStatus(id = "3", status = "Order Taken"))
        db.tableStatusDao().insertMultiple(statuses)
        db.tableDao().insert(Table(id = "4", number = "4", table_status_id = "1"))
        db.categoryDao().insert(Category(id = "1", name = "Mains", i_dinein = true, i_delivery = true, i_collection = true))
        // Addon 4 sits under group 2 through parent_id. Only the group is linked to product 1,
        // with max_quantity 1, and the child's 0.50 is what lifts the burger from 10.00 to 10.50.
        db.addonDao().insertMultiple(listOf(Addon(id = "2", name = "Sauce"), Addon(id = "4", parent_id = "2", name = "Garlic mayo", price = 0.5f, delivery_price = 0.5f)))
        db.productAddonDao().insertMultiple(listOf(ProductAddon(id = "9", product_id = "1", addon_id = "2", max_quantity = 1)))
        db.productDao().insertMultiple(listOf(product("1", "Burger", 10f), product("2", "Cola", 2.5f)))
        // Navigates only after all seeding, so the dashboard starts with the saved business and
        // data in place.
        main.get().navController.navigate(R.id.dashboard)
        // The kitchen ticket's layout ("Prep Ticket") comes with the print settings that the dashboard fetches.
        waitFor("the print settings") { app.myPreferences.printSetting.isNotEmpty() }
    }

    /**
     * Every channel gets the same price, so the totals in the tests do not depend on which order
     * type is chosen.
     */
    private fun product(id: String, name: String, price: Float) = Product(
        id = id, name = name, category_id = "1", price = price, delivery_price = price, takeaway_price = price,
        web_price = price, waiting_price = price, preparation_location_id = "1", i_dinein = true, i_delivery = true, i_collection = true
    )

    @After
    fun stop() {
        // Pending main-looper work is drained before the server stops, but only if a NewOrder
        // screen was built.
        if (::screen.isInitialized) shadowOf(Looper.getMainLooper()).idle()
        StubServer.stop(main)
    }

    /** The tile asks the socket service whether it is connected; its "connected" reply opens the screen. */
    private fun startNewOrder() {
        // The current destination is the nav host's last child fragment, which is the dashboard
        // after the navigate in openTheDashboard.
        val dashboard = main.get().supportFragmentManager.fragments.first { it is NavHostFragment }
            .childFragmentManager.fragments.last().requireView()
        dashboard.findViewById<View>(R.id.cardView1).performClick()
        // Without this connected reply no activity starts, and the wait below times out.
        LocalBroadcastManager.getInstance(app).sendBroadcast(
            Intent(Constants.SOCKET_CONNECTION_UPDATE).putExtra(Constants.IS_SOCKET_CONNECTED1, true)
        )
        var started: Intent? = null
        // nextStartedActivity removes the intent from the queue when it is read, so the intent is
        // kept at the moment it shows up.
        waitFor("NewOrder to start") { shadowOf(main.get()).nextStartedActivity?.also { started = it } != null }
        assertEquals(NewOrder::class.java.name, started!!.component!!.className)
        // Robolectric does not launch the started intent itself. The screen is built here from
        // that same intent, so it receives the dashboard's extras.
        screen = Robolectric.buildActivity(NewOrder::class.java, started).setup().get()
    }

    private fun <T : View> view(id: Int): T = screen.findViewById(id)
    private fun text(id: Int) = view<TextView>(id).text.toString()

    /** The row of a list whose text view shows the text. */
    private fun row(list: RecyclerView, textId: Int, text: String): View {
        // A missing text view yields the string "null", and matching is by prefix, so a short name
        // also matches rows that begin with it; for example, "4" would match a table "40".
        fun shown() = (0 until list.childCount).any { list.getChildAt(it).findViewById<TextView>(textId)?.text.toString().startsWith(text) }
        // RecyclerView only binds rows inside its laid-out window. Each adapter position is
        // therefore scrolled to and the list is laid out again until a matching row is attached;
        // the wait also covers lists that fill asynchronously.
        waitFor("$text in the list") {
            (0 until (list.adapter?.itemCount ?: 0)).any { list.scrollToPosition(it); list.measure(0, 0); list.layout(0, 0, 1280, 800); shown() }
        }
        // Reads the children left attached by the scroll that found the row.
        return (0 until list.childCount).map { list.getChildAt(it) }.first { it.findViewById<TextView>(textId).text.toString().startsWith(text) }
    }

    private fun addProduct(name: String) {
        // Quantities are summed instead of rows counted, because adding a product that is already
        // in the cart can raise its quantity without adding a row.
        val count = screen.objects.sumOf { (it as OrderItem).quantity }
        row(view(R.id.rvProduct), R.id.tvProductName, name).findViewById<View>(R.id.constPlus).performClick()
        waitFor("$name in the cart") { screen.objects.sumOf { (it as OrderItem).quantity } == count + 1 }
    }

    /**
     * The default is the Waiting tile.
     */
    private fun chooseOrderType(orderType: Int = R.id.tvWaiting) {
        startNewOrder()
        view<View>(orderType).performClick()
        // Both conditions are needed: the catalogue panel must be visible, and the screen's order
        // object must exist, because later steps read it.
        waitFor("the catalogue") { view<View>(R.id.clStore).visibility == View.VISIBLE && screen.order != null }
    }

    @Test
    fun aDineInOrderWithAnAddonAndADiscountIsStoredWithItsTotalsAndLocksItsTableWhileOpen() {
        startNewOrder()
        view<View>(R.id.tvDineIn).performClick()
        view<EditText>(R.id.etGuest).setText("2")
        row(view(R.id.rvTableList), R.id.tvTableName, "4").performClick()
        waitFor("the catalogue") { view<View>(R.id.clStore).visibility == View.VISIBLE && screen.order != null }
        // Opening a dine-in order locks its table.
        assertTrue(db.tableDao().view("4").locked)
        addProduct("Burger")
        addProduct("Cola")

        // The burger's row opens its addons: the sauce group, then garlic mayo.
        row(view(R.id.rvCart), R.id.tvCartProductName, "Burger").findViewById<View>(R.id.clProduct).performClick()
        // The edit opens as a plain dialog, so it is taken as the latest dialog shown.
        val edit = ShadowDialog.getLatestDialog()
        val addons = edit.findViewById<RecyclerView>(R.id.rvEditProducts)
        // Tapping the group name expands it; idling lets its sub-addon list bind before it is
        // searched.
        row(addons, R.id.tvAddonName, "Sauce").findViewById<View>(R.id.tvAddonName).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The Sauce row is looked up again after idling, since the expansion may have rebound the
        // rows.
        row(row(addons, R.id.tvAddonName, "Sauce").findViewById(R.id.rvSubAddons), R.id.tvProductName, "Garlic mayo")
            .findViewById<View>(R.id.ivPlus).performClick()
        edit.findViewById<View>(R.id.btnEditCartCheckout).performClick()
        // 13.00 = Burger 10.00 + Garlic mayo 0.50 + Cola 2.50. Exact float equality holds because
        // all three values are exact in binary.
        waitFor("the addon in the cart") { screen.cartSubTotal == 13f }

        // 10% of the 13.00 subtotal.
        row(view(R.id.rvOptions), R.id.tvOptionMenu, "Discount").findViewById<View>(R.id.clMain).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Showing a DialogFragment commits asynchronously, so it is looked up by tag only after
        // the idle above.
        val discount = screen.supportFragmentManager.findFragmentByTag("discount") as DialogFragment
        // Percentage is the dialog's default mode; the amount field's watcher reads the typed
        // digits as 10.00.
        discount.requireView().findViewById<EditText>(R.id.etDiscountAmount).setText("10.00")
        discount.requireView().findViewById<View>(R.id.btnApplyDiscount).performClick()
        // 11.70 = 13.00 - 10% of 13.00. A tolerance is used because 11.7 has no exact float.
        waitFor("the discount") { Math.abs(screen.cartGrandTotal - 11.7f) < 0.001f }

        view<View>(R.id.btnSendOrder).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        (screen.supportFragmentManager.findFragmentByTag("send_order") as DialogFragment).requireView()
            .findViewById<View>(R.id.btnSendFullOrder).performClick()
        // The screen finishes once the send has gone through.
        waitFor("the order to be sent") { screen.isFinishing }
        // The file named by the mobilepos.printer_file property receives the printer's bytes;
        // reading it as ISO-8859-1 maps each byte to one character.
        val ticket = File(System.getProperty("mobilepos.printer_file")!!)
        waitFor("the kitchen ticket") { ticket.readText(Charsets.ISO_8859_1).let { "Burger" in it && "Garlic mayo" in it && "Cola" in it } }

        val order = db.orderDao().findLastOrderOfTable("4")
        assertEquals("Dine in", order.order_type)
        assertEquals("2", order.no_guest)
        assertEquals("2", order.order_status_id)
        assertEquals(13f, order.sub_total, 0.001f)
        assertEquals(1.3f, order.discount, 0.001f)
        assertEquals(11.7f, order.total, 0.001f)
        // Items are keyed by product name. The Burger's 10.50 includes its addon, and the order's
        // subtotal is the sum of the two item totals.
        val items = db.orderItemDao().list(order._id).associateBy { it.product_name }
        assertEquals(10.5f, items["Burger"]!!.total, 0.001f)
        assertEquals(2.5f, items["Cola"]!!.total, 0.001f)
        assertTrue(items.values.all { it.sent_to_kitchen })
        // Both the group row and the chosen addon are stored for the item, group first.
        assertEquals(listOf("Sauce", "Garlic mayo"), db.orderItemAddonDao().list(items["Burger"]!!._id).map { it.addon_name })
        // Sent, the order leaves the screen and its table is free for any till.
        val table = db.tableDao().view("4")
        // After sending, the table is unlocked and moves to status 3.
        assertFalse(table.locked)
        assertEquals("3", table.table_status_id)
    }

    @Test
    fun aTakeAwayOrderSentToTheKitchenPrintsTheTicketOfItsProductsPrepLocation() {
        // The server's menu, pulled as the app pulls it.
        main.get().navController.navigate(R.id.pullData, bundleOf("destination" to "home"))
        waitFor("the dashboard after the pull") { app.myPreferences.pullStatus && main.get().navController.currentDestination?.id == R.id.dashboard }
        chooseOrderType(R.id.tvTakeaway)
        // The category list is the view pager's first page.
        val categories = view<ViewGroup>(R.id.viewPager).getChildAt(0) as RecyclerView
        row(categories, R.id.tvCategoryName, "Mains").findViewById<View>(R.id.tvCategoryName).performClick()
        // Fish and chips comes only from the pulled menu, not from the seeded products.
        addProduct("Fish and chips")
        view<View>(R.id.btnSendOrder).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        (screen.supportFragmentManager.findFragmentByTag("send_order") as DialogFragment).requireView()
            .findViewById<View>(R.id.btnSendFullOrder).performClick()
        // The kitchen's ticket shows the short name under the order type's heading.
        waitFor("the kitchen ticket") { StubServer.printerFile().readText(Charsets.ISO_8859_1).let { "Fish&Chips" in it && "** TAKEAWAY **" in it } }
    }

    @Test
    fun aCategoryWithAShortHexFontColourStillShowsInTheCatalogue() {
        // "#FFF" is white written short; Android's colour parser does not take it.
        db.categoryDao().insert(Category(id = "3", name = "Desserts", sequence = 1, font_color = "#FFF",
            i_dinein = true, i_delivery = true, i_collection = true))
        // Waiting is the default order type.
        chooseOrderType()
        val categories = view<ViewGroup>(R.id.viewPager).getChildAt(0) as RecyclerView
        // If Desserts never shows, the wait inside row fails the test, so this line is the
        // assertion.
        row(categories, R.id.tvCategoryName, "Desserts")
    }

    /** Starts a delivery order for Ann at TF1 2BB and looks up the postcode. */
    private fun startDeliveryOrderForAnn() {
        startNewOrder()
        view<View>(R.id.tvDelivery).performClick()
        view<EditText>(R.id.etFirstName).setText("Ann")
        view<EditText>(R.id.etPhone).setText("07000000001")
        view<EditText>(R.id.etPostcode).setText("tf1 2bb")
        // The postcode is typed in lower case.
        view<View>(R.id.btnSearchPostcode).performClick()
    }

    @Test
    fun aDeliveryOrderAddsTheChargeTheServerWorksOutForThePostcode() {
        startDeliveryOrderForAnn()
        // Mill Lane is under 2 miles from the restaurant: the server's first band, 1.50.
        waitFor("the delivery charge") { screen.deliveryCharge > 0f }
        // 1.5 is exact in binary, so no tolerance is needed.
        assertEquals(1.5f, screen.deliveryCharge)
        assertEquals("Mill Lane", text(R.id.etStreet))
        view<View>(R.id.btnCustomerContinue).performClick()
        waitFor("the catalogue") { screen.order != null }
        addProduct("Cola")

        val order = db.orderDao().view(screen._order_id)
        assertEquals(1.5f, order.delivery_charge)
        // 4.00 = Cola 2.50 + delivery charge 1.50.
        assertEquals(4f, order.total, 0.001f)
        assertEquals("Ann", db.customerDao().view(order._customer_id).name)
        assertTrue(screen.orderCharges.any { it.chargeName == "Delivery Charge" && it.amount == "1.50" })
    }

    @Test
    fun aDeliveryOrderIsSentToTheKitchenWhenTheBusinessHasNoDeliveryPrintCount() {
        // The kitchen makes the burger for delivery too; the business sets no delivery print count.
        db.productDao().insert(product("1", "Burger", 10f).apply { delivery_preparation_location_id = "1" })
        startDeliveryOrderForAnn()
        waitFor("the delivery charge") { screen.deliveryCharge > 0f }
        view<View>(R.id.btnCustomerContinue).performClick()
        waitFor("the catalogue") { screen.order != null }
        addProduct("Burger")
        view<View>(R.id.btnSendOrder).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        (screen.supportFragmentManager.findFragmentByTag("send_order") as DialogFragment).requireView()
            .findViewById<View>(R.id.btnSendFullOrder).performClick()
        // Reaching a finishing screen is the whole check.
        waitFor("the order to be sent") { screen.isFinishing }
    }

    @Test
    fun anUnknownPostcodeShowsTheServersMessageAndAddsNoCharge() {
        startNewOrder()
        view<View>(R.id.tvDelivery).performClick()
        view<EditText>(R.id.etStreet).setText("Old Street")
        view<EditText>(R.id.etPostcode).setText("ZZ9 9ZZ")
        view<View>(R.id.btnSearchPostcode).performClick()
        waitFor("the server's answer") { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Postcode not found", ShadowToast.getTextOfLatestToast())
        // The street typed before the lookup is cleared when the lookup fails.
        assertEquals("", text(R.id.etStreet))
        assertEquals(0f, screen.deliveryCharge)
    }

    @Test
    fun minusOnTheLastUnitTakesTheItemOffTheCart() {
        chooseOrderType()
        addProduct("Cola")
        row(view(R.id.rvCart), R.id.tvCartProductName, "Cola").findViewById<View>(R.id.ivCartMinus).performClick()
        // The item leaves the cart instead of staying at quantity 0.
        waitFor("an empty cart") { screen.cartSubTotal == 0f && screen.objects.isEmpty() }
        assertEquals(0, db.orderItemDao().list(screen._order_id).size)
        // With an empty cart, the bottom bar is hidden.
        assertEquals(View.GONE, view<View>(R.id.clBottomLayout).visibility)
    }

    /** A waiting order of a burger and a cola, split by the Split Bill option's choice (0 by items, 1 by amount). */
    private fun splitBurgerAndCola(choice: Int) {
        chooseOrderType()
        addProduct("Burger")
        addProduct("Cola")
        row(view(R.id.rvOptions), R.id.tvOptionMenu, "Split Bill").findViewById<View>(R.id.clMain).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, choice, choice.toLong())
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun splittingByAmountLeavesTheRemainderShown() {
        splitBurgerAndCola(1)
        val amount = screen.supportFragmentManager.findFragmentByTag("split_amount") as DialogFragment
        amount.requireView().findViewById<EditText>(R.id.etAmount).setText("5.00")
        amount.requireView().findViewById<View>(R.id.btnConfirm).performClick()
        waitFor("the split") { screen.orderSplits.size == 1 }
        // 12.50 (Burger 10.00 + Cola 2.50) - 5.00 paid in the split = 7.50 left.
        assertEquals("Remaining: £ 7.50", text(R.id.tvRemainTotal))
        assertEquals(5f, db.orderSplitDao().list(screen._order_id).single().total)
    }

    @Test
    fun anItemMovedIntoASplitShowsNoPlusOrMinusInTheCart() {
        splitBurgerAndCola(0)
        // Choosing to split by items creates one split straight away.
        waitFor("the split") { screen.orderSplits.size == 1 }
        row(view(R.id.rvNonSplitItems), R.id.tvSplitItemName, "Burger").performClick()
        // An item in a split has a positive _order_split_id.
        waitFor("the burger in the split") { screen.objects.any { (it as OrderItem).product_name == "Burger" && it._order_split_id > 0 } }
        assertEquals(View.GONE, row(view(R.id.rvCart), R.id.tvCartProductName, "Burger").findViewById<View>(R.id.ivCartPlus).visibility)
        assertEquals(View.GONE, row(view(R.id.rvCart), R.id.tvCartProductName, "Burger").findViewById<View>(R.id.ivCartMinus).visibility)
        assertEquals(View.VISIBLE, row(view(R.id.rvCart), R.id.tvCartProductName, "Cola").findViewById<View>(R.id.ivCartPlus).visibility)
    }

    @Test
    fun aStoredItemWithASecondLevelAddonKeepsItsFirstLevelChoiceWhenEdited() {
        db.addonDao().insertMultiple(listOf(Addon(id = "6", parent_id = "4", name = "Extra garlic")))
        // The order is written straight to the database as a stored waiting order of one Burger
        // totalling 10.50.
        val orderId = db.orderDao().insert(Order(unique_id = "edit-1", order_type_id = WAITING, order_type = "Waiting", order_status_id = "2", total = 10.5f)).toInt()
        val itemId = db.orderItemDao().insert(OrderItem(_order_id = orderId, unique_id = "edit-1", item_unique_id = "edit-1-a",
            product_id = "1", product_name = "Burger", quantity = 1, price = 10f, total = 10.5f)).toInt()
        // The item holds both addon 4 and its child 6 (added under 4 above); when edited, addon 4
        // must still show as chosen.
        db.orderItemAddonDao().insertAll(listOf(OrderItemAddon(_order_item_id = itemId, addon_id = "4", addon_name = "Garlic mayo", quantity = 1),
            OrderItemAddon(_order_item_id = itemId, addon_id = "6", addon_name = "Extra garlic", quantity = 1)))
        // As a current order's tap opens it.
        screen = Robolectric.buildActivity(NewOrder::class.java, Intent(app, NewOrder::class.java)
            .putExtra(ORDER_OBJECT, Gson().toJson(db.orderDao().view(orderId)))).setup().get()

        row(view(R.id.rvCart), R.id.tvCartProductName, "Burger").findViewById<View>(R.id.clProduct).performClick()
        val addons = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.rvEditProducts)
        row(addons, R.id.tvAddonName, "Sauce").findViewById<View>(R.id.tvAddonName).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val mayo = row(row(addons, R.id.tvAddonName, "Sauce").findViewById(R.id.rvSubAddons), R.id.tvProductName, "Garlic mayo")
        // tvProductTotal shows the chosen quantity, so "1" means the first-level choice survived
        // the edit.
        assertEquals("1", mayo.findViewById<TextView>(R.id.tvProductTotal).text.toString())
    }

    @Test
    fun savingAStoredItemBeforeItsAddonsHaveLoadedKeepsThem() {
        val orderId = db.orderDao().insert(Order(unique_id = "edit-2", order_type_id = WAITING, order_type = "Waiting", order_status_id = "2", total = 10.5f)).toInt()
        val itemId = db.orderItemDao().insert(OrderItem(_order_id = orderId, unique_id = "edit-2", item_unique_id = "edit-2-a",
            product_id = "1", product_name = "Burger", quantity = 1, price = 10f, total = 10.5f)).toInt()
        db.orderItemAddonDao().insertAll(listOf(OrderItemAddon(_order_item_id = itemId, addon_id = "4", addon_name = "Garlic mayo", quantity = 1, price = 0.5f)))
        screen = Robolectric.buildActivity(NewOrder::class.java, Intent(app, NewOrder::class.java)
            .putExtra(ORDER_OBJECT, Gson().toJson(db.orderDao().view(orderId)))).setup().get()

        row(view(R.id.rvCart), R.id.tvCartProductName, "Burger").findViewById<View>(R.id.clProduct).performClick()
        // Tapped at once: the load hands its lists to the main thread, which has not run it yet.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnEditCartCheckout).performClick()
        // Waits until the dialog has closed, which happens after the save.
        waitFor("the edit to be saved") { !ShadowDialog.getLatestDialog().isShowing }
        // The item is found by its item_unique_id, not by itemId, so the check still holds if the
        // save stores the item under a new row id.
        assertTrue(db.orderItemAddonDao().list(db.orderItemDao().viewByUniqueId("edit-2-a")!!._id).any { it.addon_name == "Garlic mayo" })
    }
}
