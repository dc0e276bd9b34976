// Stand-in for the Stripe Terminal SDK's connection-token error (the 4.x API the app calls is not
// served): the app's token provider throws it when its server gives no token.
package com.stripe.stripeterminal.external.models;

public class ConnectionTokenException extends Exception {
    public ConnectionTokenException(String message) {
        super(message);
    }

    public ConnectionTokenException(String message, Throwable cause) {
        super(message, cause);
    }
}
