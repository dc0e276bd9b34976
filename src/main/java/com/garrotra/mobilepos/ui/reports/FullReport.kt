/*
 * Builds the rows of the day's report and prints them. With a connection, setupUI enqueues
 * fetchOnlineReport or fetchReport for today with a FetchReportCallback. Offline, the full report
 * is built from the database by reportAsync, and the online report keeps whatever rows it has.
 * reportAsync runs its queries on the IO dispatcher while holding myApp's lock. It then replaces
 * reports on the main thread with the local rows followed by onlineReports. createPrint sends
 * whatever reports holds at that moment to a ZoneRichPrinter.
 */
package com.garrotra.mobilepos.ui.reports

import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.sqlite.db.SimpleSQLiteQuery

import com.garrotra.mobilepos.R
import com.garrotra.mobilepos.databinding.FragmentFullReportBinding
import com.garrotra.mobilepos.model.FullReportModel
import com.garrotra.mobilepos.model.ReportTextModel
import com.garrotra.mobilepos.network.InterfaceAPI
import com.garrotra.mobilepos.network.RetrofitClientInstance
import com.garrotra.mobilepos.printer.ZoneRichPrinter
import com.garrotra.mobilepos.ui.base.BaseFragment
import com.garrotra.mobilepos.ui.base.MyApp
import com.garrotra.mobilepos.utils.CommonFunctions
import com.garrotra.mobilepos.utils.ToastUtils
import com.garrotra.mobilepos.utils.isNetworkConnected
import com.garrotra.mobilepos.utils.toNonNullString

import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The day's report: the full report (or the archived one) sums this device's orders of the day
 * from the database and adds the server's online-order counts; the online-order report shows the
 * server's online report alone. Each section is shown only when the staff member's permission for
 * it allows listing.
 */
class FullReport : BaseFragment<FragmentFullReportBinding>() {
    private val args: FullReportArgs by navArgs()
    private val myApp = MyApp.ourInstance
    /**
     * Computed once, when the fragment is created, in the yyyy-MM-dd form that SQLite's date()
     * returns, so the query comparison matches. A screen left open past midnight keeps reporting
     * the earlier day.
     */
    private val today = CommonFunctions.formatMiliToDesireFormat(System.currentTimeMillis(), "yyyy-MM-dd")
    var fullReport: FullReportModel? = null
    var isOnlineReport = false
    /**
     * The list handed to the adapter and to the printer; reportAsync clears and refills it on the
     * main thread.
     */
    val reports = ArrayList<Any>()
    /**
     * Rows for online orders, appended after the local rows each time reportAsync finishes.
     */
    val onlineReports = ArrayList<Any>()
    var reportAdapter: FullReportAdapter? = null

    override fun getLayoutId() = R.layout.fragment_full_report

    override fun setupUI() {
        isOnlineReport = args.isOnlineOrderReport
        val binding = viewDataBinding as FragmentFullReportBinding
        reportAdapter = FullReportAdapter(reports) { _, _ -> }
        binding.rvReports.layoutManager = LinearLayoutManager(activity)
        binding.rvReports.adapter = reportAdapter
        binding.btnPrint.setOnClickListener { createPrint() }
        if (requireContext().isNetworkConnected()) {
            val api = RetrofitClientInstance.retrofitInstance.create(InterfaceAPI::class.java)
            val call = if (isOnlineReport) api.fetchOnlineReport(fromDate = today, toDate = today)
            else api.fetchReport(fromDate = today, toDate = today)
            call.enqueue(FetchReportCallback(this))
        } else if (!isOnlineReport) {
            reportAsync()
        } else {
            // An online report with no connection fetches nothing and only hides the progress over
            // the current rows.
            hideProgressAndRefreshReport()
        }
    }

    /** Builds the report from the database, followed by the online rows, then shows it. */
    fun reportAsync() {
        lifecycleScope.launch(Dispatchers.IO) {
            val rows = ArrayList<Any>()
            var failed = false
            myApp.lockThread()
            // The lock is released in finally, so a failing query does not leave it held. The
            // failure is only flagged, and rows gathered before it are still shown.
            try {
                // With no stored permission, no local rows are added and only the online rows
                // appear.
                MyApp.userPermission?.let { addLocalRows(rows, it) }
            } catch (e: Exception) {
                e.printStackTrace()
                failed = true
            } finally {
                myApp.releaseThread()
            }
            withContext(Dispatchers.Main) {
                reports.clear()
                reports.addAll(rows)
                reports.addAll(onlineReports)
                hideProgressAndRefreshReport()
                if (failed) ToastUtils.makeSnackToast(activity, "Some report data could not be loaded")
            }
        }
    }

    private fun addLocalRows(rows: ArrayList<Any>, permission: com.garrotra.mobilepos.model.EposUserPermission) {
        // Every query appends this condition, so each SQL must end with these two placeholders in
        // this order: the date, then 1 for the archived report or 0 otherwise.
        val day = "date(`Order`.created_at) = ? AND `Order`.i_archived = ?"
        fun query(sql: String) = myApp.appDatabase.reportDao().getOrderStatusReport(
            SimpleSQLiteQuery(sql, arrayOf(today, if (args.isArchived) 1 else 0))
        )
        // Turns a summed value into display text; null or non-numeric input becomes 0 before
        // MyApp.df formats it.
        fun money(value: String?) = MyApp.df.format(value?.toFloatOrNull() ?: 0f)
        // Adds a header row (last flag true) and then one row per group; a query with no groups
        // adds nothing, not even the header.
        fun section(title: String, sql: String) {
            val groups = query(sql)
            if (groups.isEmpty()) return
            rows.add(ReportTextModel(title, "", null, null, null, true))
            for (g in groups) rows.add(ReportTextModel(g.name.toNonNullString(), g.total, money(g.value)))
        }

        // An aggregate without GROUP BY returns one row even on a day with no orders: a count of 0
        // and a null sum that money() shows as 0.
        val orders = query("SELECT COUNT(*) AS total, SUM(`Order`.total) AS value FROM `Order` WHERE $day")[0]
        if (permission.order_count!!.actions.list) {
            rows.add(ReportTextModel("Orders", orders.total, ""))
            rows.add(ReportTextModel("Sales", orders.total, money(orders.value)))
        }
        if (permission.order_type_wise!!.actions.list) section("Order type",
            "SELECT order_type AS name, COUNT(*) AS total, SUM(`Order`.total) AS value FROM `Order` WHERE $day GROUP BY order_type_id")
        // The left join keeps orders with no matching OrderStatuses row and names them by their
        // own order_status text.
        if (permission.order_status_wise!!.actions.list) section("Order status",
            "SELECT IFNULL(OrderStatuses.status, `Order`.order_status) AS name, COUNT(*) AS total, SUM(`Order`.total) AS value" +
                " FROM `Order` LEFT JOIN OrderStatuses ON OrderStatuses.id = `Order`.order_status_id WHERE $day GROUP BY `Order`.order_status_id")
        // Counts payments, not orders. An order paid partly in cash and partly by card adds one to
        // each method's count and adds its amounts to each method's sum.
        if (permission.order_payment_wise!!.actions.list) section("Payment type",
            "SELECT payment_method_name AS name, COUNT(*) AS total, SUM(amount) AS value" +
                " FROM OrderPayment JOIN `Order` ON `Order`._id = OrderPayment._order_id WHERE $day GROUP BY payment_method_id")
        // Deleted items (i_delete not 0) are left out. With no items both sums are null, so the
        // count falls back to "0" below.
        val products = query("SELECT SUM(quantity) AS total, SUM(OrderItem.total) AS value" +
            " FROM OrderItem JOIN `Order` ON `Order`._id = OrderItem._order_id WHERE $day AND OrderItem.i_delete = 0")[0]
        if (permission.orders_total_product!!.actions.list) rows.add(ReportTextModel("Products sold", products.total ?: "0", ""))
        if (permission.orders_amount_product!!.actions.list) rows.add(ReportTextModel("Products amount", "", money(products.value)))
        if (permission.total_discount!!.actions.list) rows.add(ReportTextModel("Discount", "",
            money(query("SELECT SUM(discount) AS value FROM `Order` WHERE $day")[0].value)))
        // no_guest is cast to an integer before summing, and IFNULL gives 0 on a day with no
        // orders.
        if (permission.total_no_guest!!.actions.list) rows.add(ReportTextModel("Guests",
            query("SELECT IFNULL(SUM(CAST(no_guest AS INTEGER)), 0) AS total FROM `Order` WHERE $day")[0].total, ""))
        // COUNT(DISTINCT) skips null table ids, so orders without a table add nothing, and two
        // orders at one table count once.
        if (permission.total_no_table!!.actions.list) rows.add(ReportTextModel("Tables",
            query("SELECT COUNT(DISTINCT table_id) AS total FROM `Order` WHERE $day")[0].total, ""))
    }

    /** Prints the rows on the default printer when it is the network receipt printer ("88 h"). */
    private fun createPrint() {
        try {
            val printer = myApp.myPreferences.defaultPrinter
            if (printer?.printer_model_name == null) {
                ToastUtils.makeSnackToast(activity, "No printer model found")
                return
            }
            // The model name is lowercased before the check; any other model returns with no
            // message.
            if (printer.printer_model_name!!.lowercase(Locale.getDefault()).contains("88 h")) {
                val headerType = myApp.findSetting("ticket_header_type")?.value
                // Maps the header setting to an alignment code: "right" gives 2, "center" gives 1,
                // and anything else or a missing setting gives 0.
                val alignment = if (headerType.equals("right", true)) 2 else if (headerType.equals("center", true)) 1 else 0
                val title = if (isOnlineReport) "Online Order Report" else if (args.isArchived) "Full Archived Report" else "Full Report"
                val zoneRichPrinter = ZoneRichPrinter(activity)
                zoneRichPrinter.connectPrinter(printer.ip!!)
                zoneRichPrinter.printFoodHubFullReport(
                    myApp.businessLogo, myApp.findSetting("ticket_header")?.value.toNonNullString(), alignment, title,
                    CommonFunctions.formatUnknownDateTime(today, "yyyy-MM-dd", "dd-MM-yyyy"), "", reports,
                    myApp.findSetting("footer_a")?.value.toNonNullString(),
                    myApp.findSetting("footer_b")?.value.toNonNullString(), myApp.myPreferences
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
            ToastUtils.makeSnackToast(activity, "The report could not be printed")
        }
    }
}
