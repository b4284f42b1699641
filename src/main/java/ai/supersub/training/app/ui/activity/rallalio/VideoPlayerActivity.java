/*
 * Plays a video named by intent extras in a PlayerView. startVideoPlayer packs the source string
 * under "uri" and a type under "type"; onCreate reads both, defaulting to "", and builds the
 * player once. Each onStart turns the string into a Uri and passes it to preparePlayback, which
 * builds a media source, binds the player to the view and hands it the source. onStop calls
 * X(false) and then M() on the player.
 */
package ai.supersub.training.app.ui.activity.rallalio;

import ai.supersub.training.app.R;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.exoplayer2.ui.PlayerView;

import app.databinding.ResourceIds;

import java.io.File;
import java.util.concurrent.atomic.AtomicReference;

import q.j.a.b.a0;
import q.j.a.b.f1.m;
import q.j.a.b.g1.e;
import q.j.a.b.j1.y_2;
import q.j.a.b.n1.q_2;
import q.j.a.b.n1.t_2;
import q.j.a.b.o1.d0;
import q.j.a.b.o1.f;
import q.j.a.b.y0;

public final class VideoPlayerActivity extends AppCompatActivity {
    public y0 exoPlayer;
    /**
     * Both strings start empty, and onCreate also falls back to "", so onStart always builds its
     * Uri from a non-null string.
     */
    public String videoUri = "";
    public String videoType = "";

    public static final void startVideoPlayer(Activity activity, String uri, String review) {
        Intent playerIntent = (new Intent(activity, VideoPlayerActivity.class)).putExtra("uri", uri).putExtra("type", review);
        activity.startActivity(playerIntent);
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_player);
        Intent intent = this.getIntent();
        if (intent != null) {
            Bundle extras = intent.getExtras();
            if (extras != null) {
                String value = extras.getString("uri", "");
                this.videoUri = value;
                value = extras.getString("type", "");
                this.videoType = value;
            }
        }

        // Builds the player the same way SimpleExoPlayer.Builder(this).build() does.
        q.j.a.b.l1.c trackSelector = new q.j.a.b.l1.c(this);
        q.j.a.b.y_2 loadControl = new q.j.a.b.y_2();
        a0 renderersFactory = new a0(this);
        q.j.a.b.l1.c.c_2 parameters = q.j.a.b.l1.c.c_2.a(this);
        new AtomicReference<>(parameters);
        new q.j.a.b.y_2();
        q.j.a.b.n1.o_2 bandwidthMeter = q.j.a.b.n1.o_2.j(this);
        Looper looper = d0.u();
        q.j.a.b.b1.a analyticsCollector = new q.j.a.b.b1.a(f.a);
        f clock = f.a;
        p.z.t_2.y(true);
        p.z.t_2.y(true);
        p.z.t_2.y(true);
        // The player is created once per activity instance and stored in exoPlayer, and every
        // later onStart reuses it through preparePlayback.
        y0 player = new y0(this, renderersFactory, trackSelector, loadControl, m.a, bandwidthMeter, analyticsCollector, clock, looper);

        exoPlayer = player;
    }

    @Override
    public void onStart() {
        super.onStart();
        Uri localUri;

        if ("Review".equals(this.videoType)) {
            localUri = Uri.parse(this.videoUri);
        } else {
            localUri = Uri.fromFile(new File(this.videoUri));
        }
        this.preparePlayback(localUri);
    }

    public final void preparePlayback(Uri video) {
        String userAgent = d0.G(this, this.getString(R.string.app_name));
        q_2 dataSourceFactory = new q_2(this, userAgent);
        y_2 mediaSource = new y_2(video, dataSourceFactory, new e(), m.a, new t_2(), null, 1048576, null);

        // The view is bound to the player before L receives the new media source, and b(true)
        // follows only after that.
        PlayerView playerView = (PlayerView)this.findViewById(ResourceIds.ep_video_view);
        playerView.setPlayer(this.exoPlayer);

        this.exoPlayer.L(mediaSource, true, true);
        this.exoPlayer.b(true);
    }

    @Override
    public void onStop() {
        super.onStop();
        // This runs on every stop, while each onStart prepares a new media source on the same
        // player object.
        this.exoPlayer.X(false);
        this.exoPlayer.M();
    }
}
