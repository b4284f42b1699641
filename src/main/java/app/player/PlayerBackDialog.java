/*
 * A dialog bound to a PlayerActivity: pressing back first leaves fullscreen when the activity
 * reports it is fullscreen, then runs the normal Dialog back handling.
 */
package app.player;

import ai.supersub.training.app.ui.activity.player.PlayerActivity;

import android.app.Dialog;
import android.content.Context;

public final class PlayerBackDialog extends Dialog {
    public final PlayerActivity activity;

    @Override
    public void onBackPressed() {
        if (this.activity.isFullscreen()) {
            PlayerActivity.exitFullscreen(this.activity);
        }
        super.onBackPressed();
    }

    public PlayerBackDialog(PlayerActivity playerActivity, Context context, int n) {
        super(context, n);
        this.activity = playerActivity;
    }
}
