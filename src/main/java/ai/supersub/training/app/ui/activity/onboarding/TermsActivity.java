/*
 * Displays the privacy policy page in a WebView whose client keeps followed links inside that same
 * view and shows a toast when a load error occurs.
 */
package ai.supersub.training.app.ui.activity.onboarding;

import ai.supersub.training.app.R;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import p.b.k.j;

public final class TermsActivity extends j {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_terms);
        WebView webView = (WebView) this.findViewById(R.id.webview);
        webView.setWebViewClient(new TermsActivity.TermsWebViewClient(this));
        webView.loadUrl("https://policy-site.example/privacy-policy/");
    }

    public static final class TermsWebViewClient extends WebViewClient {
        public final Activity activity;

        public TermsWebViewClient(Activity activity) {
            super();
            this.activity = activity;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            // The request's URI is turned into a string and reloaded in this view instead of being
            // passed to another app.
            String url = String.valueOf(request != null ? request.getUrl() : null);
            if (view != null) {
                view.loadUrl(url);
            }

            // Returning true tells the WebView that this client has handled the navigation itself.
            return true;
        }

        @Override
        public void onReceivedError(WebView webView, WebResourceRequest request, WebResourceError error) {
            // The toast text includes the error object's string form, since no fields are read
            // from it.
            Toast.makeText(activity, "Got Error! " + error, 0).show();
        }

        /**
         * This older callback, which takes a plain URL string, loads the link in the same view, so
         * links stay in the view on platforms that call this form.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String url) {
            webView.loadUrl(url);
            return true;
        }
    }
}
