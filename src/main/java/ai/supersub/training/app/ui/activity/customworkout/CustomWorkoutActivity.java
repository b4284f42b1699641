/*
 * Shows the custom workout layout; onCreate only inflates activity_custom_workout and adds no
 * behaviour of its own.
 */
package ai.supersub.training.app.ui.activity.customworkout;

import ai.supersub.training.app.R;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public final class CustomWorkoutActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_custom_workout);
    }
}
