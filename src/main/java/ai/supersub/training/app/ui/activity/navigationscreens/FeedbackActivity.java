/*
 * Collects a smiley rating and optional text, posts them to the training API, and tracks a view
 * event when the screen starts. onCreate gets the analytics tracker and the SmileyRating view.
 * onStart reads the user id, auth token and auth strategy from the shared STMPreference, builds
 * the API service, and wires the back button, the rating listener and the submit button. The
 * submit handler uses the values captured in onStart and hands the request's result to a
 * FeedbackCallback. onDestroy flushes the tracker.
 */
package ai.supersub.training.app.ui.activity.navigationscreens;

import ai.supersub.training.app.R;
import ai.supersub.training.app.data.models.users.FeedbackSuccessResponse;
import ai.supersub.training.app.data.models.users.PostFeedback;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.hsalf.smileyrating.SmileyRating;
import q.n.a.f.r_2;

import app.databinding.ResourceIds;
import app.training.module.common.analytics.tracking.AnalyticsHelper;
import app.network.api.TrainingApi;
import app.network.api.ViewModelFactory;
import app.ui.listeners.FeedbackCallback;
import app.prefs.STMPreference;
import app.prefs.PreferenceException;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

public final class FeedbackActivity extends AppCompatActivity {
    public r_2 mixpanel;
    /**
     * Is 0 until a smiley is picked, -1 after the selection returns to NONE, and otherwise the
     * smiley's own rating. Submit refuses only 0.
     */
    public int rating;
    public SmileyRating smileyRating;
    public HashMap viewCache;

    // Looks a view up once and keeps it for later calls
    public View findCachedViewById(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap<>();
        }
        View view = (View) this.viewCache.get(i);
        if (view == null) {
            view = findViewById(i);
            this.viewCache.put(i, view);
        }
        return view;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_feedback);
        // Kept in a field so onStart can track the view event and onDestroy can flush.
        this.mixpanel = AnalyticsHelper.getMixpanelTracker(this);
        View findViewById = findViewById(R.id.smile_rating);
        this.smileyRating = (SmileyRating) findViewById;
    }

    @Override
    public void onDestroy() {
        r_2 mixpanel = this.mixpanel;
        // Flushing is skipped when no tracker was obtained.
        if (mixpanel != null) {
            mixpanel.flush();
        }
        super.onDestroy();
    }

    @Override
    public void onStart() {
        Class<STMPreference> lockClass = STMPreference.class;
        super.onStart();
        // Lazily create the shared preference instance once the module is initialized
        if (STMPreference.instance == null) {
            if (STMPreference.context == null) {
                throw new PreferenceException("Kickoff Training Module Preference must be initialized inside your application class by calling STMPreference.init(getApplicationContext)");
            }
            synchronized (lockClass) {
                if (STMPreference.instance == null) {
                    STMPreference.instance = new STMPreference(null);
                }
            }
        }
        STMPreference preference = STMPreference.instance;
        String userId;
        if (preference != null) {
            // A missing key falls back to an empty string. userId is null only if no instance
            // exists after the block above.
            userId = preference.getString("userUid", "");
        } else {
            userId = null;
        }
        Context applicationContext = getApplicationContext();
        // When this is null, the submit handler skips the network call.
        TrainingApi apiService = applicationContext != null ? new ViewModelFactory(applicationContext).create(TrainingApi.class)
                : null;
        StringBuilder builder = q.d.b.a.a.A("Bearer ");
        if (STMPreference.instance == null) {
            if (STMPreference.context == null) {
                throw new PreferenceException("Kickoff Training Module Preference must be initialized inside your application class by calling STMPreference.init(getApplicationContext)");
            }
            synchronized (lockClass) {
                if (STMPreference.instance == null) {
                    STMPreference.instance = new STMPreference(null);
                }
            }
        }
        STMPreference preference2 = STMPreference.instance;
        // The stored token defaults to an empty string when the key is missing.
        String headerToken = builder.append(preference2 != null ? preference2.getString("userAuthToken", "") : null).toString();
        if (STMPreference.instance == null) {
            if (STMPreference.context == null) {
                throw new PreferenceException("Kickoff Training Module Preference must be initialized inside your application class by calling STMPreference.init(getApplicationContext)");
            }
            synchronized (lockClass) {
                if (STMPreference.instance == null) {
                    STMPreference.instance = new STMPreference(null);
                }
            }
        }
        STMPreference preference3 = STMPreference.instance;
        // Has its own non-empty default when no strategy is stored.
        String authStrategy = preference3 != null ? preference3.getString("auth_strategy", "kickoff") : null;
        ((ImageButton) findCachedViewById(ResourceIds.backbutton)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                FeedbackActivity.this.finish();
            }
        });
        SmileyRating smileyRating = this.smileyRating;
        smileyRating.setSmileySelectedListener(new SmileyRating.OnSmileySelectedListener() {
            @Override
            public final void onSmileySelected(SmileyRating.Type type) {
                FeedbackActivity feedbackActivity = FeedbackActivity.this;
                // NONE maps to -1 rather than 0, so a cleared choice still passes the submit
                // check. Every other type uses getRating.
                if (SmileyRating.Type.NONE == type) {
                    feedbackActivity.rating = -1;
                } else {
                    feedbackActivity.rating = type.getRating();
                }
            }
        });
        ((Button) findCachedViewById(ResourceIds.buttonSubmit)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // A rating of 0 means no smiley was ever chosen: a short Toast with the
                // how_do_you_like_supersub prompt is shown and nothing is sent.
                if (FeedbackActivity.this.rating == 0) {
                    Toast.makeText(FeedbackActivity.this, FeedbackActivity.this.getString(R.string.how_do_you_like_supersub), 0).show();
                    return;
                }
                EditText editText = (EditText) FeedbackActivity.this.findCachedViewById(ResourceIds.Edittextfeedback);
                // The text is read at tap time. userId, headerToken and authStrategy were captured
                // when onStart ran.
                PostFeedback postFeedback = new PostFeedback(editText.getText().toString(), FeedbackActivity.this.rating);
                LottieAnimationView lottieAnimationView = (LottieAnimationView) FeedbackActivity.this.findCachedViewById(ResourceIds.status);
                // 0 is View.VISIBLE, so the status animation appears before the request is made.
                lottieAnimationView.setVisibility(0);
                if (apiService != null) {
                    // The returned call is null-checked before a FeedbackCallback is handed to it.
                    // The callback gets the activity, the user id and the feedback that was sent.
                    s.a.d_2<FeedbackSuccessResponse> call = apiService.postFeedback(headerToken, authStrategy, userId, postFeedback);
                    if (call != null) {
                        call.k(new FeedbackCallback(FeedbackActivity.this, userId, postFeedback));
                    }
                }
            }
        });
        try {
            // The event properties are the user id and a fixed environment tag. The event is
            // skipped when there is no tracker or the user has opted out.
            JSONObject jSONObject = new JSONObject();
            jSONObject.put("userId", userId);
            jSONObject.put("environment", "prod");
            r_2 mixpanel = this.mixpanel;
            if (mixpanel != null && !mixpanel.hasOptedOutTracking()) {
                mixpanel.track("view_feedback", jSONObject);
            }
        } catch (JSONException unused) {
            // A JSON encoding failure becomes an unchecked exception, which ends onStart.
            throw new RuntimeException("Could not encode view Feedback in JSON");
        }
    }
}
