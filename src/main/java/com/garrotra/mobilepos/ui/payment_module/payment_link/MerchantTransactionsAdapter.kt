/*
 * Adapts one mixed list of merchant transactions, order transactions, payment links and section
 * headers into a RecyclerView, choosing a row layout by the runtime class of each element.
 * getItemViewType returns a layout resource ID, onCreateViewHolder inflates that ID and wraps it
 * in the matching holder, and onBindViewHolder casts both holder and item back by the same ID
 * before filling in text, icons and button visibility. The showCheck flag and the items' own
 * checked fields are the shared state between binding and the click callbacks. Row actions are not
 * handled here but passed back, with the position and item, to the three listeners given at
 * construction.
 */
package com.garrotra.mobilepos.ui.payment_module.payment_link

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.button.MaterialButton
import com.garrotra.mobilepos.R
import com.garrotra.mobilepos.data.model.MerchantOrderTransaction
import com.garrotra.mobilepos.model.Header
import com.garrotra.mobilepos.model.MerchantTransaction
import com.garrotra.mobilepos.model.PaymentLink
import com.garrotra.mobilepos.ui.base.MyApp
import com.garrotra.mobilepos.utils.CommonFunctions
import com.garrotra.mobilepos.utils.PHP_DATE_TIME_FORMAT
import com.garrotra.mobilepos.utils.PHP_DATE_TIME_FORMAT_ZULU
import com.garrotra.mobilepos.utils.RecyclerviewItemClickListener
import com.garrotra.mobilepos.utils.Validators

/**
 * The primary constructor leaves canReprint at its default of true; only the secondary constructor
 * can turn reprinting off.
 */
class MerchantTransactionsAdapter(
    private var data: ArrayList<Any>,
    private var canRefund: Boolean,
    var clickListener: RecyclerviewItemClickListener?,
    var refundClickListener: RecyclerviewItemClickListener?,
    var printClickListener: RecyclerviewItemClickListener?
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Read at bind time and again inside the row click listener, so changing it takes effect on
     * rows only after they are bound again.
     */
    var showCheck: Boolean = false
    private var canReprint: Boolean = true

    /**
     * Delegates to the primary constructor first, then overwrites canReprint, so the value passed
     * here wins over the field's default.
     */
    constructor(
        data: ArrayList<Any>,
        canRefund: Boolean,
        canReprint: Boolean,
        clickListener: RecyclerviewItemClickListener?,
        refundClickListener: RecyclerviewItemClickListener?,
        printClickListener: RecyclerviewItemClickListener?
    ) : this(
        data,
        canRefund,
        clickListener,
        refundClickListener,
        printClickListener
    ) {
        this.canReprint = canReprint
    }

    /**
     * The returned value is a layout resource ID, which lets onCreateViewHolder inflate it
     * directly and lets onBindViewHolder compare against the same IDs; any other item falls back
     * to the base class's type.
     */
    override fun getItemViewType(position: Int): Int {
        if (data[position] is MerchantTransaction)
            return R.layout.item_merchant_transaction
        if (data[position] is PaymentLink)
            return R.layout.item_transaction_paymentlink
        if (data[position] is Header)
            return R.layout.item_header
        return super.getItemViewType(position)
    }

    /**
     * Each layout ID maps to one holder class, and every unmatched viewType, including the
     * base-class fallback, gets a HeaderViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view: View =
            LayoutInflater.from(parent.context).inflate(
                viewType,
                parent,
                false
            )
        return if (viewType == R.layout.item_merchant_transaction)
            TransactionViewHolder(
                view
            )
        else if (viewType == R.layout.item_order_transaction)
            OrderTransactionViewHolder(
                view
            )
        else if (viewType == R.layout.item_transaction_paymentlink)
            PaymentLinksViewHolder(
                view
            )
        else
            HeaderViewHolder(
                view
            )
    }

    /**
     * Each branch re-checks the item's view type and casts holder and item to the pair chosen in
     * getItemViewType. Every view that can differ between rows is set in both outcomes of its
     * condition, because holders are recycled and would otherwise keep the previous row's state.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        try {
            if (getItemViewType(position) == R.layout.item_merchant_transaction) {
                val transactionHolder = holder as TransactionViewHolder
                val transaction = data[position] as MerchantTransaction
                // The stored amount is divided by 100 before display, then prefixed with the
                // currency symbol and formatted with MyApp.df.
                val amount: Double = (transaction.amount / 100).toDouble()

                transactionHolder.tvAmount.text =
                    "" + MyApp.currencySymbol + MyApp.df.format(amount)
                transactionHolder.tvType.text = transaction.service


                //initializing date
                if (!Validators.isNullOrEmpty(transaction.transaction_date_time))
                    transactionHolder.tvDate.text =
                        CommonFunctions.formatUnknownDateTime(transaction.transaction_date_time,
                            PHP_DATE_TIME_FORMAT,
                            "dd MMM, hh:mm a"
                        )
                else
                    transactionHolder.tvDate.text =
                        CommonFunctions.formatMiliToDesireFormat(
                            (transaction.created + "000").toLong(),
                            "dd MMM, hh:mm a"
                        )


                //initializing refund
                if (transaction.reporting_category.equals("refund", true)) {
                    transactionHolder.tvBrand.text = "Refund"
                    transactionHolder.ivEntry.setImageResource(R.drawable.ic_baseline_entry_remove_24)
                } else {
                    transactionHolder.tvBrand.text = transaction.card_brand
                    transactionHolder.ivEntry.setImageResource(R.drawable.ic_baseline_entry_add_24)
                }


                //checkbox initialization
                if (showCheck) {
                    transactionHolder.rbChecked.visibility = View.VISIBLE
                    transactionHolder.rbChecked.isChecked = transaction.checked
                    transactionHolder.rbChecked.isEnabled = true
                    transactionHolder.llMain.setOnClickListener {
                        // A listener set while showCheck was true stays on the recycled row after
                        // the flag turns false; this re-check makes it do nothing then.
                        if (showCheck) {
                            transaction.checked = !transaction.checked
                            transactionHolder.rbChecked.isChecked = transaction.checked
                            // The callback receives the position captured when the row was bound,
                            // with the item whose checked flag has already been flipped.
                            clickListener?.onItemClick(position, transaction)
                        }
                    }
                } else {
                    transactionHolder.rbChecked.visibility = View.GONE
                    transactionHolder.rbChecked.isEnabled = false
                }


                //able to refund
                if (canRefund && (!transaction.refunded) && transaction.reporting_category.equals(
                        "charge",
                        true
                    )
                )
                    transactionHolder.btnRefund.visibility = View.VISIBLE
                else transactionHolder.btnRefund.visibility = View.GONE

                //able to reprint
                if (canReprint)
                    transactionHolder.btnPrint.visibility = View.VISIBLE
                else transactionHolder.btnPrint.visibility = View.GONE


                // Both buttons get listeners even when hidden, but a GONE view cannot be tapped,
                // so only the visible ones fire.
                transactionHolder.btnPrint.setOnClickListener {
                    printClickListener?.onItemClick(position, transaction)
                }
                transactionHolder.btnRefund.setOnClickListener {
                    refundClickListener?.onItemClick(position, transaction)
                }
            }

            if (getItemViewType(position) == R.layout.item_order_transaction) {
                val transactionHolder = holder as OrderTransactionViewHolder
                val transaction = data[position] as MerchantOrderTransaction
                // grand_total is shown only when calculated_fees is null; otherwise the fee total
                // is shown, and a null total_fee displays as 0.
                val amount: Double = transaction.grand_total.toDouble()


                //order id and payment method
                transactionHolder.tvOrderId.text = "#ODR" + transaction.order_id.toString()
                // The payment method label is fixed for every order row.
                transactionHolder.tvPaymentMethod.text = "COD"


                //initializing amount
                if (transaction.calculated_fees != null)
                    transactionHolder.tvAmount.text =
                        "" + MyApp.currencySymbol + MyApp.df.format(
                            transaction.calculated_fees?.total_fee ?: 0.0f
                        )
                else transactionHolder.tvAmount.text =
                    "" + MyApp.currencySymbol + MyApp.df.format(amount)


                //initializing order status
                transactionHolder.tvType.text = transaction.order_status


                // the Order type
                transactionHolder.tvBrand.text = transaction.order_type


                //initiliazing the date
                transactionHolder.tvDate.text =
                    CommonFunctions.formatUnknownDateTime(transaction.order_date,
                        "yyyy-MM-dd HH:mm:ss",
                        "dd MMM, hh:mm a"
                    )


                // the entry
                transactionHolder.ivEntry.setImageResource(R.drawable.ic_baseline_entry_remove_24)


                //checkbox initialization
                if (showCheck) {
                    transactionHolder.rbChecked.visibility = View.VISIBLE
                    transactionHolder.rbChecked.isChecked = transaction.checked
                    transactionHolder.rbChecked.isEnabled = true
                    transactionHolder.llMain.setOnClickListener {
                        if (showCheck) {
                            transaction.checked = !transaction.checked
                            transactionHolder.rbChecked.isChecked = transaction.checked
                            clickListener?.onItemClick(position, transaction)
                        }
                    }
                } else {
                    transactionHolder.rbChecked.visibility = View.GONE
                    transactionHolder.rbChecked.isEnabled = false
                }
            }

            // Status strings decide the icon, tint and resend button, each compared without regard
            // to case: "failed", "pending", and every other value treated as complete.
            if (getItemViewType(position) == R.layout.item_transaction_paymentlink) {
                val link = data[position] as PaymentLink
                val transactionHolder = holder as PaymentLinksViewHolder

                // amount
                transactionHolder.tvAmount.text =
                    "" + MyApp.currencySymbol + MyApp.df.format(link.amount)


                // date
                transactionHolder.tvDate.text =
                    CommonFunctions.formatUnknownDateTime(link.created,
                        PHP_DATE_TIME_FORMAT_ZULU,
                        "dd MMM hh:mm a"
                    )


                // status
                transactionHolder.tvStatus.text = link.status


                // phone
                transactionHolder.tvPhone.text = link.phone


                // hiding resend button
                transactionHolder.btnResend.visibility = View.GONE


                // The row's own context supplies the colour resources for the tints below.
                val activity: Context = transactionHolder.itemView.context


                //initializing entry in list
                if (link.status.equals("failed", true)) {
                    transactionHolder.ivEntry.setImageResource(R.drawable.ic_baseline_entry_remove_24)
                    transactionHolder.ivEntry.setColorFilter(
                        ContextCompat.getColor(
                            activity,
                            R.color.red
                        )
                    )
                } else if (link.status.equals("pending", true)) {
                    transactionHolder.ivEntry.setImageResource(R.drawable.ic_baseline_access_time_24)
                    transactionHolder.ivEntry.setColorFilter(
                        ContextCompat.getColor(
                            activity,
                            R.color.orders_card_bg_orange
                        )
                    )
                    //is pending showing resend button
                    transactionHolder.btnResend.visibility = View.VISIBLE
                } else {
                    // The tint is set in every branch because a recycled ImageView keeps its
                    // previous colour filter.
                    transactionHolder.ivEntry.setColorFilter(
                        ContextCompat.getColor(
                            activity,
                            R.color.enable_color
                        )
                    )
                    transactionHolder.ivEntry.setImageResource(R.drawable.ic_baseline_green_done_24)
                }

                // Resend taps go through the general clickListener, so its handler receives both
                // PaymentLink and transaction items and has to tell them apart.
                transactionHolder.btnResend.setOnClickListener {
                    clickListener?.onItemClick(position, link)
                }
            }

            if (getItemViewType(position) == R.layout.item_header) {
                val header = data[position] as Header
                val headerHolder = holder as HeaderViewHolder

                headerHolder.tvTitle.text = header.title

                //total shown only when present
                if (!Validators.isNullOrEmpty(header.total)) {
                    headerHolder.tvTotal.text = header.total
                    headerHolder.tvTotal.visibility = View.VISIBLE
                } else
                    headerHolder.tvTotal.visibility = View.GONE
            }
        } catch (e: NumberFormatException) {
            // The exception is only logged; binding for that row stops at the failing step, so
            // later views in the same row are not updated.
            e.printStackTrace()
        }
    }

    override fun getItemCount(): Int {
        // The count comes straight from the list passed at construction.
        return data.size
    }

    /**
     * Holders look their views up once per inflated row, so binding only assigns values.
     */
    private class HeaderViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val tvTitle: TextView = itemView.findViewById(R.id.tvTitleMain)
        val tvTotal: TextView = itemView.findViewById(R.id.tvTotal)
    }

    /**
     * Used only for items of type item_order_transaction; its IDs must exist in that layout or
     * findViewById returns null and the non-null fields fail.
     */
    protected class OrderTransactionViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        var tvBrand: TextView
        var tvDate: TextView
        var tvAmount: TextView
        var tvOrderId: TextView
        var tvPaymentMethod: TextView
        var tvType: TextView
        var llMain: LinearLayout
        var ivEntry: ImageView
        var rbChecked: RadioButton

        init {
            tvBrand = itemView.findViewById(R.id.tvBrand)
            tvDate = itemView.findViewById(R.id.tvDate)
            tvAmount = itemView.findViewById(R.id.tvAmount)
            tvOrderId = itemView.findViewById(R.id.tvOrderId)
            tvPaymentMethod = itemView.findViewById(R.id.tvPaymentMethod)
            tvType = itemView.findViewById(R.id.tvType)
            ivEntry = itemView.findViewById(R.id.ivEntry)
            llMain = itemView.findViewById(R.id.llMainLayout)
            rbChecked = itemView.findViewById(R.id.rbChecked)
        }
    }

    /**
     * The llMain view is looked up here but never given a listener in onBindViewHolder; only the
     * resend button reacts to taps.
     */
    private class PaymentLinksViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val tvStatus: TextView
        val tvDate: TextView
        val tvAmount: TextView
        val llMain: LinearLayout
        val btnResend: MaterialButton
        val ivEntry: ImageView
        val tvPhone: TextView

        init {
            ivEntry = itemView.findViewById(R.id.ivEntry)
            tvStatus = itemView.findViewById(R.id.tvStatus)
            tvDate = itemView.findViewById(R.id.tvDate)
            tvAmount = itemView.findViewById(R.id.tvAmount)
            llMain = itemView.findViewById(R.id.llMainLayout)
            btnResend = itemView.findViewById(R.id.btnResend)
            tvPhone = itemView.findViewById(R.id.tvPhone)
        }
    }

    /**
     * Holds the refund and print buttons, whose visibility is set on every bind from canRefund,
     * canReprint and the transaction's state.
     */
    protected class TransactionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvBrand: TextView
        var btnRefund: MaterialButton
        var btnPrint: MaterialButton
        var tvDate: TextView
        var tvAmount: TextView
        var tvType: TextView
        var llMain: LinearLayout
        var ivEntry: ImageView
        var rbChecked: RadioButton

        init {
            tvBrand = itemView.findViewById(R.id.tvBrand)
            tvDate = itemView.findViewById(R.id.tvDate)
            tvAmount = itemView.findViewById(R.id.tvAmount)
            btnRefund = itemView.findViewById(R.id.btnRefund)
            btnPrint = itemView.findViewById(R.id.btnPrint)
            tvType = itemView.findViewById(R.id.tvType)
            ivEntry = itemView.findViewById(R.id.ivEntry)
            llMain = itemView.findViewById(R.id.llMainLayout)
            rbChecked = itemView.findViewById(R.id.rbChecked)
        }
    }

}
