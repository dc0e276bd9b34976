/*
 * Checks each new-order dialog on its own, hosted in a bare AppCompatActivity with no NewOrder
 * screen behind it. shown() displays a dialog and idles the main looper so its view exists. The
 * listener stores whatever the dialog hands back in result, and each test types and clicks through
 * type() and click() and then asserts on result, the views or the database. A null result after a
 * confirming click means the dialog refused the input. The table test instead goes through
 * openTableSelectionDialog and its callback.
 */
package com.garrotra.mobilepos.ui.new_order

import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.garrotra.mobilepos.R
import com.garrotra.mobilepos.StubServer.waitFor
import com.garrotra.mobilepos.data.model.OrderItem
import com.garrotra.mobilepos.data.model.Table
import com.garrotra.mobilepos.interface_.DialogDismissListener
import com.garrotra.mobilepos.interface_package.DialogDismissListenerChargers
import com.garrotra.mobilepos.model.SiteSetting
import com.garrotra.mobilepos.ui.base.MyApp
import com.garrotra.mobilepos.utils.DISCOUNT_
import com.garrotra.mobilepos.utils.getInstanceDiscount
import com.garrotra.mobilepos.utils.getInstancePrintOptions
import com.garrotra.mobilepos.utils.getInstanceSendOrder
import com.garrotra.mobilepos.utils.openTableSelectionDialog
import com.google.gson.Gson
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The new-order dialogs: what each hands back to the screen, and what it refuses. */
@RunWith(RobolectricTestRunner::class)
class OrderDialogsTest {
    /**
     * JUnit builds a new test object for each test, so every test gets a fresh activity; stopApp
     * tears it down.
     */
    private val controller = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
    private val activity = controller.get()
    private var result: Any? = null
    private val listener = object : DialogDismissListener {
        override fun onDialogDismiss(o: Any?) { result = o }
    }

    @After
    fun stopApp() { controller.pause().stop().destroy() }

    /**
     * The dialog is shown with a null tag. Idling commits the transaction and creates the view, so
     * requireView works straight after.
     */
    private fun <T : DialogFragment> shown(dialog: T): T {
        dialog.show(activity.supportFragmentManager, null)
        shadowOf(Looper.getMainLooper()).idle()
        return dialog
    }

    private fun DialogFragment.click(id: Int) {
        requireView().findViewById<View>(id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Types into the amount field: its watcher reads digits as pence ("1500" is 15.00). */
    private fun DialogFragment.type(id: Int, digits: String) = requireView().findViewById<EditText>(id).setText(digits)

    /**
     * In percentage mode the amount is taken of 40, so 15% of 40 gives 6. Percentage is the
     * default, and clFlat switches to a flat amount.
     */
    private fun discount(flat: Boolean, digits: String): TipDiscountDialogFragment {
        val dialog = shown(activity.getInstanceDiscount("Discount", DISCOUNT_, "[]", 40f, 45f))
        dialog.dialogDismissListener = listener
        if (flat) dialog.click(R.id.clFlat)
        dialog.type(R.id.etDiscountAmount, digits)
        dialog.click(R.id.btnApplyDiscount)
        return dialog
    }

    @Test
    fun aDiscountIsAPercentageOfTheSubtotalOrAFlatAmountAndAPercentageAbove100IsRefused() {
        discount(flat = false, digits = "1500")
        assertEquals(6f, result)
        discount(flat = true, digits = "1500")
        assertEquals(15f, result)

        // Cleared so that a refusal reads as null instead of the earlier 15.
        result = null
        val refused = discount(flat = false, digits = "15000")
        assertNull(result)
        // A refused discount leaves the dialog added, still open for another amount.
        assertTrue(refused.isAdded)
        discount(flat = true, digits = "15000")
        // A flat 150.00 is accepted even though it is above 40; only a percentage above 100 is
        // refused.
        assertEquals(150f, result)
    }

    @Test
    fun anAmountAboveTheMaximumIsRefused() {
        val dialog = EnterAmountSplitDialogFragment()
        // "amount" is the maximum and "title" the error prefix; the error shows the title followed
        // by the maximum to two decimals.
        dialog.arguments = Bundle().apply { putFloat("amount", 20f); putString("title", "Enter up to ") }
        dialog.setDialogDismissListener(object : DialogDismissListenerChargers {
            override fun onDialogDismiss(any: Any?, chargeType: String) { result = any }
        })
        shown(dialog)
        dialog.type(R.id.etAmount, "2500")
        dialog.click(R.id.btnConfirm)
        // 25.00 is above the 20.00 maximum, so nothing is handed back.
        assertNull(result)
        assertEquals("Enter up to 20.00", dialog.requireView().findViewById<EditText>(R.id.etAmount).error.toString())

        dialog.type(R.id.etAmount, "1500")
        dialog.click(R.id.btnConfirm)
        // The same dialog accepts 15.00 once the value is within the maximum.
        assertEquals(15f, result)
    }

    @Test
    fun theSendAndPrintDialogsOfferOnlyTheActionsTheirSettingsAllow() {
        // With these four settings, only the full order and its duplicate are offered; the
        // duplicate hands back "2".
        val send = shown(activity.getInstanceSendOrder(SiteSetting(value = "TRUE"), SiteSetting(value = "0"), SiteSetting(value = "1"), null))
        send.setDialogDismissListener(listener)
        val visible = { d: DialogFragment, id: Int -> d.requireView().findViewById<View>(id).visibility == View.VISIBLE }
        assertEquals(listOf(true, false, true, false),
            listOf(R.id.btnSendFullOrder, R.id.btnSendOrderUpdate, R.id.btnSendDuplicateFullOrder, R.id.btnSendDuplicateOrderUpdate).map { visible(send, it) })
        send.click(R.id.btnSendDuplicateFullOrder)
        assertEquals("2", result)

        // With these settings, only Print Bill is offered, and it hands back "print_bill".
        val print = shown(getInstancePrintOptions(SiteSetting(value = "1"), SiteSetting(value = "no")))
        print.setDialogDismissListener(listener)
        assertEquals(listOf(true, false), listOf(R.id.btnPrintBill, R.id.btnPrintAll).map { visible(print, it) })
        print.click(R.id.btnPrintBill)
        assertEquals("print_bill", result)
    }

    @Test
    fun theUnsentItemsDialogListsThemPerPrinterAndHandsBackTheActionToPrintHereOrCancel() {
        val unsent = Gson().toJson(hashMapOf("Kitchen" to arrayListOf(OrderItem(product_name = "Burger", quantity = 2))))
        // Each call builds and shows a fresh dialog and attaches the listener; the map passed in
        // is keyed by printer name.
        fun open() = shown(MyApp.ourInstance.getInstanceItemNotSentInKitchenDialog("", "3", unsent, "", "")).apply { setDialogDismissListener(listener) }
        val dialog = open().dialog as AlertDialog
        // The message lists each printer's items as "printer: quantity x product".
        assertEquals("Kitchen: 2 x Burger", dialog.findViewById<android.widget.TextView>(android.R.id.message)!!.text.toString())
        fun AlertDialog.tap(button: Int) { getButton(button).performClick(); shadowOf(Looper.getMainLooper()).idle() }
        dialog.tap(AlertDialog.BUTTON_POSITIVE)
        // The positive button hands back the second argument, "3"; the negative button hands back
        // "cancel".
        assertEquals("3", result)
        (open().dialog as AlertDialog).tap(AlertDialog.BUTTON_NEGATIVE)
        assertEquals("cancel", result)
    }

    @Test
    fun theTableDialogTakesOnlyAVacantTableForANewOrderAndUnlocksALockedTableOtherwise() {
        val app = MyApp.ourInstance
        // T1 has status 2 and is locked, while T2 is vacant with status 1.
        app.appDatabase.tableDao().insert(Table(id = "1", number = "T1", table_status_id = "2", locked = true))
        app.appDatabase.tableDao().insert(Table(id = "2", number = "T2", table_status_id = "1"))
        var picked: Table? = null
        var closed = false
        fun open(forNewOrder: Boolean): RecyclerView {
            activity.openTableSelectionDialog(app, activity.lifecycleScope, forNewOrder, activity = activity) { picked = it; closed = true }
            val tables = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.rvTableList)
            // The tables load asynchronously, so the list is polled until both rows are attached.
            waitFor("the tables") { tables.childCount == 2 }
            return tables
        }
        fun RecyclerView.tap(number: String) {
            (0 until childCount).map { getChildAt(it) }
                .first { it.findViewById<android.widget.TextView>(R.id.tvTableName).text == number }.performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }

        val forNewOrder = open(forNewOrder = true)
        forNewOrder.tap("T1")
        // T1 is not vacant, so a new order cannot take it and the dialog stays open.
        assertFalse(closed)
        forNewOrder.tap("T2")
        assertEquals("2", picked?.id)

        // When the dialog is not for a new order, tapping the locked T1 unlocks it. The toast
        // appears once the unlock is done, so the wait keys on the toast.
        open(forNewOrder = false).tap("T1")
        waitFor("the table to be unlocked") { ShadowToast.getTextOfLatestToast() != null }
        assertFalse(app.appDatabase.tableDao().view("1").locked)
    }
}
