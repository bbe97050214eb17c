/*
 * Runs the app under Robolectric with native graphics and a shadow light sensor, and reports what
 * the screen shows. The sensor is registered with the shadow SensorManager before the activity is
 * built. Each reading is sent to every registered listener, and the main looper is advanced so
 * posted work runs before the views' texts are printed. At the end the whole decor view is drawn
 * into a bitmap and saved as a PNG.
 */
package telbedor.com.simmpleilluminancemeter;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.SensorEventBuilder;

/**
 * Starts the app: launches MainActivity under Robolectric with a light sensor, sends it the lux
 * readings given as -Dlux=120,950,40000, prints what the screen shows after each one and writes
 * target/screenshot.png. Run it with the command in README.md.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class LightMeterStart {
    @Test
    public void start() throws Exception {
        SensorManager sensorManager = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(android.content.Context.SENSOR_SERVICE);
        Sensor light = ShadowSensor.newInstance(Sensor.TYPE_LIGHT);
        // Added before the activity is built, so the sensor is present from the activity's first
        // lifecycle step.
        shadowOf(sensorManager).addSensor(light);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Two seconds of main-looper time let work posted during setup run before any reading
        // arrives.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Without -Dlux the three default readings are used; each entry is trimmed and parsed as a
        // float, and a non-number throws NumberFormatException.
        for (String lux : System.getProperty("lux", "120,950,40000").split(",")) {
            shadowOf(sensorManager).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                    .setSensor(light).setValues(new float[]{Float.parseFloat(lux.trim())}).build());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            System.out.println("reading " + lux.trim() + " lx -> main value: " + activity.mainValueView.getText()
                    + " | band: " + activity.bandLabelView.getText() + " " + activity.bandRangeView.getText()
                    + " | range: " + activity.rangeView.getText() + " | graph scale: " + activity.graphView.maxLimit
                    + " | " + activity.deltaView.getText());
        }
        // setup has laid out the decor view, so its width and height give the bitmap size.
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // A relative path resolves against the working directory; if target does not exist,
        // FileOutputStream throws FileNotFoundException.
        File file = new File("target/screenshot.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality of 100 is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + file.getAbsolutePath());
    }
}
