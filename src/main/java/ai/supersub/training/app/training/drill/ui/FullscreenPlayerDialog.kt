/*
 * A dialog that holds the drill's player full screen. On Back it first hands the player back to
 * TrainingStartDrillFragment, and then lets Dialog close itself.
 */
package ai.supersub.training.app.training.drill.ui

import ai.supersub.training.app.ui.fragments.trainingprogramexecution.TrainingStartDrillFragment
import android.app.Dialog
import android.content.Context

/** Holds the drill's player in full screen; back puts the player into its card again. */
class FullscreenPlayerDialog(private val fragment: TrainingStartDrillFragment, context: Context, theme: Int) :
    Dialog(context, theme) {
    override fun onBackPressed() {
        if (fragment.fullscreen) TrainingStartDrillFragment.restorePlayerView(fragment)
        super.onBackPressed()
    }
}
