/*
 * Plays the Video passed in the "url" extra through an ExoPlayer shown in the layout's videoPlayer
 * view, with fullscreen, close and picture-in-picture support. The playback position is kept in
 * savedPosition. It is captured on pause, on picture-in-picture changes and before entering
 * picture-in-picture, and onResume seeks back to it unless the activity has just left
 * picture-in-picture. Fullscreen moves videoPlayer between playerContainerCard and
 * fullscreenDialog; ControlClickListener and exitFullscreen perform that move. On devices with
 * picture-in-picture, leaving by home or back tries picture-in-picture first, and onStop ends the
 * task.
 */
package ai.supersub.training.app.ui.activity.player

import ai.supersub.training.app.R
import ai.supersub.training.app.data.models.Video
import android.app.Dialog
import android.app.PictureInPictureParams
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import app.player.PlayerBackDialog
import app.player.PlayerEventListener
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util
import kotlinx.android.synthetic.main.activity_player.*

class PlayerActivity : AppCompatActivity(), Player.EventListener {
    // Starts true, so the first back press tries picture-in-picture. After each attempt it holds
    // whether the mode was really entered, so after a failed attempt back behaves normally.
    private var inPictureInPicture : Boolean = true

    // Public so ControlClickListener and exitFullscreen can read and flip it; it is also saved and
    // restored with the instance state.
    var isFullscreen : Boolean = false
    private var resumeWindowIndex = 0
    private var resumePosition : Long = 0

    private var fullscreenKey : String = "playerFullscreen"
    private lateinit var dataSourceFactory: DataSource.Factory
    var fullscreenDialog : Dialog? = null

    private lateinit var simpleExoPlayer: SimpleExoPlayer

    private var resumeWindowKey : String = "resumeWindow"
    private var resumePositionKey : String = "resumePosition"
    // True once the activity has left picture-in-picture. The player kept running in the small
    // window, so onResume does not seek back to the older savedPosition.
    private var pipExited : Boolean = false
    private var savedPosition : Long = 0

    override fun onUserLeaveHint() {
        super.onUserLeaveHint()
        // Pressing home or switching tasks sends the playing video into picture-in-picture instead
        // of just leaving.
        enterPictureInPicture()
    }

    override fun onBackPressed() {
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && packageManager.hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE) && inPictureInPicture){
            enterPictureInPicture()
        }else{
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_player)

        // If the extra is missing or its url is empty, only a toast is shown and simpleExoPlayer
        // stays uninitialized. That is why later methods check isInitialized.
        val intent = intent.getParcelableExtra<Video>("url")
        if (savedInstanceState != null)
        {
            savedPosition = savedInstanceState.getLong(getPositionKey())
            resumeWindowIndex = savedInstanceState.getInt(resumeWindowKey)
            resumePosition = savedInstanceState.getLong(resumePositionKey)
            isFullscreen = savedInstanceState.getBoolean(fullscreenKey)
        }
        if (intent?.url.isNullOrEmpty())
        {
            Toast.makeText(applicationContext, "Nothing to play", Toast.LENGTH_LONG).show()
        } else {
            simpleExoPlayer =  SimpleExoPlayer.Builder(this).build()
            dataSourceFactory = DefaultDataSourceFactory(this, Util.getUserAgent(this, "Supersub"))
            val videoSource = ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(Uri.parse(intent?.url))
            // Both reset flags are false, so the player keeps its existing position and state.
            // With REPEAT_MODE_ALL the video loops.
            simpleExoPlayer.prepare(videoSource, false, false)
            simpleExoPlayer.playWhenReady = true
            simpleExoPlayer.repeatMode = Player.REPEAT_MODE_ALL
            videoPlayer.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_ZOOM
            videoPlayer.player = simpleExoPlayer
            videoPlayer.useController = true
            videoPlayer.requestFocus()
            videoPlayer.player!!.addListener(PlayerEventListener(this))

        }

        // Mode 0 is the fullscreen toggle and mode 1 closes the player.
        fullscreen.setOnClickListener(ControlClickListener(0,this))
        closePlayer.setOnClickListener(ControlClickListener(1,this))
        startWorkout.setOnClickListener(NoOpClickListener)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // Runs after onStart and reads the same key that onCreate already read.
        this.savedPosition = savedInstanceState.getLong(getPositionKey())
    }

    override fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean, newConfig: Configuration?) {
        // The position and the exit flag are updated only when a configuration comes with the
        // change.
        if (newConfig !== null)
        {
            if (::simpleExoPlayer.isInitialized) {
                savedPosition = simpleExoPlayer.currentPosition
            }
            pipExited = !isInPictureInPictureMode
        }
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig)
    }

    override fun onResume() {
        // A new dialog is built on every resume, because onPause dismisses the previous one.
        fullscreenDialog = PlayerBackDialog(this, this, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
        // Example: if the activity was paused at 42000 ms and has not just left
        // picture-in-picture, resuming seeks to 42000. A position of 0 skips the seek.
        if (savedPosition > 0 && !pipExited)
        {
            simpleExoPlayer.seekTo(savedPosition)
        }
        videoPlayer.useController = true
        if (::simpleExoPlayer.isInitialized) {
            videoPlayer.player = simpleExoPlayer
            simpleExoPlayer.playWhenReady = true
        }
        super.onResume()
    }

    override fun onPause() {
        // The position is captured before the dialog is dismissed, so onResume can seek back to
        // it.
        if (::simpleExoPlayer.isInitialized) {
            savedPosition = simpleExoPlayer.currentPosition
        }
        if(fullscreenDialog !== null){
            fullscreenDialog!!.dismiss()
        }
        super.onPause()
    }

    private fun enterPictureInPicture() {
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && packageManager.hasSystemFeature(
                PackageManager.FEATURE_PICTURE_IN_PICTURE
            )
        ) {
            if (::simpleExoPlayer.isInitialized) {
                savedPosition = simpleExoPlayer.currentPosition
            }
            // Controls are hidden because the picture-in-picture window is too small for them.
            videoPlayer.useController = false
            // API 26 and later take a params object; API 24–25 use the legacy no-argument call.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                enterPictureInPictureMode(PictureInPictureParams.Builder().build())
            } else {
                enterPictureInPictureMode()
            }
            // If picture-in-picture was not entered, fall back to a regular back press
            Handler().postDelayed({ inPictureInPicture = isInPictureInPictureMode
                // inPictureInPicture was just set to false, so this onBackPressed takes the
                // default branch instead of starting another attempt.
                if (!isInPictureInPictureMode) {
                    onBackPressed()
                }
            }, 30)
        }
    }

    override fun onDestroy() {
        if (fullscreenDialog !== null) {
            fullscreenDialog!!.dismiss()
        }
        if (::simpleExoPlayer.isInitialized) {
            // Releases the player's resources; this is guarded because no player exists when the
            // url was empty.
            simpleExoPlayer.release()
        }
        super.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        if (::simpleExoPlayer.isInitialized) {
            // The position is stored under the companion's POSITION key, which both onCreate and
            // onRestoreInstanceState read back.
            outState.putLong(getPositionKey(), simpleExoPlayer.currentPosition)
        }
        outState.putInt(resumeWindowKey, resumeWindowIndex)
        outState.putLong(resumePositionKey, resumePosition)
        outState.putBoolean(fullscreenKey, isFullscreen)
        super.onSaveInstanceState(outState)
    }

    override fun onStop() {
        super.onStop()

        // The view is detached while stopped so it does not keep driving a paused player.
        videoPlayer.player = null
        if (::simpleExoPlayer.isInitialized) {
            simpleExoPlayer.playWhenReady = false
        }

        // On devices with picture-in-picture, any stop, including closing the small window,
        // finishes the activity and removes its task.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && packageManager.hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE)) {
            finishAndRemoveTask()
        }
    }

    override fun onLoadingChanged(isLoading: Boolean) {
        if (isLoading) {
            progressBar.visibility = View.GONE
        } else {
            progressBar.visibility = View.VISIBLE
        }
    }

    companion object{

        /**
         * Bundle key for the saved playback position, returned by getPositionKey.
         */
        const val POSITION = "VideoActivity.POSITION"
        @JvmStatic
        fun getPositionKey(): String {
            return POSITION
        }
        /**
         * Reverses mode 0 of ControlClickListener. It moves videoPlayer from the dialog back into
         * playerContainerCard, clears the flag, dismisses the dialog and restores the
         * enter-fullscreen icon.
         */
        @JvmStatic
        fun exitFullscreen(alma: PlayerActivity){

            val parent = alma.videoPlayer.parent as ViewGroup
            parent.removeView(alma.videoPlayer)
            alma.findViewById<CardView>(R.id.playerContainerCard).addView(alma.videoPlayer)
            alma.isFullscreen = false
            alma.fullscreenDialog?.dismiss()
            alma.fullscreen.setBackgroundResource(R.drawable.ic_fullscreen_mode)
        }
    }
}
