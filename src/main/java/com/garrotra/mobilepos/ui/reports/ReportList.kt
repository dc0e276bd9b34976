/*
 * Fragment that lists the available reports and navigates to the chosen one. setupUI first builds
 * the RecyclerView and its MenuAdapter around paymentList, then fills paymentList with report
 * entries whose presence depends on MyApp.userPermission. Tapping an entry may first open a
 * password confirmation dialog, depending on the report_password_enable site setting. After that,
 * reportClicked maps the entry id to a navigation action. Errors in setup and in the tap handler
 * are printed and swallowed.
 */
package com.garrotra.mobilepos.ui.reports

import android.view.View
import android.widget.ImageView

import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.garrotra.mobilepos.R
import com.garrotra.mobilepos.data.model.ExclusionModel
import com.garrotra.mobilepos.databinding.FragmentReportListBinding
import com.garrotra.mobilepos.model.SiteSetting
import com.garrotra.mobilepos.ui.base.BaseFragment
import com.garrotra.mobilepos.ui.base.MyApp
import com.garrotra.mobilepos.utils.openConfirmationWithCallbackDialog
import com.garrotra.mobilepos.utils.toNonNullString

class ReportList : BaseFragment<FragmentReportListBinding>() {
    /**
     * Report entries reuse ExclusionModel: id is the routing key for reportClicked and name is the
     * label.
     */
    private val paymentList = ArrayList<ExclusionModel>()
    /**
     * Read once in initView; a null value means no password step.
     */
    private var report_password_enable: SiteSetting? = null
    private var myApp = MyApp.ourInstance

    override fun getLayoutId() = R.layout.fragment_report_list

    override fun setupUI() {
        // initView runs first, so paymentList is handed to MenuAdapter while still empty and is
        // filled afterward by setUpPayments.
        val view = requireView()
        initView(view)
        setUpPayments()
    }

    private fun initView(view: View) {
        try {
            report_password_enable =
                myApp.findSetting("report_password_enable")

            val ivBack = view.findViewById<ImageView>(R.id.ivBack)
            ivBack.setOnClickListener {
                findNavController().popBackStack()
            }

            val rvReports = view.findViewById<RecyclerView>(R.id.rvReports)

            val menuAdapter = MenuAdapter(paymentList) { position, data ->
                try {
                    val category = data as ExclusionModel
                    // A password is required only when the setting exists and its value is "true"
                    // or "1", ignoring case. Any other value, such as "0" or an empty string, goes
                    // straight to the report.
                    if (report_password_enable != null && (toNonNullString(
                            report_password_enable?.value
                        )
                            .equals("true", ignoreCase = true)
                                || toNonNullString(report_password_enable?.value)
                            .equals("1", ignoreCase = true))
                    ) {
                        // Passes the logged-in user's password, as a non-null string, to the
                        // dialog. The report opens only from the Yes callback; No leaves the user
                        // on the list.
                        requireContext().openConfirmationWithCallbackDialog(
                            "Please enter password",
                            "Please enter password to view report",
                            "Cancel",
                            "Confirm",
                            true,
                            false,
                            false,
                            toNonNullString(
                                myApp.myPreferences.loggedInUser?.password
                            ),
                            { // Yes callback
                                reportClicked(category)
                            },
                            { // No callback
                            })
                    } else {
                        reportClicked(category)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            rvReports.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
            rvReports.adapter = menuAdapter
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun setUpPayments() {
        try {
            // Clearing first keeps repeated setupUI calls from duplicating entries.
            paymentList.clear()
            var pList = ExclusionModel()
            pList.id = "full_report"
            pList.name = "Full Report"
            paymentList.add(pList)

            // Each gated report needs userPermission set and its own actions.list flag true. If a
            // sub-permission is null, the !! throws and the catch logs it, and every entry after
            // that point, including Online Order Report, is skipped.
            if (MyApp.userPermission != null && MyApp.userPermission!!.archive_order!!.actions.list) {
                pList = ExclusionModel()
                pList.id = "full_archived_report"
                pList.name = "Full Archived Report"
                paymentList.add(pList)
            }
            if (MyApp.userPermission != null && MyApp.userPermission!!.product_wise!!.actions.list) {
                pList = ExclusionModel()
                pList.id = "product_sales_report"
                pList.name = "Product Sales Report"
                paymentList.add(pList)
            }
            if (MyApp.userPermission != null && MyApp.userPermission!!.product_category_wise!!.actions.list) {
                pList = ExclusionModel()
                pList.id = "product_category_sales_report"
                pList.name = "Product Category Report"
                paymentList.add(pList)
            }
            // Full Report and Online Order Report are added whatever the permissions, so with no
            // permission object the list holds just these two.
            pList = ExclusionModel()
            pList.id = "online_order_report"
            pList.name = "Online Order Report"
            paymentList.add(pList)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun reportClicked(category: ExclusionModel) {
        // Ids are compared ignoring case, and an id matching no branch does nothing. The archived
        // and online reports reuse the full-report action with different flags; for example, the
        // online order report sends isArchived false and isOnlineOrderReport true.
        if (category.id.equals("full_report", ignoreCase = true)) {
            findNavController().navigate(
                ReportListDirections.actionReportListToFullReport()
            )
        } else if (category.id.equals("product_sales_report", ignoreCase = true)) {
            findNavController().navigate(
                ReportListDirections.actionReportListToProductSalesReportFragment()
            )
        } else if (category.id.equals("full_archived_report", ignoreCase = true)) {
            findNavController().navigate(
                ReportListDirections.actionReportListToFullReport(isArchived = true)
            )
        } else if (category.id.equals("product_category_sales_report", ignoreCase = true)) {
            findNavController().navigate(
                ReportListDirections.actionReportListToCategorySalesReportFragment()
            )
        } else if (category.id.equals("online_order_report", ignoreCase = true)) {
            findNavController().navigate(
                ReportListDirections.actionReportListToFullReport(false, true)
            )
        }
    }
}
