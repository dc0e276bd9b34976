/*
 * Drives the data pull for the logged-in admin's selected business. setupUI subscribes to the
 * business's messaging topic and, when online, starts a Retrofit request whose answer goes to
 * FetchDataCallback, which is handed this fragment. pullData writes a DatabasePull into the local
 * database on the IO dispatcher and, once the pull status is saved, chains into fetchOnlineOrders.
 * orderSaverAsync merges the server orders and calls the caller's nextMethod last. Every step
 * shares appDatabase, myPreferences and the in-memory lists on myApp, and progress text is shown
 * only while the receiver is registered between onResume and onPause.
 */
package com.garrotra.mobilepos.ui.pull_data

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.util.Log
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.fragment.findNavController
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.Gson
import com.garrotra.mobilepos.R
import com.garrotra.mobilepos.data.dao.AppDatabase
import com.garrotra.mobilepos.data.model.Customer
import com.garrotra.mobilepos.data.model.DatabasePull
import com.garrotra.mobilepos.data.model.Order
import com.garrotra.mobilepos.data.model.Product
import com.garrotra.mobilepos.data.model.ProductAddon
import com.garrotra.mobilepos.data.model.ProductIngredient
import com.garrotra.mobilepos.data.model.Table
import com.garrotra.mobilepos.databinding.FragmentPullDataBinding
import com.garrotra.mobilepos.model.EposUserPermission
import com.garrotra.mobilepos.network.InterfaceAPI
import com.garrotra.mobilepos.network.RetrofitClientInstance
import com.garrotra.mobilepos.ui.base.BaseFragment
import com.garrotra.mobilepos.ui.base.MyApp
import com.garrotra.mobilepos.utils.LogUtils
import com.garrotra.mobilepos.utils.NetworkWatcher
import com.garrotra.mobilepos.utils.Validators
import com.garrotra.mobilepos.utils.isNetworkConnected
import com.garrotra.mobilepos.utils.showCustomToast
import com.garrotra.mobilepos.utils.toNonNullString
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.Locale

/**
 * Downloads the selected business's data, replaces or merges it into the local database, then
 * syncs online orders and only after that navigates on: to the dashboard when the destination
 * argument is "home", else to the splash. Progress text reaches the screen through local broadcasts
 * on "message_receiver".
 */
class PullData : BaseFragment<FragmentPullDataBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_pull_data

    /**
     * Read from the arguments in subscribeTopic: an empty string when the fragment has arguments
     * without a "destination" key, null when it has no arguments at all. Internal, so code outside
     * the class can read it.
     */
    internal var destination: String? = null
    /**
     * These three are read from the application singleton once, when the fragment object is built,
     * and are shared with the rest of the app rather than created here.
     */
    var myApp = MyApp.ourInstance
    var myPreferences = myApp.myPreferences
    var appDatabase: AppDatabase = myApp.appDatabase
    /**
     * A snapshot of the stored admin taken at construction. pullData swaps its selected_business
     * and saves it back, while logoutAdmin reads the preference afresh instead.
     */
    private val loggedInAdmin = myPreferences.loggedInAdmin

    /**
     * subscribeTopic runs first because it is where destination is read, and destination has to be
     * set before the fetch started by initViews gets its answer.
     */
    override fun setupUI() {
        subscribeTopic()
        initViews()
    }

    private fun subscribeTopic() {
        destination = arguments?.getString("destination", "")
        // Needs a logged-in admin with a selected business: if either is null the double-bang
        // throws here, before any fetch. The completion result is ignored, so a failed
        // subscription does not hold up the pull.
        FirebaseMessaging.getInstance().subscribeToTopic("business_${loggedInAdmin!!.selected_business!!.id}")
            .addOnCompleteListener { }
    }

    /**
     * Cleared and refilled by pullData with every product of the latest pull; it lives as long as
     * the fragment object.
     */
    private val products: ArrayList<Product> = ArrayList()

    private fun initViews() {
        // Offline, only a toast is shown and no request is made; the watcher below is set up
        // either way.
        if (!isNetworkConnected(requireContext())) {
            showCustomToast(requireContext(), "No internet connection")
        } else {
            fetchData()
        }

        // Leave this screen as soon as the connection is lost
        try {
            val networkWatcher = NetworkWatcher(requireContext())
            networkWatcher.observe(this, PullDataObserver { isConnected ->
                if (isConnected == false) {
                    showCustomToast(requireContext(), "No internet connection, Please try again when internet is connected.")
                    findNavController().navigate(PullDataDirections.actionPullDataToDashboard())
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Starts the request from an IO coroutine; the try around it covers only launching the
     * coroutine, not what runs inside it.
     */
    private fun fetchData() {
        try {
            lifecycleScope.launch(Dispatchers.IO) {
                LogUtils.e("Fetching Site Settings")
                // If retrofitInstance is null the safe-call chain sends no request and no callback
                // runs.
                val apiService = RetrofitClientInstance.retrofitInstance?.create(InterfaceAPI::class.java)
                // A missing business id is sent as a string from toNonNullString instead of null.
                // FetchDataCallback saves the pull, then goes on by the destination argument.
                apiService?.fetchDataPull(restaurantId = toNonNullString(loggedInAdmin?.selected_business?.id))?.enqueue(FetchDataCallback(this@PullData))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    //shows an error depending on the response code, 401 logs the admin out
    internal fun manageErrorCodeWise(response: Response<DatabasePull>) {
        // A 400 body is expected to be JSON with a "message" field, which is shown as is; any
        // other body shows the generic text.
        if (response.code() == 400 && response.errorBody() != null) {
            // string() consumes the error body stream, so it is read only this once. A body that
            // is not valid JSON falls back to an empty object, and optString then returns the
            // default text.
            val jObjError = try {
                JSONObject(response.errorBody()!!.string())
            } catch (e: Exception) {
                JSONObject()
            }
            showCustomToast(requireContext(), jObjError.optString("message", "Error occurred while login"))
        } else if (response.code() == 401) {
            // we need to logout the admin
            logoutAdmin()
        } else if (response.code() >= 500) {
            //500>= internal server error
            showCustomToast(requireContext(), "Error occurred while login")
        } else showCustomToast(requireContext(), "Error occurred while login")

        // Runs after any error code. Navigation to the dashboard happens only when the device is
        // also offline; for example a 404 while online shows the toast and leaves the user on this
        // screen.
        if (!isNetworkConnected(requireContext())) {
            showCustomToast(requireContext(), "No internet connection")
            findNavController().navigate(PullDataDirections.actionPullDataToDashboard())
        }
    }

    private fun logoutAdmin() {
        try {
            // Unsubscribes using the id still held in preferences, so it must run before
            // saveLoggedInAdmin(null) below; if the order were swapped, the topic name would be
            // built from a null id.
            FirebaseMessaging.getInstance().unsubscribeFromTopic("business_${myPreferences.loggedInAdmin?.selected_business?.id}")
            myPreferences.saveLoggedInAdmin(null)
            myPreferences.saveLoggedInUser(null)
            myPreferences.saveUserTokens(null, null)
            myPreferences.saveAdminTokens(null, null)
            myPreferences.userLoggedInWithoutInternet(false)
            myPreferences.adminLoggedInWithoutInternet(false)
            myPreferences.saveBusinessId(null)
            // Resetting the pull status makes the next PullData instance, whose alreadyPulled is
            // read at construction, save customers again.
            myPreferences.savePullStatus(false)
            // A failure anywhere in this block, the navigation included, is caught and only
            // printed, so the preferences cleared before it stay cleared.
            findNavController().navigate(PullDataDirections.actionPullDataToSplash())
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Read once when the fragment is created. savePullStatus(true) in pullData does not change it
     * for this instance, so customers are skipped only by a fragment created after an earlier pull
     * saved the status.
     */
    private val alreadyPulled = myPreferences.pullStatus

    //After getting pull data we are saving all data (products, product addons, product ingredients) into local database.
    internal fun pullData(dbPull: DatabasePull, nextMethod: () -> Unit) {
        // Every step runs in one try block. Any exception stops the pull before the pull status is
        // saved, and no navigation happens.
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                // requireActivity throws if the fragment is no longer attached. The catch below
                // then ends the pull, and every later broadcast carries the same risk.
                LocalBroadcastManager.getInstance(requireActivity()).sendBroadcast(Intent("message_receiver").putExtra("message", "Fetching Settings"))
                // Settings are inserted without clearing the table first. The in-memory copy on
                // myApp is replaced only when the pull brings at least one setting; null or empty
                // leaves both as they were.
                if (dbPull.site_settings?.isNotEmpty() == true) {
                    appDatabase.siteSettingDao()!!.insertMultiple(dbPull.site_settings)
                    myApp.siteSettings.clear()
                    myApp.siteSettings.addAll(dbPull.site_settings!!)
                    myApp.restaurant_id = null
                }


                LocalBroadcastManager.getInstance(requireActivity()).sendBroadcast(Intent("message_receiver").putExtra("message", "Saving Products"))
                // Old addons are removed only when the pull brings at least one, yet
                // insertMultiple is still called with the list as received, null or empty
                // included.
                if (dbPull.addons?.isNotEmpty() == true) appDatabase.addonDao().deleteAll()
                appDatabase.addonDao().insertMultiple(dbPull.addons)
                // Products follow the same delete rule, but the insert is skipped for a null list.
                // With an empty product list the old product rows stay, while product addons and
                // ingredients below are still cleared.
                if (dbPull.products?.isNotEmpty() == true) appDatabase.productDao().deleteAll()
                dbPull.products?.let { appDatabase.productDao().insertMultiple(it) }
                //saving all products locally
                val productAddons: ArrayList<ProductAddon> = arrayListOf()
                val productIngredients: ArrayList<ProductIngredient> = arrayListOf()
                products.clear()
                // Flattens each product's nested addons and ingredients into two lists, and a null
                // product entry throws and ends the pull. Two products with 3 and 1 addons give 4
                // product addon rows.
                for (product in dbPull.products.orEmpty()) {
                    products.add(product!!)
                    productAddons.addAll(product.product_addons)
                    productIngredients.addAll(product.product_ingredients)
                }

                //saving all product addons locally
                appDatabase.productAddonDao().deleteAll()
                if (productAddons.isNotEmpty()) appDatabase.productAddonDao().insertMultiple(productAddons)

                //saving all product ingredients locally
                appDatabase.productIngredientDao().deleteAll()
                if (productIngredients.isNotEmpty()) appDatabase.productIngredientDao().insertMultiple(productIngredients)

                LocalBroadcastManager.getInstance(requireActivity()).sendBroadcast(Intent("message_receiver").putExtra("message", "Saving Users"))
                // Users are cleared before the emptiness check, so a pull with no users leaves the
                // user table empty.
                val userDao = appDatabase.userDao()!!
                userDao.deleteAllUser()
                val existingUser = myPreferences.loggedInUser
                if (dbPull.users?.isNotEmpty() == true) {
                    dbPull.users!!.forEach {
                        if (existingUser != null)
                            // Ids match ignoring case. For the stored logged-in user the
                            // permissions are cast to EposUserPermission, which throws if they are
                            // of another type, and are also saved as JSON in preferences.
                            if (it!!.id.equals(existingUser.id, ignoreCase = true)) {
                                MyApp.userPermission =
                                    it.permissions as EposUserPermission
                                MyApp.ourInstance.myPreferences.saveEposUserPermission(Gson().toJson(it.permissions))
                            }
                        //here we are saving user's permissions as string
                        it?.string_permission = Gson().toJson(it?.permissions)
                    }
                    // Inserted after the loop, so every user carries its JSON permission string.
                    userDao.insertMultiple(dbPull.users!!)
                }

                //saving all categories locally
                appDatabase.categoryDao().deleteAll()
                if (dbPull.categories?.isNotEmpty() == true)
                    appDatabase.categoryDao().insertMultiple(dbPull.categories)


                //saving prep locations locally
                if (dbPull.prep_locations?.isNotEmpty() == true)
                    // Unlike categories and discounts, prep locations are not cleared first, so
                    // this code removes no row that is missing from the pull.
                    appDatabase.prepLocationDao().insertMultiple(dbPull.prep_locations)


                //saving discounts locally
                appDatabase.discountDao().deleteAll()
                if (dbPull.discounts?.isNotEmpty() == true)
                    appDatabase.discountDao().insertMultiple(dbPull.discounts)


                // customers are only saved when the data has not been pulled before
                if (!alreadyPulled) {
                    LocalBroadcastManager.getInstance(requireActivity()).sendBroadcast(Intent("message_receiver").putExtra("message", "Saving Customers"))
                    // Customers are merged rather than replaced. Local ids are taken before any
                    // insert, so the delete step below compares only against rows that existed
                    // before this pull and never removes the ones just added.
                    val alreadySavedIds = appDatabase.customerDao().customerIds() as ArrayList<String>
                    val shouldNotDeleteThisIds = arrayListOf<String>()
                    var counter = 0
                    if (dbPull.customers?.isNotEmpty() == true) {
                        dbPull.customers!!.forEach {
                            shouldNotDeleteThisIds.add(toNonNullString(it!!.id))
                            // Looks up the stored row by server id and copies its local _id, so
                            // the insert carries the existing local key instead of a new one.
                            val dbCustomer = appDatabase.customerDao().view(it.id)
                            if (dbCustomer != null) {
                                it._id = dbCustomer._id
                            }
                            appDatabase.customerDao().insert(it)
                            counter += 1
                            // Sent once per customer, for example "Saving 3 customers of 10
                            // customers".
                            LocalBroadcastManager.getInstance(requireActivity()).sendBroadcast(
                                Intent("message_receiver").putExtra(
                                    "message",
                                    "Saving %d customers of %d customers".format(counter, dbPull.customers!!.size)

                                )
                            )
                        }
                    }
                    // Local customers whose id did not come back are deleted. With saved ids a, b,
                    // c and pulled b, d, rows a and c go and d was inserted above; a null or empty
                    // customer list deletes every saved customer.
                    val deletableIds = arrayListOf<String>()
                    alreadySavedIds.forEach {
                        if (!shouldNotDeleteThisIds.contains(it))
                            deletableIds.add(it)
                    }
                    LocalBroadcastManager.getInstance(requireActivity()).sendBroadcast(Intent("message_receiver").putExtra("message", "Setting up"))
                    deletableIds.forEach {
                        appDatabase.customerDao().delete(it)
                    }
                } else {
                    LogUtils.e("Skiping Saving customers")
                }


                LocalBroadcastManager.getInstance(requireActivity()).sendBroadcast(Intent("message_receiver").putExtra("message", "Finishing up"))
                // Tables are cleared together with floors because they are rebuilt only from the
                // tables nested in each floor.
                appDatabase.tableDao().deleteAll()
                appDatabase.floorDao().deleteAll()
                if (dbPull.floors?.isNotEmpty() == true) appDatabase.floorDao().insertMultiple(dbPull.floors)
                val tables = arrayListOf<Table>()
                // Null floors and floors without tables are skipped; floors holding 4 and 0 tables
                // give 4 table rows.
                dbPull.floors?.forEach { f ->
                    if (f?.tables != null && f.tables.isNotEmpty()) tables.addAll(f.tables)
                }
                if (tables.size > 0) appDatabase.tableDao().insertMultiple(tables)

                // Table statuses are inserted without clearing first, and the myApp copy is
                // replaced only when the pull has some.
                if (dbPull.table_statuses?.isNotEmpty() == true) {
                    appDatabase.tableStatusDao()!!.insertMultiple(dbPull.table_statuses)
                    myApp.tableStatuses.clear()
                    myApp.tableStatuses.addAll(dbPull.table_statuses!!)
                }

                // Order statuses, unlike table statuses, are cleared and reinserted, but only when
                // the pull brings at least one.
                if (dbPull.order_statuses?.isNotEmpty() == true) {
                    appDatabase.orderStatuesDao().deleteAll()
                    appDatabase.orderStatuesDao().insertMultiple(dbPull.order_statuses)
                    myApp.orderStatuses.clear()
                    myApp.orderStatuses.addAll(dbPull.order_statuses!!)
                }

                if (dbPull.deposit_types?.isNotEmpty() == true) {
                    // Deposit types are kept in preferences, not in the database.
                    myPreferences.saveDepositTypes(dbPull.deposit_types)
                }

                if (dbPull.payment_methods?.isNotEmpty() == true) {
                    // Payment methods and print blocks are inserted without a prior delete.
                    appDatabase.paymentMethodDao().insertMultiple(dbPull.payment_methods)
                }

                if (dbPull.print_blocks?.isNotEmpty() == true) {
                    appDatabase.printBlockDao().insertMultiple(dbPull.print_blocks)
                }


                if (dbPull.business != null) {
                    // Throws when a business is pulled but no admin was stored when the fragment
                    // was built. The pulled business replaces the snapshot's selected_business,
                    // and the first card reader, if any, becomes the default.
                    loggedInAdmin!!.selected_business = dbPull.business!!
                    if (dbPull.business!!.card_readers?.isNotEmpty() == true) {
                        myPreferences.saveDefaultCardReader(dbPull.business!!.card_readers!![0])
                    }
                    myPreferences.saveLoggedInAdmin(loggedInAdmin)
                    // Saved to both admin slots, so both stored copies carry the new business.
                    myPreferences.saveForOfflineLoginLoggedInAdmin(loggedInAdmin)
                }


                //Saving Vouchers
                appDatabase.voucherDao().deleteAll()
                val voucherIds = arrayListOf<String>()
                if (dbPull.vouchers?.isNotEmpty() == true) {
                    dbPull.vouchers!!.forEach {
                        voucherIds.add(toNonNullString(it!!.id))
                        val viewD = appDatabase.voucherDao().view(it.id)
                        // Each voucher's nested customer is matched by server id. When none is
                        // stored, the row id from insert becomes the voucher's _customer_id;
                        // otherwise the stored local _id is reused, for example 12 for both the
                        // customer and the link.
                        val customer = appDatabase.customerDao().view(it.customer?.id)
                        if (customer == null) {
                            it._customer_id = appDatabase.customerDao().insert(it.customer)
                                .toInt()
                            it.customer?._id = it._customer_id
                        } else {
                            it.customer?._id = customer._id
                            appDatabase.customerDao().insert(it.customer)
                            it._customer_id = customer._id
                            it.customer?._id = customer._id
                        }
                        // Keeps the local key of a stored voucher with the same id, so the insert
                        // reuses it.
                        if (viewD != null) {
                            it._id = viewD._id
                        }
                        appDatabase.voucherDao().insert(it)
                    }
                }

                //Saving reservations
                if (dbPull.reservations != null) {
                    appDatabase.reservationDao().deleteAll()
                    dbPull.reservations!!.forEach {
                        val reservationD = appDatabase.reservationDao().view(it!!.id)
                        // Customers are linked the same way as for vouchers, through the stored
                        // local _id or the new insert row id.
                        val customer = appDatabase.customerDao().view(it.customer?.id)
                        if (customer != null) {
                            it.customer?._id = customer._id
                            it._customer_id = customer._id
                            appDatabase.customerDao().insert(it.customer)
                        } else {
                            it._customer_id = appDatabase.customerDao().insert(it.customer)
                                .toInt()
                            it.customer?._id = it._customer_id
                        }
                        if (reservationD != null) {
                            it._id = reservationD._id
                        }
                        appDatabase.reservationDao().insert(it)
                    }
                }


                // Called only once every write above has succeeded.
                myApp.setupData()
                // The pull is marked done before online orders are fetched, so a failed order sync
                // still leaves the pull status true.
                myPreferences.savePullStatus(true)
                // nextMethod is not called here; fetchOnlineOrders passes it on, and an exception
                // anywhere above means it is never reached.
                fetchOnlineOrders(nextMethod)
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }


    private fun fetchOnlineOrders(nextMethod: () -> Unit) {
        try {
            LogUtils.e("Fetching Site Settings")
            val apiService = RetrofitClientInstance.retrofitInstance?.create(InterfaceAPI::class.java)
            // If the client or the service is null, nothing is enqueued and nextMethod is never
            // called.
            apiService?.fetchOnlineOrders()?.enqueue(object : Callback<List<Order>> {
                override fun onResponse(call: Call<List<Order>>, response: Response<List<Order>>) {
                    handleOnlineOrdersResponse(response, nextMethod)
                }

                // Like an error answer, a failure goes on without orders.
                override fun onFailure(call: Call<List<Order>>, t: Throwable) {
                    // context?.let skips the toast when the fragment is detached, but nextMethod
                    // still runs.
                    context?.let { showCustomToast(it, toNonNullString(t.message)) }
                    nextMethod()
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    //Saving Orders
    internal fun orderSaverAsync(listOfOrder: List<Order>?, nextMethod: () -> Unit) {
        // Merges the server orders in two passes on the IO dispatcher. First, local orders with a
        // matching unique_id are refreshed; then the orders not found locally are written.
        lifecycleScope.launch(Dispatchers.IO) {
            LocalBroadcastManager.getInstance(requireActivity()).sendBroadcast(Intent("message_receiver").putExtra("message", "Saving Orders"))
            val orders = listOfOrder
            // Collects every server order's unique_id, null ones included, and passes them to
            // listWithOnlineIdsWithUniqueId in one query.
            val unique_ids = ArrayList<String?>()
            val orderIdsToBeInserted: ArrayList<Order> = arrayListOf()
            orders?.forEach { unique_ids.add(it.unique_id) }
            val dbOrderList = appDatabase.orderDao().listWithOnlineIdsWithUniqueId(unique_ids)
            // listOfOrder must be non-null here. Matching ignores case: with server orders A, B, C
            // and only B stored locally, A and C are queued for the second pass.
            orders!!.forEach { mOrder ->
                var found = false
                dbOrderList?.forEach { dbOrder ->
                    if (mOrder.unique_id.equals(dbOrder.unique_id, ignoreCase = true)) {
                        found = true
                        return@forEach
                    }
                }
                if (!found) {
                    orderIdsToBeInserted.add(mOrder)
                }
            }
            // orders that already exist locally are refreshed from the server copy
            dbOrderList!!.forEach { dbOrder ->
                var foundOrder: Order? = null
                // Finds the server copy for this local order; the first unique_id match wins.
                for (mOrder in orders) {
                    if (mOrder.unique_id.equals(dbOrder.unique_id, ignoreCase = true)) {
                        foundOrder = mOrder
                        break
                    }
                }
                if (foundOrder != null) {
                    if (!dbOrder.i_uploaded_on_server) {
                        // if the order is created in offline mode we don't want to touch them
                        LogUtils.e("Order is not updated on server")
                        return@forEach
                    }
                    // order exists that only needs to be updated when updated_at values are not same
                    if (dbOrder.updated_at != null && dbOrder.updated_at!!.lowercase(
                            Locale.ROOT
                        ).equals(
                            foundOrder.updated_at!!.lowercase(
                                Locale.ROOT
                            ), ignoreCase = true
                        )
                    ) {
                        LogUtils.e("Continuing... second")
                        return@forEach
                    }
                    // lets find the customer and save
                    val customerExists = appDatabase.customerDao().view(foundOrder.customer_id)
                    val customer: Customer?
                    val customerLocalId: Int
                    if (customerExists == null) {
                        // if customer doesn't exists yet in the database
                        customer = foundOrder.customer
                        customerLocalId = appDatabase.customerDao().insert(foundOrder.customer).toInt()
                    } else {
                        customer = foundOrder.customer!!
                        customer._id = customerExists._id
                        appDatabase.customerDao().update(customer)
                        customerLocalId = customer._id
                    }
                    // The order, its nested customer and customer_name are tied to that local
                    // customer before the order row is written.
                    foundOrder._customer_id = customerLocalId
                    foundOrder.customer!!._id = customerLocalId
                    foundOrder.customer_name = customer!!.name
                    foundOrder.i_uploaded_on_server = true//ie. order is already uploaded to the server
                    // if the order exists in the local database we only want to update it
                    if (dbOrder == null) {
                        val _id = appDatabase.orderDao().insert(foundOrder)
                        foundOrder._id = _id.toInt()
                    } else {
                        // The local _id is copied even when the update is skipped, so splits,
                        // payments and items below are still refreshed for that order.
                        foundOrder._id = dbOrder._id
                        // orders with status 5 are not updated
                        if (!dbOrder.order_status_id.equals("5", ignoreCase = true)) {
                            appDatabase.orderDao().update(foundOrder)
                        }
                    }

                    // saving order_splits
                    val shouldNotDeleteThisOrderSplit = ArrayList<String?>()
                    if (foundOrder.order_splits != null)
                        for (os in foundOrder.order_splits!!) {
                            shouldNotDeleteThisOrderSplit.add(os.id)
                            os._order_id = foundOrder._id
                            val existingOrderSplit =
                                appDatabase.orderSplitDao().view(os.id)
                            if (existingOrderSplit == null) {
                                os._id =
                                    appDatabase.orderSplitDao().insert(os)
                                        .toInt()
                            } else {
                                os._id = existingOrderSplit._id
                                appDatabase.orderSplitDao().update(os)
                            }
                        }
                    appDatabase.orderSplitDao()
                        .deleteOtherIdsButNotThis(
                            foundOrder._id,
                            shouldNotDeleteThisOrderSplit
                        )


                    //  Handling Order Payments
                    val paymentIdsToNotDelete: ArrayList<String?> = arrayListOf()
                    if (foundOrder.order_payments != null)
                        // Splits are written before payments and items because both look up their
                        // split by order_split_id to set the local _order_split_id. Payments are
                        // matched by txn_id rather than id.
                        foundOrder.order_payments!!.forEach {
                            paymentIdsToNotDelete.add(it.id)
                            it._order_id = foundOrder._id
                            val savedPayment =
                                appDatabase.orderPaymentDao().viewByTransactionId(it.txn_id)
                            if (savedPayment == null) it._id =
                                appDatabase.orderPaymentDao().insert(it)
                                    .toInt() else it._id = savedPayment._id
                            if (!Validators.isNullOrEmpty(it.order_split_id)) {
                                val orderSplit =
                                    appDatabase.orderSplitDao().view(it.order_split_id)
                                if (orderSplit != null) {
                                    it._order_split_id = orderSplit._id
                                }
                            }

                            appDatabase.orderPaymentDao().insert(it)
                        }
                    appDatabase.orderPaymentDao()
                        .deleteOtherIdsButNotThis(foundOrder._id, paymentIdsToNotDelete)


                    // checking order items
                    if (foundOrder.order_items != null) {
                        // Items are matched by item_unique_id. If the insert throws, the error is
                        // swallowed and item_id stays 0, the value then used for the addon and
                        // ingredient rows and the total.
                        foundOrder.order_items!!.forEach {
                            var item_id = 0
                            it._order_id = foundOrder._id
                            val savedOrderItem =
                                myApp.appDatabase.orderItemDao().viewByUniqueId(it.item_unique_id)
                            if (!Validators.isNullOrEmpty(it.order_split_id)) {
                                val orderSplit = appDatabase.orderSplitDao().view(it.order_split_id)
                                if (orderSplit != null) {
                                    it._order_split_id = orderSplit._id
                                }
                            }
                            if (savedOrderItem == null) {
                                try {
                                    item_id = appDatabase.orderItemDao()
                                        .insert(it)
                                        .toInt()
                                    it._id = item_id
                                } catch (e: java.lang.Exception) {
                                }
                            } else {
                                item_id = savedOrderItem._id
                                it._id = item_id
                                appDatabase.orderItemDao().update(it)
                            }
                            // checking for item addons
                            var totalAddonPrice = 0f
                            val orderItemAddonIdsToKeep = ArrayList<String?>()
                            if (it.order_item_addons != null)
                                for (oia in it.order_item_addons!!) {
                                    orderItemAddonIdsToKeep.add(oia.id)
                                    oia._order_item_id = item_id
                                    // Each addon's total is quantity times price, summed per unit
                                    // of the item: 2 at 1.5 and 1 at 0.5 give 3.5.
                                    oia.total = oia.quantity * oia.price
                                    totalAddonPrice += oia.total
                                    val savedOrderItemAddon =
                                        appDatabase.orderItemAddonDao().view(oia.id)
                                    if (savedOrderItemAddon == null) {
                                        oia._id =
                                            appDatabase.orderItemAddonDao().insert(oia)
                                                .toInt()
                                    } else {
                                        oia._id = savedOrderItemAddon._id
                                        appDatabase.orderItemAddonDao().update(oia)
                                    }
                                }
                            appDatabase.orderItemAddonDao()
                                .deleteOtherIdsButNotThis(item_id, orderItemAddonIdsToKeep)

                            // checking for item ingredients
                            var totalIngredientPrice = 0f
                            if (it.order_item_ingredients != null) {
                                // Ingredients, unlike addons, are all deleted for the item and
                                // written again, but only when the server sends a list. A null
                                // list keeps the stored ones and leaves the ingredient total at 0.
                                appDatabase.orderItemIngredientDao().deleteAll(item_id)
                                for (oii in it.order_item_ingredients!!) {
                                    oii._order_item_id = item_id
                                    oii.total = oii.quantity * oii.price
                                    totalIngredientPrice += oii.total
                                    val savedOrderItemIngredient =
                                        appDatabase.orderItemIngredientDao().view(oii.id)
                                    if (savedOrderItemIngredient == null) {
                                        oii._id =
                                            appDatabase.orderItemIngredientDao().insert(oii)
                                                .toInt()
                                    } else {
                                        oii._id = savedOrderItemIngredient._id
                                        appDatabase.orderItemIngredientDao().update(oii)
                                    }
                                }
                            }


                            // changing total price
                            totalIngredientPrice *= it.quantity
                            totalAddonPrice *= it.quantity


                            // here we are updating order item table
                            myApp.appDatabase.orderItemDao()
                                .updateOrderItemTotal(
                                    item_id,
                                    totalAddonPrice,
                                    totalIngredientPrice
                                )
                        }
                    }
                }
            }
            // index counts orders for the progress text, giving "Saving Orders 1 of 2" and so on.
            // It is raised at the end of each order, but not for one skipped by the updated_at
            // check.
            var index = 1
            Log.e("ORDERS", "Saving order start size:${orderIdsToBeInserted.size}")
            orderIdsToBeInserted.forEach { foundOrder ->
                LocalBroadcastManager.getInstance(requireActivity()).sendBroadcast(Intent("message_receiver").putExtra("message", "Saving Orders $index of ${orderIdsToBeInserted.size}"))
                // Looked up again by unique_id; if a stored order is found with the same
                // updated_at, this order is skipped.
                val dbOrder = appDatabase.orderDao().viewByUniqueId(foundOrder.unique_id)
                // order exists that only needs to be updated when updated_at values are not same
                if (dbOrder != null && dbOrder.updated_at!!.lowercase(
                        Locale.ROOT
                    ).equals(
                        foundOrder.updated_at!!.lowercase(
                            Locale.ROOT
                        ), ignoreCase = true
                    )
                ) {
                    LogUtils.e("Continuing...")
                    return@forEach
                }

                // lets find the customer and save
                val customerExists = appDatabase.customerDao().view(foundOrder.customer_id)
                val customer: Customer?
                val customerLocalId: Int
                if (customerExists == null) {
                    // if customer doesn't exists yet in the database
                    customer = foundOrder.customer
                    // A new order without a customer is linked to local customer 0 and gets a null
                    // customer_name.
                    customerLocalId = if (customer != null) appDatabase.customerDao().insert(customer).toInt() else 0
                } else {
                    // An order sent without its customer keeps the one stored here.
                    customer = foundOrder.customer ?: customerExists
                    customer._id = customerExists._id
                    appDatabase.customerDao().update(customer)
                    customerLocalId = customer._id
                }
                foundOrder._customer_id = customerLocalId
                foundOrder.customer?._id = customerLocalId
                foundOrder.customer_name = customer?.name
                foundOrder.i_uploaded_on_server = true//ie. order is already uploaded to the server
                // if the order exists in the local database we only want to update it
                if (dbOrder == null) {
                    val _id = appDatabase.orderDao().insert(foundOrder)
                    foundOrder._id = _id.toInt()
                } else {
                    foundOrder._id = dbOrder._id
                    // orders with status 5 are not updated
                    if (!dbOrder.order_status_id.equals("5", ignoreCase = true)) {
                        appDatabase.orderDao().update(foundOrder)
                    }
                }

                // saving order_splits
                val shouldNotDeleteThisOrderSplit = ArrayList<String?>()
                // Split, payment, addon and ingredient handling below matches the first pass,
                // except that the ids added to the keep-lists are asserted non-null.
                if (foundOrder.order_splits != null)
                    for (os in foundOrder.order_splits!!) {
                        shouldNotDeleteThisOrderSplit.add(os.id!!)
                        os._order_id = foundOrder._id
                        val dbSplit =
                            appDatabase.orderSplitDao()
                                .view(os.id)
                        if (dbSplit == null) {
                            os._id =
                                appDatabase.orderSplitDao()
                                    .insert(os)
                                    .toInt()
                        } else {
                            os._id = dbSplit._id
                            appDatabase.orderSplitDao().update(os)
                        }
                    }
                appDatabase.orderSplitDao()
                    .deleteOtherIdsButNotThis(foundOrder._id, shouldNotDeleteThisOrderSplit)


                //  Handling Order Payments
                val paymentIdsToNotDelete: ArrayList<String?> = arrayListOf()
                if (foundOrder.order_payments != null)
                    foundOrder.order_payments!!.forEach {
                        paymentIdsToNotDelete.add(it.id!!)
                        it._order_id = foundOrder._id
                        val savedPayment =
                            appDatabase.orderPaymentDao().viewByTransactionId(it.txn_id)
                        if (savedPayment == null) it._id =
                            appDatabase.orderPaymentDao().insert(it)
                                .toInt() else it._id = savedPayment._id
                        if (!Validators.isNullOrEmpty(it.order_split_id)) {
                            val orderSplit =
                                appDatabase.orderSplitDao().view(it.order_split_id)
                            if (orderSplit != null) {
                                it._order_split_id = orderSplit._id
                            }
                        }

                        appDatabase.orderPaymentDao().insert(it)
                    }
                appDatabase.orderPaymentDao()
                    .deleteOtherIdsButNotThis(foundOrder._id, paymentIdsToNotDelete)


                // checking order items
                if (foundOrder.order_items != null) {
                    foundOrder.order_items!!.forEach {
                        var item_id = 0
                        it._order_id = foundOrder._id
                        val savedOrderItem =
                            myApp.appDatabase.orderItemDao().viewByUniqueId(it.item_unique_id)
                        if (!Validators.isNullOrEmpty(it.order_split_id)) {
                            val orderSplit = appDatabase.orderSplitDao().view(it.order_split_id)
                            if (orderSplit != null) {
                                it._order_split_id = orderSplit._id
                            }
                        }
                        if (savedOrderItem == null) {
                            try {
                                item_id = appDatabase.orderItemDao()
                                    .insert(it)
                                    .toInt()
                                it._id = item_id
                            } catch (e: java.lang.Exception) {
                            }
                        } else {
                            item_id = savedOrderItem._id
                            it._id = item_id
                            appDatabase.orderItemDao().update(it)
                        }
                        // checking for item addons
                        var totalAddonPrice = 0f
                        val orderItemAddonIdsToKeep = ArrayList<String?>()
                        if (it.order_item_addons != null)
                            for (oia in it.order_item_addons!!) {
                                orderItemAddonIdsToKeep.add(oia.id!!)
                                oia._order_item_id = item_id
                                oia.total = oia.quantity * oia.price
                                totalAddonPrice += oia.total
                                val savedOrderItemAddon =
                                    appDatabase.orderItemAddonDao().view(oia.id)
                                if (savedOrderItemAddon == null) {
                                    oia._id =
                                        appDatabase.orderItemAddonDao().insert(oia)
                                            .toInt()
                                } else {
                                    oia._id = savedOrderItemAddon._id
                                    appDatabase.orderItemAddonDao().update(oia)
                                }
                            }
                        appDatabase.orderItemAddonDao()
                            .deleteOtherIdsButNotThis(item_id, orderItemAddonIdsToKeep)
                        // checking for item ingredients
                        var totalIngredientPrice = 0f
                        if (it.order_item_ingredients != null) {
                            appDatabase.orderItemIngredientDao().deleteAll(item_id)
                            for (oii in it.order_item_ingredients!!) {
                                oii._order_item_id = item_id
                                oii.total = oii.quantity * oii.price
                                totalIngredientPrice += oii.total
                                val savedOrderItemIngredient =
                                    appDatabase.orderItemIngredientDao().view(oii.id)
                                if (savedOrderItemIngredient == null) {
                                    oii._id =
                                        appDatabase.orderItemIngredientDao().insert(oii)
                                            .toInt()
                                } else {
                                    oii._id = savedOrderItemIngredient._id
                                    appDatabase.orderItemIngredientDao().update(oii)
                                }
                            }
                        }


                        // changing total price
                        totalIngredientPrice *= it.quantity
                        totalAddonPrice *= it.quantity


                        // here we are updating order item table
                        myApp.appDatabase.orderItemDao()
                            .updateOrderItemTotal(
                                item_id,
                                totalAddonPrice,
                                totalIngredientPrice
                            )
                    }
                }
                index += 1
            }
            // nextMethod navigates on (FetchDataCallback). It runs only after every order is saved, and
            // the refresh flag is set right after it.
            nextMethod()
            myApp.shallWeRefreshOrders = true
        }
    }

    /**
     * Receives the progress broadcasts and shows their text; it is registered only while the
     * fragment is resumed.
     */
    private var textMessageReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // LocalBroadcastManager delivers on the main thread, so the text view can be set here
            // even though the sender runs on the IO dispatcher.
            val binding = viewDataBinding!! as FragmentPullDataBinding
            binding.tvMessage.text = intent.getStringExtra("message")

        }
    }

    override fun onResume() {
        super.onResume()
        try {
            // Registered in onResume and removed in onPause, so broadcasts sent while the fragment
            // is paused are not shown.
            LocalBroadcastManager.getInstance(requireActivity()).registerReceiver(
                textMessageReceiver,
                IntentFilter("message_receiver")
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onPause() {
        super.onPause()
        try {
            // Pairs with the registration in onResume.
            LocalBroadcastManager.getInstance(requireActivity()).unregisterReceiver(
                textMessageReceiver
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
