/*
 * Works on TrainingStartDrillFragment's views and fields directly: onChanged fills the screen from
 * each drill that arrives and sets the thumbnail's click to playVideo, which loads the fragment's
 * simpleExoPlayer. The player is shared by all drills, while progressListened lives in this
 * observer. The one-listener guard therefore holds only while a single observer instance serves
 * that player.
 */
package ai.supersub.training.app.training.drill.ui

import ai.supersub.training.app.R
import ai.supersub.training.app.data.models.drill.Drill
import ai.supersub.training.app.data.models.drill.getDrillResponse
import ai.supersub.training.app.ui.fragments.trainingprogramexecution.TrainingStartDrillFragment
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageButton
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.training.drill.ui.DrillPlayerFullscreenListener
import app.training.drill.ui.PlayerProgressListener
import app.training.drill.ui.VideoWatchedListener
import app.training.drill.ui.VolumeToggleListener
import app.ui.adapters.KeyPointsAdapter
import app.ui.adapters.NavigationHelper
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.PlayerView

/**
 * Shows a training program's drill once it arrives: its texts, thumbnail, key points and
 * infographics. A tap on the thumbnail plays its video with the player's mute and fullscreen
 * controls, and marks it watched after 15 seconds.
 */
class DrillResponseObserver(private val fragment: TrainingStartDrillFragment) : Observer<getDrillResponse> {
    // The screen keeps one player for all its drills, so its buffering listener is added once.
    private var progressListened = false

    override fun onChanged(response: getDrillResponse?) {
        // A null response or drill returns at once, leaving the screen as it was.
        val drill = response?.drill ?: return
        fragment.drill = drill
        fragment.scrollView.visibility = View.VISIBLE
        fragment.bottomControl.visibility = View.VISIBLE
        fragment.layoutToolbar.visibility = View.VISIBLE
        fragment.fragDrillTitle.text = drill.sectionHeader
        fragment.drillTitle.text = drill.title
        fragment.drillDescription.text = drill.description
        // Example: 3 sets of 10 reps show as 3 x 10 followed by the reps string.
        fragment.repetitionsSets.text = "${drill.exercise.sets} x ${drill.exercise.reps} ${fragment.getString(R.string.reps)}"
        NavigationHelper.loadImage(fragment.thumbnail, drill.video?.thumbnail)
        // getKeyPoints never returns null, so an absent list simply hides the heading.
        fragment.keyPointsText.visibility = if (drill.keyPoints.isEmpty()) View.GONE else View.VISIBLE
        fragment.keyPointsRecycler.layoutManager = LinearLayoutManager(fragment.requireContext())
        fragment.keyPointsRecycler.adapter = KeyPointsAdapter(drill.keyPoints)
        fragment.illustrationAdapter.setItems(drill.illustrations)
        // Set again for each drill, so a tap always plays the latest one.
        fragment.layoutThumbnail.setOnClickListener { playVideo(drill) }
    }

    private fun playVideo(drill: Drill) {
        fragment.layoutThumbnail.visibility = View.GONE
        val player = fragment.simpleExoPlayer
        val playerView = fragment.requireView().findViewById<PlayerView>(R.id.playerView)
        // setMediaItem replaces whatever the shared player held, so a new drill's video takes over
        // from the last one.
        player.setMediaItem(MediaItem.fromUri(drill.video.url))
        player.prepare()
        // REPEAT_MODE_ALL loops the single media item.
        player.repeatMode = Player.REPEAT_MODE_ALL
        playerView.player = player
        val mute = playerView.findViewById<ImageButton>(R.id.mute)
        // Each play resets the mute button to the volume-up icon.
        mute.setBackgroundResource(R.drawable.ic_volume_up_24)
        mute.setOnClickListener(VolumeToggleListener(fragment, mute))
        fragment.playerFullScreen = playerView.findViewById(R.id.fullscreen)
        fragment.playerFullScreen.setOnClickListener(DrillPlayerFullscreenListener(fragment))
        if (!progressListened) {
            progressListened = true
            player.addListener(PlayerProgressListener(playerView.findViewById(R.id.progressBar)))
        }
        // Once per play of a drill's video.
        player.createMessage(VideoWatchedListener(fragment)).setPosition(0, 15000)
            .setHandler(Handler(Looper.getMainLooper())).send()
        // The message above fires at 15000 ms, 15 s, into window 0, and runs on the main looper;
        // playWhenReady then starts playback once prepare has buffered enough.
        player.playWhenReady = true
    }
}
