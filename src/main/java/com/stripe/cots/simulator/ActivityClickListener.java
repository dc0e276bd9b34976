/*
 * Forwards each click on a view to the simulated contactless payment activity given at
 * construction.
 */
package com.stripe.cots.simulator;

import android.view.View;

final class ActivityClickListener implements View.OnClickListener {
    private final SimulatedContactlessPaymentActivity activity;

    public ActivityClickListener(SimulatedContactlessPaymentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The clicked view is not used, so every view sharing this listener triggers the same
        // activity call.
        SimulatedContactlessPaymentActivity.access$4200(activity);
    }
}
