/*
 * Static helpers for null checks and equality whose exceptions have this class's own frames cut
 * from their stack traces by c, so traces start at the caller. a compares two possibly null
 * objects, while b, d and e throw, respectively, for a null reference, as a Kotlin null pointer,
 * and for a null parameter naming the calling method.
 */
package e.f.b;

import java.util.Arrays;

import kotlin.KotlinNullPointerException;

public class b_2 {
    // drops the frames up to and including the last one of this class
    public static <T extends Throwable> T c(T throwable) {
        String className = b_2.class.getName();
        StackTraceElement[] stackTrace = throwable.getStackTrace();
        // Tracks the last matching frame; if none matches, index stays -1, start is 0 and the
        // whole trace is kept.
        int index = -1;
        int length = stackTrace.length;
        int i = 0;
        while (true) {
            int current = i;
            if (current < length) {
                i = current + 1;
                if (className.equals(stackTrace[current].getClassName())) {
                    index = current;
                }
            } else {
                // For a trace [b_2.e, Caller.m, ...], the last match is at 0, so start is 1 and
                // the new trace begins at Caller.m.
                int start = index + 1;
                throwable.setStackTrace(Arrays.copyOfRange(stackTrace, start, stackTrace.length));
                return throwable;
            }
        }
    }

    /**
     * Two nulls are equal and null never equals a non-null value; otherwise the first object's
     * equals decides.
     */
    public static boolean a(Object obj, Object second) {
        if (obj == null) {
            return second == null;
        }
        return obj.equals(second);
    }

    public static void b(Object reference, String errorTextProvider) {
        if (reference == null) {
            // The message is errorTextProvider followed by " must not be null", as in "other must
            // not be null".
            IllegalStateException exception = new IllegalStateException(new StringBuilder().append(errorTextProvider).append(" must not be null").toString());
            c(exception);
            throw exception;
        }
    }

    public static void d() {
        KotlinNullPointerException throwable = new KotlinNullPointerException();
        c(throwable);
        throw throwable;
    }

    public static void e(String parameterName) {
        // skips getStackTrace and this method: the direct caller is the method whose parameter is null
        StackTraceElement caller = Thread.currentThread().getStackTrace()[2];
        // Builds messages such as "Parameter specified as non-null is null: method
        // e.b_2.compareTo, parameter other".
        IllegalArgumentException throwable = new IllegalArgumentException(new StringBuilder().append("Parameter specified as non-null is null: ").append("method ").append(caller.getClassName()).append('.').append(caller.getMethodName()).append(", parameter ").append(parameterName).toString());
        c(throwable);
        throw throwable;
    }
}
