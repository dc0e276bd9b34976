/*
 * Reports whether the installed "com.stripe.reader" package has a versionCode in [2000000,
 * 2270200). Any failure to read the package info, such as the package not being installed, counts
 * as legacy.
 */
package com.stripe.stripeterminal.handoffclient

import android.content.Context
import android.content.pm.PackageInfo

internal class DefaultReaderVersionCheckProvider(private val context: Context) :
  ReaderVersionCheckProvider {
  override fun isLegacyVersion(): Boolean =
    runCatching {
        val readerPackageInfo: PackageInfo = context.packageManager.getPackageInfo(
          "com.stripe.reader", 0
        )
        readerPackageInfo.versionCode >= 2000000 &&
          readerPackageInfo.versionCode < 2270200
      }
      .getOrDefault(true)
}
