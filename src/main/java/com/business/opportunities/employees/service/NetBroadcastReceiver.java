/*
 * Reports the current network kind to the Context that receives a connectivity broadcast, when
 * that Context implements NetEvevt. getNetWorkState reduces the active connection to one of three
 * constants, and it can also be called on its own.
 */
package com.business.opportunities.employees.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Hears the changes of the network connection and tells the screen that registered it, when that
 * screen is a {@link NetEvevt}, the kind of network now in use.
 */
public class NetBroadcastReceiver extends BroadcastReceiver {

    /** No network. */
    public static final int NETWORK_NONE = -1;
    /** Mobile data. */
    public static final int NETWORK_MOBILE = 0;
    /** Wi-Fi. */
    public static final int NETWORK_WIFI = 1;

    public interface NetEvevt {
        void onNetChange(int netType);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Other broadcasts, and Contexts that do not implement NetEvevt, are ignored.
        if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction()) && context instanceof NetEvevt) {
            ((NetEvevt) context).onNetChange(getNetWorkState(context));
        }
    }

    /** The kind of the active network: {@link #NETWORK_WIFI}, {@link #NETWORK_MOBILE} or {@link #NETWORK_NONE}. */
    public static int getNetWorkState(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing manager or missing active network both count as no network.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        // A network that exists but is not connected, for example one still connecting, also
        // returns NETWORK_NONE.
        if (info == null || !info.isConnected()) {
            return NETWORK_NONE;
        }
        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            return NETWORK_WIFI;
        }
        // Connected networks of other kinds, such as Ethernet, also map to NETWORK_NONE.
        return info.getType() == ConnectivityManager.TYPE_MOBILE ? NETWORK_MOBILE : NETWORK_NONE;
    }
}
