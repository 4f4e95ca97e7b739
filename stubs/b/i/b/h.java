package b.i.b;

/**
 * Stand-in for androidx's NotificationCompat.BigTextStyle: a the builder, b the big text.
 */
public class h {
    public i a;
    public CharSequence b;
}
