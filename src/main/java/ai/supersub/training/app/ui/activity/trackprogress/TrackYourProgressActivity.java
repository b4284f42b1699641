/*
 * Inflates the track-your-progress layout when the activity is created; it holds no state and
 * handles no input.
 */
package ai.supersub.training.app.ui.activity.trackprogress;

import ai.supersub.training.app.R;

import android.os.Bundle;

import p.b.k.j;

public final class TrackYourProgressActivity extends j {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_track_your_progress);
    }
}
