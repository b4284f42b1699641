/*
 * Plays a bundled explainer video and closes on a tap of the close button, logging that tap to a
 * tracker and to Firebase Analytics first. onCreate only binds the two views. onStart fetches both
 * analytics objects, reads the stored user id from STMPreference, installs the close listener and
 * starts the video. onDestroy calls e() on the tracker that onStart fetched.
 */
package ai.supersub.training.app.ui.activity.rallalio;

import ai.supersub.training.app.R;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.training.module.common.analytics.tracking.AnalyticsHelper;
import app.prefs.PreferenceException;
import app.prefs.STMPreference;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;
import org.json.JSONObject;

import q.n.a.f.r_2;

public final class CoachSliderActivity extends AppCompatActivity {
    public VideoView sliderVideo;
    public ImageButton closeButton;
    public String userId;
    public FirebaseAnalytics firebaseAnalytics;
    public r_2 mixpanel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_coach_slider);

        this.sliderVideo = findViewById(R.id.imageViewslider);
        this.closeButton = findViewById(R.id.sliderbackbutton);
    }

    @Override
    public void onStart() {
        super.onStart();

        this.mixpanel = AnalyticsHelper.getMixpanelTracker(this);
        this.firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        // Lazily creates the shared preference instance; init must have been called before.
        if (STMPreference.instance == null) {
            if (STMPreference.context == null) {
                throw new PreferenceException("Example Coaching Library Preference must be initialized inside your application class by calling STMPreference.init(getApplicationContext)");
            }
            // The second null check under the class lock stops two threads that both saw null from
            // each creating an instance.
            synchronized (STMPreference.class) {
                if (STMPreference.instance == null) {
                    STMPreference.instance = new STMPreference(null);
                }
            }
        }
        STMPreference preference = STMPreference.instance;
        String key = "userUid";
        String uid;
        // After the block above the instance is set, so uid normally comes from the "userUid" key
        // with "" when nothing is stored; checkNotNull throws a NullPointerException if uid is
        // still null.
        if (preference != null) {
            uid = preference.getString(key, "");
        } else {
            uid = null;
        }
        Intrinsics.checkNotNull(uid);
        userId = uid;

        this.closeButton.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                Bundle params;

                // A JSONException from put is rethrown unchecked, so a failed encode ends the
                // handler before the Firebase event or finish run.
                try {
                    JSONObject jsonObj = new JSONObject();
                    String userId = CoachSliderActivity.this.userId;
                    jsonObj.put("userId", userId);
                    jsonObj.put("environment", "prod");
                    r_2 mMixpanel = CoachSliderActivity.this.mixpanel;
                    // The tracker call happens only when l() returns false, while the Firebase
                    // event below is logged either way, carrying the same event name and userId.
                    if (!mMixpanel.l()) {
                        mMixpanel.p("tap_ask_a_coach_walkthrough_close", jsonObj, false);
                    }
                } catch (JSONException e) {
                    throw new RuntimeException("Could not encode tap_ask_a_coach_walkthrough_close in JSON");
                }
                params = new Bundle();
                params.putString("userId", CoachSliderActivity.this.userId);
                CoachSliderActivity.this.firebaseAnalytics.logEvent("tap_ask_a_coach_walkthrough_close", params);
                CoachSliderActivity.this.finish();
            }
        });
        // This runs in every onStart, so coming back to the screen sets the URI again and calls
        // start again.
        this.sliderVideo.setVideoURI(Uri.parse("android.resource://" + this.getPackageName().toString() + "/" + R.raw.coach_explainer));
        this.sliderVideo.start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        r_2 mMixpanel = mixpanel;
        mMixpanel.e();
    }
}
