/*
 * Click handler that toggles the fragment's player between muted and full volume and swaps the
 * button's icon to match.
 */
package app.drill.callbacks;

import ai.supersub.training.app.R;
import ai.supersub.training.app.ui.fragments.startdrill.StartDrillFragment;

import android.view.View;
import android.widget.ImageButton;

public final class VolumeToggleListener implements  View.OnClickListener {

  public final StartDrillFragment fragment;

  public final ImageButton button;

  public VolumeToggleListener(StartDrillFragment fragment, ImageButton button) {

    this.fragment = fragment;

    this.button = button;

  }

  @Override
  public final void onClick(View it) {

    float volume = StartDrillFragment.getPlayer(fragment).getVolume();
    // These are exact float comparisons: only 0 and 1 toggle, so a volume of 0.5 leaves both
    // volume and icon unchanged.
    if (volume == 0.0F) {
      StartDrillFragment.getPlayer(fragment).setVolume(1F);
      button.setBackgroundResource(R.drawable.ic_volume_up_24);
    } else if (volume == 1.0F) {
      StartDrillFragment.getPlayer(fragment).setVolume(0F);
      button.setBackgroundResource(R.drawable.ic__volume_off_24);
    }

  }

}
