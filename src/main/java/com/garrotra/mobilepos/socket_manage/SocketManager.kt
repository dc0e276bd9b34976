/*
 * Keeps one Socket.IO client that connects with the stored business id as a query parameter and
 * the restaurant_website setting as its address. It applies table updates made by other users and
 * sends order, order-status and table events. initialize must run before isConnected or any
 * sender, since those dereference the socket with !!. In auto sync mode the three senders append
 * to one shared queue, and a caller whose entry leaves the queue at size one sends its contents
 * one event per second. Orders emitted while disconnected are kept and resent when the connect
 * event fires.
 */
package com.garrotra.mobilepos.socket_manage

import android.util.Log
import com.google.gson.Gson
import com.garrotra.mobilepos.data.model.Order
import com.garrotra.mobilepos.data.model.Table
import com.garrotra.mobilepos.ui.base.MyApp
import com.garrotra.mobilepos.utils.Constants
import com.garrotra.mobilepos.utils.Validators
import io.socket.client.IO
import io.socket.client.Socket
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONObject

class SocketManager {

    /**
     * Nullable so disconnectAndNullSocket can drop the client, letting initialize build a new one.
     */
    private var socket: Socket? = null
    // Each payload is queued with its event name, as the three senders share the queue.
    private val eventQueue = mutableListOf<Pair<String, JSONObject>>()
    /**
     * Orders emitted in auto mode while disconnected, at most one per unique_id; entries leave
     * only through removeNotUploadedOrder.
     */
    private val listOfNotUploadedOrder = ArrayList<Order>()
    /**
     * Coroutines here run on the IO dispatcher, off the caller's thread.
     */
    private val scope = CoroutineScope(Dispatchers.IO)

    fun initialize(myApp: MyApp) {
        try {
            // An existing socket is reused, so changed options such as a new businessId apply only
            // after disconnectAndNullSocket.
            if (socket == null) {
                val options = IO.Options().apply {
                    reconnection = true
                    // Reconnect waits start at 2000 ms and grow to at most 5000 ms; a connection
                    // attempt times out after 20000 ms.
                    reconnectionDelay = 2000
                    reconnectionDelayMax = 5000
                    timeout = 20000
                    query = "businessId=" + myApp.myPreferences.businessId
                }
                // The server's address is the restaurant_website setting, as for the socket service.
                socket = IO.socket(myApp.findSetting("restaurant_website")?.value, options)
                connect(myApp)
            } else if (socket != null) {

                connect(myApp)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun connect(myApp: MyApp) {
        Log.e("SocketManager", "connected" + "connect " + socket?.connected())
        scope.launch {
            Log.e("SocketManager", "connected " + socket?.connected())
            // Handlers are registered and connect is called only while the socket is not
            // connected; a connected socket is left as it is.
            if (!socket!!.connected()) {
                socket?.apply {
                    on(Constants.CREATE_ORDER_TOPIC) { args ->
                        if (args.isNotEmpty()) {
                            val data = args[0] as JSONObject
                            Log.d("SocketManager", "Event received: $data")
                        }
                    }?.on(Constants.UPDATE_TABLE) { args ->
                        if (args.isNotEmpty()) {
                            val data = args[0] as JSONObject
                            val tableObj = Gson().fromJson(data.toString(), Table::class.java)
                            // Tables without an updater_id are ignored entirely.
                            if (!Validators.isNullOrEmpty(tableObj.updater_id)) {
                                // Skip updates made by the logged-in user
                                if (!tableObj.updater_id
                                        .equals(myApp.myPreferences.loggedInUser?.id)
                                ) {
                                    Log.d("SocketManager", "Event received: $data")
                                    MyApp.ourInstance.updateTableInDatabase(tableObj)
                                }
                            }
                        }
                    }?.on("connect") {
                        Log.d("SocketManager", "Reconnected to the server")
                        uploadNotUploadedOrder(myApp)
                    }?.on("disconnect") { args ->
                        Log.e(
                            "SocketManager",
                            "Event disconnect \$args"
                        )
                    }
                }
                socket?.connect()
            }
        }
    }

    /**
     * Each stored order goes back through emitEvent, which queues it only if the mode is auto and
     * the socket is connected; the list itself is not cleared here.
     */
    private fun uploadNotUploadedOrder(myApp: MyApp) {
        for (i in 0 until listOfNotUploadedOrder.size) {
            val obj = listOfNotUploadedOrder.get(i)
            emitEvent(Constants.CREATE_ORDER_TOPIC, obj, myApp)
        }
    }

    /**
     * The disconnect and the nulling run in a launched coroutine, so the socket may still be set
     * when this call returns.
     */
    fun disconnectAndNullSocket() {
        scope.launch {
            socket?.disconnect()
            socket = null
        }
    }

    fun disconnect() {
        scope.launch {
            socket?.disconnect()
        }
    }

    /**
     * Throws if initialize never ran or the socket was nulled.
     */
    fun isConnected(): Boolean {
        return socket!!.connected()
    }

    /**
     * Replacing moves the order to the end: with [A, B] stored, a new A' carrying A's unique_id
     * gives [B, A'].
     */
    private fun addIfNotUploadedOrder(order: Order) {
        val existingOrderIndex = listOfNotUploadedOrder.indexOfFirst { it.unique_id == order.unique_id }

        if (existingOrderIndex != -1) {
            listOfNotUploadedOrder.removeAt(existingOrderIndex)
            listOfNotUploadedOrder.add(order)
            println("element was updated.")
        } else {
            listOfNotUploadedOrder.add(order)
            println("element was added.")
        }
    }

    fun removeNotUploadedOrder(orderUniqueId: String) {
        listOfNotUploadedOrder.removeIf { it.unique_id == orderUniqueId }
    }

    fun emitEvent(eventName: String, data: Order, myApp: MyApp, isUnLockTable: Boolean = false) {
        // In any mode other than auto, case-insensitive, the order is neither sent nor stored.
        if ("auto".equals(myApp.myPreferences.orderSyncMode, true)) {
            if (!socket!!.connected()) {
                addIfNotUploadedOrder(data)
            }
        }
        if ("auto".equals(myApp.myPreferences.orderSyncMode, true)) {
            if (socket!!.connected()) {
                Log.d("SocketManager", "Event sent: $data")
                scope.launch {
                    //if we had table associated with it
                    if (!Validators.isNullOrEmpty(data.table_id)) {
                        // The table is read from the local database and sent inside the order,
                        // pointed at this order's _id and unlocked when isUnLockTable is true.
                        data.table = myApp.appDatabase.tableDao().view(data.table_id)
                        data.table?._last_order_id = data._id

                        if (isUnLockTable) {
                            data.table?.locked = false
                        }
                    }

                    // The add and size check share one lock, so a caller starts the send loop only
                    // when its own entry made the queue size one; otherwise the entry waits for a
                    // loop that is already running.
                    val isFirst = synchronized(eventQueue) {
                        eventQueue.add(eventName to JSONObject(Gson().toJson(data)))
                        eventQueue.size == 1
                    }
                    if (isFirst) { // If the queue was empty, start sending
                        while (true) {
                            // Entries are removed under the lock but emitted outside it; the loop
                            // ends as soon as it finds the queue empty.
                            val (topic, eventData) = synchronized(eventQueue) { eventQueue.removeFirstOrNull() } ?: break
                            socket?.emit(topic, eventData)
                            delay(1000) // 1 second delay
                        }
                    }
                }
            }
        }
    }

    /**
     * The status object is queued as given under ORDER_STATUS_UPDATE; unlike orders, it is dropped
     * rather than stored when the socket is disconnected.
     */
    fun updateOrderStatus(orderStatus: JSONObject, myApp: MyApp) {
        Log.e("emitEvent", "updateOrderStatus $orderStatus")
        if ("auto".equals(myApp.myPreferences.orderSyncMode, true)) {
            if (socket!!.connected()) {
                scope.launch {
                    val isFirst = synchronized(eventQueue) {
                        eventQueue.add(Constants.ORDER_STATUS_UPDATE to orderStatus)
                        eventQueue.size == 1
                    }
                    if (isFirst) { // If the queue was empty, start sending
                        while (true) {
                            val (topic, eventData) = synchronized(eventQueue) { eventQueue.removeFirstOrNull() } ?: break
                            socket?.emit(topic, eventData)
                            delay(1000) // 1 second delay
                        }
                    }
                }
            }
        }
    }

    /**
     * The table is serialized with Gson and queued under UPDATE_TABLE; nothing is kept if the
     * socket is disconnected.
     */
    fun emitTableData(data: Table, myApp: MyApp) {
        Log.e("SocketManager", "Event sent table " + Gson().toJson(data))
        if ("auto".equals(myApp.myPreferences.orderSyncMode, true)) {
            if (socket!!.connected()) {
                scope.launch {
                    val isFirst = synchronized(eventQueue) {
                        eventQueue.add(Constants.UPDATE_TABLE to JSONObject(Gson().toJson(data)))
                        eventQueue.size == 1
                    }
                    if (isFirst) { // If the queue was empty, start sending
                        while (true) {
                            val (topic, eventData) = synchronized(eventQueue) { eventQueue.removeFirstOrNull() } ?: break
                            socket?.emit(topic, eventData)
                            delay(1000) // 1 second delay
                        }
                    }
                }
            }
        }
    }
}
