/*
 * Notifies any dismiss listener with -1, then dismisses cartItems.
 */
package com.garrotra.mobilepos.ui.new_order.addon_ingrid

internal suspend fun AddonIngridSpecialInst.dismissCartItems() {
    onDismissClickListener?.onItemClick(-1, "")
    cartItems.dismiss()
}
