/*
 * Runs a dialog that collects a reservation's name, date, time, guest count, phone and email,
 * suggesting names from locally stored customers and filling the other fields when one is picked.
 * Saving validates the fields, builds a Reservation, writes its customer and then the reservation
 * to the local database, and only then posts it to the booking API. A successful response copies
 * the server ids back, saves locally again, prints a ticket, notifies the dismiss listener and
 * closes the dialog. The reservation field carries state between these steps and is replaced by
 * the reloaded database row after every local save.
 */
package com.garrotra.mobilepos.ui.reservation

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope

import com.google.android.material.textfield.MaterialAutoCompleteTextView
import com.google.gson.Gson
import com.garrotra.mobilepos.R
import com.garrotra.mobilepos.adapter.CustomerAutoSuggestAdapter
import com.garrotra.mobilepos.data.dao.AppDatabase
import com.garrotra.mobilepos.data.model.Customer
import com.garrotra.mobilepos.data.model.Reservation
import com.garrotra.mobilepos.interface_.DialogDismissListener
import com.garrotra.mobilepos.model.Printer
import com.garrotra.mobilepos.model.SiteSetting
import com.garrotra.mobilepos.network.InterfaceAPI
import com.garrotra.mobilepos.network.RetrofitClientInstance
import com.garrotra.mobilepos.printer.SunmiPrinter
import com.garrotra.mobilepos.printer.ZoneRichPrinter
import com.garrotra.mobilepos.ui.base.MyApp
import com.garrotra.mobilepos.utils.CommonFunctions
import com.garrotra.mobilepos.utils.Constants
import com.garrotra.mobilepos.utils.LogUtils
import com.garrotra.mobilepos.utils.MyPreferences
import com.garrotra.mobilepos.utils.ToastUtils
import com.garrotra.mobilepos.utils.Validators
import com.garrotra.mobilepos.utils.isNetworkConnected
import com.garrotra.mobilepos.utils.showCustomToast
import com.garrotra.mobilepos.utils.toNonNullString
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.json.JSONException

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit

/**
 * The host learns that a booking was uploaded through the listener set with
 * setDialogDismissListener; closing with the close button does not call it.
 */
class NewReservationFragment : DialogFragment() {

    private var btnClose: ImageView? = null
    private var etName: MaterialAutoCompleteTextView? = null
    private var etDate: EditText? = null
    private var etTime: EditText? = null
    private var etGuest: EditText? = null
    private var etPhone: EditText? = null
    private var etEmail: EditText? = null
    private var btnSave: Button? = null
    private var myPreferences: MyPreferences? = null
    private var defaultPrinter: Printer? = null
    private var zoneRichPrinter: ZoneRichPrinter? = null
    private var sunmiPrinter: SunmiPrinter? = null
    private val myApp = MyApp.ourInstance

    private var ticketHeaderSetting: SiteSetting? = null
    private var footerASetting: SiteSetting? = null
    private var footerBSetting: SiteSetting? = null
    /**
     * Ticket header alignment passed to the printers: 0 unless loadSettings finds center (1) or
     * right (2).
     */
    private var headerAlignment = 0

    private var appDatabase: AppDatabase? = null

    private var progressDialog: AlertDialog? = null

    /**
     * Null until the first save; afterwards it holds the row reloaded from the local database, so
     * saving again after a failed upload reuses the same local _id instead of starting a new
     * Reservation.
     */
    private var reservation: Reservation? = null

    private lateinit var customerAutoSuggestAdapter: CustomerAutoSuggestAdapter

    /**
     * Full customer list, loaded once from the database; the suggestion adapter is built over this
     * same list, and picked items are mapped back to it with indexOf.
     */
    private val customers = ArrayList<Customer>()
    private var selectedCustomer: Customer? = null

    /**
     * Set once a date is picked; while it is null, tapping the time field opens the date picker
     * first.
     */
    private var reservationDate: Date? = null

    private var dialogDismissListener: DialogDismissListener? = null
    /**
     * True only between a time tap made without a date and that date being set, so the date
     * picker's callback chains straight into the time picker.
     */
    private var openAutoNext = false

    override fun getTheme(): Int {
        return R.style.MyDialog
    }

    override fun onStart() {
        super.onStart()
        // This runs in onStart because the dialog's window exists by then; making it
        // non-cancelable stops the back key and outside taps from closing it, leaving only the
        // close button or a successful save.
        dialog!!.setCancelable(false)
        dialog!!.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_new_reservation, container, false)
    }

    /**
     * Reads the header alignment and the header and footer texts used by printBooking. Matching is
     * case-insensitive, so "Right" gives 2 and "CENTER" gives 1; any other value or a missing
     * setting leaves 0. Missing header or footer settings stay null and print as empty text.
     */
    private fun loadSettings() {
        try {
            val myApp = MyApp.ourInstance
            val ticketHeaderType = myApp.findSetting("ticket_header_type")
            if (ticketHeaderType != null && ticketHeaderType.value.equals("right", ignoreCase = true)) {
                headerAlignment = 2
            }
            if (ticketHeaderType != null && ticketHeaderType.value.equals("center", ignoreCase = true)) {
                headerAlignment = 1
            }
            ticketHeaderSetting = myApp.findSetting("ticket_header")
            footerASetting = myApp.findSetting("footer_a")
            footerBSetting = myApp.findSetting("footer_b")
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadSettings()
        initViews(view)
    }

    /**
     * The listener receives an empty string, and only after the API accepted the booking and it
     * was stored locally a second time.
     */
    fun setDialogDismissListener(dialogDismissListener: DialogDismissListener) {
        this.dialogDismissListener = dialogDismissListener
    }

    /**
     * The database is fetched before the views are wired because setAdapterForSearchName
     * immediately starts a customer read through appDatabase.
     */
    private fun initViews(view: View) {
        zoneRichPrinter = ZoneRichPrinter(requireActivity())
        sunmiPrinter = SunmiPrinter(requireContext())
        defaultPrinter = MyApp.ourInstance.myPreferences.getDefaultPrinter(false)

        progressDialog = CommonFunctions.customProgressDialog(activity)
        myPreferences = MyApp.ourInstance.myPreferences
        appDatabase = MyApp.ourInstance.appDatabase

        btnClose = view.findViewById(R.id.btnClose)
        etName = view.findViewById(R.id.etName)
        etDate = view.findViewById(R.id.etDate)
        etTime = view.findViewById(R.id.etTime)
        etGuest = view.findViewById(R.id.etGuest)
        etPhone = view.findViewById(R.id.etPhone)
        etEmail = view.findViewById(R.id.etEmail)
        btnSave = view.findViewById(R.id.btnSave)

        // setListener must follow the findViewById calls, because every listener body dereferences
        // the view fields with !!.
        setAdapterForSearchName(etName!!)
        setListener()
    }

    private fun setListener() {
        // Fields are checked top to bottom and only the first empty one is reported: name, guest,
        // phone and email get an inline error and focus, while date and time, which come from
        // pickers, get a toast. Errors are cleared first so a field fixed since the last attempt
        // stops showing its old message.
        btnSave?.setOnClickListener {
            etName!!.error = null
            etDate!!.error = null
            etTime!!.error = null
            etGuest!!.error = null
            etPhone!!.error = null
            etEmail!!.error = null

            if (etName!!.text.isEmpty()) {
                etName!!.error = "Please enter name"
                etName!!.requestFocus()
            } else if (etDate!!.text.isEmpty()) {
                requireContext().showCustomToast("Please select date")
            } else if (etTime!!.text.isEmpty()) {
                requireContext().showCustomToast("Please select time")
            } else if (etGuest!!.text.isEmpty()) {
                etGuest!!.error = "Please enter no of guest"
                etGuest!!.requestFocus()
            } else if (etPhone!!.text.isEmpty()) {
                etPhone!!.error = "Please enter phone number"
                etPhone!!.requestFocus()
            } else if (etEmail!!.text.isEmpty()) {
                etEmail!!.error = "Please enter email"
                etEmail!!.requestFocus()
            } else if (MyApp.ourInstance.isNetworkConnected()) {
                saveBooking()
            } else {
                requireContext().showCustomToast("Please check your internet connection")
            }
        }

        // The picked year, month and day go into myCalendar, which keeps the time of day it had
        // when the fragment was created; the field shows dd/MM/yyyy while updateLabel stores
        // yyyy-MM-dd in selectedDate for the request.
        val datePicker = DatePickerDialog.OnDateSetListener { _, year, monthOfYear, dayOfMonth ->
            try {
                myCalendar[Calendar.YEAR] = year
                myCalendar[Calendar.MONTH] = monthOfYear
                myCalendar[Calendar.DAY_OF_MONTH] = dayOfMonth
                reservationDate = myCalendar.time
                val firstDate = CommonFunctions.convertMsToDesiredFormat(
                    myCalendar.timeInMillis, "dd/MM/yyyy"
                )
                etDate!!.setText(firstDate)
                updateLabel()
                // Only true when the user tapped the time field before choosing any date, so the
                // time picker follows automatically.
                if (openAutoNext) {
                    etTime!!.performClick()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        etDate!!.setOnClickListener {
            try {
                // Seeded from myCalendar, so the picker opens on the last chosen date, or on today
                // before any choice.
                val datePickerDialog = DatePickerDialog.newInstance(
                    datePicker,
                    myCalendar[Calendar.YEAR],
                    myCalendar[Calendar.MONTH],
                    myCalendar[Calendar.DAY_OF_MONTH]
                )
                datePickerDialog.setThemeDark(false)
                datePickerDialog.showYearPickerFirst(false)
                datePickerDialog.setOnCancelListener { }
                // This picker is shown with the activity's fragment manager, not
                // childFragmentManager.
                datePickerDialog.show(requireActivity().supportFragmentManager, "DatePickerDialog")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        etTime!!.setOnClickListener {
            try {
                if (reservationDate == null) {
                    // A date must be picked first; the time picker opens right after it
                    openAutoNext = true
                    etDate!!.performClick()
                } else {
                    // Reset so that picking a new date later does not reopen the time picker by
                    // itself.
                    openAutoNext = false
                    // The current time text is handed to the picker; on dismiss a String result
                    // replaces the field, and any other result is ignored.
                    val fragment = getInstanceReservationTimeSelection(etTime!!.text.toString())
                    fragment.show(childFragmentManager, "time_picker")
                    fragment.setDialogDismissListener(object : DialogDismissListener {
                        override fun onDialogDismiss(data: Any?) {
                            if (data is String) {
                                etTime?.setText(data)
                            }
                        }
                    })
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        btnClose?.setOnClickListener {
            dismiss()
        }
    }

    /**
     * Empty until a date is picked; becomes the date half of reservation_date_time.
     */
    private var selectedDate = ""
    /**
     * Created at field initialisation, so it starts at the current date and time until a date is
     * picked.
     */
    private val myCalendar = Calendar.getInstance()
    private fun updateLabel() {
        try {
            val myFormat = "yyyy-MM-dd"
            val sdf = SimpleDateFormat(myFormat, Locale.US)
            selectedDate = sdf.format(myCalendar.time)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Suggestions appear after three typed characters. The clicked item is looked up in customers
     * with indexOf rather than used by position, because i is a position among the adapter view's
     * items; an item not found (-1) leaves selectedCustomer unchanged.
     */
    private fun setAdapterForSearchName(etFirstName: MaterialAutoCompleteTextView) {
        etFirstName.onItemClickListener =
            AdapterView.OnItemClickListener { adapterView, _, i, _ ->
                try {
                    val pos = customers.indexOf(adapterView.getItemAtPosition(i))
                    if (pos != -1) {
                        selectedCustomer = customers[pos]
                        displayCustomerDetails()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        etFirstName.threshold = 3
        fetchCustomerList(etFirstName)
    }

    /**
     * Reads all customers on the IO dispatcher and appends them to customers, then builds and
     * attaches the adapter on the main thread, where views may be touched. If the DAO returns
     * null, no adapter is attached and no suggestions appear.
     */
    private fun fetchCustomerList(etFirstName: MaterialAutoCompleteTextView) {
        lifecycleScope.launch(Dispatchers.IO) {
            val customersList = appDatabase!!.customerDao().list()
            customersList?.let {
                customers.addAll(it)
                withContext(Dispatchers.Main) {
                    customerAutoSuggestAdapter = CustomerAutoSuggestAdapter(requireActivity(), customers)
                    etFirstName.setAdapter(customerAutoSuggestAdapter)
                }
            }
        }
    }

    /**
     * Fills phone, email and guest count from selectedCustomer, moving the cursor to the end of
     * the set text. A stored guest count of 0 shows 1; a count of 4 shows 4.
     */
    private fun displayCustomerDetails() {
        try {
            if (selectedCustomer != null) {
                try {
                    etEmail!!.setText(selectedCustomer!!.name)
                    etEmail!!.setSelection(etEmail!!.text.toString().length)
                    etPhone?.setText(selectedCustomer!!.mobile)
                    etPhone?.setSelection(etPhone?.text.toString().length)
                    Log.e("selectedCustomer", "selectedCustomer " + Gson().toJson(selectedCustomer))
                    etEmail?.setText(selectedCustomer!!.email)
                    if (selectedCustomer!!.no_guest == 0) {
                        etGuest?.setText("1")
                    } else {
                        etGuest?.setText(selectedCustomer!!.no_guest.toString())
                    }
                } catch (ex: NumberFormatException) {
                    ex.printStackTrace()
                }
            }
        } catch (ex: NumberFormatException) {
            ex.printStackTrace()
        }
    }

    /**
     * Builds the reservation from the form and hands it to saveBookingInLocal, whose callback
     * uploads it; the progress dialog shown here is dismissed only by the API callbacks.
     */
    private fun saveBooking() {
        progressDialog?.show()
        if (reservation == null) {
            reservation = Reservation()
        } else {
            // Refresh the server id of an already stored reservation from the local database
            lifecycleScope.launch(Dispatchers.IO) {
                reservation?.let {
                    val temp = appDatabase!!.reservationDao().view(reservation!!._id)
                    it.id = temp?.id
                }
            }
        }

        // With no picked customer a new Customer is attached; with one, both its server id and
        // local _id are copied, so saveBookingInLocal updates that customer when the local id is
        // not 0.
        if (selectedCustomer == null) {
            reservation?.customer = Customer()
        } else {
            reservation?.customer = selectedCustomer
            reservation?.customer_id = selectedCustomer!!.id
            reservation?._customer_id = selectedCustomer!!._id
        }

        // The typed name and phone are written onto the attached customer, so editing a picked
        // customer's fields also changes that customer's stored record.
        reservation?.customer?.name = etName!!.text.toString()
        reservation?.customer?.mobile = etPhone?.text.toString()
        reservation?.telephone = reservation?.customer?.mobile
        reservation?.updater_id = myPreferences?.loggedInUser?.id
        // Each save marks the reservation confirmed and clears any table assignment; uploadable
        // stays true until a successful API response resets it.
        reservation?.reservation_status_id = "1"
        reservation?.reservation_status = "Confirm"
        if (!etEmail!!.text.toString().equals("", ignoreCase = true)) {
            reservation?.customer?.email = etEmail?.text.toString()
        }
        reservation?.customer_name = reservation?.customer?.name
        reservation?.diners = etGuest?.text.toString().toInt()
        reservation?.table_number = null
        reservation?.table_id = null
        // Joins selectedDate and the time text with seconds appended; a time text of 19:30 gives
        // the yyyy-MM-dd date followed by 19:30:00.
        reservation?.reservation_date_time = "$selectedDate ${etTime?.text}:00"
        reservation?.uploadable = true

        // Only filled when empty, so saving the same reservation again keeps its first timestamp.
        if (Validators.isNullOrEmpty(reservation?.created_at)) {
            reservation?.created_at =
                CommonFunctions.convertMsToDesiredFormat(System.currentTimeMillis(), Constants.PHP_DATE_TIME_FORMAT_ZULU_SHORT)
        }

        // reservation!! is read inside the callback, after saveBookingInLocal replaced the field,
        // so the upload sends the reloaded row carrying its local _id rather than the object built
        // above.
        saveBookingInLocal(reservation!!) {
            saveBookingApi(reservation!!)
        }
    }

    /**
     * On the IO dispatcher, a customer whose local id is 0 is inserted and its new row id stored
     * back; otherwise it is updated. A reservation whose _id is not yet positive is inserted and
     * takes the returned row id; one with a positive _id is passed to insert with that id. The row
     * and its customer are then reloaded into the reservation field and onSaveCallBack runs on the
     * main thread. Any exception is only printed and the callback is skipped.
     */
    fun saveBookingInLocal(reservationTemp: Reservation, onSaveCallBack: () -> Unit) {
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                if (reservationTemp._customer_id == 0) {
                    reservationTemp._customer_id = appDatabase!!.customerDao().insert(reservationTemp.customer).toInt()
                } else {
                    appDatabase!!.customerDao().update(reservationTemp.customer)
                }
                if (reservationTemp._id > 0) {
                    appDatabase!!.reservationDao().insert(reservationTemp)
                } else {
                    reservationTemp._id = appDatabase!!.reservationDao().insert(reservationTemp).toInt()
                }
                // The reloaded row gets its customer attached from the customer table by
                // _customer_id.
                reservation = appDatabase!!.reservationDao().view(reservationTemp._id)
                reservation!!.customer = appDatabase!!.customerDao().view(reservationTemp._customer_id)
                LogUtils.e("Saving Reservation: " + Gson().toJson(reservation))
                withContext(Dispatchers.Main) {
                    onSaveCallBack.invoke()
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    /**
     * Posts the reservation to the booking API. An unsuccessful response, a null body or a failure
     * only hides the progress dialog, leaving the local row with uploadable true and the dialog
     * open for another try.
     */
    private fun saveBookingApi(reservation: Reservation) {
        try {
            lifecycleScope.launch(Dispatchers.IO) {
                val retrofit: Retrofit? = RetrofitClientInstance.retrofitInstance
                val api = retrofit?.create(InterfaceAPI::class.java)
                val call = api?.callBookingApi(reservation)

                call?.enqueue(object : Callback<Reservation> {
                    override fun onResponse(call: Call<Reservation?>, response: Response<Reservation?>) {
                        try {
                            val obj = response.body()
                            progressDialog?.dismiss()
                            if (!response.isSuccessful || obj == null) return
                            // Server ids are copied onto the reservation and its customer and
                            // uploadable is cleared before saving again; since _id is already
                            // positive, the row goes to insert with its existing id.
                            reservation.id = obj?.id
                            reservation.uploadable = false
                            reservation.customer_id = obj?.customer_id
                            reservation.customer!!.id = obj?.customer?.id
                            // Printing, notifying the listener and closing happen only after this
                            // second local save completes.
                            saveBookingInLocal(reservation) {
                                printBooking(reservation)
                                dialogDismissListener?.onDialogDismiss("")
                                dismiss()
                            }
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                    }

                    override fun onFailure(call: Call<Reservation?>, t: Throwable) {
                        progressDialog?.dismiss()
                    }
                })
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Chooses the printer from the default printer's lowercased model name: a name containing "88
     * h" goes to the ZoneRich printer after connecting to its ip, and one containing "sunmi" or
     * "t2" goes to the Sunmi printer. Any other model prints nothing and shows nothing, while a
     * null model name shows a toast. The ticket title uses the server id, so id 42 gives
     * "Reservation-42".
     */
    fun printBooking(reservation: Reservation) {
        // Returns when the fragment is no longer attached, since the toast needs the activity.
        if (activity == null) return
        if (defaultPrinter?.printer_model_name != null) {
            val printerModal = defaultPrinter!!.printer_model_name.toNonNullString().lowercase()
            val isZoneRichPrinter = printerModal.contains("88 h")
            if (isZoneRichPrinter) {
                zoneRichPrinter?.connectPrinter(defaultPrinter?.ip.toNonNullString())
                zoneRichPrinter?.printReservation(
                    myApp.businessLogo,
                    "Reservation-${reservation.id}",
                    if (ticketHeaderSetting != null) ticketHeaderSetting?.value.toNonNullString() else "",
                    headerAlignment, reservation,
                    if (footerASetting != null) footerASetting?.value.toNonNullString() else "",
                    if (footerBSetting != null) footerBSetting?.value.toNonNullString() else "",
                    myPreferences!!
                )
                return
            } else {
                val printerModel = defaultPrinter?.printer_model_name.toNonNullString().lowercase()
                if (printerModel.contains("sunmi") || printerModel.contains("t2")) {
                    sunmiPrinter?.printReservation(
                        myApp.businessLogo, "Reservation-${reservation.id}",
                        if (ticketHeaderSetting != null) ticketHeaderSetting?.value.toNonNullString() else "",
                        headerAlignment, reservation,
                        if (footerASetting != null) footerASetting?.value.toNonNullString() else "",
                        if (footerBSetting != null) footerBSetting?.value.toNonNullString() else "",
                        myPreferences
                    )
                    return
                }
            }
        } else {
            ToastUtils.makeLongToast(activity, "No printer model found")
        }
    }

    /**
     * The time text goes into the arguments under "selected_time", so the picker receives the
     * previously chosen slot, or an empty string before any choice.
     */
    private fun getInstanceReservationTimeSelection(selectedTimeSlot: String): ReservationTimeSelectionFragment {
        val fragment = ReservationTimeSelectionFragment()
        val bundle = Bundle()
        bundle.putString("selected_time", selectedTimeSlot)
        fragment.arguments = bundle
        return fragment
    }
}
