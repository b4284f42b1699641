/*
 * Shows a confirmation layout whose continue button only finishes the activity, with no result set
 * for the caller.
 */
package ai.supersub.training.app.ui.activity.rallalio;

import ai.supersub.training.app.R;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

public final class CoachSuccessActivity extends AppCompatActivity {
    public Button submitButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coach_success);

        submitButton = findViewById(R.id.buttonContinue);

        submitButton.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                CoachSuccessActivity.this.finish();
            }
        });
    }
}
