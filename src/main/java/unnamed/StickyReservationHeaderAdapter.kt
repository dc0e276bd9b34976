/*
 * Shows a mixed list of date headers and booking rows in a RecyclerView. getItemViewType sorts
 * each object into one of two view types by its runtime class, and onCreateViewHolder inflates the
 * matching layout. onBindViewHolder then fills the row and picks its colours from the booking
 * status and the isFromReservationHistory flag. notifyBookingList swaps the whole list and redraws
 * every row.
 */
package unnamed

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.garrotra.mobilepos.R
import com.garrotra.mobilepos.data.model.DateHeader
import com.garrotra.mobilepos.data.model.OnlineReservation
import com.garrotra.mobilepos.data.model.Reservation

class StickyReservationHeaderAdapter(
    private var objects: List<Any>,
    var isFromReservationHistory: Boolean = false,
    var onItemClicked: (Any) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Replaces the list reference outright, with no diffing, so every visible row is rebound and
     * no item animations run.
     */
    fun notifyBookingList(objects: List<Any>) {
        this.objects = objects
        notifyDataSetChanged()
    }

    companion object {
        const val VIEW_TYPE_DATE_HEADER = 0
        const val VIEW_TYPE_LIST_ITEM = 1
    }
    /**
     * viewType comes from getItemViewType; any value other than VIEW_TYPE_DATE_HEADER gets the
     * booking row layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == VIEW_TYPE_DATE_HEADER) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_date_header, parent, false)
            DateHeaderViewHolder(view)
        } else {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_booking_row, parent, false)
            return ViewHolderDate(view)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = objects[position]
        Log.e("onBindViewHolder", "StickyReservationHeaderAdapter " + (item is OnlineReservation))
        if (item is OnlineReservation) {
            // Each click passes the bound object to onItemClicked, so the caller must check
            // whether it is an OnlineReservation or a Reservation.
            holder.itemView.rootView.setOnClickListener {
                onItemClicked(item)
            }
            // The status match ignores case, so "PENDING" also gets the yellow tint with black
            // text. Tint and text colour are set on every bind because holders are recycled and
            // would otherwise keep the previous row's colours.
            if (item.status.equals("Pending", ignoreCase = true)) {
                (holder as ViewHolderDate).llBookingMain.backgroundTintList = ContextCompat.getColorStateList(holder.itemView.context, R.color.mustered_yellow)
                val textColor = ContextCompat.getColorStateList(holder.itemView.context, R.color.black)
                holder.name.setTextColor(textColor)
                holder.txtDateTime.setTextColor(textColor)
                holder.guests.setTextColor(textColor)
            } else {
                (holder as ViewHolderDate).llBookingMain.backgroundTintList = ContextCompat.getColorStateList(holder.itemView.context, if (isFromReservationHistory) R.color.white else R.color.chip_green_color)
                // Non-pending rows are white with black text in history mode, and green with white
                // text otherwise.
                val textColor = ContextCompat.getColorStateList(holder.itemView.context, if (isFromReservationHistory) R.color.black else R.color.white)
                holder.name.setTextColor(textColor)
                holder.txtDateTime.setTextColor(textColor)
                holder.guests.setTextColor(textColor)
            }

            holder.name.text = item.customer_name
            holder.txtDateTime.text = item.booking_date
            holder.guests.text = item.guest_count.toString()
        }
        else if (item is Reservation){
            holder.itemView.rootView.setOnClickListener {
                onItemClicked(item)
            }
            (holder as StickyReservationHeaderAdapter.ViewHolderDate).llBookingMain.backgroundTintList = ContextCompat.getColorStateList(holder.itemView.context, if (isFromReservationHistory) R.color.white else R.color.disabled_color)
            // Reservation rows have no pending state: white with black text in history, the
            // disabled colour with white text otherwise.
            val textColor = ContextCompat.getColorStateList(holder.itemView.context, if (isFromReservationHistory) R.color.black else R.color.white)
            holder.name.setTextColor(textColor)
            holder.txtDateTime.setTextColor(textColor)
            holder.guests.setTextColor(textColor)

            holder.name.text = item.customer_name
            holder.txtDateTime.text = item.reservation_date_time
            holder.guests.text = item.diners.toString()
        }
        else if (item is DateHeader){
            // This cast holds because getItemViewType gives view type 0 to every object that is
            // not a reservation. An object of any other class also gets a header view, but that
            // view is left unfilled.
            holder as DateHeaderViewHolder
            holder.tvDateHeader.text = item.date
        }
    }

    override fun getItemViewType(position: Int): Int {
        val item = objects[position]
        // For example, [DateHeader, Reservation, OnlineReservation] gives the view types [0, 1,
        // 1].
        return if (item is OnlineReservation || item is Reservation) VIEW_TYPE_LIST_ITEM else VIEW_TYPE_DATE_HEADER
    }
    override fun getItemCount(): Int {
        return objects.size
    }
    /**
     * Looks up the row views once per inflate so that binding does not search the view tree again.
     */
    inner class ViewHolderDate(view: View) : RecyclerView.ViewHolder(view) {
        val llBookingMain: LinearLayout = view.findViewById(R.id.llBookingMain)
        val name: TextView = view.findViewById(R.id.name)
        val txtDateTime: TextView = view.findViewById(R.id.txtDateTime)
        val guests: TextView = view.findViewById(R.id.guests)
    }
    class DateHeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvDateHeader: TextView = itemView.findViewById(R.id.tvDateHeader)
    }
}
