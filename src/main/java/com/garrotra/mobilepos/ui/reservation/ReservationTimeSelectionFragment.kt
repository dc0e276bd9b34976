/*
 * Shows a full-screen dialog where the user picks a reservation time from a grid of fixed slots or
 * a custom time, then passes the choice back through a DialogDismissListener. onViewCreated first
 * reads any preselected time. It then calls initViews, which builds the adapter over the shared
 * timeSlotsString list, then setListeners, which wires the two buttons. Last, fetchSlots fills
 * that same list from site settings and refreshes the adapter. selectedTimeSlot holds the current
 * choice: slot clicks, the custom time picker and the Confirm button all read or write it, while
 * the adapter keeps its own copy for highlighting. Both branches of fetchSlots end by appending a
 * "Custom" entry, and the click handling treats the last index as that tile.
 */
package com.garrotra.mobilepos.ui.reservation

import android.app.TimePickerDialog
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.garrotra.mobilepos.R
import com.garrotra.mobilepos.interface_.DialogDismissListener
import com.garrotra.mobilepos.interface_.RecyclerViewItemClickListener
import com.garrotra.mobilepos.ui.base.MyApp
import com.garrotra.mobilepos.utils.CommonFunctions
import com.garrotra.mobilepos.utils.toNonNullString
import com.garrotra.mobilepos.utils.ToastUtils
import com.garrotra.mobilepos.utils.Validators

import java.util.Calendar
import java.util.Date

class ReservationTimeSelectionFragment : DialogFragment() {

    private var btnCancel: Button? = null
    private var btnConfirm: Button? = null
    private var tvSelectedTime: TextView? = null
    /**
     * The same ArrayList instance is given to the adapter, so filling or editing it here changes
     * what the grid shows once notifyDataSetChanged is called.
     */
    private val timeSlotsString = arrayListOf<String>()
    private var adapter: TimeslotsSelectionAdapter? = null
    private var dialogDismissListener: DialogDismissListener? = null
    /**
     * Holds a slot string or a picked time, is empty after a rejected custom pick, and is null if
     * the "selected_time" argument was absent; Confirm passes it on unchanged.
     */
    private var selectedTimeSlot: String? = ""

    override fun getTheme(): Int {
        return R.style.MyDialog
    }

    override fun onStart() {
        super.onStart()
        // Back presses and outside taps cannot close the dialog, so within this code only the
        // Cancel and Confirm buttons dismiss it.
        dialog!!.setCancelable(false)
        dialog!!.window!!.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    /**
     * Must be set before a button is pressed; without it the dialog still closes but the chosen
     * time goes nowhere.
     */
    fun setDialogDismissListener(dialogDismissListener: DialogDismissListener?) {
        this.dialogDismissListener = dialogDismissListener
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.dialog_reservation_timeslot, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)

        // The order matters: initViews creates the adapter and buttons that setListeners
        // dereferences with !! and that fetchSlots refreshes. Any exception here is only printed,
        // which can leave the dialog partly set up.
        try {
            if (arguments != null) {
                selectedTimeSlot = requireArguments().getString("selected_time")
            }
            initViews(view)
            setListeners()
            fetchSlots()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    private fun fetchSlots() {
        try {

            val myApp = MyApp.ourInstance
            val start_time = myApp.findSetting("reservation_start_time")
            val end_time = myApp.findSetting("reservation_end_time")
            val reservation_slot_gap = myApp.findSetting("reservation_slot_gap")

            Log.e("reservationOpening", "reservationOpening ${start_time?.value} size ${myApp.siteSettings.size}")
            // Slots are generated only when both start and end times are present and non-empty;
            // otherwise the grid holds just the custom tile.
            if (start_time != null && end_time != null && !Validators.isNullOrEmpty(end_time.value) && !Validators.isNullOrEmpty(
                    start_time.value
                )
            ) {

                var startTime: Date = CommonFunctions.convertStringDateToDate(start_time.value, "HH:mm")
                val endTime: Date = CommonFunctions.convertStringDateToDate(end_time.value, "HH:mm")

                // Cleared so that a repeated call rebuilds the list instead of appending to it.
                timeSlotsString.clear()

                // One slot per gap (15 minutes by default) from opening to closing time
                while (startTime.time <= endTime.time) {
                    // Example: start "10:00", end "11:00" and gap "20" give 10:00, 10:20, 10:40
                    // and 11:00; the end time is included because the loop test is <=. A gap value
                    // that is not an integer falls back to 15.
                    timeSlotsString.add(CommonFunctions.formatMiliToDesireFormat(startTime.time, "HH:mm"))
                    val calendar: Calendar = Calendar.getInstance()
                    calendar.time = startTime

                    if (reservation_slot_gap != null) {
                        calendar.add(
                            Calendar.MINUTE,
                            reservation_slot_gap.value?.toIntOrNull() ?: 15
                        )
                    } else {
                        calendar.add(Calendar.MINUTE, 15)

                    }

                    startTime = calendar.time
                }
                // Appended after the slots so it sits at the last index, which the click handler
                // and the picker callbacks treat as the custom tile.
                timeSlotsString.add("Custom")
                // Highlights the preselected time when it matches one of the entries; the adapter
                // compares ignoring case.
                if (!Validators.isNullOrEmpty(selectedTimeSlot)) {
                    adapter?.selectedTimeslot = selectedTimeSlot.toNonNullString()
                }
                adapter?.notifyDataSetChanged()
            } else {
                timeSlotsString.add("Custom")
                adapter?.notifyDataSetChanged()

            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    private fun initViews(view: View) {
        try {
            val rvTimeslots = view.findViewById<RecyclerView>(R.id.rvTimeSlots)
            tvSelectedTime = view.findViewById(R.id.tvSelectedTime)
            btnConfirm = view.findViewById(R.id.btnConfirm)
            btnCancel = view.findViewById(R.id.btnCancel)

            adapter = TimeslotsSelectionAdapter(
                timeSlotsString,
                object : RecyclerViewItemClickListener {
                    override fun onItemClick(position: Int, data: Any?) {

                        try {
                            // The adapter has already stored the clicked text as its selection
                            // before calling here, so this repaint moves the highlight onto the
                            // clicked card.
                            adapter?.notifyDataSetChanged()
                            // A fixed slot updates selectedTimeSlot and the "selected" label at
                            // once; the custom tile waits for the picker instead.
                            if (position < timeSlotsString.size - 1) {
                                selectedTimeSlot = data as String
                                if (Validators.isNullOrEmpty(selectedTimeSlot)) {
                                    tvSelectedTime?.visibility = View.GONE
                                } else {
                                    tvSelectedTime?.visibility = View.VISIBLE
                                    tvSelectedTime?.text = "$selectedTimeSlot selected"
                                }
                            }
                            // The last item ("Custom") lets the user pick any time
                            if (position == timeSlotsString.size - 1) {

                                // The picker opens at the current time in 24-hour mode, and its
                                // result goes to timeSetListener.
                                val mcurrentTime = Calendar.getInstance()
                                val hour = mcurrentTime[Calendar.HOUR_OF_DAY]
                                val minute = mcurrentTime[Calendar.MINUTE]
                                val timePickerDialog = TimePickerDialog(
                                    activity,
                                    R.style.MyTimePickerDialogTheme,
                                    timeSetListener,
                                    hour,
                                    minute,
                                    true
                                )


                                timePickerDialog.show()
                                // Cancelling the picker undoes the highlight on the custom tile:
                                // it restores the adapter's selection to the previous
                                // selectedTimeSlot, puts back the "Custom" label (an earlier pick
                                // may have replaced it) and redraws the selected-time label.
                                timePickerDialog.setOnCancelListener {
                                    adapter?.selectedTimeslot = selectedTimeSlot.toNonNullString()
                                    timeSlotsString[timeSlotsString.size - 1] = "Custom"
                                    adapter?.notifyDataSetChanged()
                                    if (Validators.isNullOrEmpty(selectedTimeSlot)) {
                                        tvSelectedTime?.visibility = View.GONE
                                    } else {
                                        tvSelectedTime?.visibility = View.VISIBLE
                                        tvSelectedTime?.text = "$selectedTimeSlot selected"
                                    }
                                }
                            }

                        } catch (ex: java.lang.Exception) {
                            ex.printStackTrace()
                        }

                    }

                })
            rvTimeslots.adapter = adapter
            // Lays the slot cards out in two columns.
            rvTimeslots.layoutManager = GridLayoutManager(activity, 2)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    private fun setListeners() {
        try {
            // Cancel reports null so the listener can tell it apart from a confirmed choice.
            btnCancel!!.setOnClickListener {
                if (dialogDismissListener != null) {
                    dialogDismissListener?.onDialogDismiss(null)
                }
                this.dismiss()
            }

            btnConfirm!!.setOnClickListener {
                if (dialogDismissListener != null) {
                    // The value may be empty or null if no valid time was chosen.
                    dialogDismissListener?.onDialogDismiss(selectedTimeSlot)
                }
                this.dismiss()
            }

        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Re-applies the stored selection to the adapter and restores the "Custom" label on the last
     * tile. It is called after a rejected custom time, right after selectedTimeSlot has been
     * cleared.
     */
    private fun selectOldTimeSlot() {
        try {
            adapter?.selectedTimeslot = selectedTimeSlot.toNonNullString()
            timeSlotsString[timeSlotsString.size - 1] = "Custom"
            adapter?.notifyDataSetChanged()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }


    /**
     * Accepts a picked time only if it is not earlier than the current clock time, comparing hours
     * and minutes only. Example: at 14:30, 14:25 and 09:00 are rejected, while 14:30 and 15:05 are
     * accepted.
     */
    var timeSetListener =
        TimePickerDialog.OnTimeSetListener { timePicker, hour, minutes ->
            try {
                val mcurrentTime = Calendar.getInstance()
                val currentHour = mcurrentTime[Calendar.HOUR_OF_DAY]
                val currentMinute = mcurrentTime[Calendar.MINUTE]

                val selectedTime = "$hour:$minutes"
                val currentTime = "$currentHour:$currentMinute"

                // Only times from now on are accepted
                val validTiming = if (hour == currentHour) {
                    minutes >= currentMinute
                } else {
                    hour > currentHour
                }

                if (validTiming) {
                    // Minutes are zero-padded but hours are not, so 9 h 5 min becomes "9:05" and
                    // 15 h 5 min becomes "15:05".
                    selectedTimeSlot =
                        "$hour:${if (minutes < 10) "0$minutes" else "$minutes"}"
                    adapter?.selectedTimeslot = selectedTimeSlot.toNonNullString()
                    // The custom tile now shows the accepted time, and because the adapter's
                    // selection equals it, that card is the highlighted one.
                    timeSlotsString[timeSlotsString.size - 1] = selectedTimeSlot!!
                    adapter?.notifyDataSetChanged()
                } else {
                    // A rejected pick clears the selection, so Confirm reports an empty value
                    // until another choice is made.
                    selectedTimeSlot = ""
                    ToastUtils.makeToast(activity, "Invalid timeslot")
                    selectOldTimeSlot()
                }
            } catch (ex: java.lang.Exception) {
                ex.printStackTrace()
            }
        }

}
