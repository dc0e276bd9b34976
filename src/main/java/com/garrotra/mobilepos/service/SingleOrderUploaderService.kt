/*
 * Uploads a locally stored order to the server and keeps the local Room copy in step with the
 * server's answer. onHandleIntent reads the upload options and the order-complete setting into
 * fields, then starts the upload body on an IO coroutine. The Retrofit upload is answered through
 * an OrderUpdateCallback that is handed this service, whose public methods cover the follow-up
 * steps: remapping split and payment ids, rebuilding the local order, sending dine-in table status
 * and reporting errors. Outcomes leave as EPOS_ORDER_UPDATE intents through myApp.notifyCart and
 * as BOOK_TABLE_SUCCESS local broadcasts.
 */
package com.garrotra.mobilepos.service

import android.app.IntentService
import android.content.Intent
import android.os.AsyncTask
import android.util.Log
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.garrotra.mobilepos.data.dao.AppDatabase
import com.garrotra.mobilepos.data.model.Order
import com.garrotra.mobilepos.data.model.Table
import com.garrotra.mobilepos.data.model.Voucher
import com.garrotra.mobilepos.network.InterfaceAPI
import com.garrotra.mobilepos.network.RetrofitClientInstance
import com.garrotra.mobilepos.ui.base.MyApp
import com.garrotra.mobilepos.utils.BOOK_TABLE_SUCCESS
import com.garrotra.mobilepos.utils.DINE_IN
import com.garrotra.mobilepos.utils.EPOS_ORDER_UPDATE
import com.garrotra.mobilepos.utils.IS_FROM_ERROR
import com.garrotra.mobilepos.utils.LogUtils
import com.garrotra.mobilepos.utils.OnCreateOrderSuccessListeners
import com.garrotra.mobilepos.utils.SUCCESS_MESSAGE
import com.garrotra.mobilepos.utils.Validators
import com.garrotra.mobilepos.utils.toNonNullString
import java.util.Locale
import java.util.concurrent.Callable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import retrofit2.Call

class SingleOrderUploaderService() : IntentService("Upload Service") {
    /**
     * Stays -1 when the intent has no "position" extra; both publishResult variants send it back
     * unchanged.
     */
    private var position: Int = -1
    lateinit var appDatabase: AppDatabase
    lateinit var myApp: MyApp
    var TAG = "::SERVICE::"
    private var isFromError: Boolean = false
    var voucher: Voucher? = null
    var forceFully: Boolean = false
    var orderCompleteAuto = false
    var oldStatus: String? = null

    override fun onHandleIntent(intent: Intent?) {
        try {
            Log.e("onHandleIntent", "onHandleIntentonHandleIntent " + intent?.getExtras())

            // myApp and appDatabase are lateinit and only assigned here, so calling the other
            // methods before onHandleIntent would throw UninitializedPropertyAccessException.
            myApp = MyApp.ourInstance
            myApp.shallWeRefreshDashBored = true

            appDatabase = myApp.appDatabase
            // publishResult sets this back to true once a result is announced.
            myApp.shallWeRefreshOrders = false

            if (intent != null) {
                // Missing extras fall back to -1 and false, so a bare intent still runs with
                // defaults.
                position = intent.getIntExtra("position", -1)
                forceFully = intent.getBooleanExtra("forcefully", false)
                isFromError = intent.getBooleanExtra(
                    "is_form_error",
                    false
                )

            }


            // Orders are completed automatically when the setting is "auto", "1" or "yes"
            val orderCompleteSetting = myApp.findSetting("order_complete_mode")
            // Each value is lowercased and then compared ignoring case, so "AUTO", "Yes" and "1"
            // all match, while "true" or "0" do not; a null or empty setting leaves
            // orderCompleteAuto as it was.
            if (orderCompleteSetting != null) {
                if (!Validators.isNullOrEmpty(orderCompleteSetting.value)) {
                    if (orderCompleteSetting.value.toNonNullString().lowercase(
                            Locale.ROOT
                        ).equals(
                            "auto",
                            ignoreCase = true
                        ) || orderCompleteSetting.value.toNonNullString().lowercase(
                            Locale.ROOT
                        ).equals(
                            "1",
                            ignoreCase = true
                        ) || orderCompleteSetting.value.toNonNullString().lowercase(
                            Locale.ROOT
                        ).equals(
                            "yes",
                            ignoreCase = true
                        )
                    ) {
                        orderCompleteAuto = true
                    }
                }
            }

            // The empty continuation means nothing runs after the upload body, and onHandleIntent
            // returns before the launched coroutine finishes.
            fetchOrderOfflineAsyncTask(intent!!) {

            }


        } catch (e: Exception) {

            // Any failure during setup, including a null intent reaching the non-null assertion
            // above, is only printed; no result is published for it.
            e.printStackTrace()
        }
    }

    /**
     * Each call builds a fresh CoroutineScope on Dispatchers.IO that nothing cancels, so the
     * upload body keeps running after this method returns.
     */
    private fun fetchOrderOfflineAsyncTask(intent: Intent, nextMethod: () -> Unit) {
        val backgroundScope = CoroutineScope(
            Dispatchers.IO
        )

        backgroundScope.launch {
            fetchOrderOfflineAsyncTaskBody(
                intent,
                this@SingleOrderUploaderService,
                nextMethod
            )
        }

    }

    /**
     * Table status goes out only for dine-in orders that have both a Table and a table_id; any
     * other order, such as a takeaway, is published as a success straight away under its server
     * id.
     */
    fun uploadTableStatusOnline(table: Table?, order: Order) {
        if (table != null && order.table_id != null && order.order_type_id
                .equals(DINE_IN)
        ) {
            val backgroundScope = CoroutineScope(
                Dispatchers.IO
            )

            backgroundScope.launch {
                uploadTableStatusOnlineBody(
                    table,
                    this@SingleOrderUploaderService,
                    order
                )
            }
        } else {

            LogUtils.e(TAG, "SERVICE_TABLE not dinein order")
            publishResult(true, order.id.toNonNullString())
        }

    }

    /**
     * Sends the order to the server; the reply is handled asynchronously by OrderUpdateCallback,
     * which receives the local _order_id and the listener.
     */
    fun createUpdateOrderOnline(
        _order_id: Int,
        order: Order,
        onCreateOrderSuccessListeners: OnCreateOrderSuccessListeners,
        shouldSendPush: Boolean
    ) {

        val backgroundScope = CoroutineScope(
            Dispatchers.IO
        )

        backgroundScope.launch {
            LogUtils.e(TAG, "shouldSendPush?$shouldSendPush")

            // The cloud-printer flag is "1" only when the remote device is enabled and a bill
            // print was requested; in every other case it is sent as "".
            val isCloudPrinterEnabled =
                if (myApp.myPreferences.remoteDeviceEnableStatus) {
                    if (myApp.myPreferences.isPrintBill()) {
                        "1"
                    } else {
                        ""
                    }

                } else {
                    ""
                }
            // The print-bill request is cleared as soon as it is read, so it applies to this one
            // upload only.
            myApp.myPreferences.saveIsPrintBill(false)

            order.socket_type = ("order")
            val user = MyApp.ourInstance.myPreferences.loggedInUser
            order.updater_id = (user?.id)

            Log.e("AndroidNetworking", "ordercreateequest $order")

            // If no Retrofit instance exists, the call stays null, nothing is enqueued and no
            // callback or result follows.
            val service = RetrofitClientInstance.retrofitInstance
                ?.create(InterfaceAPI::class.java)

            val call: Call<Order>? = service?.uploadOrder(
                order.id.toNonNullString(),
                if (shouldSendPush) "1" else "0",
                isCloudPrinterEnabled,
                order
            )

            call?.enqueue(
                OrderUpdateCallback(
                    this@SingleOrderUploaderService,
                    order,
                    _order_id,
                    onCreateOrderSuccessListeners
                )
            )
        }
    }

    /**
     * Points local payments and splits at the server's order id after a successful upload.
     * order_payments and order_splits must be non-null. For example, with response.id 340, every
     * in-memory payment and split gets order_id 340, and the DAOs get _order_id and 340 through
     * updateOrderId.
     */
    fun updateSplitAndPaymentOrderIdsWithOnlineOrderIds(
        _order_id: Int,
        order: Order,
        response: Order,
        nextMethod: () -> Unit
    ) {
        val backgroundScope = CoroutineScope(
            Dispatchers.IO
        )

        backgroundScope.launch {
            appDatabase.customerDao().insert(order.customer)

            appDatabase.orderDao().update(order)


            appDatabase.orderPaymentDao()
                .updateOrderId(_order_id, response.id)
            appDatabase.orderSplitDao()
                .updateOrderId(_order_id, response.id)

            for (payment in order.order_payments!!) {
                payment.order_id = (response.id)
            }

            for (split in order.order_splits!!) {
                split.order_id = (response.id)
            }

            try {
                // nextMethod runs only after the database writes above, on the same IO coroutine;
                // its exceptions are printed and dropped.
                nextMethod()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Every error is broadcast to the user, but only HTTP 400 also publishes an order update. With
     * _id 7 and "Bad data", the broadcast reads "[ID=> 7]Bad data" and the published message
     * "[ID=> 7]  Bad data".
     */
    fun orderUpdateError(errorMessage: String, errorCode: Int, order: Order) {
        sendBrodCast("[ID=> ${order._id}]".trimIndent() + errorMessage, true)

        Log.e("orderUpdateError", "orderUpdateError $errorCode")

        if (errorCode == 400) {
            publishResult("[ID=> ${order._id}]  ${errorMessage}")
        }
    }

    /**
     * Replaces the local copy of an order with the server's version in doInBackground: it finds
     * the local row, upserts the customer, inserts or updates the order, clears splits and items,
     * and reinserts splits, payments and items with local ids. onPostExecute then broadcasts
     * success and runs nextMethod.
     */
    inner class DeleteOldAndSaveNewAsync(
        var _order_id: Int,
        private val onlineOrderObject: Order,
        var order: Order,
        var nextMethod: Callable<*>
    ) : AsyncTask<String, String, String>() {

        override fun doInBackground(vararg strings: String): String? {
            onlineOrderObject._id = order._id
            // The local row is looked up by _id first and by unique_id only when that fails.
            var dbOrder = appDatabase.orderDao().view(order._id)
            if (dbOrder == null) {
                dbOrder = appDatabase.orderDao().viewByUniqueId(order.unique_id)
            }
            val customer = appDatabase.customerDao()
                .view(onlineOrderObject.customer_id)
            val _customer_id: Int
            // An unknown server customer_id is inserted and its new row id used; a known one keeps
            // its local _id.
            if (customer == null) {
                _customer_id =
                    appDatabase.customerDao().insert(onlineOrderObject.customer)
                        .toInt()
            } else {
                appDatabase.customerDao().update(customer)
                _customer_id = customer._id
            }

            onlineOrderObject._customer_id = _customer_id


            // With no local row, the server order is inserted and takes the new row id; otherwise
            // the existing _id is kept, and rows with order_status_id "5" are not overwritten.
            if (dbOrder == null) {
                _order_id =
                    appDatabase.orderDao().insert(onlineOrderObject).toInt()
                onlineOrderObject._id = (_order_id)
            } else {
                _order_id = dbOrder._id
                if (!(dbOrder.order_status_id.equals("5")))
                    appDatabase.orderDao().update(onlineOrderObject)
            }
            Log.e(
                "_order_id",
                "_order_id " + _order_id + "Offline order id " + order._id + "dbOrder " + dbOrder
            )

            // Splits and items for this order are cleared first so the inserts below replace
            // them rather than duplicate them; the items' addons and ingredients go with them by
            // cascade.
            appDatabase.orderSplitDao().deleteAll(_order_id)
            appDatabase.orderItemDao().deleteAll(_order_id)
            //Update current payment and splits
            if (onlineOrderObject.order_splits != null) {
                for (split in onlineOrderObject.order_splits!!) {
                    split._order_id = _order_id
                }
                Log.e(
                    "DeleteOldAndSaveNew",
                    " " + onlineOrderObject.order_splits!!.size
                )

                if (onlineOrderObject.order_splits!!.size > 0) {
                    for (i in 0 until onlineOrderObject.order_splits!!.size) {
                        Log.e(
                            "DeleteOldAndSaveNew",
                            "ID " + onlineOrderObject.order_splits!![i]._id
                        )
                    }
                }
                appDatabase.orderSplitDao()
                    .insertMultiple(onlineOrderObject.order_splits)
            }

            if (onlineOrderObject.order_payments != null) {
                for (payment in onlineOrderObject.order_payments!!) {
                    payment._order_id = _order_id
                    // Splits are inserted before this loop, so a payment's server order_split_id
                    // can resolve to the local split row.
                    if (!Validators.isNullOrEmpty(payment.order_split_id)) {
                        val orderSplit = appDatabase.orderSplitDao()
                            .view(
                                payment.order_split_id
                            )
                        if (orderSplit != null) {
                            payment._order_split_id = orderSplit._id
                        }
                    }

                    // Payments are matched by txn_id so a payment already stored locally is reused
                    // instead of duplicated; the update below runs in both cases to write
                    // _order_id and _order_split_id.
                    var orderPayment = appDatabase.orderPaymentDao()
                        .viewByTransactionId(
                            payment.txn_id
                        )

                    if (orderPayment == null) {
                        val onlinePaymentId =
                            appDatabase.orderPaymentDao().insert(payment).toInt()
                        payment._id = (onlinePaymentId)
                    } else {
                        payment._id = ((orderPayment._id))
                    }

                    //To update the orderpayment _id

                    appDatabase.orderPaymentDao().update(payment)
                }
            }


            // order_items must be non-null. Items come after the splits for the same reason as
            // payments: their order_split_id is resolved against the splits just inserted.
            for (orderItem in onlineOrderObject.order_items!!) {
                orderItem._order_id = _order_id


                if (!Validators.isNullOrEmpty(orderItem.order_split_id)) {
                    val orderSplit = appDatabase.orderSplitDao()
                        .view(orderItem.order_split_id)
                    if (orderSplit != null) {
                        orderItem._order_split_id = orderSplit._id
                    }
                }
                Log.e("orderItemorderItem", "orderItem $orderItem")
                val offloneOrderItemId =
                    appDatabase.orderItemDao().insert(orderItem).toInt()

                if (orderItem.order_item_addons != null) {

                    for (addon in orderItem.order_item_addons!!) {
                        // Addons are tied to the id of the item row just inserted, not to any id
                        // the server sent.
                        addon._order_item_id = offloneOrderItemId
                    }
                    appDatabase.orderItemAddonDao().insertAll(
                        (orderItem.order_item_addons)
                    )
                }

                if (orderItem.order_item_ingredients != null) {
                    // Ingredients already linked to the new item row id are removed first, so the
                    // insert below does not add duplicates.
                    appDatabase.orderItemIngredientDao()
                        .deleteAll(offloneOrderItemId)
                    for (ingredient in orderItem.order_item_ingredients!!) {
                        ingredient._order_item_id = offloneOrderItemId
                    }
                    appDatabase.orderItemIngredientDao().insertAll(
                        (orderItem.order_item_ingredients)
                    )
                }
            }

            return null
        }

        /**
         * AsyncTask runs this on the main thread; the success message is broadcast even when
         * nextMethod then fails, and its exceptions are only printed.
         */
        override fun onPostExecute(s: String?) {
            super.onPostExecute(s)
            sendBrodCast("Order Taken Successfully", false)
            if (nextMethod != null) {
                try {
                    nextMethod!!.call()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Announces an upload outcome for one order, including the order id and the is_from_upload
     * marker.
     */
    fun publishResult(success: Boolean, opt: String) {
        MyApp.ourInstance.shallWeRefreshOrders = true
        val intent = Intent(EPOS_ORDER_UPDATE)
        intent.putExtra("order_id", opt)
        intent.putExtra("is_from_upload", true)
        intent.putExtra("result", success)
        intent.putExtra(
            "position",
            position
        )
        myApp.notifyCart(this, intent)
    }


    /**
     * The 400-error variant carries a message but no order_id or is_from_upload, and always sets
     * result to true.
     */
    private fun publishResult(message: String) {

        MyApp.ourInstance.shallWeRefreshOrders = true
        val intent = Intent(EPOS_ORDER_UPDATE)
        intent.putExtra("result", true)
        intent.putExtra("message", message)
        intent.putExtra(
            "position",
            position
        )
        myApp.notifyCart(this, intent)
    }

    fun sendBrodCast(message: String, isError: Boolean) {
        val intent = Intent(BOOK_TABLE_SUCCESS)
        intent.putExtra(SUCCESS_MESSAGE, message)
        intent.putExtra(IS_FROM_ERROR, isError)
        // LocalBroadcastManager delivers this only to receivers inside the app process.
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
    }
}
