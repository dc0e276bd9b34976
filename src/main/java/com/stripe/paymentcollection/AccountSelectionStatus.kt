/*
 * Tracks account selection as not requested, requested, or selected; a selected account type may
 * be null.
 */
package com.stripe.paymentcollection

import com.stripe.hardware.emv.AccountType

sealed class AccountSelectionStatus {
    object NotRequested : AccountSelectionStatus()

    object Requested : AccountSelectionStatus()

    data class AccountSelected(val selectedAccount: AccountType?) :
        AccountSelectionStatus()
}
