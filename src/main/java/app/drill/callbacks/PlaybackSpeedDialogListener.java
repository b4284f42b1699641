/*
 * Receives clicks from the playback speed dialog and acts on the fragment's ExoPlayer, with kind
 * selecting the role. Kind 0 maps a selected row index to a playback rate and stores that index on
 * the fragment. Kind 1 resumes playback and closes the dialog. The clickListener field holds the
 * PlaybackSpeedClickListener that built the dialog, and it is cast back to reach the fragment.
 */
package app.drill.callbacks;

import ai.supersub.training.app.ui.fragments.startdrill.StartDrillFragment;

import android.content.DialogInterface;

import com.google.android.exoplayer2.PlaybackParameters;

import com.google.android.exoplayer2.SimpleExoPlayer;

public final class PlaybackSpeedDialogListener implements DialogInterface.OnClickListener {

   public final int kind;
   /**
    * Typed as Object, but every use casts it to PlaybackSpeedClickListener, so any other value
    * throws ClassCastException on the first click.
    */
   public final Object clickListener;

  public PlaybackSpeedDialogListener(int kind, Object clickListener) {
    this.kind = kind;
    this.clickListener = clickListener;
  }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch(this.kind) {
            case 0:
                SimpleExoPlayer player;
                PlaybackParameters parameters;
                // Row index to rate: 0 is 0.5, 1 is 0.75, 2 is 1.0, 3 is 1.25 and 4 is 1.5,
                // matching the order of the dialog's item strings. Picking a row changes speed at
                // once, before Ok is pressed. The index is then saved as repeatMode for the next
                // time the dialog opens.
                switch(which) {
                    case 0:
                        player = StartDrillFragment.getPlayer(((PlaybackSpeedClickListener) this.clickListener).fragment);
                        parameters = new PlaybackParameters(0.5F);
                        player.setPlaybackParameters(parameters);
                        break;
                    case 1:
                        player = StartDrillFragment.getPlayer(((PlaybackSpeedClickListener) this.clickListener).fragment);
                        parameters = new PlaybackParameters(0.75F);
                        player.setPlaybackParameters(parameters);
                        break;
                    case 2:
                        player = StartDrillFragment.getPlayer(((PlaybackSpeedClickListener) this.clickListener).fragment);
                        parameters = new PlaybackParameters(1.0F);
                        player.setPlaybackParameters(parameters);
                        break;
                    case 3:
                        player = StartDrillFragment.getPlayer(((PlaybackSpeedClickListener) this.clickListener).fragment);
                        parameters = new PlaybackParameters(1.25F);
                        player.setPlaybackParameters(parameters);
                        break;
                    case 4:
                        player = StartDrillFragment.getPlayer(((PlaybackSpeedClickListener) this.clickListener).fragment);
                        parameters = new PlaybackParameters(1.5F);
                        player.setPlaybackParameters(parameters);
                }

                ((PlaybackSpeedClickListener) this.clickListener).fragment.repeatMode = which;
                break;
            case 1:
                StartDrillFragment drillFragment = ((PlaybackSpeedClickListener) this.clickListener).fragment;
                // Playback only resumes from this button, undoing the pause done when the dialog
                // was opened.
                StartDrillFragment.getPlayer(drillFragment).setPlayWhenReady(true);
                dialog.dismiss();
                break;
            default:
                // Any kind other than 0 or 1 throws a NullPointerException.
                throw null;
        }

    }
}
