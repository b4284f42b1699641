package app.rallalio;

import android.view.View;

/**
 * A no-op click listener that does not perform any action when a view is clicked.
 */

public final class NoOpClickListener implements View.OnClickListener {
    /**
     * A single shared instance serves every view, since the listener holds no state.
     */
    public static final NoOpClickListener instance = new NoOpClickListener();

    @Override
    public final void onClick(View it) {
    }
}
