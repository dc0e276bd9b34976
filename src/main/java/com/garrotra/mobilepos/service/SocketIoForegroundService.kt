/*
 * Runs as a foreground Android service that keeps one Socket.IO connection to the URL held in the
 * restaurant_website setting, and carries order, table, order-status and delete events between the
 * app and that server. Outgoing requests arrive as local broadcasts on SOCKET_BROADCAST_TOPIC. In
 * "auto" orderSyncMode they are rebuilt from the app database where needed and emitted from IO
 * coroutines, with a one-second pause between queued items. Incoming socket events are parsed with
 * Gson and handed to MyApp, which updates the local database. Orders that cannot be sent while the
 * socket is down wait in an in-memory list and are resent after the next connect. onCreate builds
 * the socket before onStartCommand connects it, and stopServiceAndSocket cancels the job shared by
 * both coroutine scopes, which ends all queued sending.
 */
package com.garrotra.mobilepos.service

import android.app.Dialog
import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.IBinder
import android.text.TextUtils
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.core.app.NotificationCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.garrotra.mobilepos.utils.DINE_IN
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.garrotra.mobilepos.R
import com.garrotra.mobilepos.data.model.Order
import com.garrotra.mobilepos.data.model.Table
import com.garrotra.mobilepos.data.model.TableStatus
import com.garrotra.mobilepos.model.SiteSetting
import com.garrotra.mobilepos.ui.base.MyApp
import com.garrotra.mobilepos.utils.CommonFunctions
import com.garrotra.mobilepos.utils.Constants
import com.garrotra.mobilepos.utils.LogUtils
import com.garrotra.mobilepos.utils.Validators
import com.garrotra.mobilepos.utils.toNonNullString

import io.socket.client.IO
import io.socket.client.Socket

import java.net.InetSocketAddress
import java.net.URISyntaxException
import java.util.Locale

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.json.JSONObject

class SocketIoForegroundService : Service() {
    /**
     * Null means no snackbar has been built. showSnackBar fills this field and the connect handler
     * clears it, and callers build a new bar only while it is null.
     */
    private var snackBarSocketDisconnect: Snackbar? = null
    /**
     * Holds the most recent connection-error dialog. showDisconnectDialog returns early while this
     * dialog is showing, so error dialogs do not stack.
     */
    var dialogConnectionError: Dialog? = null
    private var lastBroadcastSent = false
    /**
     * Read by checkOrderStatusBeforeSending. onCreate sets it to true only when
     * order_complete_mode is auto, 1 or yes.
     */
    private var orderCompleteAuto = false
    private var isDisconnectDialogShowing: Boolean= false

    /**
     * Replaced on each successful initializeSocket and set to null by stopServiceAndSocket, so
     * every use goes through a null check or a safe call.
     */
    internal var socket: Socket? = null
    private val eventQueue = ArrayList<JSONObject>()
    /**
     * Holds outgoing order payloads for emitEvent. This list and the eventQueue and
     * eventQueueStatus lists are each guarded by synchronizing on the list itself, because several
     * coroutines on the IO dispatcher add and remove items at the same time.
     */
    private val eventQueueOrder = ArrayList<JSONObject>()
    private val eventQueueStatus = ArrayList<JSONObject>()
    internal val eventQueue1 = ArrayList<JSONObject>()
    /**
     * Both scopes share this job, so cancelling it in stopServiceAndSocket stops IO work and
     * main-thread work together. Because it is a SupervisorJob, one failing child does not cancel
     * the others.
     */
    private val job = SupervisorJob()
    private val scope = CoroutineScope(Dispatchers.IO + job) // IO dispatcher for background tasks
    private val scopeMain = CoroutineScope(Dispatchers.Main + job) // Main dispatcher for UI work
    /**
     * Holds orders that emitEvent could not send while disconnected, with at most one entry per
     * unique_id. uploadLocalOrder drains the list after each connect.
     */
    private val listOfNotUploadedOrder = ArrayList<Order>()

    /**
     * Dispatches on the SOCKET_TOPIC extra. Control topics check or rebuild the connection, reply
     * with the connection state, or show the error dialog. Data topics are parsed and sent only
     * while the socket is connected; otherwise the sender is answered through SOCKET_ORDER_UPDATE.
     */
    private val socketDataReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            val data: String? = intent.getStringExtra(Constants.SOCKET_DATA)
            val eventName: String? = intent.getStringExtra(Constants.SOCKET_TOPIC)
            val unLockTable = intent.getBooleanExtra(Constants.SOCKET_UNLOCK_TABLE, false)
            val isFromCreateOrder = intent.getBooleanExtra(Constants.IS_FROM_CREATE_ORDER, false)
            val isFromMergeOrder = intent.getBooleanExtra(Constants.IS_FROM_MERGE_ORDER, false)
            val position = intent.getIntExtra(Constants.POSITION, -1)
            Log.e("eventName","socketDataReceiver $eventName socket ${socket?.connected()}")
            // The field is cleared first so that showSnackBar builds a fresh bar on whichever
            // activity is current now.
            if (eventName.equals(Constants.CHECK_DISCONNECT_SNACK_BAR)){
                if (socket != null && !socket!!.connected()) {
                    snackBarSocketDisconnect = null
                    showSnackBar(MyApp.ourInstance)
                }
            } else if (eventName.equals(Constants.SOCKET_CONNECTION_CHECK_ON_RESTART)){
                if (socket?.connected() == true) {
                    Log.e("Socket", "is connected no need to do anything")
                    return
                }
                // Passing true makes initializeSocket connect at once, because onStartCommand does
                // not run again for this check.
                initializeSocket(MyApp.ourInstance, true)
            } else if (eventName.equals(Constants.IS_SOCKET_ERROR_DIALOG)
                && socket != null) {
                // The old dialog is dismissed first because showDisconnectDialog returns early
                // while one is showing. The replacement is opened with isCancelButtonDisplay set
                // to false.
                dialogConnectionError?.dismiss()
                showDisconnectDialog(MyApp.ourInstance, false)
            }else if (eventName.equals(Constants.IS_SOCKET_CONNECTED)
                && socket != null) {
                // Reply with the current connection state of the socket
                val connectionIntent = Intent(Constants.SOCKET_CONNECTION_UPDATE)
                // The MERGE_ORDER_DIALOG flag is copied unchanged from the request into the reply.
                connectionIntent.putExtra(Constants.IS_SOCKET_CONNECTED1, socket?.connected() == true)
                connectionIntent.putExtra(Constants.MERGE_ORDER_DIALOG, intent.getBooleanExtra(Constants.MERGE_ORDER_DIALOG, false))
                LocalBroadcastManager.getInstance(MyApp.ourInstance).sendBroadcast(connectionIntent)
            } else
            if (data != null && socket?.connected() == true) {
                // A blank payload is dropped without the SOCKET_ORDER_UPDATE reply that the final
                // else branch sends.
                if (toNonNullString(data) == "") return
                if (eventName == Constants.CREATE_ORDER_TOPIC) {
                    val order = Gson().fromJson(data, Order::class.java)
                    // eventName!! cannot throw here, because eventName has just matched
                    // CREATE_ORDER_TOPIC.
                    emitEvent(eventName!!, order, unLockTable, isFromCreateOrder, position, isFromMergeOrder)
                }else if (eventName == Constants.UPDATE_TABLE) {
                    val table = Gson().fromJson(data, Table::class.java)
                    emitTableData(table)
                }else if (eventName == Constants.ORDER_STATUS_UPDATE) {
                    // Status updates are forwarded as raw JSON, without going through a model
                    // class.
                    val orderStatus: JSONObject = JSONObject(data)
                    updateOrderStatus(orderStatus)
                } else if (eventName == Constants.DELETE_ORDER) {
                    val order = Gson().fromJson(data, Order::class.java)
                    // Only the order's unique_id string is sent, not the whole order.
                    deleteOrder(toNonNullString(order.unique_id))
                }
            }else{
                // Reached when data is null or the socket is not connected. A create-order request
                // on this path is never passed to emitEvent, so it is not added to
                // listOfNotUploadedOrder.
                if (eventName == Constants.CREATE_ORDER_TOPIC) {
                    MyApp.ourInstance.isDisplayDisconnectDialog = true
                }
                // This local intent shadows the received one and carries only the position back to
                // listeners of SOCKET_ORDER_UPDATE.
                val intent = Intent(Constants.SOCKET_ORDER_UPDATE)
                intent.putExtra(Constants.POSITION, position)
                LocalBroadcastManager.getInstance(MyApp.ourInstance)
                    .sendBroadcast(intent)

            }
        }
    }

    /**
     * The steps run in order: post the foreground notification, build the socket without
     * connecting it, register the receiver, then read the completion mode.
     */
    override fun onCreate() {
        super.onCreate()
        startForegroundService()
       val myApp = MyApp.ourInstance
        initializeSocket(myApp)
        LocalBroadcastManager.getInstance(this)
            .registerReceiver(socketDataReceiver, IntentFilter(Constants.SOCKET_BROADCAST_TOPIC))
        // For example, a value of "YES" or "Auto" sets orderCompleteAuto to true, while "0", "no"
        // or a missing setting leave it false.
        val setting: SiteSetting? = myApp.findSetting("order_complete_mode")
        if (setting != null && !Validators.isNullOrEmpty(setting.value)) {
            val value = toNonNullString(setting.value)
                .lowercase(Locale.getDefault())
            if (value.equals("auto", ignoreCase = true) || value.equals(
                    "1",
                    ignoreCase = true
                ) || value.equals("yes", ignoreCase = true)
            ) {
                orderCompleteAuto = true
            }
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Every start command, including a sticky restart, asks for a connect. connectSocket does
        // nothing when the socket is null or already connected.
        scope.launch{
            connectSocket()
        }
        return START_STICKY // Ensures the service restarts if killed
    }

    /**
     * Returning null means the service can only be started, never bound.
     */
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    private fun startForegroundService(){
        val notification = NotificationCompat.Builder(this, MyApp.ourInstance.CHANNEL_ID)
            .setContentTitle("Order Service")
            .setContentText("Listening for real-time orders")
            .setSmallIcon(R.mipmap.ic_launcher)
            .build()
        // Called from onCreate so that the notification appears promptly, as Android requires of a
        // service started with startForegroundService. The notification uses id 1 and MyApp's
        // channel.
        startForeground(1, notification)
    }

    /**
     * Builds a new socket and registers all of its listeners, but connects only when
     * isFromReconnected is true. On first start, onStartCommand makes the connect call.
     */
    private fun initializeSocket(myApp:MyApp, isFromReconnected : Boolean = false) {
        try {

            val options = IO.Options()
            // The client retries without limit, waiting 2 s between attempts, with a 10 s connect
            // timeout. forceNew gives each call its own connection instead of a shared one, and
            // only the websocket transport is tried.
            options.reconnection = true
            options.reconnectionAttempts = Int.MAX_VALUE // Infinite attempts
            options.reconnectionDelay = 2000
            options.timeout = 10000
            options.forceNew = true
            options.transports = arrayOf("websocket")
            // The disconnect snackbar is shown before any connect attempt, and the connect handler
            // removes it again.
            if (snackBarSocketDisconnect == null) {
                showSnackBar(myApp)
            }
            // The user and device fields are joined with commas. For example, businessId 12, user
            // 5 "cashier" and device 3 "till" give "businessId=12&userNameId=5,cashier,3,till". A
            // missing user or device is written as the text null.
            options.query = "businessId=${myApp.myPreferences.businessId}&userNameId=${myApp.myPreferences.loggedInUser?.id},${myApp.myPreferences.loggedInUser?.username},${myApp.myPreferences.registeredDevice?.id},${myApp.myPreferences.registeredDevice?.name}"

            val restWebsite: SiteSetting? = myApp.findSetting("restaurant_website")
            // If restaurant_website has no value, nothing below runs and socket keeps its old
            // value. On first start that value is null, which makes later connect calls do
            // nothing.
            if (restWebsite != null && !Validators.isNullOrEmpty(restWebsite.value)) {
                Log.e("restWebsiterestWebsite","restWebsite ${restWebsite.value}")
                // The old socket's listeners are removed and its connection closed before the
                // reference is replaced, so its handlers do not stay attached.
                socket?.off()
                socket?.disconnect()
                socket = IO.socket(restWebsite.value, options)

                socket?.on("reconnect") {
                    Log.d("SocketService", "Reconnected")
                    connectionDisColorChange(myApp, true)

                }

                // Runs on every connect, including automatic reconnects. It clears the error
                // dialog and the snackbar, then resends the orders held while offline.
                socket?.on(Socket.EVENT_CONNECT) {
                    Log.d("SocketService", "Connected to server")
                    dialogConnectionError?.dismiss()
                    if (snackBarSocketDisconnect != null) {
                        snackBarSocketDisconnect?.dismiss()
                        snackBarSocketDisconnect = null
                    }

                    connectionDisColorChange(myApp, true)

                    fetchNotUpdatedOrder(myApp, toNonNullString(restWebsite.value))

                }
                // Shows both the snackbar and the cancellable error dialog. Because reconnection
                // is enabled, the client then keeps retrying by itself.
                socket?.on(Socket.EVENT_DISCONNECT) {
                    Log.d("SocketService", "Disconnected from server")
                    connectionDisColorChange(myApp, false)
                    if (snackBarSocketDisconnect == null) {
                        showSnackBar(myApp)
                    }
                    showDisconnectDialog(myApp)
                }
                socket?.on(Socket.EVENT_CONNECT_ERROR) { args ->
                    Log.e("SocketService", "Connection error: ${args.firstOrNull()}")
                    connectionDisColorChange(myApp, false)

                }
                // Each inbound listener reads its payload from args[0]. A payload of another type
                // throws ClassCastException inside the listener.
                socket?.on(Constants.CREATE_ORDER_TOPIC) { args ->
                    if (args.isNotEmpty()) {
                        val data = args[0] as JSONObject
                        handleEvent(data)
                    }
                }


                // Delete events carry a plain string, which is passed to MyApp.deleteOrder.
                socket?.on(Constants.DELETE_ORDER){ args->
                    if (args.isNotEmpty()) {
                        val data = args[0] as String
                        deleteOrderEvent(data)
                    }

                }

                socket?.on(Constants.UPDATE_TABLE){ args->
                    if (args.isNotEmpty()) {
                        val data = args[0] as JSONObject
                        handleTableEvent(data)
                    }

                }
                // Only the reconnect path connects here, because on first start the connect comes
                // from onStartCommand.
                if(isFromReconnected){
                    scope.launch{
                        connectSocket()
                    }
                }


            }
        } catch (e: URISyntaxException) {
            // Only a malformed restaurant_website URL lands here. In that case socket still points
            // to the old instance, which was already disconnected above.
            Log.e("SocketService", "Socket Initialization Error", e)
        }

    }

    /**
     * Moves the upload onto the IO scope, so the socket's connect callback returns at once.
     */
    private fun fetchNotUpdatedOrder(myApp: MyApp, urlSocket: String) {
        scope.launch {
            uploadLocalOrder(myApp)
        }
    }

    /**
     * Resends the pending orders one at a time on the IO scope, one second apart.
     */
    internal fun uploadLocalOrder(myApp: MyApp) {
        scope.launch {
            // Send the orders that could not be sent while the socket was disconnected
            val pendingOrders = synchronized(listOfNotUploadedOrder) {
                // The list is copied and cleared while holding its lock. Orders that emitEvent
                // adds during the upload go into the emptied list for the next connect, not into
                // this loop.
                ArrayList(listOfNotUploadedOrder).also { listOfNotUploadedOrder.clear() }
            }
            for (pendingOrder in pendingOrders) {
                // Each order is rebuilt from the database by its _id, so the latest stored state
                // is sent. An order missing from the database, or any order when orderSyncMode is
                // not auto, gives null and is skipped.
                val order = prepareOrderObj(myApp, pendingOrder._id) ?: continue
                socket?.emit(Constants.CREATE_ORDER_TOPIC, JSONObject(Gson().toJson(order)))
                delay(1_000) // Delay to control the frequency of emissions
            }
        }
    }

    // Rebuilds an order from the local database and recalculates its order and table status
    internal fun prepareOrderObj(myApp: MyApp, orderId: Int): Order? {
        // Returns null at once when the order row is missing. Every later step works on the Order
        // object from this lookup.
        val orderWithItems = myApp.appDatabase.orderDao().orderWithItems(orderId) ?: return null
        val order = orderWithItems.order
        var table: Table? = null
        val appDatabase = myApp.appDatabase
        // updated_at is refreshed whenever total_paid and total differ, before any status is
        // recalculated.
        if (order?.total_paid != order?.total) {
            order?.updated_at = CommonFunctions.convertMsToDesiredFormat(
                System.currentTimeMillis(),
                Constants.PHP_DATE_TIME_FORMAT_ZULU
            )
        } else {
            LogUtils.e("", "Order will not updated at")
        }
        if (order != null) {
            // Payments, splits and items are copied into new lists from the joined rows.
            // orderItems and each orderItem must be non-null, or the !! operator throws.
            order.order_payments = ArrayList(orderWithItems.orderPayments)
            order.order_splits = ArrayList(orderWithItems.orderSplits)
            order.order_items = ArrayList()
            for (item in orderWithItems.orderItems!!) {
                val orderItem = item.orderItem!!
                orderItem.order_item_addons = ArrayList(item.orderItemAddons)
                orderItem.order_item_ingredients = ArrayList(item.orderItemIngredients)
                order.order_items?.add(orderItem)
            }
            // The customer is first looked up by the local _customer_id. That customer's id fills
            // a blank customer_id, and if the first lookup finds nothing, customer_id is tried
            // instead.
            order.customer = myApp.appDatabase.customerDao().view(order._customer_id)
            if (Validators.isNullOrEmpty(order.customer_id)) {
                order.customer?.let {
                    order.customer_id = it.id
                }
            }
            if (order.customer == null) {
                order.customer = appDatabase.customerDao().view(order.customer_id)
            }
            val currentStatusId = order.order_status_id
            if (order.order_type_id.equals(DINE_IN, ignoreCase = true)) {
                table = appDatabase.tableDao().view(order.table_id)
            }
            // All five table statuses must exist under these exact names, or !! throws before the
            // order is saved.
            val vacantStatus = myApp.findStatus("Vacant")!!
            val orderTakenStatus = myApp.findStatus("Order Taken")!!
            val servedStatus = myApp.findStatus("Served")!!
            val takingOrderStatus = myApp.findStatus("Taking Order")!!
            val servedPaidStatus = myApp.findStatus("Served and paid")!!
            // Orders in status "5" or "10" skip recalculation, the database save and the table
            // update, but are still returned.
            if (order.order_status_id != "5" && order.order_status_id != "10") {
                if (order.total > 0f) {
                    // The result of orderPaymentStatus, -1, 0 or 1, picks the new status. For
                    // example, an order in status "2" whose result is 0 becomes "7" Part Payment
                    // Received, and because the id changed, updated_at is refreshed below.
                    when (CommonFunctions.orderPaymentStatus(order.total, order.total_paid)) {
                        -1 -> {
                            // For a result of -1, a blank order_action_id gives "1" Taking Order.
                            // Otherwise the order becomes "2" Order Taken, unless it is already
                            // "3".
                            if (Validators.isNullOrEmpty(order.order_action_id)) {
                                order.order_status_id = "1"
                                order.order_status = "Taking Order"
                            } else if (order.order_status_id != "3") {
                                order.order_status_id = "2"
                                order.order_status = "Order Taken"
                            }
                        }
                        0 -> {
                            order.order_status_id = "7"
                            order.order_status = "Part Payment Received"
                        }
                        1 -> {
                            // An order already in status "6" keeps that status when the result is
                            // 1.
                            if (order.order_status_id != "6") {
                                order.order_status_id = "4"
                                order.order_status = "Order Paid"
                            }
                        }
                    }
                } else {
                    // A zero or negative total always ends as "2" Order Taken.
                    order.order_status_id = "2"
                    order.order_status = "Order Taken"
                }
                if (currentStatusId != order.order_status_id) {
                    order.updated_at = CommonFunctions.convertMsToDesiredFormat(
                        System.currentTimeMillis(),
                        Constants.PHP_DATE_TIME_FORMAT_ZULU
                    )
                }
                LogUtils.e("TAG", "Updating SERVICE_TABLE order status " + order.order_status)
                // The order row is saved before the table is derived, and the table logic below
                // reads the status that was just saved.
                appDatabase.orderDao().update(order)
                if (table != null) {
                    // When payments exist, a result of 0 sets the table to Order Taken and a
                    // result of 1 sets it to Served and paid. A result of -1 leaves the table
                    // unchanged.
                    if (order.total > 0f) {
                        if (order.total_paid > 0f) {
                            if (!listOf("5", "10").contains(order.order_status_id)) {
                                when (CommonFunctions.orderPaymentStatus(order.total, order.total_paid)) {
                                    0 -> {
                                        table.table_status_id = orderTakenStatus.id
                                        table.status = orderTakenStatus.status
                                    }
                                    1 -> {
                                        table.status = servedPaidStatus.status
                                        table.table_status_id = servedPaidStatus.id
                                    }
                                }
                            } else {
                                table.status = vacantStatus.status
                                table.table_status_id = vacantStatus.id
                            }
                        } else if (!listOf("5", "10").contains(order.order_status_id)) {
                            // For example, a dine-in order with total 30 and nothing paid gives a
                            // Served table in status "3". Otherwise the table becomes Taking Order
                            // when order_action_id is blank, and Order Taken when it is not.
                            if (order.order_status_id == "3") {
                                table.status = servedStatus.status
                                table.table_status_id = servedStatus.id
                            } else if (Validators.isNullOrEmpty(order.order_action_id)) {
                                table.table_status_id = takingOrderStatus.id
                                table.status = takingOrderStatus.status
                            } else {
                                table.table_status_id = orderTakenStatus.id
                                table.status = orderTakenStatus.status
                            }
                        } else {
                            table.status = vacantStatus.status
                            table.table_status_id = vacantStatus.id
                            table.locked = false
                        }
                    } else {
                        // A zero or negative total puts the table back to Taking Order.
                        table.status = takingOrderStatus.status
                        table.table_status_id = takingOrderStatus.id
                    }
                    // The updated table row is written back with insert and is also attached to
                    // the returned order.
                    appDatabase.tableDao().insert(table)
                }
                if (table != null) {
                    order.table = table
                }
            }
        }
        Log.e(
            "SocketService",
            "orderSyncModeorderSyncMode ${"auto".equals(myApp.myPreferences.orderSyncMode, ignoreCase = true)} order $order"
        )
        // Only the return value depends on orderSyncMode; the database writes above happen in
        // every mode.
        return if ("auto".equals(myApp.myPreferences.orderSyncMode, ignoreCase = true)) order else null
    }

    private fun connectionDisColorChange(myApp: MyApp, isConnected: Boolean) {
    }
   private suspend fun connectSocket() {
    withContext(Dispatchers.IO) {
        // Ensure this is executed on a background thread
        if (socket != null && !socket!!.connected()) {
            socket?.connect()
        }
    }
   }

    private fun disconnectSocket() {
        if (socket != null) {
            socket?.disconnect()
        }
    }

    private fun reconnectSocket() {
        if (socket != null && !socket!!.connected()) {
            Log.d("SocketService", "Reconnecting socket...")
            socket?.connect()
        }
    }



    private fun handleTableEvent(data: JSONObject) {
        // Process the received data
        Log.d("SocketService", "Event received: $data")
        val tableObj: Table = Gson().fromJson(data.toString(), Table::class.java)

        // Table updates with a blank updater_id, or made by the logged-in user, are ignored, so
        // only other users' changes are written locally.
        if (!Validators.isNullOrEmpty(tableObj.updater_id)
            && tableObj.updater_id != MyApp.ourInstance.myPreferences.loggedInUser?.id){
            MyApp.ourInstance.updateTableInDatabase(tableObj)
        }

    }

    private fun handleEvent(data: JSONObject) {
        // Process the received data
        Log.d("SocketService", "Event received: $data")
        val orderObj: Order = Gson().fromJson(data.toString(), Order::class.java)
        // Incoming orders are applied without the updater check that handleTableEvent makes.
        MyApp.ourInstance.updateOrderInDatabase(orderObj)

    }

    private fun deleteOrderEvent(data: String) {
        // Process the received data
        Log.d("SocketService", "Event received: $data")
        MyApp.ourInstance.deleteOrder(data)

    }

    /**
     * Sends one order, and only in auto sync mode. While the socket is disconnected, the order is
     * parked in listOfNotUploadedOrder. Otherwise it is filled in from the database, its status is
     * relabelled, it is queued (together with the table's latest order when the table is vacant),
     * and the queue is emitted.
     */
    fun emitEvent(
        eventName: String,
        data: Order,
        isUnLockTable: Boolean = false,
        isFromCreateOrder: Boolean = false,
        position: Int = -1,
        isFromMergeOrder: Boolean = false
    ) {
        val myApp = MyApp.ourInstance
        // The position is stored even when the sync mode is not auto and nothing is sent.
        myApp.orderSyncInDatabaseManager?.position = position
        if ("auto".equals(myApp.myPreferences.orderSyncMode, ignoreCase = true)) {
            scope.launch {
                if (socket?.connected() != true) {
                    synchronized(listOfNotUploadedOrder) { addIfNotUploadedOrder(data) }
                    // The failed-order count is refreshed from the database, and failedOrder()
                    // must not return null.
                    myApp.orderSyncInDatabaseManager!!.failedOrderCount = myApp.appDatabase.orderDao().failedOrder()!!
                } else {

                    if (!Validators.isNullOrEmpty(data.table_id)){
                        data.table = myApp.appDatabase.tableDao().view(data.table_id)
                        // The table is reloaded from the database and stamped with this order's
                        // _id. The unlock flag clears locked only on this in-memory copy that
                        // travels with the order.
                        data.table?._last_order_id = data._id
                        if (isUnLockTable == true){
                            data.table?.locked = false
                        }

                    }

                    val orderWithItems = myApp.appDatabase.orderDao().orderWithItems(data._id)
                    if (orderWithItems != null) {
                        // Items, addons and ingredients are taken from the database and replace
                        // any items the broadcast carried. Charges, gratuity, discount, comment
                        // and splits are overwritten from the stored row in the same way.
                        data.order_items = ArrayList()
                        for (orderDeatailObj in orderWithItems.orderItems!!) {
                            val orderItemObj = orderDeatailObj.orderItem!!
                            orderItemObj.order_item_addons = orderDeatailObj.orderItemAddons?.let {
                                ArrayList(it)
                            }
                            orderItemObj.order_item_ingredients =
                                orderDeatailObj.orderItemIngredients?.let {
                                    ArrayList(
                                        it
                                    )
                                }
                            data.order_items?.add(orderItemObj)
                        }

                        val orderEntity = orderWithItems.order
                        if (orderEntity != null) {
                            data.service_charge = orderEntity.service_charge
                            data.delivery_charge = orderEntity.delivery_charge
                            data.gratuity = orderEntity.gratuity
                            data.discount = orderEntity.discount
                            data.comment = orderEntity.comment
                        }
                        if(orderWithItems.orderSplits != null){
                            data.order_splits = ArrayList(orderWithItems.orderSplits)
                        }

                    }
                    // print_id is 1 only when remote devices are enabled and no position was given
                    // (-1); otherwise it is 0. For example, a request with position 3 always sends
                    // 0.
                    data.print_id = 0

                    if (myApp.myPreferences.remoteDeviceEnableStatus && position == -1){
                        data.print_id = 1

                    }

                    // Orders from the create-order flow keep the status they arrived with. All
                    // others are relabelled from their totals before sending.
                    if (isFromCreateOrder == false) {
                        checkOrderStatusBeforeSending(data)
                    }

                    Log.d("SocketService", "Event sent: $data")
                    synchronized(eventQueueOrder) { eventQueueOrder.add(JSONObject(Gson().toJson(data))) }

                    if (!Validators.isNullOrEmpty(data.table_id)){
                        val vacantStatus:TableStatus? = myApp.findStatus("Vacant")
                        if (vacantStatus != null && data.table != null){
                            // When the table is already Vacant and this is not a merge, the first
                            // order returned by findLast2OrderOfTable is rebuilt by
                            // prepareOrderObj and queued after this one.
                            if (data.table!!.table_status_id == vacantStatus.id && !isFromMergeOrder){
                                val orders =  myApp.appDatabase.orderDao().findLast2OrderOfTable(data.table_id)
                                Log.d("SocketService","ordersorders: $orders")
                                if (!orders.isNullOrEmpty()){
                                    val gson = Gson()
                                    val jsonItem = gson.toJson(prepareOrderObj(myApp, orders[0]._id))
                                    synchronized(eventQueueOrder) { eventQueueOrder.add(JSONObject(jsonItem)) }
                                }
                            }
                        }

                    }

                    // Drains eventQueueOrder in insertion order, one emit per second, until the
                    // queue is empty. Items that other calls add in the meantime are sent by
                    // whichever loop removes them first.
                    while (true) {
                        val eventData = synchronized(eventQueueOrder) { eventQueueOrder.removeFirstOrNull() } ?: break
                        socket?.emit(
                            eventName,
                            eventData
                        ) // Send the first item in sequence (Queue)
                        delay(1_000) // Delay to control the frequency of emissions
                    }
                }
            }
        }
    }

    /**
     * Relabels an order in place from its totals just before it is sent, without saving it. It
     * follows the same rules as prepareOrderObj, except that a result of 1 gives "5" Order
     * Completed when orderCompleteAuto is true. Orders already in "5" or "10" are left untouched.
     * For example, with orderCompleteAuto false and a result of 1, status "6" stays "6" and status
     * "2" becomes "4" Order Paid.
     */
    private fun checkOrderStatusBeforeSending(order: Order) {
        if (!order.order_status_id.equals("5", ignoreCase = true) && !order.order_status_id.equals("10", ignoreCase = true)) {
            val orderStatus = order.order_status_id
            if (order.total > 0f) {
                LogUtils.e("TAG", "SERVICE_TABLE AUto Complete? $orderCompleteAuto")
                if (CommonFunctions.orderPaymentStatus(order.total, order.total_paid) == 1) {
                    if (orderCompleteAuto) {
                        order.order_status_id = "5"
                        order.order_status = "Order Completed"
                        LogUtils.e("TAG", "SERVICE_TABLE Order status " + order.order_status)
                    } else {
                        if (!order.order_status_id.equals("6", true)) {
                            order.order_status_id = "4"
                            order.order_status = "Order Paid"
                        }
                    }
                } else if (CommonFunctions.orderPaymentStatus(
                        order.total,
                        order.total_paid
                    ) == 0
                ) {
                    order.order_status_id = "7"
                    order.order_status = "Part Payment Received"
                } else if (CommonFunctions.orderPaymentStatus(
                        order.total,
                        order.total_paid
                    ) == -1
                ) {
                    if (Validators.isNullOrEmpty(order.order_action_id)) {
                        order.order_status_id = "1"
                        order.order_status = "Taking Order"
                    } else if (!order.order_status_id.equals("3", ignoreCase = true)) {
                        order.order_status_id = "2"
                        order.order_status = "Order Taken"
                    }
                }
            } else {
                order.order_status_id = "2"
                order.order_status = "Order Taken"
            }
            // The comparison ignores case, so updated_at changes only when the status id actually
            // differs.
            if (!orderStatus.equals(order.order_status_id, true)) {
                order.updated_at = CommonFunctions.convertMsToDesiredFormat(
                    System.currentTimeMillis(),
                    Constants.PHP_DATE_TIME_FORMAT_ZULU
                )
            }

            LogUtils.e("", "Updating SERVICE_TABLE order status " + order.order_status)
        }
    }

    /**
     * Callers hold the lock on listOfNotUploadedOrder. A newer copy of an order replaces the old
     * one and moves to the end: with [A, B] pending, a new A gives [B, A].
     */
    private fun addIfNotUploadedOrder(order: Order) {
        val index = listOfNotUploadedOrder.indexOfFirst { it.unique_id == order.unique_id }

        if (index != -1) {
            // Element exists -> replace it
            listOfNotUploadedOrder.removeAt(index)
            listOfNotUploadedOrder.add(order)
            println("element was updated.")
        } else {
            // Element does not exist -> add it
            listOfNotUploadedOrder.add(order)
            println("element was added.")
        }
    }

    /**
     * Queues the table as JSON and emits it under UPDATE_TABLE. Nothing is queued when the sync
     * mode is not auto or the socket is down at the time of the call.
     */
    private fun emitTableData(data: Table) {
        val myApp = MyApp.ourInstance
        Log.e("SocketService","Event sent table ${Gson().toJson(data)}")
        if ("auto".equals(myApp.myPreferences.orderSyncMode, ignoreCase = true) && socket?.connected() == true) {
            scope.launch {
                val isFirst = synchronized(eventQueue) {
                    eventQueue.add(JSONObject(Gson().toJson(data)))
                    eventQueue.size == 1
                }
                // Only the call that finds the queue otherwise empty starts a drain loop. Calls
                // that arrive while items are still waiting just append, and the running loop
                // sends those items one second apart.
                if (!isFirst) return@launch
                while (true) {
                    val eventData = synchronized(eventQueue) { eventQueue.removeFirstOrNull() } ?: break
                    socket?.emit(
                        Constants.UPDATE_TABLE,
                        eventData
                    ) // Send the first item in sequence (Queue)
                    delay(1_000) // Delay to control the frequency of emissions
                }
            }
        }
    }

    /**
     * The argument, which is an order's unique_id when it comes from the receiver, is emitted as
     * it stands. It is not queued, so a delete made while disconnected or outside auto mode is
     * never sent.
     */
    fun deleteOrder(orderStatus: String) {
        Log.e("SocketService","deleteOrder "+orderStatus)
        val myApp = MyApp.ourInstance

        if ("auto".equals(myApp.myPreferences.orderSyncMode, ignoreCase = true) && socket?.connected() == true) {
            scope.launch {
                socket?.emit(Constants.DELETE_ORDER, orderStatus)

            }
        }

    }

    /**
     * Uses the same queue-and-drain pattern as emitTableData, with eventQueueStatus and
     * ORDER_STATUS_UPDATE.
     */
    fun updateOrderStatus(orderStatus: JSONObject) {
        Log.e("SocketService","updateOrderStatus "+orderStatus)
        val myApp = MyApp.ourInstance

        if ("auto".equals(myApp.myPreferences.orderSyncMode, ignoreCase = true) && socket?.connected() == true) {
            scope.launch {
                val isFirst = synchronized(eventQueueStatus) {
                    eventQueueStatus.add(orderStatus)
                    eventQueueStatus.size == 1
                }
                if (!isFirst) return@launch
                while (true) {
                    val eventData = synchronized(eventQueueStatus) { eventQueueStatus.removeFirstOrNull() } ?: break
                    socket?.emit(
                        Constants.ORDER_STATUS_UPDATE,
                        eventData
                    ) // Send the first item in sequence (Queue)
                    delay(1_000) // Delay to control the frequency of emissions
                }
            }
        }
    }




    /**
     * Removing the app's task closes the socket and stops the service, even though onStartCommand
     * returns START_STICKY.
     */
    override fun onTaskRemoved(rootIntent: Intent?) {
        stopServiceAndSocket()
        super.onTaskRemoved(rootIntent) // Call super.onTaskRemoved to preserve existing behavior
    }
    private fun isInternetAvailable(context: Context): Boolean {
        val connectivityManager = context.getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = connectivityManager.activeNetwork ?: return false
        val capabilities = connectivityManager.getNetworkCapabilities(network) ?: return false

        // Check if the network uses a Wi-Fi or cellular transport
        val hasInternetCapability = capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)

        if (!hasInternetCapability) return false

        // Ping Google's DNS (8.8.8.8) as a final check
        return try {
            val timeoutMs = 1500
            val socket = java.net.Socket()
            val socketAddress = InetSocketAddress("8.8.8.8", 53) // Google's DNS server

            socket.connect(socketAddress, timeoutMs)
            socket.close()
            true // Ping was successful
        } catch (e: Exception) {
            false // Ping failed (no internet)
        }
    }


    /**
     * Tears down in a fixed order: close the connection; cancel the shared job so both scopes and
     * any drain loops stop; drop the socket reference so later checks see null; stop receiving
     * broadcasts; then stop the service. After the job is cancelled, new launches on either scope
     * do not run.
     */
    private fun stopServiceAndSocket() {
        Log.e("SocketService", "onTaskRemoved ")
        disconnectSocket()
        job.cancel()
        socket = null
        LocalBroadcastManager.getInstance(this).unregisterReceiver(socketDataReceiver)
        stopSelf() // Stop the service
    }

    override fun onDestroy() {

        super.onDestroy()
        stopServiceAndSocket()

        // STOP_FOREGROUND_REMOVE is used from API 34 onward and the boolean overload below that;
        // both remove the notification.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            stopForeground(STOP_FOREGROUND_REMOVE)
        } else {
            stopForeground(true)
        }
        Log.d("SocketService", "Foreground Service Stopped")
    }

    /**
     * The dialog is built on the main-dispatcher scope because this method is reached from socket
     * callbacks that run off the main thread.
     */
    private fun showDisconnectDialog(
        myApp: MyApp,
        isCancelButtonDisplay: Boolean = true
    ) {
        if (dialogConnectionError != null && dialogConnectionError!!.isShowing) {
            Log.e("dialog is showing ", "")
            return
        }
        scopeMain.launch {
            showCustomDialog(
                resources.getString(R.string.sync_error_msg) + getString(R.string.sync_error_msg1),
                myApp,
                isCancelButtonDisplay
            )
        }
    }

    private fun showSnackBar(
        myApp: MyApp?
    ){
        // Without a current activity nothing is built, and snackBarSocketDisconnect keeps its
        // previous value.
        if (myApp != null && myApp.currentActivity != null) {
            val rootView = myApp.currentActivity!!.findViewById<View>(android.R.id.content)
            snackBarSocketDisconnect = Snackbar.make(
                rootView,
                resources.getString(R.string.sync_error_msg),
                Snackbar.LENGTH_INDEFINITE
            )
            val snackbarTextView =
                snackBarSocketDisconnect?.view?.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)
            // The text view must be selected for the single-line marquee to scroll, and a repeat
            // limit of -1 keeps it scrolling.
            snackbarTextView?.isSelected = true
            snackbarTextView?.ellipsize = TextUtils.TruncateAt.MARQUEE
            snackbarTextView?.marqueeRepeatLimit = -1
            snackbarTextView?.isSingleLine = true
            snackbarTextView?.setTextColor(Color.WHITE)
            snackBarSocketDisconnect?.view?.setBackgroundColor(Color.RED)

            snackBarSocketDisconnect?.show()
        }

    }


    /**
     * Nothing is shown without a current activity. The dialog cannot be cancelled by touch or back, only by
     * its buttons.
     */
    private fun showCustomDialog(
        message: String,
        myApp: MyApp,
        isCancelButtonDisplay: Boolean = true
    ) {

        val activity = myApp.currentActivity ?: return
        // The new dialog replaces the field, so showDisconnectDialog's isShowing check applies to
        // this one.
        dialogConnectionError = Dialog(activity)
        val dialogView =
            LayoutInflater.from(myApp.currentActivity)
                .inflate(R.layout.custom_dialog_layout, null)
        dialogConnectionError?.setContentView(dialogView)


        dialogConnectionError?.setCancelable(false)
        dialogConnectionError?.setCanceledOnTouchOutside(false)

        dialogConnectionError?.setOnDismissListener {
        }
        dialogConnectionError?.setOnKeyListener { dialogInterface, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                return@setOnKeyListener true
            }
            false
        }



        // Initialize dialog views
        val dialogTitle =
            dialogView.findViewById<TextView>(R.id.dialogTitle)
        val dialogMessage =
            dialogView.findViewById<TextView>(R.id.dialogMessage)
        val cancelButton =
            dialogView.findViewById<TextView>(R.id.cancelButton)
        val confirmButton =
            dialogView.findViewById<TextView>(R.id.confirmButton)


        // The cancel button is only made visible here; when the flag is false, its visibility is
        // left as the layout sets it.
        if (isCancelButtonDisplay) {
            cancelButton.visibility = View.VISIBLE
        }
        // Set up dialog content
        dialogTitle.text = getString(R.string.connection_error)
        dialogMessage.text = message


        cancelButton.setOnClickListener {
            dialogConnectionError?.dismiss()
        }

        confirmButton.setOnClickListener {
            // Confirm tears the service down before calling triggerRebirth with the current
            // activity, and dismisses the dialog last.
            stopServiceAndSocket()
            myApp.triggerRebirth(myApp.currentActivity!!)
            dialogConnectionError!!.dismiss()

        }


        // Show the dialog
        dialogConnectionError?.show()

    }





}
