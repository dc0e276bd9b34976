/*
 * Lists users as rows showing the username and its first letter, tinting the row whose username
 * equals selectedUsername. When syncMode is "auto" (in any case) each row also shows a switch set
 * from i_loggin, and touches on it go to switchClickListener. Row taps are throttled through a
 * shared lastClickTime; an accepted tap updates the selection, redraws all rows and then calls
 * recyclerviewItemClickListener.
 */
package com.garrotra.mobilepos.adapter

import android.annotation.SuppressLint
import android.os.SystemClock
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
import com.garrotra.mobilepos.utils.toNonNullString

class UserListAdapter(private var userList: List<User>,
    var syncMode: String = "",
    private val recyclerviewItemClickListener: RecyclerViewItemClickListener,
    var switchClickListener: RecyclerViewItemClickListener
): RecyclerView.Adapter<UserListAdapter.ViewHolder>() {
    /**
     * This timestamp is shared by every row, so an accepted tap on any row blocks taps on all
     * rows. For example, after a tap at 5000 ms, taps at 5800 and 6000 are ignored and one at 6001
     * passes, because the gap must exceed MIN_CLICK_INTERVAL.
     */
    var lastClickTime: Long = 0
    val MIN_CLICK_INTERVAL = 1000L
    /**
     * An empty value means no row is highlighted.
     */
    var selectedUsername = ""
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_user_list, parent, false)
        return ViewHolder(itemView)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var clUserList : ConstraintLayout = itemView.findViewById(R.id.clUserList)
        var switchUser: SwitchCompat = itemView.findViewById(R.id.switchUser)
        var tvUser: TextView = itemView.findViewById(R.id.tvUser)
        var tvRestaurant: TextView = itemView.findViewById(R.id.tvRestaurant)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        try {
            holder.tvRestaurant.text = userList[position].username
            // This guard keeps substring(0, 1) from throwing on an empty username.
            if (toNonNullString(userList[position].username) != "") {
                holder.tvUser.text = toNonNullString(userList[position].username).substring(0, 1)
            }

            if (!toNonNullString(selectedUsername).equals("") && selectedUsername == userList[position].username) {
                holder.clUserList.backgroundTintList =
                    ContextCompat.getColorStateList(
                        holder.clUserList.context,
                        R.color.lavender
                    )
            } else {
                holder.clUserList.backgroundTintList =
                    ContextCompat.getColorStateList(
                        holder.clUserList.context,
                        R.color.dark_gray
                    )
            }

            if (toNonNullString(syncMode).equals("auto",true)) {
                holder.switchUser.visibility = View.VISIBLE
                holder.switchUser.isChecked = userList[position].i_loggin
                holder.switchUser.setOnCheckedChangeListener { buttonView, isChecked ->
                    // Only react to user touches; the checked state is reverted until the listener decides
                    if (buttonView.isPressed) {
                        // The position here is the one captured when the row was bound.
                        switchClickListener.onItemClick(position, userList[position])
                        // The switch flips back to its state before the touch. It shows a new
                        // value only after i_loggin changes and the row is rebound.
                        holder.switchUser.isChecked = !holder.switchUser.isChecked
                    }
                }
            } else {
                holder.switchUser.visibility = View.GONE
            }
            holder.itemView.setOnClickListener {
                val currentTime = SystemClock.elapsedRealtime()
                if (currentTime - lastClickTime > MIN_CLICK_INTERVAL) {
                    lastClickTime = currentTime
                    // In auto mode, tapping a logged-in user clears the selection instead of
                    // selecting them. For example, auto mode with i_loggin true gives "", while
                    // manual mode selects the username.
                    selectedUsername =  if (toNonNullString(syncMode).equals("auto",true)  && userList[position].i_loggin == true) "" else toNonNullString(userList[position].username)
                    notifyDataSetChanged()
                    recyclerviewItemClickListener.onItemClick(position, userList[position])
                }
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    override fun getItemCount(): Int {
        return userList.size
    }
    @SuppressLint("NotifyDataSetChanged")
    fun notifyList(userList: ArrayList<User>) {
        this.userList = userList
        notifyDataSetChanged()
    }
}
