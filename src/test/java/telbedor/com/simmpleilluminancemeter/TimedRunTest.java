package telbedor.com.simmpleilluminancemeter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

import app.ads.MeasurementRecord;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TimedRunTest {
    private static String text(View v) {
        return ((android.widget.TextView) v).getText().toString();
    }

    private static MeasurementRecord pending(MainActivity a) {
        return MeasurementRecord.parse(a.getString(R.string.entry_key_slot_tmp));
    }

    /** Offset 100: readings 300 then 500 give adjusted 400 and 600; the badge cycles the modes. */
    @Test
    public void timedRunKeepsStatisticsCyclesModesAndEndsAfterTheDelay() {
        android.preference.PreferenceManager.getDefaultSharedPreferences(org.robolectric.RuntimeEnvironment.getApplication()).edit().putInt("pref_illuminance_offset", 100).commit();
        MainActivity a = Screen.start();
        Screen.lux(300);
        a.helpIcon.performClick();
        a.measureButton.performClick();
        assertEquals("Average", text(a.modeLabel));
        assertEquals(a.getColor(R.color.badge_green), ((GradientDrawable) a.modeLayout.getBackground()).getColor().getDefaultColor());
        assertTrue(text(a.timeView).startsWith("Started: "));
        Screen.lux(500);
        assertEquals("500 lx", text(a.mainValueView));
        assertEquals("(Raw average: 400 lx)", text(a.rawDetailView));
        assertEquals("Current: 600 lx|Maximum: 600 lx|Minimum: 400 lx", text(a.minView) + "|" + text(a.midView) + "|" + text(a.maxView));
        a.modeLayout.performClick();
        assertEquals("Maximum 600 lx (Raw maximum: 500 lx)", text(a.modeLabel) + " " + text(a.mainValueView) + " " + text(a.rawDetailView));
        a.modeLayout.performClick();
        assertEquals("Minimum 400 lx (Raw minimum: 300 lx)", text(a.modeLabel) + " " + text(a.mainValueView) + " " + text(a.rawDetailView));
        a.modeLayout.performClick();
        assertEquals("Live 600 lx (Raw: 500 lx)", text(a.modeLabel) + " " + text(a.mainValueView) + " " + text(a.rawDetailView));
        a.modeLayout.performClick();
        assertEquals("Average", text(a.modeLabel));

        Screen.idle(a.getResources().getInteger(R.integer.integer_delay_start));
        assertEquals("The measuring time of 1 min is over. The measurement was stopped and kept, so you can open it again.", ShadowToast.getTextOfLatestToast());
        MeasurementRecord kept = pending(a);
        // Type 10 in the pending slot; adjusted max and min, raw max and min.
        assertEquals("10 600 400 500 300", kept.type + " " + kept.max + " " + kept.min + " " + kept.rawMax + " " + kept.rawMin);
        assertEquals(View.GONE, a.stopButton.getVisibility());
        assertEquals(View.VISIBLE, a.measureButton.getVisibility());
        assertEquals(View.GONE, a.modeLabel.getVisibility());
    }

    /** Outside a run the badge stays and nothing is kept; a run is kept on pause and on close. */
    @Test
    public void pausingOrClosingDuringARunKeepsThePeriod() {
        ActivityController<MainActivity> c = Screen.launch(com.google.android.ump.ConsentInformation.ConsentStatus.NOT_REQUIRED);
        MainActivity a = c.get();
        Screen.lux(200);
        a.modeLayout.performClick();
        assertEquals("Live", text(a.modeLabel));
        c.pause();
        assertTrue(pending(a).type < 0);
        c.resume();
        a.helpIcon.performClick();
        a.measureButton.performClick();
        c.pause();
        assertEquals(10, pending(a).type);
        assertEquals(200, pending(a).mean);
        a.clearPendingSave();
        c.resume().pause().stop();
        a.clearPendingSave();
        c.destroy();
        assertEquals(10, pending(a).type);
    }
}
