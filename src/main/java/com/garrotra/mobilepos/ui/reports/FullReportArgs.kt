/*
 * Carries the two boolean flags that select which full report is shown, converting them to and
 * from a Bundle or a SavedStateHandle under the keys isArchived and isOnlineOrderReport. These
 * keys must match the ones ReportListDirections writes. A missing key always reads back as false.
 */
package com.garrotra.mobilepos.ui.reports

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import kotlin.jvm.JvmStatic

data class FullReportArgs(
    val isArchived: Boolean = false,
    val isOnlineOrderReport: Boolean = false,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("isArchived", this.isArchived)
        result.putBoolean("isOnlineOrderReport", this.isOnlineOrderReport)
        return result
    }

    /**
     * Writes the same keys as toBundle, so either form round-trips through its matching from
     * method.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("isArchived", this.isArchived)
        result.set("isOnlineOrderReport", this.isOnlineOrderReport)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FullReportArgs {
            // Sets the class loader before any value is read, so the bundle unparcels with this
            // app's classes.
            bundle.setClassLoader(FullReportArgs::class.java.classLoader)
            val __isArchived : Boolean
            // An absent key falls back to the declared default of false; an empty bundle yields
            // FullReportArgs(false, false).
            if (bundle.containsKey("isArchived")) {
                __isArchived = bundle.getBoolean("isArchived")
            } else {
                __isArchived = false
            }
            val __isOnlineOrderReport : Boolean
            if (bundle.containsKey("isOnlineOrderReport")) {
                __isOnlineOrderReport = bundle.getBoolean("isOnlineOrderReport")
            } else {
                __isOnlineOrderReport = false
            }
            return FullReportArgs(__isArchived, __isOnlineOrderReport)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): FullReportArgs {
            val __isArchived : Boolean?
            if (savedStateHandle.contains("isArchived")) {
                __isArchived = savedStateHandle["isArchived"]
                if (__isArchived == null) {
                    throw IllegalArgumentException("Argument \"isArchived\" of type boolean does not support null values")
                }
            } else {
                __isArchived = false
            }
            val __isOnlineOrderReport : Boolean?
            if (savedStateHandle.contains("isOnlineOrderReport")) {
                __isOnlineOrderReport = savedStateHandle["isOnlineOrderReport"]
                if (__isOnlineOrderReport == null) {
                    throw IllegalArgumentException("Argument \"isOnlineOrderReport\" of type boolean does not support null values")
                }
            } else {
                __isOnlineOrderReport = false
            }
            return FullReportArgs(__isArchived, __isOnlineOrderReport)
        }
    }
}
