/*
 * Shows the notes screen: on creation it only inflates the activity_notes layout and adds no
 * further behaviour.
 */
package ai.supersub.training.app.ui.activity.notes;

import ai.supersub.training.app.R;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public final class NotesActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.setContentView(R.layout.activity_notes);
    }
}
