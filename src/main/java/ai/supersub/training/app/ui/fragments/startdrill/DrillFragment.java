/*
 * Shows a drill's result-entry form and posts the entered score for the stored user. r0 inflates
 * layout_drill and binds the view fields, which I0 reads, so r0 must run first on the same
 * instance. I0 takes the Drill from the argument bundle, reads the user id, auth token and auth
 * strategy from the shared STMPreference, and sets hints and visibility from the drill's category
 * and format. It then wires the submit button, which checks the inputs and hands the numbers and
 * captured credentials to submitResults to build a SessionReport and post it through TrainingApi.
 * It also wires the close button, which logs an exit_drill event to the event tracker and Firebase
 * and pops the navigation back stack.
 */
package ai.supersub.training.app.ui.fragments.startdrill;

import ai.supersub.training.app.R;
import ai.supersub.training.app.data.models.activity.Activity;
import ai.supersub.training.app.data.models.activity.ActivityRequestBody;
import ai.supersub.training.app.data.models.activity.ActivitySuccessResponse;
import ai.supersub.training.app.data.models.activity.SessionReport;
import ai.supersub.training.app.data.models.drill.Drill;

import android.content.Context;
import android.os.Bundle;
import android.text.InputFilter;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.airbnb.lottie.LottieAnimationView;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.databinding.ResourceIds;
import app.training.module.common.analytics.tracking.AnalyticsHelper;
import app.network.api.TrainingApi;
import ai.supersub.training.app.utils.RangeInputFilter;
import app.prefs.PreferenceException;
import app.prefs.STMPreference;
import app.drill.callbacks.DrillActivityCallback;
import app.drill.callbacks.DrillFragmentArgs;
import app.ui.adapters.NavigationHelper;

import java.util.HashMap;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

import p.m.d.m;

import q.n.a.f.r_2;

public final class DrillFragment extends m {
    /**
     * Maps a view id to the view found under root M; it is created lazily in I0 and emptied by t0.
     */
    public HashMap viewCache;

    /**
     * Set only when the argument bundle is present; the rest of I0, both click handlers and
     * submitResults all read it.
     */
    public Drill drill;
    public r_2 eventTracker;
    public FirebaseAnalytics firebaseAnalytics;
    public TextView titleView;
    public TextView targetDescView;
    public ImageView targetImageView;
    public TextView targetZoneQuestionView;
    public EditText hitsInput;
    public EditText missInput;
    public TextView slashView;
    public Button submitButton;
    /**
     * Lottie view that submitResults makes visible when a result is submitted.
     */
    public LottieAnimationView status;
    public ImageButton closeButton;

    /**
     * Configures the form from the drill and stored preferences and attaches both click handlers,
     * using the view fields that r0 bound.
     */
    @Override
    public void I0(View view, Bundle savedInstanceState) {
        Bundle bundle = this.m_2;
        if (bundle != null) {
            DrillFragmentArgs fromBundle = DrillFragmentArgs.fromBundle(bundle);
            this.drill = fromBundle.getDrill();
        }
        Context context = R0();
        // The close handler and s0 use this tracker, and both skip it when it is null.
        this.eventTracker = AnalyticsHelper.getMixpanelTracker(context);
        FirebaseAnalytics instance = FirebaseAnalytics.getInstance(R0());
        this.firebaseAnalytics = instance;

        // Lazily create the shared preference instance
        if (STMPreference.instance == null) {
            // Precondition: STMPreference.context must already be set, otherwise a
            // PreferenceException ends I0 here.
            if (STMPreference.context == null) {
                throw new PreferenceException("Acme Training Module Preference must be initialized inside your application class by calling STMPreference.init(getApplicationContext)");
            }
            // The second null check inside the lock means callers racing past the first check
            // still create only one instance.
            synchronized (STMPreference.class) {
                if (STMPreference.instance == null) {
                    STMPreference.instance = new STMPreference(null);
                }
            }
        }
        STMPreference instance3 = STMPreference.instance;
        String userUid;
        if (instance3 != null) {
            // A missing key yields the empty-string default, not null.
            userUid = instance3.getString("userUid", "");
        } else {
            userUid = null;
        }
        // Fails with NullPointerException only when no preference instance was available, before
        // any listener captures the id.
        Objects.requireNonNull(userUid);

        android.app.Activity fragmentActivity = F();
        // Stays null when there is no host activity or application context; submitResults then
        // builds the report but sends no request.
        TrainingApi trainingApi = null;
        if (fragmentActivity != null) {
            Context applicationContext = fragmentActivity.getApplicationContext();
            if (applicationContext != null) {
                trainingApi = (TrainingApi) q.d.b.a.a.X(applicationContext, TrainingApi.class);
            }
        }
        // The stored userAuthToken is appended after "Bearer ", built once here and captured by
        // the submit handler, so a later token change is seen only after I0 runs again.
        StringBuilder builder = q.d.b.a.a.A("Bearer ");
        // Same guarded creation as above; once the instance exists this block is skipped.
        if (STMPreference.instance == null) {
            if (STMPreference.context == null) {
                throw new PreferenceException("Acme Training Module Preference must be initialized inside your application class by calling STMPreference.init(getApplicationContext)");
            }
            synchronized (STMPreference.class) {
                if (STMPreference.instance == null) {
                    STMPreference.instance = new STMPreference(null);
                }
            }
        }
        STMPreference instance4 = STMPreference.instance;
        String trainingToken = builder.append(instance4 != null ? instance4.getString("userAuthToken", "") : null).toString();
        if (STMPreference.instance == null) {
            if (STMPreference.context == null) {
                throw new PreferenceException("Acme Training Module Preference must be initialized inside your application class by calling STMPreference.init(getApplicationContext)");
            }
            synchronized (STMPreference.class) {
                if (STMPreference.instance == null) {
                    STMPreference.instance = new STMPreference(null);
                }
            }
        }
        STMPreference instance2 = STMPreference.instance;
        // Uses the stored auth_strategy or the literal default given here when the key is missing.
        String authStrategy = instance2 != null ? instance2.getString("auth_strategy", "acme") : null;

        // Each EditText gets its own RangeInputFilter array built with the bounds "1" and "150".
        InputFilter[] inputFilterArr = {new RangeInputFilter("1", "150")};
        this.hitsInput.setFilters(inputFilterArr);
        InputFilter[] inputFilterArr2 = {new RangeInputFilter("1", "150")};
        this.missInput.setFilters(inputFilterArr2);

        // Equality is tested on the literal, so a null or unrecognised category falls through and
        // keeps the layout's own hints and question text.
        if ("batting".equals(this.drill.getCategoryname())) {
            this.hitsInput.setHint(a0(R.string.correct_placed_shots));
            this.missInput.setHint(a0(R.string.total_balls_faced));
            this.targetZoneQuestionView.setText(a0(R.string.enter_how_many_shots_places));
        } else if ("bowling".equals(this.drill.getCategoryname())) {
            this.hitsInput.setHint(a0(R.string.correct_deliveries));
            this.missInput.setHint(a0(R.string.total_bowled));
            this.targetZoneQuestionView.setText(a0(R.string.enter_no_of_deliveries));
        } else if ("fielding".equals(this.drill.getCategoryname())) {
            this.hitsInput.setHint(a0(R.string.target_hits));
            this.missInput.setHint(a0(R.string.total_trows));
            this.targetZoneQuestionView.setText(a0(R.string.enter_no_of_hits));
        }

        // Runs after the category block so that for "open" drills total_reps replaces the category
        // hint; 8 and 0 are View.GONE and View.VISIBLE, so open drills hide the slash and the
        // second field.
        if ("open".equals(this.drill.getFormat())) {
            this.slashView.setVisibility(8);
            this.missInput.setVisibility(8);
            this.hitsInput.setHint(a0(R.string.total_reps));
        } else {
            this.slashView.setVisibility(0);
            this.missInput.setVisibility(0);
        }

        q.d.b.a.a.M("Locale.getDefault()", this.drill.getTitle(), this.titleView);
        this.drill.getExercise().getSets();
        this.drill.getExercise().getReps();

        CharSequence targetImageUrl = this.drill.getTargetZone().getImageUrl();
        // A null or empty URL hides the image and skips loading.
        boolean isNullOrEmpty = targetImageUrl == null || targetImageUrl.length() == 0;
        if (isNullOrEmpty) {
            this.targetImageView.setVisibility(8);
        } else {
            String imageUrl = this.drill.getTargetZone().getImageUrl();
            int imageViewDrill = ResourceIds.imageViewDrill;
            // Look the image view up through the cached view lookup
            if (this.viewCache == null) {
                this.viewCache = new HashMap<>();
            }
            // Each id is looked up under M at most once while M is non-null; when M is null
            // nothing is cached, so a later call looks it up again.
            View cachedView = (View) this.viewCache.get(imageViewDrill);
            if (cachedView == null) {
                View rootView = M;
                if (rootView == null) {
                    cachedView = null;
                } else {
                    cachedView = rootView.findViewById(imageViewDrill);
                    this.viewCache.put(imageViewDrill, cachedView);
                }
            }
            ImageView imageView = (ImageView) cachedView;
            Context imageContext = imageView.getContext();
            // The looked-up view only supplies the context for the placeholder; the image itself
            // is loaded into targetImageView.
            NavigationHelper.loadImage(
                    this.targetImageView,
                    imageUrl,
                    NavigationHelper.createPlaceholder(imageContext));
        }

        this.targetDescView.setText(this.drill.getDescription());

        // trainingApi is reassigned above, so the anonymous listener can only capture it through a
        // single-assignment copy like this one.
        TrainingApi api = trainingApi;
        String strategy = authStrategy;
        String uid = userUid;
        // Validates the entered numbers before any parsing and sends them only when every check
        // passes; each failed check shows a short toast and returns.
        this.submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View clicked) {
                int hits;
                int total;
                // An open drill needs only a rep count: hits holds the reps and total is 0, which
                // submitResults stores unchanged as misses.
                if ("open".equals(getDrill().getFormat())) {
                    if (getHitsInput().getText().length() == 0) {
                        Toast.makeText(DrillFragment.this.F(), DrillFragment.this.a0(R.string.enter_total_reps), Toast.LENGTH_SHORT).show();
                        return;
                    }
                    hits = Integer.parseInt(getHitsInput().getText().toString());
                    total = 0;
                } else {
                    // The empty-field checks come first so that parseInt never receives empty
                    // text.
                    if (getHitsInput().getText().length() == 0) {
                        Toast.makeText(DrillFragment.this.F(), DrillFragment.this.a0(R.string.enter_shotes_placed), Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (getMissInput().getText().length() == 0) {
                        Toast.makeText(DrillFragment.this.F(), DrillFragment.this.a0(R.string.enter_shotes_missed), Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // The second field is a total, so hits above it is rejected; for example 12
                    // against 10 shows cant_enter_more and sends nothing, while 10 against 10 is
                    // accepted.
                    if (Integer.parseInt(getHitsInput().getText().toString())
                            > Integer.parseInt(getMissInput().getText().toString())) {
                        Toast.makeText(DrillFragment.this.F(), DrillFragment.this.a0(R.string.cant_enter_more), Toast.LENGTH_SHORT).show();
                        return;
                    }
                    hits = Integer.parseInt(getHitsInput().getText().toString());
                    total = Integer.parseInt(getMissInput().getText().toString());
                }
                submitResults(DrillFragment.this, hits, total, api, trainingToken, strategy, uid);
            }
        });

        // Records the exit with both analytics tools, then leaves the screen.
        this.closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View clicked) {
                try {
                    JSONObject object = new JSONObject();
                    object.put("userId", uid);
                    object.put("drillId", getDrill().get_id());
                    object.put("environment", "prod");
                    r_2 tracker = DrillFragment.this.eventTracker;
                    // The event reaches eventTracker only when the tracker exists and its l()
                    // returns false; the Firebase event below is logged either way.
                    if (tracker != null && !tracker.l()) {
                        tracker.p("exit_drill", object, false);
                    }
                } catch (JSONException exception) {
                    // A JSONException from put is rethrown unchecked, so neither the Firebase
                    // event nor the navigation happens.
                    throw new RuntimeException("Could not encode Exit Drill in JSON");
                }
                Bundle params = new Bundle();
                params.putString("userId", uid);
                params.putString("drillId", getDrill().get_id());
                DrillFragment.this.firebaseAnalytics.logEvent("exit_drill", params);
                // view is the I0 parameter captured by this listener.
                NavigationHelper.findNavController(view).popBackStack();
            }
        });
    }

    /**
     * Sets K and calls e() on the tracker obtained in I0; the call is skipped when I0 never set
     * the tracker.
     */
    @Override
    public void s0() {
        this.K = true;
        r_2 tracker = this.eventTracker;
        if (tracker != null) {
            tracker.e();
        }
    }

    /**
     * Clearing the cache makes a later I0 look views up again under the current root instead of
     * reusing views from an earlier one.
     */
    @Override
    public void t0() {
        this.K = true;
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * Inflates layout_drill without attaching it to the parent and binds every view field that I0
     * and submitResults use.
     */
    @Override
    public View r0(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.layout_drill, viewGroup, false);
        View findViewById = inflate.findViewById(R.id.closebutton);
        this.closeButton = (ImageButton) findViewById;
        View findViewById2 = inflate.findViewById(R.id.frag_title);
        this.titleView = (TextView) findViewById2;
        View findViewById3 = inflate.findViewById(R.id.textViewTargetDesc);
        this.targetDescView = (TextView) findViewById3;
        View findViewById4 = inflate.findViewById(R.id.imageViewDrill);
        this.targetImageView = (ImageView) findViewById4;
        View findViewById5 = inflate.findViewById(R.id.textViewTargetZoneQuestion);
        this.targetZoneQuestionView = (TextView) findViewById5;
        View findViewById6 = inflate.findViewById(R.id.Edittexthits);
        this.hitsInput = (EditText) findViewById6;
        View findViewById7 = inflate.findViewById(R.id.textViewslash);
        this.slashView = (TextView) findViewById7;
        View findViewById8 = inflate.findViewById(R.id.Edittextmiss);
        this.missInput = (EditText) findViewById8;
        View findViewById9 = inflate.findViewById(R.id.buttonSubmitResults);
        this.submitButton = (Button) findViewById9;
        View findViewById10 = inflate.findViewById(R.id.progressbar);
        this.status = (LottieAnimationView) findViewById10;
        return inflate;
    }

    public final Drill getDrill() {
        return this.drill;
    }

    public final EditText getHitsInput() {
        return this.hitsInput;
    }

    public final EditText getMissInput() {
        return this.missInput;
    }

    /**
     * Static, so the submit listener passes the fragment explicitly; miss is the second input, a
     * total for normal drills and 0 for open ones.
     */
    public static final void submitResults(
            DrillFragment fragment,
            int hits,
            int miss,
            TrainingApi trainingApi,
            String trainingToken,
            String authStrategy,
            String userUid) {
        z.d_2<ActivitySuccessResponse> activityResponseCall = null;
        SessionReport sessionReport = new SessionReport();
        sessionReport.setdrillId(fragment.drill.get_id());
        sessionReport.sethits(hits);
        // For non-open drills the second value is the total, so misses are derived from it
        sessionReport.setmisses(!"open".equals(fragment.drill.getFormat()) ? miss - hits : miss);
        Activity activity = new Activity(sessionReport);
        ActivityRequestBody activityRequestBody = new ActivityRequestBody(activity, userUid);
        Log.d("requbody", activityRequestBody.toString());
        ImageView imageView = fragment.status;
        // Shows the status view (0 is View.VISIBLE) before the request, even when no API is
        // available and nothing is sent.
        imageView.setVisibility(0);
        // String.valueOf turns a null strategy or token into the text "null".
        String strategy = String.valueOf(authStrategy);
        if (trainingApi != null) {
            activityResponseCall =
                    trainingApi.postActivity(
                            String.valueOf(trainingToken),
                            strategy,
                            activityRequestBody);
        }
        if (activityResponseCall != null) {
            // The response is handled by a DrillActivityCallback that holds this fragment,
            // registered through k.
            activityResponseCall.k(new DrillActivityCallback(fragment));
        }
    }
}
