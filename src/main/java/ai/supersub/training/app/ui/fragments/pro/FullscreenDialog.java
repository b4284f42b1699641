/*
 * A dialog holding ProFragment's player full screen. Its Back handling undoes full screen on the
 * fragment before Dialog closes itself.
 */
package ai.supersub.training.app.ui.fragments.pro;

import ai.supersub.training.app.R;

import android.app.Dialog;
import android.content.Context;

/**
 * Full screen dialog for the pro video. Pressing back leaves full screen mode, restores the full
 * screen button and puts the player back in its card.
 */
public final class FullscreenDialog extends Dialog {
    public final ProFragment fragment;

    public FullscreenDialog(ProFragment fragment, Context context, int themeResId) {
        super(context, themeResId);
        this.fragment = fragment;
    }

    @Override
    public void onBackPressed() {
        // Orientation is reset only in full screen mode, but the button icon and the player's
        // return to its card happen on every Back.
        if (fragment.isFullscreen()) {
            fragment.setFullscreenOrientation(false);
        }
        fragment.playerFullScreen.setBackgroundResource(R.drawable.ic_fullscreen_mode);
        ProFragment.restorePlayerToCard(fragment);
        super.onBackPressed();
    }
}
