// Stand-in for an ads-internal string/list helper (s_2): a working stand-in, LuxLevels and the language code reach it.
package com.google.android.gms.internal.ads;

import java.util.List;

public final class s_2 {
    public static String l(String a, String b, String c) {
        return a + b + c;
    }

    // n counts from the end: f(1, list) is the last element.
    public static Object f(int n, List list) {
        return list.get(list.size() - n);
    }

    public static String j(Object view, StringBuilder message) {
        return message.toString();
    }
}
