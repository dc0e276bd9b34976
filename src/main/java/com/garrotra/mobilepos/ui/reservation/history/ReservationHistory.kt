/*
 * Shows the restaurant's reservation history: online bookings are fetched from the API, optionally
 * limited to one chosen day, pending ones are dropped, and the rest are sorted newest first,
 * grouped and handed to a sticky-header list. setupUI wires the listeners, builds the adapter and
 * then starts the first load, so the adapter exists before any response arrives. A day chosen in
 * the date picker is kept in myCalendar and filterDate and drives every later fetch until the
 * drop-down icon clears it. Each online fetch is followed by a second booking fetch, whether it
 * succeeded or failed.
 */
package com.garrotra.mobilepos.ui.reservation.history

import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garrotra.mobilepos.R
import com.garrotra.mobilepos.data.model.OnlineReservation
import com.garrotra.mobilepos.data.model.Reservation
import com.garrotra.mobilepos.databinding.FragmentReservationBinding
import com.garrotra.mobilepos.interface_.DialogDismissListener
import com.garrotra.mobilepos.network.InterfaceAPI
import com.garrotra.mobilepos.network.RetrofitClientInstance
import com.garrotra.mobilepos.ui.base.BaseFragment
import com.garrotra.mobilepos.ui.base.MyApp
import com.garrotra.mobilepos.utils.CommonFunctions
import com.garrotra.mobilepos.utils.getDateLabel
import com.garrotra.mobilepos.utils.getDateLabelUsingStringDate
import com.garrotra.mobilepos.utils.groupItemsByDate
import com.garrotra.mobilepos.utils.showBookingDetail
import com.garrotra.mobilepos.utils.toNonNullString
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import unnamed.StickyReservationHeaderAdapter
import java.util.Calendar
import java.util.Date

/**
 * The fragment is its own click listener, so one onClick handles the close icon, the filter-clear
 * icon and the filter card.
 */
class ReservationHistory : BaseFragment<FragmentReservationBinding>(),
    View.OnClickListener {

    /**
     * Holds the picked filter day and is read only while filterDate is non-null. It starts at the
     * current time, so the picker first opens on today.
     */
    private val myCalendar: Calendar = Calendar.getInstance()
    private var adapter: StickyReservationHeaderAdapter? = null
    /**
     * Non-pending online bookings from the latest response, cleared and refilled on each one. This
     * same list instance is passed to the adapter's constructor.
     */
    var reservationList: ArrayList<Any> = ArrayList()
    /**
     * Working copy that is sorted and grouped, so reservationList keeps the order the server sent.
     */
    private val objects = ArrayList<Any>()
    /**
     * Null means no date filter, and both the from and to dates are then sent as null.
     */
    private var filterDate: Date? = null


    override fun getLayoutId() = R.layout.fragment_reservation


    /**
     * Reuses the reservation layout: the bottom bar is hidden and the menu icon becomes a close
     * button.
     */
    override fun setupUI() {

        viewDataBinding!!.tvCartEditTitle.text = getString(R.string.reservation_history)
        viewDataBinding!!.constBottom.visibility = View.GONE
        viewDataBinding!!.ivMenu.setImageResource(R.drawable.icon_close)
        viewDataBinding!!.ivMenu.setOnClickListener(this)

        viewDataBinding!!.imgDropDown.setOnClickListener(this)
        viewDataBinding!!.cardFilter.setOnClickListener(this)

        // Pull-to-refresh reloads with whatever date filter is currently set.
        viewDataBinding!!.swipeRefreshLayout.setOnRefreshListener {
            fetchOnlineBookingList()
        }


        initAdapter()
        fetchOnlineBookingList()
    }

    private fun initAdapter() {

        // The cast holds because reservationList is filled only from the online booking response.
        // Both dismiss listeners are empty, so closing the detail does not reload the list.
        adapter = StickyReservationHeaderAdapter(reservationList, true) {
            showBookingDetail(it as OnlineReservation, MyApp.ourInstance, lifecycleScope,
                object : DialogDismissListener {
                    override fun onDialogDismiss(o: Any?) {
                    }
                },
                object : DialogDismissListener {
                    override fun onDialogDismiss(o: Any?) {
                    }
                })
        }
        viewDataBinding!!.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        viewDataBinding!!.recyclerView.adapter = adapter

        // The layout manager is captured once, so the scroll listener reads the instance set just
        // above.
        val layoutManager = viewDataBinding!!.recyclerView.layoutManager as LinearLayoutManager
        // Shows the date of the topmost visible section in the header while scrolling
        viewDataBinding!!.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val firstVisiblePosition = layoutManager.findFirstVisibleItemPosition()
                // NO_POSITION comes back when the list is empty, and the header text then stays as
                // it was.
                if (firstVisiblePosition != RecyclerView.NO_POSITION) {
                    // The view holder can be null before layout, and the chain then ends without
                    // changing the header.
                    val firstItemView = recyclerView.findViewHolderForAdapterPosition(firstVisiblePosition)?.itemView
                    val textView = firstItemView?.findViewById<TextView>(R.id.tvDateHeader)
                    textView?.let {
                        viewDataBinding!!.txtDate.text = textView.text.toString().getDateLabelUsingStringDate()
                    }
                }
            }
        })
    }

    /**
     * Sends the same single-day filter as the online fetch. The picked day is formatted as
     * yyyy-MM-dd and used for both from_date and to_date, so the range covers exactly that day.
     * Both callbacks only stop the refresh spinner.
     */
    fun fetchBookingList() {
        var formatedToDate: String?= null
        formatedToDate=
            if (filterDate==null) null
            else CommonFunctions.convertMsToDesiredFormat(myCalendar.timeInMillis,"yyyy-MM-dd")
        viewDataBinding!!.swipeRefreshLayout.isRefreshing = true
        // Only building the call runs on the IO dispatcher. enqueue runs the request
        // asynchronously, and Retrofit on Android delivers the callbacks on the main thread, where
        // views can be touched.
        lifecycleScope.launch(Dispatchers.IO) {
            // If no Retrofit instance is available, api and call are null and no request is
            // enqueued.
            val retrofit = RetrofitClientInstance.retrofitInstance
            val api = retrofit?.create(InterfaceAPI::class.java)
            val call =
                api?.fetchBookingList(from_date = formatedToDate, to_date = formatedToDate)
            call?.enqueue(object : Callback<ArrayList<Reservation>> {
                override fun onResponse(
                    call: Call<ArrayList<Reservation>>,
                    response: Response<ArrayList<Reservation>>
                ) {
                    viewDataBinding!!.swipeRefreshLayout.isRefreshing = false
                }

                override fun onFailure(call: Call<ArrayList<Reservation>>, t: Throwable) {
                    viewDataBinding!!.swipeRefreshLayout.isRefreshing = false
                }
            })
        }

    }
    /**
     * The main load. It stores its result in reservationList, triggers the sort that refreshes the
     * adapter, then chains fetchBookingList.
     */
    private fun fetchOnlineBookingList() {
        viewDataBinding!!.swipeRefreshLayout.isRefreshing = true
        lifecycleScope.launch(Dispatchers.IO) {

            val retrofit = RetrofitClientInstance.retrofitInstance
            val api = retrofit?.create(InterfaceAPI::class.java)
            var formatedToDate: String? = null
            formatedToDate=
                if (filterDate==null) null
                else CommonFunctions.convertMsToDesiredFormat(myCalendar.timeInMillis,"yyyy-MM-dd")
            val call =
                api?.fetchOnlineBookingList(from_date = formatedToDate, to_date = formatedToDate,
                    restaurant_id = MyApp.ourInstance.restaurant_id.toNonNullString()
                )
            call?.enqueue(object : Callback<ArrayList<OnlineReservation>> {
                override fun onResponse(
                    call: Call<ArrayList<OnlineReservation>>,
                    response: Response<ArrayList<OnlineReservation>>
                ) {
                    val onlineBookingList = ArrayList<OnlineReservation>()
                    // A missing body, such as on an error status, is treated as an empty list, so
                    // the shown history is cleared.
                    onlineBookingList.addAll(response.body() ?: arrayListOf())
                    val pendingOrderList = arrayListOf<OnlineReservation>()
                    pendingOrderList.clear()
                    pendingOrderList.addAll(onlineBookingList.filter { it.status.equals("Pending",true)})
                    viewDataBinding!!.txtPendingOrder.visibility = View.GONE
                    reservationList.clear()
                    // The status match ignores case, so "pending" and "PENDING" are both left out
                    // of the history.
                    reservationList.addAll(onlineBookingList.filter { !it.status.equals("Pending",true)})
                    sortReservations()
                    viewDataBinding!!.swipeRefreshLayout.isRefreshing = false

                    // The second fetch starts only after this response, so the two requests never
                    // overlap from one load.
                    fetchBookingList()
                }

                override fun onFailure(call: Call<ArrayList<OnlineReservation>>, t: Throwable) {
                    viewDataBinding!!.swipeRefreshLayout.isRefreshing = false
                    fetchBookingList()
                }
            })
        }
    }



    /**
     * Sorts the copied list newest first, groups it with groupItemsByDate and pushes the result to
     * the adapter. Any parse exception aborts the whole step, and the adapter keeps its previous
     * contents.
     */
    fun sortReservations() {

        try {

            // Booking times that contain a weekday name need a different parse pattern
            val dateFormatArray = listOf(
                "mon", "tue", "wed", "thu", "fri", "sat", "sun")

            objects.clear()
            objects.addAll(reservationList)
            // Newest first
            objects.sortWith { o1, o2 ->

                var dateTime1 = 0L
                var dateTime2 = 0L

                if (o1 is OnlineReservation) {
                    dateTime1 = 0L

                    val date = (o1?.booking_date)
                    val time = (o1?.booking_time)

                    // A time such as "Tue 07:30 PM" contains "tue" and is parsed with the EEE
                    // pattern, while "07:30 PM" uses the plain 12-hour pattern.
                    dateTime1 = if (time != null && dateFormatArray.any{ it in time.lowercase() })
                        CommonFunctions.convertStringDateToDate("${date} ${time}", "yyyy-MM-dd EEE hh:mm a").time
                    else CommonFunctions.convertStringDateToDate("${date} ${time}", "yyyy-MM-dd hh:mm a").time

                } else {
                    if (o1 is Reservation) {
                        // Reservation carries one 24-hour timestamp instead of a separate date and
                        // time.
                        val date = (o1?.reservation_date_time)
                        dateTime1 =
                            CommonFunctions.convertStringDateToDate(date, "yyyy-MM-dd HH:mm:ss").time
                    }
                }
                if (o2 is OnlineReservation) {
                    dateTime2 = 0L

                    val date = o2?.booking_date
                    val time = o2?.booking_time

                    dateTime2 = if (time != null && dateFormatArray.any{ it in time.lowercase() })
                        CommonFunctions.convertStringDateToDate("${date} ${time}", "yyyy-MM-dd EEE hh:mm a").time
                    else CommonFunctions.convertStringDateToDate("${date} ${time}", "yyyy-MM-dd hh:mm a").time
                } else {
                    if (o2 is Reservation) {
                        val date = (o2?.reservation_date_time)
                        dateTime2 =
                            CommonFunctions.convertStringDateToDate(date, "yyyy-MM-dd HH:mm:ss").time

                    }
                }

                // The operands are swapped to give descending order. If o1 is 1000 and o2 is 2000,
                // the result is positive, so o1 is placed after o2.
                dateTime2.compareTo(dateTime1)
            }
            val arr = objects
            arr.reversed()
            // The grouped list replaces the adapter's data through notifyBookingList.
            val result = groupItemsByDate(objects)
            adapter?.notifyBookingList(result)

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onClick(p0: View?) {
        when (p0?.id) {
            R.id.ivMenu -> {
                if (activity != null)
                    // Navigation is attempted only while the fragment is attached to an activity.
                    findNavController().popBackStack()
            }

            // Clears the filter and reloads all dates. myCalendar keeps the last picked day, so
            // the picker reopens on it.
            R.id.imgDropDown -> {
                viewDataBinding!!.imgDropDown.setImageResource(R.drawable.ic_baseline_keyboard_arrow_down_24)
                viewDataBinding!!.txtDate.text = ""
                filterDate = null
                fetchOnlineBookingList()
            }

            R.id.cardFilter -> {
                try {
                    // The picker opens on myCalendar's day, and its result arrives in the
                    // datePicker listener.
                    val datePickerDialog = DatePickerDialog.newInstance(
                        datePicker,
                        myCalendar[Calendar.YEAR],
                        myCalendar[Calendar.MONTH],
                        myCalendar[Calendar.DAY_OF_MONTH],

                        )
                    datePickerDialog.isThemeDark = false
                    datePickerDialog.showYearPickerFirst(false)
                    // Cancelling leaves the current filter and list unchanged.
                    datePickerDialog.setOnCancelListener {
                    }
                    datePickerDialog.show(requireActivity().supportFragmentManager, "DatePickerDialog")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

    }

    /**
     * The month comes back zero-based, as Calendar uses it, so it is stored directly. Only the
     * date fields are changed, and since fetches format the day as yyyy-MM-dd, the kept time of
     * day does not affect the request. The icon switches to close, so the next tap on it clears
     * the filter.
     */
    private val datePicker =
        DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
            try {

                myCalendar[Calendar.YEAR] = year
                myCalendar[Calendar.MONTH] = monthOfYear
                myCalendar[Calendar.DAY_OF_MONTH] = dayOfMonth
                viewDataBinding!!.imgDropDown.setImageResource(R.drawable.baseline_close_24)
                filterDate = myCalendar.time
                viewDataBinding!!.txtDate.text = filterDate?.getDateLabel()
                var monthReportDate =
                    CommonFunctions.convertMsToDesiredFormat(myCalendar.timeInMillis, "dd/MM/yyyy")
                fetchOnlineBookingList()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }


}
