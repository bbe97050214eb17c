package compat;

import android.os.LocaleList;

import java.util.Locale;

/** LocaleList access, API 24 and up. */
public final class LocaleHelper {
    private LocaleHelper() {
    }

    /** The first, most preferred locale of the list. */
    public static Locale primaryLocale(LocaleList locales) {
        return locales.get(0);
    }
}
