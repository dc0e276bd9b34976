/*
 * Acts as the process-wide hub for the point-of-sale app: it builds shared services when the
 * process starts, caches settings, lookup lists and cart lines for screens to read, and offers
 * helpers for pricing, sounds, printing text and socket messages. onCreate must assign ourInstance
 * before getFirebaseToken, which passes it to Firebase, and must run initDatabase before
 * setupData, whose coroutine reads appDatabase. Order writes, logo downloads and table refreshes
 * run in IO coroutines and write back into the shared fields or the Room database. Socket traffic
 * never touches a socket here; each emit is packed into a local broadcast on
 * SOCKET_BROADCAST_TOPIC for whatever receiver is registered.
 */
package com.garrotra.mobilepos.ui.base

import android.app.Activity
import android.app.ActivityManager
import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.MediaPlayer
import android.os.Bundle
import android.provider.Settings
import android.util.Log

import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.room.Room

import com.garrotra.mobilepos.utils.COLLECTION
import com.garrotra.mobilepos.utils.DELIVERY
import com.garrotra.mobilepos.utils.DINE_IN
import com.garrotra.mobilepos.utils.WAITING
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging
import com.stripe.stripeterminal.TerminalApplicationDelegate
import com.garrotra.mobilepos.R
import com.garrotra.mobilepos.data.dao.AppDatabase
import com.garrotra.mobilepos.data.model.Addon
import com.garrotra.mobilepos.data.model.Category
import com.garrotra.mobilepos.data.model.CategoryWithChildren
import com.garrotra.mobilepos.data.model.Order
import com.garrotra.mobilepos.data.model.OrderItem
import com.garrotra.mobilepos.data.model.OrderPayment
import com.garrotra.mobilepos.data.model.OrderStatuses
import com.garrotra.mobilepos.data.model.Product
import com.garrotra.mobilepos.data.model.Table
import com.garrotra.mobilepos.data.model.TableStatus
import com.garrotra.mobilepos.model.EposUserPermission
import com.garrotra.mobilepos.model.SiteSetting
import com.garrotra.mobilepos.network.InterfaceAPI
import com.garrotra.mobilepos.network.RetrofitClientInstance
import com.garrotra.mobilepos.service.SingleOrderUploaderService
import com.garrotra.mobilepos.service.SocketIoForegroundService
import com.garrotra.mobilepos.socket_manage.OrderSyncInDatabaseManager
import com.garrotra.mobilepos.socket_manage.SocketManager
import com.garrotra.mobilepos.ui.new_order.ItemNotSendInKitchen
import com.garrotra.mobilepos.utils.CommonFunctions
import com.garrotra.mobilepos.utils.Constants
import com.garrotra.mobilepos.utils.EPOS_NEW_ORDER
import com.garrotra.mobilepos.utils.FAILED_ORDER_COUNT
import com.garrotra.mobilepos.utils.FAILED_ORDER_RECEIVER
import com.garrotra.mobilepos.utils.LogUtils
import com.garrotra.mobilepos.utils.MyPreferences
import com.garrotra.mobilepos.utils.PHP_DATE_TIME_FORMAT_ZULU
import com.garrotra.mobilepos.utils.Validators
import com.garrotra.mobilepos.utils.toNonNullString

import java.io.IOException
import java.net.HttpURLConnection
import java.net.InetSocketAddress
import java.net.Socket
import java.net.SocketAddress
import java.net.URL
import java.net.URLConnection
import java.util.concurrent.locks.ReentrantLock

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MyApp : Application() {

    /** Room database singleton. Lateinit at process start; safe to read after onCreate. */
    lateinit var appDatabase: AppDatabase

    /** SharedPreferences wrapper. Lateinit at process start; safe to read after onCreate. */
    lateinit var myPreferences: MyPreferences

    /**
     * Each player is created once from a raw resource in onCreate, except the reservations player.
     * After a stop it is released and rebuilt, so the next start works. A field stays null if
     * MediaPlayer.create fails, and every start and stop method checks for null first.
     */
    private var mp: MediaPlayer? = null
    private var mpReservations: MediaPlayer? = null
    private var delayedOrderMP: MediaPlayer? = null
    private var paymentSuccessMP: MediaPlayer? = null
    private var newMessageMP: MediaPlayer? = null
    private var paymentFailedMP: MediaPlayer? = null
    /**
     * The id that createNotificationChannel registers.
     */
    var CHANNEL_ID = "socket_io_service_channel"
    /**
     * Banquet pricing in calculatedProductPrice is on only when both banquetDay and
     * banquetOrderTypes are non-empty. banquetOrderTypes is then searched by case-sensitive
     * substring for "delivery", "waiting", "collection" and "dinein".
     */
    var banquetDay: String? = null
    var banquetOrderTypes: String? = null
    var isReservationOpen: Boolean = false
    var showBanquetPorducts: Boolean = false

    /**
     * Set on every start and resume. It is cleared on stop only if the stopping activity is still
     * the current one. An old activity that stops after a new one has started therefore leaves the
     * new reference in place.
     */
    var currentActivity: Activity? = null

    var shallWeRefreshOrders: Boolean = true
    var shallWeRefreshDashBored: Boolean = false
    /**
     * Stays -1 until checkPrinterIP first runs. After that it holds 1 for the last reachable
     * address and 0 for the last failed one.
     */
    var printerStatus = -1

    var refreshListonResume = false
    var current_day: String? = null
    var restaurant_id: String? = null
    /**
     * The source for findSetting. Every setting lookup returns null until this list is filled.
     */
    var siteSettings = ArrayList<SiteSetting>()
    /**
     * These bitmaps are filled by IO coroutines, so they stay null until those coroutines finish.
     * businessLogo also becomes null when no logo setting exists or the image cannot be decoded.
     */
    var tiffintomLogo: Bitmap? = null
    var tiffintomLogoSmall: Bitmap? = null
    var paymentLinkBitmap: Bitmap? = null
    var businessLogo: Bitmap? = null

    var tableStatuses = ArrayList<TableStatus>()
    var orderStatuses = ArrayList<OrderStatuses>()
    /**
     * setupData replaces the contents in place, so any code holding this list sees the new
     * contents.
     */
    var categories = ArrayList<Category>()
    var needToPrint = false
    var isFromDeleteOrder = false
    var isDeleteFromRunningOrder = false
    var isPaymentLinkSent = false
    var isCashDrawerOpen = false
    var isDisplayDisconnectDialog = false
    var lastConnectedReader = ""
    // Site settings, applied by Dashboard.checkSiteSettingData
    var paytronicLiveCashierId = ""
    var paytronicTestCashierId = ""
    var paytronicLiveGroupId = ""
    var paytronicTestGroupId = ""
    var paytronicLiveStoreId = ""
    var paytronicTestStoreId = ""
    var apiRequestModeLive = false
    var dispatchCopyCount = 0
    var receiptPrinterCopy = 0
    var automaticallyAddServiceCharge = 0
    var automaticallyAddPartPaymentFee = 0
    var secondCopyPOS = 0
    var dontPrintKitchenAutomatically = 0
    var splitOrderBillsSettings = ""
    var recPayCalcSettings = ""
    var priceWithTax = 0
    var automaticallyAddTip = 0
    var reservationDepositItemId = ""
    var reservationDepositAmount = ""
    var onlineOrderHours = ""
    var autoAllocateDeliveryDriver = ""
    var defaultDateForSearchInOrders = 10


    /**
     * Created in onCreate. updateOrderInDatabase and deleteOrder dereference it with !!, so
     * calling them earlier throws.
     */
    var orderSyncInDatabaseManager: OrderSyncInDatabaseManager? = null

    override fun onCreate() {
        super.onCreate()
        orderSyncInDatabaseManager = OrderSyncInDatabaseManager()
        socketManager = SocketManager()
        ourInstance = this
        // The Stripe Terminal SDK expects to be told about Application.onCreate from here.
        TerminalApplicationDelegate.onCreate(this)
        initPaymentSuccessMP()
        initOrderSoundMP()
        initDelayedOrderSoundMP()
        initNewMessageSoundMP()
        initPaymentFailedMP()
        getFirebaseToken()
        // This must precede setupData, which reads the lateinit appDatabase. Reading it before
        // assignment throws UninitializedPropertyAccessException.
        initDatabase()
        setupData()
        activityCallBack()
    }

    /**
     * A null order type returns the base price. DELIVERY returns delivery_price, and WAITING and
     * COLLECTION both return takeaway_price. Any other type, DINE_IN included, returns price.
     * Matching ignores case, so a type of "delivery" in lower case still returns delivery_price.
     */
    fun calculatedAddonPrice(orderTypeId: String?, addon: Addon): Float {
        if (orderTypeId == null) {
            return addon.price
        } else {
            if (orderTypeId.equals(DELIVERY, true)) {
                return addon.delivery_price
            } else if (orderTypeId.equals(WAITING, true)) {
                return addon.takeaway_price
            } else if (orderTypeId.equals(COLLECTION, true)) {
                return addon.takeaway_price
            }
            return addon.price
        }

    }

    /**
     * Creates both lateinit fields, so neither may be read before this runs. The migrations chain
     * schema versions 1 to 5. Any other version jump drops and recreates all tables, which loses
     * locally stored orders. allowMainThreadQueries lets callers use the DAOs on the main thread
     * without Room throwing.
     */
    private fun initDatabase() {
        myPreferences = MyPreferences(this)
        appDatabase = Room.databaseBuilder(
            applicationContext,
            AppDatabase::class.java, "epos_mobile_database"
        ).addMigrations(AppDatabase.MIGRATION_1_2).addMigrations(AppDatabase.MIGRATION_2_3)
            .addMigrations(AppDatabase.MIGRATION_3_4).addMigrations(AppDatabase.MIGRATION_4_5)
            .fallbackToDestructiveMigration()
            .allowMainThreadQueries().build()
    }

    /**
     * Searches with a probe that carries only the key. indexOf uses equals, so the match depends
     * on how SiteSetting defines equality. A missing key returns null, and a null key throws at
     * the !! before any search.
     */
    fun findSetting(key: String?): SiteSetting? {
        val settings = siteSettings
        val probe = SiteSetting()
        probe.key = key!!

        val pos: Int = settings.indexOf(probe)
        return if (pos == -1) {
            null
        } else if ((settings.size == 0 || settings.size - 1 < pos)) null else {
            settings[pos]
        }
    }

    /**
     * Read from the secure settings provider on every access, not cached.
     */
    val androidId: String?
        get() = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)

    /**
     * Fetching the token is asynchronous. A failed task is ignored and leaves the stored token
     * unchanged. A successful one is saved through myPreferences, which initDatabase sets up.
     */
    private fun getFirebaseToken() {
        FirebaseApp.initializeApp(ourInstance)
        FirebaseMessaging.getInstance().token
            .addOnCompleteListener(OnCompleteListener { task ->
                if (!task.isSuccessful) {
                    return@OnCompleteListener
                }
                myPreferences.setUserFCMToken(task.result)

            })
    }

    /**
     * Runs on IO and returns at once. For each category it keeps only the children that are not
     * disabled. For example, children [A enabled, B disabled] become [A]. Logo generation starts
     * only when the DAO returns a list. Because the logo reads siteSettings, it is null if the
     * settings have not been loaded yet.
     */
    fun setupData() {
        CoroutineScope(Dispatchers.IO).launch {
            var oldCategaories: MutableList<CategoryWithChildren>? = null
            val cats: MutableList<Category> = ArrayList<Category>()

            oldCategaories = appDatabase.categoryDao().listWithChild() as ArrayList<CategoryWithChildren>?


            if (oldCategaories != null) {
                for (item in oldCategaories) {
                    val category = item.category
                    // The children come from the relation result and overwrite the category's own
                    // field. A null children list throws here and ends the coroutine.
                    category!!.children = (item.children as ArrayList<Category>?)!!

                    val child = ArrayList<Category>()
                    for (item in category.children!!) {
                        if (!item.disabled) {
                            child.add(item)
                        }
                    }
                    category.children = child
                    cats.add(category)
                }

                // Cleared and refilled, not reassigned, so references to categories taken earlier
                // stay valid.
                categories.clear()
                categories.addAll(cats)

                generateBusinessLogoBitmap()
                generateTiffintomLogoBitmap()
            }
        }
    }

    /**
     * Treats the "logo" setting value as a URL and decodes the downloaded stream into
     * businessLogo. A bad URL (MalformedURLException is an IOException) or a network error is
     * logged and leaves the previous bitmap unchanged. If decodeStream cannot read the data, the
     * field becomes null. The finally block disconnects HTTP connections whether or not the
     * download worked.
     */
    fun generateBusinessLogoBitmap() {
        CoroutineScope(Dispatchers.IO).launch {
            val businessLogoSetting = findSetting("logo")
            if (businessLogoSetting != null && !Validators.isNullOrEmpty(businessLogoSetting.value)) {
                var urlConnection: URLConnection? = null
                try {
                    val url = URL(businessLogoSetting.value)
                    urlConnection = url.openConnection()
                    businessLogo = urlConnection.getInputStream().use { BitmapFactory.decodeStream(it) }
                    Log.e("BITMAP::", "PRINT::URL::" + url)
                } catch (e: IOException) {
                    e.printStackTrace()
                    Log.e("BITMAP::", "PRINT::" + Log.getStackTraceString(e))
                } finally {
                    (urlConnection as? HttpURLConnection)?.disconnect()
                }
            } else {
                businessLogo = null
            }
        }
    }

    /**
     * Decodes two bundled drawables, one full-size and one smaller, on IO so the main thread is
     * not blocked.
     */
    fun generateTiffintomLogoBitmap() {
        CoroutineScope(Dispatchers.IO).launch {

            tiffintomLogo =
                BitmapFactory.decodeResource(this@MyApp.resources, R.drawable.printer_tiffinotom_logo)
            tiffintomLogoSmall = BitmapFactory.decodeResource(
                this@MyApp.resources,
                R.drawable.printer_tiffinotom_logo_medium
            )

        }
    }

    /**
     * Returns nothing; callers read restaurant_id afterwards. The id is empty when "res_id" is
     * missing or empty, or holds the literal text "null". The log line runs before the lookup, so
     * it shows the previous value.
     */
    fun getRestaurantId() {
        val settings = siteSettings
        Log.e("getRestaurantId", "resIdSetting " + restaurant_id + " siteSettings " + settings.size)
        val resIdSetting = findSetting("res_id")
        restaurant_id =
            if (resIdSetting != null && !Validators.isNullOrEmpty(resIdSetting.value) && !resIdSetting.value.equals(
                    "null"
                )
            ) resIdSetting.value else ""
    }

    /**
     * A missing setting gives false. A present one gives true unless its value is "no" in any
     * case, so "yes" and "" both enable images.
     */
    fun productImageEnabled(): Boolean {
        val imageSetting = findSetting("product_image_visible")

        if (imageSetting != null)
            return !imageSetting.value.equals("no", ignoreCase = true)

        return false
    }

    /**
     * Adds up quantity over cart lines whose product_id matches, ignoring case, that have no
     * order_split_id and are not marked i_delete. For example, lines of quantity 2 and 1 where the
     * second has a split id give 2.
     */
    fun getCartProductsCount(productId: String?): Int {
        var count = 0
        for (orderItem in orderItems1) {
            if (!Validators.isNullOrEmpty(
                    orderItem.product_id
                ) && orderItem.product_id.equals(productId, true) && Validators.isNullOrEmpty(
                    orderItem.order_split_id
                ) && !orderItem.i_delete
            )
                count = count + orderItem.quantity
        }
        return count
    }

    /**
     * Banquet mode needs banquetDay and banquetOrderTypes both set, plus product.i_banquet. In
     * that mode, an order type whose keyword appears in banquetOrderTypes gets waiting_price.
     * Otherwise each type falls back to its normal price. For example, with "collection,dinein",
     * COLLECTION returns waiting_price while DELIVERY returns delivery_price. Outside banquet mode
     * the rules match calculatedAddonPrice.
     */
    fun calculatedProductPrice(orderTypeId: String?, product: Product): Float {
        val myApp = ourInstance
        val isBanquettingEnabled: Boolean = !Validators.isNullOrEmpty(
            myApp.banquetDay
        ) && !Validators.isNullOrEmpty(myApp.banquetOrderTypes)
        return if (isBanquettingEnabled && product.i_banquet) {
            if (orderTypeId == null) {
                product.price
            } else {
                if (orderTypeId.equals(DELIVERY, true)) {
                    return if (toNonNullString(myApp.banquetOrderTypes).contains("delivery")) {
                        product.waiting_price
                    } else {
                        product.delivery_price
                    }

                } else if (orderTypeId.equals(WAITING, true)) {
                    return if (toNonNullString(myApp.banquetOrderTypes).contains("waiting")) {
                        product.waiting_price
                    } else {
                        product.takeaway_price
                    }

                } else if (orderTypeId.equals(COLLECTION, true)) {
                    return if (toNonNullString(myApp.banquetOrderTypes).contains("collection")) {
                        product.waiting_price
                    } else {
                        product.takeaway_price
                    }

                } else if (orderTypeId.equals(DINE_IN, true)) {
                    return if (toNonNullString(myApp.banquetOrderTypes).contains("dinein")) {
                        product.waiting_price
                    } else {
                        product.price
                    }

                }
                // Reached only for a non-null type that matches none of the four constants.
                product.price
            }

        } else {
            if (orderTypeId == null) {
                product.price
            } else {
                if (orderTypeId.equals(DELIVERY, true)) {
                    product.delivery_price
                } else if (orderTypeId.equals(WAITING, true)) {
                    product.takeaway_price
                } else if (orderTypeId.equals(COLLECTION, true)) {
                    product.takeaway_price
                } else product.price
            }
        }
    }

    /**
     * Same probe search as findSetting, using TableStatus equality on status. A null status is
     * allowed here and is simply searched for.
     */
    fun findStatus(status: String?): TableStatus? {
        val tableStatuses = tableStatuses

        val stat = TableStatus()
        stat.status = status
        val pos: Int = tableStatuses.indexOf(stat)
        return if (pos == -1) {
            null
        } else if ((tableStatuses.size != 0 && tableStatuses.size - 1 >= pos)) {
            tableStatuses[pos]
        } else null
    }


    /**
     * Both arguments go through !!, so a null context or intent throws. Delivery reaches only
     * receivers registered in this process.
     */
    fun notifyCart(con: Context?, intent: Intent?) {
        LocalBroadcastManager.getInstance(con!!).sendBroadcast(intent!!)
    }

    /**
     * True only when the setting exists and its value is "show" in any case. A missing setting,
     * any other value or an exception gives false.
     */
    val subAddonStatus: Boolean get() {
        var status = false
        try {
            val subaddon = findSetting("prep_location_subaddon_status")
            if (subaddon != null) {
                if (subaddon.value != null && subaddon.value
                        .equals("show", ignoreCase = true)
                ) {
                    status = true
                }
                return status
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return status
    }

    /**
     * start order notification sound
     */
    fun startOrderSound() {
        // setLooping(false) makes it play once. A player that has finished can be started again
        // and replays from the beginning.
        if (mp != null) {
            mp!!.start()
            mp!!.setLooping(false)
            /**
             * 1.0 is max volume
             */
            mp!!.setVolume(100f, 100f)
        }
    }


    /**
     * stop order notification sound
     */
    fun stopOrderSound() {
        // Acts only while playing. It stops, resets and releases the player, then builds a new
        // one, because a released MediaPlayer cannot be started again. A player that is not
        // playing is left untouched.
        if (mp != null) {

            if (mp!!.isPlaying()) {
                mp!!.stop()
                mp!!.reset()
                mp!!.release()
                initOrderSoundMP()
            }
        }
    }

    private fun initOrderSoundMP() {
        mp = MediaPlayer.create(this, R.raw.notification)
    }

    /**
     * start reservation notification sound
     */
    fun startReservationsSound() {
        // mpReservations is not created in onCreate, so this does nothing until
        // initReservationsSoundMP, stopReservationsSound or resetReservationsSound has built the
        // player.
        if (mpReservations != null) {
            mpReservations!!.start()
            mpReservations!!.setLooping(false)
            /**
             * 1.0 is max volume
             */
            mpReservations!!.setVolume(100f, 100f)
        }
    }

    /**
     * Wrapped in try because this public initializer can be called at any time. A failure leaves
     * the previous value in place.
     */
    fun initReservationsSoundMP() {
        try {
            mpReservations = MediaPlayer.create(this, R.raw.notification)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun initDelayedOrderSoundMP() {
        delayedOrderMP = MediaPlayer.create(this, R.raw.delayed_order)
    }

    private fun initPaymentSuccessMP() {
        paymentSuccessMP = MediaPlayer.create(this, R.raw.payment_approval_sound)
    }

    private fun initNewMessageSoundMP() {
        newMessageMP = MediaPlayer.create(this, R.raw.new_message)
    }

    /**
     * stop reservations notification sound
     */
    fun stopReservationsSound() {
        // Unlike the other stop methods, this one nulls the field before rebuilding and catches
        // IllegalStateException, which isPlaying or stop can throw when the player is in a bad
        // state.
        try {
            if (mpReservations != null) {
                if (mpReservations!!.isPlaying()) {
                    mpReservations!!.stop()
                    mpReservations!!.release()
                    mpReservations = null
                    initReservationsSoundMP()
                }
            }
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }

    /**
     * Rebuilds the player even when it is not playing, so the next start plays from the beginning.
     * An IllegalStateException from stop is not caught here.
     */
    fun resetReservationsSound() {
        if (mpReservations != null) {
            mpReservations!!.stop()
            mpReservations!!.release()
            mpReservations = null
            initReservationsSoundMP()
        }
    }

    /**
     * start delayed order notification sound
     */
    fun startDelayedOrderSound() {
        // Looping is on, so this sound repeats until stopDelayedOrderSound runs.
        if (delayedOrderMP != null) {
            delayedOrderMP!!.start()
            delayedOrderMP!!.setLooping(true)
            /**
             * 1.0 is max volume
             */
            delayedOrderMP!!.setVolume(100f, 100f)
        }
    }

    /**
     * stop delayed order notification sound
     */
    fun stopDelayedOrderSound() {
        if (delayedOrderMP != null) {
            if (delayedOrderMP!!.isPlaying()) {
                delayedOrderMP!!.stop()
                delayedOrderMP!!.reset()
                delayedOrderMP!!.release()
                initDelayedOrderSoundMP()
            }
        }
    }

    /**
     * start Payment Success Notification notification sound
     */
    fun startPaymentSuccessSound() {
        // Looping is never set, so the sound plays once.
        if (paymentSuccessMP != null) {
            paymentSuccessMP!!.start()
            paymentSuccessMP!!.setVolume(100f, 100f)
        }
    }

    /**
     * stop Payment Success Notification notification sound
     */
    fun stopPaymentSuccessSound() {
        if (paymentSuccessMP != null) {
            if (paymentSuccessMP!!.isPlaying()) {
                paymentSuccessMP!!.stop()
                paymentSuccessMP!!.reset()
                paymentSuccessMP!!.release()
                initPaymentSuccessMP()
            }
        }
    }

    fun startNewMessageSound() {
        if (newMessageMP != null) {
            newMessageMP!!.start()
            newMessageMP!!.setVolume(100f, 100f)
        }
    }

    fun stopNewMessageSound() {
        if (newMessageMP != null) {
            if (newMessageMP!!.isPlaying()) {
                newMessageMP!!.stop()
                newMessageMP!!.reset()
                newMessageMP!!.release()
                initNewMessageSoundMP()
            }
        }
    }

    private fun initPaymentFailedMP() {
        paymentFailedMP = MediaPlayer.create(this, R.raw.decline_sound)
    }

    fun startPaymentFailedSound() {
        if (paymentFailedMP != null) {
            paymentFailedMP!!.start()
            paymentFailedMP!!.setVolume(100f, 100f)
        }
    }

    fun stopPaymentFailedSound() {
        if (paymentFailedMP != null) {
            if (paymentFailedMP!!.isPlaying()) {
                paymentFailedMP!!.stop()
                paymentFailedMP!!.reset()
                paymentFailedMP!!.release()
                initPaymentFailedMP()
            }
        }
    }

    /**
     * Returns at once; the save and upload run in a background coroutine.
     */
    fun doOrderUpdateAndUpload(uniqueId: String, amount: String) {
        orderSaveAsyncTask_(uniqueId, amount)
    }

    /**
     * Looks up the order by unique id and does nothing if none is found. The first
     * amount.toFloat() runs before any write, so a non-numeric amount throws
     * NumberFormatException, is caught below, and leaves the database untouched. With "12.50", a
     * payment of 12.5 is inserted and total and total_paid both become 12.5. The uploader service
     * is then given the local _id.
     */
    private fun orderSaveAsyncTask_(uniqueId: String, amount: String) {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                var orderDb: Order? = null
                var _orderId = 0
                orderDb = appDatabase.orderDao().viewByUniqueId(uniqueId)

                if (orderDb != null) {
                    _orderId = orderDb._id
                    orderDb.order_status_id = "5"
                    orderDb.order_status = "Order Completed"
                    val orderPayment = OrderPayment()
                    orderPayment.payment_method_id = "11"
                    orderPayment.updater_id = myPreferences.loggedInUser?.id
                    orderPayment.amount = amount.toFloat()
                    // The payment points at the server id when the order has one. Otherwise it
                    // uses the local _id as text, so orders not yet uploaded still link to their
                    // payment.
                    if (Validators.isNullOrEmpty(orderDb.id)) {
                        orderPayment.order_id = orderDb._id.toString()
                    } else {
                        orderPayment.order_id = orderDb.id
                    }
                    orderPayment.payment_method_name = "Pay By Link"
                    orderPayment._order_id = orderDb._id
                    appDatabase.orderPaymentDao().insert(orderPayment)
                    orderDb.total = amount.toFloat()
                    orderDb.total_paid = amount.toFloat()
                    orderDb.updated_at =
                        CommonFunctions.convertMsToDesiredFormat(
                            System.currentTimeMillis(),
                            PHP_DATE_TIME_FORMAT_ZULU
                        )
                    appDatabase.orderDao().update(orderDb)

                    // The service is started from the main dispatcher after the Room update has
                    // finished, so the uploader reads the saved state.
                    withContext(Dispatchers.Main) {
                        val intent = Intent(this@MyApp, SingleOrderUploaderService::class.java)
                        intent.putExtra("_order_id", _orderId)
                        this@MyApp.startService(intent)
                    }
                }

            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }

    }

    /**
     * Centres " text " between equal runs of dashes and then pads the right side to the full
     * width. For a width of 20 and "TOTAL": " TOTAL " has 7 characters, diff is 13/2=6, giving
     * 6+7+6=19, and one more dash makes 20. Text longer than the width gives a negative diff, so
     * no dashes are added and nothing is truncated.
     */
    fun getBlockText(numberOfCharInLine: Int, textToPrint: String): String {
        val textToPrintReturn = StringBuilder()
        val requiredTextMaxSize = numberOfCharInLine

        var blockTextedItem = " $textToPrint "
        var diff = requiredTextMaxSize - blockTextedItem.length
        diff /= 2


        for (i in 0 until diff) {
            textToPrintReturn.append("-")
        }
        textToPrintReturn.append(blockTextedItem)
        for (i in 0 until diff) {
            textToPrintReturn.append("-")
        }

        diff = requiredTextMaxSize - textToPrintReturn.length

        if (diff > 0) {
            for (i in 0 until diff) {
                textToPrintReturn.append("-")
            }

        }

        return textToPrintReturn.toString()
    }


    /**
     * Makes a blocking TCP connect with a 2-second timeout, so it must run off the main thread,
     * where Android forbids network calls. A null ip or a port outside 0 to 65535 throws
     * IllegalArgumentException from InetSocketAddress, which is not caught. The result is also
     * kept in printerStatus.
     */
    fun checkPrinterIP(ip: String?, port: Int): Int {
        LogUtils.e("Cheking iP ")
        var sock: Socket? = null
        try {
            val sockaddr: SocketAddress = InetSocketAddress(ip, port)
            // Create an unbound socket
            sock = Socket()
            // This method will block no more than timeoutMs.
            // If the timeout occurs, SocketTimeoutException is thrown.
            LogUtils.e("Cheking iP inside")
            val timeoutMs = 2000   // 2 seconds
            sock.connect(sockaddr, timeoutMs)
            val temp_status = true
            LogUtils.e("IP Exists $temp_status")
            printerStatus = 1
            sock.close()

        } catch (ioEx: IOException) {
            printerStatus = 0
            if (sock != null)
                try {
                    sock.close()
                } catch (e: java.lang.Exception) {
                    ioEx.printStackTrace()
                }
            LogUtils.e("Cheking iP socket exception")
            ioEx.printStackTrace()
            LogUtils.e(ioEx.message)
        }

        return printerStatus

    }


    /**
     * Runs an asynchronous Retrofit fetch of one table. Failures are ignored, and a null service
     * or call skips silently. A successful non-null table is written to Room on IO. An
     * EPOS_NEW_ORDER broadcast with section "tables" is sent only after the insert, so receivers
     * that reload see the new row.
     */
    fun updateTableStatus(tableId: String) {
        val scope = MainScope()
        scope.launch(Dispatchers.IO) {
            val apiService: InterfaceAPI? = RetrofitClientInstance.getRetrofitInstance()
                ?.create(InterfaceAPI::class.java)
            val call =
                apiService?.fetchTableById(tableId)
            call?.enqueue(object : Callback<Table> {
                override fun onResponse(call: Call<Table>, responseArray: Response<Table>) {

                    if (responseArray.body() != null) {
                        val response = responseArray.body()!!
                        if (responseArray.isSuccessful) {
                            try {
                                scope.launch(Dispatchers.IO) {
                                    appDatabase.tableDao().insert(response)
                                    val pushNotification = Intent(EPOS_NEW_ORDER)
                                    pushNotification.putExtra("refresh", true)
                                    pushNotification.putExtra("is_update_completed", true)
                                    pushNotification.putExtra(
                                        "notification_section",
                                        "tables"
                                    )
                                    LocalBroadcastManager.getInstance(applicationContext)
                                        .sendBroadcast(pushNotification)
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                }

                override fun onFailure(call: Call<Table>, t: Throwable) {
                }
            })
        }
    }

    private fun activityCallBack() {
        registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
            }

            // Each time an activity starts, it asks the socket receivers, through a
            // CHECK_DISCONNECT_SNACK_BAR topic broadcast, to recheck the connection state.
            override fun onActivityStarted(activity: Activity) {
                currentActivity = activity
                val intent =
                    Intent(Constants.SOCKET_BROADCAST_TOPIC)
                intent.putExtra(
                    Constants.SOCKET_TOPIC,
                    Constants.CHECK_DISCONNECT_SNACK_BAR
                )
                LocalBroadcastManager.getInstance(activity).sendBroadcast(intent)
            }

            override fun onActivityResumed(activity: Activity) {
                currentActivity = activity
            }

            override fun onActivityPaused(activity: Activity) {
            }

            override fun onActivityStopped(activity: Activity) {
                if (currentActivity === activity) {
                    currentActivity = null
                }
            }

            override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {
            }

            override fun onActivityDestroyed(activity: Activity) {
            }
        })
    }

    /**
     * A null table, or a manager not yet created, leaves the database unchanged. The completion
     * callback is empty, so the caller is not told when the store finishes.
     */
    fun updateTableInDatabase(table: Table?) {
        if (table != null) {
            orderSyncInDatabaseManager?.storeTableInDatabase(table,this@MyApp){}
        }
    }

    /**
     * Replaces the cart lines in place; null leaves the cart empty.
     */
    fun setOrderItems(orderItems: ArrayList<OrderItem>?) {
        orderItems1.clear()
        if (orderItems != null) {
            orderItems1.addAll(orderItems)
        }
    }

    /**
     * The cart lines that getCartProductsCount counts.
     */
    var orderItems1 = ArrayList<OrderItem>()

    /**
     * Wraps the single order in a list because the manager stores orders in batches.
     */
    fun updateOrderInDatabase(order: Order) {
        val orders = ArrayList<Order>()
        orders.add(order)
        orderSyncInDatabaseManager!!.storeOrderInDatabase(orders, this,true){}
    }

    /**
     * A null uniqueId throws at the !!.
     */
    fun deleteOrder(uniqueId: String?) {
        orderSyncInDatabaseManager!!.deleteOrder(uniqueId!!, this)
    }

    /**
     * Null by default, so lockThread and releaseThread do nothing until a lock is assigned. Once
     * it is set, calls must be paired on the same thread. Unlocking from a thread that does not
     * hold the lock throws IllegalMonitorStateException.
     */
    var lock: ReentrantLock? = null
    fun lockThread() {

        lock?.lock()
    }

    fun releaseThread() {
        lock?.unlock()
    }


    fun roundTo(value: Float): Float {
        // Rounds to two decimals: 1.236 becomes 123.6, rounds to 124, and gives 1.24. Math.round
        // returns an Int, so values beyond about ±21,474,836 hit the Int limit and come back
        // wrong.
        return Math.round(value * 100) / 100f
    }

    fun sendFailedBroadcast(failedOrderCount: Int) {
        val intentFailedOrder = Intent(FAILED_ORDER_RECEIVER)
        intentFailedOrder.putExtra(FAILED_ORDER_COUNT, failedOrderCount)
        // Receivers of FAILED_ORDER_RECEIVER read the count from the FAILED_ORDER_COUNT extra.
        LocalBroadcastManager.getInstance(this).sendBroadcast(intentFailedOrder)
    }

    companion object {
        // single-tone instance for this application class.
        lateinit var ourInstance: MyApp
        var userPermission: EposUserPermission? = null
        var currencySymbol = "£"

    }

    /**
     * Compares class names against the running-service list. Since Android 8 that list reports
     * only this app's own services.
     */
    fun isServiceRunning(context: Context, serviceClass: Class<*>): Boolean {
        val manager = context.getSystemService(ACTIVITY_SERVICE) as ActivityManager
        for (service in manager.getRunningServices(Int.MAX_VALUE)) {
            if (service.service.className == serviceClass.name) {
                return true
            }
        }
        return false
    }

    fun createNotificationChannel(context: Context) {
        // Requires API 26. Registering an id that already exists keeps the channel and only
        // updates its name, so repeated calls are harmless. Low importance means notifications on
        // this channel make no sound.
        val serviceChannel = NotificationChannel(
            CHANNEL_ID,
            "Socket.IO Service Channel",
            NotificationManager.IMPORTANCE_LOW
        )
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        manager.createNotificationChannel(serviceChannel)
    }

    fun emitDataInSocket(data: String, topicName: String?, unlockTable: Boolean) {
        // Empty data is dropped. The actual emit is done by whichever receiver is registered for
        // SOCKET_BROADCAST_TOPIC.
        if (toNonNullString(data) != "") {
            Log.e("SocketService", "emitDataInSockettable $data")

            val intent =
                Intent(Constants.SOCKET_BROADCAST_TOPIC)
            intent.putExtra(Constants.SOCKET_DATA, data)
            intent.putExtra(Constants.SOCKET_TOPIC, topicName)
            intent.putExtra(Constants.SOCKET_UNLOCK_TABLE, unlockTable)
            LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
        }
    }

    var socketManager: SocketManager? = null



    /**
     * Unlike the first overload, this one accepts null data and does not check for empty data. It
     * adds the merge-order flag.
     */
    fun emitDataInSocket(
        data: String?,
        topicName: String?,
        unlockTable: Boolean,
        isFromMergeOrder: Boolean
    ) {

        val intent =
            Intent(Constants.SOCKET_BROADCAST_TOPIC)
        intent.putExtra(Constants.SOCKET_DATA, data)
        intent.putExtra(Constants.SOCKET_TOPIC, topicName)
        intent.putExtra(Constants.SOCKET_UNLOCK_TABLE, unlockTable)
        intent.putExtra(Constants.IS_FROM_MERGE_ORDER, isFromMergeOrder)
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
    }


    /**
     * Sends data even when it is empty, and adds the create-order flag and a position extra for
     * the receiver.
     */
    fun emitDataInSocket(
        data: String,
        topicName: String?,
        unlockTable: Boolean,
        isFromCreateOrder: Boolean,
        position: Int
    ) {
        Log.e("SocketService", "emitDataInSockettable $data")
        val intent =
            Intent(Constants.SOCKET_BROADCAST_TOPIC)
        intent.putExtra(Constants.SOCKET_DATA, data)
        intent.putExtra(Constants.SOCKET_TOPIC, topicName)
        intent.putExtra(Constants.SOCKET_UNLOCK_TABLE, unlockTable)
        intent.putExtra(Constants.IS_FROM_CREATE_ORDER, isFromCreateOrder)
        intent.putExtra(Constants.POSITION, position)
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
    }

    fun stopMyService(context: Context) {
        val serviceIntent = Intent(context, SocketIoForegroundService::class.java)
        context.stopService(serviceIntent)
    }

    /**
     * Throws if the package has no launch intent. The restart activity must be requested before
     * exit(0) ends the process, so the launcher activity comes back in a fresh process.
     */
    fun triggerRebirth(context: Context) {
        val packageManager = context.packageManager
        val intent = packageManager.getLaunchIntentForPackage(context.packageName)
        val componentName = intent!!.component
        val mainIntent = Intent.makeRestartActivityTask(componentName)
        context.startActivity(mainIntent)
        Runtime.getRuntime().exit(0)
    }

    /**
     * Create instance for item not sent in kitchen dialog
     */
    fun getInstanceItemNotSentInKitchenDialog(
        title: String?,
        info: String?,
        item_detail_text: String?,
        positiveButton: String?,
        negativeButton: String?
    ): ItemNotSendInKitchen {
        val fragment =
            ItemNotSendInKitchen()
        // Values passed in the arguments bundle, rather than set directly on the fragment, survive
        // when the system recreates it.
        val args = Bundle()
        args.putString("title", title)
        args.putString("info", info)
        args.putString("positive_button", positiveButton)
        args.putString("negative_button", negativeButton)
        args.putString("item_detail_text", item_detail_text)
        fragment.setArguments(args)
        return fragment
    }


    /**
     * String.format uses the default locale, so the decimal separator can be a comma. For example,
     * 9.5 becomes "9,50" under a German locale.
     */
    object df {
        /**
         * Format Float value to 2 digit value
         * Ex : 9 to 9.00
         */
        fun format(value: Float): String {
            return String.format("%.2f", value)
        }

        /**
         * Format Double value to 2 digit value
         * Ex : 9 to 9.00
         */
        fun format(value: Double): String {
            return String.format("%.2f", value)
        }
    }

}
