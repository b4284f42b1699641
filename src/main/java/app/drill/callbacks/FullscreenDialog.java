package app.drill.callbacks;

import ai.supersub.training.app.R;
import ai.supersub.training.app.ui.fragments.startdrill.StartDrillFragment;

import android.app.Dialog;
import android.content.Context;

/**
 * Full screen dialog for the drill video. Pressing back leaves full screen mode,
 * restores the full screen button and then closes the dialog.
 */
public final class FullscreenDialog extends Dialog {

  public final StartDrillFragment fragment;

  public FullscreenDialog(StartDrillFragment fragment, Context context, int themeResId) {

    super(context, themeResId);

    this.fragment = fragment;

  }

  /**
   * Order matters: orientation and button icon are restored and full screen is exited before the
   * dialog closes.
   */
  @Override
  public void onBackPressed() {

    // Orientation is reset only when the fragment reports full screen; the icon and exit always
    // run.
    if (fragment.isFullscreen) {
      fragment.setFullscreenOrientation(false);
    }
    this.fragment.getFullScreenButton().setBackgroundResource(R.drawable.ic_fullscreen_mode);
    StartDrillFragment.exitFullscreen(fragment);
    super.onBackPressed();

  }
}
