/*
 * Shows a help page in a WebView that has an AppWebViewClient attached, plus a back button that
 * finishes the activity. All setup happens once, in onCreate.
 */
package ai.supersub.training.app.ui.activity.navigationscreens;

import ai.supersub.training.app.R;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;

import androidx.appcompat.app.AppCompatActivity;

import app.databinding.ResourceIds;
import app.ui.listeners.AppWebViewClient;

import java.util.HashMap;

public final class HelpCenterActivity extends AppCompatActivity {
    /**
     * Map from view id to View, filled lazily by findCachedViewById.
     */
    public HashMap viewCache;

    // Looks a view up once and keeps it for later calls
    public View findCachedViewById(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap<>();
        }
        View view = (View) this.viewCache.get(i);
        // A null from findViewById is stored, but it reads as a miss, so the next call looks the
        // view up again.
        if (view == null) {
            view = findViewById(i);
            this.viewCache.put(i, view);
        }
        return view;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_help_center);
        WebView webView = (WebView) findCachedViewById(ResourceIds.webview);
        // The client is set before loadUrl, so it also handles this first page load.
        webView.setWebViewClient(new AppWebViewClient(this));
        ((WebView) findCachedViewById(ResourceIds.webview)).loadUrl("http://helpcenter.example/");
        ((ImageButton) findCachedViewById(ResourceIds.backbutton)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                HelpCenterActivity.this.finish();
            }
        });
    }
}
