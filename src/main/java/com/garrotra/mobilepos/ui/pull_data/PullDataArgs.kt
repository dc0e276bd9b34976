/*
 * Carries an optional destination string between navigation screens, packing it into a Bundle or
 * SavedStateHandle under the key "destination" and rebuilding it from either.
 */
package com.garrotra.mobilepos.ui.pull_data

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class PullDataArgs(
    val destination: String? = "null"
) : NavArgs {
    fun toBundle(): Bundle = Bundle().apply {
        putString("destination", this@PullDataArgs.destination)
    }

    fun toSavedStateHandle(): SavedStateHandle = SavedStateHandle().apply {
        set("destination", this@PullDataArgs.destination)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PullDataArgs {
            // Sets the bundle's class loader to this class's loader before any value is read.
            bundle.classLoader = PullDataArgs::class.java.classLoader
            val __destination : String?
            if (bundle.containsKey("destination")) {
                __destination = bundle.getString("destination")
            } else {
                __destination = "null"
            }
            return PullDataArgs(__destination)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PullDataArgs {
            val __destination : String?
            if (savedStateHandle.contains("destination")) {
                // A key stored with a null value reads back as a real null here.
                __destination = savedStateHandle["destination"]
            } else {
                __destination = "null"
            }
            return PullDataArgs(__destination)
        }
    }
}
