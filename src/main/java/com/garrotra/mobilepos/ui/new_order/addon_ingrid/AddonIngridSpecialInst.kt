/*
 * Edits one order line in a dialog and saves it to the local database: its quantity, addon
 * choices, ingredient changes and special instruction. openEditProductDialog binds the views and
 * listeners, then starts productDetailsAsync. That load runs on the IO dispatcher and rebuilds the
 * product, its addon tree and its ingredients, marking choices already saved for the item, then
 * hands the results to the main thread. Checkout waits for the load; validateItems then builds the
 * rows to write into toBeSavedOrderItems, and saveOrderItemAsync writes them, recomputes the
 * parent order's totals and closes the dialog. If fewer units are kept than the line holds, the
 * line is split: the original copy keeps the remainder, and the edited units get cleared ids and a
 * fresh unique id.
 */
package com.garrotra.mobilepos.ui.new_order.addon_ingrid

import android.app.Dialog
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.garrotra.mobilepos.R
import com.garrotra.mobilepos.adapter.ProductIngredientsAdapter
import com.garrotra.mobilepos.adapter.ProductsAddonAdapter
import com.garrotra.mobilepos.data.dao.AppDatabase
import com.garrotra.mobilepos.data.model.OrderItem
import com.garrotra.mobilepos.data.model.OrderItemAddon
import com.garrotra.mobilepos.data.model.OrderItemIngredient
import com.garrotra.mobilepos.data.model.Product
import com.garrotra.mobilepos.data.model.ProductAddon
import com.garrotra.mobilepos.data.model.ProductIngredient
import com.garrotra.mobilepos.ui.base.MyApp
import com.garrotra.mobilepos.utils.CommonFunctions
import com.garrotra.mobilepos.utils.LogUtils
import com.garrotra.mobilepos.utils.PHP_DATE_TIME_FORMAT_ZULU
import com.garrotra.mobilepos.utils.RecyclerviewItemClickListener
import com.garrotra.mobilepos.utils.Validators
import com.garrotra.mobilepos.utils.disableForOneSecond
import com.garrotra.mobilepos.utils.openConfirmationDialogCOMMON

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Holds the state of one open edit dialog. The quantity counter, the original copy, the loaded
 * product and the pending save list are shared between the click handlers, the background load and
 * the save, so one instance serves one dialog at a time.
 */
class AddonIngridSpecialInst(private val context: Context, private val lifecycleCoroutineScope: LifecycleCoroutineScope) {
    lateinit var llAddonsSelect: LinearLayout
    lateinit var llIngredientsSelect: LinearLayout
    private lateinit var btnEditCartCheckout: Button
    private lateinit var tvMessage: TextView
    private lateinit var tvAddonsSelect: TextView
    private lateinit var tvIngredientsSelect: TextView
    private lateinit var llLoading: LinearLayout
    private lateinit var llIngredientsView: LinearLayout
    private lateinit var llAddonsView: LinearLayout
    /**
     * The dialog itself; it is created anew on each openEditProductDialog call and holds every
     * view looked up below.
     */
    lateinit var cartItems: Dialog
    private lateinit var rvEditProducts: RecyclerView
    private lateinit var rvIngredients: RecyclerView
    /**
     * The item being edited. productDetailsAsync replaces it with the database row when the item
     * already has a local _id, and validateItems then rewrites it as the edited line.
     */
    var orderItem: OrderItem? = null
    var product: Product? = null
    /**
     * A copy taken before any edit. validateItems turns it into the leftover line when the
     * quantity changes, and saveOrderItemAsync reads its _order_id to find the order to retotal.
     */
    private  var originalItem: OrderItem? = null
    /**
     * Rows that validateItems prepares and saveOrderItemAsync writes; it is cleared and refilled
     * on each successful validation, so a failed check leaves the previous contents.
     */
    private val toBeSavedOrderItems: ArrayList<OrderItem> = ArrayList()
    private lateinit var orderTypeId: String
    /**
     * These two lists are the ones bound to the adapters in initAdapter; validateItems reads the
     * addon and ingredient choices from them.
     */
    val productAddons: ArrayList<ProductAddon> = ArrayList()
    val productIngredients: ArrayList<ProductIngredient> = ArrayList()
    /**
     * The number of units the edit applies to, kept between 1 and the item's quantity by the minus
     * and plus buttons.
     */
    private var modifiedQuantity = 1
    /**
     * Records which tab was last chosen; the two tab click handlers set it.
     */
    private var addonsViewSelected = true
    /** The background load that productDetailsAsync starts; saving waits for it. */
    private var productDetailsJob: Job? = null
    /**
     * Created in initAdapter; validateItems sets its expandedPosition to open the addon group that
     * failed the check.
     */
    lateinit var productAddonAdapter: ProductsAddonAdapter
    lateinit var productIngredientsAdapter: ProductIngredientsAdapter
    private val myApp: MyApp = MyApp.ourInstance
    /**
     * Held for the caller when the dialog opens; it is assigned here but not called within this
     * class.
     */
    lateinit var onDismissClickListener: RecyclerviewItemClickListener


    var appDatabase: AppDatabase = myApp.appDatabase

    private lateinit var etInstructions: EditText
    private lateinit var ivClearInstructions: ImageView


    /**
     * The item must be non-null: the copy on the next line dereferences it, so the null default
     * throws there. orderTypeId is passed to the addon adapter and to the price calculation, and
     * it must be stored before initAdapter runs.
     */
    fun openEditProductDialog(orderItem: OrderItem? = null, orderTypeId: String = "", onDismissClickListener: RecyclerviewItemClickListener) {
        this.onDismissClickListener = onDismissClickListener
        // The copy is taken before any field is reassigned, so it reflects the item exactly as the
        // caller passed it.
        originalItem = orderItem!!.copy()
        this.orderItem = orderItem
        Log.e("orderItem", "orderItemorderItem $orderItem")
        this.orderTypeId = orderTypeId
        // Builds the dialog with the right-to-left style and a transparent window background, so
        // the layout's own shape shows through.
        var style = R.style.RightToLeftDialogStyle
        cartItems = Dialog(context, style)
        cartItems.window?.setBackgroundDrawableResource(android.R.color.transparent)
        cartItems.setContentView(R.layout.dialog_edit_cart_items)
        cartItems.setCancelable(true)
        btnEditCartCheckout = cartItems.findViewById(R.id.btnEditCartCheckout)
        llAddonsSelect = cartItems.findViewById(R.id.llAddonsSelect)
        tvMessage = cartItems.findViewById(R.id.tvMessage)
        tvIngredientsSelect = cartItems.findViewById(R.id.tvIngredientsSelect)
        tvAddonsSelect = cartItems.findViewById(R.id.tvAddonsSelect)
        llLoading = cartItems.findViewById(R.id.llLoading)
        llIngredientsSelect = cartItems.findViewById(R.id.llIngredientsSelect)
        llIngredientsView = cartItems.findViewById(R.id.llIngredientsView)
        llAddonsView = cartItems.findViewById(R.id.llAddonsView)
        rvEditProducts = cartItems.findViewById(R.id.rvEditProducts)
        rvIngredients = cartItems.findViewById(R.id.rvIngredients)
        val ivCloseEditCart: ImageView = cartItems.findViewById(R.id.ivCloseEditCart)
        val ivCartPlus: ImageView = cartItems.findViewById(R.id.ivCartPlus)
        val ivCartMinus: ImageView = cartItems.findViewById(R.id.ivCartMinus)
        val tvCartProductPrice: TextView = cartItems.findViewById(R.id.tvCartProductPrice)
        val tvCartProductName = cartItems.findViewById<TextView>(R.id.tvCartProductName)
        etInstructions = cartItems.findViewById(R.id.etInstructions)
        etInstructions.imeOptions = EditorInfo.IME_ACTION_DONE
        ivClearInstructions = cartItems.findViewById(R.id.ivClearInstructions)
        val tvCartQty = cartItems.findViewById<TextView>(R.id.tvCartQty)
        // The counter starts from modifiedQuantity's current value, not from the item's quantity;
        // the line price is the unit price formatted with the app's currency symbol and formatter.
        tvCartQty?.text = "" + modifiedQuantity
        tvCartProductName?.text = orderItem.product_name
        tvCartProductPrice.text = MyApp.currencySymbol + (MyApp.df.format(orderItem.price))
        etInstructions.setText(orderItem.special_instruction ?: "")
        rvEditProducts.layoutManager = LinearLayoutManager(context)
        // The adapters must exist before the load finishes, because they wrap the same
        // productAddons and productIngredients lists.
        initAdapter()
        ivCartMinus.setOnClickListener {
            it.disableForOneSecond()
            try {
                // The counter never drops below 1, so a save always keeps at least one unit on the
                // edited line.
                if (modifiedQuantity > 1) {
                    modifiedQuantity--
                }
                tvCartQty.text = "" + modifiedQuantity
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        ivCartPlus.setOnClickListener {
            it.disableForOneSecond()
            try {
                // The cap is the quantity of the item as passed in, because this lambda reads the
                // parameter, not the field that the load may replace. For example, with a line of
                // 3 the counter stops at 3.
                if (modifiedQuantity < orderItem!!.quantity) {
                    modifiedQuantity++
                }
                tvCartQty.text = "" + modifiedQuantity
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        ivCloseEditCart.setOnClickListener {
            it.disableForOneSecond()
            cartItems.dismiss()
        }
        btnEditCartCheckout.setOnClickListener {
            it.disableForOneSecond()
            // Validation waits for the load, so it sees the item's addons, ingredients and product.
            lifecycleCoroutineScope.launch {
                // If the load has not started, the join is skipped. If the load failed or returned
                // early, the join returns anyway, and validation runs on whatever the lists hold.
                productDetailsJob?.join()
                if (validateItems()) {
                    saveOrderItemAsync()
                }
            }
        }
        // Switches to the ingredients tab. When the product has no ingredients, it shows a message
        // in the loading area instead of an empty list.
        llIngredientsSelect.setOnClickListener {
            try {
                it.disableForOneSecond()
                addonsViewSelected = false
                changeColors(llIngredientsSelect)
                llAddonsView.visibility = View.GONE
                // This size check reads the shared list at click time, so tapping before the load
                // has filled it shows the "no ingredients" message.
                if (productIngredients.size == 0) {
                    showError("There are no ingredients available for\n selected product to modify")
                    llIngredientsView.visibility = View.GONE
                } else {
                    llIngredientsView.visibility = View.VISIBLE
                    llLoading.visibility = View.GONE
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Mirror of the ingredients tab handler for addons: it highlights the tab, hides the other
        // panel, and shows either the list or a message.
        llAddonsSelect.setOnClickListener {

            try {
                it.disableForOneSecond()
                addonsViewSelected = true
                changeColors(llAddonsSelect)
                llIngredientsView.visibility = View.GONE
                if (productAddons.size == 0) {
                    llAddonsView.visibility = View.GONE
                    showError("There are no options available for\n selected product to apply")
                } else {
                    llLoading.visibility = View.GONE
                    llAddonsView.visibility = View.VISIBLE
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Only afterTextChanged acts; it ties the clear icon's visibility to whether the
        // instruction holds any non-blank text.
        etInstructions.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(editable: Editable) {
                // Trimming means an instruction of only spaces also hides the clear icon.
                if (editable.toString().trim().isEmpty()) {
                    ivClearInstructions.visibility = View.GONE
                } else {
                    ivClearInstructions.visibility = View.VISIBLE
                }
            }
        })
        // Clearing the text also fires the watcher, which hides the icon as well; the explicit
        // GONE gives the same result.
        ivClearInstructions.setOnClickListener {
            it.disableForOneSecond()
            etInstructions.setText(null)
            ivClearInstructions.visibility = View.GONE
        }
        // The load starts before show, so the dialog appears at once while the details fill in on
        // the IO dispatcher.
        productDetailsAsync()
        cartItems.show()
    }

    /**
     * First resets both tabs to white backgrounds with half-transparent black text, then gives the
     * chosen tab a lavender background and white text. Any view other than llIngredientsSelect
     * counts as the addons tab.
     */
    private fun changeColors(v: View) {
        try {
            llIngredientsSelect.backgroundTintList = ContextCompat.getColorStateList(context, R.color.white)
            llAddonsSelect.backgroundTintList = ContextCompat.getColorStateList(context, R.color.white)
            tvAddonsSelect.setTextColor(ContextCompat.getColor(context, R.color.black))
            tvIngredientsSelect.setTextColor(ContextCompat.getColor(context, R.color.black))
            tvIngredientsSelect.alpha = 0.5f
            tvAddonsSelect.alpha = 0.5f
            if (v == llIngredientsSelect) {
                llIngredientsSelect.backgroundTintList = ContextCompat.getColorStateList(context, R.color.lavender)
                tvIngredientsSelect.setTextColor(ContextCompat.getColor(context, R.color.white))
            } else {
                llAddonsSelect.backgroundTintList = ContextCompat.getColorStateList(context, R.color.lavender)
                tvAddonsSelect.setTextColor(ContextCompat.getColor(context, R.color.white))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Reuses the loading container as a message area by making it and the message text visible.
     */
    private fun showError(message: String) {
        try {
            llLoading.visibility = View.VISIBLE
            tvMessage.visibility = View.VISIBLE
            tvMessage.text = message
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Both adapters get no-op click callbacks here, so this class reads the choices from the list
     * items themselves rather than from callbacks.
     */
    private fun initAdapter() {
        productAddonAdapter = ProductsAddonAdapter(context, productAddons, orderTypeId,
                { _, _ -> }, { _, _ -> }
        )
        rvEditProducts.adapter = productAddonAdapter
        productIngredientsAdapter = ProductIngredientsAdapter(productIngredients,
                { _, _ -> }, { _, _ -> })
        rvIngredients.adapter = productIngredientsAdapter
    }


    /**
     * Loads the data off the main thread. The item is refreshed, the product is found or built,
     * then the addon tree and ingredients are loaded and marked with the item's saved choices. Any
     * exception ends the load silently with nothing handed on.
     */
    private fun productDetailsAsync() {
        // The load fills these local lists, so the adapter-bound lists are not touched from the IO
        // thread.
        val localAddons = ArrayList<ProductAddon>()
        val localIngredients = ArrayList<ProductIngredient>()
        productDetailsJob = lifecycleCoroutineScope.launch(Dispatchers.IO) {
            try {
                // An _id above 0 means the item is already stored, so it is re-read by
                // item_unique_id to get its saved state.
                if (orderItem!!._id > 0) {
                    orderItem = appDatabase.orderItemDao().viewByUniqueId(orderItem!!.item_unique_id)
                }
                try {
                    // An item without a product_id is treated as a miscellaneous line. An ad-hoc
                    // Product is built from the item's own name and per-order-type prices, so
                    // pricing still works without a catalogue row.
                    if (!Validators.isNullOrEmpty(orderItem!!.product_id)) {
                        product = appDatabase.productDao().view(orderItem!!.product_id)
                    } else {
                        product = Product()
                        product!!.name = orderItem!!.product_name
                        product!!.misc = true
                        product!!.delivery_price = orderItem!!.delivery_price
                        product!!.waiting_price = orderItem!!.waiting_price
                        product!!.web_price = orderItem!!.web_price
                        product!!.selected_price = orderItem!!.price
                        product!!.takeaway_price = orderItem!!.takeaway_price
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // Without a product, no addon or ingredient can be looked up; the load stops, and
                // nothing is handed to the main thread.
                if (product == null) {
                    return@launch
                }
                Log.e("ProductidProductid", "ProductidProductid " + product!!.id)
                // Top-level addon groups for the product; a null result leaves the list empty.
                appDatabase.productAddonDao().getProductParentAddon(product!!.id)?.let { addonsList ->
                    Log.e("ProductidProductid", "ititititit " + Gson().toJson(addonsList))
                    localAddons.addAll(addonsList)
                }
                // A null ingredient list becomes an empty one, so the loop below simply does
                // nothing.
                val productIngredientList: List<ProductIngredient> = appDatabase.productIngredientDao().listByProduct(product!!.id) ?: listOf()
                localIngredients.addAll(productIngredientList)

                localAddons.forEach {
                    var selectedAddonQuantity = 0
                    // Groups with a minimum above zero start expanded, so required choices are
                    // visible without a tap.
                    it.isExpended = it.min_quantity > 0
                    // The addon row is assumed to exist; a missing one throws, and the catch ends
                    // the whole load.
                    it.addon = appDatabase.addonDao().view(it.addon_id)
                    it.addon!!.children = ArrayList()
                    appDatabase.addonDao().list(it.addon!!.id)?.let { it1 -> it.addon!!.children!!.addAll(it1) }
                    // Saved selections are only looked up for stored items; a new item starts with
                    // nothing selected.
                    if (orderItem!!._id > 0) {
                        val addonFind = appDatabase.orderItemAddonDao().find(orderItem!!._id, it.addon_id)
                        if (addonFind != null) {
                            it.addon!!.selected = true
                        }
                    }
                    // Walks the children and grandchildren of each group. For each stored pick it
                    // marks the node selected, restores its quantity and keeps the saved
                    // OrderItemAddon row for the save step.
                    if (it.addon!!.children != null && it.addon!!.children!!.size > 0) {
                        it.addon!!.children!!.forEach { addonL1 ->
                            if (orderItem!!._id > 0) {
                                val addonL1Find = appDatabase.orderItemAddonDao().find(orderItem!!._id, addonL1.id)
                                if (addonL1Find != null) {
                                    // selectedAddonQuantity sums the quantities of picked children
                                    // and grandchildren. For example, child picks of 1 and 2 give
                                    // a group total of 3, which validateItems compares with min
                                    // and max.
                                    selectedAddonQuantity += addonL1Find.quantity
                                    addonL1.selected = true
                                    addonL1.quantity = addonL1Find.quantity
                                    it.selectedOrderItemAddon.add(addonL1Find)
                                }
                            }
                            // Every child gets a fresh list before its own children load, so a
                            // null DAO result still leaves an empty list.
                            addonL1.children = ArrayList()
                            appDatabase.addonDao().list(addonL1.id)?.let { it1 -> addonL1.children!!.addAll(it1) }
                            if (addonL1.children != null && addonL1.children!!.size > 0) {
                                addonL1.children!!.forEach { addonL2 ->
                                    if (orderItem!!._id > 0) {
                                        val addonL2Find = appDatabase.orderItemAddonDao().find(orderItem!!._id, addonL2.id)
                                        if (addonL2Find != null) {
                                            selectedAddonQuantity += addonL2Find.quantity
                                            addonL2.selected = true
                                            addonL2.quantity = addonL2Find.quantity
                                            it.selectedOrderItemAddon.add(addonL2Find)
                                        }
                                    }
                                    // Grandchildren get their own child lists loaded, but the
                                    // selection check stops at this level.
                                    addonL2.children = ArrayList()
                                    appDatabase.addonDao().list(addonL2.id)?.let { it1 -> addonL2.children!!.addAll(it1) }
                                }
                            }
                        }
                    }
                    // Stores the summed count on the group so validation can work without walking
                    // the tree again.
                    it.selectedQuantity = selectedAddonQuantity
                    LogUtils.e(it)
                }

                // For stored items, each ingredient recovers its saved "without" flag and
                // quantity; ingredients with no saved row keep their catalogue values.
                localIngredients.forEach {
                    if (orderItem!!._id > 0) {
                        val filterOitIng = appDatabase.orderItemIngredientDao().find(orderItem!!._id, it.id)
                        if (filterOitIng != null) {
                            it.isAlreadyRemoved = filterOitIng.without
                            it.quantity = filterOitIng.quantity
                        }
                    }
                }
                // The lists are filled and the tab for the product is picked on the main thread.
                withContext(Dispatchers.Main) {
                    applyProductDetails(localAddons, localIngredients)
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Turns the dialog's choices into order rows and returns true when they are ready to save. It
     * returns false when an addon group breaks its limits or any exception occurs. On success
     * toBeSavedOrderItems holds the leftover line, if any, followed by the edited line.
     */
    private fun validateItems(): Boolean {
        try {
            var isItemModified = true
            // If the counter still equals the original quantity, the whole line is edited in place
            // and no split happens.
            if (originalItem!!.quantity == modifiedQuantity) {
                isItemModified = false
            }
            val localSavingOrderItems = ArrayList<OrderItem>()

            if (isItemModified) {
                // The copy keeps the units that were not edited. For example, with 5 units and the
                // counter at 2, the copy keeps 3 and its sub_total becomes 3 times the unit price.
                originalItem!!.sent_to_kitchen_quantity = originalItem!!.quantity - modifiedQuantity
                originalItem!!.quantity = originalItem!!.quantity - modifiedQuantity
                originalItem!!.sub_total = originalItem!!.quantity * originalItem!!.price
                originalItem!!.addons_price = getAddonPrice(originalItem!!)
                originalItem!!.ingredients_price = getIngredientPrice(originalItem!!)
                // The line total is the sub_total plus the per-unit addon, ingredient and
                // instruction prices, each times the quantity. For example, price 4, quantity 3,
                // addons 1 and ingredients 0.5 give 12 + 3 + 1.5 = 16.5.
                originalItem!!.total = originalItem!!.sub_total + originalItem!!.addons_price * originalItem!!.quantity + originalItem!!.ingredients_price * originalItem!!.quantity + originalItem!!.instruction_price * originalItem!!.quantity
                originalItem!!.updater_id = myApp.myPreferences.loggedInUser?.id
                localSavingOrderItems.add(originalItem!!)
            }

            var index = -1
            val allSelectedAddons = ArrayList<OrderItemAddon>()
            for (productAddon in productAddons) {
                val min = productAddon.min_quantity
                val max = productAddon.max_quantity
                val addon = productAddon.addon
                val selectedQuantity = productAddon.selectedQuantity
                val selectedOrderItemAddon = productAddon.selectedOrderItemAddon
                // The index is advanced before the skip check, so it always matches the row's
                // position, which the error path uses to expand that group.
                index++
                if (selectedQuantity == 0 && min == 0) {
                    continue
                }
                // A group must satisfy min ≤ selected ≤ max unless it is optional and empty. For
                // example, with min 1 and max 2, a count of 0 or 3 fails; it opens that group and
                // shows a dialog, and nothing is saved.
                if (min > selectedQuantity || selectedQuantity > max) {
                    val msg = if (addon != null) "Please select " + addon.name else "Please select addon"
                    productAddonAdapter.expandedPosition = index
                    openConfirmationDialogCOMMON(context, "Addon required", msg, "", "Okay")
                    productAddonAdapter.notifyDataSetChanged()
                    return false
                }
                // A passing group adds one row for the group addon itself, at quantity 1 and its
                // selected price. The saved child rows gathered by the load follow it.
                val oitAddon = OrderItemAddon()
                oitAddon.addon_id = addon!!.id
                oitAddon.addon_name = addon.name
                oitAddon.price = addon.selected_price
                oitAddon.updater_id = myApp.myPreferences.loggedInUser?.id
                oitAddon.quantity = 1
                oitAddon.total = oitAddon.quantity * oitAddon.price
                allSelectedAddons.add(oitAddon)
                allSelectedAddons.addAll(selectedOrderItemAddon)
            }
            val allSelectedIngredients = ArrayList<OrderItemIngredient>()
            for (productIngredient in productIngredients) {
                val product_id = productIngredient.id
                val ingredient_id = productIngredient.ingredient_id
                val ingredient_name = productIngredient.ingredient_name
                val price = productIngredient.price
                val price_without = productIngredient.price_without
                val quantity = productIngredient.quantity
                val alreadyRemoved = productIngredient.isAlreadyRemoved
                // Only ingredients with a quantity above zero produce a row. The "without" flag
                // picks price_without over price; for example, quantity 2 at a price_without of
                // 0.5 gives a total of 1.0.
                if (quantity > 0) {
                    val oitIngredient = OrderItemIngredient()
                    oitIngredient.product_ingredient_id = product_id
                    oitIngredient.order_id = orderItem!!.order_id
                    oitIngredient.updater_id = myApp.myPreferences.loggedInUser?.id
                    oitIngredient.ingredient_id = ingredient_id
                    oitIngredient.ingredient_name = ingredient_name
                    oitIngredient.quantity = quantity
                    if (alreadyRemoved) {
                        oitIngredient.without = true
                        oitIngredient.with = false
                        oitIngredient.price = price_without
                        oitIngredient.total = oitIngredient.quantity * oitIngredient.price
                    } else {
                        oitIngredient.without = false
                        oitIngredient.with = true
                        oitIngredient.price = price
                        oitIngredient.total = oitIngredient.quantity * oitIngredient.price
                    }
                    allSelectedIngredients.add(oitIngredient)
                }
            }
            // When splitting, the edited line loses its ids so it is stored as a separate row from
            // the leftover copy.
            if (isItemModified){
                orderItem!!._id = 0
                orderItem!!.id = null
            }
            // Name and id come from the loaded product. Catalogue items are repriced for the
            // current order type, while misc items keep the price already on the line.
            if (product != null) {
                orderItem!!.product_name = product!!.name
                orderItem!!.product_id = product!!.id
                if (!orderItem!!.misc) {
                    orderItem!!.price = myApp.calculatedProductPrice(orderTypeId, product!!)
                }
            }
            // Both the quantity and the kitchen-sent count take the counter's value.
            orderItem!!.quantity = modifiedQuantity
            orderItem!!.sent_to_kitchen_quantity = modifiedQuantity
            if (!Validators.isNullOrEmpty(etInstructions.text.toString())) {
                orderItem!!.instruction_price = 0f
            } else {
                orderItem!!.instruction_price = 0f
            }
            // The instruction text is stored as typed, including when it is empty.
            orderItem!!.special_instruction = etInstructions.text.toString()
            orderItem!!.sub_total = orderItem!!.quantity * orderItem!!.price
            // The addon list must be assigned before getAddonPrice, which sums this list and
            // throws if it is null.
            orderItem!!.order_item_addons = allSelectedAddons
            orderItem!!.addons_price = getAddonPrice(orderItem!!)
            // A split line gets a new unique id. It is built by concatenating the current time in
            // seconds, the business id, the registered device id and the product id.
            if (isItemModified && orderItem!=null){
                val tsLong = System.currentTimeMillis() / 1000
                orderItem!!.item_unique_id = tsLong.toString() + "" + myApp.myPreferences.businessId + "" + myApp.myPreferences.registeredDevice?.id + "" + orderItem?.product_id
            }
            orderItem!!.order_item_ingredients = allSelectedIngredients
            orderItem!!.ingredients_price = getIngredientPrice(orderItem!!)
            // Same total formula as the leftover line, now using the edited line's quantity and
            // prices.
            orderItem!!.total = orderItem!!.sub_total + orderItem!!.addons_price * orderItem!!.quantity + orderItem!!.ingredients_price * orderItem!!.quantity + orderItem!!.instruction_price * orderItem!!.quantity
            orderItem!!.updater_id = myApp.myPreferences.loggedInUser?.id
            localSavingOrderItems.add(orderItem!!)
            // The save list is replaced only at this point, so a failed validation never leaves
            // half-built rows in it.
            toBeSavedOrderItems.clear()
            toBeSavedOrderItems.addAll(localSavingOrderItems)
            return true
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Reached only after a caught exception, so any failure blocks the save.
        return false
    }

    /**
     * Sums the stored totals of the item's addon rows; it does not recompute them, and a null list
     * throws.
     */
    private fun getAddonPrice(orderItem: OrderItem): Float {
        var total = 0f
        for (itemAddon in orderItem.order_item_addons!!) {
            total += itemAddon.total
        }
        return total
    }

    /**
     * Sums the stored totals of the ingredient rows in the same way; a null list throws.
     */
    private fun getIngredientPrice(orderItem: OrderItem): Float {
        var total = 0f
        for (itemIngredient in orderItem.order_item_ingredients!!) {
            total += itemIngredient.total
        }
        return total
    }


    /**
     * Writes each prepared row on the IO dispatcher, recomputes the parent order's totals and
     * closes the dialog on the main thread. Any exception stops the remaining steps, so the dialog
     * stays open.
     */
    private fun saveOrderItemAsync() {
        lifecycleCoroutineScope.launch(Dispatchers.IO) {
            try {
                for (orderItem in toBeSavedOrderItems) {
                    var addonTotal = 0f
                    // The row's _id is set to the value the insert returns, so the child rows
                    // below link to that id.
                    orderItem._id = appDatabase.orderItemDao().insert(orderItem).toInt()
                    // Existing addon and ingredient rows for the id are deleted before
                    // reinsertion, so saving again does not duplicate them.
                    appDatabase.orderItemAddonDao().deleteAll(orderItem._id)
                    appDatabase.orderItemIngredientDao().deleteAll(orderItem._id)
                    try {
                        if (orderItem.order_item_addons != null) {
                            for (itemAddon in orderItem.order_item_addons!!) {
                                // Child rows have their ids cleared before insertion. This matters
                                // for rows copied from the saved state, which otherwise still
                                // carry their old ids.
                                itemAddon._id = 0
                                itemAddon.id = null
                                itemAddon._order_item_id = orderItem._id
                                itemAddon.total = itemAddon.quantity * itemAddon.price
                                addonTotal += itemAddon.total
                            }
                            // An addon failure is caught here, so the ingredients for the same
                            // line are still written.
                            appDatabase.orderItemAddonDao().insertAll(orderItem.order_item_addons!!)
                        }
                    }catch (e: Exception){
                        e.printStackTrace()
                    }

                    var ingredientTotal = 0f
                    if (orderItem.order_item_ingredients != null) {
                        for (itemIngredient in orderItem.order_item_ingredients!!) {
                            itemIngredient._id = 0
                            itemIngredient.id = null
                            itemIngredient._order_item_id = orderItem._id
                            itemIngredient.total = itemIngredient.quantity * itemIngredient.price
                            ingredientTotal += itemIngredient.total
                        }
                        appDatabase.orderItemIngredientDao().insertAll(orderItem.order_item_ingredients!!)
                    }
                }
                // The order is looked up through the original copy's _order_id, which both saved
                // lines share.
                val order = appDatabase.orderDao().view(originalItem!!._order_id)
                if (order != null) {
                    // The sub_total is read back from the stored items after the inserts, so it
                    // includes both halves of a split.
                    order.sub_total = myApp.appDatabase.orderDao().getItemSubTotal(originalItem!!._order_id)
                    // The order total is sub_total plus the delivery, service and gratuity
                    // charges, minus the discount. For example, 20 + 2 + 1 + 0 − 3 gives 20.
                    order.total = order.sub_total + order.delivery_charge + order.service_charge + order.gratuity - order.discount
                    order.updated_at = CommonFunctions.convertMsToDesiredFormat(System.currentTimeMillis(), PHP_DATE_TIME_FORMAT_ZULU)
                    appDatabase.orderDao().update(order)
                }
                // The dialog is only dismissed after all writes have finished, and this is done on
                // the main thread.
                withContext(Dispatchers.Main) {
                    dismissCartItems()
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

}
