package ai.supersub.training.app.ui.activity.learnfrompro;

import ai.supersub.training.app.R;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Only inflates activity_learn_from_pro; this class adds no behaviour of its own.
 */
public final class LearnFromProActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_learn_from_pro);
    }
}
