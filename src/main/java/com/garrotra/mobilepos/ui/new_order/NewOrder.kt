/*
 * Keeps the order in the local Room database as its only record. Each cart, charge and split edit
 * writes there on an IO coroutine; fetchOffline then reloads the order by its local id, recomputes
 * and stores its totals, and refreshes the screen on the main thread. Sending runs
 * printKitchenCopy → UpdateOrderStatusAsyncTask → prepLocationSenderAsync → finishOrder, and a
 * full payment runs afterPayment; both set RESULT_OK and finish. A table is locked through
 * lockTable while its order is open here, and released on leaving, sending or completing.
 */
package com.garrotra.mobilepos.ui.new_order

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.garrotra.mobilepos.R
import com.garrotra.mobilepos.adapter.CategoryPagerAdapter
import com.garrotra.mobilepos.adapter.CustomerAutoSuggestAdapter
import com.garrotra.mobilepos.adapter.OrderChargesAdapter
import com.garrotra.mobilepos.adapter.OrderCommentAdapter
import com.garrotra.mobilepos.adapter.OrderItemsAdapter
import com.garrotra.mobilepos.adapter.OrderOptionMenuAdapter
import com.garrotra.mobilepos.adapter.PaymentMethodSelectionAdapter
import com.garrotra.mobilepos.adapter.ProductsAdapter
import com.garrotra.mobilepos.adapter.SplitGroupAdapter
import com.garrotra.mobilepos.adapter.SplitOrderItemsAdapter
import com.garrotra.mobilepos.adapter.SubCategoryAdapter
import com.garrotra.mobilepos.adapter.TableListAdapter
import com.garrotra.mobilepos.data.dao.AppDatabase
import com.garrotra.mobilepos.data.model.Category
import com.garrotra.mobilepos.data.model.Customer
import com.garrotra.mobilepos.data.model.Order
import com.garrotra.mobilepos.data.model.OrderItem
import com.garrotra.mobilepos.data.model.OrderSplit
import com.garrotra.mobilepos.data.model.OrderType
import com.garrotra.mobilepos.data.model.PaymentMethod
import com.garrotra.mobilepos.data.model.Postcode
import com.garrotra.mobilepos.data.model.PrepLocation
import com.garrotra.mobilepos.data.model.Product
import com.garrotra.mobilepos.data.model.Table
import com.garrotra.mobilepos.interface_.DialogDismissListener
import com.garrotra.mobilepos.interface_.RecyclerViewItemClickListener
import com.garrotra.mobilepos.interface_.RecyclerviewItemClickListenerWithTag
import com.garrotra.mobilepos.interface_package.DialogDismissListenerChargers
import com.garrotra.mobilepos.model.CustomMenuItem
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
import com.garrotra.mobilepos.ui.base.MyApp
import com.garrotra.mobilepos.ui.new_order.addon_ingrid.AddonIngridSpecialInst
import com.garrotra.mobilepos.utils.COLLECTION
import com.garrotra.mobilepos.utils.CommonFunctions
import com.garrotra.mobilepos.utils.Constants
import com.garrotra.mobilepos.utils.DELIVERY
import com.garrotra.mobilepos.utils.DINE_IN
import com.garrotra.mobilepos.utils.DISCOUNT_
import com.garrotra.mobilepos.utils.GRATITUDE
import com.garrotra.mobilepos.utils.MyPreferences
import com.garrotra.mobilepos.utils.ORDER_OBJECT
import com.garrotra.mobilepos.utils.PHP_DATE_TIME_FORMAT_ZULU
import com.garrotra.mobilepos.utils.RecyclerviewItemClickListener
import com.garrotra.mobilepos.utils.SERVICE_CHARGE
import com.garrotra.mobilepos.utils.Validators
import com.garrotra.mobilepos.utils.WAITING
import com.garrotra.mobilepos.utils.calculateDistance
import com.garrotra.mobilepos.utils.getInstanceDiscount
import com.garrotra.mobilepos.utils.getInstancePrintOptions
import com.garrotra.mobilepos.utils.getInstanceSendOrder
import com.garrotra.mobilepos.utils.isNetworkConnected
import com.garrotra.mobilepos.utils.showCustomToast
import com.garrotra.mobilepos.utils.toNonNullString
import com.google.android.material.textfield.MaterialAutoCompleteTextView
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.relex.circleindicator.CircleIndicator
import java.util.concurrent.Callable
import kotlin.jvm.internal.Ref

/**
 * Takes or edits one order: the order type (dine in with a table and guests, collection, delivery
 * with a customer and the delivery charge, waiting), the catalogue, the cart with its charges,
 * sending to the kitchen, printing, splitting the bill and checkout. Started with the extra
 * "order_object" (an Order as JSON) it opens that order; without it, it starts a new one.
 */
class NewOrder : AppCompatActivity() {
    lateinit var myApp: MyApp
    lateinit var myPreferences: MyPreferences
    lateinit var appDatabase: AppDatabase
    var progressBarDialog: AlertDialog? = null

    // The order on screen, reloaded from the database by fetchOffline.
    var order: Order? = null
    /**
     * Local database key of the order on screen, used by the row, split and payment queries. It is
     * 0 until createOrder inserts the order or fetchOffline finds it.
     */
    var _order_id: Int = 0
    /**
     * The split that payments and item moves apply to. fetchOffline keeps it while it still
     * exists; otherwise it falls back to the first split, or to null when there are none.
     */
    var selectedSplit: OrderSplit? = null
    /**
     * Cart rows shown by orderItemsAdapter. fetchOffline fills it with the rows not flagged
     * i_delete, and openSendOrder refuses to send while it is empty.
     */
    var objects: ArrayList<Any> = ArrayList()
    /**
     * The rows outside any split and the rows of the selected split, both replaced on each
     * fetchOffline for the items-split lists.
     */
    var nonSplitOrderItems: ArrayList<OrderItem>? = null
    var splitOrderItems: ArrayList<OrderItem>? = null
    val orderSplits: ArrayList<OrderSplit> = ArrayList()
    var customers: ArrayList<Customer> = ArrayList()
    var customerAutoSuggestAdapter: CustomerAutoSuggestAdapter? = null
    var searchedPostcode: Postcode? = null
    /**
     * Read when the charge line is shown after fetchDeliveryCharge, and copied onto a new delivery
     * order in createOrder.
     */
    var deliveryCharge: Float = 0f

    /**
     * Copies of the stored order's figures, made by fetchOffline. The charge dialog is given
     * cartSubTotal and cartGrandTotal, and updateOrderAsyncTask writes discount, gratuity and
     * service charge back onto the order.
     */
    var cartSubTotal = 0f
    var cartGrandTotal = 0f
    var cartDiscount = 0f
    var cartGratuity = 0f
    var cartServiceCharge = 0f
    var voucherPaymentDoneAmount = 0f
    var printableTotal = 0f
    var voucherPaymentDone = false
    var autoDiscountApplied = false
    var serviceChargeAutoMode = false
    var splitByPersonPrint = false
    var isFromOnCreate = true
    val orderCharges: ArrayList<OrderCharges> = ArrayList()

    val paymentMethods: ArrayList<PaymentMethod> = ArrayList()
    val paymentObjects: ArrayList<Any> = ArrayList()

    var displayDiscount: SiteSetting? = null
    var deliveryChargeTypeOption: SiteSetting? = null
    var ticketHeaderSetting: SiteSetting? = null
    var buzzerSetting: SiteSetting? = null

    var printers: List<Printer>? = null
    var defaultPrinter: Printer? = null
    var forceFullyDefaultPrinter: Printer? = null
    var printSettings: List<PrintSetting>? = null
    var printStructure: PrintStructure? = null
    var listPrintStructure: List<PrintStyle>? = null
    /**
     * 0 for left, 2 for right, and 1 for any other or missing ticket_header_type value, set in
     * loadSettings.
     */
    var headerAlignment = 1
    var dateTimeModeInPrint: String? = null
    var printTotalInPrint = true
    var footerA: String? = null
    var footerB: String? = null
    var footerHeading: String? = null
    /**
     * Every site setting as key to value, filled once in loadSettings.
     */
    var settingsMap: HashMap<String, String> = HashMap()
    var zoneRichPrinter: ZoneRichPrinter? = null
    var sunmiPrinter: SunmiPrinter? = null
    var cs20PrintHelper: CS20PrintHelper? = null

    var filteredItems: ArrayList<Category> = ArrayList()
    var itemsPerCategory = 12
    var item = 1
    var subCategories: ArrayList<Category> = ArrayList()
    var filteredProductItems: ArrayList<Product> = ArrayList()
    var orderTypeModel: OrderType? = null

    lateinit var tableListAdapter: TableListAdapter
    var orderItemsAdapter: OrderItemsAdapter? = null
    var nonsplitOrderItemsAdapter: SplitOrderItemsAdapter? = null
    var splitOrderItemsAdapter: SplitOrderItemsAdapter? = null
    var splitGroupAdapter: SplitGroupAdapter? = null
    var addSplitGroupAdapter: RecyclerView.Adapter<*>? = null
    var paymentAdapter: PaymentMethodSelectionAdapter? = null
    var categoryPagerAdapter: CategoryPagerAdapter? = null
    var categoryPagerAdapterDuplicate: CategoryPagerAdapter? = null
    var subCategoryAdapter: SubCategoryAdapter? = null
    var productsAdapter: ProductsAdapter? = null
    var searchProductsAdapter: ProductsAdapter? = null
    var chargesAdapter: OrderChargesAdapter? = null

    var clStore: View? = null
    var clCategoryTitle: View? = null
    var clSearch: View? = null
    var clBottomLayout: View? = null
    var clDelivery: View? = null
    var rvTableList: RecyclerView? = null
    var rvGuest: RecyclerView? = null
    var rvProduct: RecyclerView? = null
    var rvSubCategories: RecyclerView? = null
    var rvSubCatDuplicate: RecyclerView? = null
    var rbNotSplittedItem: RadioButton? = null
    var tvSplitGroupTotal: TextView? = null
    var tvSplitGroupTotalValue: TextView? = null
    var tvRemainTotal: TextView? = null
    var tvItemTotal: TextView? = null
    var tvRemainningAmount: TextView? = null
    var txtNoData: TextView? = null
    var tvProductCategories: TextView? = null
    var tvProductCategories1: TextView? = null
    var tvSubProductCategories: TextView? = null
    var tvSubProductCategories1: TextView? = null
    var tvCartTotal: TextView? = null
    var tvCartTotalDiscount: TextView? = null
    var groupSplit: Group? = null
    var viewPager: ViewPager? = null
    var vpCat: ViewPager? = null
    var indicator: CircleIndicator? = null
    var viewPagerIndicatorCat: CircleIndicator? = null
    var imgBack: ImageView? = null
    var imgBack1: ImageView? = null
    var btnCartCheckout: Button? = null
    lateinit var tvSelectedItem: View
    lateinit var tvCustomerInformation: TextView
    lateinit var clProductTotal: View
    lateinit var txtCartGrandTotalValue: TextView
    lateinit var txtCartGrandTotal: TextView
    lateinit var etStreet: EditText

    private lateinit var llOrderTypes: View
    private lateinit var llTables: View
    private lateinit var etFirstName: MaterialAutoCompleteTextView
    private lateinit var etPhone: EditText
    private lateinit var etPostcode: EditText
    private lateinit var etHouseNo: EditText
    private lateinit var etComment: EditText
    /**
     * IntRefs handed to the guest-count text watchers. createOrder reads noOfGuest for a table
     * order, and saveDeliveryCustomer copies noOfCustomerGuest onto the customer; both are 0 until
     * set.
     */
    private val noOfGuest = Ref.IntRef()
    private val noOfCustomerGuest = Ref.IntRef()
    /**
     * Kept so setChangeAmount can reach the open checkout's change label and afterPayment can
     * close it.
     */
    private var cartCheckoutDialog: Dialog? = null
    /**
     * Preset comments from the order_comments setting, filled once in initAdapters.
     */
    private val orderComments = ArrayList<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_new_order)
        myApp = MyApp.ourInstance
        myPreferences = myApp.myPreferences
        appDatabase = myApp.appDatabase
        progressBarDialog = CommonFunctions.customProgressDialog(this)
        // initViews must come first, because initAdapters attaches adapters to the views it finds
        // and loadSettings sets a listener on the lateinit etFirstName.
        initViews()
        initAdapters()
        loadSettings()
        // Without the extra, the order-type picker stays up and the order is made later, through
        // selectOrderType.
        val orderObject = intent.getStringExtra(ORDER_OBJECT)
        if (orderObject != null) {
            val passedOrder = Gson().fromJson(orderObject, Order::class.java)
            // The type is matched by id against orderTypes(). An unknown id leaves orderTypeModel
            // null, and the category and product queries then take their dine-in branch.
            orderTypeModel = orderTypes().firstOrNull { it.id == passedOrder.order_type_id }
            llOrderTypes.visibility = View.GONE
            applyLastOrderOfTable(passedOrder)
            // The order's table stays locked to this device while it is open here.
            if (passedOrder.table_id != null) lifecycleScope.launch(Dispatchers.IO) {
                // The table is locked only while it is still in the local table list.
                if (appDatabase.tableDao().view(passedOrder.table_id) != null) lockTable(null, passedOrder, true)
            }
        }
    }

    private fun initViews() {
        llOrderTypes = findViewById(R.id.llOrderTypes)
        llTables = findViewById(R.id.llTables)
        clStore = findViewById(R.id.clStore)
        clCategoryTitle = findViewById(R.id.clCategoryTitle)
        clSearch = findViewById(R.id.clSearch)
        clBottomLayout = findViewById(R.id.clBottomLayout)
        clDelivery = findViewById(R.id.clDelivery)
        rvTableList = findViewById(R.id.rvTableList)
        rvGuest = findViewById(R.id.rvGuest)
        rvProduct = findViewById(R.id.rvProduct)
        rvSubCategories = findViewById(R.id.rvSubCategories)
        rbNotSplittedItem = findViewById(R.id.rbNotSplittedItem)
        tvSplitGroupTotal = findViewById(R.id.tvSplitGroupTotal)
        tvSplitGroupTotalValue = findViewById(R.id.tvSplitGroupTotalValue)
        tvRemainTotal = findViewById(R.id.tvRemainTotal)
        tvItemTotal = findViewById(R.id.tvItemTotal)
        tvRemainningAmount = findViewById(R.id.tvRemainningAmount)
        txtNoData = findViewById(R.id.txtNoData)
        tvProductCategories = findViewById(R.id.tvProductCategories)
        tvSubProductCategories = findViewById(R.id.tvSubProductCategories)
        tvCartTotal = findViewById(R.id.tvCartTotal)
        tvCartTotalDiscount = findViewById(R.id.tvCartTotalDiscount)
        groupSplit = findViewById(R.id.groupSplit)
        viewPager = findViewById(R.id.viewPager)
        indicator = findViewById(R.id.indicator)
        imgBack = findViewById(R.id.imgBack)
        btnCartCheckout = findViewById(R.id.btnCartCheckout)
        tvSelectedItem = findViewById(R.id.tvSelectedItem)
        tvCustomerInformation = findViewById(R.id.tvCustomerInformation)
        clProductTotal = findViewById(R.id.clProductTotal)
        txtCartGrandTotalValue = findViewById(R.id.txtCartGrandTotalValue)
        txtCartGrandTotal = findViewById(R.id.txtCartGrandTotal)
        etStreet = findViewById(R.id.etStreet)
        etFirstName = findViewById(R.id.etFirstName)
        etPhone = findViewById(R.id.etPhone)
        etPostcode = findViewById(R.id.etPostcode)
        etHouseNo = findViewById(R.id.etHouseNo)
        etComment = findViewById(R.id.etComment)

        // The four buttons index orderTypes() by position: 0 dine in, 1 collection, 2 delivery, 3
        // waiting. That list's order must therefore stay as it is.
        findViewById<TextView>(R.id.tvDineIn).setOnClickListener { selectOrderType(orderTypes()[0]) }
        findViewById<TextView>(R.id.tvTakeaway).setOnClickListener { selectOrderType(orderTypes()[1]) }
        findViewById<TextView>(R.id.tvDelivery).setOnClickListener { selectOrderType(orderTypes()[2]) }
        findViewById<TextView>(R.id.tvWaiting).setOnClickListener { selectOrderType(orderTypes()[3]) }
        findViewById<EditText>(R.id.etGuest).addTextChangedListener(DineInGuestCountTextWatcher(noOfGuest))
        findViewById<EditText>(R.id.etCustomerGuest).addTextChangedListener(CustomerGuestCountTextWatcher(noOfCustomerGuest))
        findViewById<View>(R.id.btnSearchPostcode).setOnClickListener { searchPostcode() }
        findViewById<View>(R.id.btnCustomerContinue).setOnClickListener { saveDeliveryCustomer() }
        imgBack?.setOnClickListener { backToCategories() }
        val imgClear = findViewById<ImageView>(R.id.imgClear)
        val etSearch = findViewById<EditText>(R.id.etSearch)
        // The search watcher gets this activity and the no-result label, which searchItems shows
        // and hides.
        etSearch.addTextChangedListener(SearchTextWatcher(imgClear, this, findViewById(R.id.txtNoDataSearch)))
        imgClear.setOnClickListener { etSearch.setText("") }
        findViewById<View>(R.id.btnSendOrder).setOnClickListener { openSendOrder(null) }
        btnCartCheckout?.setOnClickListener { openCheckout() }
        findViewById<View>(R.id.ivCloseNewOrder).setOnClickListener { onBackPressed() }
        rbNotSplittedItem?.setOnClickListener {
            // The unsplit toggle lives in isActivated rather than a checked state; the split lists
            // reload after each flip.
            rbNotSplittedItem!!.isActivated = !rbNotSplittedItem!!.isActivated
            fetchOffline(false)
        }
        // The comment is stored when the field loses focus; saveComment skips the write when the
        // text matches the stored comment.
        etComment.setOnFocusChangeListener { _, hasFocus -> if (!hasFocus) saveComment() }
    }

    private fun initAdapters() {
        tableListAdapter = TableListAdapter(mutableListOf(), true) { onTableSelected(it) }
        rvTableList?.adapter = tableListAdapter
        // Pager taps select a top category. Sub-category taps only load that category's products
        // and leave the pager selection as it is.
        categoryPagerAdapter = CategoryPagerAdapter(this, RecyclerViewItemClickListener { _, data ->
            if (data is Category) selectedCatgory(data)
        })
        viewPager?.adapter = categoryPagerAdapter
        subCategoryAdapter = SubCategoryAdapter(subCategories, RecyclerviewItemClickListener { _, data ->
            if (data is Category) fetchProductList(data)
        })
        rvSubCategories?.adapter = subCategoryAdapter
        productsAdapter = ProductsAdapter(filteredProductItems, RecyclerviewItemClickListener { _, data ->
            if (data is Product) addProductToCart(data)
        }, RecyclerviewItemClickListener { position, data -> clickMinus(data, position) })
        // Products show three to a row.
        rvProduct?.layoutManager = GridLayoutManager(this, 3)
        rvProduct?.adapter = productsAdapter
        // A second ProductsAdapter, with its own list, serves the search results. Both adapters
        // add one unit on a tap and pass − taps to clickMinus.
        searchProductsAdapter = ProductsAdapter(arrayListOf(), true, RecyclerviewItemClickListener { _, data ->
            if (data is Product) addProductToCart(data)
        }, RecyclerviewItemClickListener { position, data -> clickMinus(data, position) })
        findViewById<RecyclerView>(R.id.rvSearchProducts).adapter = searchProductsAdapter

        orderItemsAdapter = OrderItemsAdapter(objects, false, object : RecyclerviewItemClickListenerWithTag {
            override fun onItemClick(position: Int, tag: String, data: Any?) {
                val orderItem = data as OrderItem
                // The tag picks the action: "view" opens the edit dialog, and any other tag stores
                // the row's new quantity.
                if (tag == "view") openEditItem(orderItem) else updateQuantity(orderItem)
            }
        }, RecyclerViewItemClickListener { _, data -> removeItem(data as OrderItem) },
            RecyclerViewItemClickListener { _, data -> openEditItem(data as OrderItem) })
        findViewById<RecyclerView>(R.id.rvCart).adapter = orderItemsAdapter
        // Removing a charge chip passes that charge's name to removeCharge.
        chargesAdapter = OrderChargesAdapter(orderCharges, true) { removeCharge(it) }
        findViewById<RecyclerView>(R.id.rvCharges).adapter = chargesAdapter

        splitGroupAdapter = SplitGroupAdapter(orderSplits, false, RecyclerViewItemClickListener { _, data ->
            selectedSplit = data as OrderSplit
            // Selecting a split group clears the unsplit toggle, so the lists show that split.
            rbNotSplittedItem?.isActivated = false
            fetchOffline(false)
        })
        rvGuest?.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        rvGuest?.adapter = splitGroupAdapter
        // Items split: a tap on an unsplit item moves it into the selected split, and back again.
        nonsplitOrderItemsAdapter = SplitOrderItemsAdapter(arrayListOf(), true, RecyclerViewItemClickListener { _, data ->
            moveItemToSplit(data as OrderItem, selectedSplit)
        })
        findViewById<RecyclerView>(R.id.rvNonSplitItems).adapter = nonsplitOrderItemsAdapter
        splitOrderItemsAdapter = SplitOrderItemsAdapter(arrayListOf(), false, RecyclerViewItemClickListener { _, data ->
            moveItemToSplit(data as OrderItem, null)
        })
        findViewById<RecyclerView>(R.id.rvSplitItems).adapter = splitOrderItemsAdapter

        // These titles must match the strings onOptionSelected switches on, or a tap does nothing.
        val options = arrayListOf<Any>(
            CustomMenuItem("Discount", R.drawable.icon_currency), CustomMenuItem("Gratuity", R.drawable.icon_currency),
            CustomMenuItem("Service Charge", R.drawable.icon_currency), CustomMenuItem("Split Bill", R.drawable.table_icon_),
            CustomMenuItem("Print", R.drawable.printer_tiffinotom_logo)
        )
        val rvOptions = findViewById<RecyclerView>(R.id.rvOptions)
        rvOptions.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        rvOptions.adapter = OrderOptionMenuAdapter(options, RecyclerViewItemClickListener { _, data ->
            onOptionSelected((data as CustomMenuItem).title.toNonNullString())
        })
        // The setting is comma-separated and blanks are dropped: "No salt, , Extra hot" gives "No
        // salt" and "Extra hot". With no setting the list stays empty.
        myApp.findSetting("order_comments")?.value?.split(",")?.map { it.trim() }?.filter { it.isNotEmpty() }
            ?.let { orderComments.addAll(it) }
        findViewById<RecyclerView>(R.id.rvOrderComments).adapter =
            OrderCommentAdapter(orderComments, OrderCommentItemClickListener(etComment))
    }

    private fun loadSettings() {
        displayDiscount = myApp.findSetting("display_discount")
        deliveryChargeTypeOption = myApp.findSetting("delivery_charge_type")
        ticketHeaderSetting = myApp.findSetting("ticket_header")
        buzzerSetting = myApp.findSetting("buzzer")
        dateTimeModeInPrint = myApp.findSetting("date_time_in_receipt_printing")?.value
        // Kitchen totals print unless the setting reads "no", in any case; a missing setting
        // leaves them on.
        printTotalInPrint = !myApp.findSetting("kitchen_total_visible")?.value.equals("no", true)
        headerAlignment = when (myApp.findSetting("ticket_header_type")?.value) { "left" -> 0; "right" -> 2; else -> 1 }
        footerA = myApp.findSetting("footer_a")?.value
        footerB = myApp.findSetting("footer_b")?.value
        myApp.siteSettings.forEach { settingsMap[it.key.toNonNullString()] = it.value.toNonNullString() }
        printers = myPreferences.loggedInAdmin?.selected_business?.printers
        // The business printer flagged is_default wins, then the stored default printer.
        // forceFullyDefaultPrinter always keeps the stored one, for createPrint.
        defaultPrinter = printers?.firstOrNull { it.is_default } ?: myPreferences.defaultPrinter
        forceFullyDefaultPrinter = myPreferences.defaultPrinter
        printSettings = myPreferences.printSetting
        zoneRichPrinter = ZoneRichPrinter(this)
        sunmiPrinter = SunmiPrinter(this)
        cs20PrintHelper = CS20PrintHelper()
        // Customers load on an IO coroutine; the suggestion adapter is bound on the main thread
        // once they arrive.
        lifecycleScope.launch(Dispatchers.IO) {
            val list = appDatabase.customerDao().list()
            withContext(Dispatchers.Main) {
                customers.clear()
                customers.addAll(list)
                bindCustomerAdapter(etFirstName)
            }
        }
        // Picking a suggestion fills all five delivery fields from that customer.
        etFirstName.setOnItemClickListener { parent, _, position, _ ->
            val customer = parent.getItemAtPosition(position) as Customer
            etFirstName.setText(customer.name)
            etPhone.setText(customer.mobile)
            etPostcode.setText(customer.postcode)
            etHouseNo.setText(customer.house_no)
            etStreet.setText(customer.street)
        }
    }

    /**
     * Builds a new list on each call; initViews indexes it by position and onCreate matches it by
     * id.
     */
    private fun orderTypes() = listOf(
        OrderType(DINE_IN, "Dine in"), OrderType(COLLECTION, "Collection"),
        OrderType(DELIVERY, "Delivery"), OrderType(WAITING, "Waiting")
    )

    /** Dine in asks for a table, delivery for a customer; the others start the order at once. */
    private fun selectOrderType(orderType: OrderType) {
        orderTypeModel = orderType
        llOrderTypes.visibility = View.GONE
        // Collection and waiting create the order here with no table and no customer. Dine in goes
        // on in onTableSelected, and delivery in saveDeliveryCustomer.
        when (orderType.id) {
            DINE_IN -> {
                llTables.visibility = View.VISIBLE
                lifecycleScope.launch(Dispatchers.IO) {
                    val tables = appDatabase.tableDao().list()
                    withContext(Dispatchers.Main) { notifyTableList(tables) }
                }
            }
            DELIVERY -> clDelivery?.visibility = View.VISIBLE
            else -> createOrder(null, null)
        }
    }

    /** A table with an open order opens that order; otherwise a new order starts on it. */
    private fun onTableSelected(table: Table) {
        llTables.visibility = View.GONE
        lifecycleScope.launch(Dispatchers.IO) {
            // The table's latest order is read on the IO thread. When one is found, the table is
            // locked to this device before loadLastOrder runs.
            val lastOrder = appDatabase.orderDao().findLastOrderOfTable(table.id)
            if (lastOrder != null) {
                lockTable(table, lastOrder, true)
                loadLastOrder(table)
            } else withContext(Dispatchers.Main) { createOrder(table, null) }
        }
    }

    private fun searchPostcode() {
        val postcode = etPostcode.text.toString().trim()
        if (postcode.isEmpty()) {
            showCustomToast("Please enter a postcode")
            return
        }
        progressBarDialog?.show()
        // On a null result the progress dialog closes and the form is unchanged. Otherwise the
        // street, or thorough_fare when the street is null, and the returned post_code fill the
        // form, and the delivery charge is fetched.
        SearchPostcodeRequest(postcode, this) { found ->
            if (found == null) {
                progressBarDialog?.dismiss()
                return@SearchPostcodeRequest
            }
            etStreet.setText(found.street ?: found.thorough_fare)
            etPostcode.setText(found.post_code)
            fetchDeliveryCharge(found, null)
        }.run()
    }

    /** The charge comes from the server for the distance between the restaurant and the postcode. */
    private fun fetchDeliveryCharge(postcode: Postcode, nextThing: Callable<Void>?) {
        // calculateDistance returns a pair; only its second value is sent to the server, as text.
        val distance = myApp.calculateDistance(postcode.latitude.toNonNullString(), postcode.longitude.toNonNullString()).second
        // With no Retrofit instance, the safe calls skip the request and the charge line is left
        // as it was.
        RetrofitClientInstance.getRetrofitInstance()?.create(InterfaceAPI::class.java)
            ?.fetchDeliveryCharge(distance.toString())?.enqueue(DeliveryChargeCallback(this, Callable {
                tvCustomerInformation.visibility = View.VISIBLE
                tvCustomerInformation.text = "Delivery charge: ${MyApp.currencySymbol}${MyApp.df.format(deliveryCharge)}"
                nextThing?.call()
                null
            }))
    }

    private fun saveDeliveryCustomer() {
        // Name and phone are required; postcode, house number and street may stay empty.
        if (Validators.isNullOrEmpty(etFirstName.text.toString()) || Validators.isNullOrEmpty(etPhone.text.toString())) {
            showCustomToast("Please enter the customer's name and phone number")
            return
        }
        // A loaded customer with the same phone is reused and overwritten, so createOrder updates
        // that row instead of inserting another. An unknown phone gives a new Customer.
        val customer = customers.firstOrNull { it.mobile == etPhone.text.toString() } ?: Customer()
        customer.name = etFirstName.text.toString()
        customer.mobile = etPhone.text.toString()
        customer.postcode = etPostcode.text.toString()
        customer.house_no = etHouseNo.text.toString()
        customer.street = etStreet.text.toString()
        customer.no_guest = noOfCustomerGuest.element
        runUpdateCustomerNextMethod { createOrder(null, customer) }
    }

    /** Stores a new order of the chosen type, then shows the catalogue for it. */
    private fun createOrder(table: Table?, customer: Customer?) {
        // Nothing happens until an order type has been chosen.
        val orderType = orderTypeModel ?: return
        lifecycleScope.launch(Dispatchers.IO) {
            val now = CommonFunctions.convertMsToDesiredFormat(System.currentTimeMillis(), PHP_DATE_TIME_FORMAT_ZULU)
            // The order starts in status "1", "Taking Order", which printKitchenCopy moves to "2"
            // on the first send. Guests come from the table form for a table order, else from the
            // customer, else null. unique_id runs the time in milliseconds, the business id and
            // the device id together, and is the key fetchOffline falls back to.
            val newOrder = Order(
                order_type_id = orderType.id, order_type = orderType.type, order_status_id = "1", order_status = "Taking Order",
                created_at = now, updated_at = now, device_id = myPreferences.registeredDevice?.id,
                updater_id = myPreferences.loggedInUser?.id, table_id = table?.id, table_number = table?.number,
                no_guest = if (table != null) noOfGuest.element.toString() else customer?.no_guest?.toString(),
                unique_id = "${System.currentTimeMillis()}${myPreferences.businessId}${myPreferences.registeredDevice?.id}"
            )
            if (customer != null) {
                // A customer with a local _id above 0 is updated and any other is inserted; the
                // order keeps the local id either way.
                newOrder._customer_id = if (customer._id > 0) {
                    appDatabase.customerDao().update(customer); customer._id
                } else appDatabase.customerDao().insert(customer).toInt()
                newOrder.customer_id = customer.id
                newOrder.customer_name = customer.name
                // Only a delivery order takes the fetched delivery charge.
                if (orderType.id == DELIVERY) newOrder.delivery_charge = deliveryCharge
            }
            // The insert's row id becomes the order's local id before applyLastOrderOfTable
            // receives the order.
            newOrder._id = appDatabase.orderDao().insert(newOrder).toInt()
            if (table != null) {
                // The table takes the "Taking Order" status id when one is found, otherwise keeps
                // its own, points at the new order and is saved back through insert.
                table.table_status_id = myApp.findStatus("Taking Order")?.id ?: table.table_status_id
                table._last_order_id = newOrder._id
                appDatabase.tableDao().insert(table)
                lockTable(table, newOrder, true)
            }
            withContext(Dispatchers.Main) {
                applyLastOrderOfTable(newOrder)
                tvCustomerInformation.visibility = if (customer != null) View.VISIBLE else View.GONE
                tvCustomerInformation.text = customer?.let { "${it.name} (${it.mobile}) ${it.house_no.toNonNullString()} ${it.street.toNonNullString()} ${it.postcode.toNonNullString()}" }
            }
        }
    }

    /** Loads the categories of the order's type into the pagers and opens the first one. */
    fun fetchCategoryList() {
        lifecycleScope.launch(Dispatchers.IO) {
            val categoryDao = appDatabase.categoryDao()
            // Collection and waiting share the collection categories; dine in and a missing type
            // use the dine-in ones.
            val withChildren = when (orderTypeModel?.id) {
                DELIVERY -> categoryDao.deliveryCategory(true)
                COLLECTION, WAITING -> categoryDao.collectionCategory(true)
                else -> categoryDao.dineInCategory(true)
            }
            // Rows without a category are dropped, and each parent carries its children for the
            // sub-category list.
            val parents = withChildren.mapNotNull { w -> w.category?.also { it.children = ArrayList(w.children) } }
            withContext(Dispatchers.Main) {
                filteredItems.clear()
                filteredItems.addAll(parents)
                // With no categories, updateCategoryList is not called.
                if (filteredItems.isNotEmpty()) updateCategoryList(filteredItems[0])
            }
        }
    }

    /** Shows the category's sub-categories and products. */
    fun selectedCatgory(category: Category) {
        // Both pager adapters mark the category, whichever of them exists.
        categoryPagerAdapter?.updateSelectedCategoryId(category.id)
        categoryPagerAdapterDuplicate?.updateSelectedCategoryId(category.id)
        tvProductCategories?.text = category.name
        tvSubProductCategories?.visibility = View.GONE
        subCategories.clear()
        // The sub-category list is replaced by the category's children, and is left empty when it
        // has none.
        category.children?.let { subCategories.addAll(it) }
        fetchProductList(category)
    }

    private fun backToCategories() {
        imgBack?.visibility = View.GONE
        rvSubCategories?.visibility = View.GONE
        tvSubProductCategories?.visibility = View.GONE
        viewPager?.visibility = View.VISIBLE
        tvProductCategories?.setTextColor(ContextCompat.getColor(this, R.color.black))
    }

    /** Products of the category for the order's type, priced for it. */
    fun fetchProductList(category: Category) {
        // A top-level category (empty parent_id) clears the sub-category heading.
        tvSubProductCategories?.text = if (category.parent_id.isNullOrEmpty()) "" else category.name
        lifecycleScope.launch(Dispatchers.IO) {
            val productDao = appDatabase.productDao()
            val products = when (orderTypeModel?.id) {
                DELIVERY -> productDao.listDeliveryProductByCategory(category.id)
                COLLECTION, WAITING -> productDao.listCollectionProductByCategory(category.id)
                else -> productDao.listDineinProductByCategory(category.id)
            }
            // Each product's price for this order type is worked out before display; a new cart
            // row takes this price.
            products.forEach { it.selected_price = myApp.calculatedProductPrice(orderTypeModel?.id, it) }
            withContext(Dispatchers.Main) {
                filteredProductItems.clear()
                filteredProductItems.addAll(products)
                updateProductList(category.id)
            }
        }
    }

    /** Products of the order's type whose name holds the query, spaces left out. */
    fun searchItems(query: String = "", txtNoData: TextView): ArrayList<Product> {
        val found = ArrayList<Product>()
        if (query.isNotEmpty()) {
            appDatabase.productDao().list().filter {
                // Spaces are taken out of the product name, then matched ignoring case, so the
                // query "tikka" finds "Chicken Tikka". The product must also be offered for the
                // order's type.
                it.name.toNonNullString().replace(" ", "").contains(query, true) && when (orderTypeModel?.id) {
                    DELIVERY -> it.i_delivery
                    COLLECTION, WAITING -> it.i_collection
                    else -> it.i_dinein
                }
            }.forEach {
                it.selected_price = myApp.calculatedProductPrice(orderTypeModel?.id, it)
                found.add(it)
            }
        }
        // The no-result label shows only for a non-empty query that found nothing.
        txtNoData.visibility = if (query.isNotEmpty() && found.isEmpty()) View.VISIBLE else View.GONE
        return found
    }

    /** A product tap adds one unit; a product with auto addons opens its addons at once. */
    private fun addProductToCart(product: Product) {
        lifecycleScope.launch(Dispatchers.IO) {
            val orderItemDao = appDatabase.orderItemDao()
            // A product with auto addons always gets a new row. Any other product reuses the row
            // the DAO finds for it, if there is one.
            val existing = if (product.auto_addon) null
            else orderItemDao.findOldItemToIncrementWithoutAddonsIngredient(_order_id, product.id)
            val orderItem = existing ?: newOrderItem(product)
            if (existing != null) {
                // Both counts rise by one, so the next update ticket carries the extra unit.
                existing.quantity++
                existing.sent_to_kitchen_quantity++
                existing.sub_total = existing.quantity * existing.price
                // Addon, ingredient and instruction prices are per unit: 2 × 5.00 with 1.00 of
                // addons and 0.50 of instruction gives 10.00 + 1.50 × 2 = 13.00.
                existing.total = existing.sub_total + (existing.addons_price + existing.ingredients_price + existing.instruction_price) * existing.quantity
                orderItemDao.update(existing)
            } else orderItem._id = orderItemDao.insert(orderItem).toInt()
            withContext(Dispatchers.Main) {
                fetchOffline(false)
                // The edit dialog opens after the reload, on the row whose local id the insert
                // set.
                if (product.auto_addon) openEditItem(orderItem)
            }
        }
    }

    /**
     * A new row starts at quantity 1 with 1 unit still to send. item_unique_id adds the product id
     * to the time, business and device ids.
     */
    private fun newOrderItem(product: Product) = OrderItem(
        _order_id = _order_id, order_id = order?.id, product_id = product.id, product_name = product.name,
        product_short_name = product.short_name, product_description = product.description,
        preparation_location_id = product.preparation_location_id,
        collection_preparation_location_id = product.collection_preparation_location_id,
        delivery_preparation_location_id = product.delivery_preparation_location_id,
        banquet_preparation_location_id = product.banquet_preparation_location_id,
        category_name = product.category?.name, price = product.selected_price, sub_total = product.selected_price,
        total = product.selected_price, web_price = product.web_price, delivery_price = product.delivery_price,
        takeaway_price = product.takeaway_price, waiting_price = product.waiting_price, quantity = 1,
        sent_to_kitchen_quantity = 1, updater_id = myPreferences.loggedInUser?.id, unique_id = order?.unique_id.toNonNullString(),
        created_at = CommonFunctions.convertMsToDesiredFormat(System.currentTimeMillis(), PHP_DATE_TIME_FORMAT_ZULU),
        item_unique_id = "${System.currentTimeMillis()}${myPreferences.businessId}${myPreferences.registeredDevice?.id}${product.id}"
    )

    /** The product's − takes one unit off its newest cart row. */
    fun onItemClickedMinus(product: Product, position: Int) {
        lifecycleScope.launch(Dispatchers.IO) {
            // When no row is found for the product, there is nothing to take off.
            val orderItem = appDatabase.orderItemDao().findOldItemToIncrement(_order_id, product.id) ?: return@launch
            withContext(Dispatchers.Main) {
                // Above 1, the loaded row's quantity drops and updateQuantity stores the
                // difference; at 1, the row is removed.
                if (orderItem.quantity > 1) {
                    orderItem.quantity--
                    updateQuantity(orderItem)
                } else removeItem(orderItem)
            }
        }
    }

    /** Stores a cart row's quantity as the + and − of the row left it. */
    private fun updateQuantity(orderItem: OrderItem) {
        lifecycleScope.launch(Dispatchers.IO) {
            val stored = appDatabase.orderItemDao().view(orderItem._id) ?: return@launch
            // The change in quantity goes to the units still to send, never below 0. A stored row
            // of 3 with 1 unsent, set to 5, gives 1 + 5 − 3 = 3; set to 2, it gives 0.
            stored.sent_to_kitchen_quantity = maxOf(0, stored.sent_to_kitchen_quantity + orderItem.quantity - stored.quantity)
            stored.quantity = orderItem.quantity
            stored.sub_total = stored.quantity * stored.price
            // Same per-unit formula as addProductToCart.
            stored.total = stored.sub_total + (stored.addons_price + stored.ingredients_price + stored.instruction_price) * stored.quantity
            appDatabase.orderItemDao().update(stored)
            withContext(Dispatchers.Main) { fetchOffline(false) }
        }
    }

    /** A row already sent to the kitchen stays, marked deleted, so the kitchen hears of it. */
    private fun removeItem(orderItem: OrderItem) {
        lifecycleScope.launch(Dispatchers.IO) {
            val stored = appDatabase.orderItemDao().view(orderItem._id)
            if (stored != null) {
                // Flagged rows are left out of the cart and the sums by fetchOffline.
                if (stored.sent_to_kitchen) {
                    stored.i_delete = true
                    appDatabase.orderItemDao().update(stored)
                } else {
                    // An unsent row loses its addons and ingredients first, then the row itself.
                    appDatabase.orderItemAddonDao().deleteAll(stored._id)
                    appDatabase.orderItemIngredientDao().deleteAll(stored._id)
                    appDatabase.orderItemDao().delete(stored)
                }
            }
            withContext(Dispatchers.Main) { fetchOffline(false) }
        }
    }

    private fun openEditItem(orderItem: OrderItem) {
        // The dialog gets the order type id as text and reloads the order when it reports back.
        AddonIngridSpecialInst(this, lifecycleScope).openEditProductDialog(orderItem, orderTypeModel?.id.toNonNullString(),
            RecyclerviewItemClickListener { _, _ -> fetchOffline(false) })
    }

    /**
     * Reloads the order, its rows, splits and payments from the database, stores its totals
     * (sub_total, then total = sub_total + delivery + service charge + gratuity − discount) and
     * shows them.
     */
    fun fetchOffline(isFromCreate: Boolean) {
        lifecycleScope.launch(Dispatchers.IO) {
            // The order is looked up by local id, then by the unique id of the order in memory.
            // When neither finds it, the screen is left as it was.
            val dbOrder = appDatabase.orderDao().view(_order_id)
                ?: order?.let { appDatabase.orderDao().viewByUniqueId(it.unique_id) } ?: return@launch
            // _order_id is reset from the row found, so every later query uses it.
            _order_id = dbOrder._id
            if (dbOrder._customer_id > 0) dbOrder.customer = appDatabase.customerDao().view(dbOrder._customer_id)
            // All rows load, flagged ones too. They are stored on the order but kept out of the
            // totals and the cart.
            val items = ArrayList(appDatabase.orderItemDao().list(_order_id))
            for (orderItem in items) {
                orderItem.order_item_addons = ArrayList(appDatabase.orderItemAddonDao().list(orderItem._id))
                orderItem.order_item_ingredients = ArrayList(appDatabase.orderItemIngredientDao().list(orderItem._id))
            }
            val liveItems = items.filter { !it.i_delete }
            dbOrder.order_items = items
            // Example: live rows of 12.00 and 8.00, delivery 2.50, service charge 1.00 and
            // discount 3.00 give sub_total 20.00 and total 20.50.
            dbOrder.sub_total = MyApp.ourInstance.roundTo(liveItems.sumOf { it.total.toDouble() }.toFloat())
            dbOrder.total = dbOrder.sub_total + dbOrder.delivery_charge + dbOrder.service_charge + dbOrder.gratuity - dbOrder.discount
            dbOrder.total_paid = appDatabase.orderPaymentDao().getTotalPaidAmount(_order_id)
            // The order is written back on every reload, so its stored totals follow its rows.
            appDatabase.orderDao().update(dbOrder)
            val splits = appDatabase.orderSplitDao().list(_order_id)
            dbOrder.order_splits = ArrayList(splits)
            // The selected split is kept when it still exists; otherwise the first split is taken,
            // or none.
            val split = splits.firstOrNull { it._id == selectedSplit?._id } ?: splits.firstOrNull()
            val nonSplit = ArrayList(appDatabase.orderItemDao().listNonSplitItems(_order_id).filter { !it.i_delete })
            val inSplit = split?.let { ArrayList(appDatabase.orderItemDao().listSplitItems(it._id)) } ?: ArrayList()
            val cashMethod = appDatabase.paymentMethodDao().view("1")
            // Ids are looked up one by one; missing ones are skipped and disabled ones dropped.
            val cardMethods = listOf("2", "9", "10").mapNotNull { appDatabase.paymentMethodDao().view(it) }.filter { !it.disabled }
            val payByLinkMethod = appDatabase.paymentMethodDao().view("11")
            withContext(Dispatchers.Main) {
                // All screen state changes together here on the main thread, after the IO reads.
                order = dbOrder
                // The kitchen tickets' order-type heading, as OrderHistory picks its order-type footer.
                footerHeading = when (dbOrder.order_type_id) { DINE_IN -> "footer_dinein"; COLLECTION -> "footer_takeaway"; DELIVERY -> "footer_delivery"; WAITING -> "footer_waiting"; else -> null }?.let { myApp.findSetting(it)?.value }
                cartSubTotal = dbOrder.sub_total
                cartDiscount = dbOrder.discount
                cartGratuity = dbOrder.gratuity
                cartServiceCharge = dbOrder.service_charge
                cartGrandTotal = dbOrder.total
                objects.clear()
                objects.addAll(liveItems)
                myApp.setOrderItems(items)
                orderSplits.clear()
                orderSplits.addAll(splits)
                selectedSplit = split
                splitGroupAdapter?.selectedSplitId = split?._id ?: 0
                nonSplitOrderItems = nonSplit
                splitOrderItems = inSplit
                // The cart count is in units, not rows: rows of 2 and 1 give 3.
                CartValuesUpdater(this@NewOrder, liveItems.sumOf { it.quantity }).run()
                val remainingBalance = dbOrder.total - dbOrder.total_paid
                // An amount or person split leaves unsplit what its splits do not cover; an items
                // split leaves the items not in any split.
                val nonSplitTotal = if (dbOrder.split_type.equals("order_item", true)) nonSplit.sumOf { it.total.toDouble() }.toFloat()
                else dbOrder.total - splits.sumOf { it.total.toDouble() }.toFloat()
                // The unsplit total passed here, by example: a total of 30.00 split by amount into
                // 10.00 and 5.00 leaves 15.00 unsplit.
                applySplitOrderViews(remainingBalance, nonSplitTotal)
                updateOrderSplits(remainingBalance)
                findViewById<View>(R.id.llSplitItems).visibility =
                    if (dbOrder.split_type.equals("order_item", true)) View.VISIBLE else View.GONE
                applyPaymentMethods(cashMethod, cardMethods, payByLinkMethod)
                CheckoutButtonsUpdater(this@NewOrder, cardMethods).run()
                productsAdapter?.notifyDataSetChanged()
                // The comment field is filled only on the first load, so later reloads leave the
                // typed text alone.
                if (isFromCreate) etComment.setText(dbOrder.comment)
            }
        }
    }

    private fun saveComment() {
        val current = order ?: return
        // Unchanged text writes nothing.
        if (current.comment.toNonNullString() == etComment.text.toString()) return
        current.comment = etComment.text.toString()
        // The write goes through updateOrderAsyncTask, which also puts the cart's charges and the
        // recomputed total on the order.
        updateOrderAsyncTask { }
    }

    private fun removeCharge(name: String) {
        when {
            // A service charge while a split is selected goes to removeSplitServiceCharge, and the
            // order update below is skipped.
            name.equals("Service Charge", true) && selectedSplit != null -> return removeSplitServiceCharge()
            name.equals("Discount", true) -> cartDiscount = 0f
            name.equals("Gratuity", true) -> cartGratuity = 0f
            name.equals("Service Charge", true) -> cartServiceCharge = 0f
            // Names match ignoring case. The delivery charge is cleared on the order itself, the
            // other charges in the cart fields.
            name.equals("Delivery Charge", true) -> order?.delivery_charge = 0f
        }
        // Any other name still rewrites the order, then the totals reload.
        updateOrderAsyncTask { fetchOffline(false) }
    }

    private fun onOptionSelected(title: String) {
        // The title comes from the option menu built in initAdapters.
        when (title) {
            "Discount" -> openCharge("Discount", DISCOUNT_)
            "Gratuity" -> openCharge("Gratuity", GRATITUDE)
            "Service Charge" -> openCharge("Service Charge", SERVICE_CHARGE)
            "Split Bill" -> openSplitOptions()
            "Print" -> openPrintOptions(null)
        }
    }

    private fun openCharge(title: String, task: String) {
        // The dialog gets the current charges as JSON along with the subtotal and total; its
        // listener is told which task constant it serves.
        val dialog = getInstanceDiscount(title, task, Gson().toJson(orderCharges), cartSubTotal, cartGrandTotal)
        dialog.dialogDismissListener = DiscountDismissListener(task, this)
        dialog.show(supportFragmentManager, "discount")
    }

    private fun openSplitOptions() {
        val current = order ?: return
        AlertDialog.Builder(this).setTitle("Split bill")
            .setItems(arrayOf("By items", "By amount", "By person")) { _, which ->
                val type = arrayOf("order_item", "amount", "person")[which]
                // An order already split one way cannot be split another way; choosing the same
                // way goes on to createSplits.
                if (!Validators.isNullOrEmpty(current.split_type) && !current.split_type.equals(type, true)) {
                    showCustomToast("This order is already split ${current.split_type}")
                    return@setItems
                }
                // An items split starts with one split of total 0, which items are then moved
                // into.
                when (type) {
                    "order_item" -> createSplits(type, listOf(0f))
                    "amount" -> openSplitAmount(false) { createSplits(type, listOf(it)) }
                    else -> openSplitAmount(true) { count ->
                        val each = MyApp.ourInstance.roundTo(current.total / count)
                        // The last guest takes the rest, so the shares add up to the total: if
                        // 10.00 / 3 rounds to 3.33, the last gets 10.00 − 6.66 = 3.34. A
                        // fractional count is cut down by toInt.
                        createSplits(type, List(count.toInt()) { i -> if (i < count - 1) each else current.total - each * (count - 1) })
                    }
                }
            }.show()
    }

    /** What a split may still take: the order total less what its splits already hold. */
    private fun openSplitAmount(isFromCount: Boolean, onValue: (Float) -> Unit) {
        // Needs order to be set; openSplitOptions has already returned when it is not.
        val remaining = order!!.total - orderSplits.sumOf { it.total.toDouble() }.toFloat()
        val dialog = EnterAmountSplitDialogFragment()
        dialog.arguments = Bundle().apply {
            putFloat("amount", remaining)
            putString("title", if (isFromCount) "Number of guests" else "Enter amount up to ")
            putBoolean("isFromCount", isFromCount)
            // The suggested count is the order's guests, or 2 when that is missing or not a
            // number.
            putInt("split_count", order!!.no_guest?.toIntOrNull() ?: 2)
        }
        dialog.setDialogDismissListener(object : DialogDismissListenerChargers {
            override fun onDialogDismiss(any: Any?, chargeType: String) {
                // Only a positive Float goes on; anything else closes without splitting.
                if (any is Float && any > 0f) onValue(any)
            }
        })
        dialog.show(supportFragmentManager, "split_amount")
    }

    private fun createSplits(type: String, totals: List<Float>) {
        val current = order ?: return
        lifecycleScope.launch(Dispatchers.IO) {
            // A person split replaces every existing split; the other types append to them.
            if (type == "person") appDatabase.orderSplitDao().deleteAll(_order_id)
            // New splits are numbered after those already there. With two splits present, an
            // amount split becomes "Split 3", with unique id "<order unique id>_3".
            val first = if (type == "person") 0 else appDatabase.orderSplitDao().list(_order_id).size
            current.split_type = type
            current.split_count = first + totals.size
            totals.forEachIndexed { i, total ->
                val split = OrderSplit(
                    _order_id = _order_id, order_id = current.id, unique_id = "${current.unique_id}_${first + i + 1}",
                    group_name = "${if (type == "person") "Guest" else "Split"} ${first + i + 1}", total = total,
                    guest_number = if (type == "person") i + 1 else null
                )
                split._id = appDatabase.orderSplitDao().insert(split).toInt()
                // The first new split becomes the selected one.
                if (i == 0) selectedSplit = split
            }
            // The order is saved with its split type and count before the reload.
            appDatabase.orderDao().update(current)
            withContext(Dispatchers.Main) { fetchOffline(false) }
        }
    }

    private fun moveItemToSplit(orderItem: OrderItem, split: OrderSplit?) {
        // An item in no split, sent back to no split, changes nothing.
        if (orderItem.order_split_id == null && split == null && orderItem._order_split_id == 0) return
        // After the move, the split moved into stays selected; when moving out, the current one
        // does.
        val target = split ?: selectedSplit
        lifecycleScope.launch(Dispatchers.IO) {
            val stored = appDatabase.orderItemDao().view(orderItem._id) ?: return@launch
            val oldSplit = stored._order_split_id
            // A null split unassigns the row: local id 0 and server id null.
            stored._order_split_id = split?._id ?: 0
            stored.order_split_id = split?.id
            appDatabase.orderItemDao().update(stored)
            // The split the row left and the split it joined both have their totals recomputed;
            // local id 0 means none.
            listOfNotNull(oldSplit.takeIf { it > 0 }, split?._id).forEach { appDatabase.orderSplitDao().updateTotalAmount(_order_id, it) }
            if (target != null) selectedSplit = target
            withContext(Dispatchers.Main) { fetchOffline(false) }
        }
    }

    /** Cash tendered: the change it leaves over what is still due. */
    fun setChangeAmount(payingAmount: Float, orderTotal: Float, paidAmount: Float) {
        // Example: 20.00 tendered on 17.50 with nothing paid gives 2.50; tendering less than is
        // due shows 0.
        val change = payingAmount - (orderTotal - paidAmount)
        cartCheckoutDialog?.findViewById<TextView>(R.id.tvChangeAmount)?.text =
            "Change: ${MyApp.currencySymbol}${MyApp.df.format(if (change > 0f) change else 0f)}"
    }

    /** Highlights the quick amount equal to selectedAmount; pay is enabled once an amount is set. */
    fun checkSelectedBtn(
        selectedAmount: Float, btn5: TextView, btn10: TextView, btn15: TextView, btn20: TextView, btn25: TextView,
        btnFull: TextView?, btnCartCheckout: Button, etCashAmount: EditText
    ) {
        changeSelectedTextColor(btn5, btn10, btn15, btn20, btn25, btnFull, btnCartCheckout, etCashAmount)
        // Only an exact match of 5, 10, 15, 20 or 25 lights a button; any other amount leaves them
        // all plain.
        listOf(5f to btn5, 10f to btn10, 15f to btn15, 20f to btn20, 25f to btn25).firstOrNull { it.first == selectedAmount }?.second?.let {
            it.isActivated = true
            it.setTextColor(ContextCompat.getColor(this, R.color.white))
            it.setBackgroundResource(R.drawable.rounded_corner_6_filled_green)
        }
        // Pay is enabled by a quick amount or by any text in the cash field.
        btnCartCheckout.isEnabled = selectedAmount > 0f || etCashAmount.text.isNotEmpty()
    }

    fun changeSelectedTextColor(
        btn5: TextView, btn10: TextView, btn15: TextView, btn20: TextView, btn25: TextView,
        btnFull: TextView?, btnCartCheckout: Button, etCashAmount: EditText
    ) {
        // A null full-amount button is skipped.
        for (button in listOfNotNull(btn5, btn10, btn15, btn20, btn25, btnFull)) {
            button.isActivated = false
            button.setTextColor(ContextCompat.getColor(this, R.color.black))
            button.setBackgroundResource(R.drawable.rounded_corner_6_filled_white)
        }
        // Pay stays enabled while the cash field holds any text.
        btnCartCheckout.isEnabled = etCashAmount.text.isNotEmpty()
    }

    /**
     * Checkout: the amount still due, the payment methods, cash tendered with quick amounts,
     * printing the bill and sending to the kitchen.
     */
    private fun openCheckout() {
        val current = order ?: return
        val dialog = Dialog(this, R.style.RightToLeftDialogStyle)
        cartCheckoutDialog = dialog
        dialog.setContentView(R.layout.dialog_cart_checkout)
        val paidAmount = current.total_paid
        // Example: a total of 40.00 with 15.00 paid shows 25.00 due.
        val due = current.total - paidAmount
        dialog.findViewById<TextView>(R.id.tvCheckoutTotal).text = "Due: ${MyApp.currencySymbol}${MyApp.df.format(due)}"
        // The first method starts selected. The ref lets the method click listener change the
        // choice that Pay reads.
        val selectedPaymentMethod = Ref.ObjectRef<PaymentMethod?>().apply { element = paymentMethods.firstOrNull() }
        paymentAdapter = PaymentMethodSelectionAdapter(paymentObjects, PaymentMethodClickListener(selectedPaymentMethod))
        val rvPaymentMethods = dialog.findViewById<RecyclerView>(R.id.rvPaymentMethods)
        rvPaymentMethods.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        rvPaymentMethods.adapter = paymentAdapter
        val etCashAmount = dialog.findViewById<EditText>(R.id.etCashAmount)
        val btnPay = dialog.findViewById<Button>(R.id.btnPay)
        val quick = listOf(R.id.btn5, R.id.btn10, R.id.btn15, R.id.btn20, R.id.btn25).map { dialog.findViewById<TextView>(it) }
        // Refs shared with the amount watcher, which fills them as the cash field changes; Pay
        // reads actualPaymentAmount.
        val payingAmount = Ref.FloatRef()
        val actualPaymentAmount = Ref.FloatRef()
        val extraAmount = Ref.FloatRef()
        val selectedAmount = Ref.FloatRef()
        val fullAmount = Ref.ObjectRef<String>().apply { element = MyApp.df.format(due) }
        etCashAmount.addTextChangedListener(AmountSelectionTextWatcher(payingAmount, etCashAmount, extraAmount, actualPaymentAmount,
            current.total, paidAmount, this, fullAmount, quick[0], quick[1], quick[2], quick[3], quick[4], btnPay, selectedAmount))
        // A quick button writes, for example, "10.00" into the cash field, so its amount goes
        // through the same watcher.
        listOf(5, 10, 15, 20, 25).forEachIndexed { i, amount -> quick[i].setOnClickListener { etCashAmount.setText("$amount.00") } }
        // The field opens holding the amount due. The watcher is already attached, so it sees this
        // value too.
        etCashAmount.setText(MyApp.df.format(due))
        btnPay.setOnClickListener {
            val method = selectedPaymentMethod.element ?: return@setOnClickListener
            // Nothing is taken without a method and a positive amount.
            if (actualPaymentAmount.element > 0f) startOrderPayment(method, actualPaymentAmount.element)
        }
        dialog.findViewById<View>(R.id.btnPrintBill).setOnClickListener { openPrintOptions(dialog) }
        dialog.findViewById<View>(R.id.btnSendKitchen).setOnClickListener { openSendOrder(dialog) }
        dialog.findViewById<View>(R.id.ivCloseCheckout).setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    /**
     * The checkout's payments (cash, cheque, cards, payment link), taken by OrderPaymentManage for
     * the order or its selected split; then afterPayment.
     */
    private fun startOrderPayment(paymentMethod: PaymentMethod, amount: Float) {
        val current = order ?: return
        // With no split selected, the split ids are built from null and the local split id is 0.
        // The payment's unique id is the time followed by the order's unique id. Method id "cc"
        // marks a card payment and "3" a payment link. afterPayment runs whatever the callback
        // reports.
        OrderPaymentManage(this, lifecycleScope, this).initPayment(
            current, paymentMethod, amount, current.id.toNonNullString(), selectedSplit?.id.toNonNullString(), selectedSplit?._id ?: 0,
            "${System.currentTimeMillis()}${current.unique_id}", _order_id, usingCard = paymentMethod.id == "cc",
            isFromPaymentLink = paymentMethod.id == "3", isFromCardReaderPayment = false
        ) { _, _ -> afterPayment() }
    }

    /** After a payment: once the order is paid in full it is completed and its table freed. */
    private fun afterPayment() {
        val current = order ?: return
        lifecycleScope.launch(Dispatchers.IO) {
            // With a split selected, the splits' paid amounts are recomputed first, so the search
            // below sees this payment.
            if (selectedSplit != null) appDatabase.orderSplitDao().updatePaidAmount(_order_id)
            // The next split with something still to pay, or -1.
            val nextSelectedSplitPosition = Ref.IntRef()
            // Example: splits paid 10/10, 0/8 and 0/5 give position 1.
            nextSelectedSplitPosition.element = appDatabase.orderSplitDao().list(_order_id).indexOfFirst { it.paid_amount < it.total }
            current.total_paid = appDatabase.orderPaymentDao().getTotalPaidAmount(_order_id)
            // Status 1 from orderPaymentStatus counts as paid in full; the order then moves to
            // status "5", "Order Completed".
            val paid = CommonFunctions.orderPaymentStatus(current.total, current.total_paid) == 1
            if (paid) {
                current.order_status_id = "5"
                current.order_status = "Order Completed"
            }
            current.updated_at = CommonFunctions.convertMsToDesiredFormat(System.currentTimeMillis(), PHP_DATE_TIME_FORMAT_ZULU)
            appDatabase.orderDao().update(current)
            if (paid && current.table_id != null) {
                appDatabase.tableDao().view(current.table_id)?.let {
                    // The table takes the "Vacant" status id, or "1" when none is found, and is
                    // unlocked.
                    it.table_status_id = myApp.findStatus("Vacant")?.id ?: "1"
                    appDatabase.tableDao().insert(it)
                    lockTable(it, current, false)
                }
            }
            withContext(Dispatchers.Main) {
                cartCheckoutDialog?.dismiss()
                if (paid) {
                    showCustomToast("The order has been paid")
                    setResult(RESULT_OK)
                    finish()
                } else {
                    if (selectedSplit != null)
                        // A part payment on a split hands the amount still due and the next unpaid
                        // split's position, or -1, to PaymentProcessUpdate before the reload.
                        PaymentProcessUpdate(this@NewOrder, current.total - current.total_paid, nextSelectedSplitPosition).run()
                    fetchOffline(false)
                }
            }
        }
    }

    private fun openPrintOptions(dialog: Dialog?) {
        // The print_bill and print_all settings go to the options dialog. Its choice comes back to
        // PrintOrderDismissListener along with the checkout dialog, which is null from the option
        // menu.
        val printOptions = getInstancePrintOptions(myApp.findSetting("print_bill"), myApp.findSetting("print_all"))
        printOptions.setDialogDismissListener(PrintOrderDismissListener(dialog, this))
        printOptions.show(supportFragmentManager, "print_options")
    }

    /** Send to the kitchen: the send-order dialog picks the action, then the tickets print. */
    private fun openSendOrder(dialog: Dialog?) {
        // Only live rows count, so an order whose rows are all flagged deleted cannot be sent.
        if (objects.isEmpty()) {
            showCustomToast("Please add an item to the order")
            return
        }
        // The four send settings go to the send dialog; its choice comes back through
        // PrintKitchenCopyListener.
        val sendOrder = getInstanceSendOrder(
            myApp.findSetting("send_order"), myApp.findSetting("send_order_update"),
            myApp.findSetting("send_duplicate_order"), myApp.findSetting("send_duplicate_order_update")
        )
        sendOrder.setDialogDismissListener(PrintKitchenCopyListener(dialog, this))
        sendOrder.show(supportFragmentManager, "send_order")
    }

    /** actionId "1" full, "2" duplicate, "3" update, "4" duplicate update: the order goes to the kitchen. */
    fun printKitchenCopy(actionId: String) {
        val current = order ?: return
        current.order_action_id = actionId
        val isUpdate = actionId == "3" || actionId == "4"
        // Any id other than "1" to "3" is titled as a duplicate update.
        val title = when (actionId) { "1" -> "Full Order"; "2" -> "Duplicate Order"; "3" -> "Updated Order"; else -> "Duplicate Updated Order" }
        // Only the first send moves the status from "1", Taking Order, to "2", Order Taken.
        if (current.order_status_id == "1") {
            current.order_status_id = "2"
            current.order_status = "Order Taken"
        }
        // The progress dialog stays up until finishOrder closes the screen.
        progressBarDialog?.show()
        // The order is stored first, then the tickets print, then finishOrder runs.
        UpdateOrderStatusAsyncTask {
            prepLocationSenderAsync(title, isUpdate) { finishOrder() }
        }
    }

    /** After sending: the rows count as sent, the table shows the order taken and is freed for the other tills, and the screen closes. */
    private fun finishOrder() {
        lifecycleScope.launch(Dispatchers.IO) {
            val current = order ?: return@launch
            // Every row, flagged ones too, counts as sent with nothing left to send, so the next
            // update ticket carries only later changes.
            for (orderItem in appDatabase.orderItemDao().list(_order_id)) {
                orderItem.sent_to_kitchen = true
                orderItem.sent_to_kitchen_quantity = 0
                appDatabase.orderItemDao().update(orderItem)
            }
            if (current.table_id != null) {
                appDatabase.tableDao().view(current.table_id)?.let {
                    it.table_status_id = myApp.findStatus("Order Taken")?.id ?: it.table_status_id
                    it._last_order_id = _order_id
                    // The table keeps this order's local id and total.
                    it.last_order_total = current.total
                    appDatabase.tableDao().insert(it)
                    lockTable(it, current, false)
                }
            }
            // The order goes out over the socket only in auto sync mode and with a network
            // connection.
            if (myPreferences.orderSyncMode.equals("auto", true) && isNetworkConnected(myApp))
                myApp.emitDataInSocket(Gson().toJson(current), Constants.CREATE_ORDER_TOPIC, true)
            withContext(Dispatchers.Main) {
                progressBarDialog?.dismiss()
                setResult(RESULT_OK)
                finish()
            }
        }
    }

    /**
     * The kitchen tickets: each preparation location gets the rows of its products (for an update,
     * only the rows still to send), printed on its printer by prepLocationSender.
     */
    fun prepLocationSenderAsync(title: String, updateOrder: Boolean, next: () -> Unit) {
        lifecycleScope.launch(Dispatchers.IO) {
            val orderItemDao = appDatabase.orderItemDao()
            val prepOrderItems = HashMap<PrepLocation, MutableList<OrderItem>>()
            for (prepLocation in appDatabase.prepLocationDao().list()) {
                // The order type comes from orderTypeModel, else from the stored order; dine in
                // uses a different query for an update than for a full send. For an update, only
                // rows with units still to send are kept.
                val items = when (orderTypeModel?.id ?: order?.order_type_id) {
                    DELIVERY -> orderItemDao.orderItemProductForPrepLocationsDelivery(_order_id, prepLocation.id)
                    COLLECTION, WAITING -> orderItemDao.orderItemProductForPrepLocationsCollection(_order_id, prepLocation.id)
                    else -> if (updateOrder) orderItemDao.orderItemProductForPrepLocationsKitchen(_order_id, prepLocation.id)
                    else orderItemDao.orderItemProductForPrepLocations(_order_id, prepLocation.id)
                }.filter { !updateOrder || it.sent_to_kitchen_quantity > 0 }
                items.forEach {
                    it.order_item_addons = ArrayList(appDatabase.orderItemAddonDao().list(it._id))
                    it.order_item_ingredients = ArrayList(appDatabase.orderItemIngredientDao().list(it._id))
                }
                // Every location gets an entry, an empty list when none of its products are in the
                // order.
                prepOrderItems[prepLocation] = ArrayList(items)
            }
            // A network printer counts as connected when its port answers now.
            printers?.filter { it.printer_model_name.toNonNullString().lowercase().contains("88 h") }?.forEach {
                // Only printers whose model name holds "88 h" are probed, and a result of 1 marks
                // them connected.
                it.isPrinterConnected = myApp.checkPrinterIP(it.ip, ZoneRichPrinter.PORT) == 1
            }
            prepLocationSender(prepOrderItems, title, Callable {
                // next runs on the UI thread once prepLocationSender calls back.
                runOnUiThread(next)
                null
            })
        }
    }

    /** Stores the order as it stands (its action id and status), then runs next on the main thread. */
    fun UpdateOrderStatusAsyncTask(next: () -> Unit) {
        // With no order loaded, next never runs.
        val current = order ?: return
        lifecycleScope.launch(Dispatchers.IO) {
            current.updated_at = CommonFunctions.convertMsToDesiredFormat(System.currentTimeMillis(), PHP_DATE_TIME_FORMAT_ZULU)
            current.updater_id = myPreferences.loggedInUser?.id
            appDatabase.orderDao().update(current)
            // After the write, next is handed to runUpdateOrderNextMethod on the main thread.
            withContext(Dispatchers.Main) { runUpdateOrderNextMethod(next) }
        }
    }

    /** Stores the cart's discount, gratuity and service charge on the order with its new total. */
    fun updateOrderAsyncTask(next: () -> Unit) {
        val current = order ?: return
        current.discount = cartDiscount
        current.gratuity = cartGratuity
        current.service_charge = cartServiceCharge
        // The same formula as fetchOffline, using the cart's values: sub_total 20.00, delivery 0,
        // service charge 2.00, gratuity 1.00 and discount 5.00 give 18.00.
        current.total = current.sub_total + current.delivery_charge + current.service_charge + current.gratuity - current.discount
        UpdateOrderStatusAsyncTask(next)
    }

    /** The bill: on the default printer, after the payment link for its QR code where the business prints one. */
    fun createBillPrint(title: String, kitchenCopy: Boolean, goBack: Boolean, updateOrder: Boolean) {
        val current = order ?: return
        // A payment link is fetched only when the business prints a QR code on the bill and the
        // order is not paid in full. The callback carries this print's title and flags on to the
        // print.
        if (myPreferences.loggedInAdmin?.selected_business?.is_qr_print_on_bill == true
            && CommonFunctions.orderPaymentStatus(current.total, current.total_paid) != 1
        ) {
            // The link asks for the amount still due: a total of 30.00 with 10.00 paid asks for
            // 20.00.
            val body = hashMapOf(
                "amount" to MyApp.df.format(current.total - current.total_paid), "order_id" to current.id.toNonNullString(),
                "name" to current.customer?.name.toNonNullString(), "phone" to current.customer?.mobile.toNonNullString(),
                "business_id" to myPreferences.businessId.toNonNullString()
            )
            runOnUiThread { progressBarDialog?.show() }
            RetrofitClientInstance.getRetrofitInstance()?.create(InterfaceAPI::class.java)?.generatePaymentLink(body)
                ?.enqueue(PaymentLinkCallback(this, title, kitchenCopy, goBack, updateOrder, true))
        } else {
            // Without a link, the stored link bitmap is cleared before printing.
            myApp.paymentLinkBitmap = null
            createCopy(title, kitchenCopy, goBack, updateOrder, true)
        }
    }

    /** Prints the order's rows on the default printer, then closes the screen if goBack. */
    fun createCopy(title: String, kitchenCopy: Boolean, goBack: Boolean, updateOrder: Boolean, isFromCreateBillPrint: Boolean) {
        lifecycleScope.launch(Dispatchers.IO) {
            // Flagged rows never print; for an update, only rows with units still to send do.
            val rows = ArrayList(appDatabase.orderItemDao().list(_order_id).filter {
                !it.i_delete && (!updateOrder || it.sent_to_kitchen_quantity > 0)
            })
            rows.forEach {
                it.order_item_addons = ArrayList(appDatabase.orderItemAddonDao().list(it._id))
                it.order_item_ingredients = ArrayList(appDatabase.orderItemIngredientDao().list(it._id))
            }
            // A kitchen copy that closes the screen leaves the order sent, as the tickets do.
            val next = Callable<Void> {
                runOnUiThread {
                    if (goBack && kitchenCopy) finishOrder()
                    else if (goBack) { setResult(RESULT_OK); finish() }
                }
                null
            }
            // With no printer model or no print settings, it warns and still runs next, so the
            // screen closes as it would after printing.
            if (defaultPrinter?.printer_model_name == null || printSettings.isNullOrEmpty()) {
                showToastInPostExecute(false)
                runNextThing(next)
            } else OrderItemsPrintTask(this@NewOrder, rows, title, next).run()
        }
    }

    /** A kitchen copy after the unsent-items dialog: on the default printer, then back. */
    fun createPrint(title: String, kitchenCopy: Boolean, changePrinter: Boolean, isUpdate: Boolean) {
        // changePrinter swaps in the stored default printer, when there is one, for this print and
        // later ones.
        if (changePrinter && forceFullyDefaultPrinter != null) defaultPrinter = forceFullyDefaultPrinter
        // This copy always closes the screen afterwards.
        createCopy(title, kitchenCopy, true, isUpdate, false)
    }

    fun showToastInPostExecute(printerConnected: Boolean) {
        // Only a false result warns. The toast is posted to the UI thread because createCopy calls
        // this from an IO coroutine.
        if (!printerConnected) runOnUiThread { showCustomToast("The printer is not connected") }
    }

    override fun onBackPressed() {
        // The comment is saved before leaving, since the field may still have focus.
        saveComment()
        // Leaving the screen frees the order's table for the other tills.
        order?.let { if (it.table_id != null && appDatabase.tableDao().view(it.table_id) != null) lockTable(null, it, false) }
        // Every exit through Back returns RESULT_OK.
        setResult(RESULT_OK)
        super.onBackPressed()
    }
}
