/*
 * Toggles the player between its place in the fragment's layout and a fullscreen dialog on each
 * click. The fragment's fullscreen flag and the button icon are kept in step, and then the
 * requested screen orientation is flipped.
 */
package app.prolist.nav

import ai.supersub.training.app.R
import ai.supersub.training.app.ui.fragments.pro.ProFragment
import android.content.res.Configuration
import android.view.View
import android.view.ViewGroup
import com.google.android.exoplayer2.ui.PlayerView

class ProPlayerFullscreenListener (private val fragment: ProFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        if (!fragment.isFullscreen) {
            // The view found before it is detached is the one added: once detached, the
            // fragment's view no longer finds it.
            val playerView = fragment.requireView().findViewById<PlayerView>(R.id.playerView)
            (playerView.parent as ViewGroup).removeView(playerView)
            // The player is detached first because Android lets a view have only one parent, and
            // adding it while still attached would throw.
            fragment.fullscreenDialog?.addContentView(
                playerView,
                ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            )
            fragment.playerFullScreen.setBackgroundResource(R.drawable.ic_fullscreen_exit)
            fragment.isFullscreen = true
            fragment.fullscreenDialog?.show()
        } else {
            ProFragment.restorePlayerToCard(fragment)
        }
        // This runs after either branch and picks by the current orientation, not the flag, so its
        // icon replaces the one set above. From portrait it asks for landscape and shows the exit
        // icon.
        if (fragment.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            fragment.setFullscreenOrientation(false)
            fragment.playerFullScreen.setBackgroundResource(R.drawable.ic_fullscreen_mode)
        } else {
            fragment.setFullscreenOrientation(true)
            fragment.playerFullScreen.setBackgroundResource(R.drawable.ic_fullscreen_exit)
        }
    }
}
