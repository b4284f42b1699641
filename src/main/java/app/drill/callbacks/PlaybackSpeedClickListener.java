/*
 * Handles a tap on the playback speed control by first pausing the fragment's player, then opening
 * a single-choice dialog of five speeds. Its two callbacks are PlaybackSpeedDialogListener
 * instances: kind 0 picks a speed and kind 1, for the Ok button, resumes playback.
 */
package app.drill.callbacks;

import ai.supersub.training.app.R;
import ai.supersub.training.app.ui.fragments.startdrill.StartDrillFragment;

import android.app.Dialog;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import kotlin.jvm.internal.Intrinsics;

public final class PlaybackSpeedClickListener implements View.OnClickListener {

   public final StartDrillFragment fragment;

  public PlaybackSpeedClickListener(StartDrillFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View v) {
     StartDrillFragment.getPlayer(fragment).setPlayWhenReady(false);
     AlertDialog.Builder builder = new AlertDialog.Builder(fragment.requireContext());
     String title = fragment.getString(R.string.playback_speed);
     builder.setTitle(title);
     String[] items = new String[]{"0.5x", "0.75x", "Normal(1x)", "1.25x", "1.5x"};
     // The fragment's repeatMode holds the row index last written by the speed listener, from 0 to
     // 4 in the order of items, so the dialog reopens with that row checked.
     int checkedItem = fragment.repeatMode;
     PlaybackSpeedDialogListener speedListener = new PlaybackSpeedDialogListener(0, this);
     builder.setSingleChoiceItems(items, checkedItem, speedListener);
     PlaybackSpeedDialogListener okListener = new PlaybackSpeedDialogListener(1, this);
     builder.setPositiveButton("Ok", okListener);
     Dialog alertDialog = builder.create();
     Intrinsics.checkNotNullExpressionValue(alertDialog, "alertDialog.create()");
     // Outside touches do not close this dialog, so the player stays paused until Ok is used.
     alertDialog.setCanceledOnTouchOutside(false);
     alertDialog.show();
  }
}
