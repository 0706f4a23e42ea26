/*
 * Exposes the web view of a nested scroll view layout as one final field, reached without an id
 * lookup.
 */
package app.databinding;

import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;

public final class WebViewBinding implements e.d0.a {
    @NonNull
    public final WebView webView;

    public WebViewBinding(@NonNull final NestedScrollView rootView, @NonNull final WebView webView) {
        this.webView = webView;
    }
}
