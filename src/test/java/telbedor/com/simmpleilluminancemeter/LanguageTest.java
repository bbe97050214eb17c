/*
 * Checks how the stored pref_language code and the device locale set by resource qualifiers decide
 * the app's locale, both in a started screen's configuration and as returned by
 * AppUtils.getAppLocale.
 */
package telbedor.com.simmpleilluminancemeter;

import static org.junit.Assert.assertEquals;

import app.ads.AppUtils;

import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rHK")
public class LanguageTest {
    private static void store(String code) {
        // commit writes synchronously, so the next read already sees the code.
        android.preference.PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putString("pref_language", code).commit();
    }

    private static Locale screenLocale() {
        return Screen.start().getResources().getConfiguration().getLocales().get(0);
    }

    /** Unset ("0") follows the device (Hong Kong: traditional Chinese); "3" fixes French at the next start. */
    @Test
    public void storedLanguagePicksTheLocaleAtStart() {
        assertEquals(Locale.TRADITIONAL_CHINESE, screenLocale());
        store("3");
        // Running the application's onCreate again applies the stored code, and after that both
        // the next screen and the JVM default are French.
        Globals.instance.onCreate();
        assertEquals(Locale.FRENCH, screenLocale());
        assertEquals(Locale.FRENCH, Locale.getDefault());
    }

    @Test
    public void deviceLanguageFallsBackToEnglishAndChineseRegionsMap() {
        String[][] deviceAndApp = {{"sv", "en"}, {"ja", "ja"}, {"zh-rMO", "zh_TW"}, {"zh-rSG", "zh_CN"}, {"zh-rUS", "zh_CN"}};
        for (String[] c : deviceAndApp) {
            RuntimeEnvironment.setQualifiers(c[0]);
            // Device Swedish falls back to English, Macau maps to zh_TW, and Singapore and a US
            // region map to zh_CN; the qualifier is the failure message.
            assertEquals(c[0], c[1], AppUtils.getAppLocale().toString());
        }
    }

    @Test
    public void storedCodesPickFixedLocalesAndUnknownKeepsTheDefault() {
        // The expected value for 99 is the default locale at the moment the array is built, so an
        // unknown code must leave it unchanged.
        String[][] codeAndApp = {{"1", "ja"}, {"10", "zh_TW"}, {"11", "zh_CN"}, {"13", "hi"}, {"99", Locale.getDefault().toString()}};
        for (String[] c : codeAndApp) {
            store(c[0]);
            assertEquals(c[0], c[1], AppUtils.getAppLocale().toString());
        }
    }
}
