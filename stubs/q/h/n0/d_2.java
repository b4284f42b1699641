// Stand-in for the Facebook SDK's CallbackManagerImpl under the shrinker's name; Facebook login is replaced by a local stand-in here.
package q.h.n0;

import android.content.Intent;

import java.util.HashMap;
import java.util.Map;

import q.h.g;

public final class d_2 implements g {
    /** The handlers registered on this manager, by request code. */
    public final Map<Integer, a> a = new HashMap<>();
    /** The handlers registered for every manager, by request code, read under c. */
    public static final Map<Integer, a> b = new HashMap<>();
    /** The lock of b. */
    public static final Object c = new Object();

    @Override
    public boolean a(int requestCode, int resultCode, Intent data) {
        a handler = a.get(requestCode);
        if (handler == null) {
            synchronized (c) {
                handler = b.get(requestCode);
            }
        }
        return handler != null && handler.a(resultCode, data);
    }

    /** Takes one activity result (Callback). */
    public interface a {
        boolean a(int resultCode, Intent data);
    }
}
