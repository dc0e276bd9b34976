/*
 * Saves fetched online orders in reverse order, then continues the pull through nextMethod.
 */
package com.garrotra.mobilepos.ui.pull_data

import android.util.Log

import com.garrotra.mobilepos.data.model.Order

import java.util.Collections

import retrofit2.Response

internal fun PullData.handleOnlineOrdersResponse(
    response: Response<List<Order>>,
    nextMethod: () -> Unit
) {
    if (response.isSuccessful) {
        val responseBody = response.body()
        if (responseBody != null) {
            if (response.code() == 200) {
                Log.e("Response", "" + responseBody)
                // Reverses in place, so [A, B, C] is saved as [C, B, A].
                Collections.reverse(responseBody)
                orderSaverAsync(responseBody, nextMethod)
            } else {
                // Non-200, null-body and failed responses skip saving but still call nextMethod so
                // the chain continues.
                nextMethod()
            }
        } else {
            nextMethod()
        }
    } else {
        nextMethod()
    }
}
