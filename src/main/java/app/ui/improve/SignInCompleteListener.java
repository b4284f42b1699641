/*
 * Carries the phone sign-in from the Firebase code check to the app's own session. onComplete
 * builds the sign-in request from stored preferences and the activity's intent extras, then passes
 * this same object to the call. a stores the session from the response it is given, and b only
 * reports an error. Every path ends in reset except a successful Firebase result, which leaves the
 * controls as they are until a or b runs.
 */
package app.ui.improve;

import ai.supersub.training.app.R;
import ai.supersub.training.app.data.models.retriveuser.RetriveUser;
import ai.supersub.training.app.data.models.retriveuser.User;
import ai.supersub.training.app.data.models.users.GetUserSuccessResponse;
import ai.supersub.training.app.ui.activity.landingpage.MainActivity;
import ai.supersub.training.app.ui.activity.onboarding.ProfileNameActivity;
import ai.supersub.training.app.ui.activity.onboarding.VerifyUserActivity;

import android.content.Intent;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import app.network.api.TrainingApi;
import app.network.api.ViewModelFactory;
import app.prefs.STMPreference;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;

import java.util.UUID;

import z.c0;
import z.d_2;
import z.f;

/**
 * Completion listener for the Firebase sign-in with the typed code; on success it signs the phone
 * number in with the backend, stores the session and routes like the social sign-in does.
 */
public final class SignInCompleteListener implements OnCompleteListener<AuthResult>, f<GetUserSuccessResponse> {
    public final VerifyUserActivity activity;

    public SignInCompleteListener(VerifyUserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(Task<AuthResult> task) {
        // A failed code check never reaches the backend: the invalid-code toast shows and the
        // controls are reset for another try.
        if (!task.isSuccessful()) {
            Log.w("phone_account", "signInWithCredential:failure", task.getException());
            Toast.makeText(this.activity, this.activity.getString(R.string.invalid_otp), Toast.LENGTH_LONG).show();
            reset();
            return;
        }
        STMPreference preference = STMPreference.getInstance();
        User user = new User();
        // An empty string is sent when no FCM token is stored.
        user.setFCMToken(preference.getString("fcmToken", ""));
        // A new random device id is made on every sign-in.
        user.setDeviceId(UUID.randomUUID().toString());
        user.setDeviceName(Build.MODEL);
        // Both come from the extras of the intent that started the activity, and a missing extra
        // gives null.
        user.setPhoneNumber(this.activity.getIntent().getStringExtra("userPhoneNumber"));
        user.setCountryCode(this.activity.getIntent().getStringExtra("countryCode"));
        // Falls back to "supersub" when no strategy has been stored.
        user.setStrategy(preference.getString("auth_strategy", "supersub"));
        new ViewModelFactory(this.activity).create(TrainingApi.class).retrieveUser(new RetriveUser(user), "YOUR_CLIENT_KEY").k(this);
    }

    @Override
    public void a(d_2<GetUserSuccessResponse> call, c0<GetUserSuccessResponse> response) {
        // Reset comes first so the controls are usable again on both branches below.
        reset();
        // As in the social sign-in, 412 means the account is signed in elsewhere.
        if (response.a.i_2 == 412 || response.b == null) {
            Toast.makeText(this.activity, this.activity.getString(R.string.user_session_active), Toast.LENGTH_SHORT).show();
            // The Firebase session is dropped too, and no preference has been written yet, so
            // nothing of this sign-in is kept.
            FirebaseAuth.getInstance().signOut();
            return;
        }
        ai.supersub.training.app.data.models.users.User user = response.b.getUser();
        STMPreference preference = STMPreference.getInstance();
        preference.putString("userUid", user.getUserId());
        // userAuthToken is what VideoViewModel later sends after "Bearer ".
        preference.putString("userAuthToken", user.getToken());
        preference.putString("userAuthTokenExpiry", user.getTokenExpiry());
        preference.putList("user_intrests", user.getAreaOfInterest());
        // Set to false on every usable answer, whichever screen comes next.
        preference.putBoolean("firstTimeUser", false);
        Intent intent;
        // Users who already chose their interests go straight to the main screen
        if (user.getAreaOfInterest().size() != 0) {
            preference.putString("userFirstName", user.getFirstName());
            intent = new Intent(this.activity, MainActivity.class);
            // NEW_TASK with CLEAR_TASK empties the task, so Back from the main screen cannot reach
            // the onboarding screens.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        } else {
            // An empty interest list leads to profile setup instead, and the first name is not
            // stored.
            intent = new Intent(this.activity, ProfileNameActivity.class);
        }
        this.activity.startActivity(intent);
        this.activity.finishAffinity();
    }

    @Override
    public void b(d_2<GetUserSuccessResponse> call, Throwable t) {
        // Nothing is stored and the Firebase session stays signed in; only the message is shown
        // and the controls are reset.
        Toast.makeText(this.activity, t.getMessage(), Toast.LENGTH_LONG).show();
        reset();
    }

    /** Hides the progress animation and lets the code be sent again. */
    private void reset() {
        this.activity.findViewById(R.id.buttonSignIn).setEnabled(true);
        this.activity.findViewById(R.id.status).setVisibility(View.GONE);
    }
}
