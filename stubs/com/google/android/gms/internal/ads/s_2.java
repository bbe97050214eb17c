// Stand-in for an ads-internal message helper (s_2): compile-only, no job reaches it.
package com.google.android.gms.internal.ads;

public final class s_2 {
    public static String j(Object view, StringBuilder message) {
        return message.toString();
    }
}
