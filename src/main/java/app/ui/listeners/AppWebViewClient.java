/*
 * Keeps every link a page follows inside the given WebView and shows a short toast when loading a
 * resource fails. Both shouldOverrideUrlLoading overloads return true, which tells the WebView the
 * host app handled the navigation, and they handle it by calling loadUrl on the same view.
 */
package app.ui.listeners;

import android.app.Activity;
import android.net.Uri;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import v.n.b.g;

public final class AppWebViewClient extends WebViewClient {

    public final Activity activity;

    public AppWebViewClient(Activity activity) {
        g.e(activity, "activity");
        this.activity = activity;
    }

    @Override
    public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        g.e(webView, "view");
        g.e(webResourceRequest, "request");
        g.e(webResourceError, "error");
        // The toast text is the error object's string form, so its wording depends on
        // WebResourceError.toString.
        Toast.makeText(this.activity, "Got Error! " + webResourceError, Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        Uri url;
        // String.valueOf turns a missing request or a missing URL into the text "null", and that
        // text is then passed to loadUrl.
        String valueOf = String.valueOf((webResourceRequest == null || (url = webResourceRequest.getUrl()) == null) ? null : url.toString());
        // A null view skips the load, but the method still returns true.
        if (webView != null) {
            webView.loadUrl(valueOf);
        }
        return true;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String str) {
        g.e(webView, "webView");
        g.e(str, "url");
        webView.loadUrl(str);
        return true;
    }
}
