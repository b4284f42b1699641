/*
 * Switches a drill's video player into a fullscreen dialog or back on each click and tracks the
 * state in the fragment's fullscreen flag. It then asks the hosting activity for the opposite
 * screen orientation and updates the toggle icon to match.
 */
package app.training.drill.ui

import ai.supersub.training.app.R
import ai.supersub.training.app.ui.fragments.trainingprogramexecution.TrainingStartDrillFragment
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.view.View
import android.view.ViewGroup
import com.google.android.exoplayer2.ui.PlayerView

class DrillPlayerFullscreenListener (private val fragment: TrainingStartDrillFragment) :
    View.OnClickListener {
    override fun onClick(v: View) {
        if (!fragment.fullscreen) {

        // The view found before it is detached is the one added: once detached, the fragment's
        // view no longer finds it.
        val playerView = fragment.requireView().findViewById<PlayerView>(R.id.playerView)
            (playerView.parent as ViewGroup).removeView(playerView)
            // Removing the player from its parent comes first because a view can have only one
            // parent. The dialog receives it sized to fill its content area.
            fragment.fullscreenDialog?.addContentView(
                playerView,
                ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            )
            fragment.playerFullScreen.setBackgroundResource(R.drawable.ic_fullscreen_exit)
            fragment.fullscreen = true
            fragment.fullscreenDialog?.show()
        } else {
            TrainingStartDrillFragment.restorePlayerView(fragment)
        }
        if (fragment.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // activity is null when the fragment is not attached, and then no orientation is
            // requested, though the icon still changes. In landscape the screen goes back to
            // portrait with the enter-fullscreen icon.
            fragment.activity?.requestedOrientation = (ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
            fragment.playerFullScreen.setBackgroundResource(R.drawable.ic_fullscreen_mode)
        } else {
            fragment.activity?.requestedOrientation = (ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE)
            fragment.playerFullScreen.setBackgroundResource(R.drawable.ic_fullscreen_exit)
        }
    }

}
