// Stand-in for a WebView provider holder (WebViewSupport): compile-only, no job reaches it.
package app.compat;

import android.webkit.WebView;

public class WebViewSupport {
    public static WebViewSupport provider;
    public Object createWebView(WebView w) { return null; }
}
