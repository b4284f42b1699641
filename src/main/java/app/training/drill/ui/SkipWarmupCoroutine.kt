/*
 * Fills the fragment's warmup screen with the warmup's texts and countdown, then builds a muted,
 * paused, looping ExoPlayer for the warmup video and wires up the player view's controls. It
 * suspends before touching any view, so it must run in a coroutine that resumes on the main
 * thread. The player, the data source factory and the duration in milliseconds are stored on the
 * fragment.
 */
package app.training.drill.ui

import ai.supersub.training.app.R
import ai.supersub.training.app.data.models.trainingprogram.Warmup
import ai.supersub.training.app.ui.fragments.trainingprogramexecution.TrainingWarmUpFragment
import android.net.Uri
import android.view.View
import android.widget.ImageButton
import android.widget.ProgressBar
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util
import kotlinx.coroutines.delay
import java.util.concurrent.TimeUnit

internal suspend fun skipWarmup(fragment: TrainingWarmUpFragment, warmup : Warmup?) {
    delay(400)

    fragment.warmupTitle.text = warmup?.title
    fragment.warmupDesc.text = warmup?.description
    fragment.warmupReps.text = warmup?.exercise?.sets.toString() + " Set"
    // The double-bang throws NullPointerException when the warmup, its exercise or its duration is
    // null, so a duration is required. The duration is scaled by 1000 into milliseconds, so 90
    // becomes 90000.
    val duration = warmup?.exercise?.duration!!
    val byMilisecond = (duration * 1000).toLong()
    fragment.durationMs = byMilisecond

    // The modulo keeps each field below 60. For example, 90000 ms prints "01:30", and 3700 s
    // prints "01:40" because whole hours are dropped.
    val minutes = TimeUnit.MILLISECONDS.toMinutes(byMilisecond) % 60
    val seconds = TimeUnit.MILLISECONDS.toSeconds(byMilisecond) % 60
    fragment.timerText.text = String.format("%02d:%02d", minutes, seconds)

    val url = warmup!!.video.url

    val context = fragment.mContext
    fragment.simpleExoPlayer = com.google.android.exoplayer2.SimpleExoPlayer.Builder(
        context,
        DefaultRenderersFactory(context),
        fragment.trackSelector,
        com.google.android.exoplayer2.source.DefaultMediaSourceFactory(context), fragment.loadControl,
        fragment.bandwidthMeter,
        com.google.android.exoplayer2.analytics.AnalyticsCollector(com.google.android.exoplayer2.util.Clock.DEFAULT)
    ).build()
    val dataSourceFactory = DefaultDataSourceFactory(fragment.mContext, Util.getUserAgent(fragment.mContext, "supersub"))
    fragment.dataSourceFactory = dataSourceFactory
    val pdaSource = ProgressiveMediaSource.Factory(dataSourceFactory, DefaultExtractorsFactory())
        .createMediaSource(Uri.parse(url))
    // The two false flags keep the player's position and state instead of resetting them. With
    // playWhenReady false and volume 0, the video loads but does not start or make sound on its
    // own.
    fragment.simpleExoPlayer.prepare(pdaSource, false, false)
    fragment.simpleExoPlayer.setPlayWhenReady(false)
    fragment.simpleExoPlayer.setVolume(0f)

    fragment.simpleExoPlayer.setRepeatMode(Player.REPEAT_MODE_ALL)
    fragment.mPlayerView.player = fragment.simpleExoPlayer

    fragment.mPlayerView.requestFocus()
    val mute = fragment.mPlayerView.findViewById<ImageButton>(R.id.mute)
    val slowmotion = fragment.mPlayerView.findViewById<ImageButton>(R.id.slowmotion)
    mute.setBackgroundResource(R.drawable.ic_volume_up_24)
    val progress_bar = fragment.mPlayerView.findViewById<ProgressBar>(R.id.progressBar)
    val imFulScreen = fragment.mPlayerView.findViewById<ImageButton>(R.id.fullscreen)
    // The fullscreen button is hidden, so this screen offers no fullscreen toggle.
    imFulScreen.visibility = View.GONE

    slowmotion.setOnClickListener(SlowMotionClickListener(fragment))

    fragment.simpleExoPlayer.addListener(PlayerProgressListener(progress_bar))
    mute.setOnClickListener(MuteClickListener(fragment, mute))
}
