/*
 * Zeroes the selected split's service charge in the database, reloads the order and confirms with
 * a snackbar.
 */
package com.garrotra.mobilepos.ui.new_order

import com.garrotra.mobilepos.utils.ToastUtils

fun NewOrder.removeSplitServiceCharge() {
    this.appDatabase.orderSplitDao().updateServiceCharge(0f, this.selectedSplit!!._id)
    this.fetchOffline(false)
    ToastUtils.makeSnackToast(this, "Service charge has been removed")
}
