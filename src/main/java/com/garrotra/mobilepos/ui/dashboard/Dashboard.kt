/*
 * Runs the point-of-sale dashboard screen: a short list of recent pending orders, sales totals
 * split into cash and card, and product counts split by dine-in and other order types. Order data
 * from the server, either the unsynced-orders feed or a single order fetched by id, goes into
 * getLatestOrdersFromDatabase. That method merges it into the local database, then re-reads the
 * list and totals from the database for display. Without a network, or when the sync mode is not
 * "auto", the same method only re-reads the database. Local broadcasts, registered in onResume and
 * removed in onPause, trigger these refreshes, and a socket-connection round trip comes before
 * opening an order or a new one. Background work runs in IO coroutines wrapped in
 * myApp.lockThread/releaseThread, and view updates switch back to Main.
 */
package com.garrotra.mobilepos.ui.dashboard

import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.transition.Slide
import android.transition.TransitionManager
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.CalendarView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import androidx.cardview.widget.CardView
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.fragment.findNavController
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.garrotra.mobilepos.R
import com.garrotra.mobilepos.adapter.DateSelectionAdapter
import com.garrotra.mobilepos.adapter.OrderAdapter
import com.garrotra.mobilepos.data.dao.AppDatabase
import com.garrotra.mobilepos.data.model.Customer
import com.garrotra.mobilepos.data.model.DaoReportNameTotalValue
import com.garrotra.mobilepos.data.model.Order
import com.garrotra.mobilepos.data.model.Table
import com.garrotra.mobilepos.databinding.FragmentDashboardBinding
import com.garrotra.mobilepos.model.PrintSetting
import com.garrotra.mobilepos.model.Printer
import com.garrotra.mobilepos.model.Response
import com.garrotra.mobilepos.model.SiteSetting
import com.garrotra.mobilepos.model.User
import com.garrotra.mobilepos.network.InterfaceAPI
import com.garrotra.mobilepos.network.RetrofitClientInstance
import com.garrotra.mobilepos.printer.AidlUtil
import com.garrotra.mobilepos.printer.ZoneRichPrinter
import com.garrotra.mobilepos.service.SocketIoForegroundService
import com.garrotra.mobilepos.ui.MainActivity
import com.garrotra.mobilepos.ui.base.BaseFragment
import com.garrotra.mobilepos.ui.base.MyApp
import com.garrotra.mobilepos.ui.new_order.NewOrder
import com.garrotra.mobilepos.utils.CommonFunctions
import com.garrotra.mobilepos.utils.Constants
import com.garrotra.mobilepos.utils.DINE_IN
import com.garrotra.mobilepos.utils.EPOS_NEW_ORDER
import com.garrotra.mobilepos.utils.EPOS_ORDER_UPDATE
import com.garrotra.mobilepos.utils.LogUtils
import com.garrotra.mobilepos.utils.PHP_DATE_TIME_FORMAT
import com.garrotra.mobilepos.utils.PHP_DATE_TIME_FORMAT_ZULU
import com.garrotra.mobilepos.utils.Validators
import com.garrotra.mobilepos.utils.disableForOneSecond
import com.garrotra.mobilepos.utils.format2Digit
import com.garrotra.mobilepos.utils.fromJson
import com.garrotra.mobilepos.utils.isNetworkConnected
import com.garrotra.mobilepos.utils.setSafeOnClickListener
import com.garrotra.mobilepos.utils.toJson
import com.garrotra.mobilepos.utils.toNonNullString
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.TimeZone
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers.IO
import kotlinx.coroutines.Dispatchers.Main
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Call
import retrofit2.Callback

/**
 * The fragment is its own View.OnClickListener, so all the rows in the sales card and the products
 * card share one onClick dispatch, while the menu, the card shortcuts and the date row get
 * separate lambdas in setOnClickListener.
 */
class Dashboard : BaseFragment<FragmentDashboardBinding>(),View.OnClickListener {

    /**
     * Assigned at the start of setupUI; every other method reads it, so none of them may run
     * before setupUI.
     */
    lateinit var myApp: MyApp
    /**
     * Created in setupUI from the orders list that exists at that moment; the click lambda stores
     * the order and starts a socket check instead of navigating directly.
     */
    var orderAdapter: OrderAdapter? = null

    /**
     * Product counts written on the IO thread by getLatestOrdersFromDatabase and read by onClick.
     * They stay null until the first load finishes, and onClick then shows 0.
     */
    var totalProduct: Int?=null
    var totalProductIn: Int?=null
    var totalProductOut: Int?=null

    /**
     * Payment totals rebuilt by getLatestOrdersFromDatabase. They are reset to zero before each
     * sum, so repeated loads do not accumulate; totalSales only includes the rows that counted
     * toward cash or card.
     */
    var totalCash:Float = 0f
    var totalCard:Float = 0f
    var totalSales:Float=0f

    /**
     * Holds "MMM dd, yyyy" text after setupUI but unpadded "year/month/day" text after a pick in
     * showCalender, so its format depends on which one wrote it last.
     */
    var selectedDate:String? = null
    /**
     * Read once in setupUI, so onResume's printer checks use the printer saved at that time, not
     * later preference changes.
     */
    var defaultPrinter: Printer? =null
    /**
     * Set by the adapter click just before checkSocketConnection, so that socketIsConnected can
     * tell whether the reply should open clickedOrder or the new-order view.
     */
    private var isOrderClicked: Boolean = false
    private var clickedOrder: Order? = null

    /**
     * Assigned in setupUI before any coroutine that reads it is launched.
     */
    lateinit var appDatabase: AppDatabase

    /**
     * Set to true in unregisterBroadcast (onPause), so the next onResume re-reads the database
     * when neither shallWeRefresh flag applies. socketOrderUpdateReceiver clears it because it has
     * just refreshed.
     */
    var refreshOnResumeSocket: Boolean = false

    var isPullToRefresh: Boolean = false
    var isArchived: Boolean = false
    var orderTypeId = ""

    override fun getLayoutId(): Int {
        return R.layout.fragment_dashboard
    }

    /**
     * getLatestOrdersFromDatabase assigns a new list to this field instead of filling the old one,
     * so any object still holding the earlier list reference does not see the new contents through
     * it.
     */
    var orders: ArrayList<Order> = ArrayList()
    private val navData  = ArrayList<User>()
    /**
     * Labels for dateSpinner, supplied through DateSelectionAdapter in setupUI.
     */
    val items = listOf("Week", "Month", "Year")
    /**
     * Set to true when a refresh starts from a notification broadcast; while it is true,
     * getLatestOrdersFromDatabase leaves the swipe-refresh spinner running after its reload.
     */
    var isFromNotification : Boolean = false

    /**
     * The order of steps matters: myApp and appDatabase are assigned before checkSiteSettingData
     * and getLatestOrdersFromDatabase launch coroutines that read them. Cached local orders are
     * shown first, and fetchOrders may then pull newer ones from the server.
     */
    override fun setupUI() {
        myApp = MyApp.ourInstance
        (requireActivity() as MainActivity).updateDrawerText()

        viewDataBinding!!.txtFilter.setOnClickListener {
            showFilterDialog()
        }

        // Pull-to-refresh goes through fetchOrders, so it hits the server only in auto sync mode
        // with a network; otherwise it just re-reads the database.
        viewDataBinding!!.swipeRefreshLayout.setOnRefreshListener {
            isPullToRefresh = true
            fetchOrders()
        }

        setListener()
        // The print-settings callbacks call fetchOnlineOrders whether the request succeeds or
        // fails, so with a network this also starts an online order fetch.
        if (requireContext().isNetworkConnected()) {
            fetchPrintSettings()
        }
        defaultPrinter = myApp.myPreferences.defaultPrinter
        appDatabase = myApp.appDatabase

        // A tap does not open the order here. It records the order, sets isOrderClicked and asks
        // the socket service whether it is connected; socketIsConnected finishes the navigation
        // when the answer arrives.
        orderAdapter =
            OrderAdapter(requireActivity(), orders) {
                clickedOrder = it
                isOrderClicked = true
                checkSocketConnection()
            }
        viewDataBinding!!.rvOrders.adapter = orderAdapter
        // Null-safe chain: if no admin or selected business is stored, the name view is set to
        // null text.
        viewDataBinding!!.tvRestaurantName.text = myApp.myPreferences.loggedInAdmin?.selected_business?.name


        // Populates the Week/Month/Year spinner from items with its own row layout.
        val adapter = DateSelectionAdapter(
            requireActivity(),
            R.layout.date_spinner_layout,
            items
        )
        viewDataBinding!!.dateSpinner.adapter = adapter

        setOnClickListener()
        // Uses the default locale and the current time, giving an abbreviated month, a two-digit
        // day and a four-digit year.
        selectedDate =  SimpleDateFormat("MMM dd, yyyy").format(Date())
        viewDataBinding?.tvSelectedDate?.text = selectedDate
        Log.e("checkSiteSettingData","checkSiteSettingData ")
        // These two calls and fetchOrders each launch background work that brackets its database
        // access with myApp.lockThread/releaseThread.
        checkSiteSettingData()
        getLatestOrdersFromDatabase()
        fetchOrders()
    }

    /**
     * The reply arrives as a Constants.SOCKET_CONNECTION_UPDATE broadcast handled by
     * socketIsConnected, which dismisses the progress dialog shown here. That receiver is only
     * registered between onResume and onPause, so the round trip depends on the fragment being
     * resumed.
     */
    private fun checkSocketConnection() {
        progressDialog?.show()
        val intent = Intent(Constants.SOCKET_BROADCAST_TOPIC)
        intent.putExtra(Constants.SOCKET_TOPIC,Constants.IS_SOCKET_CONNECTED)
        LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(intent)
    }

    /**
     * Loads the site settings and table statuses into MyApp only while those lists are empty, so
     * this normally runs once per process. Settings with a null value are neither applied nor
     * added. A blank or non-numeric value for the integer keys leaves that field at 0.
     */
    private fun checkSiteSettingData() {
        lifecycleScope.launch(IO) {
            // Acquired before the try, and released in finally even if a DAO call or
            // requireContext throws.
            myApp.lockThread()
            try {
                MyApp.userPermission = myApp.myPreferences.eposUserPermission
                // A new list is assigned before the database read, so another caller that sees the
                // list as non-empty only ever sees rows added here.
                if (myApp.siteSettings.isEmpty()) {
                    myApp.siteSettings = ArrayList<SiteSetting>()
                    // The DAO is read on IO, but the MyApp fields are assigned inside
                    // withContext(Main). getRestaurantId only runs when list() returned non-null.
                    appDatabase.siteSettingDao()!!.list()?.also {
                        withContext(Main) {
                            for (siteSetting in it) {

                                // Unknown keys skip the when but are still stored.
                                // paytronic_api_request_mode is true only for the exact lowercase
                                // "live", and order_default_date_limitation falls back to 10, not
                                // 0, so "abc" gives 10 and "7" gives 7.
                                siteSetting.value?.let {
                                    when (siteSetting.key) {
                                        "paytronic_live_cashier_id" -> myApp.paytronicLiveCashierId =
                                            siteSetting.value!!

                                        "paytronic_test_cashier_id" -> myApp.paytronicTestCashierId =
                                            siteSetting.value!!

                                        "paytronic_live_group_id" -> myApp.paytronicLiveGroupId =
                                            siteSetting.value!!

                                        "paytronic_test_group_id" -> myApp.paytronicTestGroupId =
                                            siteSetting.value!!

                                        "paytronic_live_store_id" -> myApp.paytronicLiveStoreId =
                                            siteSetting.value!!

                                        "paytronic_test_store_id" -> myApp.paytronicTestStoreId =
                                            siteSetting.value!!

                                        "paytronic_api_request_mode" -> myApp.apiRequestModeLive =
                                            siteSetting.value == "live"

                                        "dispatch_ticket_copy" -> myApp.dispatchCopyCount =
                                            siteSetting.value!!.toIntOrNull() ?: 0

                                        "receipt_printer_copy" -> myApp.receiptPrinterCopy =
                                            siteSetting.value!!.toIntOrNull() ?: 0

                                        "automatically_add_service_charge" -> myApp.automaticallyAddServiceCharge =
                                            siteSetting.value!!.toIntOrNull() ?: 0

                                        "automatically_add_part_payment_fee" -> myApp.automaticallyAddPartPaymentFee =
                                            siteSetting.value!!.toIntOrNull() ?: 0

                                        "second_pos_print" -> myApp.secondCopyPOS =
                                            siteSetting.value!!.toIntOrNull() ?: 0

                                        "dont_print_kitchen_automatically_after_completing_customer_order" -> myApp.dontPrintKitchenAutomatically =
                                            siteSetting.value!!.toIntOrNull() ?: 0

                                        "split_order_bill_settings" -> myApp.splitOrderBillsSettings =
                                            siteSetting.value!!.toJson()

                                        "received_payment_calculator_settings" -> myApp.recPayCalcSettings =
                                            siteSetting.value!!.toJson()

                                        "price_with_tax" -> myApp.priceWithTax =
                                            siteSetting.value!!.toIntOrNull() ?: 0

                                        "automatically_add_tip" -> myApp.automaticallyAddTip =
                                            siteSetting.value!!.toIntOrNull() ?: 0

                                        "reservation_deposit_item_id" -> myApp.reservationDepositItemId =
                                            siteSetting.value.toNonNullString()
                                        "reservation_deposit_amount" -> myApp.reservationDepositAmount =
                                            siteSetting.value.toNonNullString()

                                        "online_orders_hours" -> myApp.onlineOrderHours =
                                            siteSetting.value!!
                                        "auto_allocate_delivery_driver" -> myApp.autoAllocateDeliveryDriver =
                                            siteSetting.value!!

                                        "order_default_date_limitation" -> myApp.defaultDateForSearchInOrders =
                                            siteSetting.value!!.toIntOrNull() ?: 10
                                    }

                                    // Every setting with a non-null value is kept, whether or not
                                    // its key matched above. Later lookups such as
                                    // fetchOrdersById's search for restaurant_website depend on
                                    // this list.
                                    myApp.siteSettings.add(siteSetting)
                                }
                            }
                        }
                        myApp.getRestaurantId()
                    }
                    Log.d("Site Settings", "size: ${myApp.siteSettings.size}")
                }

                // Same load-once rule as the site settings: table statuses are read only while the
                // in-memory list is empty, and are added on Main.
                if (myApp.tableStatuses.isEmpty()) {
                    myApp.tableStatuses = ArrayList()
                    appDatabase.tableStatusDao()!!.list()?.also {
                        withContext(Main) {
                            myApp.tableStatuses.addAll(it)
                        }
                    }
                    LogUtils.e("Table Statuses")

                    LogUtils.e(myApp.tableStatuses)
                }
                // Starts the socket foreground service when it is not running. When it is running,
                // the service is asked by broadcast to re-check its connection instead.
                // requireContext and requireActivity throw if the fragment has been detached by
                // then, and the catch below absorbs that.
                if (!myApp.isServiceRunning(requireContext(),SocketIoForegroundService::class.java)){
                    myApp.createNotificationChannel(requireContext())
                    val serviceIntent = Intent(requireContext(), SocketIoForegroundService::class.java)
                    requireActivity().startForegroundService(serviceIntent)
                } else {
                    val intent = Intent(Constants.SOCKET_BROADCAST_TOPIC)
                    intent.putExtra(Constants.SOCKET_TOPIC, Constants.SOCKET_CONNECTION_CHECK_ON_RESTART)
                    LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(intent)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                myApp.releaseThread()
            }
        }
    }

    private fun checkAndRedirectToNextScreen(it: Order) {
        if (!Validators.isNullOrEmpty(it.table_id) && it.order_type_id.toNonNullString() == DINE_IN && "auto".equals(myApp.myPreferences.orderSyncMode,true)) {
            lifecycleScope.launch(IO) {
                val table = appDatabase.tableDao().view(it.table_id)
                withContext(Main) {
                    checkMultipleOrderOnSameTable(it, "table", table)

                }
            }
        }
        else { redirectOrderScreen(it) }
    }

    /**
     * Passes the whole order to NewOrder as Gson JSON under "order_object"; the receiving screen
     * must parse that key with a compatible Order shape.
     */
    internal fun redirectOrderScreen(it: Order) {
        val intentNewOrder = Intent(requireActivity(), NewOrder::class.java)
        val myJson: String = Gson().toJson(it)
        intentNewOrder.putExtra("order_object", myJson)
        startActivity(intentNewOrder)
    }

    /**
     * These eight views all route to onClick, which tells them apart by view id.
     */
    private fun setListener() {
        viewDataBinding!!.tvOrderHistory.setOnClickListener(this)
        viewDataBinding!!.txtSeeAll.setOnClickListener(this)
        viewDataBinding!!.constAll.setOnClickListener(this)
        viewDataBinding!!.constCard.setOnClickListener(this)
        viewDataBinding!!.constCash.setOnClickListener(this)
        viewDataBinding!!.constAllItems.setOnClickListener(this)
        viewDataBinding!!.constIn.setOnClickListener(this)
        viewDataBinding!!.constOut.setOnClickListener(this)
    }

    /**
     * Merges server orders into the database, then rebuilds the dashboard from the database.
     * Server orders are split into those already stored locally (matched by unique_id) and new
     * ones, and each group is upserted with its customer, splits, payments, items, addons and
     * ingredients. With the default empty list both merge loops do nothing and the call is only a
     * local reload. Any exception aborts the rest of the merge, but the UI update after finally
     * still runs.
     */
    internal fun getLatestOrdersFromDatabase(listOfOrde : List<Order> = emptyList()) {

        lifecycleScope.launch(IO) {
            // Taken before the try at the merge below; the finally there releases it, and the UI
            // update runs after the release.
            myApp.lockThread()

            val parameterOrders = listOfOrde
            val allOrderIds  = ArrayList<String>()
            val newOnlineOrders : ArrayList<Order> = ArrayList()

            // Collects the unique ids so the local matches can be loaded in one query instead of
            // one per order.
            for (paramOrder in parameterOrders){
                allOrderIds.add(paramOrder.unique_id)
            }

            var popularItems:Any= arrayListOf<Any>()

            try {
                val localOrdersWithOnlineID = appDatabase.orderDao().listWithOnlineIdsWithUniqueId(allOrderIds)

                // Partitions the server orders. Example: the server sends A, B and C, and the
                // query returned only B, so newOnlineOrders becomes [A, C] and B goes through the
                // update loop below. The nested scan costs server count times local count
                // comparisons.
                for (onlineOrder in parameterOrders){
                    var isItemPresent = false
                    for (order in localOrdersWithOnlineID!!){
                        if (onlineOrder.unique_id == order.unique_id){
                            isItemPresent = true
                            break
                        }
                    }
                    if (!isItemPresent)
                        newOnlineOrders.add(onlineOrder)
                }

                for (dbOrder in localOrdersWithOnlineID!!) {

                    var serverOrderObject: Order? = null

                    // Finds the server copy for this local row by unique_id; rows with no server
                    // copy are left alone.
                    for (onlineOrder in parameterOrders){
                        if (onlineOrder.unique_id == dbOrder.unique_id){
                            serverOrderObject = onlineOrder
                            break
                        }
                    }
                    if (serverOrderObject == null)
                        continue

                    // Local edits not yet uploaded win: the server copy is skipped entirely, so it
                    // cannot overwrite unsent changes, and the row's children are not touched
                    // either.
                    if (!dbOrder.i_uploaded_on_server) {
                        LogUtils.e("Order is not updated on server")
                        continue
                    } else if (dbOrder.updated_at != null && dbOrder.updated_at!!.lowercase() == serverOrderObject.updated_at!!.lowercase() && dbOrder.total == serverOrderObject.total && dbOrder.total_paid == serverOrderObject.total_paid) {
                        LogUtils.e("Continuing... second")
                        continue
                    }

                    // Customer upsert keyed by the server customer_id. When the customer is
                    // absent, insert returns the new local row id; otherwise the server's customer
                    // object takes the existing local _id and overwrites that row. Either way the
                    // local id is written into the order and its nested customer.
                    val customer: Customer? = appDatabase.customerDao().view(serverOrderObject.customer_id)
                    val customerObject: Customer?
                    val customerId: Int
                    if (customer == null){
                        customerObject = serverOrderObject.customer
                        customerId = appDatabase.customerDao().insert(serverOrderObject.customer).toInt()
                    } else {
                        val existingCustomerId = customer._id
                        customerObject = serverOrderObject.customer
                        customerObject?._id = existingCustomerId
                        appDatabase.customerDao().update(customerObject)
                        customerId = customerObject!!._id
                    }
                    serverOrderObject._customer_id = customerId
                    serverOrderObject.customer!!._id = customerId
                    serverOrderObject.customer_name = customerObject?.name

                    // Giving the server object the local primary key makes the update below
                    // overwrite the existing row instead of adding a second one.
                    serverOrderObject._id = dbOrder._id
                    val orderId: Int = dbOrder._id
                    // A local order with order_status_id "5" is only overwritten when the server
                    // reports "10"; any other local status always takes one of the two branches
                    // below.
                    if (!dbOrder.order_status_id.equals("5") || serverOrderObject.order_status_id.equals("10")){
                        // If the local sub_total is higher and the server order carries items, the
                        // local row is kept and only marked uploaded. Example: local 25.00 against
                        // server 20.00 with items keeps the local row; local 18.00 against server
                        // 20.00 saves the server version.
                        if (dbOrder.sub_total > serverOrderObject.sub_total && serverOrderObject.order_items != null && serverOrderObject.order_items!!.isNotEmpty()){
                            dbOrder.i_uploaded_on_server = true
                            appDatabase.orderDao().update(dbOrder)
                        } else {
                            serverOrderObject.i_uploaded_on_server = true
                            appDatabase.orderDao().update(serverOrderObject)
                        }
                    }

                    // Splits are upserted by their server id and linked to the local order id.
                    // Then every other split of this order that is not in the server list is
                    // removed through deleteOtherIdsButNotThis. Splits are handled before payments
                    // and items because both resolve their _order_split_id against these rows.
                    val shouldNotDeleteTheseIds = ArrayList<String?>()
                    serverOrderObject.order_splits?.forEach { split ->
                        shouldNotDeleteTheseIds.add(split.id)
                        split._order_id = orderId
                        val existingSplit = appDatabase.orderSplitDao().view(split.id)
                        if (existingSplit == null) {
                            val splitId = appDatabase.orderSplitDao().insert(split).toInt()
                            split._id = splitId
                        } else {
                            val splitId = existingSplit._id
                            split._id = splitId
                            appDatabase.orderSplitDao().update(split)
                        }
                    }
                    appDatabase.orderSplitDao().deleteOtherIdsButNotThis(orderId, shouldNotDeleteTheseIds)

                    val shouldNotDeleteTheseOrderPayment = ArrayList<String?>()
                    // Payments are matched by txn_id, not by id, and an existing payment only
                    // receives its local _id here. The insert at the end of the loop runs for new
                    // and existing payments alike, carrying the resolved _id and split link.
                    serverOrderObject.order_payments?.forEach { orderPayment ->
                        shouldNotDeleteTheseOrderPayment.add(orderPayment.id)
                        orderPayment._order_id = orderId
                        val existingOrderPayment = appDatabase.orderPaymentDao().viewByTransactionId(orderPayment.txn_id)
                        if (existingOrderPayment == null) {
                            val orderPaymentId = appDatabase.orderPaymentDao().insert(orderPayment).toInt()
                            orderPayment._id = orderPaymentId
                        } else {
                            val orderPaymentId = existingOrderPayment._id
                            orderPayment._id = orderPaymentId
                        }

                        // Resolves the server split id to the local split row written just above;
                        // when no local split is found, _order_split_id keeps whatever value it
                        // already had.
                        if (!Validators.isNullOrEmpty(orderPayment.order_split_id)) {
                            val orderSplit = appDatabase.orderSplitDao().view(orderPayment.order_split_id)
                            if (orderSplit != null) {
                                orderPayment._order_split_id = orderSplit._id
                            }
                        }
                        appDatabase.orderPaymentDao().insert(orderPayment)
                    }
                    appDatabase.orderPaymentDao().deleteOtherIdsButNotThis(orderId, shouldNotDeleteTheseOrderPayment)

                    // Items are matched by item_unique_id across the whole table, not only within
                    // this order.
                    serverOrderObject.order_items?.forEach { orderItem ->

                        orderItem._order_id = orderId
                        val existingOrderItem = myApp.appDatabase.orderItemDao().viewByUniqueId(orderItem.item_unique_id)
                        if (!Validators.isNullOrEmpty(orderItem.order_split_id)) {
                            val orderSplit = appDatabase.orderSplitDao().view(orderItem.order_split_id)
                            if (orderSplit != null) {
                                orderItem._order_split_id = orderSplit._id
                            }
                        }
                        var orderItemId = 0
                        if (existingOrderItem != null) {
                            orderItemId = existingOrderItem._id
                            orderItem._id = orderItemId
                            // Quantity never drops through a sync. When the local quantity is
                            // higher, the local row is written back and the server item's fields
                            // are not saved. Example: local 3 against server 2 keeps 3; local 2
                            // against server 3 saves the server item.
                            if (existingOrderItem.quantity > orderItem.quantity) {
                                appDatabase.orderItemDao().update(existingOrderItem)
                            } else {
                                appDatabase.orderItemDao().update(orderItem)
                            }
                        } else {
                            // insert failures are ignored and the item keeps id 0
                            try {
                                orderItemId = appDatabase.orderItemDao().insert(orderItem).toInt()
                                orderItem._id = orderItemId
                            } catch (e: Exception) {
                            }
                        }

                        // Accumulates the addon cost for one unit of the item; it is scaled by
                        // quantity after the ingredients are processed.
                        var total = 0f

                        val shouldNotDeleteTheseItemAddon = ArrayList<String?>()
                        // Each addon's total is recomputed as quantity times price before saving,
                        // so a total sent by the server is ignored. Addons missing from the server
                        // list are then deleted for this item id.
                        orderItem.order_item_addons?.forEach { orderItemAddon ->
                            shouldNotDeleteTheseItemAddon.add(orderItemAddon.id)
                            orderItemAddon._order_item_id = orderItemId

                            orderItemAddon.total = orderItemAddon.quantity * orderItemAddon.price
                            total += orderItemAddon.total
                            val existingOrderItemAddon = appDatabase.orderItemAddonDao().view(orderItemAddon.id)
                            if (existingOrderItemAddon == null) {
                                val orderItemAddonId = appDatabase.orderItemAddonDao().insert(orderItemAddon).toInt()
                                orderItemAddon._id = orderItemAddonId
                            } else {
                                val orderItemAddonId = existingOrderItemAddon._id
                                orderItemAddon._id = orderItemAddonId
                                appDatabase.orderItemAddonDao().update(orderItemAddon)
                            }
                        }
                        appDatabase.orderItemAddonDao().deleteOtherIdsButNotThis(orderItemId, shouldNotDeleteTheseItemAddon)

                        var itemIngTotal = 0f

                        // When the server sends an ingredient list, even an empty one, all stored
                        // ingredients of the item are deleted first and the list is written again.
                        // When the list is null, existing ingredients stay untouched and
                        // itemIngTotal stays 0.
                        orderItem.order_item_ingredients?.let {
                            appDatabase.orderItemIngredientDao().deleteAll(orderItemId)
                            it.forEach {  item->

                                item._order_item_id = orderItemId
                                item.total = item.quantity * item.price
                                itemIngTotal += item.total

                                val existingOrderItemIngredient = appDatabase.orderItemIngredientDao().view(item.id)
                                if (existingOrderItemIngredient == null) {
                                    val orderItemIngredientId =
                                        appDatabase.orderItemIngredientDao().insert(item).toInt()
                                    item._id = orderItemIngredientId
                                } else {
                                    val orderItemIngredientId = existingOrderItemIngredient._id
                                    item._id = orderItemIngredientId
                                    appDatabase.orderItemIngredientDao().update(item)
                                }
                            }
                        }
                        // Scales the per-unit sums by the quantity that was actually kept above.
                        // Example: addons 2×0.50 + 1×1.00 = 2.00 per unit, and a kept local
                        // quantity of 3 stores 6.00 as the addon total.
                        if (existingOrderItem != null && existingOrderItem.quantity > orderItem.quantity) {
                            itemIngTotal *= existingOrderItem.quantity
                            total *= existingOrderItem.quantity
                        } else {
                            itemIngTotal *= orderItem.quantity
                            total *= orderItem.quantity
                        }
                        // Writes both computed totals onto the item row by its local id. That id
                        // stays 0 when the insert above failed.
                        myApp.appDatabase.orderItemDao().updateOrderItemTotal(orderItemId, total, itemIngTotal)
                    }
                }
                // These orders are marked uploaded before saving, so they are not treated as local
                // edits waiting to be sent on a later merge.
                for (onlineOrder in newOnlineOrders){
                    onlineOrder.i_uploaded_on_server = true
                    // Looked up again by unique_id: if a local row exists after all, it is updated
                    // in place and no second copy is inserted.
                    val dbOrder = appDatabase.orderDao().viewByUniqueId(onlineOrder.unique_id)
                    if (dbOrder?.updated_at != null && dbOrder.updated_at!!.lowercase() == onlineOrder.updated_at!!.lowercase() && dbOrder.total == onlineOrder.total && dbOrder.total_paid == onlineOrder.total_paid) {
                        LogUtils.e("Continuing...")
                        continue
                    }else{

                        val customer:Customer? = appDatabase.customerDao().view(onlineOrder.customer_id)
                        val customerObject: Customer?
                        val customerId: Int
                        if (customer == null){
                            customerObject = onlineOrder.customer
                            customerId = appDatabase.customerDao().insert(onlineOrder.customer).toInt()
                        }else{
                            val existingCustomerId = customer._id
                            customerObject = onlineOrder.customer
                            customerObject?._id = existingCustomerId
                            appDatabase.customerDao().update(customerObject)
                            customerId = customerObject!!._id
                        }
                        onlineOrder._customer_id = customerId
                        onlineOrder.customer!!._id = customerId
                        onlineOrder.customer_name = customerObject?.name

                        val orderId : Int
                        // Unlike the first loop, there is no sub_total comparison here: a matching
                        // local row is overwritten whenever the status rule allows it.
                        if (dbOrder == null){
                            orderId = appDatabase.orderDao().insert(onlineOrder).toInt()
                            onlineOrder._id = orderId
                        }else{
                            onlineOrder._id = dbOrder._id
                            orderId = dbOrder._id
                            if (!dbOrder.order_status_id.equals("5") || onlineOrder.order_status_id.equals("10")){
                                appDatabase.orderDao().update(onlineOrder)
                            }
                        }

                        val shouldNotDeleteTheseIds = ArrayList<String?>()
                        onlineOrder.order_splits?.forEach { split ->

                            shouldNotDeleteTheseIds.add(split.id)
                            split._order_id = orderId
                            val existingSplit = appDatabase.orderSplitDao().view(split.id)
                            if (existingSplit == null){
                                val splitId = appDatabase.orderSplitDao().insert(split).toInt()
                                split._id = splitId
                            }
                            else{
                                val splitId = existingSplit._id
                                split._id = splitId
                                appDatabase.orderSplitDao().update(split)
                            }
                        }
                        appDatabase.orderSplitDao().deleteOtherIdsButNotThis(orderId, shouldNotDeleteTheseIds)

                        val shouldNotDeleteTheseOrderPayment = ArrayList<String?>()
                        onlineOrder.order_payments?.forEach { orderPayment ->

                            shouldNotDeleteTheseOrderPayment.add(orderPayment.id)
                            orderPayment._order_id = orderId
                            val existingOrderPayamentment = appDatabase.orderPaymentDao().viewByTransactionId(orderPayment.txn_id)
                            if (existingOrderPayamentment == null){
                                val orderPaymentId = appDatabase.orderPaymentDao().insert(orderPayment).toInt()
                                orderPayment._id = orderPaymentId
                            }
                            else{
                                val orderPaymentId = existingOrderPayamentment._id
                                orderPayment._id = orderPaymentId
                            }

                            if (!Validators.isNullOrEmpty(orderPayment.order_split_id)){
                                val orderSplit = appDatabase.orderSplitDao().view(orderPayment.order_split_id)
                                if (orderSplit != null){
                                    orderPayment._order_split_id = orderSplit._id
                                }
                            }
                            appDatabase.orderPaymentDao().insert(orderPayment)
                        }
                        appDatabase.orderPaymentDao().deleteOtherIdsButNotThis(orderId, shouldNotDeleteTheseOrderPayment)

                        onlineOrder.order_items?.forEach { orderItem ->

                            orderItem._order_id = orderId
                            val existingOrderItem = myApp.appDatabase.orderItemDao().viewByUniqueId(orderItem.item_unique_id)
                            if (!Validators.isNullOrEmpty(orderItem.order_split_id)){
                                val orderSplit = appDatabase.orderSplitDao().view(orderItem.order_split_id)
                                if (orderSplit != null){
                                    orderItem._order_split_id = orderSplit._id
                                }
                            }
                            var orderItemId = 0
                            // In this branch an existing item is always overwritten by the server
                            // item; there is no quantity comparison as in the first loop.
                            if (existingOrderItem != null){
                                orderItemId = existingOrderItem._id
                                orderItem._id = orderItemId
                                appDatabase.orderItemDao().update(orderItem)
                            }else{
                                // insert failures are ignored and the item keeps id 0
                                try {
                                    orderItemId = appDatabase.orderItemDao().insert(orderItem).toInt()
                                    orderItem._id = orderItemId
                                } catch (e: Exception) {
                                }
                            }

                            var total = 0f

                            val shouldNotDeleteTheseItemAddon = ArrayList<String?>()
                            orderItem.order_item_addons?.forEach { orderItemAddon ->
                                shouldNotDeleteTheseItemAddon.add(orderItemAddon.id)
                                orderItemAddon._order_item_id = orderItemId

                                orderItemAddon.total = orderItemAddon.quantity*orderItemAddon.price
                                total+=orderItemAddon.total

                                val existingOrderItemAddon = appDatabase.orderItemAddonDao().view(orderItemAddon.id)
                                if (existingOrderItemAddon == null){
                                    val orderItemAddonId = appDatabase.orderItemAddonDao().insert(orderItemAddon).toInt()
                                    orderItemAddon._id = orderItemAddonId
                                }
                                else{
                                    val orderItemAddonId = existingOrderItemAddon._id
                                    orderItemAddon._id = orderItemAddonId
                                    appDatabase.orderItemAddonDao().update(orderItemAddon)
                                }
                            }
                            appDatabase.orderItemAddonDao().deleteOtherIdsButNotThis(orderItemId, shouldNotDeleteTheseItemAddon)

                            var itemIngTotal = 0f

                            orderItem.order_item_ingredients?.let {
                                appDatabase.orderItemIngredientDao().deleteAll(orderItemId)
                                it.forEach {  item->

                                    item._order_item_id = orderItemId
                                    item.total = item.quantity*item.price
                                    itemIngTotal+=item.total
                                    val existingOrderItemIngredient = appDatabase.orderItemIngredientDao().view(item.id)
                                    if (existingOrderItemIngredient == null){
                                        val orderItemIngredientId = appDatabase.orderItemIngredientDao().insert(item).toInt()
                                        item._id = orderItemIngredientId
                                    }
                                    else{
                                        val orderItemIngredientId = existingOrderItemIngredient._id
                                        item._id = orderItemIngredientId
                                        appDatabase.orderItemIngredientDao().update(item)
                                    }
                                }
                            }
                            // Totals scale by the server quantity, because that is the quantity
                            // saved in this branch.
                            itemIngTotal *= orderItem.quantity
                            total *= orderItem.quantity
                            myApp.appDatabase.orderItemDao().updateOrderItemTotal(orderItemId,total,itemIngTotal)
                        }
                    }
                }
                Log.e("localOrdersWithOnlineID","localOrdersWithOnlineID ${localOrdersWithOnlineID.size} newOnlineOrders ${newOnlineOrders.size} parameterOrders ${parameterOrders.size}")

                // The dashboard list comes from the database filtered to these status ids, not
                // from the server response, so local-only orders that match also appear. The
                // meaning of each id is defined outside this class.
                val pendingStatusIds = ArrayList<String>()
                pendingStatusIds.add("1")
                pendingStatusIds.add("2")
                pendingStatusIds.add("3")
                pendingStatusIds.add("4")
                pendingStatusIds.add("6")
                pendingStatusIds.add("7")

                val listOfOrder = appDatabase.orderDao().getLast5Orders(pendingStatusIds,false)
                orders = ArrayList()
                // The cast succeeds only if the DAO returns an ArrayList instance; otherwise it
                // throws, the catch absorbs it, and orders stays the empty list assigned on the
                // line above.
                orders = listOfOrder as ArrayList<Order>

                // popularItems starts as an empty list, so when an earlier step throws, the cast
                // in the UI update still receives a list.
                popularItems = appDatabase.orderItemDao().popularItems()
                Log.e("popularItems","popularItemspopularItems $popularItems")
                totalProduct = appDatabase.orderItemDao().totalProductSales()
                // Both the In and Out counts pass DINE_IN, so the split into the two counts is
                // decided by those DAO queries.
                totalProductIn = appDatabase.orderItemDao().totalProductSalesOrderIn(DINE_IN)
                totalProductOut = appDatabase.orderItemDao().totalProductSalesOrderOut(DINE_IN)

                // Rows are classified by name, case-insensitively. A name containing "cash" counts
                // as cash; a name containing "card", "manual" or "link" counts as card; anything
                // else is left out of every total. Example: Cash 40, Card 25, Voucher 10 gives
                // cash 40, card 25 and sales 65. A name with both words counts as cash. A
                // non-numeric value throws and leaves the totals part-summed.
                appDatabase.paymentMethodDao().totalOrders()?.let { it ->
                    totalSales = 0.0f
                    totalCash = 0.0f
                    totalCard = 0.0f
                    it.forEach { item ->
                        if (item.name.toNonNullString().contains("cash",true) && item.value.toNonNullString() != "") {
                            totalSales += item.value.toNonNullString().toFloat()
                            totalCash+=item.value.toNonNullString().toFloat()
                        } else if (
                            (item.name.toNonNullString().contains("card",true) ||  item.name.toNonNullString().contains("manual",true) || item.name.toNonNullString().contains("link",true) )
                            && item.value.toNonNullString() != ""
                        ) {
                            totalCard+= item.value.toNonNullString().toFloat()
                            totalSales+=item.value.toNonNullString().toFloat()
                        }
                    }
                }

            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                myApp.releaseThread()
            }
            // Runs after the lock is released, so the view update never holds the lock. The
            // spinner is stopped here unless the refresh came from a notification.
            withContext(Main) {
                updateLatestOrdersUi(this, Ref.ObjectRef<List<DaoReportNameTotalValue>>().apply { element = popularItems as List<DaoReportNameTotalValue> })
                if (!isFromNotification)
                    viewDataBinding!!.swipeRefreshLayout.isRefreshing = false
            }
        }
    }

    /**
     * The server is contacted only when the fragment is attached, a network is available and the
     * sync mode is "auto" (any case); every other case is a local reload.
     */
    private fun fetchOrders() {
        try {
            if (activity != null  && myApp.isNetworkConnected() && "auto".equals(myApp.myPreferences.orderSyncMode,true)) {
                fetchOnlineOrders()
            } else {
                getLatestOrdersFromDatabase()
            }
        } catch (es: Exception) {
            es.printStackTrace()
        }
    }

    private fun fetchOnlineOrders() {
        try {
            if (requireContext().isNetworkConnected()) {
                // The spinner is started here, and it is stopped by orderErrorUI, by the
                // parse-failure handler or by the UI update at the end of
                // getLatestOrdersFromDatabase.
                viewDataBinding!!.swipeRefreshLayout.isVisible = true
                viewDataBinding!!.swipeRefreshLayout.isRefreshing = true
                LogUtils.e("ORDERS", "API CALL")
                Calendar.getInstance().apply {
                    add(Calendar.DAY_OF_MONTH, -2)
                }

                lifecycleScope.launch(IO) {
                    // do heavy work on a background thread
                    appDatabase.siteSettingDao()?.view("restaurant_website")?.let {
                        if (it.value.toNonNullString() != ""){
                            val api = RetrofitClientInstance.retrofitInstance?.create(
                                InterfaceAPI::class.java)
                            // lastSyncTime is the newest order timestamp stored locally, so the
                            // server only needs to return orders changed since the last merge.
                            val lastOrderTimeStamp = myApp.appDatabase.orderDao().lastUpdatedOrderTimeStamp()
                            // The website value is concatenated directly before "v1/orders/...",
                            // so it must already end with a path separator. The device time zone
                            // id is sent with the request.
                            val call = api?.callUnSyncOrderApi("${it.value}v1/orders/unsyncedOrders?businessId=${myApp.myPreferences.businessId}&lastSyncTime=${lastOrderTimeStamp}&timezone=${TimeZone.getDefault().id}")
                            // Retrofit on Android delivers these callbacks on the main thread by
                            // default; getLatestOrdersFromDatabase starts its own IO coroutine, so
                            // calling it from here keeps database work off that thread.
                            call?.enqueue(
                                object : Callback<Response> {
                                    override fun onResponse(
                                        call: Call<Response>,
                                        response: retrofit2.Response<Response>
                                    ) {

                                        if (response.isSuccessful) {
                                            if (response.body() != null) {

                                                // The body's own status field must be 200 as well as
                                                // the HTTP call succeeding; any other value is
                                                // handled like a failure.
                                                if (response.body()!!.status == 200) {

                                                    val data = response.body()!!.data

                                                    LogUtils.e("Data my dear ${data}")
                                                    if (data == null)
                                                        orderErrorUI()
                                                    else {
                                                        try {
                                                            // data is an untyped payload, so it is serialized
                                                            // back to JSON and parsed as Order objects.
                                                            val newList = convertStringToList(data.toJson())

                                                            if (!newList.isNullOrEmpty()){
                                                                // A non-empty result is merged. An empty result goes
                                                                // to orderErrorUI, which still reloads local data.
                                                                getLatestOrdersFromDatabase(newList)
                                                            } else {
                                                                orderErrorUI()
                                                            }
                                                        }catch (e : Exception){
                                                            // A parse error only stops the spinner; unlike the
                                                            // other failure paths, it does not reload local
                                                            // orders.
                                                            activity?.let {
                                                                it.runOnUiThread(Runnable {
                                                                    viewDataBinding?.swipeRefreshLayout?.isRefreshing = false
                                                                })
                                                            }
                                                        }
                                                    }
                                                } else {
                                                    orderErrorUI()
                                                }
                                            } else {
                                                orderErrorUI()
                                            }
                                        } else
                                            orderErrorUI()
                                    }

                                    override fun onFailure(call: Call<Response>, error: Throwable) {
                                        orderErrorUI()
                                    }

                                    // Accepts either shape of payload. Example: a JSON array of
                                    // two orders gives a two-element list; a single JSON object
                                    // gives a one-element list; anything else gives an empty list,
                                    // which the caller treats as an error.
                                    private fun convertStringToList(input: String): List<Order> {
                                        val gson = Gson()
                                        return try {
                                            // Try to convert the input as a list
                                            val listType = object : TypeToken<List<Order>>() {}.type
                                            gson.fromJson<List<Order>>(input, listType)
                                        } catch (e: Exception) {
                                            try {
                                                // If it fails, try to convert the input as a single object
                                                val singleOrder: Order = gson.fromJson(input, Order::class.java)
                                                listOf(singleOrder)
                                            } catch (e: Exception) {
                                                listOf<Order>()
                                            }
                                        }
                                    }
                                })
                        }
                    }
                }
            }
        } catch (es: Exception) {
            es.printStackTrace()
        }

    }

    /**
     * Can be called from any thread: the spinner is stopped through runOnUiThread, and the local
     * reload is launched in its own coroutine, so the screen falls back to cached data after any
     * failure.
     */
    internal fun orderErrorUI() {
        if (activity != null) {
            requireActivity().runOnUiThread(Runnable {
                viewDataBinding!!.swipeRefreshLayout.isRefreshing = false
            })
        }
       getLatestOrdersFromDatabase()
    }

    private fun getOrdersParameters(
        latestOrder: Order?, calendar: Calendar
    ): HashMap<String, String> {
        val params = HashMap<String, String>()
        val fromCalendar = Calendar.getInstance().apply {
            add(Calendar.DAY_OF_MONTH, -1)
        }
        val toCalendar = Calendar.getInstance()
        var updatedAt = if (latestOrder?.updated_at != null) CommonFunctions.formatUnknownDateTime(
            latestOrder.updated_at, PHP_DATE_TIME_FORMAT_ZULU, PHP_DATE_TIME_FORMAT
        )
        else CommonFunctions.convertMsToDesiredFormat(
            calendar.timeInMillis, PHP_DATE_TIME_FORMAT
        )
        val updatedDate = CommonFunctions.convertToDate(updatedAt, PHP_DATE_TIME_FORMAT)
        updatedAt = Calendar.getInstance().run {
            time = updatedDate
            add(Calendar.HOUR_OF_DAY, -4)
            CommonFunctions.formatMiliToDesireFormat(timeInMillis, PHP_DATE_TIME_FORMAT)
        }
        LogUtils.e("Fetching after updated $updatedAt")
        params["archived"] = if (isArchived) "1" else "0"
        params["nopaginate"] = "1"
        params["from_date"] = CommonFunctions.formatMiliToDesireFormat(
            fromCalendar.timeInMillis, "yyyy-MM-dd"
        )
        params["from_updated_at"] = updatedAt
        params["to_date"] = CommonFunctions.formatMiliToDesireFormat(
            toCalendar.timeInMillis, "yyyy-MM-dd"
        )
        if (!Validators.isNullOrEmpty(orderTypeId) && !orderTypeId.equals("0",true)) {
            params["order_type_id"] = orderTypeId
        }
        return params
    }

    /**
     * Runs in this order: replay a pending disconnect dialog, reconnect the default printer,
     * possibly reload, then register the receivers. A broadcast sent before registration finishes
     * is not received by this fragment.
     */
    override fun onResume() {
        super.onResume()
        // The flag is consumed before the broadcast, so the disconnect dialog is requested at most
        // once per time the flag is set.
        if (myApp.isDisplayDisconnectDialog){
            myApp.isDisplayDisconnectDialog = false
            val intent = Intent(Constants.SOCKET_BROADCAST_TOPIC)
            intent.putExtra(Constants.SOCKET_TOPIC,Constants.IS_SOCKET_ERROR_DIALOG)
            LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(intent)
        }
        // Printers are recognised by a substring of the lowercase model name: "88 h" gets an IP
        // reachability check on ZoneRichPrinter.PORT; "sunmi" or "t2" get the service-bound
        // printer connected if it is not already.
        if (defaultPrinter != null && !Validators.isNullOrEmpty(defaultPrinter!!.printer_model_name) && defaultPrinter!!.printer_model_name.toNonNullString().lowercase().contains("88 h")) {
            lifecycleScope.launch(IO) {
                        myApp.checkPrinterIP(defaultPrinter!!.ip, ZoneRichPrinter.PORT)
            }
        } else if ((defaultPrinter != null && defaultPrinter!!.printer_model_name.toNonNullString() != "" && (defaultPrinter!!.printer_model_name.toNonNullString().lowercase().contains("sunmi") || defaultPrinter!!.printer_model_name.toNonNullString().lowercase().contains("t2")))) {
            lifecycleScope.launch(IO) {
                    if (!AidlUtil.getInstance().isConnect()) {
                                AidlUtil.getInstance().connectPrinterService(
                                    requireActivity()
                                )
                    }
            }
        }
        // Only the first matching branch runs. The two shallWeRefresh flags apply only in "manual"
        // sync mode, and only the first needs a network; otherwise the reload after a pause is
        // taken.
        if (myApp.shallWeRefreshOrders && isAdded && activity != null && myApp.isNetworkConnected() && "manual".equals(myApp.myPreferences.orderSyncMode,true)) {

            myApp.shallWeRefreshOrders = false
            getLatestOrdersFromDatabase()
        } else if (myApp.shallWeRefreshDashBored && isAdded && activity != null && "manual".equals(myApp.myPreferences.orderSyncMode,true)) {
            myApp.shallWeRefreshDashBored = false
            getLatestOrdersFromDatabase()
        } else if (refreshOnResumeSocket){
            refreshOnResumeSocket = false
            getLatestOrdersFromDatabase()
        }
        registerBroadcast()
    }

    /**
     * Unregistering here pairs with registerBroadcast in onResume, so broadcasts sent while the
     * screen is paused reach no receiver here and are caught up by the reload in onResume.
     */
    override fun onPause() {
        super.onPause()
        unregisterBroadcast()
    }

    private fun unregisterBroadcast() {
        if (activity != null) {
            LocalBroadcastManager.getInstance(requireActivity())
                .unregisterReceiver(socketIsConnected)
            LocalBroadcastManager.getInstance(requireActivity())
                .unregisterReceiver(orderUpdateReceiver)
            // Marks that broadcasts may be missed while paused, so onResume re-reads the database.
            refreshOnResumeSocket = true
            LocalBroadcastManager.getInstance(requireActivity())
                .unregisterReceiver(orderUpdateReceiver)
            LocalBroadcastManager.getInstance(requireActivity())
                .unregisterReceiver(newOrderReceiver)
            LocalBroadcastManager.getInstance(requireActivity())
                .unregisterReceiver(socketOrderUpdateReceiver)
        }
    }

    /**
     * Maps each receiver to its action: socket connection replies, order updates, new-order
     * notifications and socket order updates.
     */
    private fun registerBroadcast() {
        if (activity != null) {
            LocalBroadcastManager.getInstance(requireContext())
                .registerReceiver(socketIsConnected, IntentFilter(Constants.SOCKET_CONNECTION_UPDATE))
            LocalBroadcastManager.getInstance(requireActivity())
                .registerReceiver(orderUpdateReceiver, IntentFilter(EPOS_ORDER_UPDATE))
            LocalBroadcastManager.getInstance(requireActivity())
                .registerReceiver(newOrderReceiver, IntentFilter(EPOS_NEW_ORDER))
            LocalBroadcastManager.getInstance(requireActivity())
                .registerReceiver(socketOrderUpdateReceiver, IntentFilter(Constants.SOCKET_ORDER_UPDATE))
        }
    }


    /**
     * A socket-pushed order change only triggers a local reload, assuming the socket side has
     * already written the data. Clearing the flag avoids a second reload on the next resume.
     */
    private var socketOrderUpdateReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (isAdded && activity != null) {
                refreshOnResumeSocket = false
                getLatestOrdersFromDatabase()
            }
        }
    }


    /**
     * Acts only on intents whose "refresh" extra is true, and only while
     * myApp.shallWeRefreshOrders is set; each refresh branch clears the flag before its work
     * starts. The "tables" section is ignored and leaves the flag set. "order_delete" with an
     * order_id removes the order locally and then refetches; any other section fetches the single
     * order by id or, without one, every unsynced order.
     */
    var newOrderReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            try {
                if (intent.getBooleanExtra("refresh", false)) {
                    LogUtils.e("shallWeRefreshOrders?${myApp.shallWeRefreshOrders}")
                    if (myApp.shallWeRefreshOrders){
                        if (!(intent.hasExtra("notification_section") && intent.getStringExtra("notification_section").equals("tables",true))){
                            if ((intent.hasExtra("notification_section") && intent.getStringExtra("notification_section").equals("order_delete",true) && intent.hasExtra("order_id"))) {
                                myApp.shallWeRefreshOrders = false
                                if (!viewDataBinding!!.swipeRefreshLayout.isRefreshing)
                                    viewDataBinding!!.swipeRefreshLayout.isRefreshing = true
                                isFromNotification = true
                                if (intent.getStringExtra("order_id").toNonNullString() != "")
                                    deleteOrderAsync(intent.getStringExtra("order_id").toNonNullString())
                            }else{
                                isFromNotification = true
                                LogUtils.e("Already not refreshing")
                                myApp.shallWeRefreshOrders = false
                                if (!viewDataBinding!!.swipeRefreshLayout.isRefreshing)
                                    viewDataBinding!!.swipeRefreshLayout.isRefreshing = true
                                if (intent.hasExtra("order_id") && !Validators.isNullOrEmpty(intent.getStringExtra("order_id"))){
                                    fetchByOrderId(intent.getStringExtra("order_id").toNonNullString())
                                }else{
                                    fetchOrders()
                                }
                            }
                        }
                    }
                    else {
                        // When the flag is already false, nothing is fetched; the flag is only
                        // written false again.
                        LogUtils.e("Already refreshing")
                        myApp.shallWeRefreshOrders = false
                    }
                }
            }
            catch (es:Exception){es.printStackTrace()}
        }
    }

    /**
     * Uses the same gate as fetchOrders: a single-order server fetch happens only when attached,
     * online and in "auto" mode; otherwise a local reload.
     */
    private fun fetchByOrderId(orderId : String) {
        try {
            if (activity != null && myApp.isNetworkConnected() && "auto".equals(myApp.myPreferences.orderSyncMode,true)) {
                fetchOrdersById(orderId)
            } else {
                getLatestOrdersFromDatabase()
            }
        } catch (es: Exception) {
            es.printStackTrace()
        }
    }

    /**
     * Removes the order's children before the order: payments, splits, and each item's addons and
     * ingredients, then the order row. All rows that listWithOnlineIds returns for the id are
     * handled.
     */
    private fun deleteOrderAsync(orderId : String) {
        lifecycleScope.launch(IO) {
            myApp.lockThread()
            try {
                val allOrderIds  = ArrayList<String>()
                allOrderIds.add(orderId)
                val localOrdersWithOnlineID = appDatabase.orderDao().listWithOnlineIds(allOrderIds)
                if (localOrdersWithOnlineID != null){
                    for (onlineOrder in localOrdersWithOnlineID){
                        appDatabase.orderPaymentDao().deleteAll(onlineOrder._id)
                        appDatabase.orderSplitDao().deleteAll(onlineOrder._id)
                        for (orderItem in appDatabase.orderItemDao().list(onlineOrder._id)) {
                            appDatabase.orderItemAddonDao().deleteAll(orderItem._id)
                            appDatabase.orderItemIngredientDao().deleteAll(orderItem._id)
                        }
                        appDatabase.orderDao().delete(onlineOrder)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                myApp.releaseThread()
            }
            // Runs after the lock is released. isFromNotification keeps the spinner running
            // through the fetch that follows.
            withContext(Main) {
                isFromNotification = true
                fetchOrders()
            }
        }
    }

    private fun fetchOrdersById(orderId: String) {
        try {
            viewDataBinding!!.swipeRefreshLayout.isVisible = true
            viewDataBinding!!.swipeRefreshLayout.isRefreshing = true
            lifecycleScope.launch(IO) {
            try {
                myApp.lockThread()
                // Reads restaurant_website from the in-memory myApp.siteSettings filled by
                // checkSiteSettingData, unlike fetchOnlineOrders, which reads the database.
                if (myApp.siteSettings.find { it.key == "restaurant_website" }?.value != "") {
                    // The lock covers only building and enqueueing the request; releaseThread in
                    // finally runs before the response arrives, and the merge takes the lock again
                    // on its own.
                    val call = RetrofitClientInstance.retrofitInstance!!.create(
                            InterfaceAPI::class.java
                    ).callUnSyncOrderByIdApi("${myApp.siteSettings.find { it.key == "restaurant_website" }?.value}v1/order/get?id=${orderId}&businessId=${myApp.myPreferences.businessId}&timezone=${TimeZone.getDefault().id}")

                    call?.enqueue(
                            object : Callback<Response> {
                                override fun onResponse(
                                        call: Call<Response>,
                                        response: retrofit2.Response<Response>
                                ) {

                                    if (response.isSuccessful) {
                                        if (response.body() != null) {

                                            if (response.body()!!.status == 200) {

                                                val data = response.body()!!.data

                                                LogUtils.e("Data my dear ${data}")
                                                if (data == null)
                                                    orderErrorUI()
                                                else {
                                                    try {
                                                        // The payload is parsed as one order and wrapped in
                                                        // a list, so the normal merge path handles it; a
                                                        // parse error falls back to a local reload.
                                                        getLatestOrdersFromDatabase(listOf(data.fromJson()))
                                                    }catch (e : Exception){
                                                        orderErrorUI()
                                                    }
                                                }
                                            } else {
                                                orderErrorUI()
                                            }
                                        } else {
                                            orderErrorUI()
                                        }
                                    } else
                                        orderErrorUI()
                                }

                                override fun onFailure(call: Call<Response>, error: Throwable) {
                                    orderErrorUI()
                                }
                            })
                }else
                    orderErrorUI()
            } catch (es: Exception) {
                es.printStackTrace()
                orderErrorUI()
            } finally {
                myApp.releaseThread()
            }
            }
        } catch (es: Exception) {
            es.printStackTrace()
        }
    }

    /**
     * Reply to checkSocketConnection. The progress dialog is always dismissed. Replies flagged
     * MERGE_ORDER_DIALOG are ignored. When connected, the stored clicked order goes to the table
     * check with its own table, or, with no clicked order, the new-order view slides in. When not
     * connected, the service is asked to show its error dialog.
     */
    private val socketIsConnected: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {

            progressDialog?.dismiss()
            if (!intent.getBooleanExtra(Constants.MERGE_ORDER_DIALOG, false)) {

                if (intent.getBooleanExtra(Constants.IS_SOCKET_CONNECTED1, false)) {
                    if (isOrderClicked){
                        // Cleared before use, so a later connection reply without a fresh tap
                        // opens the new-order view, not the old order again.
                        isOrderClicked = false
                         checkMultipleOrderOnSameTable(clickedOrder!!,"",clickedOrder?.table)
                    }
                    else
                         animateLayout(
                             viewDataBinding?.newOrderView,
                             viewDataBinding?.cardView1
                         )
                }else{
                    val intent = Intent(Constants.SOCKET_BROADCAST_TOPIC)
                    intent.putExtra(Constants.SOCKET_TOPIC,Constants.IS_SOCKET_ERROR_DIALOG)
                    LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(intent)
                }

            }
        }
    }

    private fun setOnClickListener() {
        viewDataBinding!!.ivMenu.setSafeOnClickListener{
            if (activity != null)
                (requireActivity() as MainActivity).openDrawer()
        }

        // A tap on the new-order card clears isOrderClicked so the socket reply leads to
        // animateLayout and NewOrder, not to an earlier clicked order.
        viewDataBinding!!.cardView1.setSafeOnClickListener{
            isOrderClicked = false
            checkSocketConnection()
        }
        viewDataBinding!!.cardView2.setSafeOnClickListener{
        }
        viewDataBinding!!.cardView3.setSafeOnClickListener{
        }
        viewDataBinding!!.cardView4.setSafeOnClickListener{
        }

        viewDataBinding!!.llDateSelection.setSafeOnClickListener {
            showCalender(viewDataBinding!!.llDateSelection)
        }
    }

    /**
     * Slides the target in from the start edge over 600 ms inside parentView. When the target is
     * newOrderView, NewOrder is started 500 ms later, before the slide ends. onStop hides the view
     * again, so the slide plays each time.
     */
    private fun animateLayout(targetedView: View?, parentView: CardView?) {
        targetedView?.disableForOneSecond()
        val transition = Slide(Gravity.START)
        transition.duration = 600
        transition.addTarget(targetedView)

        TransitionManager.beginDelayedTransition(parentView, transition)
        targetedView?.visibility = View.VISIBLE

        if (targetedView?.id == R.id.newOrderView) {
          targetedView.postDelayed({
                  startActivity(Intent(requireActivity(), NewOrder::class.java))
          }, 500)
        }
    }

    /**
     * When a table is given, its id overwrites the order's table_id before the check. The progress
     * dialog shown here is handed to checkMultipleOrderForTable, which continues with it;
     * progressDialog must not be null at this point.
     */
    private fun checkMultipleOrderOnSameTable(order: Order,destination:String,table: Table?) {
        progressDialog?.show()
        if (table != null) {
            order.table_id = table.id
        }
        myApp.orderSyncInDatabaseManager?.checkMultipleOrderForTable(order,requireActivity(),myApp,progressDialog!!,childFragmentManager,destination)
    }

    /**
     * A focusable popup below the date row; touching outside dismisses it, and so does picking a
     * date.
     */
    private fun showCalender(llDateSelection: LinearLayout) {
        val inflater = requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val popupView = inflater.inflate(R.layout.custom_date_picker_dialog, null)
        val customDatePicker = popupView.findViewById<CalendarView>(R.id.custom_date_picker)

        val popupWindow = PopupWindow(popupView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT, true)
        popupWindow.isOutsideTouchable = true
        popupWindow.isFocusable = true

        customDatePicker?.setOnDateChangeListener { _, year, month, dayOfMonth ->
            val currentDate = dayOfMonth
            val year = year
            // CalendarView months are zero-based, so one is added. Example: year 2020, month index
            // 2, day 5 builds "2020/3/5", which is then reformatted from "yyyy/MM/dd" into the
            // "MMM dd, yyyy" label.
            val month = month+1

            Log.e("date", "$year/$month/$currentDate")

            selectedDate = "$year/$month/$currentDate"
            viewDataBinding?.tvSelectedDate?.text= CommonFunctions.formatUnknownDateTime(
                selectedDate,"yyyy/MM/dd","MMM dd, yyyy")
            Log.e("Selected date is::",viewDataBinding?.tvSelectedDate?.text.toString() )
            popupWindow.dismiss()
        }
        popupWindow.showAsDropDown(llDateSelection)
    }

    private fun doUserLogout() {
        try {
            myApp.myPreferences.saveLoggedInUser(null)
            myApp.myPreferences.saveUserTokens(null,null)
            findNavController().navigate(DashboardDirections.actionDashboardToUserLogin())
        } catch (es: Exception) {
            es.printStackTrace()
        }
    }

    /**
     * The sales rows show the currency symbol plus a two-decimal total, and the product rows show
     * a count with null as 0. All values are the ones the last reload computed; a tap does not
     * reload.
     */
    override fun onClick(p0: View?) {
        when (p0?.id) {
            R.id.txtSeeAll, R.id.tvOrderHistory -> findNavController().navigate(DashboardDirections.actionDashboardToOrderHistory())
            R.id.constAll -> {
                viewDataBinding!!.tvPound.text ="${MyApp.currencySymbol}"+ format2Digit(totalSales)
                changeTextColor(p0,viewDataBinding!!.cardView2)

            }
            R.id.constCard ->{
                viewDataBinding!!.tvPound.text ="${MyApp.currencySymbol}"+ format2Digit(totalCard)
                changeTextColor(p0,viewDataBinding!!.cardView2)

            }
            R.id.constCash ->{
                viewDataBinding!!.tvPound.text ="${MyApp.currencySymbol}"+ format2Digit(totalCash)
                changeTextColor(p0,viewDataBinding!!.cardView2)

            }
            R.id.constAllItems ->{
                changeTextColor(p0,viewDataBinding!!.cardView4)
                viewDataBinding!!.tvTotal.text = (totalProduct?:0).toString()

            }
            R.id.constIn -> {
                changeTextColor(p0,viewDataBinding!!.cardView4)
                Log.e("totalProductIn", "totalProductIntotalProductIn $totalProductIn")
                viewDataBinding!!.tvTotal.text = (totalProductIn?:0).toString()
            }
            R.id.constOut ->{
                changeTextColor(p0,viewDataBinding!!.cardView4)
                Log.e("totalProductIn", "totalProductOuttotalProductOut $totalProductOut")
                viewDataBinding!!.tvTotal.text = (totalProductOut?:0).toString()
            }
        }
    }

    /**
     * Works like a radio group within each card: all three labels and underlines of the given card
     * are cleared, then only the tapped row is activated and underlined.
     */
    private fun changeTextColor(p0: View?, cardView: View) {
        if (cardView==viewDataBinding!!.cardView2){
            viewDataBinding!!.tvAll.isActivated = false
            viewDataBinding!!.tvCard.isActivated = false
            viewDataBinding!!.tvCash.isActivated = false

            viewDataBinding!!.viewAll.visibility = View.INVISIBLE
            viewDataBinding!!.viewCard.visibility = View.INVISIBLE
            viewDataBinding!!.viewCash.visibility = View.INVISIBLE
        }
        if (cardView==viewDataBinding!!.cardView4){
            viewDataBinding!!.tvAllItems.isActivated = false
            viewDataBinding!!.tvIn.isActivated = false
            viewDataBinding!!.tvOut.isActivated = false

            viewDataBinding!!.viewAllItems.visibility = View.INVISIBLE
            viewDataBinding!!.viewIn.visibility = View.INVISIBLE
            viewDataBinding!!.viewOut.visibility = View.INVISIBLE
        }

        when(p0?.id){
            R.id.constAll -> {
                viewDataBinding!!.tvAll.isActivated = true
                viewDataBinding!!.viewAll.visibility = View.VISIBLE
            }
            R.id.constCard ->{
                viewDataBinding!!.tvCard.isActivated = true
                viewDataBinding!!.viewCard .visibility = View.VISIBLE

            }
            R.id.constCash -> {
                viewDataBinding!!.tvCash.isActivated = true
                viewDataBinding!!.viewCash .visibility = View.VISIBLE

            }
            R.id.constAllItems -> {
                viewDataBinding!!.tvAllItems.isActivated = true
                viewDataBinding!!.viewAllItems.visibility = View.VISIBLE

            }
            R.id.constIn -> {
                viewDataBinding!!.tvIn.isActivated = true
                viewDataBinding!!.viewIn.visibility = View.VISIBLE

            }
            R.id.constOut ->{
                viewDataBinding!!.tvOut.isActivated = true
                viewDataBinding!!.viewOut.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Hides the animated views so that the next time the new-order card is tapped, animateLayout
     * slides newOrderView in from a hidden state.
     */
    override fun onStop() {
        super.onStop()
        viewDataBinding?.newOrderView?.visibility = View.GONE
        viewDataBinding?.view2?.visibility = View.GONE
        viewDataBinding?.view3?.visibility = View.GONE
        viewDataBinding?.view4?.visibility = View.GONE
    }

    /**
     * Acts only when the "result" extra is true. "refreshAll" forces a fetch. Otherwise a set
     * shallWeRefreshOrders starts the spinner and fetches, while an unset flag is only set to
     * true, so the next order event or a manual-mode resume does the refresh.
     */
    private var orderUpdateReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            try {
                if (intent.getBooleanExtra("result", false)) {
                    if (intent.hasExtra("refreshAll"))
                        fetchOrders()
                    else if (myApp.shallWeRefreshOrders) {
                        if (!viewDataBinding!!.swipeRefreshLayout.isRefreshing)
                            // Only this assignment depends on the if; fetchOrders on the next line
                            // runs whether or not the spinner was already showing.
                            viewDataBinding!!.swipeRefreshLayout.isRefreshing = true
                            fetchOrders()
                    }
                    else  myApp.shallWeRefreshOrders = true          }
            } catch (es: Exception) {
                es.printStackTrace()
            }
        }
    }

    /**
     * The request is only enqueued from the IO coroutine; its callbacks arrive later. Every
     * outcome ends with fetchOnlineOrders, so orders are fetched after the print settings arrive
     * or fail.
     */
    private fun fetchPrintSettings() {
        LogUtils.e("HOME", "Fetching print settings")
        lifecycleScope.launch(IO) {
            val call =
                RetrofitClientInstance.retrofitInstance?.create(InterfaceAPI::class.java)
                    ?.fetchPrintSetting()
            call?.enqueue(
                object : Callback<ArrayList<PrintSetting>> {
                    override fun onResponse(
                        call: Call<ArrayList<PrintSetting>>, response: retrofit2.Response<ArrayList<PrintSetting>>
                    ) {

                        if (response.isSuccessful) {
                            LogUtils.e("Com", "Successfully fetched print settings")
                            // Builds each setting's sequenced layout (list_print_structure) and saves them.
                            PrintSettingsCallback(this@Dashboard).onResponse(call, response)
                            fetchOnlineOrders()
                        } else {
                            fetchOnlineOrders()
                        }
                    }

                    override fun onFailure(call: Call<ArrayList<PrintSetting>>, error: Throwable) {
                        PrintSettingsCallback(this@Dashboard).onFailure(call, error)
                        fetchOnlineOrders()
                    }

                })
        }
    }

    // show filter dialog
     private fun showFilterDialog() {
         // The transparent window background lets the layout's own shape show. Only the close
         // button is wired here, and the dialog can also be dismissed with back or an outside tap.
         val customDialog = Dialog(requireContext())
         customDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
         customDialog.setContentView(R.layout.filter_dialog)
         customDialog.setCancelable(true)

         val imgClose = customDialog.findViewById<ImageView>(R.id.imgClose)

         imgClose.setOnClickListener {
             customDialog.dismiss()
         }

        customDialog.show()
    }

}
