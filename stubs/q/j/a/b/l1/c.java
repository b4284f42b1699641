// Thin class under the shrinker's name for ExoPlayer's DefaultTrackSelector, with its Parameters (c_2, a final class, so held in a).
package q.j.a.b.l1;

import android.content.Context;

import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.ExoTrackSelection;

public class c extends DefaultTrackSelector {
    public c(Context context) {
        super(context);
    }

    public c(ExoTrackSelection.Factory trackSelectionFactory) {
        super(trackSelectionFactory);
    }

    /** DefaultTrackSelector.Parameters */
    public static final class c_2 {
        public final DefaultTrackSelector.Parameters b;

        private c_2(DefaultTrackSelector.Parameters parameters) {
            b = parameters;
        }

        /** The default parameters for the context (getDefaults). */
        public static c_2 a(Context context) {
            return new c_2(DefaultTrackSelector.Parameters.getDefaults(context));
        }
    }
}
