package app.ui.adapters

import ai.supersub.training.app.data.models.drill.Drill
import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.PlayerView

/**
 * The workout player's list of drill videos: the row shown plays its drill's video in one shared
 * player, and when a video ends onPlayNext moves the list on.
 */
class DrillVideoAdapter(private val context: Context, private val drills: List<Drill>, @JvmField val onPlayNext: () -> Unit) :
    RecyclerView.Adapter<DrillVideoAdapter.VideoHolder>() {
    @JvmField var player: q.j.a.b.y0? = null

    class VideoHolder(val playerView: PlayerView) : RecyclerView.ViewHolder(playerView)

    override fun getItemCount() = drills.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = VideoHolder(PlayerView(parent.context).apply {
        layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    })

    override fun onBindViewHolder(holder: VideoHolder, position: Int) {
        if (player == null) player = q.j.a.b.y0(context).also {
            it.addListener(object : Player.EventListener {
                override fun onPlaybackStateChanged(state: Int) {
                    if (state == Player.STATE_ENDED) RefreshAction(this@DrillVideoAdapter).invoke()
                }
            })
        }
    }

    // The shared player takes a row's video only when that row is shown, not when a neighbour is
    // bound ahead of it.
    override fun onViewAttachedToWindow(holder: VideoHolder) {
        val shared = player ?: return
        shared.setMediaItem(MediaItem.fromUri(drills[holder.bindingAdapterPosition].video.url))
        shared.prepare()
        holder.playerView.player = shared
    }
}
