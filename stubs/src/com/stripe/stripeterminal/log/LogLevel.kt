// Stand-in for the Stripe Terminal SDK's log level (the 4.x API the app calls is not served).
package com.stripe.stripeterminal.log

enum class LogLevel { NONE, ERROR, WARNING, INFO, VERBOSE }
