// Stand-in for the Stripe Terminal SDK's application hook (the 4.x API the app calls is not
// served): it keeps the Application for the terminal stand-in.
package com.stripe.stripeterminal;

import android.app.Application;

public final class TerminalApplicationDelegate {
    static Application application;

    private TerminalApplicationDelegate() {
    }

    public static void onCreate(Application app) {
        application = app;
    }
}
