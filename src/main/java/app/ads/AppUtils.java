/*
 * Static helpers built on the Globals.instance context: string preferences with per-key defaults,
 * copying text to the clipboard, summing a text view's paddings and margins by numeric mode,
 * decoding a downsampled image into an ImageView, and choosing and applying the UI locale. The
 * language setting travels through the preference store. getAppLocale reads it through
 * getStoredValue, whose default of "0" means follow the system locale. applyLocale then installs
 * the chosen locale as the default Locale and as the resources' configuration. Most methods read
 * Globals.instance, so it must be set before they run.
 */
package app.ads;

import android.content.ClipData;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.preference.PreferenceManager;
import android.view.ViewGroup;
import android.widget.ImageView;

import telbedor.com.simmpleilluminancemeter.FontFitView.FontFitInnerTextView;
import telbedor.com.simmpleilluminancemeter.Globals;
import telbedor.com.simmpleilluminancemeter.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

public abstract class AppUtils {
    /**
     * Platform line separator read from the system property, such as "\n" on Android.
     */
    public static final String LINE_SEPARATOR = System.getProperty("line.separator");
    /**
     * Language tags the app can show, matched by exact string in getAppLocale. Chinese appears
     * only as language_country tags, so a bare "zh" never matches and is rewritten first. Entry 0
     * is also the fallback when the device language is not listed, so "en" must stay first.
     */
    public static final ArrayList SUPPORTED_LANGUAGES =
            new ArrayList<>(Arrays.asList(
                    "en",
                    "ja", "fr", "de", "it", "es", "pt", "pl", "ko",
                    "zh_TW", "zh_HK", "zh_MO", "zh_CN", "zh_SG",
                    "ru", "hi"));

    /**
     * Reduces the current resources orientation to landscape, portrait or undefined; any other
     * configuration value comes back as ORIENTATION_UNDEFINED.
     */
    public static int getScreenOrientation() {
        int orientation = Globals.instance.getResources().getConfiguration().orientation;
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            return Configuration.ORIENTATION_LANDSCAPE;
        } else if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            return Configuration.ORIENTATION_PORTRAIT;
        } else {
            return Configuration.ORIENTATION_UNDEFINED;
        }
    }

    /**
     * Reads a string preference from the default SharedPreferences and picks the default by
     * comparing the key against string resources. The flag and language keys default to "0", the
     * choice key to its resource default, and any other key to an empty string. The "0" language
     * default is what makes getAppLocale follow the system locale before anything is saved.
     */
    public static String getStoredValue(String key) {
        Globals globals = Globals.instance;
        SharedPreferences appPreferences = PreferenceManager.getDefaultSharedPreferences(globals);
        String defaultValue = "";
        if (key.equals(globals.getResources().getString(R.string.string_pref_key_flag)) ||
                key.equals(globals.getResources().getString(R.string.string_pref_language))) {
            defaultValue = "0";
        } else if (key.equals(globals.getResources().getString(R.string.string_pref_key_choice))) {
            defaultValue = globals.getResources().getString(R.string.string_pref_choice_default);
        }
        // getString throws ClassCastException if the key holds a non-string value, so values under
        // these keys must be stored as Strings, as saveStoredValue does.
        return appPreferences.getString(key, defaultValue);
    }

    /**
     * Writes one string preference. apply() updates the in-memory store at once and writes to disk
     * in the background, so a getStoredValue call right after this one already sees the new value.
     */
    public static void saveStoredValue(String key, String value) {
        Globals globals = Globals.instance;
        SharedPreferences appPreferences = PreferenceManager.getDefaultSharedPreferences(globals);
        SharedPreferences.Editor editor = appPreferences.edit();
        editor.putString(key, value);
        editor.apply();
    }

    /**
     * Copies non-empty text to the system clipboard and reports success. Null or empty text, or a
     * missing clipboard service, returns false and leaves the clipboard unchanged.
     */
    public static boolean copyToClipboard(String text) {
        boolean result = false;
        if ((text != null) && (!text.isEmpty())) {
            // Before API 11 only the text clipboard manager exists. From API 11 on, the text is
            // wrapped in a plain-text ClipData labeled with a string resource.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
                android.text.ClipboardManager clipboard = (android.text.ClipboardManager)
                        Globals.instance.getSystemService(Context.CLIPBOARD_SERVICE);
                if (clipboard == null) {
                    return false;
                }
                clipboard.setText(text);
            } else {
                android.content.ClipboardManager clipboard = (android.content.ClipboardManager)
                        Globals.instance.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText(
                        Globals.instance.getResources().getString(R.string.text_clipboard_label), text);
                if (clipboard == null) {
                    return false;
                }
                clipboard.setPrimaryClip(clip);
            }
            result = true;
        }
        return result;
    }

    // Modes: 11 left, 12 right, 13 top, 14 bottom, 15 left + right, 16 top + bottom padding.
    public static int getPaddingForMode(FontFitInnerTextView innerView, int mode) {
        // Sums the padding sides of innerView that the mode selects; a mode outside 11 to 16
        // returns 0. Example: mode 15 on a newer device with paddingStart 0, paddingLeft 8 and
        // paddingEnd 12 takes 8 from the left fallback plus 12 from the end, giving 20.
        int padding;
        switch (mode) {
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16: {
                padding = 0;
                // Up to API 16 there are no start or end paddings, so only left and right are
                // read. Later versions prefer a positive start or end value and use left or right
                // when it is 0.
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.JELLY_BEAN) {
                    if ((mode == 11) || (mode == 15)) {
                        padding += innerView.getPaddingLeft();
                    }
                    if ((mode == 12) || (mode == 15)) {
                        padding += innerView.getPaddingRight();
                    }
                    if ((mode == 13) || (mode == 16)) {
                        padding += innerView.getPaddingTop();
                    }
                    if ((mode == 14) || (mode == 16)) {
                        padding += innerView.getPaddingBottom();
                    }
                } else {
                    if ((mode == 11) || (mode == 15)) {
                        if (innerView.getPaddingStart() > 0) {
                            padding += innerView.getPaddingStart();
                        } else {
                            padding += innerView.getPaddingLeft();
                        }
                    }
                    if ((mode == 12) || (mode == 15)) {
                        if (innerView.getPaddingEnd() > 0) {
                            padding += innerView.getPaddingEnd();
                        } else {
                            padding += innerView.getPaddingRight();
                        }
                    }
                    if ((mode == 13) || (mode == 16)) {
                        padding += innerView.getPaddingTop();
                    }
                    if ((mode == 14) || (mode == 16)) {
                        padding += innerView.getPaddingBottom();
                    }
                }
                break;
            }
            default:
                padding = 0;
        }
        return padding;
    }

    // Modes 1x count paddings, 2x margins, 3x both;
    // x: 1 left, 2 right, 3 top, 4 bottom, 5 left + right, 6 top + bottom.
    public static int getSpacingForMode(FontFitInnerTextView innerView, ViewGroup.MarginLayoutParams layout, int mode) {
        // Adds up the paddings and margins a mode selects. A null layout, or any mode not listed,
        // returns 0, even for the padding-only modes that never read layout. Example: mode 36 with
        // paddingTop 4, paddingBottom 6, topMargin 10 and bottomMargin 0 adds all four for 20.
        int spacing = 0;
        if (null != layout) {
            switch (mode) {
                case 11:
                case 12:
                case 13:
                case 14:
                case 15:
                case 16:
                case 21:
                case 22:
                case 23:
                case 24:
                case 25:
                case 26:
                case 31:
                case 32:
                case 33:
                case 34:
                case 35:
                case 36:
                    spacing = 0;
                    // Before API 17 only absolute left and right values are read. Each if block
                    // adds one side, and combined modes match several blocks: mode 35 adds left
                    // padding, right padding, left margin and right margin.
                    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.JELLY_BEAN) {
                        if ((mode == 11) ||
                                (mode == 15) ||
                                (mode == 31) ||
                                (mode == 35)) {
                            spacing += innerView.getPaddingLeft();
                        }
                        if ((mode == 12) ||
                                (mode == 15) ||
                                (mode == 32) ||
                                (mode == 35)) {
                            spacing += innerView.getPaddingRight();
                        }
                        if ((mode == 13) ||
                                (mode == 16) ||
                                (mode == 33) ||
                                (mode == 36)) {
                            spacing += innerView.getPaddingTop();
                        }

                        if ((mode == 14) ||
                                (mode == 16) ||
                                (mode == 34) ||
                                (mode == 36)) {
                            spacing += innerView.getPaddingBottom();
                        }
                        if ((mode == 21) ||
                                (mode == 25) ||
                                (mode == 31) ||
                                (mode == 35)) {
                            spacing += layout.leftMargin;
                        }
                        if ((mode == 22) ||
                                (mode == 25) ||
                                (mode == 32) ||
                                (mode == 35)) {
                            spacing += layout.rightMargin;
                        }
                        if ((mode == 23) ||
                                (mode == 26) ||
                                (mode == 33) ||
                                (mode == 36)) {
                            spacing += layout.topMargin;
                        }
                        if ((mode == 24) ||
                                (mode == 26) ||
                                (mode == 34) ||
                                (mode == 36)) {
                            spacing += layout.bottomMargin;
                        }
                    } else {
                        if ((mode == 11) ||
                                (mode == 15) ||
                                (mode == 31) ||
                                (mode == 35)) {
                            if (innerView.getPaddingStart() > 0) {
                                spacing += innerView.getPaddingStart();
                            } else {
                                spacing += innerView.getPaddingLeft();
                            }
                        }
                        if ((mode == 12) ||
                                (mode == 15) ||
                                (mode == 32) ||
                                (mode == 35)) {
                            if (innerView.getPaddingEnd() > 0) {
                                spacing += innerView.getPaddingEnd();
                            } else {
                                spacing += innerView.getPaddingRight();
                            }
                        }
                        if ((mode == 13) ||
                                (mode == 16) ||
                                (mode == 33) ||
                                (mode == 36)) {
                            spacing += innerView.getPaddingTop();
                        }
                        if ((mode == 14) ||
                                (mode == 16) ||
                                (mode == 34) ||
                                (mode == 36)) {
                            spacing += innerView.getPaddingBottom();
                        }
                        // Margins follow the same rule as paddings: a positive start or end margin
                        // wins, otherwise the absolute left or right margin is used. Example: mode
                        // 25 with marginStart 12, marginEnd 0 and rightMargin 4 gives 12 + 4 = 16.
                        if ((mode == 21) ||
                                (mode == 25) ||
                                (mode == 31) ||
                                (mode == 35)) {
                            if (layout.getMarginStart() > 0) {
                                spacing += layout.getMarginStart();
                            } else {
                                spacing += layout.leftMargin;
                            }
                        }
                        if ((mode == 22) ||
                                (mode == 25) ||
                                (mode == 32) ||
                                (mode == 35)) {
                            if (layout.getMarginEnd() > 0) {
                                spacing += layout.getMarginEnd();
                            } else {
                                spacing += layout.rightMargin;
                            }
                        }
                        if ((mode == 23) ||
                                (mode == 26) ||
                                (mode == 33) ||
                                (mode == 36)) {
                            spacing += layout.topMargin;
                        }
                        if ((mode == 24) ||
                                (mode == 26) ||
                                (mode == 34) ||
                                (mode == 36)) {
                            spacing += layout.bottomMargin;
                        }
                    }
                    break;
            }
        }
        return spacing;
    }

    /**
     * Shows a drawable resource decoded at reduced size. The view is cleared first so it drops its
     * old image before the new bitmap is decoded.
     */
    public static void setSampledImage(ImageView image, int resource) {
        image.setImageDrawable(null);
        image.setImageBitmap(null);

        BitmapFactory.Options opt = new BitmapFactory.Options();
        // inSampleSize 2 halves each dimension relative to a full decode, so 1000 x 800 becomes
        // 500 x 400, a quarter of the pixels. If decoding fails, the null bitmap leaves the view
        // empty.
        opt.inSampleSize = 2;
        Bitmap src = BitmapFactory.decodeResource(Globals.instance.getResources(), resource, opt);
        image.setImageBitmap(src);
    }

    /**
     * Turns the stored language preference into a Locale. "1" to "13" each name a fixed language
     * and "0" follows the system. Any other value keeps Locale.getDefault(), which after
     * applyLocale is the last applied app locale.
     */
    public static Locale getAppLocale() {
        Locale newLocale = Locale.getDefault();
        switch (AppUtils.getStoredValue(Globals.instance.getResources().getString(R.string.string_pref_language))) {
            case "1":
                newLocale = Locale.JAPANESE;
                break;
            case "2":
                newLocale = Locale.ENGLISH;
                break;
            case "3":
                newLocale = Locale.FRENCH;
                break;
            case "4":
                newLocale = Locale.GERMAN;
                break;
            case "5":
                newLocale = Locale.ITALIAN;
                break;
            case "6":
                newLocale = new Locale("es"); //Spanish
                break;
            case "7":
                newLocale = new Locale("pt"); //Portuguese
                break;
            case "8":
                newLocale = new Locale("pl"); //Polish
                break;
            case "9":
                newLocale = Locale.KOREAN;
                break;
            case "10":
                newLocale = Locale.TRADITIONAL_CHINESE;
                break;
            case "11":
                newLocale = Locale.SIMPLIFIED_CHINESE;
                break;
            case "12":
                newLocale = new Locale("ru"); //Russian
                break;
            case "13":
                newLocale = new Locale("hi"); //Hindi
                break;
            // System mode reads the device's primary language and refines Chinese by country,
            // because SUPPORTED_LANGUAGES lists Chinese only with a region. zh with country HK
            // becomes zh_HK, and zh with a country not in the list becomes zh_CN. A language code
            // that is not exactly two letters skips this step and then, not being listed, falls to
            // entry 0.
            case "0":
                String lang = "";
                String country = "";
                // From API 24 the system holds a locale list, and the locale is taken from
                // compat.LocaleHelper.primaryLocale applied to that list; older versions expose a
                // single configuration locale.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    lang = compat.LocaleHelper.primaryLocale(Resources.getSystem().getConfiguration().getLocales()).getLanguage();
                    if ((!lang.isEmpty()) && (lang.length() == 2)) {
                        if (lang.substring(0, 2).equals("zh")) {
                            country = compat.LocaleHelper.primaryLocale(Resources.getSystem().getConfiguration().getLocales()).getCountry();
                            if (AppUtils.SUPPORTED_LANGUAGES.indexOf(lang + "_" + country) >= 0) {
                                lang = lang + "_" + country;
                            } else {
                                lang = "zh_CN";
                            }
                        }
                    }
                } else {
                    lang = Resources.getSystem().getConfiguration().locale.getLanguage();
                    if ((!lang.isEmpty()) && (lang.length() == 2)) {
                        if (lang.substring(0, 2).equals("zh")) {
                            country = Resources.getSystem().getConfiguration().locale.getCountry();
                            if (AppUtils.SUPPORTED_LANGUAGES.indexOf(lang + "_" + country) >= 0) {
                                lang = lang + "_" + country;
                            } else {
                                lang = "zh_CN";
                            }
                        }
                    }
                }

                if (AppUtils.SUPPORTED_LANGUAGES.indexOf(lang) < 0) { //The device's language is not supported by the application, fallback to English
                    newLocale = new Locale(SUPPORTED_LANGUAGES.get(0).toString());
                } else {
                    // Listed Chinese tags map to the two Chinese locales: TW, HK and MO to
                    // traditional, CN and SG to simplified. Every other listed tag is a plain
                    // language code passed to new Locale.
                    if (lang.equals("zh_TW") || lang.equals("zh_HK") || lang.equals("zh_MO")) {
                        newLocale = Locale.TRADITIONAL_CHINESE;
                    } else if (lang.equals("zh_CN") || lang.equals("zh_SG")) {
                        newLocale = Locale.SIMPLIFIED_CHINESE;
                    } else {
                        newLocale = new Locale(lang);
                    }
                }
                break;
        }

        return newLocale;
    }

    /**
     * Installs getAppLocale's result for the whole process. It becomes the JVM default, so a later
     * getAppLocale call with an unmatched preference returns it. A Configuration carrying that
     * locale is then pushed through updateConfiguration, first to the given globals' resources and
     * then to Globals.instance's resources.
     */
    public static void applyLocale(Globals globals) {
        final Locale newLocale;
        newLocale = getAppLocale();
        //Set it as default
        Locale.setDefault(newLocale);
        //Apply it
        final Configuration conf = new Configuration();
        conf.locale = newLocale;
        globals.getResources().updateConfiguration(conf, null);
        android.content.res.Resources res = Globals.instance.getResources();
        res.updateConfiguration(conf, null);
    }
}
