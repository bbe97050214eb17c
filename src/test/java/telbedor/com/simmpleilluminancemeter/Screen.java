package telbedor.com.simmpleilluminancemeter;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;

import com.google.android.ump.ConsentInformation;

import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

/** Starts MainActivity with a light sensor and consent in the given state; sends readings. */
final class Screen {
    static Sensor light;

    static SensorManager sensors() {
        return (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
    }

    static ActivityController<MainActivity> launch(int consentStatus) {
        ConsentInformation.setNextStatus(consentStatus);
        light = ShadowSensor.newInstance(Sensor.TYPE_LIGHT);
        shadowOf(sensors()).addSensor(light);
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        idle(0);
        return c;
    }

    static MainActivity start() {
        return launch(ConsentInformation.ConsentStatus.NOT_REQUIRED).get();
    }

    static void lux(float value) {
        shadowOf(sensors()).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(light).setValues(new float[]{value}).build());
    }

    static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }
}
