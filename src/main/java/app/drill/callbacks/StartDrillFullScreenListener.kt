/*
 * Toggles the drill video player between its normal place in the fragment's layout and a
 * fullscreen dialog, then switches the screen orientation. The fragment's isFullscreen flag
 * decides which way each click goes. Entering fullscreen moves the player view into the dialog and
 * shows it. Leaving is handed to the fragment's exitFullscreen.
 */
package app.drill.callbacks

import ai.supersub.training.app.ui.fragments.startdrill.StartDrillFragment
import app.databinding.ResourceIds
import android.content.res.Configuration
import android.view.View
import android.view.ViewGroup

class StartDrillFullScreenListener(val startDrillFragment: StartDrillFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (!startDrillFragment.isFullscreen) {
            // The player has to be removed from its current parent before it goes into the dialog,
            // because Android throws when a view that still has a parent is added elsewhere.
            val playerView = startDrillFragment.findPlayerView(ResourceIds.playerView)!!
            (playerView.parent as ViewGroup).removeView(startDrillFragment.findPlayerView(ResourceIds.playerView))
            startDrillFragment.getDialog()?.addContentView(
                startDrillFragment.findPlayerView(
                ResourceIds.playerView)!!,
                ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            )
            startDrillFragment.playerFullScreen.setBackgroundResource(ai.supersub.training.app.R.drawable.ic_fullscreen_exit)
            // The next click reads this flag to choose the exit branch, so it must be set whenever
            // the player is moved into the dialog.
            startDrillFragment.isFullscreen = true
            startDrillFragment.getDialog()?.show()
        } else {
            startDrillFragment.exitFullscreen()
        }
        // This runs after either branch and reads the current configuration. In landscape it
        // passes false and shows the enter icon; in any other orientation it passes true and shows
        // the exit icon.
        if (startDrillFragment.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE ) {
            startDrillFragment.setFullscreenOrientation(false)
            startDrillFragment.getFullScreenButton().setBackgroundResource(ai.supersub.training.app.R.drawable.ic_fullscreen_mode)
        } else {
            startDrillFragment.setFullscreenOrientation(true)
            startDrillFragment.getFullScreenButton().setBackgroundResource(ai.supersub.training.app.R.drawable.ic_fullscreen_exit)
        }
    }
}
