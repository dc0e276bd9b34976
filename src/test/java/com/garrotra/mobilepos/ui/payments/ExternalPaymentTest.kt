package com.garrotra.mobilepos.ui.payments

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.garrotra.mobilepos.PrinterHost
import com.garrotra.mobilepos.R
import com.garrotra.mobilepos.StubServer
import com.garrotra.mobilepos.StubServer.waitFor
import com.garrotra.mobilepos.data.model.PaymentMethod
import com.garrotra.mobilepos.model.Admin
import com.garrotra.mobilepos.model.Business
import com.garrotra.mobilepos.ui.MainActivity
import com.garrotra.mobilepos.ui.base.MyApp
import com.google.gson.Gson
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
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
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.TimeUnit

/** Take A Payment: payments that belong to no order, taken on the simulated reader or keyed in, stored and sent; or a payment link. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w800dp-h1280dp") // a POS tablet, tall enough for the whole menu
class ExternalPaymentTest {
    private lateinit var controller: ActivityController<MainActivity>
    private lateinit var activity: MainActivity
    private val db get() = MyApp.ourInstance.appDatabase

    @Before
    fun openTakeAPayment() {
        System.setProperty("robolectric.createActivityContexts", "true")
        val url = StubServer.url()
        PrinterHost.registerSunmiPrinterService()
        sentBefore = sentSum()
        printedBefore = StubServer.printerFile().readText(Charsets.ISO_8859_1).length
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        activity = controller.get()
        // The business as the server holds it, with its card reader and Stripe keys.
        val business = Gson().fromJson(URL(url + "epos/businesses").readText(), Array<Business>::class.java)[0]
        MyApp.ourInstance.myPreferences.saveLoggedInAdmin(Admin(selected_business = business))
        db.paymentMethodDao().insertMultiple(listOf(PaymentMethod("10", "Credit Card Moto")))
        // The drawer's Take A Payment entry, from the dashboard.
        activity.navController.navigate(R.id.dashboard)
        shadowOf(Looper.getMainLooper()).idle()
        activity.openDrawer()
        shadowOf(Looper.getMainLooper()).idle()
        val menu = dialog().findViewById<RecyclerView>(R.id.rvNavItems)
        assertEquals("Take A Payment", menu.getChildAt(7).findViewById<TextView>(R.id.tvSideDashboard).text.toString())
        menu.getChildAt(7).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.externalPayment, activity.navController.currentDestination!!.id)
    }

    @After
    fun stopApp() = StubServer.stop(controller)

    private fun screen() = activity.supportFragmentManager.fragments.first { it is NavHostFragment }
        .childFragmentManager.fragments.last().requireView()

    private fun dialog() = ShadowDialog.getLatestDialog()

    private fun dialogTitle() = dialog().findViewById<TextView>(R.id.tvTitle)?.text?.toString()
    private fun dialogInfo() = dialog().findViewById<TextView>(R.id.tvInfo)?.text?.toString()

    private fun answer(text: String) {
        dialog().findViewById<EditText>(R.id.etEnterPassword).setText(text)
        dialog().findViewById<View>(R.id.btnConfirm).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun shown(tag: String) = (activity.supportFragmentManager.findFragmentByTag(tag) as DialogFragment).requireView()

    /** The external payments stored on this device: amount and status of each. */
    private fun stored(): List<Pair<Float, String>> =
        db.openHelper.readableDatabase.query("SELECT amount, payment_status FROM OrderExternalPayment").use { c ->
            generateSequence { if (c.moveToNext()) c.getFloat(0) to c.getString(1) else null }.toList()
        }

    /** What the network printer received since the test began. */
    private fun printed() = StubServer.printerFile().readText(Charsets.ISO_8859_1).substring(printedBefore)
    private var printedBefore = 0

    /** A call to Stripe's API on stubs/server with the publishable key that the app holds. */
    private fun stripe(path: String) = JSONObject((URL(StubServer.url() + path).openConnection() as HttpURLConnection)
        .apply { setRequestProperty("Authorization", "Bearer YOUR_STRIPE_PUBLISHABLE_KEY") }.inputStream.reader().readText())

    /** What the server holds of external payments, beyond what it held when the test began. */
    private fun sentTotal() = "%.2f".format(sentSum() - sentBefore)
    private fun sentSum() = JSONObject(URL(StubServer.url() + "epos/reports?business_id=1").readText()).getString("external_payments").toDouble()
    private var sentBefore = 0.0

    @Test
    fun aPaymentOnTheSimulatedCardReaderIsCapturedStoredAndSent() {
        screen().findViewById<View>(R.id.txtCardReader).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Please enter amount", dialogTitle())
        answer("1250")

        val readers = shown("select_card_reader").findViewById<RecyclerView>(R.id.rvCardReaders)
        assertEquals(1, readers.adapter!!.itemCount)
        readers.getChildAt(0).performClick()
        shown("select_card_reader").findViewById<View>(R.id.btnConfirm).performClick()

        // The reader is found, connected, the card read and the payment captured on the server.
        waitFor("the approval") { dialogTitle() == "Payment Approved" }
        dialog().findViewById<View>(R.id.btnConfirm).performClick()
        waitFor("the stored payment") { stored().isNotEmpty() }
        assertEquals(listOf(12.5f to "Approved"), stored())
        waitFor("the payment on the server") { sentTotal() == "12.50" }

        // The merchant copy prints by itself and names the card; the server captured the payment
        // from that card.
        waitFor("the merchant copy") { printed().contains("Merchant Copy") }
        val receipt = printed()
        assertTrue(receipt, receipt.contains("VISA\n**** **** **** 4242\nPIN"))
        val intent = stripe("v1/payment_intents/" + Regex("Transaction: (pi_\\w+)").find(receipt)!!.groupValues[1])
        assertEquals("succeeded" to 1250, intent.getString("status") to intent.getInt("amount"))
        val card = intent.getJSONObject("charges").getJSONArray("data").getJSONObject(0)
            .getJSONObject("payment_method_details").getJSONObject("card_present")
        assertEquals("visa" to "4242", card.getString("brand") to card.getString("last4"))
        // The customer copy is asked for; without it the screen closes.
        assertEquals("Is Customer Copy required?", dialogTitle())
        dialog().findViewById<View>(R.id.btnCancel).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.dashboard, activity.navController.currentDestination!!.id)
    }

    @Test
    fun aKeyedCardPaysAndAnExpiredOneIsRefused() {
        waitFor("the MOTO option") { screen().findViewById<View>(R.id.txtMoto).visibility == View.VISIBLE }
        fun payByMoto(expiry: String) {
            screen().findViewById<View>(R.id.txtMoto).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            answer("2000")
            val moto = shown("moto")
            moto.findViewById<EditText>(R.id.etCardNumber).setText("4242424242424242")
            moto.findViewById<EditText>(R.id.etExpDate).setText(expiry)
            moto.findViewById<EditText>(R.id.etCvv).setText("123")
            assertEquals("4242 4242 4242 4242", moto.findViewById<EditText>(R.id.etCardNumber).text.toString())
            // The pay button takes one tap in five seconds.
            shadowOf(Looper.getMainLooper()).idleFor(6, TimeUnit.SECONDS)
            moto.findViewById<View>(R.id.btnPay).performClick()
        }

        payByMoto("01/21")
        waitFor("the refusal") { dialogInfo() == "Payment Failed" }
        dialog().findViewById<View>(R.id.btnConfirm).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS)
        assertEquals(emptyList<Pair<Float, String>>(), stored())

        payByMoto("12/39")
        waitFor("the approval") { dialogInfo() == "Payment Approved" }
        dialog().findViewById<View>(R.id.btnConfirm).performClick()
        waitFor("the stored payment") { stored().isNotEmpty() }
        assertEquals(listOf(20f to "Approved"), stored())
        waitFor("the payment on the server") { sentTotal() == "20.00" }
        waitFor("the merchant copy") { printed().contains("**** **** **** 4242\nMOTO\n") }
    }

    @Test
    fun aKeyedCardForABusinessWithoutTheConnectServiceDoesNotLeaveTheProgressShowing() {
        val prefs = MyApp.ourInstance.myPreferences
        prefs.saveLoggedInAdmin(Admin(selected_business = prefs.loggedInAdmin!!.selected_business!!.apply {
            connect_service = false
            stripe_public_key_test = "pk_test_own"
        }))
        waitFor("the MOTO option") { screen().findViewById<View>(R.id.txtMoto).visibility == View.VISIBLE }
        screen().findViewById<View>(R.id.txtMoto).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        answer("2000")
        val moto = shown("moto")
        moto.findViewById<EditText>(R.id.etCardNumber).setText("4242424242424242")
        moto.findViewById<EditText>(R.id.etExpDate).setText("12/39")
        moto.findViewById<EditText>(R.id.etCvv).setText("123")
        shadowOf(Looper.getMainLooper()).idleFor(6, TimeUnit.SECONDS)
        moto.findViewById<View>(R.id.btnPay).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(false, dialog().isShowing)
        assertEquals(true, moto.findViewById<View>(R.id.btnPay).isEnabled)
        assertEquals(emptyList<Pair<Float, String>>(), stored())
    }

    @Test
    fun aPaymentLinkIsSentToTheCustomerAndItsQrCodeKeptForTheBill() {
        screen().findViewById<View>(R.id.txtPayByLink).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        answer("1500")
        assertEquals("Enter customer phone number", dialogTitle())
        answer("07700900123")
        waitFor("the link") { dialogTitle() == "Payment link sent" }
        val link = Regex("http\\S+/pay/\\d+").find(dialogInfo()!!)!!.value
        assertEquals("Payment link created for 07700900123\n$link", dialogInfo())
        val qr = MyApp.ourInstance.paymentLinkBitmap!!
        assertEquals(300 to 300, qr.width to qr.height)
    }
}
