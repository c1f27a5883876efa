/*
 * Lazily created singleton that reports whether the device's active network is available and
 * connected. Each call to isNetworkConnected overwrites the shared connected field and returns it.
 */
package com.zalrivex.share_andriod.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class AppStatus {
	 private static AppStatus instance;
	    private boolean connected = false;

	    public static AppStatus getInstance() {
	        if (instance == null) {
	            instance = new AppStatus();
	        }
	        return instance;
	    }
	  
	    /**
	     * Needs a Context only to look up the connectivity system service; nothing is cached
	     * between calls except the result.
	     */
	    public boolean isNetworkConnected(Context con) {
	        try {
	            ConnectivityManager connectivityManager = (ConnectivityManager) con
	                    .getSystemService(Context.CONNECTIVITY_SERVICE);
	            // A missing ConnectivityManager is treated the same as having no active network.
	            NetworkInfo nInfo = connectivityManager != null ? connectivityManager.getActiveNetworkInfo() : null;
	            if( nInfo != null
                        && nInfo.isAvailable()
                        && nInfo.isConnected()) {
                    connected = true;
                }
                else {
                    connected = false;
                }

	        } catch (Exception e) {
	            e.getMessage();
	        }
	        // If an exception is thrown before connected is assigned, the value from the previous
	        // call is returned, false on the first call.
	        return connected;

	    }

}
