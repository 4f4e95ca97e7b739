/*
 * Starts LocalVPNService on any broadcast it receives, but only while the service's static
 * isRunning flag is false. On API 26 and later it asks for a foreground start and falls back to a
 * plain startService if that throws.
 */
package com.lordevan.socialdisable.ServiceBrodacast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

public class SensorRestarterBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!LocalVPNService.isRunning) {
            Intent serviceIntent;
            // startForegroundService exists only from API 26, and the service must then call
            // startForeground, which its onStartCommand does through showNotification.
            if (Build.VERSION.SDK_INT >= 26) {
                try {
                    serviceIntent = new Intent(context, LocalVPNService.class);
                    context.startForegroundService(serviceIntent);
                } catch (Exception exception) {
                    serviceIntent = new Intent(context, LocalVPNService.class);
                    context.startService(serviceIntent);
                }
            } else {
                serviceIntent = new Intent(context, LocalVPNService.class);
                context.startService(serviceIntent);
            }
        }
    }
}
