/*
 * Carries the set-PIN screen's single required string argument between navigation destinations,
 * storing it under the key "userModel" in a Bundle or a SavedStateHandle. The writers and readers
 * use the same key, so a value written by toBundle or toSavedStateHandle is read back by the
 * matching from method. Both readers reject a missing key or a null value with
 * IllegalArgumentException rather than falling back to a default.
 */
package com.garrotra.mobilepos.ui.set_pin

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class SetPinArgs(
    val userModel: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("userModel", this.userModel)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("userModel", this.userModel)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SetPinArgs {
            // Sets the bundle's class loader to this class's loader before any value is read from
            // it.
            bundle.classLoader = SetPinArgs::class.java.classLoader
            val __userModel : String?
            if (bundle.containsKey("userModel")) {
                __userModel = bundle.getString("userModel")
                if (__userModel == null) {
                    throw IllegalArgumentException("Argument \"userModel\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"userModel\" is missing and does not have an android:defaultValue")
            }
            return SetPinArgs(__userModel)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SetPinArgs {
            val __userModel : String?
            if (savedStateHandle.contains("userModel")) {
                // A key that is present but maps to null still fails below, so only a non-null
                // string gets through.
                __userModel = savedStateHandle["userModel"]
                if (__userModel == null) {
                    throw IllegalArgumentException("Argument \"userModel\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"userModel\" is missing and does not have an android:defaultValue")
            }
            return SetPinArgs(__userModel)
        }
    }
}
