// Stand-in for a WebView adapter (WebViewAdapter): compile-only, no job reaches it.
package app.bridge;

public class WebViewAdapter {
    public WebViewAdapter(Object delegate, int kind) {}
}
