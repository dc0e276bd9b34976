/*
 * Shows one screen of reservations that merges online bookings and local EPOS reservations.
 * setupUI wires the clicks and adapters, then calls fetchOnlineBookingList. That call splits
 * online results into pending and non-pending lists and, by default, chains into fetchBookingList
 * for the EPOS reservations. Both paths end in sortReservations, which merges, sorts and groups
 * the lists into the adapter. The chosen filter date lives in myCalendar and filterDate and is
 * shared by both fetches. Status changes are sent to the server and then trigger a refetch, and an
 * approved online booking is printed on the default printer.
 */
package com.garrotra.mobilepos.ui.reservation

import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.garrotra.mobilepos.R
import com.garrotra.mobilepos.data.model.Customer
import com.garrotra.mobilepos.data.model.OnlineReservation
import com.garrotra.mobilepos.databinding.FragmentReservationBinding
import com.garrotra.mobilepos.interface_.DialogDismissListener
import com.garrotra.mobilepos.model.Printer
import com.garrotra.mobilepos.model.SiteSetting
import com.garrotra.mobilepos.network.InterfaceAPI
import com.garrotra.mobilepos.network.RetrofitClientInstance
import com.garrotra.mobilepos.printer.SunmiPrinter
import com.garrotra.mobilepos.printer.ZoneRichPrinter
import com.garrotra.mobilepos.ui.MainActivity
import com.garrotra.mobilepos.ui.base.BaseFragment
import com.garrotra.mobilepos.ui.base.MyApp
import com.garrotra.mobilepos.utils.CommonFunctions
import com.garrotra.mobilepos.utils.MyPreferences
import com.garrotra.mobilepos.utils.ToastUtils
import com.garrotra.mobilepos.utils.getDateLabel
import com.garrotra.mobilepos.utils.getDateLabelUsingStringDate
import com.garrotra.mobilepos.utils.groupItemsByDate
import com.garrotra.mobilepos.utils.showBookingDetail
import com.garrotra.mobilepos.utils.toNonNullString
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog

import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.json.JSONException

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import unnamed.StickyReservationHeaderAdapter

/**
 * Implements View.OnClickListener so the single onClick below handles every view that setupUI
 * registers with this.
 */
class Reservation : BaseFragment<FragmentReservationBinding>(), View.OnClickListener {
    /**
     * Assigned in setupUI. It supplies the updater id for EPOS status changes and is passed to
     * both printers, so it is null until setupUI has run.
     */
    var myPreferences: MyPreferences? = null
    /**
     * Both printer helpers are created once in setupUI and are only used by printReservation.
     */
    private var zoneRichPrinter: ZoneRichPrinter? = null
    private var sunmiPrinter: SunmiPrinter? = null
    /**
     * Read once in setupUI, so a default printer changed later is not seen until the fragment runs
     * setupUI again.
     */
    private var defaultPrinter: Printer? = null
    /**
     * The adapter attached to the RecyclerView. sortReservations feeds it the grouped pending rows
     * followed by the grouped merged rows.
     */
    private var adapter: StickyReservationHeaderAdapter? = null
    /**
     * Receives only the pending online bookings through notifyBookingList in
     * fetchOnlineBookingList.
     */
    var pendingAdapter: StickyReservationHeaderAdapter? = null
    /**
     * Holds the date picked in the filter dialog. The fetches only format it into a query when
     * filterDate is non-null.
     */
    private val myCalendar: Calendar = Calendar.getInstance()
    /**
     * Null means no date filter, in which case both fetches send null for from_date and to_date.
     */
    private var filterDate: Date? = null
    /**
     * Scratch list reused by sortReservations. It is cleared on every call so repeated sorts never
     * duplicate rows.
     */
    private val objects = ArrayList<Any>()
    // 0 = default, 1 = center, 2 = right
    private var headerAlignment = 0
    /**
     * Filled by loadSettings. These stay null when the setting is absent, and printReservation
     * then prints an empty string in its place.
     */
    private var ticketHeaderSetting: SiteSetting? = null
    private var footerASetting: SiteSetting? = null
    private var footerBSetting: SiteSetting? = null


    override fun getLayoutId(): Int {
        return R.layout.fragment_reservation
    }

    /**
     * loadSettings runs first so headerAlignment and the ticket settings are ready before any
     * print. initAdapter must run before the first fetch so the adapters exist when the callbacks
     * notify them. The progress dialog shown here is hidden by a fetch callback at the end of the
     * chain.
     */
    override fun setupUI() {
        loadSettings()
        myPreferences = MyApp.ourInstance.myPreferences
        zoneRichPrinter = ZoneRichPrinter(requireActivity())
        sunmiPrinter = SunmiPrinter(requireContext())
        defaultPrinter = MyApp.ourInstance.myPreferences.getDefaultPrinter((false))
        viewDataBinding!!.ivMenu.setOnClickListener(this)
        viewDataBinding!!.tvNewReservation.setOnClickListener(this)
        viewDataBinding!!.cardBooking.setOnClickListener(this)
        viewDataBinding!!.cardBookingHistory.setOnClickListener(this)
        viewDataBinding!!.tvNewReservationHistory.setOnClickListener(this)
        viewDataBinding!!.imgDropDown.setOnClickListener(this)
        viewDataBinding!!.cardFilter.setOnClickListener(this)
        initAdapter()
        progressDialog?.show()
        // A pull-to-refresh uses the default argument, so it reloads both online and EPOS
        // reservations.
        viewDataBinding!!.swipeRefreshLayout.setOnRefreshListener {
            fetchOnlineBookingList()
        }
        fetchOnlineBookingList()
    }

    /**
     * ticket_header_type is matched ignoring case: "right" gives 2 and "center" gives 1, so
     * "CENTER" yields 1. Any other value leaves headerAlignment at 0. An exception stops the
     * remaining lookups, and the fields assigned before it keep their values.
     */
    private fun loadSettings() {
        try {
            with(MyApp.ourInstance) {
                findSetting("ticket_header_type")?.let {
                    if (it.value.equals(
                            "right",
                            true
                        )
                    ) headerAlignment =
                        2
                    if (it.value.equals(
                            "center",
                            true
                        )
                    ) headerAlignment =
                        1
                }
                ticketHeaderSetting = findSetting("ticket_header")
                footerASetting = findSetting("footer_a")
                footerBSetting = findSetting("footer_b")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Both adapters start out holding reservationList, and each gets a click lambda that opens the
     * booking detail dialog. In both, the first DialogDismissListener is the cancel path and the
     * second is the approve path.
     */
    private fun initAdapter() {
        // In this adapter only OnlineReservation rows react to a click. The cancel listener must
        // receive a String, because the value is cast straight to cancel_reason.
        pendingAdapter = StickyReservationHeaderAdapter(
            reservationList
        ) {
            if (it is OnlineReservation) {
                showBookingDetail(it, MyApp.ourInstance, lifecycleScope, object : DialogDismissListener {
                    override fun onDialogDismiss(`object`: Any?) {
                        // The status is not changed here, so changeStatusOnlineReservation sends
                        // the booking's current status together with the reason.
                        it.cancel_reason = `object` as String
                        changeStatusOnlineReservation(it)
                    }
                }, object : DialogDismissListener {
                    override fun onDialogDismiss(`object`: Any?) {
                        // Setting "Approved" makes changeStatusOnlineReservation print the booking
                        // once the server answers, because that check ignores case.
                        it.status = "Approved"
                        changeStatusOnlineReservation(it)
                    }
                })
            }
        }
        // On the cancel path this adapter handles both row types. An online booking takes the
        // String reason, while an EPOS Reservation ignores the dismiss value and is marked by
        // changeStatusEposReservation. The approve path acts only on online bookings.
        adapter = StickyReservationHeaderAdapter(
            reservationList
        ) {
            showBookingDetail(it, MyApp.ourInstance, lifecycleScope, object : DialogDismissListener {
                override fun onDialogDismiss(`object`: Any?) {
                    if (it is OnlineReservation) {
                        it.cancel_reason = `object` as String
                        changeStatusOnlineReservation(it)
                    } else if (it is com.garrotra.mobilepos.data.model.Reservation) {
                        changeStatusEposReservation(it)
                    }
                }
            }, object : DialogDismissListener {
                override fun onDialogDismiss(`object`: Any?) {
                    if (it is OnlineReservation) {
                        it.status = "Approved"
                        changeStatusOnlineReservation(it)
                    }
                }
            })
        }
        // The same layoutManager instance is captured by the scroll listener to find the first
        // visible row.
        val layoutManager = LinearLayoutManager(requireContext())
        viewDataBinding!!.recyclerView.layoutManager = layoutManager
        viewDataBinding!!.recyclerView.adapter = adapter

        // Copies the date header of the top visible row into txtDate. If that row's view holder is
        // not available, or its layout has no tvDateHeader, the label keeps its previous text.
        viewDataBinding!!.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Show the date header of the first visible item in the top date label
                val firstVisiblePosition =
                    layoutManager.findFirstVisibleItemPosition()
                // A value of -1 is RecyclerView's NO_POSITION, returned when no row is visible.
                if (firstVisiblePosition != -1) {
                    val firstItemView = recyclerView.findViewHolderForAdapterPosition(firstVisiblePosition)?.itemView
                    val stickyDate = firstItemView?.findViewById<TextView>(R.id.tvDateHeader)
                    if (stickyDate != null) {
                        viewDataBinding!!.txtDate.text = stickyDate.text.toString().getDateLabelUsingStringDate()
                    }
                }
            }
        })
    }


    /**
     * Non-pending online bookings. It is rebuilt on each successful online fetch and merged by
     * sortReservations.
     */
    var onlineBookingList = java.util.ArrayList<Any>()
    /**
     * EPOS reservations. It is cleared by a full online fetch and refilled by fetchBookingList.
     */
    var reservationList = java.util.ArrayList<Any>()
    /**
     * Pending online bookings. They are always placed above the merged rows by sortReservations.
     */
    var pendingReservationList = java.util.ArrayList<Any>()


    /**
     * Loads the EPOS reservations and then calls sortReservations on both success and failure, so
     * the screen is always redrawn with whatever lists are currently held.
     */
    fun fetchBookingList() {
        viewDataBinding!!.swipeRefreshLayout.isRefreshing = true
        lifecycleScope.launch(Dispatchers.IO) {
            val retrofit = RetrofitClientInstance.retrofitInstance
            val api = retrofit?.create(InterfaceAPI::class.java)
            // With a filter set, the same yyyy-MM-dd string is sent as both bounds, so the query
            // covers that one calendar day.
            val dateString = if (filterDate == null) null else {
                CommonFunctions.convertMsToDesiredFormat(myCalendar.timeInMillis, "yyyy-MM-dd")
            }
            val call = api?.fetchBookingList(
                from_date = dateString,
                to_date = dateString
            )
            call?.enqueue(object : Callback<ArrayList<com.garrotra.mobilepos.data.model.Reservation>> {
                override fun onResponse(
                    call: Call<ArrayList<com.garrotra.mobilepos.data.model.Reservation>>,
                    response: Response<ArrayList<com.garrotra.mobilepos.data.model.Reservation>>
                ) {
                    viewDataBinding!!.swipeRefreshLayout.isRefreshing = false
                    progressDialog?.hide()
                    // reservationList is replaced, not appended to. A null body leaves it empty
                    // rather than keeping the old rows.
                    reservationList.clear()
                    response.body()?.let { reservationList.addAll(it) }
                    sortReservations()
                }

                // On failure reservationList is left as it is. After a full refresh that means it
                // is empty, because fetchOnlineBookingList already cleared it.
                override fun onFailure(
                    call: Call<ArrayList<com.garrotra.mobilepos.data.model.Reservation>>,
                    t: Throwable
                ) {
                    viewDataBinding!!.swipeRefreshLayout.isRefreshing = false
                    progressDialog?.hide()
                    sortReservations()
                }
            })
        }
    }

    /**
     * When isFetchEposBooking is true, this is the first half of a full refresh and it chains into
     * fetchBookingList. When it is false, it only reloads online bookings and re-sorts them with
     * the EPOS reservations already held.
     */
    fun fetchOnlineBookingList(isFetchEposBooking: Boolean = true) {
        lifecycleScope.launch(Dispatchers.IO) {
            val retrofit = RetrofitClientInstance.retrofitInstance
            val api = retrofit?.create(InterfaceAPI::class.java)
            val dateString = if (filterDate == null) null else {
                CommonFunctions.convertMsToDesiredFormat(myCalendar.timeInMillis, "yyyy-MM-dd")
            }
            val call = api?.fetchOnlineBookingList(
                from_date = dateString,
                to_date = dateString,
                restaurant_id = MyApp.ourInstance.restaurant_id.toNonNullString()
            )
            call?.enqueue(object : Callback<ArrayList<OnlineReservation>> {
                override fun onResponse(
                    call: Call<ArrayList<OnlineReservation>>,
                    response: Response<ArrayList<OnlineReservation>>
                ) {
                    // Status is compared with "Pending" ignoring case. Matching bookings go to
                    // pendingReservationList and pendingAdapter, and every other booking goes to
                    // onlineBookingList.
                    val onlineReservations = ArrayList<OnlineReservation>()
                    response.body()?.let { onlineReservations.addAll(it) }
                    pendingReservationList.clear()
                    pendingReservationList.addAll(onlineReservations.filter {
                        it.status.equals(
                            "Pending",
                            true
                        )
                    })
                    pendingAdapter?.notifyBookingList(pendingReservationList)
                    // The pending banner is shown only while at least one pending booking exists.
                    if (pendingReservationList.isNotEmpty()) {
                        viewDataBinding!!.txtPendingOrder.visibility = View.VISIBLE
                    } else {
                        viewDataBinding!!.txtPendingOrder.visibility = View.GONE
                    }
                    onlineBookingList.clear()
                    // reservationList is cleared here only when the EPOS reservations are about to
                    // be reloaded. The false path keeps the loaded EPOS reservations and re-sorts
                    // them with the online bookings.
                    if (isFetchEposBooking) reservationList.clear()
                    onlineBookingList.addAll(onlineReservations.filter {
                        !it.status.equals(
                            "Pending",
                            true
                        )
                    })
                    // The spinner is stopped here even though a chained fetchBookingList turns it
                    // on again straight away.
                    viewDataBinding!!.swipeRefreshLayout.isRefreshing = false
                    if (isFetchEposBooking) {
                        fetchBookingList()
                    } else {
                        sortReservations()
                    }
                }

                // A failed online fetch leaves all three lists unchanged. It still chains into the
                // EPOS fetch, so local reservations load even when online bookings cannot.
                override fun onFailure(call: Call<ArrayList<OnlineReservation>>, t: Throwable) {
                    viewDataBinding!!.swipeRefreshLayout.isRefreshing = false
                    progressDialog?.hide()
                    if (isFetchEposBooking) {
                        fetchBookingList()
                    } else {
                        sortReservations()
                    }
                }
            })
        }
    }

    /**
     * Merges onlineBookingList and reservationList, sorts them latest first, and groups them with
     * groupItemsByDate. The pending groups are put in front before the list is sent to adapter. If
     * any step throws, the catch skips notifyBookingList, so the adapter keeps its previous rows.
     */
    fun sortReservations() {
        try {
            objects.clear()
            objects.addAll(onlineBookingList)
            objects.addAll(reservationList)

            // Online booking times may carry a weekday name, which needs a different date pattern
            val daysOfWeek = listOf("mon", "tue", "wed", "thu", "fri", "sat", "sun")
            // Matches weekday abbreviations as substrings after lowercasing. For example, "Fri
            // 07:30 PM" matches "fri", while "07:30 PM" matches none.
            fun containsDayOfWeek(bookingTime: String): Boolean {
                val lowerCase = bookingTime.lowercase(Locale.ROOT)
                return daysOfWeek.any { lowerCase.contains(it) }
            }

            // Each comparison parses both items again. An item that is neither type keeps a time
            // of 0, so it sorts after all dated items.
            objects.sortWith { o1, o2 ->
                var d1 = 0L
                var d2 = 0L
                // EPOS reservations carry one timestamp string in 24-hour yyyy-MM-dd HH:mm:ss
                // form.
                if (o1 is com.garrotra.mobilepos.data.model.Reservation) {
                    d1 = CommonFunctions.convertStringDateToDate(
                        o1.reservation_date_time, "yyyy-MM-dd HH:mm:ss"
                    ).time
                }
                // Online bookings join booking_date and booking_time. The pattern includes EEE
                // only when the time names a weekday, so "Fri 07:30 PM" parses with yyyy-MM-dd EEE
                // hh:mm a and "07:30 PM" with yyyy-MM-dd hh:mm a.
                if (o2 is OnlineReservation) {
                    val bookingTime = o2.booking_time
                    d2 = if (bookingTime != null && containsDayOfWeek(bookingTime)) {
                        CommonFunctions.convertStringDateToDate(
                            o2.booking_date + " " + o2.booking_time, "yyyy-MM-dd EEE hh:mm a"
                        ).time
                    } else {
                        CommonFunctions.convertStringDateToDate(
                            o2.booking_date + " " + o2.booking_time, "yyyy-MM-dd hh:mm a"
                        ).time
                    }
                }
                if (o1 is OnlineReservation) {
                    val bookingTime = o1.booking_time
                    d1 = if (bookingTime != null && containsDayOfWeek(bookingTime)) {
                        CommonFunctions.convertStringDateToDate(
                            o1.booking_date + " " + o1.booking_time, "yyyy-MM-dd EEE hh:mm a"
                        ).time
                    } else {
                        CommonFunctions.convertStringDateToDate(
                            o1.booking_date + " " + o1.booking_time, "yyyy-MM-dd hh:mm a"
                        ).time
                    }
                }
                if (o2 is com.garrotra.mobilepos.data.model.Reservation) {
                    d2 = CommonFunctions.convertStringDateToDate(
                        o2.reservation_date_time, "yyyy-MM-dd HH:mm:ss"
                    ).time
                }
                // Comparing d2 with d1 gives descending order. If o1 is at 20:00 and o2 at 18:00,
                // the result is negative, so o1 comes first.
                d2.compareTo(d1)
            }
            objects.reversed()
            // Pending bookings are grouped separately and added first, so they appear above all
            // other rows whatever their dates.
            val pendingReservationListTemp = ArrayList<Any>()
            val onlineReservationList = groupItemsByDate(pendingReservationList)
            pendingReservationListTemp.addAll(onlineReservationList)
            val temp = groupItemsByDate(objects)
            pendingReservationListTemp.addAll(temp)
            adapter?.notifyBookingList(pendingReservationListTemp)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * A null view is ignored. Each id below corresponds to a view that setupUI registered.
     */
    override fun onClick(v: View?) {
        if (v != null) {
            when (v.id) {
                R.id.ivMenu -> {
                    // The activity check guards requireActivity, and the drawer is opened on the
                    // hosting MainActivity.
                    if (activity != null) {
                        (requireActivity() as MainActivity).openDrawer()
                    }
                }

                // The picker opens on myCalendar's current fields. That is today on the first
                // open, and afterwards the last date picked, even after the filter has been
                // cleared.
                R.id.cardFilter -> {
                    try {
                        val datePickerDialog: com.wdullaer.materialdatetimepicker.date.DatePickerDialog =
                            com.wdullaer.materialdatetimepicker.date.DatePickerDialog.newInstance(
                                datePicker,
                                myCalendar[Calendar.YEAR],
                                myCalendar[Calendar.MONTH],
                                myCalendar[Calendar.DAY_OF_MONTH]
                            )
                        datePickerDialog.setThemeDark(false)
                        datePickerDialog.showYearPickerFirst(false)
                        // Cancelling the picker leaves filterDate and the list unchanged.
                        datePickerDialog.setOnCancelListener {
                        }
                        datePickerDialog.show(requireActivity().supportFragmentManager, "DatePickerDialog")
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                // Clears the date filter and restores the arrow icon, then runs a full refresh
                // without dates. myCalendar is not reset here.
                R.id.imgDropDown -> {
                    viewDataBinding!!.imgDropDown.setImageResource(R.drawable.ic_baseline_keyboard_arrow_down_24)
                    viewDataBinding!!.txtDate.text = ""
                    filterDate = null
                    fetchOnlineBookingList()
                }

                // Both views open the same new-booking dialog.
                R.id.tvNewReservation,
                R.id.cardBooking -> {
                    showAddBookingDialog()
                }

                R.id.cardBookingHistory,
                R.id.tvNewReservationHistory -> {
                    findNavController().navigate(
                        ReservationDirections.actionReservationToReservationHistory()
                    )
                }
            }
        }
    }

    /**
     * Stores the picked date in myCalendar, where month is zero-based like Calendar.MONTH, and
     * sets filterDate to enable the filter. It then swaps the icon to a close sign so the next
     * imgDropDown click clears the filter, and finally runs a full refresh for that day.
     */
    private val datePicker =
        DatePickerDialog.OnDateSetListener { dialog, year, month, dayOfMonth ->
            try {
                myCalendar[Calendar.YEAR] = year
                myCalendar[Calendar.MONTH] = month
                myCalendar[Calendar.DAY_OF_MONTH] = dayOfMonth

                viewDataBinding!!.imgDropDown.setImageResource(R.drawable.baseline_close_24)
                filterDate = myCalendar.time
                viewDataBinding!!.txtDate.text = filterDate?.getDateLabel()
                CommonFunctions.convertMsToDesiredFormat(
                    myCalendar.timeInMillis, "dd/MM/yyyy"
                )
                fetchOnlineBookingList()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    /**
     * The dismiss listener is attached after show. Any dismissal of the dialog triggers a full
     * refresh, whether or not a booking was added.
     */
    private fun showAddBookingDialog() {
        val newReservationFragment = getInstanceNewBooking()
        newReservationFragment.show(childFragmentManager, "reject_reservation")
        newReservationFragment.setDialogDismissListener(object : DialogDismissListener {
            override fun onDialogDismiss(`object`: Any?) {
                fetchOnlineBookingList()
            }
        })
    }

    /**
     * Builds the dialog with an empty "reasons" string argument.
     */
    private fun getInstanceNewBooking(): NewReservationFragment {
        val rejectReasonDialogFragment = NewReservationFragment()
        val bundle = Bundle()
        bundle.putString("reasons", "")
        rejectReasonDialogFragment.arguments = bundle
        return rejectReasonDialogFragment
    }

    /**
     * Marks an EPOS reservation with status id "2", clears uploadable and records the updater. It
     * writes the reservation to the local database before the server call, so the local copy keeps
     * the change even if the request fails.
     */
    fun changeStatusEposReservation(reservation: com.garrotra.mobilepos.data.model.Reservation) {
        try {
            // The spinner is turned on via runOnUiThread only while the fragment is attached,
            // because requireActivity would throw otherwise.
            if (activity != null) {
                requireActivity().runOnUiThread {
                    viewDataBinding!!.swipeRefreshLayout.isRefreshing = true
                }
            }
            // Runs on the IO dispatcher because the Room-style DAO insert below must not run on
            // the main thread.
            lifecycleScope.launch(Dispatchers.IO) {
                reservation.apply {
                    reservation_status_id = "2"
                    uploadable = false
                    updater_id = myPreferences?.loggedInUser?.id
                }
                MyApp.ourInstance.appDatabase.reservationDao().insert(reservation)
                val retrofit = RetrofitClientInstance.retrofitInstance
                val api = retrofit?.create(InterfaceAPI::class.java)
                val call = api?.changeStatusEposBooking(reservation.id.toString(), reservation)
                call?.enqueue(object :
                    Callback<com.garrotra.mobilepos.data.model.Reservation> {
                    override fun onResponse(
                        call: Call<com.garrotra.mobilepos.data.model.Reservation>,
                        response: Response<com.garrotra.mobilepos.data.model.Reservation>
                    ) {
                        try {
                            activity?.runOnUiThread {
                                viewDataBinding!!.swipeRefreshLayout.isRefreshing = false
                            }
                            // Only the EPOS list is reloaded. onlineBookingList is kept and merged
                            // again by sortReservations.
                            fetchBookingList()
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                    }

                    override fun onFailure(
                        call: Call<com.garrotra.mobilepos.data.model.Reservation>,
                        t: Throwable
                    ) {
                        progressDialog?.hide()
                        activity?.runOnUiThread {
                            viewDataBinding!!.swipeRefreshLayout.isRefreshing = false
                        }
                    }
                })
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sends the booking id, its current status and its cancel_reason to the server. The cancel
     * path reaches this method with the old status and a reason, and the approve path with
     * "Approved".
     */
    fun changeStatusOnlineReservation(reservation: OnlineReservation) {
        try {
            if (activity != null) {
                requireActivity().runOnUiThread {
                    viewDataBinding!!.swipeRefreshLayout.isRefreshing = true
                }
            }
            lifecycleScope.launch(Dispatchers.IO) {
                val retrofit = RetrofitClientInstance.retrofitInstance
                val api = retrofit?.create(InterfaceAPI::class.java)
                val call = api?.cancelBookingOnline(
                    reservation.id.toString(),
                    reservation.status.toNonNullString(),
                    reservation.cancel_reason
                )
                call?.enqueue(object :
                    Callback<OnlineReservation> {
                    override fun onResponse(
                        call: Call<OnlineReservation>,
                        response: Response<OnlineReservation>
                    ) {
                        try {
                            activity?.runOnUiThread {
                                viewDataBinding!!.swipeRefreshLayout.isRefreshing = false
                            }
                            // Retrofit calls onResponse for any HTTP reply. This check therefore
                            // uses the status set locally, so an approved booking is printed
                            // whatever code the server returned.
                            if (reservation.status.equals("approved", true)) {
                                printReservation(reservation)
                            }
                            // Passing false skips the EPOS fetch, so the EPOS reservations already
                            // loaded are shown as they are until the next full refresh.
                            fetchOnlineBookingList(false)
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                    }

                    override fun onFailure(
                        call: Call<OnlineReservation>,
                        t: Throwable
                    ) {
                        progressDialog?.hide()
                        activity?.runOnUiThread {
                            viewDataBinding!!.swipeRefreshLayout.isRefreshing = false
                        }
                    }
                })
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Copies an OnlineReservation into an EPOS Reservation, which is the type the printer helpers
     * accept. It then picks a printer by the default printer's model name.
     */
    fun printReservation(reservation: OnlineReservation) {
        try {
            val myApp = MyApp.ourInstance
            val reservationData = com.garrotra.mobilepos.data.model.Reservation()
            val customer = Customer()
            reservationData.customer = customer
            reservationData.id = reservation.id.toString()
            reservationData.customer?.name = reservation.customer_name
            reservationData.customer?.mobile = reservation.booking_phone


            reservationData.customer_name = reservation.customer_name
            reservationData.telephone = reservation.booking_phone

            reservationData.reservation_status = reservation.status
            // The time is reformatted from "EEE hh:mm a" to "HH:mm" and ":00" is appended,
            // matching the EPOS yyyy-MM-dd HH:mm:ss form. For example, "Fri 07:30 PM" becomes
            // "19:30:00" after the booking date.
            reservationData.reservation_date_time =
                reservation.booking_date + " " + CommonFunctions.formatUnknownDateTime(
                    reservation.booking_time, "EEE hh:mm a", "HH:mm"
                ) + ":00"
            reservationData.online_reservation = true
            // A guest_count that is text but not a number throws NumberFormatException. The catch
            // below handles it and nothing is printed.
            reservation.guest_count?.toInt()?.let { reservationData.diners = it }
            reservationData.special_instruction = reservation.booking_instruction
            if (activity != null) {
                // The model name is lowercased before matching. A name containing "88 h" uses the
                // ZoneRich printer over its IP, and one containing "sunmi" or "t2" uses the Sunmi
                // printer, so "SUNMI T2" goes to Sunmi. Other names print nothing and show no
                // toast, and only a missing printer or model name shows a toast.
                if (defaultPrinter != null && defaultPrinter?.printer_model_name != null) {
                    if (defaultPrinter?.printer_model_name.toNonNullString()
                            .lowercase(Locale.ROOT).contains("88 h")
                    ) {
                        // The connection is opened on each print, using the stored printer IP,
                        // before the ticket is sent.
                        zoneRichPrinter?.connectPrinter(defaultPrinter?.ip.toNonNullString())
                        zoneRichPrinter?.printReservation(
                            myApp.businessLogo,
                            "Reservation-" + reservation.id.toString(),
                            if (ticketHeaderSetting != null) ticketHeaderSetting?.value.toNonNullString() else "",
                            headerAlignment,
                            reservationData,
                            if (footerASetting != null) footerASetting?.value.toNonNullString() else "",
                            if (footerBSetting != null) footerBSetting?.value.toNonNullString() else "", myPreferences!!
                        )
                    } else if (defaultPrinter?.printer_model_name.toNonNullString()
                            .lowercase(Locale.ROOT)
                            .contains("sunmi") || defaultPrinter?.printer_model_name.toNonNullString()
                            .lowercase(Locale.ROOT).contains("t2")
                    ) {
                        sunmiPrinter?.printReservation(
                            myApp.businessLogo,
                            "Reservation-" + reservation.id.toString(),
                            if (ticketHeaderSetting != null) ticketHeaderSetting?.value.toNonNullString() else "",
                            headerAlignment,
                            reservationData,
                            if (footerASetting != null) footerASetting?.value.toNonNullString() else "",
                            if (footerBSetting != null) footerBSetting?.value.toNonNullString() else "", myPreferences
                        )
                    }
                } else {
                    ToastUtils.makeLongToast(
                        activity, "No printer model found"
                    )
                }
            }
        } catch (e: NumberFormatException) {
            e.printStackTrace()
        }
    }
}
