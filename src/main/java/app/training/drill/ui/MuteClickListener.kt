/*
 * Reads and writes the volume of the fragment's simpleExoPlayer directly, so that player must
 * already be set up when the button is first tapped.
 */
package app.training.drill.ui

import ai.supersub.training.app.R
import ai.supersub.training.app.ui.fragments.trainingprogramexecution.TrainingWarmUpFragment
import android.view.View
import android.widget.ImageButton

/**
 * Mute button of the warm-up player: toggles the volume between 0 and 1 and shows the matching icon.
 */
class MuteClickListener(private val fragment: TrainingWarmUpFragment, private val button: ImageButton) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Only exactly 0 counts as muted. Any other volume, such as 0.5, is treated as sound on,
        // so a tap sets it to 0.
        if (fragment.simpleExoPlayer.volume == 0f) {
            fragment.simpleExoPlayer.volume = 1f
            button.setBackgroundResource(R.drawable.ic_volume_up_24)
        } else {
            fragment.simpleExoPlayer.volume = 0f
            button.setBackgroundResource(R.drawable.ic__volume_off_24)
        }
    }
}
