package com.stripe.paymentcollection

/** Display an interstitial to the user. */
data class PresentInterstitialEvent(val language: String? = null) :
    UserInteractionEvent()
