/*
 * Supplies customer suggestions for a text field by matching typed text against each customer's
 * name or mobile number. tempItems keeps the full customer list while items holds what is
 * currently shown. The filter searches tempItems on a background thread, and publishResults copies
 * the matches into items on the UI thread. Searching happens only when the site setting
 * customer_search_setting is yes, and updateData replaces both lists.
 */
package com.garrotra.mobilepos.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter
import android.widget.TextView

import com.garrotra.mobilepos.R
import com.garrotra.mobilepos.data.model.Customer
import com.garrotra.mobilepos.model.SiteSetting
import com.garrotra.mobilepos.ui.base.MyApp
import com.garrotra.mobilepos.utils.Validators
import com.garrotra.mobilepos.utils.toNonNullString

import java.util.Locale

class CustomerAutoSuggestAdapter(context: Activity, items: MutableList<Customer>) :
    ArrayAdapter<Customer>(context, 0, items) {

    /**
     * Backs getView by position, and publishResults and updateData rewrite its contents in place
     * rather than replacing the list.
     */
    var items: MutableList<Customer> = mutableListOf()
    /**
     * The unfiltered source that every search scans.
     */
    var tempItems: MutableList<Customer> = mutableListOf()
    var suggestions: MutableList<Customer> = mutableListOf()

    private val customerSearch: SiteSetting? =
        MyApp.ourInstance.findSetting("customer_search_setting")

    /**
     * customerSearch is read once at construction, and once this flag is true it is never set back
     * to false.
     */
    private var isCustomerEnable: Boolean = false

    private var activity: Activity? = null


    init {
        activity = context
        this.items = items
        tempItems = ArrayList(items)
        suggestions = ArrayList()
    }

    /**
     * The copy into tempItems is made before items is cleared, so passing in the very list this
     * adapter shows still keeps its customers.
     */
    fun updateData(items: MutableList<Customer>) {
        tempItems = ArrayList(items)
        this.items.clear()
        this.items.addAll(tempItems)
        notifyDataSetChanged()
    }
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = convertView ?: LayoutInflater.from(context)
            .inflate(R.layout.item_customer, parent, false)

        val tvCustomer: TextView = view.findViewById(R.id.tvCustomer)

        val customer = items[position]
        // Shows name (mobile) when a mobile number is present, otherwise the name alone.
        if (Validators.isNullOrEmpty(customer.mobile)) {
            tvCustomer.text = customer.name
        } else
            tvCustomer.text = customer.name + " (" + customer.mobile + ")"
        return view
    }

    /**
     * @return Filter for filtering and publishing the searched result items to View
     */
    override fun getFilter(): Filter {
        return nameFilter
    }

    private var nameFilter: Filter = object : Filter() {
        /**
         * Displays only the name(in a string representation) of each item in the searched list
         */
        override fun convertResultToString(resultValue: Any?): CharSequence {
            val people: Customer = resultValue as Customer
            return toNonNullString(people.name)
        }

        // Runs off the UI thread under Android's Filter, and any exception yields an empty result
        // that publishResults ignores.
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            try {
                activity?.runOnUiThread {
                }

                if (customerSearch != null && !Validators.isNullOrEmpty(customerSearch.value)
                    && customerSearch.value.equals("yes", ignoreCase = true)
                ) {
                    isCustomerEnable = true
                }
                if (isCustomerEnable) {
                    suggestions = ArrayList()
                    var count = 0
                    for (people in tempItems) {
                        // Names are lowercased with Locale.ROOT but the constraint with the
                        // default locale, and a null constraint becomes the text null through
                        // Kotlin's nullable toString. Mobile numbers are matched exactly as typed.
                        if (people.name != null && toNonNullString(people.name)
                                .lowercase(Locale.ROOT)
                                .contains(
                                    constraint.toString().lowercase(Locale.getDefault())
                                )
                            || (people.mobile != null
                                    && toNonNullString(people.mobile).contains(
                                constraint.toString()
                            ))
                        ) {
                            suggestions.add(people)
                            // At most 25 matches are collected, in tempItems order, and the scan
                            // stops at the 25th.
                            count++
                            if (count == 25) break
                        }
                    }
                    val filterResults = FilterResults()
                    filterResults.values = suggestions
                    filterResults.count = suggestions.size
                    return filterResults
                } else {
                    // With the setting off, this empty result leaves the shown list as it was.
                    return FilterResults()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                return FilterResults()
            }
        }

        override fun publishResults(
            constraint: CharSequence?,
            results: FilterResults?
        ) {
            // Used to publish the filtered results using the clear-addAll-notifyDataChange method:
            try {
                val list = items
                activity?.runOnUiThread {
                    // Only a non-empty result replaces the list, so a search with no matches keeps
                    // the previous suggestions on screen.
                    if (results != null && results.count > 0) {
                        if (results.values == null) return@runOnUiThread
                        list.clear()
                        list.addAll((results.values as ArrayList<Customer>))
                        activity?.runOnUiThread { notifyDataSetChanged() }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
