/*
 * Shows one challenge text passed in by the launching intent, with a back button that closes the
 * screen. onCreate binds the two views, and onStart, which runs after it, wires the button and
 * fills the text, so both fields must be set before onStart reads them.
 */
package ai.supersub.training.app.ui.activity.challange;

import ai.supersub.training.app.R;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ChallangeActivity extends AppCompatActivity {
    /**
     * Bound in onCreate; onStart throws an uninitialized-property exception if it is still null.
     */
    public ImageView backButton;
    public TextView tvChallange;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_challange);
        View findViewById = findViewById(R.id.backbutton);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.backbutton)");
        this.backButton = (ImageView) findViewById;
        View findViewById2 = findViewById(R.id.textviewChallenge);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(R.id.textviewChallenge)");
        this.tvChallange = (TextView) findViewById2;
    }

    @Override
    public void onStart() {
        super.onStart();
        ImageView imageView = this.backButton;
        if (imageView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("backButton");
            throw null;
        }
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ChallangeActivity.this.finish();
            }
        });
        // onStart runs on every return to the foreground, so the listener and the text are set
        // again each time from the "challenge" string extra.
        if (getIntent() != null) {
            TextView textView = this.tvChallange;
            if (textView != null) {
                textView.setText(getIntent().getStringExtra("challenge"));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("tvChallange");
                throw null;
            }
        }
    }
}
