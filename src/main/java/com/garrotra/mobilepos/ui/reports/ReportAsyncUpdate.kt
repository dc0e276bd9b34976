package com.garrotra.mobilepos.ui.reports

import android.view.View

import com.garrotra.mobilepos.databinding.FragmentFullReportBinding

// Hides the progress bar and refreshes the report list once the report is built
internal fun FullReport.hideProgressAndRefreshReport() {
    // Any exception here, such as the binding cast failing, is printed rather than thrown.
    try {
        val binding = viewDataBinding as FragmentFullReportBinding
        binding.progressReport.visibility = View.GONE
        // Without an activity, the list is not refreshed, though the spinner is still hidden.
        if (activity != null) {
            binding.rvReports.post {
                val binding = viewDataBinding as FragmentFullReportBinding
                binding.rvReports.stopScroll()
                reportAdapter!!.notifyDataSetChanged()
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
