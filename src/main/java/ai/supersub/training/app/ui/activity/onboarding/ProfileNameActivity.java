/*
 * onCreate splits a passed display name into the first and last name fields. The Next button
 * checks the first name, stores both names in STMPreference, and then either opens ImproveActivity
 * at once or, when a referral code was typed, checks it through TrainingApi.validateReferral
 * first. ReferralCallback finishes that check: it always re-enables Next and hides the progress
 * bar, and it stores the code and moves on only when the answer is positive.
 */
package ai.supersub.training.app.ui.activity.onboarding;

import ai.supersub.training.app.R;
import ai.supersub.training.app.data.models.users.GetReferalResponse;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.network.api.TrainingApi;
import app.network.api.ViewModelFactory;
import app.prefs.STMPreference;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * First step of profile creation after a new user's sign-in: the name (filled in from the social
 * account's display name passed as "username") and an optional referral code, which the backend
 * must accept. Then the interests screen opens in the "create" flow, which sends them all.
 */
public final class ProfileNameActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile_name);
        String userName = getIntent().getStringExtra("username");
        // Without a "username" extra, the fields are left untouched. The split is at the first
        // space of the trimmed name: "Ana Maria Silva" gives "Ana" and "Maria Silva", and "  Bob "
        // gives "Bob" and an empty last name.
        if (userName != null) {
            // A display name "First Last" fills both fields; a single word only the first name.
            int space = userName.trim().indexOf(' ');
            ((EditText) findViewById(R.id.EdittextFirstname)).setText(space < 0 ? userName.trim() : userName.trim().substring(0, space));
            ((EditText) findViewById(R.id.EdittextLastname)).setText(space < 0 ? "" : userName.trim().substring(space + 1).trim());
        }
        findViewById(R.id.NextButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // All three inputs are trimmed, so blanks alone count as empty.
                String firstName = ((EditText) findViewById(R.id.EdittextFirstname)).getText().toString().trim();
                String lastName = ((EditText) findViewById(R.id.EdittextLastname)).getText().toString().trim();
                String referralCode = ((EditText) findViewById(R.id.referal)).getText().toString().trim();
                // Only the first name is required. An empty one marks its field with an error and
                // stores nothing, while the last name may stay empty.
                if (firstName.length() == 0) {
                    ((EditText) findViewById(R.id.EdittextFirstname)).setError(getString(R.string.enter_first_name));
                    return;
                }
                STMPreference.getInstance().putString("userFirstName", firstName);
                STMPreference.getInstance().putString("userLastName", lastName);
                // The stored code is cleared before any check, so no earlier value survives this
                // tap. It is written again only after the backend accepts the new code.
                STMPreference.getInstance().putString("referalcode", "");
                // With no code typed there is no network call, and the interests screen opens at
                // once.
                if (referralCode.length() == 0) {
                    openInterests();
                    return;
                }
                // Disabled while the code is checked, so one tap sends one check.
                view.setEnabled(false);
                findViewById(R.id.progressbar).setVisibility(View.VISIBLE);
                // The request runs asynchronously. ReferralCallback is given the typed code so it
                // stores exactly what was checked.
                new ViewModelFactory(ProfileNameActivity.this).create(TrainingApi.class).validateReferral("YOUR_CLIENT_KEY", referralCode)
                        .enqueue(new ReferralCallback(referralCode));
            }
        });
    }

    /** The interests screen, which sends the name, referral code and interests together. */
    public final void openInterests() {
        // This activity is not finished here, so going back from the interests screen returns to
        // it.
        Intent intent = new Intent(this, ImproveActivity.class);
        intent.putExtra("userflow", "create");
        startActivity(intent);
    }

    /** Keeps the referral code only when the backend says it is valid. */
    public final class ReferralCallback implements Callback<GetReferalResponse> {
        /**
         * The code as typed at the tap, trimmed. Later edits to the field don't change it.
         */
        public final String referralCode;

        public ReferralCallback(String referralCode) {
            this.referralCode = referralCode;
        }

        @Override
        public void onResponse(Call<GetReferalResponse> call, Response<GetReferalResponse> response) {
            // Both outcomes reset Next and the progress bar first, so the user can edit the code
            // and retry.
            findViewById(R.id.NextButton).setEnabled(true);
            findViewById(R.id.progressbar).setVisibility(View.GONE);
            // A null body, as with an error status, counts as invalid, the same as
            // getReferralValid() returning false.
            if (response.body() != null && response.body().getReferralValid()) {
                STMPreference.getInstance().putString("referalcode", referralCode);
                openInterests();
            } else {
                ((EditText) findViewById(R.id.referal)).setError(getString(R.string.invalid_referral));
            }
        }

        @Override
        public void onFailure(Call<GetReferalResponse> call, Throwable t) {
            // A network failure shows the exception's message and opens nothing, and the stored
            // code stays empty.
            findViewById(R.id.NextButton).setEnabled(true);
            findViewById(R.id.progressbar).setVisibility(View.GONE);
            Toast.makeText(ProfileNameActivity.this, t.getMessage(), Toast.LENGTH_LONG).show();
        }
    }
}
