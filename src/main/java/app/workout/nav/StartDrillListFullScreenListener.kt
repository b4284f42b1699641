/*
 * Toggles the video player of a drill list between its card and a fullscreen dialog, then sets the
 * activity's requested orientation. The fragment's fullscreen flag picks the direction. Entering
 * moves the cached player view into the dialog and shows it. Leaving goes through the fragment
 * class's static returnPlayerToCard.
 */
package app.workout.nav

import ai.supersub.training.app.ui.fragments.workoutexecution.StartDrillListFragment
import app.databinding.ResourceIds
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.view.View
import android.view.ViewGroup

class StartDrillListFullScreenListener(val startDrillListFragment: StartDrillListFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (!startDrillListFragment.fullscreen) {
            // The view must be detached from its parent before addContentView, because Android
            // will not add a view that already has a parent.
            val playerView = startDrillListFragment.getCachedView(ResourceIds.playerView)!!
            (playerView.parent as ViewGroup).removeView(startDrillListFragment.getCachedView(ResourceIds.playerView))
            startDrillListFragment.getFullscreenDialog()?.addContentView(
                startDrillListFragment.getCachedView(
                    ResourceIds.playerView)!!,
                ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            )
            startDrillListFragment.playerFullScreenButton.setBackgroundResource(ai.supersub.training.app.R.drawable.ic_fullscreen_exit)
            // The next click reads this flag, so setting it here sends that click to the exit
            // branch.
            startDrillListFragment.fullscreen = true
            startDrillListFragment.getFullscreenDialog()?.show()
        } else {
            StartDrillListFragment.returnPlayerToCard(startDrillListFragment)
        }
        // This runs after both branches. In landscape it asks for portrait and shows the enter
        // icon; otherwise it asks for landscape and shows the exit icon. If activity is null, no
        // orientation is requested, but the icon still changes.
        if (startDrillListFragment.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE ) {
            startDrillListFragment.activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            startDrillListFragment.playerFullScreenButton.setBackgroundResource(ai.supersub.training.app.R.drawable.ic_fullscreen_mode)
        } else {
            startDrillListFragment.activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            startDrillListFragment.playerFullScreenButton.setBackgroundResource(ai.supersub.training.app.R.drawable.ic_fullscreen_exit)
        }
    }
}
