/*
 * Hosts the navigation graph and a drawer dialog that openDrawer builds afresh on each call. A tap
 * on a drawer row closes the dialog and maps the row's key either to a graph destination or to the
 * new-order activity. Every drawer navigation pops the back stack to the dashboard first and
 * reuses a destination already on top. A result coming back under CODE_REFRESH sets the app-wide
 * flag that the order lists read. updateDrawerText must run before openDrawer for the user line to
 * be filled.
 */
package com.garrotra.mobilepos.ui

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garrotra.mobilepos.R
import com.garrotra.mobilepos.adapter.NavigationDrawerAdapter
import com.garrotra.mobilepos.interface_.RecyclerViewItemClickListener
import com.garrotra.mobilepos.model.User
import com.garrotra.mobilepos.ui.base.MyApp
import com.garrotra.mobilepos.ui.new_order.NewOrder
import com.garrotra.mobilepos.utils.Constants

/**
 * The launcher. It hosts the navigation graph (start: Splash) and the side drawer that the
 * dashboard and the reservation screen open.
 */
class MainActivity : AppCompatActivity() {

    /**
     * Set in onCreate from the nav host; it is lateinit, so a navigateTo before that throws.
     */
    lateinit var navController: NavController

    /** The line under the drawer's items: who is logged in, and on which business. */
    private var drawerText = ""

    /** Drawer rows: the key (Constants) in name, the title shown in username. */
    private val navData = arrayListOf(
        User(name = Constants.DASHBOARD, username = "Dashboard"),
        User(name = Constants.NEW_ORDER, username = "New Order"),
        User(name = Constants.CURRENT_ORDERS, username = "Current Orders"),
        User(name = Constants.ORDER_HISTORY, username = "Order History"),
        User(name = Constants.PULL_DATA, username = "Pull Data"),
        User(name = Constants.RESERVATIONS, username = Constants.RESERVATIONS),
        User(name = Constants.REPORTS, username = Constants.REPORTS),
        User(name = Constants.TAKE_A_PAYMENT, username = Constants.TAKE_A_PAYMENT),
        User(name = Constants.CUSTOMER_MESSAGES, username = Constants.CUSTOMER_MESSAGES),
        User(name = Constants.SETTINGS, username = Constants.SETTINGS)
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        // The cast needs nav_host_fragment in the layout to be a NavHostFragment; anything else
        // throws here.
        val navHost = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        navController = navHost.navController
    }

    /**
     * Takes the user's name, or the username when the name is null, and the selected business's
     * name, and drops whichever is null. With one part there is no separator, and with neither the
     * text is empty. openDrawer shows whatever was last set here.
     */
    fun updateDrawerText() {
        val preferences = MyApp.ourInstance.myPreferences
        drawerText = listOfNotNull(
            preferences.loggedInUser?.name ?: preferences.loggedInUser?.username,
            preferences.loggedInAdmin?.selected_business?.name
        ).joinToString(" · ")
    }

    fun openDrawer() {
        // A new dialog on every call, anchored to the start edge, full height, as wide as its
        // content, on a transparent background.
        val dialog = Dialog(this, R.style.NavDrawerDialogStyle)
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.setContentView(R.layout.dialog_home_drawer)
        dialog.window?.setGravity(Gravity.START)
        dialog.window?.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.MATCH_PARENT)
        dialog.setCancelable(true)
        val rvNavItems = dialog.findViewById<RecyclerView>(R.id.rvNavItems)
        val ivSideLogo = dialog.findViewById<ImageView>(R.id.ivSideLogo)
        // In this activity the drawer's settings block is hidden and its bottom block shown.
        dialog.findViewById<ConstraintLayout>(R.id.clSettings).visibility = View.GONE
        dialog.findViewById<ConstraintLayout>(R.id.clBottom).visibility = View.VISIBLE
        dialog.findViewById<TextView>(R.id.tvDrawerUser).text = drawerText
        // The logo is set only once it has been loaded; until then the layout's own image stays.
        MyApp.ourInstance.businessLogo?.let { ivSideLogo.setImageBitmap(it) }

        rvNavItems.layoutManager = LinearLayoutManager(this)
        rvNavItems.adapter = NavigationDrawerAdapter(navData, true, object : RecyclerViewItemClickListener {
            override fun onItemClick(position: Int, data: Any?) {
                // The dialog closes before the chosen screen opens; the row's key, not its
                // position, picks the screen.
                dialog.dismiss()
                openDrawerItem((data as User).name)
            }
        })
        dialog.findViewById<ImageView>(R.id.ivClose).setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    /**
     * The drawer opens over the dashboard and the reservation screen, so it goes by destination
     * id; going to a screen that is already in the back stack returns to it.
     */
    private fun openDrawerItem(key: String?) {
        when (key) {
            // New Order is a separate activity, started for a result so onActivityResult can flag
            // the order lists. A key outside this list does nothing.
            Constants.NEW_ORDER -> startActivityForResult(
                Intent(this, NewOrder::class.java),
                Constants.CODE_REFRESH
            )
            Constants.DASHBOARD -> navigateTo(R.id.dashboard)
            // Current Orders and Order History share the orderHistory destination; only the
            // isFRomOrderHistory flag tells them apart.
            Constants.CURRENT_ORDERS -> navigateTo(R.id.orderHistory, bundleOf("isFRomOrderHistory" to false))
            Constants.ORDER_HISTORY -> navigateTo(R.id.orderHistory, bundleOf("isFRomOrderHistory" to true))
            Constants.PULL_DATA -> navigateTo(R.id.pullData, bundleOf("destination" to "home"))
            Constants.RESERVATIONS -> navigateTo(R.id.reservation)
            Constants.REPORTS -> navigateTo(R.id.reportList)
            Constants.TAKE_A_PAYMENT -> navigateTo(R.id.externalPayment)
            Constants.CUSTOMER_MESSAGES -> navigateTo(R.id.chat)
            Constants.SETTINGS -> navigateTo(R.id.settingsActivity)
        }
    }

    private fun navigateTo(destination: Int, args: Bundle? = null) {
        // Each drawer jump first pops the back stack down to the dashboard, keeping the dashboard.
        // Back from any drawer screen therefore lands on the dashboard.
        val options = NavOptions.Builder().setPopUpTo(R.id.dashboard, false).setLaunchSingleTop(true).build()
        navController.navigate(destination, args, options)
    }

    /** The new-order screen ends with CODE_REFRESH: the order lists reload on their next resume. */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the request code is checked, so any result, a cancelled one too, sets the refresh
        // flag.
        if (requestCode == Constants.CODE_REFRESH) {
            MyApp.ourInstance.shallWeRefreshOrders = true
        }
    }
}
