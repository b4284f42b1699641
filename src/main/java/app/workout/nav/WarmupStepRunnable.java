/*
 * Fills the warm-up screen for one index into the fragment's warmupsItems list. It sets the texts,
 * the timer length in the fragment's view model, and the clip in the player the fragment owns,
 * with the control listeners set on that player's view. All the state it changes belongs to the
 * fragment, and this object keeps only the fragment and the index. Running it again for another
 * index therefore moves the screen to that warm-up.
 */
package app.workout.nav;

import ai.supersub.training.app.R;
import ai.supersub.training.app.data.models.warmup.WarmupsItem;
import ai.supersub.training.app.ui.fragments.workoutexecution.WarmUpFragment;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import app.databinding.ResourceIds;
import app.prefs.STMPreference;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;

import java.util.List;
import java.util.concurrent.TimeUnit;

import q.j.a.b.s0;
import q.j.a.b.y0;

/**
 * Shows the warm-up at a position: its title, description, sets and duration, and its video in the
 * fragment's player with the mute, speed and 15-second watched listeners.
 */
public final class WarmupStepRunnable implements Runnable {
    public final WarmUpFragment fragment;
    public final int position;

    public WarmupStepRunnable(WarmUpFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public final void run() {
        // The list is read once so the size check and the get below use the same list.
        List<WarmupsItem> items = this.fragment.warmupsItems;
        // Nothing is shown when the view is gone or the warm-ups have not arrived.
        if (this.fragment.M == null || items == null || this.position >= items.size()) {
            return;
        }
        try {
            WarmupsItem warmup = items.get(this.position);
            // The position is kept so the screen resumes at this warm-up.
            STMPreference preference = STMPreference.getInstance();
            if (preference != null) {
                // Written before any view is touched, so the index is saved even if a later step
                // throws.
                preference.putInt("warmupposition", this.position);
            }
            this.fragment.warmUpsTitle.setText(warmup.getTitle());
            this.fragment.warmUpsDescription.setText(warmup.getDescription());
            // A sets count of 3 shows "3 Set".
            this.fragment.warmUpsRepsSets.setText(warmup.getExercise().getSets() + " Set");
            // The exercise duration is in seconds; the timer runs in milliseconds.
            this.fragment.viewModel.warmUpDuration.i(TimeUnit.SECONDS.toMillis(warmup.getExercise().getDuration()));

            Context context = this.fragment.R0();
            // A new data source and media source are built on every run for this warm-up's URL;
            // nothing is kept between warm-ups.
            DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(context, Util.getUserAgent(context, "supersub"));
            ProgressiveMediaSource videoSource = new ProgressiveMediaSource.Factory(dataSourceFactory)
                    .createMediaSource(MediaItem.fromUri(Uri.parse(warmup.getVideo().getUrl())));
            // Taken from the fragment, so all warm-ups share one player object.
            y0 player = WarmUpFragment.getPlayer(this.fragment);
            // Each warm-up starts its clip from the beginning, paused until Play, at full volume,
            // looping.
            player.L(videoSource, true, true);
            player.b(false);
            player.W(1.0f);
            player.R(this.fragment.repeatMode);
            PlayerView playerView = (PlayerView) this.fragment.findCachedViewById(ResourceIds.playerView);
            playerView.setPlayer(player);
            playerView.requestFocus();
            ImageButton imgMute = (ImageButton) playerView.findViewById(R.id.mute);
            // The icon is reset to sound-on for each warm-up, and the new VolumeToggleListener2
            // replaces the previous click listener on this button.
            imgMute.setBackgroundResource(R.drawable.ic_volume_up_24);
            imgMute.setOnClickListener(new VolumeToggleListener2(this.fragment, imgMute));
            // The speed listener is likewise replaced on every run, since the player view is
            // reused across warm-ups.
            playerView.findViewById(R.id.slowmotion).setOnClickListener(new WarmUpSpeedListener(this.fragment));
            // The warm-up player has no fullscreen mode.
            playerView.findViewById(R.id.fullscreen).setVisibility(View.GONE);
            // Looked up inside the player view, not the fragment layout, because the bar sits
            // among the player's controls.
            ProgressBar progressBar = (ProgressBar) playerView.findViewById(R.id.progressBar);
            player.Z();
            player.c.h.addIfAbsent(new q.j.a.b.t_2.a(new ProgressVisibilityListener(progressBar)));
            // The watched event fires once, 15 seconds into the clip, on this (main) thread.
            s0 message = player.c.I(new VideoWatchedListener2(this.fragment));
            message.f(0, 15000L);
            message.d(false);
            p.z.t_2.y(!message.j);
            message.f = new Handler();
            message.c();
        } catch (Exception e) {
            // A failure leaves the screen as it was and is reported, as on the drill screen.
            q.j.c.r.c.a().b(e);
        }
    }
}
