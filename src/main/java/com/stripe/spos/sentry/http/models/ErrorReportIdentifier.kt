package com.stripe.spos.sentry.http.models

import kotlinx.serialization.Serializable

/**
 * Identifier for related logged error report
 */
@Serializable
public data class ErrorReportIdentifier(
    val id: String
)
