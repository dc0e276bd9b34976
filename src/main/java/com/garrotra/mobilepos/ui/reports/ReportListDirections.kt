/*
 * Builds the navigation actions that leave the report list. The full-report action carries the two
 * boolean flags in its arguments Bundle, while the product and category sales actions carry none.
 * Callers get these actions only through the companion factories, since the constructor is
 * private.
 */
package com.garrotra.mobilepos.ui.reports

import android.os.Bundle

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.garrotra.mobilepos.R

class ReportListDirections private constructor() {
    private data class ActionReportListToFullReport(
        val isArchived: Boolean = false,
        val isOnlineOrderReport: Boolean = false,
    ) : NavDirections {
        override val actionId: Int = R.id.action_reportList_to_fullReport

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                // A fresh Bundle is built on each read, using the same keys that FullReportArgs
                // reads back.
                val result = Bundle()
                result.putBoolean("isArchived", this.isArchived)
                result.putBoolean("isOnlineOrderReport", this.isOnlineOrderReport)
                return result
            }
    }

    companion object {
        /**
         * Both flags default to false, so a call with no arguments opens the plain full report.
         */
        fun actionReportListToFullReport(isArchived: Boolean = false,
                isOnlineOrderReport: Boolean = false): NavDirections =
            ActionReportListToFullReport(isArchived, isOnlineOrderReport)

        fun actionReportListToProductSalesReportFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_reportList_to_productSalesReportFragment)

        fun actionReportListToCategorySalesReportFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_reportList_to_categorySalesReportFragment)
    }
}
