/*
 * Shows a fixed layout and, on each onStart, binds its back button so that it finishes the
 * activity.
 */
package ai.supersub.training.app.ui.activity.navigationscreens;

import ai.supersub.training.app.R;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.app.AppCompatActivity;

import app.databinding.ResourceIds;

import java.util.HashMap;

public final class SuperstoreActivity extends AppCompatActivity {
    public HashMap viewCache;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_superstore);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Does the view-cache lookup inline: a miss calls findViewById and stores the result in
        // viewCache, which is created on first use.
        int i = ResourceIds.backbutton;
        if (this.viewCache == null) {
            this.viewCache = new HashMap<>();
        }
        View view = (View) this.viewCache.get(i);
        if (view == null) {
            view = findViewById(i);
            this.viewCache.put(i, view);
        }
        ((ImageButton) view).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                SuperstoreActivity.this.finish();
            }
        });
    }
}
