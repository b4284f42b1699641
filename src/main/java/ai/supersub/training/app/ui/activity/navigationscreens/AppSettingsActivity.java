/*
 * Settings screen that records a view event with two analytics sinks and wires a back button,
 * three settings cards and a delete action. onCreate must run first: it gets the tracker and
 * FirebaseAnalytics and binds the delete text and the status animation. onStart logs
 * "view_app_settings", then attaches ActionClickListener and CardClickListener instances. These
 * call back into this activity through its tracker field, the static firebaseAnalytics accessor
 * and getTvDelete. onDestroy calls e on the tracker before the superclass teardown.
 */
package ai.supersub.training.app.ui.activity.navigationscreens;

import ai.supersub.training.app.R;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.auth.FirebaseAuth;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import androidx.appcompat.app.AppCompatActivity;

import q.n.a.f.r_2;

import app.databinding.ResourceIds;
import app.training.module.common.analytics.tracking.AnalyticsHelper;
import app.prefs.PreferenceException;
import app.prefs.STMPreference;

import kotlin.jvm.internal.Intrinsics;

public final class AppSettingsActivity extends AppCompatActivity {
    /**
     * Maps a view id to its View for _$_findCachedViewById.
     */
    public HashMap _$_findViewCache;
    /**
     * Assigned in onCreate; the card listeners read it through access$getFirebaseAnalytics$p,
     * which throws while it is unset.
     */
    public FirebaseAnalytics firebaseAnalytics;

    public LottieAnimationView settingsStatusBar;
    public TextView tvDelete;
    /**
     * May be null; every use here and in CardClickListener checks for null first.
     */
    public r_2 tracker;

    /**
     * Gives the card listeners the field with the uninitialized check applied, so a missing
     * instance fails loudly instead of returning null.
     */
    public static final FirebaseAnalytics access$getFirebaseAnalytics$p(AppSettingsActivity appSettingsActivity) {
        FirebaseAnalytics firebaseAnalytics = appSettingsActivity.firebaseAnalytics;
        if (firebaseAnalytics != null) {
            return firebaseAnalytics;
        }
        Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
        throw null;
    }

    /**
     * Unlike the back button's ActionClickListener(0), which only finishes, the system back press
     * also calls ExitHelper.onExit first.
     */
    @Override
    public void onBackPressed() {
        ExitHelper.onExit();
        finish();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_app_settings);
        // The FirebaseAuth instance is only null-checked here, not stored.
        Intrinsics.checkNotNullExpressionValue(FirebaseAuth.getInstance(), "FirebaseAuth.getInstance()");
        this.tracker = AnalyticsHelper.getMixpanelTracker(this);
        FirebaseAnalytics instance = FirebaseAnalytics.getInstance(this);
        Intrinsics.checkNotNullExpressionValue(instance, "FirebaseAnalytics.getInstance(this)");
        this.firebaseAnalytics = instance;
        View findViewById = findViewById(R.id.textViewDelete);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.textViewDelete)");
        this.tvDelete = (TextView) findViewById;
        View findViewById2 = findViewById(R.id.settingstatusbar);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(R.id.settingstatusbar)");
        this.settingsStatusBar = (LottieAnimationView) findViewById2;
    }

    @Override
    public void onDestroy() {
        r_2 mixpanelTracker = this.tracker;
        if (mixpanelTracker != null) {
            mixpanelTracker.e();
        }
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Create the preference singleton on first use; the module has to be initialized before.
        if (STMPreference.instance == null) {
            if (STMPreference.context == null) {
                throw new PreferenceException("Acme Coaching Kit Preference must be initialized inside your application class by calling STMPreference.init(getApplicationContext)");
            }
            synchronized (STMPreference.class) {
                if (STMPreference.instance == null) {
                    STMPreference.instance = new STMPreference(null);
                }
            }
        }
        STMPreference preference = STMPreference.instance;
        // userId defaults to "" when none is stored. It goes into both events and into each
        // CardClickListener, so their events carry the same id.
        String userId = preference != null ? preference.getString("userUid", "") : null;
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.put("userId", userId);
            jSONObject.put("environment", "prod");
            r_2 mixpanelTracker = this.tracker;
            // The event is sent only when the tracker exists and its l check returns false.
            if (mixpanelTracker != null && !mixpanelTracker.l()) {
                mixpanelTracker.p("view_app_settings", jSONObject, false);
            }
            // Firebase gets the same event name with only the userId parameter and without the
            // environment.
            Bundle bundle = new Bundle();
            bundle.putString("userId", userId);
            // Listeners are attached only after the Firebase event; if firebaseAnalytics is null,
            // nothing is wired and an uninitialized-property exception is thrown.
            FirebaseAnalytics firebaseAnalytics = this.firebaseAnalytics;
            if (firebaseAnalytics != null) {
                firebaseAnalytics.logEvent("view_app_settings", bundle);
                ((ImageButton) _$_findCachedViewById(ResourceIds.backbutton)).setOnClickListener(new ActionClickListener(0, this));
                ((ConstraintLayout) _$_findCachedViewById(ResourceIds.cardViewLanguage)).setOnClickListener(new CardClickListener(0, this, userId));
                ((ConstraintLayout) _$_findCachedViewById(ResourceIds.cardViewPreferences)).setOnClickListener(new CardClickListener(1, this, userId));
                ((ConstraintLayout) _$_findCachedViewById(ResourceIds.cardViewHelpCenter)).setOnClickListener(new CardClickListener(2, this, userId));
                TextView textView = this.tvDelete;
                if (textView != null) {
                    // Action 1 opens the delete confirmation; card indexes 0, 1 and 2 above map to
                    // the language, preferences and help center cards.
                    textView.setOnClickListener(new ActionClickListener(1, this));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("tvDelete");
                    throw null;
                }
            }
            Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
            throw null;
        } catch (JSONException exception) {
            throw new RuntimeException("Could not encode View App Settings in JSON");
        }
    }

    /**
     * Calls findViewById once per id and reuses the result afterwards; a null result is stored but
     * still searched again, because null reads as a miss.
     */
    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view == null) {
            view = findViewById(i);
            this._$_findViewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    /**
     * ActionClickListener calls this to disable the delete text once it is tapped.
     */
    public final TextView getTvDelete() {
        TextView textView = this.tvDelete;
        if (textView != null) {
            return textView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("tvDelete");
        throw null;
    }
}
