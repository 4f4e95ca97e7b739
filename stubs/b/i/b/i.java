package b.i.b;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;

/**
 * Stand-in for androidx's NotificationCompat.Builder: e title, f text, g content intent,
 * h large icon, j style, n the template whose icon, sound, lights, flags and defaults are kept.
 */
public class i {
    public Context a;
    public CharSequence e;
    public CharSequence f;
    public PendingIntent g;
    public Bitmap h;
    public h j;
    public Notification n = new Notification();
    public String channelId;

    public i(Context context, String channelId) {
        this.a = context;
        this.channelId = channelId;
    }

    /** Cuts a text at 5120 characters. */
    public static CharSequence b(CharSequence text) {
        if (text != null && text.length() > 5120) {
            return text.subSequence(0, 5120);
        }
        return text;
    }

    public void c(int flag, boolean set) {
        if (set) {
            this.n.flags |= flag;
        } else {
            this.n.flags &= ~flag;
        }
    }

    public void d(h style) {
        if (this.j != style) {
            this.j = style;
            style.a = this;
        }
    }

    public Notification a() {
        Notification.Builder builder = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? new Notification.Builder(this.a, this.channelId) : new Notification.Builder(this.a);
        builder.setSmallIcon(this.n.icon)
                .setContentTitle(this.e)
                .setContentText(this.f)
                .setContentIntent(this.g)
                .setLargeIcon(this.h)
                .setSound(this.n.sound, this.n.audioAttributes)
                .setLights(this.n.ledARGB, this.n.ledOnMS, this.n.ledOffMS)
                .setDefaults(this.n.defaults);
        if (this.j != null) {
            builder.setStyle(new Notification.BigTextStyle().bigText(this.j.b));
        }
        Notification notification = builder.build();
        notification.flags |= this.n.flags;
        return notification;
    }
}
