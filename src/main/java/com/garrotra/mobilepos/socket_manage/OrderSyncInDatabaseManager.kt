/*
 * Stores orders and tables that arrive from the server or socket in the local database reached
 * through myApp.appDatabase, and tells the rest of the app about it through local broadcasts.
 * storeOrderInDatabase passes a batch to storeLocalDatabaseProcess. In one IO coroutine, that
 * method brackets its work with myApp.lockThread and releaseThread and upserts each order with its
 * customer, table, splits, payments, items, addons and ingredients. It then recomputes item and
 * order totals, publishes the failed-order count and sends table and order update broadcasts. The
 * fields scope and scope1 are shared: most methods cancel and replace one of them, so starting one
 * job can stop another that is still pending. Other methods store a single table, change a table's
 * status, delete an order, or decide whether a table with several orders needs a chooser dialog
 * before NewOrder opens.
 */
package com.garrotra.mobilepos.socket_manage

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentManager
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.garrotra.mobilepos.utils.DINE_IN
import com.google.gson.Gson
import com.garrotra.mobilepos.data.model.Order
import com.garrotra.mobilepos.data.model.Table
import com.garrotra.mobilepos.interface_.DialogDismissListener
import com.garrotra.mobilepos.ui.base.MyApp
import com.garrotra.mobilepos.ui.new_order.NewOrder
import com.garrotra.mobilepos.utils.Constants
import com.garrotra.mobilepos.utils.LogUtils
import com.garrotra.mobilepos.utils.Validators
import com.garrotra.mobilepos.utils.toNonNullString
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class OrderSyncInDatabaseManager {
    /**
     * Shared by storeLocalDatabaseProcess, storeTableInDatabase, updateHomePage and
     * updateEposOrderHistory. All except storeLocalDatabaseProcess cancel the current scope before
     * replacing it, so calling one of them stops any job still running in the old scope, including
     * a batch store.
     */
    private var scope: CoroutineScope = CoroutineScope(Dispatchers.IO)
    /**
     * Nothing in this class assigns position. Whatever value it holds when a SOCKET_ORDER_UPDATE
     * broadcast is sent goes out as the Constants.POSITION extra.
     */
    var position = -1
    var isStoreDatabaseIsRunning = false

    /**
     * Holds the last count returned by orderDao().failedOrder() after a batch store.
     * updateHomePage uses its own local variable and does not change this field.
     */
    var failedOrderCount = 0

    var isInsertLastOrders = false
    /**
     * When filled through addNotSyncOrders, this list holds at most one entry per unique_id, with
     * the most recently added or updated order at the end.
     */
    val listOfOrders = ArrayList<Order>()
    private val eventQueue = mutableListOf<Order>()

    /**
     * Replaces any entry with the same unique_id by removing it and appending the new order, so
     * order reflects recency. For example, [A, B, C] plus a new B gives [A, C, B'].
     */
    fun addNotSyncOrders(order: Order) {
        val indexToUpdate = listOfOrders.indexOfFirst { it.unique_id == order.unique_id }

        if (indexToUpdate != -1) {
            // Remove the old element
            listOfOrders.removeAt(indexToUpdate)
            // Add the updated element back to the end
            listOfOrders.add(order)
            println("element was updated.")
        } else {
            listOfOrders.add(order)
            println("element was added.")
        }
    }

    /**
     * Removes every entry whose unique_id matches, so nothing is removed when no entry matches.
     */
    private fun removeSyncOrders(orderUniqueId: String) {
        listOfOrders.removeIf { it.unique_id == orderUniqueId }
    }

    /**
     * Second scope, used by deleteOrder and checkMultipleOrderForTable. Each of them cancels it
     * first, so a new call of either stops a pending run of the other.
     */
    private var scope1: CoroutineScope = CoroutineScope(Dispatchers.IO)
    /**
     * Returns at once, because the store runs asynchronously. onStoreComplete is invoked on the IO
     * coroutine, and only when the whole batch finishes without throwing.
     */
    fun storeOrderInDatabase(
        newOrders: ArrayList<Order>,
        myApp: MyApp,
        isFromUnSyncOrder: Boolean = true,
        onStoreComplete: () -> Unit,
    ) {

        if (newOrders.isNotEmpty()) {
            Log.e("listOfOrders", "listOfOrders11 " + newOrders.size + " listOfOrders " + listOfOrders.size)

        }
        Log.e("listOfOrders", "listOfOrders " + listOfOrders.size)
        storeLocalDatabaseProcess(myApp, newOrders, isFromUnSyncOrder, onStoreComplete = onStoreComplete)
    }

    /**
     * The update broadcast is sent before deleteByUniqueId runs, both inside the same scope1
     * coroutine. Receivers can therefore get it before the row is gone.
     */
    fun deleteOrder(uniqueId: String, myApp: MyApp) {
        scope1.cancel()
        scope1 = CoroutineScope(Dispatchers.IO)
        scope1.launch {
            val intent = Intent(Constants.SOCKET_ORDER_UPDATE)
            intent.putExtra(Constants.POSITION, position)
            LocalBroadcastManager.getInstance(myApp).sendBroadcast(intent)
            // this is to delete Id from Database
            myApp.appDatabase.orderDao().deleteByUniqueId(uniqueId)
            // Cancelling the scope from inside its own job leaves it unusable for new launches,
            // which is why every caller builds a fresh CoroutineScope before launching.
            cancel()
        }
    }

    /**
     * Runs the whole batch sequentially inside one coroutine. Each order is either skipped as
     * unchanged or written together with all its child rows before the next order starts, and
     * broadcasts go out only after the last order.
     */
    private fun storeLocalDatabaseProcess(
        myApp: MyApp,
        newOrders: ArrayList<Order>,
        isFromUnSyncOrder: Boolean = true,
        onStoreComplete: () -> Unit
    ) {
        // Here we will run whole process sequential
        scope = CoroutineScope(Dispatchers.IO)
        scope.launch {
            // releaseThread is called in finally, so the lock taken here is released even when a
            // database step throws.
            myApp.lockThread()

            // Set when any stored order carries a table, so that a single SOCKET_TABLE_UPDATE
            // broadcast is sent after the whole batch.
            var isRefreshTable = false
            try {

                val database = myApp.appDatabase



                newOrders.forEach { order ->
                    Log.e("ordertable", "tableis " + Gson().toJson(order.table))

                    if (isFromUnSyncOrder) {
                        order.i_uploaded_on_server = true
                    }

                    // An order is skipped only when a local row exists and updated_at matches
                    // case-insensitively and both total and total_paid are equal. For example,
                    // updated_at "2PM" against "2pm" with equal totals is skipped, while a null
                    // local updated_at always forces a write. Skipped orders are also not removed
                    // from the socket manager's not-uploaded list.
                    val dbOrder = database.orderDao().viewByUniqueId(order.unique_id)
                    if (dbOrder != null && dbOrder.updated_at != null && dbOrder.updated_at!!.lowercase() == order.updated_at?.lowercase() && dbOrder.total == order.total && dbOrder.total_paid == order.total_paid) {
                        LogUtils.e("Continuing...");
                    } else {
                        // Store order
                        // Store customer
                        var dbCustomer = database.customerDao().view(order.customer_id)
                        // Stays 0 when no local customer exists and the order has none. When a
                        // local customer exists, the local _id is kept and the incoming customer
                        // overwrites that row's other fields.
                        var _customer_id = 0
                        if (dbCustomer == null) {
                            if (order.customer != null) {
                                _customer_id = database.customerDao().insert(order.customer).toInt()
                                dbCustomer = order.customer
                            }
                        } else {
                            _customer_id = dbCustomer._id
                            if (order.customer != null) {
                                dbCustomer = order.customer
                                dbCustomer?._id = _customer_id
                                database.customerDao().update(dbCustomer)
                                _customer_id = dbCustomer!!._id
                            }
                        }
                        // Both the order and its embedded customer get the local customer key, so
                        // later writes of the order reference the stored row.
                        order._customer_id = _customer_id
                        order.customer?._id = _customer_id

                        // Taken from the stored or incoming customer, so it becomes null when
                        // neither exists.
                        order.customer_name = dbCustomer?.name


                        Log.e("dbOrderdbOrder", "ksksks " + dbOrder)
                        if (order.table != null) {
                            order.table_number = order.table?.number;
                        }
                        Log.e("dbOrderdbOrder", "ksksks_order_id11 " + order.total + " table " + order.table_number)

                        var _order_id = 0
                        // New orders take the generated row id. Existing ones reuse the local _id,
                        // so child rows below always point at the same local order key.
                        if (dbOrder == null) {
                            _order_id = database.orderDao().insert(order).toInt()
                            Log.e("dbOrderdbOrder", "ksksks_order_id " + _order_id)
                            order._id = _order_id
                        } else {
                            order._id = dbOrder._id
                            _order_id = dbOrder._id

                            Log.e("orderorder", "order " + Gson().toJson(order))

                            // When the local status is "5" and the incoming status is not "10",
                            // only the uploaded flag of the local row is updated. The rest of the
                            // incoming order is not written, neither here nor at the final update
                            // below.
                            if (dbOrder.order_status_id == "5" && order.order_status_id != "10") {
                                database.orderDao().updateIsUploadedOnServer(dbOrder.unique_id)
                            } else {
                                database.orderDao().update(order)
                            }

                        }

                        // Done after the order row is written, so the socket manager stops
                        // tracking it as not uploaded. It is skipped when socketManager is null.
                        myApp.socketManager?.removeNotUploadedOrder(order.unique_id)

                        if (order.table != null) {
                            // Store table
                            isRefreshTable = true
                            // The table records this order's local id as its last order. insert is
                            // used whether or not the table already exists.
                            order.table?._last_order_id = _order_id
                            database.tableDao().insert(order.table)


                        }

                        // Splits are matched by unique_id and upserted. Afterwards, rows of this
                        // order whose id is not among the incoming split ids are removed by
                        // deleteOtherIdsButNotThis.
                        if (order.order_splits != null) {
                            // Store splits
                            val shouldNotDeleteThisIds = ArrayList<String>()
                            order.order_splits?.forEach { split ->
                                shouldNotDeleteThisIds.add(split.id.toNonNullString())
                                split._order_id = _order_id

                                val dbSplit = database.orderSplitDao().viewByUniqueId(split.unique_id)
                                if (dbSplit == null) {
                                    split._id = database.orderSplitDao().insert(split).toInt()
                                } else {
                                    split._id = dbSplit._id
                                    database.orderSplitDao().update(split)
                                }
                            }
                            database.orderSplitDao().deleteOtherIdsButNotThis(_order_id, shouldNotDeleteThisIds)
                        }




                        // Payments are matched by txn_id. They are stored after splits so that the
                        // order_split_id lookup below can find splits written in this same pass.
                        if (order.order_payments != null) {
                            // Store payments
                            val shouldNotDeleteThisIds = ArrayList<String>()
                            order.order_payments?.forEach { payment ->
                                shouldNotDeleteThisIds.add(payment.id.toNonNullString())
                                payment._order_id = _order_id

                                val dbPayment = database.orderPaymentDao().viewByTransactionId(payment.txn_id)
                                if (dbPayment == null) {
                                    payment._id = database.orderPaymentDao().insert(payment).toInt()
                                } else {
                                    payment._id = dbPayment._id
                                }

                                // Maps the server split id to the local split _id. When no split
                                // is found, _order_split_id keeps whatever value the payment
                                // already had.
                                if (!Validators.isNullOrEmpty(payment.order_split_id)) {
                                    val dbOrderSplit = database.orderSplitDao().view(payment.order_split_id)
                                    if (dbOrderSplit != null) {
                                        payment._order_split_id = dbOrderSplit._id
                                    }
                                }

                                // Runs for new and existing payments alike, so the _order_split_id
                                // resolved after insert is also saved.
                                database.orderPaymentDao().update(payment)
                            }
                            database.orderPaymentDao().deleteOtherIdsButNotThis(_order_id, shouldNotDeleteThisIds)
                        }




                        if (order.order_items != null) {
                            // Store items
                            order.order_items?.forEach { orderItem ->
                                orderItem._order_id = _order_id



                                // Items are matched by item_unique_id across the whole table, not
                                // only within this order.
                                var dbOrderItem = myApp.appDatabase.orderItemDao().viewByUniqueId(orderItem.item_unique_id)
                                Log.e("dbOrderItem","dbOrderItemdbOrderItem $dbOrderItem orderItem ${orderItem.item_unique_id}")
                                if (!Validators.isNullOrEmpty(orderItem.order_split_id)) {
                                    val orderSplit = database.orderSplitDao().view(orderItem.order_split_id)
                                    if (orderSplit != null) {
                                        orderItem._order_split_id = orderSplit._id
                                    }
                                }
                                var _order_item_id = 0
                                if (dbOrderItem != null) {

                                    // A local deletion flag is never cleared by incoming data:
                                    // once the stored item is marked deleted, the update keeps it
                                    // deleted.
                                    if (dbOrderItem.i_delete) {
                                        orderItem.i_delete = true
                                    }

                                    _order_item_id = dbOrderItem._id
                                    orderItem._id = dbOrderItem._id
                                    database.orderItemDao().update(orderItem)
                                } else {
                                    try {
                                        _order_item_id = database.orderItemDao().insert(orderItem).toInt()
                                        orderItem._id = _order_item_id
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        return@forEach
                                    }

                                }

                                // Per-unit addon total, summed from quantity times price of each
                                // addon and scaled by the item quantity further down.
                                var _order_item_addon_total = 0.0f

                                val shouldNotDeleteAddons = ArrayList<String>()
                                // Store addons
                                if (orderItem.order_item_addons != null) {

                                    // Rows cleared by deleteIdWithNullValue are removed before the
                                    // upsert. The deleteOtherIdsButNotThis call below runs even
                                    // when addons is null, with an empty keep list.
                                    database.orderItemAddonDao().deleteIdWithNullValue(_order_item_id)

                                    orderItem.order_item_addons?.forEach { itemAddon ->
                                        shouldNotDeleteAddons.add(itemAddon.id.toNonNullString())
                                        itemAddon._order_item_id = _order_item_id
                                        itemAddon.total = itemAddon.quantity * itemAddon.price
                                        _order_item_addon_total += itemAddon.total
                                        val dbAddon = database.orderItemAddonDao().view(itemAddon.id)
                                        if (dbAddon == null) {
                                            itemAddon._id = database.orderItemAddonDao().insert(itemAddon).toInt()
                                        } else {
                                            itemAddon._id = dbAddon._id
                                            database.orderItemAddonDao().update(itemAddon)
                                        }
                                    }
                                }
                                // Remove unnecessary Addons
                                database.orderItemAddonDao().deleteOtherIdsButNotThis(_order_item_id, shouldNotDeleteAddons)

                                var _order_item_ingredient_total = 0.0f
                                if (orderItem.order_item_ingredients != null) {

                                    // All ingredient rows of the item are deleted first, then the
                                    // incoming ingredients are written back one by one.
                                    database.orderItemIngredientDao().deleteAll(_order_item_id)

                                    orderItem.order_item_ingredients?.forEach { itemIngredient ->
                                        itemIngredient._order_item_id = _order_item_id
                                        itemIngredient.total = itemIngredient.quantity * itemIngredient.price
                                        _order_item_ingredient_total += itemIngredient.total
                                        val dbAddon = database.orderItemIngredientDao().view(itemIngredient.id)
                                        if (dbAddon == null) {
                                            itemIngredient._id = database.orderItemIngredientDao().insert(itemIngredient).toInt()
                                        } else {
                                            itemIngredient._id = dbAddon._id
                                            database.orderItemIngredientDao().update(itemIngredient)
                                        }
                                    }
                                }

                                // Example: addons of 2 × 1.5 and 1 × 0.5 sum to 3.5, and with an
                                // item quantity of 3 the stored addon total is 10.5. Ingredients
                                // are scaled the same way.
                                _order_item_ingredient_total *= orderItem.quantity.toFloat()
                                _order_item_addon_total *= orderItem.quantity.toFloat()

                                myApp.appDatabase.orderItemDao().updateOrderItemTotal(
                                    _order_item_id,
                                    _order_item_addon_total,
                                    _order_item_ingredient_total,
                                )
                            }


                        }

                        // Read back from the database after all items are written, so the subtotal
                        // reflects the rows just stored rather than the incoming value.
                        order.sub_total = myApp.appDatabase.orderDao()
                            .getItemSubTotal(order._id)

                        // Example: sub_total 20, gratuity 2, service_charge 1, delivery_charge 3
                        // and discount 5 give 21, which then goes through myApp.roundTo.
                        val cartGrandTotal = order.sub_total + order.gratuity + order.service_charge + order.delivery_charge - order.discount
                        order.total = myApp.roundTo(cartGrandTotal)
                        // Uses the same status rule as above, so the recomputed sub_total and
                        // total are not saved for a local order with status "5" when the incoming
                        // status is not "10".
                        if (dbOrder == null || !(dbOrder.order_status_id == "5" && order.order_status_id != "10")) {
                            database.orderDao().update(order)
                        }
                    }
                }


                Log.e("localOrdersWithOnlineID", "localOrdersWithOnlineID  newOnlineOrders " + newOrders.size + " parameterOrders " + newOrders.size)
                // When failedOrder returns null, the field keeps its previous value and no failed
                // broadcast is sent.
                database.orderDao().failedOrder()?.let {
                    failedOrderCount = it
                    myApp.sendFailedBroadcast(it)
                }

                // Called before the broadcasts and on the IO thread, so a callback that touches
                // views has to switch threads itself.
                onStoreComplete()
                if (isRefreshTable) {
                    val intent = Intent(Constants.SOCKET_TABLE_UPDATE)
                    LocalBroadcastManager.getInstance(myApp).sendBroadcast(intent)
                }
                val intent = Intent(Constants.SOCKET_ORDER_UPDATE)
                intent.putExtra(Constants.POSITION, position)
                LocalBroadcastManager.getInstance(myApp).sendBroadcast(intent)
                cancel()
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                myApp.releaseThread()
            }
        }
    }

    /**
     * Cancelling the shared scope first also stops any other job still running in it.
     */
    fun storeTableInDatabase(table: Table, myApp: MyApp, onStoreComplete: () -> Unit) {
        scope.cancel()
        scope = CoroutineScope(Dispatchers.IO)
        scope.launch {
            myApp.lockThread()
            try {
                // table will insert first

                myApp.appDatabase.tableDao().insert(table)

                onStoreComplete()

                val intent = Intent(Constants.SOCKET_TABLE_UPDATE)
                LocalBroadcastManager.getInstance(myApp).sendBroadcast(intent)

                cancel()
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                myApp.releaseThread()
            }
        }
    }

    /**
     * As written, the callback always gets an empty list together with the failed-order count. It
     * is invoked on the IO thread.
     */
    fun updateHomePage(
        orderTypeId: String,
        myApp: MyApp,
        showPaidOrders: Boolean,
        showCompletedOrders: Boolean,
        isArchived: Boolean,
        onResponseCallBack: (ArrayList<Any>, Int) -> Unit
    ) {
        try {

            var localObjects = ArrayList<Any>()
            var failedOrderCount = 0
            scope.cancel()
            scope = CoroutineScope(Dispatchers.IO)

                scope.launch {
                    val database = myApp.appDatabase

                    failedOrderCount = database.orderDao().failedOrder()!!
                    Log.e("localObjects", "failedOrderCount before ")
                    onResponseCallBack(localObjects, failedOrderCount)
                    cancel()
                }
            // The launched block may not have run yet when this line logs.
            Log.e("localObjects", "failedOrderCount after ")

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Cancels the shared scope and then, on IO, calls back with an empty list and a count of 0.
     */
    fun updateEposOrderHistory(
        fromDate: Date,
        toDate: Date,
        filterType: Int,
        myApp: MyApp,
        isFromTableFilter: Boolean,
        searchQuery: String,
        isArchived: Boolean,
        onResponseCallBack: (ArrayList<Any>, Int) -> Unit
    ) {

        var localObjects = ArrayList<Any>()
        val failedOrderCount = 0
        scope.cancel()
        scope = CoroutineScope(Dispatchers.IO)

            scope.launch {
                onResponseCallBack(localObjects, failedOrderCount)
                cancel()
            }
        Log.e("localObjects","failedOrderCount after ")


    }

    /**
     * Steps from start to end by interval days, inclusive, and returns the dates newest first. For
     * example, days 1 to 3 with interval 1 give [day 3, day 2, day 1]. A null start or end means
     * the current time.
     */
    private fun getDatesRangeJava7(startDate: Date?, endDate: Date?, interval: Int): List<Date> {
        val datesInRange = ArrayList<Date>()
        val startCalendar = Calendar.getInstance()
        startDate?.let {
            startCalendar.time = startDate
        }

        val endCalendar = Calendar.getInstance()
        endDate?.let {
            endCalendar.time = endDate
        }

        while (!startCalendar.after(endCalendar)) {
            val result = startCalendar.time
            datesInRange.add(result)
            startCalendar.add(Calendar.DATE, interval)
        }

        datesInRange.reverse()
        return datesInRange

    }

    /**
     * Only dine-in orders change a table. The launch uses a fresh scope, so neither scope nor
     * scope1 cancellations affect it.
     */
    fun changeTableStatus(order: Order, tableStatusId: String, status: String, myApp: MyApp) {
        try {
            if (order.order_type_id != DINE_IN) {
                return
            }
            CoroutineScope(Dispatchers.IO).launch {
                try {
                    val table = myApp.appDatabase.tableDao().view(order.table_id)
                    if (table != null) {

                        // The table is locked only when orderSyncMode is "auto", compared
                        // case-insensitively; any other mode unlocks it.
                        table.locked = myApp.myPreferences.orderSyncMode.equals("auto", true)
                        table.table_status_id = tableStatusId
                        table.status = status
                        myApp.appDatabase.tableDao().insert(table)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Looks up up to two recent orders for the order's table. With more than one, it shows
     * MultipleTableOrderDialog; otherwise it opens NewOrder with the order as JSON and the
     * destination, using request code CODE_REFRESH. The progress dialog is dismissed on both
     * paths.
     */
    fun checkMultipleOrderForTable(
        order: Order,
        activity: Activity,
        myApp: MyApp,
        progressDialog: AlertDialog,
        fragmentManager: FragmentManager,
        destination: String = "",
    ) {
        scope1.cancel()
        scope1 = CoroutineScope(Dispatchers.IO)


        scope1.launch {
            myApp.lockThread()

            try {
                val lastOrderOfTable = myApp.appDatabase.orderDao().findLast2OrderOfTable(order.table_id)
                Log.e("LengthOfTableis ", "ksksksk " + lastOrderOfTable?.size + " order.table_id " + order.table_id)

                if (lastOrderOfTable!!.size > 1) {
                    Log.e("ifsize", "grethar than")


                } else {
                    activity.startActivityForResult(
                        Intent(activity, NewOrder::class.java)
                            .putExtra("order_object", Gson().toJson(order))
                            .putExtra("destination", destination), Constants.CODE_REFRESH
                    )
                }

                progressDialog.dismiss()

                if (lastOrderOfTable!!.size > 1) {
                    val multipleTableOrderDialog = getInstanceMultipleOrder(order.table_id!!)
                    multipleTableOrderDialog.show(fragmentManager, "multipleTableOrder")
                    multipleTableOrderDialog.setDialogDismissListener(object : DialogDismissListener {
                        override fun onDialogDismiss(o: Any?) {
                        }
                    })
                }

                cancel()
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                myApp.releaseThread()
            }


        }
    }

    /**
     * Builds the dialog with the table id in its arguments Bundle under the key "table_id".
     */
    internal fun getInstanceMultipleOrder(table_id: String): MultipleTableOrderDialog {

        val args = Bundle()
        val fragment = MultipleTableOrderDialog()
        args.putString("table_id", table_id)
        fragment.arguments = args
        return fragment
    }

}
