/*
 * Builds a new AlertDialog on every tap. The dialog reads and writes the fragment's speedIndex, so
 * the last choice is preselected the next time it opens.
 */
package app.training.drill.ui

import ai.supersub.training.app.R
import ai.supersub.training.app.ui.fragments.trainingprogramexecution.TrainingWarmUpFragment
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.google.android.exoplayer2.PlaybackParameters

/**
 * Speed button of the warm-up player: pauses the video and offers five speeds; Ok resumes it.
 */
class SlowMotionClickListener(private val fragment: TrainingWarmUpFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Playback pauses before the dialog appears. Ok is what sets playWhenReady back to true.
        fragment.simpleExoPlayer.playWhenReady = false
        // The speeds line up by index with the labels below, so which = 1 plays at 0.75x.
        // speedIndex has to stay within 0 to 4 for the preselection to match.
        val speeds = floatArrayOf(0.5f, 0.75f, 1.0f, 1.25f, 1.5f)
        val alertDialog = AlertDialog.Builder(fragment.requireContext())
            .setTitle(fragment.getString(R.string.training_playback_speed))
            .setSingleChoiceItems(arrayOf("0.5x", "0.75x", "Normal(1x)", "1.25x", "1.5x"), fragment.speedIndex) { _, which ->
                fragment.simpleExoPlayer.setPlaybackParameters(PlaybackParameters(speeds[which]))
                fragment.speedIndex = which
            }
            .setPositiveButton("Ok") { dialog, _ ->
                fragment.simpleExoPlayer.playWhenReady = true
                dialog.dismiss()
            }
            .create()
        // A touch outside the dialog does not dismiss it, which leaves Ok as the way to resume the
        // video.
        alertDialog.setCanceledOnTouchOutside(false)
        alertDialog.show()
    }
}
