// Thin class under the shrinker's name for ExoPlayer's BasePlayer (the seek its players share) and its listener holder (a), which the player adds to its listeners.
package q.j.a.b;

import com.google.android.exoplayer2.Player;

public interface t_2 {
    /** Seeks to the position in the current window (seekTo). */
    void H(long positionMs);

    /** Holds one listener for the player's listener set. */
    final class a {
        public final Player.EventListener a;

        public a(Player.EventListener listener) {
            this.a = listener;
        }
    }
}
