package b.q.a;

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
public final class a_2 {
    public static a_2 instance;
    public final Context context;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final List<BroadcastReceiver> receivers = new ArrayList<>();
    public final List<IntentFilter> filters = new ArrayList<>();

    public a_2(Context context) {
        this.context = context;
    }

    /** getInstance: one per application. */
    public static synchronized a_2 a(Context context) {
        Context application = context.getApplicationContext();
        if (instance == null || instance.context != application) {
            instance = new a_2(application);
        }
        return instance;
    }

    /** registerReceiver */
    public synchronized void b(BroadcastReceiver receiver, IntentFilter filter) {
        this.receivers.add(receiver);
        this.filters.add(filter);
    }

    /** unregisterReceiver */
    public synchronized void d(BroadcastReceiver receiver) {
        for (int index = this.receivers.size() - 1; index >= 0; index--) {
            if (this.receivers.get(index) == receiver) {
                this.receivers.remove(index);
                this.filters.remove(index);
            }
        }
    }

    /** sendBroadcast: whether any receiver matched. */
    public synchronized boolean c(Intent intent) {
        boolean matched = false;
        for (int index = 0; index < this.receivers.size(); index++) {
            if (this.filters.get(index).match(this.context.getContentResolver(), intent, false, "a_2") >= 0) {
                BroadcastReceiver receiver = this.receivers.get(index);
                this.handler.post(() -> receiver.onReceive(this.context, intent));
                matched = true;
            }
        }
        return matched;
    }
}
