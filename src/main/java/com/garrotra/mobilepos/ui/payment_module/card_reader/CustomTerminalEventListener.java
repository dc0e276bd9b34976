/*
 * Receives Stripe Terminal callbacks for reader connection and payment status and logs each one as
 * JSON through LogUtils.e, building a new Gson on every call. The private sendMessage helper puts
 * a status and an optional message into an Intent whose action comes from
 * ExtensionsKt.getCARD_READER_MESSAGE(). It then sends that Intent through LocalBroadcastManager,
 * using the held activity as the context.
 */
package com.garrotra.mobilepos.ui.payment_module.card_reader;

import android.app.Activity;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.Gson;
import com.stripe.stripeterminal.external.callable.TerminalListener;
import com.stripe.stripeterminal.external.models.ConnectionStatus;
import com.stripe.stripeterminal.external.models.PaymentStatus;
import com.garrotra.mobilepos.utils.ExtensionsKt;
import com.garrotra.mobilepos.utils.LogUtils;

public class CustomTerminalEventListener implements TerminalListener {

    /**
     * Used only as the context for LocalBroadcastManager, so the broadcast is delivered inside
     * this app's process.
     */
    Activity activity;

    public CustomTerminalEventListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onConnectionStatusChange(ConnectionStatus connectionStatus) {
        Gson gson = new Gson();
        LogUtils.e("connectionStatus Change: " + gson.toJson(connectionStatus));
    }

    @Override
    public void onPaymentStatusChange(PaymentStatus status) {
        Gson gson = new Gson();
        LogUtils.e("Payment Status Change: " + gson.toJson(status));
    }

    private void sendMessage(String message, int status) {
        try {
            Intent pushNotification = new Intent(ExtensionsKt.getCARD_READER_MESSAGE());
            pushNotification.putExtra("status", status);
            // A null message leaves the "message" extra out entirely, so receivers must check for
            // its absence rather than expect a null value.
            if (message != null) {
                pushNotification.putExtra("message", message);
            }
            LocalBroadcastManager.getInstance(activity).sendBroadcast(pushNotification);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
