package com.garrotra.mobilepos.ui.payments

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.garrotra.mobilepos.PrinterHost
import com.garrotra.mobilepos.R
import com.garrotra.mobilepos.StubServer
import com.garrotra.mobilepos.StubServer.waitFor
import com.garrotra.mobilepos.data.model.Category
import com.garrotra.mobilepos.data.model.OrderItem
import com.garrotra.mobilepos.data.model.PaymentMethod
import com.garrotra.mobilepos.data.model.Product
import com.garrotra.mobilepos.model.Admin
import com.garrotra.mobilepos.model.Business
import com.garrotra.mobilepos.model.User
import com.garrotra.mobilepos.ui.MainActivity
import com.garrotra.mobilepos.ui.base.MyApp
import com.garrotra.mobilepos.ui.new_order.NewOrder
import com.garrotra.mobilepos.utils.Constants
import com.google.gson.Gson
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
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
import java.net.HttpURLConnection
import java.net.URL

/** An order paid at the new-order screen's checkout: cash in parts, and a cheque or the card reader through the card types. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h800dp")
class OrderPaymentTest {
    private lateinit var main: ActivityController<MainActivity>
    private lateinit var screen: NewOrder
    private val app get() = MyApp.ourInstance
    private val db get() = app.appDatabase

    @Before
    fun openAWaitingOrderWithABurger() {
        StubServer.url()
        PrinterHost.registerSunmiPrinterService()
        main = Robolectric.buildActivity(MainActivity::class.java).setup()
        app.myPreferences.saveLoggedInAdmin(Admin(selected_business = Business(id = "1", name = "Stub Bistro")))
        app.myPreferences.saveBusinessId("1")
        app.myPreferences.saveLoggedInUser(User(id = "7"))
        db.paymentMethodDao().insertMultiple(listOf(PaymentMethod("1", "Cash"), PaymentMethod("2", "Card"), PaymentMethod("3", "Cheque"),
            PaymentMethod("9", "Credit Card TT"), PaymentMethod("10", "Credit Card Moto")))
        db.categoryDao().insert(Category(id = "1", name = "Mains", i_dinein = true, i_delivery = true, i_collection = true))
        db.productDao().insertMultiple(listOf(Product(id = "1", name = "Burger", category_id = "1", price = 12.5f, delivery_price = 12.5f,
            takeaway_price = 12.5f, web_price = 12.5f, waiting_price = 12.5f, i_dinein = true, i_delivery = true, i_collection = true)))
        main.get().navController.navigate(R.id.dashboard)
        shadowOf(Looper.getMainLooper()).idle()

        // The dashboard's new-order tile opens the screen once the socket service says it is connected.
        main.get().supportFragmentManager.fragments.first { it is NavHostFragment }.childFragmentManager.fragments.last()
            .requireView().findViewById<View>(R.id.cardView1).performClick()
        LocalBroadcastManager.getInstance(app).sendBroadcast(Intent(Constants.SOCKET_CONNECTION_UPDATE).putExtra(Constants.IS_SOCKET_CONNECTED1, true))
        var started: Intent? = null
        waitFor("NewOrder to start") { shadowOf(main.get()).nextStartedActivity?.also { started = it } != null }
        screen = Robolectric.buildActivity(NewOrder::class.java, started).setup().get()
        screen.findViewById<View>(R.id.tvWaiting).performClick()
        waitFor("the catalogue") { screen.findViewById<View>(R.id.clStore).visibility == View.VISIBLE && screen.order != null }
        val products = screen.findViewById<RecyclerView>(R.id.rvProduct)
        waitFor("the burger") { layOut(products); products.childCount > 0 }
        products.getChildAt(0).findViewById<View>(R.id.constPlus).performClick()
        waitFor("the burger in the cart") { screen.objects.sumOf { (it as OrderItem).quantity } == 1 }
    }

    @After
    fun stop() {
        shadowOf(Looper.getMainLooper()).idle()
        StubServer.stop(main)
    }

    private fun layOut(list: RecyclerView) {
        list.measure(0, 0)
        list.layout(0, 0, 1280, 800)
    }

    private fun dialog() = ShadowDialog.getLatestDialog()

    /** Opens the checkout, picks the payment chip and pays the amount typed as tendered. */
    private fun pay(chip: String, tendered: String? = null, change: String? = null) {
        screen.findViewById<View>(R.id.btnCartCheckout).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val checkout = dialog()
        val chips = checkout.findViewById<RecyclerView>(R.id.rvPaymentMethods)
        layOut(chips)
        (0 until chips.childCount).map { chips.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.tvPaymentName).text.toString() == chip }.findViewById<View>(R.id.clPaymentItem).performClick()
        if (tendered != null) checkout.findViewById<EditText>(R.id.etCashAmount).setText(tendered)
        if (change != null) assertEquals(change, checkout.findViewById<TextView>(R.id.tvChangeAmount).text.toString())
        checkout.findViewById<View>(R.id.btnPay).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun payments() = db.orderPaymentDao().list(screen._order_id)

    @Test
    fun anOrderPaidByCashInTwoPartsEndsPaidAndTenderingTooMuchGivesChange() {
        pay("Cash", "5.00", "Change: £0.00")
        waitFor("the part payment") { payments().size == 1 && screen.order!!.total_paid == 5f }

        // Twenty tendered for the 7.50 still due: 12.50 is change, and only 7.50 is taken.
        pay("Cash", "20.00", "Change: £12.50")
        waitFor("the order paid") { screen.isFinishing }
        assertEquals(listOf(5f, 7.5f), payments().map { it.amount })
        val order = db.orderDao().view(screen._order_id)
        assertEquals(12.5f to "5", order.total_paid to order.order_status_id)
        assertEquals("The order has been paid", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aLonePointTenderedTakesNoPayment() {
        pay("Cash", ".", "Change: £0.00")
        assertEquals(0, payments().size)
    }

    @Test
    fun aChequePaymentIsStoredWithItsNumber() {
        pay("Card")
        waitFor("the card types") { ShadowDialog.getLatestDialog() is AlertDialog }
        val types = (dialog() as AlertDialog).listView
        val names = (0 until types.adapter.count).map { types.adapter.getItem(it).toString() }
        assertEquals(listOf("Credit Card TT", "Credit Card Moto", "Card", "Cheque"), names)
        types.performItemClick(null, names.indexOf("Cheque"), 0)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Enter cheque number", dialog().findViewById<TextView>(R.id.tvTitle).text.toString())
        dialog().findViewById<EditText>(R.id.etEnterPassword).setText("CHQ 1001")
        dialog().findViewById<View>(R.id.btnConfirm).performClick()

        waitFor("the cheque payment") { payments().isNotEmpty() }
        val cheque = payments().single()
        assertEquals(listOf("3", "Cheque", "CHQ 1001", "7"), listOf(cheque.payment_method_id, cheque.payment_method_name, cheque.cheque_number, cheque.updater_id))
        assertEquals(12.5f, cheque.amount)
        waitFor("the order read again") { screen.order!!.total_paid == 12.5f }
    }

    @Test
    fun aCardReaderPaymentIsCapturedOnTheServerAndStoredWithItsIntent() {
        // The business as the server holds it, with its card reader.
        val business = Gson().fromJson(URL(StubServer.url() + "epos/businesses").readText(), Array<Business>::class.java)[0]
        app.myPreferences.saveLoggedInAdmin(Admin(selected_business = business))
        pay("Card")
        waitFor("the card types") { ShadowDialog.getLatestDialog() is AlertDialog }
        (dialog() as AlertDialog).listView.performItemClick(null, 0, 0)
        shadowOf(Looper.getMainLooper()).idle()
        val select = (screen.supportFragmentManager.findFragmentByTag("select_card_reader") as DialogFragment).requireView()
        select.findViewById<RecyclerView>(R.id.rvCardReaders).getChildAt(0).performClick()
        select.findViewById<View>(R.id.btnConfirm).performClick()

        waitFor("the approval") { dialog().findViewById<TextView>(R.id.tvTitle)?.text?.toString() == "Payment Approved" }
        dialog().findViewById<View>(R.id.btnConfirm).performClick()
        waitFor("the card payment") { payments().isNotEmpty() }
        val payment = payments().single()
        assertEquals(listOf("9", "Credit Card TT", "Card Reader"), listOf(payment.payment_method_id, payment.payment_method_name, payment.mode))
        assertEquals(12.5f, payment.amount)
        // The payment's intent was captured on the server from the card the reader read.
        val intent = JSONObject((URL(StubServer.url() + "v1/payment_intents/" + payment.txn_id).openConnection() as HttpURLConnection)
            .apply { setRequestProperty("Authorization", "Bearer YOUR_STRIPE_PUBLISHABLE_KEY") }.inputStream.reader().readText())
        assertEquals("succeeded" to 1250, intent.getString("status") to intent.getInt("amount"))
        val card = intent.getJSONObject("charges").getJSONArray("data").getJSONObject(0)
            .getJSONObject("payment_method_details").getJSONObject("card_present")
        assertEquals("visa" to "4242", card.getString("brand") to card.getString("last4"))
        waitFor("the order read again") { screen.order!!.total_paid == 12.5f }
    }
}
