package com.garrotra.mobilepos.utils

import com.garrotra.mobilepos.ui.base.MyApp

/**
 * The app's two-digit number formatter, under the name that screens import.
 */
val df = MyApp.df

fun getCurrencySymbol(): String = MyApp.currencySymbol
