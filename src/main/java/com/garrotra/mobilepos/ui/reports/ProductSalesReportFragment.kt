/*
 * Shows one summary row per product (quantity sold and value) for a chosen date range, with a
 * button that sends the rows to a receipt printer. The range is kept as two yyyy-MM-dd strings;
 * getToday sets both when the view is created, and the two date pickers change one each. Each
 * change updates the labels through setDateText and then calls fetchReport. fetchReport takes the
 * rows from the sales report API when the device is online and sync is not manual; otherwise, or
 * when the server call fails, reportAsync builds them from the local Room database. Either source
 * replaces the contents of the shared reports list, which both the adapter and createPrint read.
 */
package com.garrotra.mobilepos.ui.reports

import android.os.Bundle
import android.util.Log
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
import androidx.sqlite.db.SupportSQLiteQuery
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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.Calendar
import java.util.Date
import java.util.Locale

class ProductSalesReportFragment : BaseFragmentJ() {
    private var ivBack: ImageView? = null
    private var tvToday: TextView? = null
    private var tvSelectedDate: TextView? = null
    private var btnBack: Button? = null
    var btnPrint: Button? = null
    private var rvReports: RecyclerView? = null
    private var cvCustom: CardView? = null
    private var llFromDate: LinearLayout? = null
    private var llToDate: LinearLayout? = null
    private var llItemTitle: LinearLayout? = null
    internal var reportAdapter: SalesReportAdapter? = null
    private var tvFromDate: TextView? = null
    private var tvToDate: TextView? = null
    var selectedButton = 0
    var customeButton = 0
    var fromDay = 0
    var toDay = 0
    var fromMonth = 0
    var toMonth = 0
    var fromYear = 0
    var toYear = 0
    /**
     * These two strings hold the range for the SQL query, the API call and every date label, so
     * any new way of picking a range must set both before calling setDateText and fetchReport.
     */
    private var fromDateString: String? = null
    private var toDateString: String? = null
    var llData: LinearLayout? = null
    var llProgress: LinearLayout? = null
    private var startDate: Date? = null
    private var endDate: Date? = null
    private val today: Calendar = Calendar.getInstance()
    /**
     * Each calendar holds the last date chosen in its picker, opens that picker on that date, and
     * limits the other picker (the to-date as the from picker's maximum, the from-date as the to
     * picker's minimum).
     */
    private val fromCalender: Calendar = Calendar.getInstance()
    private val toCalender: Calendar = Calendar.getInstance()
    var c: Calendar = Calendar.getInstance()
    var year: Int = c.get(Calendar.YEAR)
    var month: Int = c.get(Calendar.MONTH)
    var day: Int = 1
    /**
     * The one list behind the adapter and the printout; it is cleared and refilled in place rather
     * than replaced, so the adapter built in initViews keeps seeing current data.
     */
    internal val reports = ArrayList<Any>()
    var moveNext = false

    private var zoneRichPrinter: ZoneRichPrinter? = null
    private var defaultPrinter: Printer? = null
    /**
     * Set by loadSettings to 0, 1 or 2 and passed unchanged to the printer call in createPrint.
     */
    private var headerAlignment: Int = 0
    private var ticketHeaderSetting: SiteSetting? = null
    private var footerASetting: SiteSetting? = null
    private var footerBSetting: SiteSetting? = null
    private var sunmiPrinter: SunmiPrinter? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_sales_report, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            // The order matters: listeners attach to views that initViews finds, and getToday
            // updates tvSelectedDate and the progress layouts, so it must run after both.
            initViews(view)
            setListeners()
            getToday()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun setListeners() {
        try {
            llFromDate?.setOnClickListener {
                try {
                    // Runs when the user confirms a from-date: it stores the parts, rebuilds the
                    // query string, moves fromCalender, and reloads the report for the new range.
                    val datePickerDialog = DatePickerDialog.newInstance({ view, year, monthOfYear, dayOfMonth ->
                        fromDay = dayOfMonth
                        fromMonth = monthOfYear
                        fromYear = year
                        // monthOfYear counts from zero, hence the +1; for example monthOfYear 2
                        // and dayOfMonth 7 give the suffix -03-07, which matches the yyyy-MM-dd
                        // format that the query's date() comparison uses.
                        fromDateString = "$year-${String.format("%02d", monthOfYear + 1)}-${String.format("%02d", dayOfMonth)}"
                        fromCalender.set(year, monthOfYear, dayOfMonth)
                        // setDateText, called next, rewrites this label with the "From: " prefix
                        // from fromDateString.
                        tvFromDate!!.text = CommonFunctions.formatMiliToDesireFormat(fromCalender.timeInMillis, "dd/MM/yyyy")
                        setDateText()
                        fetchReport()
                    }, fromCalender[Calendar.YEAR], fromCalender[Calendar.MONTH], fromCalender[Calendar.DAY_OF_MONTH])
                    datePickerDialog.isThemeDark = false
                    datePickerDialog.showYearPickerFirst(false)
                    datePickerDialog.show(parentFragmentManager, "FromPickerDialog")
                    // Once a to-date string exists, the from picker is capped at toCalender, so
                    // the start of the range cannot go past its end.
                    if (!Validators.isNullOrEmpty(toDateString)) {
                        datePickerDialog.maxDate = toCalender
                    }
                } catch (e1: Exception) {
                    e1.printStackTrace()
                }
            }
            llToDate?.setOnClickListener {
                try {
                    val datePickerDialog = DatePickerDialog.newInstance({ view, year, monthOfYear, dayOfMonth ->
                        toDay = dayOfMonth
                        toMonth = monthOfYear
                        toYear = year
                        toDateString = "$year-${String.format("%02d", monthOfYear + 1)}-${String.format("%02d", dayOfMonth)}"
                        toCalender.set(year, monthOfYear, dayOfMonth)
                        tvToDate!!.text = "To: ${CommonFunctions.formatMiliToDesireFormat(toCalender.timeInMillis, "dd/MM/yyyy")}"
                        setDateText()
                        fetchReport()
                    }, toCalender[Calendar.YEAR], toCalender[Calendar.MONTH], toCalender[Calendar.DAY_OF_MONTH])
                    datePickerDialog.isThemeDark = false
                    datePickerDialog.showYearPickerFirst(false)
                    datePickerDialog.show(parentFragmentManager, "ToPickerDialog")
                    // Same rule from the other side: the to picker cannot go before the chosen
                    // from-date.
                    if (!Validators.isNullOrEmpty(fromDateString)) {
                        datePickerDialog.minDate = fromCalender
                    }
                } catch (e1: Exception) {
                    e1.printStackTrace()
                }
            }
            btnBack?.setOnClickListener { requireActivity().onBackPressed() }
            // Printing uses whatever the reports list holds at the moment of the tap, from either
            // the server or the local query.
            btnPrint?.setOnClickListener { createPrint() }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun getCurrentMonth() {
        try {
            c[year, month] = day
            startDate = c.time
            val numOfDaysInMonth = c.getActualMaximum(Calendar.DAY_OF_MONTH)
            c.add(Calendar.DATE, numOfDaysInMonth - 1)
            endDate = c.time
            fromDateString = CommonFunctions.formatMiliToDesireFormat(startDate!!.time, "yyyy-MM-dd")
            toDateString = CommonFunctions.formatMiliToDesireFormat(endDate!!.time, "yyyy-MM-dd")
            setDateText()
            fetchReport()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun getWeek() {
        try {
            val cal = Calendar.getInstance()
            // Week runs from Monday to the following Sunday
            cal.firstDayOfWeek = Calendar.MONDAY

            cal[Calendar.DAY_OF_WEEK] = Calendar.MONDAY
            startDate = cal.time

            cal.add(Calendar.DATE, 6)

            endDate = cal.time

            fromDateString = CommonFunctions.formatMiliToDesireFormat(startDate!!.time, "yyyy-MM-dd")
            toDateString = CommonFunctions.formatMiliToDesireFormat(endDate!!.time, "yyyy-MM-dd")
            setDateText()
            fetchReport()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Both ends are set to the same day, so setDateText shows a single date and the query covers
     * only today.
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

    private fun setDateText() {
        try {
            // Equal strings mean a one-day range, for example today from getToday, and the label
            // shows one date; otherwise it shows "start to end".
            if (fromDateString.equals(toDateString, ignoreCase = true)) {
                tvSelectedDate!!.text = CommonFunctions.formatUnknownDateTime(fromDateString, "yyyy-MM-dd", "dd MMM yyyy")
            } else {
                tvSelectedDate!!.text = CommonFunctions.formatUnknownDateTime(fromDateString, "yyyy-MM-dd", "dd MMM yyyy") + " to " + CommonFunctions.formatUnknownDateTime(toDateString, "yyyy-MM-dd", "dd MMM yyyy")
            }
            if (tvFromDate != null) {
                tvFromDate!!.text = "From: " + CommonFunctions.formatUnknownDateTime(fromDateString, "yyyy-MM-dd", "dd/MM/yyyy")
            }
            if (tvToDate != null) {
                tvToDate!!.text = "To: " + CommonFunctions.formatUnknownDateTime(toDateString, "yyyy-MM-dd", "dd/MM/yyyy")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun initViews(view: View) {
        try {
            // Settings load before anything else so that headerAlignment and the header and footer
            // settings are ready before any print.
            loadSettings()
            // Both printer helpers are built here; createPrint uses only the one chosen by the
            // default printer's model name.
            zoneRichPrinter = ZoneRichPrinter(getActivity())
            defaultPrinter = myPreferences.defaultPrinter
            sunmiPrinter = SunmiPrinter(requireActivity())
            rvReports = view.findViewById(R.id.rvReports)
            btnBack = view.findViewById(R.id.btnBack)
            btnPrint = view.findViewById(R.id.btnPrint)
            llProgress = view.findViewById(R.id.llProgress)
            llData = view.findViewById(R.id.llData)
            tvSelectedDate = view.findViewById(R.id.tvSelectedDate)
            llItemTitle = view.findViewById(R.id.llItemTitle)
            ivBack = view.findViewById(R.id.ivBack)
            llFromDate = view.findViewById(R.id.llFromDate)
            llToDate = view.findViewById(R.id.llToDate)
            tvFromDate = view.findViewById(R.id.tvFromDate)
            tvToDate = view.findViewById(R.id.tvToDate)
            // The from and to day, month and year fields start at today, matching the range that
            // getToday sets.
            fromMonth = today[Calendar.MONTH]
            fromDay = today[Calendar.DAY_OF_MONTH]
            fromYear = today[Calendar.YEAR]
            toMonth = today[Calendar.MONTH]
            toDay = today[Calendar.DAY_OF_MONTH]
            toYear = today[Calendar.YEAR]
            tvToday = view.findViewById(R.id.tvToday)
            cvCustom?.visibility = View.GONE
            ivBack?.setOnClickListener { findNavController().popBackStack() }
            // The click listener does nothing; rows are for display only.
            reportAdapter = SalesReportAdapter(reports, RecyclerviewItemClickListener { _, _ -> })
            rvReports!!.layoutManager = LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false)
            rvReports!!.adapter = reportAdapter
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun loadSettings() {
        try {
            // The match ignores case: "right" gives 2, "center" gives 1, and a missing setting or
            // any other value leaves 0.
            val ticketHeaderTypeSetting = myApp!!.findSetting("ticket_header_type")
            if (ticketHeaderTypeSetting != null) {
                if (ticketHeaderTypeSetting.value.equals("right", ignoreCase = true)) {
                    headerAlignment = 2
                }
            }
            if (ticketHeaderTypeSetting != null) {
                if (ticketHeaderTypeSetting.value.equals("center", ignoreCase = true)) {
                    headerAlignment = 1
                }
            }
            ticketHeaderSetting = myApp!!.findSetting("ticket_header")
            footerASetting = myApp!!.findSetting("footer_a")
            footerBSetting = myApp!!.findSetting("footer_b")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Builds the rows from the local database instead of the server. fetchReport calls it in
     * manual sync mode, when offline, and on every server failure or empty response.
     */
    internal fun reportAsync() {
        // The print button is enabled before the load starts, so a print in that window sends the
        // rows still in the list.
        btnPrint?.isEnabled = true
        lifecycleScope.launch(Dispatchers.IO) {
            val loaded = ArrayList<Any>()
            // The lock is taken around the database read, and the release sits in finally, so it
            // happens even when the query throws.
            myApp!!.lockThread()
            try {
                val stringCategoriesQuery = StringBuffer()
                val categoriesParams: MutableList<String?> = ArrayList()
                // Rows count when date(created_at) falls between the two strings, both ends
                // inclusive, and i_delete is 0. Quantities and totals are summed per product_id;
                // for example two lines of the same product with quantities 1 and 3 and totals 2.5
                // and 7.5 give one row with total 4 and value 10.
                stringCategoriesQuery.append("SELECT SUM(OrderItem.quantity) as total, SUM(OrderItem.total) as value, OrderItem.product_name as name FROM OrderItem LEFT JOIN 'Order' ON 'Order'._id= OrderItem._order_id LEFT JOIN Product ON Product.id= OrderItem.product_id WHERE date('Order'.created_at) >= ?  AND date('Order'.created_at) <= ? AND i_delete=0")
                categoriesParams.add(fromDateString)
                categoriesParams.add(toDateString)
                stringCategoriesQuery.append(" GROUP BY OrderItem.product_id")
                val categoryQuery: SupportSQLiteQuery =
                    SimpleSQLiteQuery(stringCategoriesQuery.toString(), categoriesParams.toTypedArray())
                val categories = appDatabase!!.reportDao().getOrderStatusReport(categoryQuery)
                // Rows are collected here on the IO dispatcher. The shared list is rebuilt and
                // the adapter notified only afterwards, on the main thread.
                for (d in categories) {
                    val salesReport = SalesReport()
                    // The product name goes into category_name, the field that the shared adapter
                    // and printer read for the row label.
                    salesReport.category_name = d.name
                    salesReport.count = d.total
                    salesReport.total = d.value
                    loaded.add(salesReport)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                // If the query threw, loaded stays empty, and the main thread step below clears
                // the list and hides the column titles.
                myApp!!.releaseThread()
            }
            withContext(Dispatchers.Main) {
                try {
                    // The list is replaced and the adapter notified in one main-thread block, so
                    // the adapter never sees a half-filled list.
                    reports.clear()
                    reports.addAll(loaded)
                    llProgress!!.visibility = View.GONE
                    llData!!.visibility = View.VISIBLE
                    // Column titles show only when there is at least one row.
                    if (reports.size > 0) {
                        llItemTitle!!.visibility = View.VISIBLE
                    } else {
                        llItemTitle!!.visibility = View.GONE
                    }
                    reportAdapter!!.notifyDataSetChanged()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    private fun fetchReport() {
        try {
            // In manual sync mode the server is not asked at all and the progress views are left
            // as they are.
            if ("manual".equals(myPreferences.orderSyncMode, ignoreCase = true)) {
                reportAsync()
                return
            }
            if (activity != null) {
                // Progress is shown before the request. The server's rows hide it directly, and
                // every other callback path hides it through reportAsync.
                this.requireActivity().runOnUiThread {
                    llProgress!!.visibility = View.VISIBLE
                    llData!!.visibility = View.GONE
                }
            }
            // When offline, a toast appears and only the local query runs. The server call is
            // skipped.
            if (requireContext().isNetworkConnected()) {
                // enqueue is asynchronous, so this coroutine only builds and queues the request;
                // the result arrives in the callback below.
                lifecycleScope.launch(Dispatchers.IO) {
                    val retrofit = RetrofitClientInstance.retrofitInstance
                    val api: InterfaceAPI? = retrofit?.create(InterfaceAPI::class.java)
                    // Only the date range is sent; the other three arguments are null, and a null
                    // date string is turned into a non-null string before sending.
                    val call = api?.fetchSalesReport(null, null, fromDateString.toNonNullString(), toDateString.toNonNullString(), null)
                    call?.enqueue(object : Callback<List<SalesReport>?> {
                        override fun onResponse(
                            call: Call<List<SalesReport>?>,
                            response: Response<List<SalesReport>?>
                        ) {
                            // A success with a body fills the list directly from the server; a
                            // success with no body falls back to the local query without a toast.
                            if (response.isSuccessful) {
                                if (response.body() != null) {
                                    if (response.code() == 200 && response.body() != null) {
                                        try {
                                            btnPrint?.isEnabled=true
                                            reports.clear()
                                            // The server's SalesReport items go into the list as
                                            // they are, so they must carry the same fields the
                                            // adapter and printer read.
                                            reports.addAll(response.body()!!)
                                            this@ProductSalesReportFragment.activity?.runOnUiThread {
                                                llProgress!!.visibility = View.GONE
                                                llData!!.visibility = View.VISIBLE
                                                if (reports.size > 0) {
                                                    llItemTitle!!.visibility = View.VISIBLE
                                                } else {
                                                    llItemTitle!!.visibility = View.GONE
                                                }
                                                reportAdapter!!.notifyDataSetChanged()
                                            }
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                        }
                                    } else {
                                        // A successful response with a code other than 200 falls
                                        // back to local data and shows the response's status
                                        // message.
                                        reportAsync()
                                        context?.showCustomToast(response.message())
                                    }
                                }else{
                                    reportAsync()
                                }
                            } else {
                                // Every unsuccessful status shows local rows first, then a toast.
                                reportAsync()
                                // For a 400 the error body is read as JSON and its "message" field
                                // shown; if the body is not such JSON, the generic text is shown
                                // instead.
                                if (response.code() == 400 && response.errorBody() != null) {
                                    try {
                                        val jObjError =
                                            JSONObject(response.errorBody()!!.string())
                                        context?.showCustomToast(jObjError.getString("message"))
                                    } catch (e: Exception) {
                                        context?.showCustomToast("Something went wrong")
                                    }
                                } else if (response.code() >= 500) {
                                    context?.showCustomToast("Something went wrong")
                                } else {
                                    context?.showCustomToast("Something went wrong")
                                }
                            }
                        }

                        // Network or parsing failures also fall back to local rows, and the
                        // throwable's message is shown.
                        override fun onFailure(call: Call<List<SalesReport>?>, t: Throwable) {
                            reportAsync()
                            context?.showCustomToast(t.message.toNonNullString())
                        }
                    })
                }
            } else {
                reportAsync()
                requireContext().showCustomToast(getString(R.string.no_internet_connection))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Prints the current rows with the site's logo, header and footers, using the printer chosen
     * in preferences.
     */
    private fun createPrint() {
        try {
            Log.e("defaultPrinter", "defaultPrintercreatePrint " + defaultPrinter?.name)
            // With no default printer or no model name, only a snackbar appears and nothing is
            // printed.
            if (defaultPrinter != null && defaultPrinter!!.printer_model_name != null) {
                // The lowercased model name must contain "88 h" for the network printer path to
                // run; any other model does nothing here, with no message.
                if (defaultPrinter!!.printer_model_name!!.lowercase(Locale.getDefault())
                        .contains("88 h")
                ) {
                    // The printer is connected by the IP stored on the default printer before the
                    // report is sent.
                    zoneRichPrinter!!.connectPrinter(defaultPrinter!!.ip!!)
                    if (zoneRichPrinter != null) {
                        zoneRichPrinter?.printFoodHubFullReport(
                            myApp?.businessLogo,
                            ticketHeaderSetting?.value.toNonNullString(),
                            headerAlignment,
                            "Product Sale Report",
                            "${tvSelectedDate?.text?.toString() ?: "null"}",
                            "",
                            reports,
                            footerASetting?.value.toNonNullString(),
                            footerBSetting?.value.toNonNullString(),
                            myApp?.myPreferences,
                        )
                    }
                    // After a print the screen closes, even though the print call may still be
                    // running.
                    requireActivity().onBackPressed()
                }
            } else {
                ToastUtils.makeSnackToast(getActivity(), "No printer model found")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
