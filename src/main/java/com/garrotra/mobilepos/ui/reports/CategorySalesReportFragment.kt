/*
 * Shows product sales grouped by category for a date range, and can print the result. On start the
 * view setup runs, listeners are attached and both dates are set to today, which triggers the
 * first fetch. A fetch loads rows from the sales API when online, unless the order sync mode is
 * manual. In manual mode, offline, or on any API failure, it loads the same figures with a grouped
 * SQL query on the local database. Both paths refill the shared reports list that backs the
 * RecyclerView adapter, using the fromDateString/toDateString pair in yyyy-MM-dd form, so the date
 * pickers only update those strings and then refetch.
 */
package com.garrotra.mobilepos.ui.reports

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.sqlite.db.SimpleSQLiteQuery

import com.garrotra.mobilepos.R
import com.garrotra.mobilepos.data.model.SalesReport
import com.garrotra.mobilepos.model.Printer
import com.garrotra.mobilepos.model.SiteSetting
import com.garrotra.mobilepos.network.InterfaceAPI
import com.garrotra.mobilepos.network.RetrofitClientInstance
import com.garrotra.mobilepos.printer.SunmiPrinter
import com.garrotra.mobilepos.printer.ZoneRichPrinter
import com.garrotra.mobilepos.ui.base.BaseFragmentJ
import com.garrotra.mobilepos.ui.base.SalesReportAdapter
import com.garrotra.mobilepos.utils.CommonFunctions
import com.garrotra.mobilepos.utils.RecyclerviewItemClickListener
import com.garrotra.mobilepos.utils.ToastUtils
import com.garrotra.mobilepos.utils.Validators
import com.garrotra.mobilepos.utils.isNetworkConnected
import com.garrotra.mobilepos.utils.showCustomToast
import com.garrotra.mobilepos.utils.toNonNullString
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog

import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CategorySalesReportFragment : BaseFragmentJ() {

    private var startDate: Date? = null
    private var endDate: Date? = null
    var llProgress: LinearLayout? = null
    var llData: LinearLayout? = null
    private var tvSelectedDate: TextView? = null
    var llItemTitle: LinearLayout? = null

    private var ivBack: ImageView? = null
    var c: Calendar = Calendar.getInstance()
    var year = c[Calendar.YEAR]
    var month = c[Calendar.MONTH]
    var day = 1
    var fromDay = 0
    var fromMonth = 0
    var fromYear = 0
    var toDay = 0
    var toMonth = 0
    var toYear = 0
    private var llFromDate: LinearLayout? = null
    private var llToDate: LinearLayout? = null
    /**
     * Kept in yyyy-MM-dd form because it is sent as from_date and bound as the first SQL
     * parameter. reportAsync reads it with !!, so it must be set first; getToday sets it before
     * any fetch.
     */
    private var fromDateString: String? = null
    private var toDateString: String? = null
    private var tvToday: TextView? = null
    private var tvHeading: TextView? = null
    /**
     * Captured once when the fragment is built, and used only to seed the from/to day, month and
     * year fields to today.
     */
    private val today = Calendar.getInstance()
    private var cvCustom: CardView? = null
    /**
     * Holds the chosen start date. It is the From picker's initial date and the To picker's
     * minimum date, and it starts at the current moment.
     */
    private val fromCalender = Calendar.getInstance()
    private var tvFromDate: TextView? = null
    private var tvToDate: TextView? = null
    /**
     * Holds the chosen end date. It is the To picker's initial date and the From picker's maximum
     * date.
     */
    private val toCalender = Calendar.getInstance()
    var reportAdapter: SalesReportAdapter? = null
    /**
     * The same list object is handed to the adapter, so rows are changed in place with
     * clear/addAll and then notifyDataSetChanged, never by replacing the reference. Both the
     * network and the local path write it.
     */
    val reports = ArrayList<Any>()

    private var btnBack: Button? = null
    var btnPrint: Button? = null
    private var rvReports: RecyclerView? = null
    var selectedButton = 0
    private var tvTitle1: TextView? = null

    private var zoneRichPrinter: ZoneRichPrinter? = null
    private var sunmiPrinter: SunmiPrinter? = null
    private var defaultPrinter: Printer? = null
    /**
     * 0 is the default, 1 means center and 2 means right, as set by loadSettings. It is passed
     * unchanged to the printer.
     */
    private var headerAlignment = 0

    private var footerASetting: SiteSetting? = null
    private var footerBSetting: SiteSetting? = null
    private var ticketHeaderSetting: SiteSetting? = null


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_sales_report, container, false)
    }

    /**
     * The order matters: initViews finds the views and builds the adapter that setListeners and
     * the first fetch use. getToday runs last because fetchReport touches llProgress, llData and
     * the adapter.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            initViews(view)
            setListeners()
            getToday()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Both ends are today, so setDateText shows a single date and the first report covers just the
     * current day.
     */
    private fun getToday() {
        try {
            fromDateString = CommonFunctions.formatMiliToDesireFormat(System.currentTimeMillis(), "yyyy-MM-dd")
            toDateString = CommonFunctions.formatMiliToDesireFormat(System.currentTimeMillis(), "yyyy-MM-dd")
            setDateText()
            fetchReport()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun initViews(view: View) {
        try {
            // Loaded before the views so that header alignment and the header and footer texts are
            // ready before any print.
            loadSettings()

            zoneRichPrinter = ZoneRichPrinter(activity)
            defaultPrinter = myPreferences.defaultPrinter
            sunmiPrinter = SunmiPrinter(requireActivity())

            rvReports = view.findViewById(R.id.rvReports)
            btnBack = view.findViewById(R.id.btnBack)
            btnPrint = view.findViewById(R.id.btnPrint)
            tvTitle1 = view.findViewById(R.id.tvTitle1)
            tvHeading = view.findViewById(R.id.tvHeading)
            llProgress = view.findViewById(R.id.llProgress)
            llData = view.findViewById(R.id.llData)
            tvSelectedDate = view.findViewById(R.id.tvSelectedDate)
            llItemTitle = view.findViewById(R.id.llItemTitle)
            ivBack = view.findViewById(R.id.ivBack)
            llFromDate = view.findViewById(R.id.llFromDate)
            llToDate = view.findViewById(R.id.llToDate)
            tvFromDate = view.findViewById(R.id.tvFromDate)
            tvToDate = view.findViewById(R.id.tvToDate)
            // Seeds the picker day, month and year fields with today's values. The month stays
            // zero-based, as Calendar returns it.
            fromMonth = today[Calendar.MONTH]
            fromDay = today[Calendar.DAY_OF_MONTH]
            fromYear = today[Calendar.YEAR]
            toMonth = today[Calendar.MONTH]
            toDay = today[Calendar.DAY_OF_MONTH]
            toYear = today[Calendar.YEAR]
            tvToday = view.findViewById(R.id.tvToday)

            cvCustom?.visibility = View.GONE
            ivBack?.setOnClickListener { findNavController().popBackStack() }

            // The click callback is empty, so tapping a row does nothing.
            reportAdapter = SalesReportAdapter(reports, RecyclerviewItemClickListener { _, _ ->

            })
            rvReports!!.layoutManager = LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false)
            // The layout is shared with other sales reports, so the column title and heading are
            // set here.
            tvTitle1?.text = "Category"
            tvHeading?.text = "Product Category Report"
            rvReports!!.adapter = reportAdapter
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun loadSettings() {
        try {
            // A value of "right" gives 2 and "center" gives 1, compared ignoring case. Any other
            // value, or a missing setting, keeps 0. Only one of the two checks can match.
            var setting = myApp.findSetting("ticket_header_type")
            if (setting != null) {
                if (setting.value.equals("right", ignoreCase = true)) {
                    headerAlignment = 2
                }
            }
            if (setting != null) {
                if (setting.value.equals("center", ignoreCase = true)) {
                    headerAlignment = 1
                }
            }

            // Any of these may be null. createPrint reads them with safe calls and
            // toNonNullString, so a missing one prints as an empty text.
            ticketHeaderSetting = myApp.findSetting("ticket_header");
            footerASetting = myApp.findSetting("footer_a");
            footerBSetting = myApp.findSetting("footer_b");

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun setListeners() {
        try {
            llFromDate?.setOnClickListener {
                try {
                    // The picker's month is zero-based, so 1 is added for the string. For example,
                    // monthOfYear 0 and day 5 give "01" and "05" in the yyyy-MM-dd string.
                    val datePickerDialog = DatePickerDialog.newInstance({ _, _year, monthOfYear, _dayOfMonth ->
                        fromDay = _dayOfMonth
                        fromMonth = monthOfYear
                        fromYear = _year
                        val month = String.format("%02d", monthOfYear + 1)
                        val day = String.format("%02d", _dayOfMonth)
                        fromDateString = "$_year-$month-$day"
                        // This is Calendar.set(year, month, day), which keeps the time of day. The
                        // later picker limits read this calendar.
                        fromCalender[_year, monthOfYear] = _dayOfMonth
                        // setDateText just below overwrites this label with the "From: " prefixed
                        // version.
                        tvFromDate!!.text = CommonFunctions.formatMiliToDesireFormat(
                            fromCalender.timeInMillis,
                            "dd/MM/yyyy"
                        )
                        setDateText()
                        fetchReport()
                    }, fromCalender[Calendar.YEAR], fromCalender[Calendar.MONTH], fromCalender[Calendar.DAY_OF_MONTH])
                    datePickerDialog.setThemeDark(false)
                    datePickerDialog.showYearPickerFirst(false)
                    datePickerDialog.show(parentFragmentManager, "FromPickerDialog")
                    // The limit is applied after show, so a From date after the current end date
                    // cannot be picked. Once getToday has run, toDateString is non-empty and the
                    // limit applies.
                    if (!Validators.isNullOrEmpty(toDateString)) datePickerDialog.setMaxDate(toCalender)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            llToDate?.setOnClickListener {
                try {
                    val datePickerDialog = DatePickerDialog.newInstance({ _, _year, monthOfYear, _dayOfMonth ->
                        toDay = _dayOfMonth
                        toMonth = monthOfYear
                        toYear = _year
                        val month = String.format("%02d", monthOfYear + 1)
                        val day = String.format("%02d", _dayOfMonth)
                        toDateString = "$_year-$month-$day"
                        // The mirror of the From handler. This calendar becomes the From picker's
                        // maximum the next time that picker opens.
                        toCalender[_year, monthOfYear] = _dayOfMonth
                        tvToDate!!.text = "To: " + CommonFunctions.formatMiliToDesireFormat(
                            toCalender.timeInMillis,
                            "dd/MM/yyyy"
                        )
                        setDateText()
                        fetchReport()
                    }, toCalender[Calendar.YEAR], toCalender[Calendar.MONTH], toCalender[Calendar.DAY_OF_MONTH])
                    datePickerDialog.setThemeDark(false)
                    datePickerDialog.showYearPickerFirst(false)
                    datePickerDialog.show(parentFragmentManager, "ToPickerDialog")
                    // This stops the end date from being set before the start date.
                    if (!Validators.isNullOrEmpty(fromDateString)) datePickerDialog.setMinDate(fromCalender)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // The footer button goes back through the activity, while the header icon pops the
            // navigation back stack.
            btnBack?.setOnClickListener { requireActivity().onBackPressed() }

            btnPrint?.setOnClickListener {
                createPrint()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun fetchReport() {
        try {
            // In manual sync mode the report is built from the local database only
            if ("manual".equals(myPreferences.orderSyncMode, ignoreCase = true)) {
                reportAsync()
            } else {
                // Shows the spinner and hides the data panel while the request runs. The success
                // path, or reportAsync on any fallback, reverses this.
                if (activity != null) {
                    requireActivity().runOnUiThread{
                        llProgress!!.visibility = View.VISIBLE
                        llData!!.visibility = View.GONE
                    }
                }
                // Taken before the coroutine starts so the Retrofit callbacks can show toasts with
                // it later.
                val context = requireContext()
                if (isNetworkConnected(context)) {
                    // The IO coroutine only builds and enqueues the call. enqueue is asynchronous,
                    // and on Android Retrofit delivers the callbacks on the main thread.
                    lifecycleScope.launch(Dispatchers.IO){
                        // If the Retrofit instance or the service is null, the chain gives null,
                        // nothing is enqueued and neither callback runs.
                        val service = RetrofitClientInstance.getRetrofitInstance()
                            ?.create(InterfaceAPI::class.java)
                            ?.fetchSalesCategoryWiseReport(
                                from_date = fromDateString.toNonNullString(),
                                to_date = toDateString.toNonNullString()
                            )
                        service?.enqueue(object : Callback<List<SalesReport>> {
                            override fun onResponse(
                                call: Call<List<SalesReport>>,
                                response: Response<List<SalesReport>>
                            ) {
                                // Outcome by case: a successful 200 with a body replaces the rows;
                                // any other successful code with a body falls back to local data
                                // and toasts the HTTP message; a successful response with no body
                                // falls back to local data silently.
                                if (response.isSuccessful) {
                                    if (response.body() != null) {
                                        if (response.code() == 200 && response.body() != null) {
                                            try {
                                                // Printing is allowed as soon as server rows arrive,
                                                // even if the list is empty.
                                                btnPrint?.isEnabled = true
                                                // The server list replaces the old rows.
                                                reports.clear()
                                                reports.addAll(response.body()!!)
                                                if (activity != null) {
                                                    requireActivity().runOnUiThread{
                                                        llProgress!!.visibility = View.GONE
                                                        llData!!.visibility = View.VISIBLE
                                                        // The column header row is shown only when at least
                                                        // one category came back.
                                                        if (reports.size > 0) {
                                                            llItemTitle!!.visibility = View.VISIBLE
                                                        } else {
                                                            llItemTitle!!.visibility = View.GONE
                                                        }
                                                        reportAdapter!!.notifyDataSetChanged()
                                                    }
                                                }
                                            } catch (e: Exception) {
                                                e.printStackTrace()
                                            }
                                        } else {

                                            reportAsync()
                                            showCustomToast(context, response.message())
                                        }
                                    } else {
                                        reportAsync()
                                    }
                                } else {
                                    reportAsync()
                                    // A 400 body is parsed as JSON and its "message" field is
                                    // shown. Every other failure code, and a 400 without one, shows a generic message.
                                    if (response.code() == 400 && response.errorBody() != null) {
                                        // An error body that cannot be read or parsed becomes an
                                        // empty object, so optString returns the default text.
                                        val jObjError = try {
                                            JSONObject(response.errorBody()!!.string())
                                        } catch (e: Exception) {
                                            JSONObject()
                                        }
                                        showCustomToast(context, jObjError.optString("message", "Something went wrong"))
                                    } else if (response.code() >= 500) {
                                        showCustomToast(context, "Something went wrong")
                                    } else {
                                        showCustomToast(context, "Something went wrong")
                                    }
                                }
                            }

                            override fun onFailure(
                                call: Call<List<SalesReport>>,
                                t: Throwable
                            ) {
                                // On a transport failure such as a timeout or no route, local data
                                // is loaded and the throwable's message is shown.
                                reportAsync()
                                showCustomToast(context, t.message.toNonNullString())
                            }
                        })
                    }
                } else {
                    // Offline, a toast is shown and the report is built from the local database.
                    showCustomToast(getString(R.string.no_internet_connection), requireContext())
                    reportAsync()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun createPrint() {
        try {
            // Only a saved default printer with a model name can print; otherwise a snackbar says
            // no model was found.
            if (defaultPrinter != null && defaultPrinter!!.printer_model_name != null) {
                // The match is a lowercase substring check. A model whose name lacks "88 h" leads
                // to no print and no message.
                if (defaultPrinter!!.printer_model_name!!.lowercase(Locale.getDefault()).contains("88 h")) {
                    zoneRichPrinter!!.connectPrinter(defaultPrinter!!.ip!!)
                    if (zoneRichPrinter != null) {
                        // The date line printed is whatever tvSelectedDate shows, and the body is
                        // the current reports list from whichever path filled it last.
                        zoneRichPrinter!!.printFoodHubFullReport(myApp.businessLogo, ticketHeaderSetting?.value.toNonNullString(), headerAlignment, "Product Category Sale Report", tvSelectedDate?.text.toString(), "", reports, footerASetting?.value.toNonNullString(),  footerBSetting?.value.toNonNullString(), myApp.myPreferences)
                    }
                    // After printing, the screen closes by going back.
                    requireActivity().onBackPressed()
                }
            } else {
                ToastUtils.makeSnackToast(activity, "No printer model found")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Queries the local database on the IO dispatcher, then rebuilds the list and shows the data
     * panel on the main thread, even when the query failed.
     */
    fun reportAsync(){
        // Printing is enabled before the query finishes, so a print made during the load uses the
        // rows already in the list.
        btnPrint?.isEnabled = true
        lifecycleScope.launch(Dispatchers.IO) {
            var loaded: ArrayList<Any>? = null

            // The database work is bracketed by lockThread and releaseThread, and the finally
            // block releases the lock even when the query or the !! reads throw.
            myApp.lockThread()
            try {
                var stringCategoriesQuery = StringBuffer()
                val categoriesParams = ArrayList<String>()

                // For each order item whose order's created_at day falls within the inclusive
                // range and whose order has i_delete=0, it counts the rows and sums the item
                // totals. SQLite's date() yields YYYY-MM-DD, so the yyyy-MM-dd parameters compare
                // correctly as text. Order is a reserved word, so it is quoted.
                stringCategoriesQuery.append("SELECT COUNT(*) as total, SUM(OrderItem.total) as value, Category.name as name FROM OrderItem LEFT JOIN Product ON Product.id= OrderItem.product_id LEFT JOIN Category ON Category.id= Product.category_id LEFT JOIN 'Order' ON 'Order'._id= OrderItem._order_id WHERE date('Order'.created_at) >= ?  AND date('Order'.created_at) <= ? AND i_delete=0")
                // If either date string is null, !! throws here; loaded stays null, so the old
                // rows remain but the panel is still shown.
                categoriesParams.add(fromDateString!!)
                categoriesParams.add(toDateString!!)

                // One row per category_id. Because of the LEFT JOINs, items whose product or
                // category cannot be found share one group, with a null name.
                stringCategoriesQuery.append(" GROUP BY Product.category_id")

                val categoryQuery = SimpleSQLiteQuery(
                    stringCategoriesQuery.toString(),
                    categoriesParams.toTypedArray()
                )

                // The DAO method takes a raw query. The name, total and value aliases above must
                // match the fields it maps.
                val categories = appDatabase.reportDao().getOrderStatusReport(categoryQuery)

                val rows = ArrayList<Any>()
                // The SQL total, which is the row count, becomes count, and the summed value
                // becomes total.
                categories.forEach {
                    var report = SalesReport()
                    report.category_name = it.name;
                    report.count = it.total;
                    report.total = it.value;

                    rows.add(report);
                }
                loaded = rows
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                myApp.releaseThread()
            }
            withContext(Dispatchers.Main) {
                try {
                    // loaded is null only when the query failed; then the list keeps its old rows.
                    loaded?.let {
                        reports.clear()
                        reports.addAll(it)
                    }
                    // Unlike the network path, the column header row's visibility is not changed
                    // here.
                    llProgress!!.visibility = View.GONE
                    llData!!.visibility = View.VISIBLE
                    reportAdapter!!.notifyDataSetChanged()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }


    private fun setDateText() {
        try {

            // Equal strings show one date, for example "05-01" style day-month-year. Otherwise the
            // label reads "<from> to <to>", with both dates converted from yyyy-MM-dd to
            // dd-MM-yyyy.
            if (fromDateString.equals(toDateString, ignoreCase = true)) {
                tvSelectedDate!!.text =
                    CommonFunctions.formatUnknownDateTime(fromDateString, "yyyy-MM-dd", "dd-MM-yyyy")
            } else {
                tvSelectedDate!!.text = CommonFunctions.formatUnknownDateTime(fromDateString, "yyyy-MM-dd", "dd-MM-yyyy") + " to " + CommonFunctions.formatUnknownDateTime(toDateString, "yyyy-MM-dd", "dd-MM-yyyy")
            }
            // These labels overwrite the text the picker callbacks just set, so both always show
            // the prefixed dd/MM/yyyy form.
            tvFromDate?.text = ("From: " + CommonFunctions.formatUnknownDateTime(fromDateString, "yyyy-MM-dd", "dd/MM/yyyy"))
            tvToDate?.text = ("To: " + CommonFunctions.formatUnknownDateTime(toDateString, "yyyy-MM-dd", "dd/MM/yyyy"))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
