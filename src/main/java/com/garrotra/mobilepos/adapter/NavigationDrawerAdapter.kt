/*
 * Lists users as drawer rows, each showing its username, with a toggle for the USB reader on the
 * row named "usb". A row click stores that row's username in selectedUsername, tells the listener
 * and redraws every row so the grey highlight moves. Highlighting is skipped when isFromSideMenu
 * is true. The switch reads and writes the USB flag in the app-wide preferences taken from MyApp.
 */
package com.garrotra.mobilepos.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.garrotra.mobilepos.R
import com.garrotra.mobilepos.interface_.RecyclerViewItemClickListener
import com.garrotra.mobilepos.model.User
import com.garrotra.mobilepos.ui.base.MyApp
import com.garrotra.mobilepos.utils.setSafeOnClickListener
import com.garrotra.mobilepos.utils.Validators

import java.util.ArrayList

class NavigationDrawerAdapter(
    private val users: ArrayList<User>,
    var isFromSideMenu: Boolean = false,
    private val itemClickListener: RecyclerViewItemClickListener?
) :
    RecyclerView.Adapter<NavigationDrawerAdapter.ViewHolder>() {

    /**
     * Username of the last clicked row, compared ignoring case on each bind to pick the
     * highlighted row.
     */
    private var selectedUsername = ""
    private var myPreferences = MyApp.ourInstance.myPreferences

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvSideDashboard: TextView = itemView.findViewById(R.id.tvSideDashboard)
        val constMain: ConstraintLayout = itemView.findViewById(R.id.constMain)
        val switchCallerId: SwitchCompat = itemView.findViewById(R.id.switchCallerId)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_dashboard_drawer, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val userModel = users[position]

        holder.tvSideDashboard.text = userModel.username

        // The switch shows only for the row whose name equals "usb", ignoring case, and starts
        // from the stored USB-reader flag.
        if (!Validators.isNullOrEmpty(userModel.name) && userModel.name.equals("usb", true)) {
            holder.switchCallerId.visibility = View.VISIBLE
            holder.switchCallerId.isChecked = myPreferences.isUbEnableStatus
        } else {
            holder.switchCallerId.visibility = View.GONE
        }

        // Saves each checked change of the switch as the USB flag.
        holder.switchCallerId.setOnCheckedChangeListener { compoundButton, isChecked ->
            myPreferences.saveIsUsb(isChecked)
        }


        holder.itemView.setSafeOnClickListener {

            // Flipping the switch here fires the checked-change listener above, so tapping the usb
            // row also stores the new flag.
            if (userModel.name.equals("usb", true)) {
                holder.switchCallerId.isChecked = !holder.switchCallerId.isChecked
            }

            if (itemClickListener != null) {

                // A null username throws here. This runs only when a listener is set, so without
                // one a click just toggles the switch.
                selectedUsername = userModel.username!!

                itemClickListener.onItemClick(position, userModel)
                // A full refresh is needed so the row highlighted before loses its grey background
                // and this one gains it.
                notifyDataSetChanged()
            }
        }

        val context = holder.itemView.context
        if (selectedUsername.equals(userModel.username, true) && !isFromSideMenu) {
            holder.constMain.background = ContextCompat.getDrawable(
                context,
                R.drawable.rounded_corner_4_filled_grey
            )
        } else {
            // Resource 0 clears the background, so a recycled row does not keep an old highlight.
            holder.constMain.setBackgroundResource(0)
        }


    }

    override fun getItemCount(): Int = users.size
}
