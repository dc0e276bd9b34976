/*
 * Shows a point-of-sale screen of orders in two tabs, current orders and order history, each
 * grouped into dine-in, delivery and collection/waiting lists, and keeps the local database in
 * step with server orders. A refresh comes from swipe-to-refresh or a local broadcast and goes
 * through fetchOrders, whose Retrofit call is handed a FetchOnlineOrdersCallback holding this
 * fragment. Server order lists passed to getLatestOrdersFromDatabase are merged into the local
 * tables, and every load ends by querying local orders by status id and passing the split lists to
 * refreshOrderSections on the main thread. The shared flag myApp.shallWeRefreshOrders gates
 * broadcast refreshes, and myApp.lockThread/releaseThread bracket each block of database work.
 * Tapping an order opens either the NewOrder activity or a history dialog that can print, cancel
 * or upload it.
 */
package com.garrotra.mobilepos.ui.order_history

import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.CalendarView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garrotra.mobilepos.utils.COLLECTION
import com.garrotra.mobilepos.utils.DELIVERY
import com.garrotra.mobilepos.utils.WAITING
import com.google.gson.Gson
import com.garrotra.mobilepos.R
import com.garrotra.mobilepos.adapter.OrderAdapter
import com.garrotra.mobilepos.adapter.OrderChargesAdapter
import com.garrotra.mobilepos.adapter.OrderHistoryItemsAdapter
import com.garrotra.mobilepos.adapter.OrderPaymentsAdapter
import com.garrotra.mobilepos.data.dao.AppDatabase
import com.garrotra.mobilepos.data.model.Customer
import com.garrotra.mobilepos.data.model.Order
import com.garrotra.mobilepos.data.model.OrderItem
import com.garrotra.mobilepos.data.model.OrderItemAddon
import com.garrotra.mobilepos.data.model.OrderItemIngredient
import com.garrotra.mobilepos.data.model.OrderPayment
import com.garrotra.mobilepos.databinding.DialogCurrentOrdersBinding
import com.garrotra.mobilepos.model.OrderCharges
import com.garrotra.mobilepos.model.PrintSetting
import com.garrotra.mobilepos.model.PrintStructure
import com.garrotra.mobilepos.model.PrintStyle
import com.garrotra.mobilepos.model.Printer
import com.garrotra.mobilepos.model.SiteSetting
import com.garrotra.mobilepos.network.InterfaceAPI
import com.garrotra.mobilepos.network.RetrofitClientInstance
import com.garrotra.mobilepos.printer.CS20PrintHelper
import com.garrotra.mobilepos.printer.SunmiPrinter
import com.garrotra.mobilepos.printer.ZoneRichPrinter
import com.garrotra.mobilepos.ui.base.BaseFragment
import com.garrotra.mobilepos.ui.base.MyApp
import com.garrotra.mobilepos.ui.new_order.NewOrder
import com.garrotra.mobilepos.utils.CommonFunctions
import com.garrotra.mobilepos.utils.Constants
import com.garrotra.mobilepos.utils.LogUtils
import com.garrotra.mobilepos.utils.MyPreferences
import com.garrotra.mobilepos.utils.Validators
import com.garrotra.mobilepos.utils.DINE_IN
import com.garrotra.mobilepos.utils.PHP_DATE_TIME_FORMAT
import com.garrotra.mobilepos.utils.PHP_DATE_TIME_FORMAT_ZULU
import com.garrotra.mobilepos.utils.EPOS_ORDER_UPDATE
import com.garrotra.mobilepos.utils.EPOS_NEW_ORDER
import com.garrotra.mobilepos.utils.currencySymbol
import com.garrotra.mobilepos.utils.toNonNullString
import com.garrotra.mobilepos.utils.isNetworkConnected
import com.garrotra.mobilepos.utils.setSafeOnClickListener
import com.garrotra.mobilepos.utils.showCustomToast
import com.garrotra.mobilepos.utils.openConfirmationWithCallbackDialog
import com.garrotra.mobilepos.utils.disableForOneSecond
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Fragment that is also the click listener for its own back, tab and date views; setListener
 * routes all of those clicks into onClick by view id.
 */
class OrderHistory : BaseFragment<DialogCurrentOrdersBinding>(), View.OnClickListener {

    override fun getLayoutId(): Int = R.layout.dialog_current_orders


    /**
     * Set in setupUI from MyApp.ourInstance; the receivers and the sync code read it, and because
     * it is lateinit any read before setupUI throws.
     */
    lateinit var myApp: MyApp

    lateinit var myPreferences: MyPreferences

    /**
     * One adapter per section, nullable because they are created in initAdapter rather than at
     * construction.
     */
    var tablesAdapter: OrderAdapter? = null
    var deliveryAdapter: OrderAdapter? = null
    var takeawayAdapter: OrderAdapter? = null

    /**
     * Assigned in initAdapter; every database coroutine in this fragment reads it, so initAdapter
     * must run before the first load.
     */
    lateinit var appDatabase: AppDatabase
    /**
     * Navigation arguments; only isFRomOrderHistory is read here, to pick the starting tab.
     */
    private val args: OrderHistoryArgs by navArgs()


    /**
     * Result of the last status query; it is replaced by a new list on every load rather than
     * cleared.
     */
    private var orders: ArrayList<Order> = ArrayList()
    /**
     * Per-section views of orders, rebuilt on each load by matching the order_type text.
     */
    var tables: ArrayList<Order> = ArrayList()
    var deliveries : ArrayList<Order>  =ArrayList()
    var takeaways : ArrayList<Order>  =ArrayList()

    /**
     * Empty means no order-type filter: fetchOnlineOrders then reads the newest local order of any
     * type, and getOrdersParameters omits order_type_id, as it also does for 0.
     */
    var orderTypeId: String = ""

    /**
     * Holds the one open history dialog so that opening another first dismisses the old one.
     */
    var cartCheckoutDialog: Dialog? = null


    private var cs20PrintHelper: CS20PrintHelper? = null

    /**
     * Print layouts from preferences; printOrder scans them for a Bill or Custom Bill entry.
     */
    private var printSettings: List<PrintSetting>? = null
    /**
     * May be null after setupUI; the history dialog's Print button checks it before calling
     * printOrder.
     */
    private var defaultPrinter: Printer? = null

    private var sunmiPrinter: SunmiPrinter? = null
    private var zoneRichPrinter: ZoneRichPrinter? = null
    /**
     * Shown date text: it starts in MMM dd, yyyy form from initAdapter and holds year/month/day
     * form after a pick in the calendar popup.
     */
    var selectedDate: String? = null

    /**
     * Reacts to EPOS_ORDER_UPDATE broadcasts carrying result=true. With a refreshAll extra it
     * fetches at once; otherwise it fetches only while shallWeRefreshOrders is set, and when the
     * flag is clear it just sets it, so the next such broadcast does the fetch. Exceptions, such
     * as a null binding after the view is gone, are caught and printed so the receiver cannot
     * crash the app.
     */
    var orderUpdateReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            try {
                if (intent.getBooleanExtra("result", false)) {
                    if (intent.hasExtra("refreshAll")) {
                        fetchOrders()
                    } else if (myApp.shallWeRefreshOrders) {
                        // The spinner is switched on only when it is off; it is switched off later
                        // by fetchOrders' local branch or by orderErrorUI.
                        if (!viewDataBinding!!.swipeRefreshLayout.isRefreshing) {
                            viewDataBinding!!.swipeRefreshLayout.isRefreshing = true
                        }
                        fetchOrders()
                    } else {
                        myApp.shallWeRefreshOrders = true
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Handles EPOS_NEW_ORDER broadcasts carrying refresh=true. It acts only while
     * shallWeRefreshOrders is set and clears the flag before starting work, so a burst of
     * broadcasts causes one load; while the flag is clear each broadcast is logged and dropped.
     * The notification_section extra picks the path: tables is ignored, order_delete with an
     * order_id removes that order locally, and anything else refetches one order by id or all
     * orders.
     */
    var newOrderReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            try {
                if (intent.getBooleanExtra("refresh", false)) {
                    LogUtils.e("shallWeRefreshOrders?" + myApp.shallWeRefreshOrders)
                    if (myApp.shallWeRefreshOrders) {
                        // A missing section counts as not tables; the comparison ignores case, so
                        // TABLES is skipped too, and in that case the flag is left set.
                        if (!intent.hasExtra("notification_section")
                            || !intent.getStringExtra("notification_section").equals("tables", true)
                        ) {
                            if (intent.hasExtra("notification_section")
                                && intent.getStringExtra("notification_section").equals("order_delete", true)
                                && intent.hasExtra("order_id")
                            ) {
                                // The delete path clears the flag and shows the spinner before
                                // checking the id; deleteOrderAsync runs only for a non-empty id.
                                myApp.shallWeRefreshOrders = false
                                if (!viewDataBinding!!.swipeRefreshLayout.isRefreshing) {
                                    viewDataBinding!!.swipeRefreshLayout.isRefreshing = true
                                }
                                if (intent.getStringExtra("order_id").toNonNullString() != "") {
                                    deleteOrderAsync(intent.getStringExtra("order_id").toNonNullString())
                                }
                            } else {
                                LogUtils.e("Already not refreshing")
                                myApp.shallWeRefreshOrders = false
                                if (!viewDataBinding!!.swipeRefreshLayout.isRefreshing) {
                                    viewDataBinding!!.swipeRefreshLayout.isRefreshing = true
                                }
                                // With a non-empty order_id only that order is requested; without
                                // the extra, or with an empty value, the whole list is refetched.
                                if (intent.hasExtra("order_id")
                                    && !Validators.isNullOrEmpty(intent.getStringExtra("order_id"))
                                ) {
                                    fetchByOrderId(intent.getStringExtra("order_id").toNonNullString())
                                } else {
                                    fetchOrders()
                                }
                            }
                        }
                    } else {
                        LogUtils.e("Already refreshing")
                        myApp.shallWeRefreshOrders = false
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Reloads the lists from the local database on SOCKET_ORDER_UPDATE, with no network call, for
     * whichever tab is selected; a null binding reads as false and so loads the current-order
     * statuses. The isAdded and activity checks skip the reload once the fragment is detached.
     */
    private var socketOrderUpdateReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (isAdded && activity != null) {
                getLatestOrdersFromDatabase(viewDataBinding?.viewOrderHistory?.isEnabled == true)
            }
        }
    }

    /**
     * One-time wiring: caches the app singleton, creates the three printer helpers, reads print
     * settings and the default printer from preferences, then sets listeners and adapters.
     * initAdapter assigns appDatabase, which every load uses, so it has to come before the first
     * load below.
     */
    override fun setupUI() {
        myApp = MyApp.ourInstance

        zoneRichPrinter = ZoneRichPrinter(requireActivity())

        cs20PrintHelper = CS20PrintHelper()

        sunmiPrinter = SunmiPrinter(requireActivity())

        myPreferences = myApp.myPreferences
        printSettings = myPreferences.printSetting
        defaultPrinter = myPreferences.getDefaultPrinter(false)

        setListener()

        initAdapter()
        // When navigated here for history, the history tab is chosen through a simulated click, so
        // onClick sets the tab colours and loads history statuses; otherwise current-order
        // statuses are loaded from the database without a network call.
        if(args.isFRomOrderHistory) {
            viewDataBinding!!.clOrderHistory.performClick()
        }else{
            getLatestOrdersFromDatabase()
        }

        // Pull-to-refresh goes through fetchOrders, which picks server or local data by network
        // state and sync mode.
        viewDataBinding!!.swipeRefreshLayout.setOnRefreshListener {

            fetchOrders()

        }
    }

    /**
     * Creates one OrderAdapter per section and the default tab state. Dine-in taps go through a
     * table lookup before navigating, while delivery and takeaway taps go straight to
     * openNewOrder. All three start on the same orders list; later loads pass freshly built
     * section lists to refreshOrderSections.
     */
    private fun initAdapter() {
        appDatabase = myApp.appDatabase

        tablesAdapter = OrderAdapter(requireActivity(), orders)
        {
            checkAndRedirectToNextScreen(it)
        }
        deliveryAdapter = OrderAdapter(requireActivity(), orders)
        {
            openNewOrder(it)
        }
        takeawayAdapter = OrderAdapter(requireActivity(), orders)
        {
            openNewOrder(it)
        }

        viewDataBinding!!.rvCurrentTables.adapter = tablesAdapter
        viewDataBinding!!.rvCurrentDelivery.adapter = deliveryAdapter
        viewDataBinding!!.rvCurrentTakeaway.adapter = takeawayAdapter

        // The enabled state of the two underline views doubles as the selected-tab flag; other
        // methods read viewOrderHistory.isEnabled to decide which statuses to load, so the two are
        // set as a pair.
        viewDataBinding?.viewCurrentOrder?.isEnabled = true
        viewDataBinding?.viewOrderHistory?.isEnabled = false
        // The pattern is given no Locale, so month names follow the device default.
        selectedDate = SimpleDateFormat("MMM dd, yyyy").format(Date())
        viewDataBinding?.tvSelectedDate?.text = selectedDate


    }



    /**
     * Looks up the table row for the order's table_id on the IO dispatcher under the app lock,
     * then passes table and order to the two-argument overload on the main thread. If the lookup
     * throws, the overload is not called and the tap has no visible effect; the lock is still
     * released in finally.
     */
    private fun checkAndRedirectToNextScreen(it: Order) {
        lifecycleScope.launch(Dispatchers.IO) {
            myApp.lockThread()
            try {
                val tableModel = appDatabase.tableDao().view(it.table_id)
                withContext(Dispatchers.Main) {
                    checkAndRedirectToNextScreen(tableModel, it)
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            } finally {
                myApp.releaseThread()
            }

        }


    }

    /**
     * Routes a tapped order by status id: any id other than 10 or 5 is turned into JSON with Gson,
     * put in the order_object extra and opened in NewOrder, while 10 and 5 open the history
     * dialog. A null order throws at the !! before either path.
     */
    fun openNewOrder(order: Order?) {
        if (order!!.order_status_id != "10" && order.order_status_id != "5") {
           val intentNewOrder = Intent(requireActivity(), NewOrder::class.java)
                    intentNewOrder.putExtra("order_object", Gson().toJson(order))
                    startActivity(intentNewOrder)

                }
                else {
                openOrderHistoryPage(order)
                }

    }


    /**
     * Merges the server orders in listOfOrde into the local database, then reloads the visible
     * lists. Matching is by unique_id: orders already stored go through the first loop, which can
     * keep local values, and the rest go through the second loop, which writes server values. For
     * each order the customer, splits, payments, items, addons and ingredients are upserted in
     * that order, because payments and items look up split rows, and addons and ingredients use
     * the item id, all written just before.
     */
    fun getLatestOrdersFromDatabase(isFromOrderHistory: Boolean = false, listOfOrde: ArrayList<Order> = ArrayList()) {

        lifecycleScope.launch(Dispatchers.IO)
        {
            // The merge holds the app-wide lock, released in finally so a failure part-way through
            // never leaves it held; the status query further down runs after the release.
            myApp.lockThread()
            try {
                // The merge runs only for a non-empty server list; the status reload after it runs
                // either way.
                if(listOfOrde.isNotEmpty()){
                    // localOrdersWithOnlineId is the stored subset, and filteredList is every
                    // server order whose unique_id has no stored match. For server orders A, B and
                    // C with only B stored, the first loop handles B and filteredList is A and C.
                    val onlineIds = listOfOrde.map { listOne -> listOne.unique_id }
                    val localOrdersWithOnlineId = appDatabase.orderDao().listWithOnlineIdsWithUniqueId(onlineIds)!!
                    val filteredList = listOfOrde.filter { listOne -> !localOrdersWithOnlineId.any { listTwo -> listOne.unique_id == listTwo.unique_id } }

                    // orders that already exist locally
                    for (dbOrder in localOrdersWithOnlineId) {
                        val onlineOrder = listOfOrde.firstOrNull { listOne -> listOne.unique_id == dbOrder.unique_id }
                        if (onlineOrder == null) {
                            continue
                        }
                        // A stored order not yet uploaded is left untouched, with its children, so
                        // pending local edits are not overwritten by the server copy.
                        if (dbOrder.i_uploaded_on_server == false) {
                            LogUtils.e("Order is not updated on server")
                            continue
                        } else {
                            // An order whose updated_at (compared ignoring case), total and
                            // total_paid all match the stored row is taken as unchanged and
                            // skipped along with its children.
                            if (dbOrder.updated_at != null && dbOrder.updated_at!!.lowercase() == onlineOrder.updated_at!!.lowercase() && dbOrder.total == onlineOrder.total && dbOrder.total_paid == onlineOrder.total_paid) {
                                LogUtils.e("Continuing... second")
                                continue
                            }
                        }

                        //upsert customer
                        val fetchCustomer = appDatabase.customerDao().view(onlineOrder.customer_id)
                        // The customer is matched by customer_id: a stored row keeps its local _id
                        // and is overwritten, otherwise a new row is inserted and its generated id
                        // used. The order and its embedded customer then both point at that local
                        // id.
                        val customerId: Int
                        val customer = onlineOrder.customer
                        if (fetchCustomer != null) {
                            customer?._id = fetchCustomer._id
                            appDatabase.customerDao().update(customer)
                            customerId = (customer!!._id)
                        } else {
                            customerId = appDatabase.customerDao()
                                .insert(customer).toInt()
                        }

                        onlineOrder._customer_id = customerId
                        onlineOrder.customer!!._id = customerId
                        onlineOrder.customer_name = customer?.name

                        //update order, keeping the local copy when its subtotal is higher
                        onlineOrder._id = dbOrder._id
                        val orderId: Int = dbOrder._id
                        // When the stored status id is 5, the order row is replaced only if the
                        // server sends 10; with any other server status the stored row stays as
                        // is, though its children below are still synced.
                        if (!(dbOrder.order_status_id.equals("5") && !onlineOrder.order_status_id.equals("10"))) {
                            // Otherwise the stored row wins when its sub_total is larger and the
                            // server order has items, for example local 24.00 against server
                            // 18.00; it is rewritten only to mark it uploaded. In every other case
                            // the server copy, carrying the local _id set above, replaces it.
                            if (dbOrder.sub_total > onlineOrder.sub_total && !onlineOrder.order_items.isNullOrEmpty()) {
                                dbOrder.i_uploaded_on_server = true
                                appDatabase.orderDao().update(dbOrder)
                            } else {
                                onlineOrder.i_uploaded_on_server = true
                                appDatabase.orderDao().update(onlineOrder)
                            }
                        }

                        //upsert order splits
                        val orderSplitIds = java.util.ArrayList<String?>()
                        // Splits are matched by server id, bound to the local order id and
                        // inserted or updated; their ids are collected so that
                        // deleteOtherIdsButNotThis then removes this order's splits that the
                        // server no longer lists.
                        val orderSplits = onlineOrder.order_splits ?: java.util.ArrayList()
                        for (split in orderSplits) {
                            orderSplitIds.add(split.id)
                            split._order_id = orderId
                            val dbOrderSplit = appDatabase.orderSplitDao().view(split.id)
                            if (dbOrderSplit == null) {

                                split._id = appDatabase.orderSplitDao()
                                    .insert(split).toInt()
                            } else {
                                split._id = (dbOrderSplit._id)
                                appDatabase.orderSplitDao().update(split)
                            }
                        }


                        //delete order splits that is not available on server
                        appDatabase.orderSplitDao()
                            .deleteOtherIdsButNotThis(orderId, orderSplitIds)

                        //upsert order payments
                        val orderPaymentIds = java.util.ArrayList<String?>()
                        val orderPayments = onlineOrder.order_payments ?: java.util.ArrayList()
                        for (payment in orderPayments) {
                            orderPaymentIds.add(payment.id)
                            payment._order_id = orderId
                            // Payments are matched by txn_id rather than server id. A new payment
                            // is inserted here to obtain an _id, and every payment, new or
                            // matched, is written again by the insert after its split link is
                            // resolved.
                            val dbOrderPayment =
                                appDatabase.orderPaymentDao().viewByTransactionId(payment.txn_id)
                            if (dbOrderPayment == null) {
                                payment._id = appDatabase.orderPaymentDao()
                                    .insert(payment).toInt()
                            } else {
                                payment._id = dbOrderPayment._id
                            }
                            // order_split_id is a server split id; it is turned into the local
                            // split _id stored just above, and _order_split_id is left unset when
                            // no split row matches.
                            if (!Validators.isNullOrEmpty(payment.order_split_id)) {
                                val dbOrderSplit =
                                    appDatabase.orderSplitDao().view(payment.order_split_id)
                                if (dbOrderSplit != null) {
                                    payment._order_split_id = dbOrderSplit._id
                                }
                            }
                            appDatabase.orderPaymentDao().insert(payment)
                        }

                        //delete order payments that is not available on server
                        appDatabase.orderPaymentDao()
                            .deleteOtherIdsButNotThis(orderId, orderPaymentIds)


                        //upsert item and after that it addons and ingredients
                        val orderItems = onlineOrder.order_items ?: continue
                        // An order without an items list leaves the item stage through continue,
                        // after its splits and payments have been written.
                        for (orderItem in orderItems) {
                            orderItem._order_id = orderId
                            // Items are looked up by item_unique_id alone, with no order id in the
                            // query.
                            val dbOrderItem =
                                myApp.appDatabase.orderItemDao()
                                    .viewByUniqueId(orderItem.item_unique_id)
                            //finding order split
                            if (!Validators.isNullOrEmpty(orderItem.order_split_id)) {
                                val dbOrderSplit =
                                    appDatabase.orderSplitDao().view(orderItem.order_split_id)
                                if (dbOrderSplit != null) {
                                    orderItem._order_split_id = dbOrderSplit._id
                                }
                            }
                            // result is the local item id that every addon and ingredient below is
                            // linked to.
                            var result = 0
                            if (dbOrderItem == null) {
                                try {
                                    result = appDatabase.orderItemDao().insert(orderItem).toInt()
                                    orderItem._id = result
                                } catch (e: Exception) {
                                    // the item keeps id 0 when it can't be inserted
                                }
                            } else {
                                // For a stored item the row with the higher quantity is written
                                // back: local 3 against server 2 keeps the local row, and equal
                                // quantities take the server item.
                                result = dbOrderItem._id
                                orderItem._id = result
                                // keep the local item when it has the higher quantity
                                if (dbOrderItem.quantity <= orderItem.quantity) {
                                    appDatabase.orderItemDao().update(orderItem)
                                } else {
                                    appDatabase.orderItemDao().update(dbOrderItem)
                                }
                            }

                            // totalAddons first sums quantity times price over the addons for one
                            // unit of the item; it is scaled by the item quantity further down.
                            var totalAddons = 0f

                            val orderItemAddonIds = java.util.ArrayList<String?>()
                            val orderItemAddons = orderItem.order_item_addons ?: java.util.ArrayList()
                            for (orderItemAddon in orderItemAddons) {
                                orderItemAddonIds.add(orderItemAddon.id)
                                orderItemAddon._order_item_id = result
                                // Each addon total is recomputed here from quantity and price
                                // rather than taken from the server.
                                orderItemAddon.total =
                                    orderItemAddon.quantity * orderItemAddon.price
                                totalAddons += orderItemAddon.total
                                val dbOrderItemAddon =
                                    appDatabase.orderItemAddonDao().view(orderItemAddon.id)
                                if (dbOrderItemAddon == null) {
                                    orderItemAddon._id =
                                        appDatabase.orderItemAddonDao()
                                            .insert(orderItemAddon).toInt()
                                } else {
                                    orderItemAddon._id = dbOrderItemAddon._id
                                    appDatabase.orderItemAddonDao().update(orderItemAddon)
                                }
                            }
                            // Addons of this item whose server ids are not in the list just built
                            // are removed.
                            appDatabase.orderItemAddonDao()
                                .deleteOtherIdsButNotThis(result, orderItemAddonIds)

                            var totalIngredients = 0f

                            // Ingredients are touched only when the server sends a list: a null
                            // list keeps the stored ingredients and leaves totalIngredients at 0,
                            // while a present list first clears this item's ingredients and then
                            // writes each one.
                            if (orderItem.order_item_ingredients != null) {
                                appDatabase.orderItemIngredientDao().deleteAll(result)
                                val orderItemIngredients =
                                    orderItem.order_item_ingredients ?: java.util.ArrayList()

                                for (orderItemIngredient in orderItemIngredients) {
                                    orderItemIngredient._order_item_id = result
                                    orderItemIngredient.total =
                                        orderItemIngredient.quantity * orderItemIngredient.price
                                    totalIngredients += orderItemIngredient.total
                                    val dbOrderItemIngredient =
                                        appDatabase.orderItemIngredientDao()
                                            .view(orderItemIngredient.id)
                                    if (dbOrderItemIngredient == null) {
                                        orderItemIngredient._id =
                                            appDatabase.orderItemIngredientDao()
                                                .insert(orderItemIngredient).toInt()
                                    } else {
                                        orderItemIngredient._id = dbOrderItemIngredient._id
                                        appDatabase.orderItemIngredientDao()
                                            .update(orderItemIngredient)
                                    }
                                }

                            }
                            // Per-unit sums are scaled by the quantity of the row that was kept:
                            // addons of 1 x 0.50 and 2 x 0.25 give 1.00, and a kept quantity of 3
                            // makes it 3.00.
                            if (dbOrderItem != null && dbOrderItem.quantity > orderItem.quantity) {
                                totalIngredients *= dbOrderItem.quantity.toFloat()
                                totalAddons *= dbOrderItem.quantity.toFloat()
                            } else {
                                totalIngredients *= orderItem.quantity.toFloat()
                                totalAddons *= orderItem.quantity.toFloat()
                            }

                            // Writes the scaled addon and ingredient totals onto the item row
                            // found by its local id.
                            myApp.appDatabase.orderItemDao()
                                .updateOrderItemTotal(result, totalAddons, totalIngredients)

                        }
                    }

                    // orders that are not stored locally yet
                    for (order in filteredList) {
                        // Orders in this loop came from the server, so they are marked uploaded
                        // before being stored.
                        order.i_uploaded_on_server = true
                        // A stored row found by unique_id that matches in updated_at, total and
                        // total_paid causes the order to be skipped.
                        val dbOrder = appDatabase.orderDao().viewByUniqueId(order.unique_id)
                        if (dbOrder != null && dbOrder.updated_at != null && dbOrder.updated_at!!.lowercase() == order.updated_at!!.lowercase() && dbOrder.total == order.total && dbOrder.total_paid == order.total_paid) {
                            LogUtils.e("Continuing...")
                            continue
                        }
                        //upsert customer
                        val fetchCustomer = appDatabase.customerDao().view(order.customer_id)
                        val customerId: Int
                        val customer = order.customer
                        if (fetchCustomer != null) {
                            customer?._id = fetchCustomer._id
                            appDatabase.customerDao().update(customer)
                            customerId = (customer!!._id)
                        } else {
                            customerId = appDatabase.customerDao()
                                .insert(customer).toInt()
                        }

                        order._customer_id = customerId
                        order.customer!!._id = customerId
                        order.customer_name = customer?.name

                        //upsert order
                        val orderId: Int
                        // There is no sub_total comparison here: a stored row is replaced by the
                        // server order unless its status id is 5 and the server's is not 10, and
                        // when no row exists the order is inserted and the generated id becomes
                        // orderId.
                        if (dbOrder != null) {
                            order._id = dbOrder._id
                            orderId = (dbOrder._id)
                            if(!(dbOrder.order_status_id.equals("5") && !order.order_status_id.equals("10")))
                            appDatabase.orderDao().update(order)
                        } else {
                            orderId = appDatabase.orderDao()
                                .insert(order).toInt()
                            order._id = orderId
                        }

                        //upsert order splits
                        val orderSplitIds = java.util.ArrayList<String?>()
                        // The split, payment and addon steps below repeat those of the first loop
                        // for this order's local id.
                        val orderSplits = order.order_splits ?: java.util.ArrayList()
                        for (split in orderSplits) {
                            orderSplitIds.add(split.id)
                            split._order_id = orderId
                            val dbOrderSplit = appDatabase.orderSplitDao().view(split.id)
                            if (dbOrderSplit == null) {

                                split._id = appDatabase.orderSplitDao()
                                    .insert(split).toInt()
                            } else {
                                split._id = (dbOrderSplit._id)
                                appDatabase.orderSplitDao().update(split)
                            }
                        }


                        //delete order splits that is not available on server
                        appDatabase.orderSplitDao()
                            .deleteOtherIdsButNotThis(orderId, orderSplitIds)

                        //upsert order payments
                        val orderPaymentIds = java.util.ArrayList<String?>()
                        val orderPayments = order.order_payments ?: java.util.ArrayList()
                        for (payment in orderPayments) {
                            orderPaymentIds.add(payment.id)
                            payment._order_id = orderId
                            val dbOrderPayment =
                                appDatabase.orderPaymentDao().viewByTransactionId(payment.txn_id)
                            if (dbOrderPayment == null) {
                                payment._id = appDatabase.orderPaymentDao()
                                    .insert(payment).toInt()
                            } else {
                                payment._id = dbOrderPayment._id
                            }
                            if (!Validators.isNullOrEmpty(payment.order_split_id)) {
                                val dbOrderSplit =
                                    appDatabase.orderSplitDao().view(payment.order_split_id)
                                if (dbOrderSplit != null) {
                                    payment._order_split_id = dbOrderSplit._id
                                }
                            }
                            appDatabase.orderPaymentDao().insert(payment)
                        }

                        //delete order payments that is not available on server
                        appDatabase.orderPaymentDao()
                            .deleteOtherIdsButNotThis(orderId, orderPaymentIds)


                        //upsert item and after that it addons and ingredients
                        val orderItems = order.order_items ?: continue
                        for (orderItem in orderItems) {
                            orderItem._order_id = orderId
                            val dbOrderItem =
                                myApp.appDatabase.orderItemDao()
                                    .viewByUniqueId(orderItem.item_unique_id)
                            //finding order split
                            if (!Validators.isNullOrEmpty(orderItem.order_split_id)) {
                                val dbOrderSplit =
                                    appDatabase.orderSplitDao().view(orderItem.order_split_id)
                                if (dbOrderSplit != null) {
                                    orderItem._order_split_id = dbOrderSplit._id
                                }
                            }
                            var result = 0
                            // Here a stored item is overwritten by the server item with no
                            // quantity comparison.
                            if (dbOrderItem != null) {
                                result = dbOrderItem._id
                                orderItem._id = result
                                appDatabase.orderItemDao().update(orderItem)
                            } else {
                                try {
                                    result = appDatabase.orderItemDao().insert(orderItem).toInt()
                                    orderItem._id = result
                                } catch (e: Exception) {
                                    // the item keeps id 0 when it can't be inserted
                                }
                            }

                            var totalAddons = 0f

                            val orderItemAddonIds = java.util.ArrayList<String?>()
                            val orderItemAddons = orderItem.order_item_addons ?: java.util.ArrayList()
                            for (orderItemAddon in orderItemAddons) {
                                orderItemAddonIds.add(orderItemAddon.id)
                                orderItemAddon._order_item_id = result
                                orderItemAddon.total =
                                    orderItemAddon.quantity * orderItemAddon.price
                                totalAddons += orderItemAddon.total
                                val dbOrderItemAddon =
                                    appDatabase.orderItemAddonDao().view(orderItemAddon.id)
                                if (dbOrderItemAddon == null) {
                                    orderItemAddon._id =
                                        appDatabase.orderItemAddonDao()
                                            .insert(orderItemAddon).toInt()
                                } else {
                                    orderItemAddon._id = dbOrderItemAddon._id
                                    appDatabase.orderItemAddonDao().update(orderItemAddon)
                                }
                            }
                            appDatabase.orderItemAddonDao()
                                .deleteOtherIdsButNotThis(result, orderItemAddonIds)

                            var totalIngredients = 0f

                            if (orderItem.order_item_ingredients != null) {
                                appDatabase.orderItemIngredientDao().deleteAll(result)
                                val orderItemIngredients =
                                    orderItem.order_item_ingredients ?: java.util.ArrayList()

                                for (orderItemIngredient in orderItemIngredients) {
                                    orderItemIngredient._order_item_id = result
                                    orderItemIngredient.total =
                                        orderItemIngredient.quantity * orderItemIngredient.price
                                    totalIngredients += orderItemIngredient.total
                                    val dbOrderItemIngredient =
                                        appDatabase.orderItemIngredientDao()
                                            .view(orderItemIngredient.id)
                                    if (dbOrderItemIngredient == null) {
                                        orderItemIngredient._id =
                                            appDatabase.orderItemIngredientDao()
                                                .insert(orderItemIngredient).toInt()
                                    } else {
                                        orderItemIngredient._id = dbOrderItemIngredient._id
                                        appDatabase.orderItemIngredientDao()
                                            .update(orderItemIngredient)
                                    }
                                }

                            }
                            // Scaling uses only the server quantity, because the stored item was
                            // overwritten above.
                            totalIngredients *= orderItem.quantity.toFloat()
                            totalAddons *= orderItem.quantity.toFloat()

                            myApp.appDatabase.orderItemDao()
                                .updateOrderItemTotal(result, totalAddons, totalIngredients)

                        }

                    }
                }

            } catch (ex: Exception) {
                ex.printStackTrace()
            } finally {
                myApp.releaseThread()
            }
            // The status ids that define each tab: history loads 9, 10 and 5, and current loads 1,
            // 2, 3, 4, 6 and 7, so an order with any other id appears in neither tab.
            val statuses: MutableList<String> = java.util.ArrayList()
            if(isFromOrderHistory) {
                statuses.add("9")
                statuses.add("10")
                statuses.add("5")
            }
            else{
                statuses.add("1")
                statuses.add("2")
                statuses.add("3")
                statuses.add("4")
                statuses.add("6")
                statuses.add("7")
            }
            // The local database is the only source for the visible lists; server data reaches the
            // screen only after being merged above.
            val listOfOrder = appDatabase.orderDao().getAllOrders(statuses, false) as java.util.ArrayList<Order>
            orders = ArrayList()
            orders = listOfOrder
            // Sections are split by the order_type text, ignoring case: dine in goes to tables,
            // delivery to deliveries, and collection or Waiting to takeaways; orders of other
            // types are loaded but shown in no section.
            tables = ArrayList(orders.filter {
                it.order_type.equals("dine in", true) })
            deliveries = ArrayList(orders.filter {
                it.order_type.equals("delivery", true) })
            takeaways = ArrayList(orders.filter {
                it.order_type.equals("collection", true) ||it.order_type.equals("Waiting", true) })

            // The lists are built on IO and passed to refreshOrderSections on the main thread,
            // together with the tab they were loaded for.
            withContext(Dispatchers.Main) {
                refreshOrderSections(isFromOrderHistory)
            }
        }

    }

    /**
     * Each listener is this fragment, so all four clicks meet in onClick.
     */
    private fun setListener() {
        viewDataBinding!!.ivBackCurrentOrder.setOnClickListener(this)
        viewDataBinding!!.clCurrentOrders.setOnClickListener(this)
        viewDataBinding!!.clOrderHistory.setOnClickListener(this)
        viewDataBinding!!.llDateSelection.setOnClickListener(this)

    }


    /**
     * Shows a focusable CalendarView popup under the date row. A picked day is stored in
     * selectedDate as year/month/day without zero padding and shown in MMM dd, yyyy form, and the
     * popup closes on the first change.
     */
    private fun showCalender(llDateSelection: LinearLayout) {
        val popupView =
            (requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                .inflate(R.layout.custom_date_picker_dialog, null)


        // Initialize the popup window
        val popupWindow = PopupWindow(
            popupView,
                ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true
        )
        // Make it focusable and outside touchable
        popupWindow.isOutsideTouchable = true
        // Focusable together with outside-touchable lets a tap outside the popup or the back key
        // close it without changing the date.
        popupWindow.isFocusable = true
        val dataPicker = popupView.findViewById<CalendarView>(R.id.custom_date_picker)
        // Show the picked date and hide the popup
         dataPicker?.setOnDateChangeListener { view, year, month, dayOfMonth ->

             val day = dayOfMonth
             val year = year
             // CalendarView months count from zero, so 1 is added: a pick in the fourth month
             // arrives as 3 and is stored as 4.
             val month = month +1
             Log.e("date","$year/$month/$day")
             // The fifth of the fourth month gives a string ending in /4/5, which is then parsed
             // with the yyyy/MM/dd pattern for display.
             selectedDate = "$year/$month/$day"
             viewDataBinding?.tvSelectedDate?.text = CommonFunctions.formatUnknownDateTime(selectedDate,"yyyy/MM/dd","MMM dd, yyyy")
             Log.e("Selected date is::",viewDataBinding?.tvSelectedDate?.text.toString())
             // Dismiss the popup window
             popupWindow.dismiss()

         }





            // Show the popup window
            popupWindow.showAsDropDown(llDateSelection)



    }

    /**
     * Handles back, the two tab headers and the date row. Each tab branch flips the underline
     * flags and text colours as a pair, then reloads from the local database only, with true
     * selecting history statuses.
     */
    override fun onClick(v: View?) {
        when (v?.id) {

            R.id.ivBackCurrentOrder -> {
                requireActivity().onBackPressed()
            }
            R.id.clCurrentOrders -> {
                viewDataBinding?.viewCurrentOrder?.isEnabled = true
                viewDataBinding?.viewOrderHistory?.isEnabled = false
                viewDataBinding?.text1?.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
                viewDataBinding?.text2?.setTextColor(ContextCompat.getColor(requireContext(), R.color.white_20))
                getLatestOrdersFromDatabase(false)
            }
            R.id.clOrderHistory -> {
                viewDataBinding?.viewCurrentOrder?.isEnabled = false
                viewDataBinding?.viewOrderHistory?.isEnabled = true
                viewDataBinding?.text1?.setTextColor(ContextCompat.getColor(requireContext(), R.color.white_20))
                viewDataBinding?.text2?.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
                getLatestOrdersFromDatabase(true)

            }

            R.id.llDateSelection->{
                showCalender(viewDataBinding!!.llDateSelection)
            }


        }
    }

    /**
     * Builds a full-screen dialog for one order, with title, status, charge rows, total and Print,
     * Cancel and checkout buttons. It is shown at once with empty item and payment adapters, and
     * applyOrderDetails fills them on the main thread once the database read below finishes.
     */
    private fun openOrderHistoryPage(order: Order) {
        val tempOrder: Order = order
        // An earlier dialog is dismissed first, so cartCheckoutDialog holds only the dialog
        // currently shown.
        cartCheckoutDialog?.dismiss()
        cartCheckoutDialog = Dialog(requireContext(), R.style.RightToLeftDialogStyle)
        cartCheckoutDialog?.setContentView(R.layout.dialog_order_history)
        cartCheckoutDialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        cartCheckoutDialog?.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT
        )
        cartCheckoutDialog?.setCancelable(true)

        val rvCartSelectedItems =
            cartCheckoutDialog?.findViewById<RecyclerView>(R.id.rvCartSelectedItems)
        val rvPaymentType = cartCheckoutDialog?.findViewById<RecyclerView>(R.id.rvPaymentType)
        val btnCartCheckout = cartCheckoutDialog?.findViewById<Button>(R.id.btnCartCheckout)
        val ivCloseCheckout = cartCheckoutDialog?.findViewById<ImageView>(R.id.ivCloseCheckout)
        val btnCancel = cartCheckoutDialog?.findViewById<Button>(R.id.btnCancel)
        val btnPrint = cartCheckoutDialog?.findViewById<Button>(R.id.btnPrint)
        val tvCartTitle = cartCheckoutDialog?.findViewById<TextView>(R.id.tvCartTitle)
        val tvOrderStatus = cartCheckoutDialog?.findViewById<TextView>(R.id.tvOrderStatus)
        val tvCartTotal = cartCheckoutDialog?.findViewById<TextView>(R.id.tvCartTotal)
        val rvPaidVia = cartCheckoutDialog?.findViewById<RecyclerView>(R.id.rvPaidVia)

        // Dine-in orders are titled by table number, others by display_order_id.
        if (order.order_type_id == DINE_IN) {
            tvCartTitle?.text =
                getString(R.string.order_history) + "(" + order.table_number + ")"
        } else {
            tvCartTitle?.text =
                getString(R.string.order_history) + "(" + order.display_order_id + ")"
        }
        // For status 10 the Cancel button reads Close, and its handler below only dismisses the
        // dialog.
        if (order.order_status_id == "10") {
            btnCancel?.text = getString(R.string.close)
        }
        ivCloseCheckout?.setSafeOnClickListener {
            cartCheckoutDialog?.dismiss()
        }
        tvOrderStatus?.text = order.order_status.toString()


        // Subtotal is listed for every order; discount, gratuity, service charge and delivery
        // charge only when above zero, so an order with subtotal 20 and delivery 2.50 shows two
        // rows.
        val orderCharges = ArrayList<OrderCharges>()
        orderCharges.add(
            OrderCharges(
                "Subtotal",
                MyApp.df.format(order.sub_total)
            )
        )
        if (order.discount > 0) {
            orderCharges.add(
                OrderCharges(
                    "Discount",
                    MyApp.df.format(order.discount)
                )
            )
        }
        if (order.gratuity > 0) {
            orderCharges.add(
                OrderCharges(
                    "Gratuity",
                    MyApp.df.format(order.gratuity)
                )
            )
        }
        if (order.service_charge > 0) {
            orderCharges.add(
                OrderCharges(
                    "Service Charge",
                    MyApp.df.format(order.service_charge)
                )
            )
        }
        if (order.delivery_charge > 0) {
            orderCharges.add(
                OrderCharges(
                    "Delivery Charge",
                    MyApp.df.format(order.delivery_charge)
                )
            )
        }
        btnPrint?.setOnClickListener {
            // Printing needs a default printer; without one a toast is shown and nothing is sent.
            if (defaultPrinter != null) { printOrder(tempOrder) } else {requireContext().showCustomToast("No printer model found.")}
        }
        btnCancel?.setOnClickListener {
            if (order.order_status_id == "10") {
                cartCheckoutDialog?.dismiss()
            } else {
                // The rejection runs in onNo, whose button this dialog labels Confirm; onYes,
                // labelled Cancel, leaves the order as it is. Rejecting sets the status text and
                // id 10 on this order object and saves it on IO through saveOrderAndRefresh.
                requireContext().openConfirmationWithCallbackDialog(title = "Cancel order",
                    message = "Are you sure you want to cancel this order?",
                    yesText = "Cancel",
                    noText = "Confirm",
                    onNo = {
                        order.order_status = "Order Rejected"
                        order.order_status_id = "10"
                        lifecycleScope.launch(Dispatchers.IO) {
                            saveOrderAndRefresh(order)
                        }
                    },
                    onYes = {

                    })
            }
        }
        // The total uses the same currency symbol and MyApp.df number format as the charge rows.
        tvCartTotal?.text =
            currencySymbol + MyApp.df.format(order.total)
        rvPaymentType?.adapter = OrderChargesAdapter(orderCharges) {

        }


        val orderItemsAdapter = OrderHistoryItemsAdapter(java.util.ArrayList())
        val orderPaymentsAdapter = OrderPaymentsAdapter(java.util.ArrayList(), true)

        rvPaidVia!!.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        rvCartSelectedItems!!.layoutManager = LinearLayoutManager(
            requireContext(),
            LinearLayoutManager.VERTICAL, false
        )
        rvCartSelectedItems.adapter = orderItemsAdapter
        rvPaidVia.adapter = orderPaymentsAdapter
        // disableForOneSecond blocks a second tap within that second, so one tap starts one
        // uploadOrderAndRefresh.
        btnCartCheckout?.setOnClickListener { v ->
            v.disableForOneSecond()
            uploadOrderAndRefresh(order)
        }
        cartCheckoutDialog?.setOnDismissListener {

        }
        cartCheckoutDialog?.show()
        // Reads customer, items and payments for the order's local _id under the app lock. Addons
        // and ingredients are attached to an item only when non-empty. If the order is not found
        // the lists stay empty, and if a read throws, whatever was read so far is still passed on.
        lifecycleScope.launch(Dispatchers.IO) {
            myApp.lockThread()
            var customer: Customer? = null
            var orderItem = ArrayList<OrderItem>()
            var orderPayment = java.util.ArrayList<OrderPayment>()
            try {
                // _customer_id is the local customer key that the merge wrote, not the server
                // customer_id.
                customer = appDatabase.customerDao().view(order._customer_id)
                val orderModel = appDatabase.orderDao().orderWithItems(
                    order._id
                )
                orderItem = ArrayList()
                orderPayment = java.util.ArrayList()
                if (orderModel?.orderPayments != null && orderModel.orderPayments.isNotEmpty()) {
                    orderPayment.addAll(orderModel.orderPayments)
                }


                if (orderModel?.orderItems != null) {
                    for (i in orderModel.orderItems.indices) {
                        val orderItemModel = orderModel.orderItems[i]
                        val tempOrderItem = orderItemModel.orderItem
                        if (tempOrderItem != null) {
                            if (orderItemModel.orderItemAddons != null && orderItemModel.orderItemAddons!!.isNotEmpty()) {
                                tempOrderItem.order_item_addons = (orderItemModel.orderItemAddons as java.util.ArrayList<OrderItemAddon>?)!!
                            }
                            if (orderItemModel.orderItemIngredients != null && orderItemModel.orderItemIngredients!!
                                    .isNotEmpty()
                            ) {
                                tempOrderItem.order_item_ingredients =
                                    (orderItemModel.orderItemIngredients as java.util.ArrayList<OrderItemIngredient>?)!!
                            }
                            orderItem.add(tempOrderItem)
                        }
                    }
                }

            } catch (ex: Exception) {
                ex.printStackTrace()
            } finally {
                myApp.releaseThread()
            }

            withContext(Dispatchers.Main) {
                applyOrderDetails(
                    tempOrder, orderItem, orderPayment, customer, orderPaymentsAdapter,
                    orderItemsAdapter
                )
            }
        }
    }

    /**
     * Collects receipt settings and picks a printer driver from the default printer's model name.
     * Payment titles go into the map only when the setting exists; footers, the total-on-top flag,
     * the date-time mode and the header alignment come next, and the Bill or Custom Bill print
     * setting supplies the layout. A model name that matches none of the three name rules prints
     * nothing.
     */
    private fun printOrder(tempOrder: Order) {

        val setting = java.util.HashMap<String, String>()
        val paid = myApp.findSetting("paid_payment_title")
        val unpaid = myApp.findSetting("unpaid_payment_title")
        val partial = myApp.findSetting("partial_payment_title")
        val cardPayment = myApp.findSetting("card_payment_type")
        val cashPayment = myApp.findSetting("cash_payment_type")

        if (paid != null) {
            setting["paid_payment_title"] = paid.value.toNonNullString()
        }
        if (unpaid != null) {
            setting["unpaid_payment_title"] = unpaid.value.toNonNullString()
        }
        if (partial != null) {
            setting["partial_payment_title"] = partial.value.toNonNullString()
        }
        if (cardPayment != null) {
            setting["card_payment_type"] = cardPayment.value.toNonNullString()
        }
        if (cashPayment != null) {
            setting["cash_payment_type"] = cashPayment.value.toNonNullString()
        }
        val footerA = myApp.findSetting("footer_a")
        val footerB = myApp.findSetting("footer_b")

        var footerASrc = ""
        var footerBSrc = ""
        var orderTypeFooter = ""
        var orderTypeFooterSetting: SiteSetting? = null
        // The order-type footer follows order_type_id: COLLECTION, DELIVERY, WAITING and DINE_IN
        // each read their own setting, and an empty or other id leaves the footer empty.
        val orderTypeId: String = tempOrder.order_type_id ?: ""
        if (!Validators.isNullOrEmpty(orderTypeId) && orderTypeId == COLLECTION) {
            orderTypeFooterSetting = myApp.findSetting("footer_takeaway")
        } else if (!Validators.isNullOrEmpty(orderTypeId) && orderTypeId == DELIVERY) {
            orderTypeFooterSetting = myApp.findSetting("footer_delivery")

        } else if (!Validators.isNullOrEmpty(orderTypeId) && orderTypeId == WAITING) {
            orderTypeFooterSetting = myApp.findSetting("footer_waiting")
        } else if (!Validators.isNullOrEmpty(orderTypeId) && orderTypeId == DINE_IN) {
            orderTypeFooterSetting = myApp.findSetting("footer_dinein")
        }
        if (orderTypeFooterSetting != null) {
            orderTypeFooter = orderTypeFooterSetting.value.toNonNullString()
        }
        if (footerA != null) {
            footerASrc = footerA.value.toNonNullString()
        }
        if (footerB != null) {
            footerBSrc = footerB.value.toNonNullString()
        }

        // The total prints on top unless kitchen_total_visible is no or false in any letter case,
        // or exactly 0; a missing setting keeps it on.
        var requireTotalOnTop = true
        val printTotal = myApp.findSetting("kitchen_total_visible")
        if (printTotal != null) {
            if (printTotal.value.equals("no", ignoreCase = true) || printTotal.value.equals("false",
                    ignoreCase = true
                ) || printTotal.value == "0"
            ) {
                requireTotalOnTop = false
            }
        }

        var requireDateTimeMode  =""

        // When date_time_in_receipt_printing is absent the drivers get an empty mode string.
        val dataTime = myApp.findSetting("date_time_in_receipt_printing")

        if(dataTime != null ) {
            requireDateTimeMode = dataTime.value.toNonNullString()
        }

        var list_print_structure: List<PrintStyle>? = null
        var print_structure: PrintStructure? = null
        var print_setting_name = ""

        val ticketSetting = myApp.findSetting("ticket_header")
        val ticketAlignment = myApp.findSetting("ticket_header_type")
        // Header alignment is 0 by default, 1 for center and 2 for right; the comparisons are
        // case-sensitive, so Center stays 0.
        var alignment = 0
        if (ticketAlignment != null && ticketAlignment.value.equals("right")) {alignment = 2}
        if (ticketAlignment != null && ticketAlignment.value.equals("center")) {alignment = 1}
        // If several entries are named Bill or Custom Bill, the last one in the list wins, because
        // each match overwrites all three variables.
        for (printSetting in printSettings!!) {
            if (printSetting.name.equals("Bill", ignoreCase = true) ||
                printSetting.name.equals("Custom Bill", ignoreCase = true)) {
                print_setting_name = printSetting.name.toNonNullString()
                print_structure = printSetting.print_structure
                list_print_structure = printSetting.list_print_structure
            }
        }


            // A model name containing 88 h, lowercased in the default locale, goes to the ZoneRich
            // driver: it connects by the printer's ip, waits through functionThatDelay(250), then
            // prints with the sequence method for Custom Bill and the plain method otherwise.
            if (defaultPrinter!!.printer_model_name!!.lowercase(Locale.getDefault()).contains("88 h")) {
                val ipAddress: String = defaultPrinter!!.ip!!
                zoneRichPrinter!!.connectPrinter(ipAddress)
                CommonFunctions.functionThatDelay(250)
                if (print_setting_name.equals("Custom Bill", ignoreCase = true)) {
                    zoneRichPrinter!!.printOrderEposFoodHubSeqeunce(
                        myApp.businessLogo,
                        "Full Order",
                        ticketSetting?.value,
                        alignment,
                        requireDateTimeMode,
                        requireTotalOnTop,
                        tempOrder,
                        print_structure!!,
                        list_print_structure!!,
                        footerASrc,
                        footerBSrc,
                        orderTypeFooter,
                        setting,false,myApp.myPreferences,0f
                    )
                } else {
                    zoneRichPrinter!!.printOrderEpos(
                        myApp.businessLogo,
                        "Full Order",
                        ticketSetting?.value,
                        alignment,
                        requireDateTimeMode,
                        requireTotalOnTop,
                        tempOrder,
                        print_structure!!,
                        footerASrc,
                        footerBSrc,
                        orderTypeFooter,
                        setting,false,myApp.myPreferences,0f

                    )
                }
            } else if (defaultPrinter!!.printer_model_name!!.lowercase(Locale.ROOT).let {
                    // Names with pos-80, pos 80 or yoke4 and without t2 or sunmi go to the CS20
                    // helper, which in this branch uses the sequence method regardless of setting
                    // name and falls back to an empty structure list.
                    !it.contains("t2") && !it.contains("sunmi") && (it.contains("pos-80") || it.contains(
                        "pos 80"
                    ) || it.contains("yoke4"))
                }) {
                cs20PrintHelper?.printOrderEposFoodHubSeqeunce(list_print_structure ?: emptyList(),
                    myApp.businessLogo,
                    "Full Order",
                    ticketSetting?.value,
                    alignment,
                    requireDateTimeMode,
                    requireTotalOnTop,
                    tempOrder,
                    print_structure!!,
                    footerASrc.toNonNullString(),
                    footerBSrc.toNonNullString(),
                    orderTypeFooter.toNonNullString(),
                    setting,false,myPreferences,0f)
            } else if (defaultPrinter!!.printer_model_name!!.lowercase(Locale.ROOT).let {
                    // Names with t2 or sunmi use the Sunmi driver with the same Custom Bill choice
                    // as ZoneRich; the 88 h check runs first, so a name containing both goes to
                    // ZoneRich.
                    it.contains("t2") || it.contains("sunmi")
                }) {
                //Sunmi
                if (print_setting_name.equals("Custom Bill", ignoreCase = true)) {
                    sunmiPrinter?.printOrderEposFoodHubSeqeunce(
                        list_print_structure ?: emptyList(),
                        myApp.businessLogo,
                        "Full Order",
                        ticketSetting?.value,
                        alignment,
                        requireDateTimeMode,
                        requireTotalOnTop,
                        tempOrder,
                        print_structure!!,
                        footerASrc,
                        footerBSrc,
                        orderTypeFooter,
                        setting,false,myPreferences,0f
                    )
                } else {
                    sunmiPrinter?.printOrderEpos(
                        myApp.businessLogo, "Full Order", ticketSetting?.value,
                        alignment,
                        requireDateTimeMode, requireTotalOnTop, tempOrder,
                        print_structure!!, footerASrc, footerBSrc, orderTypeFooter, setting,false,myPreferences,0f
                    )
                }
            }
        }

    /**
     * Chooses the source for a refresh: the server only when attached, online and orderSyncMode is
     * auto, ignoring case; otherwise the spinner stops and the current tab reloads from the
     * database. Exceptions, such as a null binding, are printed and ignored.
     */
    private fun fetchOrders() {
        try {
            if (activity != null && myApp.isNetworkConnected()
                && "auto".equals(myApp.myPreferences.orderSyncMode, true)
            ) {
                fetchOnlineOrders()
            } else {
                viewDataBinding!!.swipeRefreshLayout.isRefreshing = false
                getLatestOrdersFromDatabase(viewDataBinding!!.viewOrderHistory.isEnabled)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Starts the server fetch: shows the spinner, then on IO finds the most recently updated local
     * order, builds the query from it and enqueues the Retrofit call with a
     * FetchOnlineOrdersCallback holding this fragment. The call is asynchronous, so this method
     * returns before any result arrives.
     */
    private fun fetchOnlineOrders() {
        try {
            if (requireContext().isNetworkConnected()) {
                // The refresh layout is made visible before the spinner is shown on it.
                viewDataBinding!!.swipeRefreshLayout.visibility = View.VISIBLE
                viewDataBinding!!.swipeRefreshLayout.isRefreshing = true
                LogUtils.e("ORDERS", "API CALL")
                val calendar = Calendar.getInstance()
                // Two days back is used only as the starting point when no local order is found.
                calendar.add(Calendar.DATE, -2)
                lifecycleScope.launch(Dispatchers.IO) {
                    // orderTypeId decides which newest order sets the incremental start: any type
                    // when empty, otherwise only that type.
                    val latestOrder: Order? = if (Validators.isNullOrEmpty(orderTypeId)) {
                        appDatabase.orderDao().lastUpdatedOrder()
                    } else {
                        appDatabase.orderDao().lastUpdatedOrder(orderTypeId)
                    }
                    if (latestOrder != null) {
                        LogUtils.e(
                            "Latest Order: " + latestOrder._id + " &ID:" + latestOrder.id +
                                    " &updated_at:" + latestOrder.updated_at + " & created_at:" + latestOrder.created_at
                        )
                    }
                    val retrofit = RetrofitClientInstance.retrofitInstance
                    var call: Call<ArrayList<Order>>? = null
                    val api = retrofit?.create(InterfaceAPI::class.java)
                    if (api != null) {
                        call = api.fetchOrders(getOrdersParameters(latestOrder, calendar))
                    }
                    call?.enqueue(FetchOnlineOrdersCallback(this@OrderHistory))
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Builds the query map: archived 0, nopaginate 1, a date range from yesterday to today, and
     * from_updated_at four hours before the newest local update. With no local order the start is
     * the passed calendar, two days back, less the same four hours.
     */
    private fun getOrdersParameters(latestOrder: Order?, calendar: Calendar): HashMap<String, String> {
        val params = HashMap<String, String>()
        val fromCalendar = Calendar.getInstance()
        fromCalendar.add(Calendar.DATE, -1)
        val toCalendar = Calendar.getInstance()
        // The stored updated_at is in Zulu form; it is converted to PHP_DATE_TIME_FORMAT and then
        // parsed back into a Date so hours can be subtracted.
        var updatedAt = if (latestOrder?.updated_at != null) {
            CommonFunctions.formatUnknownDateTime(
                latestOrder.updated_at,
                PHP_DATE_TIME_FORMAT_ZULU,
                PHP_DATE_TIME_FORMAT
            )
        } else {
            CommonFunctions.convertMsToDesiredFormat(calendar.timeInMillis, PHP_DATE_TIME_FORMAT)
        }
        val updatedDate = CommonFunctions.convertToDate(updatedAt, PHP_DATE_TIME_FORMAT)
        val updatedAtCalendar = Calendar.getInstance()
        updatedAtCalendar.time = updatedDate
        // fetch a few hours before the last update to avoid missing orders
        updatedAtCalendar.add(Calendar.HOUR_OF_DAY, -4)
        // A newest local update at 09:30 gives from_updated_at 05:30 the same day, while one at
        // 02:00 moves it to 22:00 the day before.
        updatedAt = CommonFunctions.formatMiliToDesireFormat(updatedAtCalendar.timeInMillis, PHP_DATE_TIME_FORMAT)
        LogUtils.e("Fetching after updated $updatedAt")
        params["archived"] = "0"
        params["nopaginate"] = "1"
        params["from_date"] = CommonFunctions.formatMiliToDesireFormat(fromCalendar.timeInMillis, "yyyy-MM-dd")
        params["from_updated_at"] = updatedAt
        params["to_date"] = CommonFunctions.formatMiliToDesireFormat(toCalendar.timeInMillis, "yyyy-MM-dd")
        // order_type_id is sent only when orderTypeId is neither empty nor 0.
        if (!Validators.isNullOrEmpty(orderTypeId) && !orderTypeId.equals("0", true)) {
            params["order_type_id"] = orderTypeId
        }
        return params
    }

    /**
     * Stops the spinner through runOnUiThread, which posts to the main thread when called from
     * elsewhere, then reloads the current tab from the database.
     */
    fun orderErrorUI() {
        if (activity != null) {
            requireActivity().runOnUiThread {
                viewDataBinding!!.swipeRefreshLayout.isRefreshing = false
            }
        }
        getLatestOrdersFromDatabase(viewDataBinding!!.viewOrderHistory.isEnabled)
    }

    /**
     * In manual sync mode a set shallWeRefreshDashBored flag causes one local reload, and the flag
     * is cleared so a later resume does not repeat it.
     */
    override fun onResume() {
        super.onResume()
        if (myApp.shallWeRefreshDashBored && isAdded && activity != null
            && "manual".equals(myApp.myPreferences.orderSyncMode, true)
        ) {
            myApp.shallWeRefreshDashBored = false
            getLatestOrdersFromDatabase(viewDataBinding?.viewOrderHistory?.isEnabled == true)
        }
        // Receivers are registered on each resume and removed on pause, so broadcasts reach this
        // fragment only while it is resumed.
        registerBroadcast()
    }

    override fun onPause() {
        super.onPause()
        unregisterBroadcast()
    }

    /**
     * The activity check guards the requireActivity calls, which throw once the fragment is
     * detached.
     */
    private fun unregisterBroadcast() {
        if (activity != null) {
            LocalBroadcastManager.getInstance(requireActivity()).unregisterReceiver(orderUpdateReceiver)
            LocalBroadcastManager.getInstance(requireActivity()).unregisterReceiver(newOrderReceiver)
            LocalBroadcastManager.getInstance(requireActivity()).unregisterReceiver(socketOrderUpdateReceiver)
        }
    }

    private fun registerBroadcast() {
        if (activity != null) {
            LocalBroadcastManager.getInstance(requireActivity())
                .registerReceiver(orderUpdateReceiver, IntentFilter(EPOS_ORDER_UPDATE))
            LocalBroadcastManager.getInstance(requireActivity())
                .registerReceiver(newOrderReceiver, IntentFilter(EPOS_NEW_ORDER))
            LocalBroadcastManager.getInstance(requireActivity())
                .registerReceiver(socketOrderUpdateReceiver, IntentFilter(Constants.SOCKET_ORDER_UPDATE))
        }
    }

    /**
     * Same gate as fetchOrders, but it asks the server for one order by its server id; offline or
     * outside auto mode it reloads the current tab locally instead.
     */
    private fun fetchByOrderId(orderId: String) {
        try {
            if (activity != null && myApp.isNetworkConnected()
                && "auto".equals(myApp.myPreferences.orderSyncMode, true)
            ) {
                fetchOrdersById(orderId)
            } else {
                getLatestOrdersFromDatabase(viewDataBinding!!.viewOrderHistory.isEnabled)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Removes a server-deleted order from the local database on IO under the app lock. Orders are
     * matched by online id, and for each match its payments, splits and each item's addons and
     * ingredients are deleted before the order row. The no-argument deleteOrderAsync then runs on
     * the main thread.
     */
    private fun deleteOrderAsync(orderId: String) {
        lifecycleScope.launch(Dispatchers.IO) {
            myApp.lockThread()
            try {
                val allOrderIds = ArrayList<String>()
                allOrderIds.add(orderId)
                // The online id list holds only the one id received in the broadcast, so a match
                // is normally at most a few rows.
                val localOrdersWithOnlineID = appDatabase.orderDao().listWithOnlineIds(allOrderIds)
                if (localOrdersWithOnlineID != null) {
                    for (onlineOrder in localOrdersWithOnlineID) {
                        appDatabase.orderPaymentDao().deleteAll(onlineOrder._id)
                        appDatabase.orderSplitDao().deleteAll(onlineOrder._id)
                        for (orderItem in appDatabase.orderItemDao().list(onlineOrder._id)) {
                            appDatabase.orderItemAddonDao().deleteAll(orderItem._id)
                            appDatabase.orderItemIngredientDao().deleteAll(orderItem._id)
                        }
                        appDatabase.orderDao().delete(onlineOrder)
                    }
                }
                withContext(Dispatchers.Main) {
                    deleteOrderAsync()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                myApp.releaseThread()
            }
        }
    }
}
