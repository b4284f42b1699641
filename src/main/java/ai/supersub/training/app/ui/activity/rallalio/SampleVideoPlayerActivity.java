/*
 * Plays one of two bundled sample videos, chosen by the "sampleVideo" string extra that
 * CoachSampleActivity's play buttons set. onCreate stores the extra, and onStart loads the
 * matching raw resource and starts it.
 */
package ai.supersub.training.app.ui.activity.rallalio;

import ai.supersub.training.app.R;

import android.net.Uri;
import android.os.Bundle;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SampleVideoPlayerActivity extends AppCompatActivity {
    public VideoView videoView;
    public String sampleVideo;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sample_video_activity);

        videoView = findViewById(R.id.sampleVideo);
        if (getIntent() != null) {
            String extra = getIntent().getStringExtra("sampleVideo");
            // A missing "sampleVideo" extra makes checkNotNull throw a NullPointerException during
            // onCreate.
            Intrinsics.checkNotNull(extra);

            sampleVideo = extra;
        }

    }

    @Override
    public void onStart() {
        super.onStart();

        // Only the exact string "Front" selects the front video; "Side", or any other value, plays
        // the side video.
        if(sampleVideo.equals("Front")) {
            videoView.setVideoURI(Uri.parse("android.resource://" + this.getPackageName().toString() + "/" + R.raw.sample_video_front));
        } else {
            videoView.setVideoURI(Uri.parse("android.resource://" + this.getPackageName().toString() + "/" + R.raw.sample_video_side));
        }
        this.videoView.start();
    }
}
