/*
 * Runs a VPN whose default route takes in all IPv4 traffic of the packages that AppStatusStore
 * lists, as a foreground service with a persistent notification. onCreate registers two
 * local-broadcast receivers, builds the store and calls startVpn, and onStartCommand then shows
 * the notification. An "updateVPN" broadcast reruns startVpn to rebuild the interface from the
 * current list and swap descriptors. A "stop_kill" broadcast or an empty list reaches stopVpn,
 * which closes the interface and stops the service. The static vpnInterface and isRunning are
 * shared state, and SensorRestarterBroadcastReceiver reads isRunning to decide whether to start
 * the service again.
 */
package com.lordevan.socialdisable.ServiceBrodacast;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.AudioAttributes;
import android.media.RingtoneManager;
import android.net.Uri;
import android.net.VpnService;
import android.os.Build;
import android.os.ParcelFileDescriptor;

import b.i.b.h;
import b.i.b.i;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.data.AppStatusStore;

import com.lordevan.socialdisable.Activities.MainActivity;
import com.lordevan.socialdisable.R;

import java.util.ArrayList;

public class LocalVPNService extends VpnService {

    /**
     * Descriptor of the current interface, null before a successful establish and after stopVpn;
     * startVpn replaces it and closes the one it held before.
     */
    public static ParcelFileDescriptor vpnInterface;
    public AppStatusStore monitor;
    /**
     * True only after establish returned a descriptor; stopVpn and onDestroy reset it, and the
     * restarter receiver and onTaskRemoved read it.
     */
    public static boolean isRunning = false;
    /**
     * Package names last read from the store; each becomes an allowed application, so only these
     * apps' traffic enters the VPN.
     */
    public ArrayList<String> allowedApps;
    /**
     * Registered through LocalBroadcastManager in onCreate and removed in onDestroy, so only
     * in-process broadcasts reach it.
     */
    public BroadcastReceiver stopReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("stop_kill".equals(intent.getAction())) {
                stopVpn();
            }
        }
    };

    /**
     * Lets list changes take effect without restarting the service; a package that isn't installed
     * only prints a trace, because the exception comes before establish and leaves the previous
     * interface in place.
     */
    public BroadcastReceiver updateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("updateVPN".equals(intent.getAction())) {
                try {
                    startVpn();
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
            }
        }
    };

    /**
     * Called from every onStartCommand; on API 26 and later the channel must exist before
     * startForeground posts the notification, so it is created first.
     */
    public void showNotification() {
        int currentApiVersion = Build.VERSION.SDK_INT;

        int notificationId = 1;
        String channelId = getString(R.string.notification_channel_id);

        Intent notificationIntent = new Intent(this, MainActivity.class);
        // Request code 1 with FLAG_UPDATE_CURRENT reuses the same PendingIntent on each call;
        // tapping the notification opens MainActivity.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 1, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        i mBuilder = new i(this, getString(R.string.notification_channel_id));
        mBuilder.e = i.b(getString(R.string.app_name));
        mBuilder.f = i.b("Running in background");

        final h style = new h();
        style.b = i.b("Running in background");
        if (mBuilder.j != style) {
            mBuilder.j = style;
            if (style.a != mBuilder) {
                style.a = mBuilder;
                mBuilder.d(style);
            }
        }

        //sound
        Uri alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        Notification notif = mBuilder.n;
        notif.sound = alarmSound;
        notif.audioStreamType = -1;

        // AudioAttributes exists only from API 21, so older versions get just the sound and stream
        // type set above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            notif.audioAttributes = new AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                    .build();
        }


        mBuilder.g = pendingIntent;
        mBuilder.c(2, true);
        mBuilder.c(16, false);

        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.logo);
        if (bitmap != null) {
            // Below API 27 the large icon is scaled down to fit the compat maximum dimensions,
            // keeping its aspect ratio.
            if (currentApiVersion < Build.VERSION_CODES.O_MR1) {
                int width = bitmap.getWidth();
                int height = bitmap.getHeight();
                Resources res = mBuilder.a.getResources();
                int maxWidth = res.getDimensionPixelSize(
                        R.dimen.compat_notification_large_icon_max_width);
                int maxHeight = res.getDimensionPixelSize(
                        R.dimen.compat_notification_large_icon_max_height);
                if (width > maxWidth || height > maxHeight) {
                    // Math.max(1, ...) keeps a zero dimension from dividing by zero; for a 512x256
                    // bitmap with 64x64 limits, scale = min(0.125, 0.25) = 0.125, giving 64x32.
                    double scale = Math.min(maxWidth / (double) Math.max(1, width), maxHeight / (double)Math.max(1, height));
                    bitmap = Bitmap.createScaledBitmap(bitmap, (int) Math.ceil(width * scale), (int) Math.ceil(height * scale), true);
                }
            }
        }
        mBuilder.h = bitmap;

        Notification notification = mBuilder.n;
        notification.ledARGB = Color.RED;
        notification.ledOnMS = 1000;
        notification.ledOffMS = 300;
        // Clearing bit 0 with -2 and then setting it with 1 leaves flags with bit 0 set whatever
        // it held before, the same as flags | 1.
        notification.flags = (notification.flags & -2) | 1;

        notification.defaults = Notification.DEFAULT_VIBRATE;
        notification.icon = R.mipmap.icon;

        final NotificationManager mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // Creating a channel again with an existing id does not add a second one, so this can run
        // on every onStartCommand.
        if (currentApiVersion >= Build.VERSION_CODES.O) {
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            NotificationChannel notificationChannel = new NotificationChannel(channelId, getString(R.string.app_name), importance);
            notificationChannel.setShowBadge(true);
            notificationChannel.canShowBadge();
            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(Color.RED);
            notificationChannel.enableVibration(true);
            notificationChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500});
            mNotificationManager.createNotificationChannel(notificationChannel);
        }

        startForeground(notificationId, mBuilder.a());
    }

    /**
     * An empty list ends the whole service through stopVpn; addAllowedApplication throws
     * NameNotFoundException for a package that isn't installed, and that exception reaches the
     * caller before establish.
     */
    public final void startVpn() throws PackageManager.NameNotFoundException {
        allowedApps = monitor.getAllowedApps();

        if (allowedApps.size() == 0) {
            stopVpn();
        } else {
            Builder builder = new Builder();
            builder.addAddress("192.168.1.1", 32);
            builder.addRoute("0.0.0.0", 0);

            for (String s : allowedApps) {
                builder.addAllowedApplication(s);
            }

            // establish returns null while the user has not granted this app VPN consent.
            // The old interface is closed once the new one replaces it.
            ParcelFileDescriptor previous = vpnInterface;
            vpnInterface = builder.setSession(getString(R.string.app_name)).setConfigureIntent(null).establish();
            // False when consent is missing, so the restarter receiver and onTaskRemoved treat the
            // service as not running.
            isRunning = vpnInterface != null;
            try {
                if (previous != null) {
                    previous.close();
                }
            } catch (Exception e) {

            }
        }
    }

    public void stopVpn() {
        try {
            if (vpnInterface != null) {
                vpnInterface.close();
                vpnInterface = null;
            }
            isRunning = false;
        } catch (Exception e) {

        }
        // startVpn reaches this on an empty list, and onCreate on a missing package, so the service
        // can stop itself inside onCreate.
        stopForeground(true);
        stopSelf();
    }

    /**
     * The receivers and the store must exist before startVpn, since startVpn reads monitor and an
     * update may arrive at any time after.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(this);
        broadcastManager.registerReceiver(stopReceiver, new IntentFilter("stop_kill"));
        broadcastManager.registerReceiver(updateReceiver, new IntentFilter("updateVPN"));

        monitor = new AppStatusStore(this);
        try {
            startVpn();
            // Sent only when startVpn did not throw, with whether a VPN was established.
            LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("xyz.hexene.localvpn.VPN_STATE").putExtra("running", isRunning));
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            // Without a VPN the service would run on, showing its notification for nothing.
            stopVpn();
        }
    }

    @Override
    public void onDestroy() {
        // Unregisters exactly the two receivers onCreate registered; clearing isRunning lets the
        // restarter receiver start a new instance.
        super.onDestroy();
        LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(this);
        broadcastManager.unregisterReceiver(stopReceiver);
        broadcastManager.unregisterReceiver(updateReceiver);
        isRunning = false;
    }

    /**
     * START_STICKY has the system recreate the service after killing it, which reruns onCreate and
     * thus startVpn; the intent, which may then be null, is not read.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        showNotification();
        return Service.START_STICKY;
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        // Only when no VPN is up does it send a global broadcast with this action, so a receiver
        // registered for it can start the service again.
        if (isRunning)
            return;
        Intent restartServiceIntent = new Intent("com.example.socialdisable.broadcastReceiver");
        sendBroadcast(restartServiceIntent);
    }
}
