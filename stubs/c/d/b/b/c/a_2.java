package c.d.b.b.c;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * Stand-in for the ads SDK's IObjectWrapper, and a_3 for its Stub.
 */
public interface a_2 extends IInterface {
    abstract class a_3 extends Binder implements a_2 {
        /** asInterface: the local object where the binder holds one, else a proxy of the binder. */
        public static a_2 R0(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(a_2.class.getName());
            if (local instanceof a_2) {
                return (a_2) local;
            }
            return () -> binder;
        }
    }
}
