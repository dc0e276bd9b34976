/*
 * Opens a full-screen detail dialog for a booking that arrives as Any and is checked at runtime as
 * an OnlineReservation or a Reservation. The text fields are filled by type. The status row and
 * the accept and reject buttons are then set from the type and status. Each button routes its
 * outcome to the reject or accept listener. Rejecting an online booking goes through a reasons
 * dialog built by getInstanceRejectReason, and the other outcomes pass a confirmation dialog
 * first. Any other type of object leaves the fields as the layout inflated them.
 */
package com.garrotra.mobilepos.utils

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleCoroutineScope
import com.garrotra.mobilepos.R
import com.garrotra.mobilepos.data.model.OnlineReservation
import com.garrotra.mobilepos.data.model.Reservation
import com.garrotra.mobilepos.interface_.DialogDismissListener
import com.garrotra.mobilepos.ui.base.MyApp
import com.garrotra.mobilepos.ui.reservation.RejectReasonDialogFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * OnlineReservation shows its stored fields as they are, while Reservation derives the date and
 * time from reservation_date_time. The status row appears only for online bookings.
 */
fun Fragment.showBookingDetail(
    reservation: Any,
    myApp: MyApp,
    lifecycleCoroutineScope: LifecycleCoroutineScope,
    rejectDialogDismissListener: DialogDismissListener,
    acceptDialogDismissListener: DialogDismissListener,
) {
    val tableSelectionDialog = Dialog(requireContext(), R.style.RightToLeftDialogStyle)
    tableSelectionDialog.setContentView(R.layout.dialog_pending_reservation)
    tableSelectionDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
    // The transparent background and MATCH_PARENT size are applied to the window after
    // setContentView, so the layout fills the screen.
    tableSelectionDialog.window?.setLayout(
        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
    )

    val tvGuests = tableSelectionDialog.findViewById<TextView>(R.id.tvGuests)
    val tvStatusLabel = tableSelectionDialog.findViewById<TextView>(R.id.tvStatusLabel)
    val tvStatus = tableSelectionDialog.findViewById<TextView>(R.id.tvStatus)
    val tvName = tableSelectionDialog.findViewById<TextView>(R.id.tvName)
    val tvDate = tableSelectionDialog.findViewById<TextView>(R.id.tvDate)
    val btnClose = tableSelectionDialog.findViewById<ImageView>(R.id.btnClose)
    val tvTime = tableSelectionDialog.findViewById<TextView>(R.id.tvTime)
    val tvPhone = tableSelectionDialog.findViewById<TextView>(R.id.tvPhone)
    val tvEmail = tableSelectionDialog.findViewById<TextView>(R.id.tvEmail)
    val btnAccept = tableSelectionDialog.findViewById<Button>(R.id.btnAccept)
    val btnReject = tableSelectionDialog.findViewById<Button>(R.id.btnReject)
    val buttonLayout = tableSelectionDialog.findViewById<ConstraintLayout>(R.id.buttonLayout)

    // Use when statement and smart cast to handle the different types of reservation
    when (reservation) {
        is OnlineReservation -> {
            tvName.text = reservation.customer_name
            tvEmail.text = reservation.booking_email
            tvPhone.text = reservation.booking_phone
            // Online booking fields are shown as the stored text, with no date or time formatting.
            tvDate.text = reservation.booking_date
            tvTime.text = reservation.booking_time
            tvGuests.text = reservation.guest_count
        }

        is Reservation -> {
            tvName.text = reservation.customer_name
            tvEmail.text = reservation.customer?.email
            tvPhone.text = reservation.customer?.mobile
            // Date and time both come from reservation_date_time, read with PHP_DATE_TIME_FORMAT
            // and written once as dd-MM-yyyy and once as HH:mm:ss.
            tvDate.text = CommonFunctions.formatUnknownDateTime(
                reservation.reservation_date_time,
                PHP_DATE_TIME_FORMAT,
                "dd-MM-yyyy"
            )
            tvTime.text = CommonFunctions.formatUnknownDateTime(
                reservation.reservation_date_time,
                PHP_DATE_TIME_FORMAT,
                "HH:mm:ss"
            )
            tvGuests.text = reservation.diners.toString()
        }
    }

    // Closing only dismisses; neither listener hears about it.
    btnClose.setOnClickListener {
        tableSelectionDialog.dismiss()
    }

    if (reservation is OnlineReservation) {
        // The status is title-cased first and then replaced with a string resource for "cancel"
        // and "approved". Only "pending" shows both action buttons.
        tvStatus.text = reservation.status.toNonNullString().camelCase()
        // For example "approved" ends as the accepted string and "cancel" as the cancelled one.
        // Any other status keeps its camelCase() text and leaves the buttons as the layout has
        // them.
        if (reservation.status.equals("pending", ignoreCase = true)) {
            buttonLayout.visibility = View.VISIBLE
        } else if (reservation.status.equals("cancel", ignoreCase = true)) {
            tvStatus.text = getString(R.string.cancelled)
        } else if (reservation.status.equals("approved", ignoreCase = true)) {
            tvStatus.text = getString(R.string.accepted)
        }
    } else {
        // Reservations and any other type have no status row.
        tvStatus.visibility = View.GONE
        tvStatusLabel.visibility = View.GONE
    }

    if (reservation is Reservation) {
        // A Reservation with status id "1" gets only the reject button, relabelled "Cancel".
        // Accept stays hidden.
        if (reservation.reservation_status_id == "1") {
            btnReject.text = "Cancel"
            buttonLayout.visibility = View.VISIBLE
            btnAccept.visibility = View.GONE
        }
    }

    // An online booking asks for a reason. Any other booking gets a yes/no confirmation: Confirm
    // closes this dialog before reporting, and Cancel leaves this dialog open.
    btnReject.setOnClickListener {
        if (reservation is OnlineReservation) {
            // Reasons are passed as one comma-separated string.
            val rejectReasonDialogFragment = getInstanceRejectReason(
                "Customer cancelled,Fully booked,Customer error,Other"
            )
            rejectReasonDialogFragment.show(
                childFragmentManager,
                "reject_reservation"
            )
            // The listener goes on the same instance that was shown, wrapped together with the
            // detail dialog in a TableSelectionDismissListener.
            rejectReasonDialogFragment.setDialogDismissListener(
                TableSelectionDismissListener(tableSelectionDialog, object : DialogDismissListener {
                    override fun onDialogDismiss(o: Any?) {
                        // The status becomes "Cancel" only once a reason is chosen, so closing
                        // the reasons without one leaves the booking as it was.
                        reservation.status = "Cancel"
                        // The reasons dialog's result is passed on unchanged.
                        rejectDialogDismissListener.onDialogDismiss(o)
                    }
                })
            )
        } else {
            // Reservation cancellation reports "" as its data because no reason is collected.
            requireContext().openConfirmationWithCallbackDialog(
                "Confirmation",
                "Are you sure you want to cancel this reservation?",
                "Cancel",
                "Confirm",
                onConfirmClick = {
                    tableSelectionDialog.dismiss()
                    rejectDialogDismissListener.onDialogDismiss("")
                },
                onCancelClick = {

                }
            )
        }
    }

    // Accept acts only for online bookings; for a Reservation the button is hidden above.
    btnAccept.setOnClickListener {
        if (reservation is OnlineReservation) {
            // Confirming closes the detail dialog and then reports "" to the accept listener;
            // cancelling does nothing and leaves the detail dialog open.
            requireContext().openConfirmationWithCallbackDialog(
                "Confirmation",
                "Are you sure you want to approve this reservation?",
                "Cancel",
                "Confirm",
                onConfirmClick = {
                    tableSelectionDialog.dismiss()
                    acceptDialogDismissListener.onDialogDismiss("")
                },
                onCancelClick = {

                }
            )
        }
    }

    tableSelectionDialog.setOnDismissListener {
    }

    lifecycleCoroutineScope.launch(Dispatchers.IO) {
    }

    // Shown only after every listener is wired.
    tableSelectionDialog.show()
}

/**
 * Puts the reasons string in the fragment's arguments under "reasons", where the system keeps it
 * if the fragment is recreated; a null string is stored as given.
 */
fun getInstanceRejectReason(reasons: String?): RejectReasonDialogFragment {
    val rejectReasonDialogFragment = RejectReasonDialogFragment()
    val bundle = Bundle()
    bundle.putString("reasons", reasons)
    rejectReasonDialogFragment.arguments = bundle
    return rejectReasonDialogFragment
}
