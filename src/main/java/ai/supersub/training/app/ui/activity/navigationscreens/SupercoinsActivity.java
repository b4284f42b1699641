/*
 * Shows a fixed screen whose only behavior is a back button that finishes the activity.
 */
package ai.supersub.training.app.ui.activity.navigationscreens;

import ai.supersub.training.app.R;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.app.AppCompatActivity;

public final class SupercoinsActivity extends AppCompatActivity {
    public ImageButton imback;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_supercoins);
        // The button is found directly with findViewById and kept in imback; no view cache is used
        // here.
        View findViewById = findViewById(R.id.backsupercoinbutton);
        ImageButton imageButton = (ImageButton) findViewById;
        this.imback = imageButton;
        imageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                SupercoinsActivity.this.finish();
            }
        });
    }
}
