// Thin class under the shrinker's name for ExoPlayer's Clock, with the system clock (a) handed on to Clock.DEFAULT.
package q.j.a.b.o1;

import android.os.Handler;
import android.os.Looper;

import com.google.android.exoplayer2.util.Clock;
import com.google.android.exoplayer2.util.HandlerWrapper;

public interface f extends Clock {
    /** The system clock (DEFAULT). */
    f a = new f() {
        @Override
        public long currentTimeMillis() {
            return Clock.DEFAULT.currentTimeMillis();
        }

        @Override
        public long elapsedRealtime() {
            return Clock.DEFAULT.elapsedRealtime();
        }

        @Override
        public long uptimeMillis() {
            return Clock.DEFAULT.uptimeMillis();
        }

        @Override
        public HandlerWrapper createHandler(Looper looper, Handler.Callback callback) {
            return Clock.DEFAULT.createHandler(looper, callback);
        }

        @Override
        public void onThreadBlocked() {
            Clock.DEFAULT.onThreadBlocked();
        }
    };
}
