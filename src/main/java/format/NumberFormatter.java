package format;

import app.ads.AppUtils;

import telbedor.com.simmpleilluminancemeter.Globals;

import java.text.DateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Records keep a date as the int yyyyMMdd and a time as the digits HHmmss (stored as an int, so
 * leading zeros are lost). These helpers build those values and turn them back into text in the
 * app's language.
 */
public final class NumberFormatter {
    private NumberFormatter() {
    }

    /** 5 March 2024 gives 20240305. */
    public static int toDateValue(Calendar calendar) {
        return calendar.get(Calendar.YEAR) * 10000 + (calendar.get(Calendar.MONTH) + 1) * 100 + calendar.get(Calendar.DAY_OF_MONTH);
    }

    /** 09:05:07 gives "090507". */
    public static String toTimeString(Calendar calendar) {
        return String.format(Locale.US, "%02d%02d%02d", calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), calendar.get(Calendar.SECOND));
    }

    /** Midnight at the start of the day a yyyyMMdd value names. */
    public static Date fromDateValue(int dateValue) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(dateValue / 10000, dateValue / 100 % 100 - 1, dateValue % 100);
        return calendar.getTime();
    }

    /** "90507" is read as 09:05:07; the date part is 1 January 1970. */
    public static Date parseTime(String time) {
        StringBuilder digits = new StringBuilder(time);
        while (digits.length() < 6) {
            digits.insert(0, '0');
        }
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(1970, Calendar.JANUARY, 1, Integer.parseInt(digits.substring(0, 2)), Integer.parseInt(digits.substring(2, 4)), Integer.parseInt(digits.substring(4, 6)));
        return calendar.getTime();
    }

    /** style is a java.text.DateFormat style: 1 LONG, 3 SHORT. */
    public static String formatDate(Date date, int style) {
        return DateFormat.getDateInstance(style, appLocale()).format(date);
    }

    /** Hours, minutes and seconds. */
    public static String formatTime(Date date) {
        return DateFormat.getTimeInstance(DateFormat.MEDIUM, appLocale()).format(date);
    }

    private static Locale appLocale() {
        return Globals.instance != null ? AppUtils.getAppLocale() : Locale.getDefault();
    }
}
