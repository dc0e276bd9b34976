/*
 * Handles the Retrofit response for the full report and turns the returned FullReportModel into
 * ReportTextModel rows on the FullReport fragment. On a usable body it stores the model on the
 * fragment. It then rebuilds either reports (when isOnlineReport) or onlineReports, adding each
 * section only if the matching MyApp.userPermission entry allows listing. The online path
 * refreshes the adapter and shows the print button itself, while the other path ends by calling
 * report.reportAsync(). Every path that yields no usable data, including an empty body, an HTTP
 * error or a transport failure, still calls reportAsync for a non-online report, and errors are
 * shown as toasts.
 */
package com.garrotra.mobilepos.ui.reports

import android.view.View

import com.garrotra.mobilepos.databinding.FragmentFullReportBinding
import com.garrotra.mobilepos.model.FullReportModel
import com.garrotra.mobilepos.model.ReportTextModel
import com.garrotra.mobilepos.ui.base.MyApp
import com.garrotra.mobilepos.utils.showCustomToast
import com.garrotra.mobilepos.utils.toNonNullString

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Holds the fragment so the callbacks can write its lists, binding and fullReport; the
 * requireContext calls below throw if the fragment is no longer attached when the response
 * arrives.
 */
class FetchReportCallback(private val report: FullReport) : Callback<FullReportModel> {
    override fun onResponse(call: Call<FullReportModel>, response: Response<FullReportModel>) {
        // The progress bar is hidden on every HTTP response, successful or not, before any
        // branching.
        val binding = report.viewDataBinding as FragmentFullReportBinding
        binding.progressReport.visibility = View.GONE

        if (response.isSuccessful) {
            // A null body skips this block and falls through to the run block further down.
            response.body()?.let { fullReport ->
                if (response.code() == 200 && response.body() != null) {
                    report.fullReport = fullReport
                    if (report.isOnlineReport) {

                        // Cleared first so a repeated fetch replaces the rows instead of appending
                        // a second copy.
                        report.reports.clear()
                        // The double-bang calls throw if permissions have not been loaded or lack
                        // this entry, so MyApp.userPermission must be populated before a report is
                        // fetched.
                        if (MyApp.userPermission!!.online_order_count!!.actions.list) {
                            report.reports.add(
                                ReportTextModel(
                                    "Orders",
                                    fullReport.online_order_count, ""
                                )
                            )

                            // Only the first element of each platform list is used. For example,
                            // [{count 5, total 12.5}] becomes a row labelled "Android " with "5"
                            // in the second column and 12.5 formatted through MyApp.df in the
                            // third.
                            if (fullReport.android_online_order_count != null && !fullReport.android_online_order_count!!.isEmpty()) {
                                report.reports.add(
                                    ReportTextModel(
                                        "Android ",
                                        "" + fullReport.android_online_order_count!![0].count,
                                        MyApp.df.format(
                                            fullReport.android_online_order_count!![0].total
                                        )
                                    )
                                )
                            }
                            if (fullReport.web_online_order_count != null && !fullReport.web_online_order_count!!.isEmpty()) {
                                report.reports.add(
                                    ReportTextModel(
                                        "Web",
                                        "" + fullReport.web_online_order_count!![0].count,
                                        MyApp.df.format(
                                            fullReport.web_online_order_count!![0].total
                                        )
                                    )
                                )
                            }
                            if (fullReport.ios_online_order_count != null && !fullReport.ios_online_order_count!!.isEmpty()) {
                                report.reports.add(
                                    ReportTextModel(
                                        "IOS ",
                                        "" + fullReport.ios_online_order_count!![0].count,
                                        MyApp.df.format(
                                            fullReport.ios_online_order_count!![0].total
                                        )
                                    )
                                )
                            }
                        }
                        // Each summary section is gated by its own permission, so a user may see
                        // reservations without orders or the reverse.
                        if (MyApp.userPermission!!.online_reservation_count!!.actions.list) {

                            report.reports.add(
                                ReportTextModel(
                                    "Reservations",
                                    fullReport.online_reservation_count, ""
                                )
                            )
                        }
                        if (MyApp.userPermission!!.online_order_total_business!!.actions.list) {

                            report.reports.add(
                                ReportTextModel(
                                    "Order Businesses",
                                    fullReport.online_order_total_business, ""
                                )
                            )
                        }

                        // Commission goes in the third column with an empty second column, unlike
                        // the count-style rows above, which put their value second.
                        if (MyApp.userPermission!!.online_order_calculated_commission!!.actions.list) {

                            report.reports.add(
                                ReportTextModel(
                                    "Order Commission", "",
                                    fullReport.online_order_calculated_commission
                                )
                            )
                        }
                        // The null and size check runs before the permission lookup, so an empty
                        // list adds no header and never reads that permission.
                        if (fullReport.online_order_type != null && fullReport.online_order_type!!.size > 0) {
                            if (MyApp.userPermission!!.online_order_type!!.actions.list) {

                                // A row built with a trailing true acts as a section header with
                                // no values. With two order types, this header plus two rows adds
                                // three entries.
                                report.reports.add(
                                    ReportTextModel(
                                        "Order type", "",
                                        null, null, null, true
                                    )
                                )
                                // Prefixing "" turns order_type into a String, so a null type
                                // shows as the text "null".
                                for (orderType in fullReport.online_order_type!!) {
                                    report.reports.add(
                                        ReportTextModel(
                                            "" + orderType.order_type,
                                            orderType.count.toString(),
                                            MyApp.df.format(orderType.total)
                                        )
                                    )
                                }

                            }
                        }
                        // Same header-then-rows layout as order types, keyed on payment_method and
                        // gated by its own permission.
                        if (fullReport.online_order_payment != null && fullReport.online_order_payment!!.size > 0) {
                            if (MyApp.userPermission!!.online_order_payment!!.actions.list) {

                                report.reports.add(
                                    ReportTextModel(
                                        "Payment type", "",
                                        null, null, null, true
                                    )
                                )
                                for (orderPayment in fullReport.online_order_payment!!) {
                                    report.reports.add(
                                        ReportTextModel(
                                            "" + orderPayment.payment_method,
                                            orderPayment.count.toString(),
                                            MyApp.df.format(orderPayment.total)
                                        )
                                    )
                                }

                            }
                        }
                    } else {
                        // The non-online path fills the separate onlineReports list with a header
                        // and the per-platform rows only. Reservations, businesses, commission and
                        // the breakdowns are not added here.
                        report.onlineReports.clear()
                        if (MyApp.userPermission!!.online_order_count!!.actions.list) {
                            report.onlineReports.add(
                                ReportTextModel(
                                    "Online orders", "",
                                    null, null, null, true
                                )
                            )

                            if (fullReport.android_online_order_count != null && !fullReport.android_online_order_count!!.isEmpty()) {
                                report.onlineReports.add(
                                    ReportTextModel(
                                        "Android ",
                                        "" + fullReport.android_online_order_count!![0].count,
                                        MyApp.df.format(
                                            fullReport.android_online_order_count!![0].total
                                        )
                                    )
                                )
                            }
                            if (fullReport.web_online_order_count != null && !fullReport.web_online_order_count!!.isEmpty()) {
                                report.onlineReports.add(
                                    ReportTextModel(
                                        "Web",
                                        "" + fullReport.web_online_order_count!![0].count,
                                        MyApp.df.format(
                                            fullReport.web_online_order_count!![0].total
                                        )
                                    )
                                )
                            }
                            if (fullReport.ios_online_order_count != null && !fullReport.ios_online_order_count!!.isEmpty()) {
                                report.onlineReports.add(
                                    ReportTextModel(
                                        "IOS ",
                                        "" + fullReport.ios_online_order_count!![0].count,
                                        MyApp.df.format(
                                            fullReport.ios_online_order_count!![0].total
                                        )
                                    )
                                )
                            }
                        }

                        // Called only after onlineReports has been filled from this response.
                        report.reportAsync()
                    }

                    // The print button is enabled on the UI thread for both paths; if the fragment
                    // has no activity, the block is skipped.
                    report.activity?.runOnUiThread{
                        val binding = report.viewDataBinding as FragmentFullReportBinding
                        binding.btnPrint.isEnabled = true
                    }
                    // Only the online path refreshes the adapter and shows the print button here.
                    // The other path leaves both untouched in this method.
                    if((report.activity != null)&&report.isOnlineReport){
                        val binding = report.viewDataBinding as FragmentFullReportBinding
                        // Posting defers the update to the list's message queue. Stopping the
                        // scroll first means the full data change is applied to a list that is not
                        // mid-fling.
                        binding.rvReports.post{
                            val binding = report.viewDataBinding as FragmentFullReportBinding
                            binding.rvReports.stopScroll()
                            // Throws if reportAdapter has not been created yet, so the adapter
                            // must exist before an online report response arrives.
                            report.reportAdapter!!.notifyDataSetChanged()
                            binding.btnPrint.visibility = View.VISIBLE
                        }

                    }
                } else {
                    // Reached for a successful status other than 200, such as 201 with a body; the
                    // HTTP status message is shown.
                    report.requireContext().showCustomToast(response.message())
                }
            } ?: run {
                // Empty body: the offline report still has to be built
                if (!report.isOnlineReport) {
                    report.reportAsync()
                }
            }
        } else {
            // An HTTP error still triggers the offline build, so a non-online report is produced
            // without the server data.
            if (!report.isOnlineReport) {
                report.reportAsync()
            }
            // For a 400 with a body, the body is read once as JSON and its "message" field is
            // shown. For example, {"message":"Invalid date"} produces the toast "Invalid date".
            if (response.code() == 400 && response.errorBody() != null) {
                try {
                    val jObjError = JSONObject(response.errorBody()!!.string())
                    report.requireContext().showCustomToast(jObjError.getString("message"))
                } catch (e: JSONException) {
                    // A body that is not JSON, or that has no "message" key, makes the parse or
                    // getString throw JSONException, which leads to the generic text.
                    report.requireContext().showCustomToast("Something went wrong")
                }
            } else if (response.code() >= 500) {
                // Server errors and every other status get the same generic toast.
                report.requireContext().showCustomToast("Something went wrong")
            } else {
                report.requireContext().showCustomToast("Something went wrong")
            }
        }
    }

    /**
     * Called on network failure or when the response cannot be converted. Here too a non-online
     * report is still built through reportAsync.
     */
    override fun onFailure(call: Call<FullReportModel>, t: Throwable) {
        if (!report.isOnlineReport) {
            report.reportAsync()
        }
        // Uses the nullable context, so no toast appears if the fragment is detached. A null
        // throwable message is passed through toNonNullString before display.
        report.context?.showCustomToast(t.message.toNonNullString())
    }

}
