/*
 * Publishes whether the default network can reach the internet, as a LiveData Boolean. The network
 * callback is registered only while the LiveData has active observers and is removed when the last
 * one goes away. Capability changes post true only when the network has both internet and
 * validated capabilities, and losing the network posts false. The nested receiver answers
 * broadcast intents by checking the active NetworkInfo and passing the result to an optional
 * listener.
 */
package com.garrotra.mobilepos.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.NetworkRequest;

import androidx.lifecycle.LiveData;

public class NetworkWatcher extends LiveData<Boolean> {

    private final Context context;
    private ConnectivityManager connectivityManager;
    private ConnectivityManager.NetworkCallback networkCallback;
    private NetworkRequest networkRequest;

    private NetworkStateWatcherReceiver networkStateWatcherReceiver;

    public NetworkWatcher(Context context) {
        this.context = context;
        // The class-based getSystemService overload needs API level 23 or higher.
        connectivityManager = context.getSystemService(ConnectivityManager.class);
        networkCallback = new ConnectivityManager.NetworkCallback() {
            @Override
            public void onLost(Network network) {
                postValueFromSuper(false);
            }

            @Override
            public void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
                // A network that is connected but not yet validated reports false here, so
                // observers may see false first and then true once validation completes.
                postValueFromSuper(
                        networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
                                networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED));
            }
        };
        networkRequest = new NetworkRequest.Builder()
                .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
                .addTransportType(NetworkCapabilities.TRANSPORT_ETHERNET)
                .addTransportType(NetworkCapabilities.TRANSPORT_VPN)
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
                .build();
    }

    // Posts the value through LiveData's own postValue
    void postValueFromSuper(Object value) {
        // postValue is used because network callbacks arrive off the main thread; LiveData hands
        // the value to observers on the main thread. Passing anything other than a Boolean throws
        // a ClassCastException.
        super.postValue((Boolean) value);
    }

    @Override
    protected void onActive() {
        // LiveData calls onActive and onInactive in matched pairs as observers come and go, which
        // keeps each registration paired with one unregistration.
        connectivityManager.registerDefaultNetworkCallback(networkCallback);
    }

    @Override
    protected void onInactive() {
        connectivityManager.unregisterNetworkCallback(networkCallback);
    }

    /**
     * The {@link BroadcastReceiver} responsible for network state change events.
     */

    static final class NetworkStateWatcherReceiver extends BroadcastReceiver {

        /**
         * Receives true when the active network reports it is connected, and false otherwise.
         */
        interface OnNetworkChangedListener {
            void onNetworkChangedListener(boolean toTurnOn);
        }

        private OnNetworkChangedListener onNetworkChangedListener;

        public NetworkStateWatcherReceiver() {
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            // Broadcasts that arrive before a listener is set are dropped without being recorded.
            if (onNetworkChangedListener != null) {
                boolean isConnected = isConnected(context);
                onNetworkChangedListener.onNetworkChangedListener(isConnected);
            }
        }

        private boolean isConnected(Context context) {
            ConnectivityManager cm =
                    (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

            NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
            // getActiveNetworkInfo returns null when there is no default network, and that case
            // counts as disconnected.
            return activeNetwork != null && activeNetwork.isConnected();
        }

        public void setOnNetworkChangedListener(OnNetworkChangedListener onNetworkChangedListener) {
            this.onNetworkChangedListener = onNetworkChangedListener;
        }
    }
}
