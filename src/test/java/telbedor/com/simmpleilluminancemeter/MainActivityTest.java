/*
 * Starts MainActivity under Robolectric, feeds it one reading of 950 lx through Screen, and checks
 * that the value text, the band label and range, and the graph's upper limit all follow from that
 * reading.
 */
package telbedor.com.simmpleilluminancemeter;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void liveReadingShowsValueBandAndGraphScale() {
        MainActivity activity = Screen.start();
        Screen.lux(950);

        assertEquals("950 lx", activity.mainValueView.getText().toString());
        assertEquals(activity.getString(R.string.lux_band_07), activity.bandLabelView.getText().toString());
        // The range text uses a full-width tilde, so the expected string must match that character
        // exactly.
        assertEquals("( 700～999 lx )", activity.bandRangeView.getText().toString());
        assertEquals(1000, activity.graphView.maxLimit);
    }
}
