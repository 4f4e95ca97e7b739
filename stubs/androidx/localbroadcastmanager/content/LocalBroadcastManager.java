package androidx.localbroadcastmanager.content;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for androidx's LocalBroadcastManager: broadcasts inside the app, delivered on the main
 * looper.
 */
public final class LocalBroadcastManager {
    public static LocalBroadcastManager instance;
    public final Context context;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final List<BroadcastReceiver> receivers = new ArrayList<>();
    public final List<IntentFilter> filters = new ArrayList<>();

    public LocalBroadcastManager(Context context) {
        this.context = context;
    }

    /** One per application. */
    public static synchronized LocalBroadcastManager getInstance(Context context) {
        Context application = context.getApplicationContext();
        // This replaces the instance, losing its receivers, whenever a different application
        // context is passed; the androidx class creates one instance and keeps it.
        if (instance == null || instance.context != application) {
            instance = new LocalBroadcastManager(application);
        }
        return instance;
    }

    public synchronized void registerReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        this.receivers.add(receiver);
        this.filters.add(filter);
    }

    public synchronized void unregisterReceiver(BroadcastReceiver receiver) {
        for (int index = this.receivers.size() - 1; index >= 0; index--) {
            if (this.receivers.get(index) == receiver) {
                this.receivers.remove(index);
                this.filters.remove(index);
            }
        }
    }

    /** Whether any receiver matched. */
    public synchronized boolean sendBroadcast(Intent intent) {
        boolean matched = false;
        for (int index = 0; index < this.receivers.size(); index++) {
            if (this.filters.get(index).match(this.context.getContentResolver(), intent, false, "LocalBroadcastManager") >= 0) {
                BroadcastReceiver receiver = this.receivers.get(index);
                this.handler.post(() -> receiver.onReceive(this.context, intent));
                matched = true;
            }
        }
        return matched;
    }
}
