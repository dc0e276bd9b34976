/*
 * Carries one boolean navigation argument for the order history screen and converts it to and from
 * a Bundle or a SavedStateHandle under the key "isFRomOrderHistory". Either source yields false
 * when the key is absent, which matches the constructor default.
 */
package com.garrotra.mobilepos.ui.order_history

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class OrderHistoryArgs(
  val isFRomOrderHistory: Boolean = false
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("isFRomOrderHistory", this.isFRomOrderHistory)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("isFRomOrderHistory", this.isFRomOrderHistory)
    return result
  }

  public companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): OrderHistoryArgs {
      // Set the class loader before reading so the bundle can unpack its contents with this app's
      // classes.
      bundle.setClassLoader(OrderHistoryArgs::class.java.classLoader)
      val __result = OrderHistoryArgs(
        if (bundle.containsKey("isFRomOrderHistory")) {
          bundle.getBoolean("isFRomOrderHistory")
        } else {
          false
        }
      )
      return __result
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): OrderHistoryArgs {
      val __result = OrderHistoryArgs(
        if (savedStateHandle.contains("isFRomOrderHistory")) {
          val isFRomOrderHistory : Boolean? = savedStateHandle["isFRomOrderHistory"]
          // A key that is present but holds null is rejected with an exception, unlike a missing
          // key, which falls back to false.
          if (isFRomOrderHistory == null) {
            throw IllegalArgumentException("Argument \"isFRomOrderHistory\" of type boolean does not support null values")
          }
          isFRomOrderHistory
        } else {
          false
        }
      )
      return __result
    }
  }
}
