/*
 * Toggles the fragment's player between silent and full volume on each click and swaps the button
 * background to match the new state.
 */
package app.training.drill.ui;

import ai.supersub.training.app.R;
import ai.supersub.training.app.ui.fragments.trainingprogramexecution.TrainingStartDrillFragment;

import android.view.View;
import android.widget.ImageButton;

public final class VolumeToggleListener implements View.OnClickListener {
	public final TrainingStartDrillFragment fragment;
	public final ImageButton button;

	public VolumeToggleListener(TrainingStartDrillFragment fragment, ImageButton button) {
		this.fragment = fragment;
		this.button = button;
	}

	@Override
	public final void onClick(View it) {
		float volume = TrainingStartDrillFragment.getPlayer(fragment).getVolume();
		// The checks are exact, so a volume strictly between 0 and 1, such as 0.5, matches neither
		// branch and the click changes nothing.
		if (volume == 0.0f) {
			TrainingStartDrillFragment.getPlayer(fragment).W(1.0f);
			button.setBackgroundResource(R.drawable.ic_volume_up_24);
		} else if (volume == 1.0f) {
			TrainingStartDrillFragment.getPlayer(fragment).W(0.0f);
			button.setBackgroundResource(R.drawable.ic__volume_off_24);
		}
	}
}
