/*
 * Static WebView helpers. One reflectively calls the platform's
 * WebViewFactory.getLoadedPackageInfo, and the other wraps the provider's new WebView delegate in
 * a WebViewAdapter.
 */
package app.text;

import app.bridge.WebViewAdapter;
import app.compat.WebViewSupport;

import android.content.pm.PackageInfo;
import android.net.Uri;
import android.webkit.WebView;

import java.lang.reflect.InvocationTargetException;

public abstract class WebViewHelper {
    public static final int DEFAULT = 0;

    static {
        Uri.parse("*");
        Uri.parse("");
    }

    public static PackageInfo loadedPackageInfo() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Invokes the static no-argument method with a null receiver; lookup and call failures
        // surface as the declared checked exceptions.
        return (PackageInfo) Class.forName("android.webkit.WebViewFactory").getMethod("getLoadedPackageInfo", new Class[0]).invoke(null, new Object[0]);
    }

    public static WebViewAdapter createProvider(WebView webView) {
        return new WebViewAdapter(WebViewSupport.provider.createWebView(webView), 5);
    }
}
