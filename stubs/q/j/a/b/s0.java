// Thin class under the shrinker's name for ExoPlayer's PlayerMessage: a message sent to a target (b) at a playback position, on the given handler's thread.
package q.j.a.b;

import android.os.Handler;

import com.google.android.exoplayer2.PlayerMessage;

public final class s0 {
    private final PlayerMessage message;
    /** Whether the message has been sent (isSent). */
    public boolean j;
    /** The handler on whose thread the target is told; null for the playback thread. */
    public Handler f;

    s0(PlayerMessage message) {
        this.message = message;
    }

    /** Delivers the message when playback reaches the position in the window (setPosition). */
    public s0 f(int windowIndex, long positionMs) {
        message.setPosition(windowIndex, positionMs);
        return this;
    }

    /** Whether the message is dropped after delivery (setDeleteAfterDelivery). */
    public s0 d(boolean deleteAfterDelivery) {
        message.setDeleteAfterDelivery(deleteAfterDelivery);
        return this;
    }

    /** Sends the message (send). */
    public s0 c() {
        if (f != null) {
            message.setLooper(f.getLooper());
        }
        message.send();
        j = true;
        return this;
    }

    /** PlayerMessage.Target: told the message (handleMessage). */
    public interface b extends PlayerMessage.Target {
        void b(int messageType, Object payload);

        @Override
        default void handleMessage(int messageType, Object payload) {
            b(messageType, payload);
        }
    }
}
