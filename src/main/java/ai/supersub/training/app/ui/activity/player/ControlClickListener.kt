/*
 * Handles clicks on PlayerActivity's controls, chosen by an integer mode. Mode 0 toggles
 * fullscreen: it moves the video view into the activity's fullscreen dialog, or calls
 * PlayerActivity.exitFullscreen to move it back. Mode 1 finishes the activity. The target is cast
 * to PlayerActivity on every click, so it must be one.
 */
package ai.supersub.training.app.ui.activity.player

import ai.supersub.training.app.R
import android.view.View
import android.view.ViewGroup
import kotlinx.android.synthetic.main.activity_player.*

class ControlClickListener (private val mode: Int, private val target: Any): View.OnClickListener
{
    override fun onClick(view: View?) {
        when (mode)
        {
            0 ->
            {
                val alma = target as PlayerActivity
                // The video view is removed from its current parent before addContentView, because
                // an Android view can belong to only one parent at a time.
                if (!alma.isFullscreen)
                {
                    (alma.videoPlayer.parent as ViewGroup).removeView(alma.videoPlayer)
                    alma.fullscreenDialog?.addContentView(alma.videoPlayer, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
                    alma.fullscreen.setBackgroundResource(R.drawable.ic_fullscreen_exit)
                    alma.isFullscreen = true
                    alma.fullscreenDialog?.show()
                } else {
                    PlayerActivity.exitFullscreen(target as PlayerActivity)
                }
            }
            1 -> {
                (target as PlayerActivity).finish()
            }
            else -> throw NullPointerException()
        }

    }
}
