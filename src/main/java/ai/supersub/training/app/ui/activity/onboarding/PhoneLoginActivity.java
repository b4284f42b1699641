/*
 * Runs the full-screen phone login screen and the Firebase phone verification that follows a tap
 * on its login button. onCreate sets up the window, the Firebase auth instance, the tracker and
 * the verification callbacks, then attaches OnClickHandler instances that read auth and callbacks
 * from this activity. When a code is sent, the callbacks record the verification id and resend
 * token, send a tracking event, save the number and country code in STMPreference and open
 * VerifyUserActivity. On failure they re-enable the button and show a toast. Both classes reach
 * views through findCachedView.
 */
package ai.supersub.training.app.ui.activity.onboarding;

import ai.supersub.training.app.R;
import ai.supersub.training.app.utils.view.supersublocationedit.PhoneEditText;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import app.databinding.ResourceIds;
import app.training.module.common.analytics.tracking.AnalyticsHelper;
import app.prefs.PreferenceException;
import app.prefs.STMPreference;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.auth.api.credentials.Credential;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.auth.FirebaseAuth;
import com.rilixtech.widget.countrycodepicker.CountryCodePicker;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import androidx.appcompat.app.ActionBar;
import p.b.k.j;

import com.google.firebase.FirebaseException;
import com.google.firebase.auth.PhoneAuthProvider;
import com.google.firebase.auth.PhoneAuthCredential;
import q.n.a.f.r_2;

public final class PhoneLoginActivity extends j {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, which is why this comes first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
        );
        // The action bar is hidden only if this call returns one.
        ActionBar actionBar = U();
        if (actionBar != null) {
            actionBar.hide();
        }
        // Must run before any findCachedView call, since the lookups search this layout.
        setContentView(R.layout.activity_login);
        auth = FirebaseAuth.getInstance();
        tracker = AnalyticsHelper.getMixpanelTracker(this);
        FirebaseAnalytics.getInstance(this);

        // Assigned before the click listeners are attached, so the login handler always finds a
        // non-null callbacks object.
        callbacks = new PhoneAuthProvider.OnVerificationStateChangedCallbacks() {
            @Override
            public void onCodeSent(String verificationId, PhoneAuthProvider.ForceResendingToken token) {
                LottieAnimationView status = (LottieAnimationView) findCachedView(ResourceIds.status);
                status.setVisibility(View.GONE);
                Button loginButton = (Button) findCachedView(ResourceIds.loginButton);
                loginButton.setEnabled(true);
                Log.d(TAG, "onCodeSent:" + verificationId);
                // Kept in fields and then read back for the extras below.
                storedVerificationId = verificationId;
                forceResendingToken = token;

                try {
                    JSONObject bundle = new JSONObject();
                    bundle.put("environment", "prod");
                    bundle.put("phone_number", String.valueOf(((PhoneEditText) findCachedView(ResourceIds.layoutPhoneNumber)).getText()));
                    r_2 currentTracker = tracker;
                    // The event is sent only when a tracker exists and its l() returns false.
                    if (currentTracker != null && !currentTracker.l()) {
                        currentTracker.p("phone_number_verification_init", bundle, false);
                    }
                } catch (JSONException e) {
                    // A JSON failure is rethrown unchecked, so the rest of this callback,
                    // including the screen change, does not run.
                    throw new RuntimeException("Could not encode phone_number_verification_init in JSON");
                }
                CountryCodePicker countryCode = (CountryCodePicker) findCachedView(ResourceIds.country_code);
                String selectedCountryCode = countryCode.getSelectedCountryCode();

                // Creates the shared preference object on first use with double-checked locking;
                // if STMPreference.context is null, a PreferenceException is thrown instead, and
                // its message asks for STMPreference.init in the application class.
                if (STMPreference.instance == null) {
                    if (STMPreference.context == null) {
                        throw new PreferenceException("Brightfield Training Module Preference must be initialized inside your application class by calling STMPreference.init(getApplicationContext)");
                    }
                    synchronized (STMPreference.class) {
                        if (STMPreference.instance == null) {
                            STMPreference.instance = new STMPreference(null);
                        }
                    }
                }
                STMPreference preference = STMPreference.instance;
                if (preference != null) {
                    preference.putString("userPhoneNumber", String.valueOf(((PhoneEditText) findCachedView(ResourceIds.layoutPhoneNumber)).getText()));
                }
                // The same guard runs again before the second write; it acts only if instance is
                // null again at this point.
                if (STMPreference.instance == null) {
                    if (STMPreference.context == null) {
                        throw new PreferenceException("Brightfield Training Module Preference must be initialized inside your application class by calling STMPreference.init(getApplicationContext)");
                    }
                    synchronized (STMPreference.class) {
                        if (STMPreference.instance == null) {
                            STMPreference.instance = new STMPreference(null);
                        }
                    }
                }
                STMPreference countryPreference = STMPreference.instance;
                if (countryPreference != null) {
                    countryPreference.putString("countryCode", selectedCountryCode);
                }

                // The verify screen gets the id, number and country code as extras as well as
                // through preferences, and the resending token as an extra; the extra keys must
                // match what that screen reads.
                Intent intent = new Intent(getApplicationContext(), VerifyUserActivity.class);
                intent.putExtra("storedVerificationId", storedVerificationId);
                intent.putExtra("userPhoneNumber", String.valueOf(((PhoneEditText) findCachedView(ResourceIds.layoutPhoneNumber)).getText()));
                intent.putExtra("countryCode", selectedCountryCode);
                intent.putExtra("forceResendingToken", forceResendingToken);
                // This activity is not finished here, so it stays on the back stack behind the
                // verify screen.
                startActivity(intent);
            }

            @Override
            public void onVerificationCompleted(PhoneAuthCredential credential) {
                LottieAnimationView status = (LottieAnimationView) findCachedView(ResourceIds.status);
                // Only the status animation is hidden in this case.
                status.setVisibility(View.GONE);
            }

            @Override
            public void onVerificationFailed(FirebaseException e) {
                LottieAnimationView status = (LottieAnimationView) findCachedView(ResourceIds.status);
                status.setVisibility(View.GONE);
                Button loginButton = (Button) findCachedView(ResourceIds.loginButton);
                // Turns the button back on, after the click handler disabled it, so the user can
                // try again.
                loginButton.setEnabled(true);
                e.printStackTrace();
                Log.d("firebaseerror", "kotlin.Unit");
                // The user sees a generic toast, while the exception detail goes to the stack
                // trace.
                Toast.makeText(getApplicationContext(), "Failed", Toast.LENGTH_LONG).show();
            }
        };

        ((Button) findCachedView(ResourceIds.loginButton)).setOnClickListener(new OnClickHandler(0, this));
        ((TextView) findCachedView(ResourceIds.terms)).setOnClickListener(new OnClickHandler(1, this));
    }

    /**
     * Checked for null before each use.
     */
    public r_2 tracker;

    public FirebaseAuth auth;

    /**
     * Holds the id of the credential picked in onActivityResult, which is also copied into the
     * phone field.
     */
    public String retrievedPhoneNumber;

    /**
     * Set in onCodeSent and forwarded to VerifyUserActivity as an extra.
     */
    public String storedVerificationId;

    /**
     * Set in onCodeSent and forwarded to VerifyUserActivity as an extra.
     */
    public PhoneAuthProvider.ForceResendingToken forceResendingToken;

    // Views already looked up by id
    public HashMap viewCache;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request code 1011 with RESULT_OK is handled; other codes and cancelled results are
        // ignored.
        if (requestCode == credentialRequestCode && resultCode == Activity.RESULT_OK) {
            // User has selected a phone number
            Parcelable parcelableExtra = data.getParcelableExtra(Credential.EXTRA_KEY);
            // The credential id is taken as the phone number.
            retrievedPhoneNumber = ((Credential) parcelableExtra).getId();
            // Show the selected number in the input field
            ((PhoneEditText) findCachedView(ResourceIds.layoutPhoneNumber)).setText(retrievedPhoneNumber);
        }
    }

    /**
     * Built in onCreate and read by OnClickHandler when it builds the verification options.
     */
    public PhoneAuthProvider.OnVerificationStateChangedCallbacks callbacks;

    //The credential requestCode to match "activityResult"
    public final int credentialRequestCode;

    public PhoneLoginActivity() {
        // Fixed to 1011 for every instance, and onActivityResult compares against it.
        credentialRequestCode = 1011;
    }

    /**
     * Looks up each id once and returns the stored view afterwards. A null from findViewById is
     * stored too, but because get then returns null, the next call looks it up again. Keys are
     * autoboxed Integer ids.
     */
    public View findCachedView(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = (View) viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    @Override
    public void onDestroy() {
        // The tracker cleanup runs before the superclass teardown and works on a local copy of the
        // field.
        r_2 currentTracker = tracker;
        if (currentTracker != null) {
            currentTracker.e();
        }
        super.onDestroy();
    }

    /**
     * Log tag used for the onCodeSent message.
     */
    private static final String TAG = "TAG";
}
