/*
 * Runs a light meter screen. Readings from the first light sensor get a stored offset added, are
 * clamped to the LuxLevels range, and are redrawn as text, band labels and a bar chart, both on
 * each sensor event and on a display tick every 10 ms. The screen state lives only in view
 * visibility: isIdle and isMeasuring read which panel and whether the stop button are shown, and
 * every action branches on them. During a timed run the code collects the mean, maximum and
 * minimum of the adjusted and raw values; once the sample count passes a resource limit, the next
 * sensor event stores an interim type 10 record and ends the run. Records become report text for
 * the clipboard or a mail app, and a type 10 record in the temporary slot is offered again from
 * resume, help and measure. Ads and consent are driven by lifecycle codes sent on create, resume,
 * pause and destroy.
 */
package telbedor.com.simmpleilluminancemeter;

import telbedor.com.simmpleilluminancemeter.FontFitView.FontFitInnerTextView;

import backgrounds.BackgroundDrawables;

import app.ads.AboutDialog;
import common.ActivityRef;
import app.ads.AdActionListener;
import app.ads.AdBannerController;
import app.ads.AppUtils;
import app.ads.BarChartView;
import common.ColorHelper;
import app.ads.ConsentFailureListener;
import app.ads.ConsentFormListener;
import common.DetailHelper;
import app.ads.DialogClickListener;
import common.DialogHelper;
import app.ads.DialogManager;
import common.EntryHelper;
import app.ads.ErrorDialog;
import common.FormatHelper;
import common.HintHelper;
import common.InputHelper;
import app.ads.InsetPaddingListener;
import common.LabelHelper;
import app.ads.LuxLevels;
import app.ads.LuxRange;
import app.ads.MeasurementRecord;
import common.OptionsHolder;
import common.ResultHelper;
import app.ads.RetryScheduler;
import common.SettingsHelper;
import common.SortHelper;
import common.StatusHelper;
import common.UnitHelper;

import app.consent.ConsentHelper;

import screen.ScreenSize;

import format.NumberFormatter;

import kotlin.jvm.functions.Function1;

import tasks.RepeatRunnable;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.ComponentActivity;
import androidx.activity.EdgeToEdge;
import androidx.activity.EdgeToEdgeApi21;
import androidx.activity.EdgeToEdgeApi23;
import androidx.activity.EdgeToEdgeApi26;
import androidx.activity.EdgeToEdgeApi29;
import androidx.activity.EdgeToEdgeBase;
import androidx.activity.EdgeToEdgeImpl;
import androidx.activity.SystemBarStyle;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.view.ViewCompat;

import com.google.android.gms.ads.MobileAds;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Implements the helper and listener interfaces so each DialogManager can be handed this activity
 * as its callback target. run is the display tick posted on handler, and onSensorChanged feeds it
 * the light readings.
 */
public class MainActivity extends ComponentActivity implements Runnable, SensorEventListener, View.OnClickListener, OptionsHolder, ActivityRef, ResultHelper, SortHelper, StatusHelper, InputHelper, EntryHelper, DialogHelper, UnitHelper, SettingsHelper, DetailHelper, LabelHelper, HintHelper, ColorHelper, FormatHelper, AdActionListener {
    /**
     * rangeView shows the chart scale band. The text of modeLabel selects which statistic the main
     * value shows; an empty text falls through to the current reading.
     */
    public TextView rangeView, modeLabel;
    public SensorManager sensorManager;
    /**
     * currentLux is the raw reading the display uses while measuring. pendingSensorLux is the
     * latest reading, kept in every state. offsetLux is added to the raw value and comes from
     * default preferences. The min and max fields hold -1 until the first sample of a run. After a
     * reset, startDay is -1 and startTime is empty.
     */
    public int currentLux, pendingSensorLux, offsetLux, startDay, sampleCount, minRaw, maxRaw, maxLux, minLux;
    public String startTime;
    /**
     * Counts the ad explanation dialogs this instance has shown. While it is zero, the next
     * consent-granted onResume or setupAds call shows one and increments it, so each activity
     * instance shows at most one.
     */
    public int adShownCount;
    /**
     * maxRange is the light sensor's maximum range, or LuxLevels.getMin() when no light sensor
     * exists. avgLux and avgRaw are the running means of a run and are -1 before its first sample.
     */
    public float maxRange, avgLux, avgRaw;
    /**
     * Posts run repeatedly. onPause and onDestroy remove its callbacks and set it to null, so the
     * next bindViews creates a new one and restarts the tick.
     */
    public Handler handler;
    /**
     * Created when a run starts. resetMeasurement, onPause and onDestroy cancel it and set it to
     * null, so at most one is live.
     */
    public RetryScheduler repeatTimer;
    public FontFitInnerTextView measuringView, idleView, mainValueView, deltaView, bandLabelView, bandRangeView, rawValueView, rawDetailView, timeView, minView, midView, maxView;
    public ImageView helpIcon, settingsIcon;
    public LinearLayout modeLayout;
    public CommonButton historyButton, startButton, saveButton, shareButton, resetButton, measureButton, stopButton, resumeButton;
    public BarChartView graphView;
    public ConsentHelper consentHelper;
    /**
     * One-element lists handed to graphView. refreshDisplay overwrites index 0 with the displayed
     * value on every call, so onCreate must seed both lists before the first refresh.
     */
    public ArrayList historyValues, historyLabels;
    public AdBannerController adHelper;
    /**
     * The dialog manager most recently opened. Each dialog action replaces it, and before an
     * interrupted run is stored, the open one is released.
     */
    public DialogManager activeDialog;

    /**
     * Acts only on code 2, the code the run timer is built with and the code onSensorChanged
     * passes, and only during a run (idle panel and stop button shown). It releases the open
     * dialog, stores a type 10 temporary record, shows a centred toast naming the delay from
     * integer_delay_start, and then resets. Any other code or state does nothing.
     */
    @Override
    public final void onReload(int reloadType) {
        if (reloadType == 2) {
            if (!(isIdle()) & isMeasuring()) {
                String dialogString;
                dialogString = getResources().getString(R.string.text_dialog_title_result) + " ";
                int delayTime = getResources().getInteger(R.integer.integer_delay_start);
                // Reduces the delay in milliseconds to its largest whole unit, dropping what is
                // left below it. For example, 500 gives 500 ms; 45000 gives 45 s; 95000 gives 95
                // s, which is 60 or more and so becomes 1 minute; 3900000 gives 3900 s, then 65
                // minutes, shown as 1 hour 5 minutes.
                if (delayTime < 1000) {
                    dialogString += String.valueOf(delayTime) + " " + getResources().getString(R.string.text_dialog_title_result_milisecond);
                } else {
                    int delayTimeSeconds = (delayTime - (delayTime % 1000)) / 1000;
                    if (delayTimeSeconds < 60) {
                        dialogString += String.valueOf(delayTimeSeconds) + " " + getResources().getString(R.string.text_dialog_title_result_seconds);
                    } else {
                        int delayTimeMinutes = (delayTimeSeconds - (delayTimeSeconds % 60)) / 60;
                        if (delayTimeMinutes < 60) {
                            dialogString += String.valueOf(delayTimeMinutes) + " " + getResources().getString(R.string.text_dialog_title_result_minutes);
                        } else {
                            dialogString += String.valueOf((delayTimeMinutes - (delayTimeMinutes % 60)) / 60) + " " + getResources().getString(R.string.text_dialog_title_result_hours) + " " + String.valueOf(delayTimeMinutes % 60) + " " + getResources().getString(R.string.text_dialog_title_result_minutes);
                        }
                    }
                }
                if (activeDialog != null) {
                    activeDialog.release();
                }
                // Stores a type 10 copy of the run in the temporary slot. This must come before
                // resetMeasurement, because buildRecord reads the statistics and startTime that
                // the reset wipes.
                storePendingRecord(buildRecord(true));
                // Puts the delay text in place of %1 in the resource message. replaceAll reads its
                // first argument as a regular expression, and %1 has no special characters, so it
                // matches literally.
                String dialogMessage = getResources().getString(R.string.text_dialog_message_result).replaceAll("%1", dialogString);
                Toast dialogToast = Toast.makeText(this, dialogMessage, Toast.LENGTH_LONG);
                dialogToast.setGravity(Gravity.CENTER, 0, 0);
                dialogToast.show();
            }
            // Nothing between the two checks changes view visibility, so both see the same state.
            // The reset must come after buildRecord, because it sets the statistics back to -1 and
            // empties startTime.
            if (!(isIdle()) & isMeasuring()) {
                resetMeasurement();
            }
        }
    }

    /**
     * Recomputes every displayed value from currentLux, offsetLux and the run statistics. It is
     * called from each light sensor event while measuring, from the 10 ms tick, after a mode
     * change and at run start. During a run each call adds one sample, so sampleCount counts
     * refreshes rather than sensor events.
     */
    public final void refreshDisplay() {
        String offsetDisplayText, sign, mainValueText, rawDetailDisplay;
        // With Locale.US, %1$,3d groups thousands with commas and pads to at least three
        // characters: 1234 gives "1,234" and 5 gives "  5".
        offsetDisplayText = String.format(Locale.US, "%1$,3d", offsetLux) + " " + getResources().getString(R.string.text_illuminance_digit);
        int averageMeasure = currentLux + offsetLux;
        // The offset is shown without its sign, next to an explicit operator. An offset of -50
        // gives " - " and "50 <unit>"; an offset of zero empties both parts, so no offset text
        // appears.
        if (offsetLux < 0) {
            offsetDisplayText = String.format(Locale.US, "%1$,3d", offsetLux * (-1)) + " " + getResources().getString(R.string.text_illuminance_digit);
            sign = " - ";
        } else if (offsetLux == 0) {
            offsetDisplayText = "";
            sign = "";
        } else {
            sign = " + ";
        }
        // The adjusted value is clamped into the LuxLevels range. Outside measuring it is pinned
        // to the minimum, whatever the sensor reports.
        if (averageMeasure < LuxLevels.getMin()) {
            averageMeasure = LuxLevels.getMin();
        } else if (averageMeasure > LuxLevels.getMax()) {
            averageMeasure = LuxLevels.getMax();
        }
        if (!isMeasuring()) {
            averageMeasure = LuxLevels.getMin();
        }
        // Running statistics over the adjusted and the raw sensor value
        if ((!(isIdle())) & isMeasuring()) {
            sampleCount += 1;
            // Incremental mean. With avgLux at -1 and a first sample of 100, sampleCount 1 gives
            // (100 - (-1)) / 1 + (-1) = 100. A second sample of 200 gives (200 - 100) / 2 + 100 =
            // 150. The -1 start cancels out only because the first sample divides by 1.
            avgLux = ((float) (averageMeasure - avgLux)) / ((float) sampleCount) + avgLux;
            // A value of -1 marks max and min as unset, so the first sample replaces both whatever
            // its value. The raw pair below uses the same rule.
            if ((maxLux < 0) | (maxLux < averageMeasure)) {
                maxLux = averageMeasure;
            }
            if ((minLux < 0) | (minLux > averageMeasure)) {
                minLux = averageMeasure;
            }
            // Repeats the same updates on currentLux itself, with neither the offset nor the
            // clamp, for the raw statistics.
            avgRaw = ((float) (currentLux - avgRaw)) / ((float) sampleCount) + avgRaw;
            if ((maxRaw < 0) | (maxRaw < currentLux)) {
                maxRaw = currentLux;
            }
            if ((minRaw < 0) | (minRaw > currentLux)) {
                minRaw = currentLux;
            }
        }
        // Reads the mode back from the label text. Average, maximum and minimum select the run
        // statistic. Device, or any other text including the empty label after a reset, shows the
        // clamped current value.
        if (modeLabel.getText().equals(getResources().getString(R.string.text_illuminance_measure_mode_device))) {
            mainValueText = String.format(Locale.US, "%1$,3d", averageMeasure) + " " + getResources().getString(R.string.text_illuminance_digit);
        } else if (modeLabel.getText().equals(getResources().getString(R.string.text_illuminance_measure_mode_average))) {
            mainValueText = String.format(Locale.US, "%1$,3d", (int) avgLux) + " " + getResources().getString(R.string.text_illuminance_digit);
        } else if (modeLabel.getText().equals(getResources().getString(R.string.text_illuminance_measure_mode_maximum))) {
            mainValueText = String.format(Locale.US, "%1$,3d", maxLux) + " " + getResources().getString(R.string.text_illuminance_digit);
        } else if (modeLabel.getText().equals(getResources().getString(R.string.text_illuminance_measure_mode_minimum))) {
            mainValueText = String.format(Locale.US, "%1$,3d", minLux) + " " + getResources().getString(R.string.text_illuminance_digit);
        } else {
            mainValueText = String.format(Locale.US, "%1$,3d", averageMeasure) + " " + getResources().getString(R.string.text_illuminance_digit);
        }
        mainValueView.setText(mainValueText);
        // Refits only once the view reports a positive maxWidth. The same check guards each refit
        // below.
        if (mainValueView.maxWidth > 0) {
            mainValueView.refitText();
        }
        // For maxRange 10000 and offset -50 this builds "(<max range label> 10,000 <unit> - 50
        // <unit>)". With offset 0 the text ends right after the first unit, because sign and
        // offset text are empty.
        String deltaText = "(" + getResources().getString(R.string.text_illuminance_label_max_range) + " ";
        deltaText += String.format(Locale.US, "%1$,3d", (int) maxRange) + " ";
        deltaText += (getResources().getString(R.string.text_illuminance_digit) + sign + offsetDisplayText + ")");
        deltaView.setText(deltaText);
        if (deltaView.maxWidth > 0) {
            deltaView.refitText();
        }
        // Picks the same statistic as the main text, so the chart bar and its scale follow the
        // displayed mode.
        int comparisonValue;
        if (modeLabel.getText().equals(getResources().getString(R.string.text_illuminance_measure_mode_device))) {
            comparisonValue = averageMeasure;
        } else if (modeLabel.getText().equals(getResources().getString(R.string.text_illuminance_measure_mode_average))) {
            comparisonValue = (int) avgLux;
        } else if (modeLabel.getText().equals(getResources().getString(R.string.text_illuminance_measure_mode_maximum))) {
            comparisonValue = maxLux;
        } else if (modeLabel.getText().equals(getResources().getString(R.string.text_illuminance_measure_mode_minimum))) {
            comparisonValue = minLux;
        } else {
            comparisonValue = averageMeasure;
        }
        // The graph scale is the smallest level that still holds the value
        ArrayList levels = LuxLevels.levels;
        // Below the minimum the scale tops out at the second level, and above the maximum at the
        // last level. The label always starts from the first level.
        if (comparisonValue < LuxLevels.getMin()) {
            String bandLabelText = getResources().getString(R.string.text_illuminance_label_range_from) + "(";
            bandLabelText += String.format(Locale.US, "%1$,3d", levels.get(0)) + "～";
            bandLabelText += String.format(Locale.US, "%1$,3d", levels.get(1)) + " ";
            bandLabelText += (getResources().getString(R.string.text_illuminance_digit) + ")");
            rangeView.setText(bandLabelText);
            graphView.maxLimit = (Integer) levels.get(1);
        } else if (comparisonValue > LuxLevels.getMax()) {
            String bandLabelText = getResources().getString(R.string.text_illuminance_label_range_from) + "(";
            bandLabelText += String.format(Locale.US, "%1$,3d", levels.get(0)) + "～";
            bandLabelText += String.format(Locale.US, "%1$,3d", levels.get(levels.size() - 1)) + " ";
            bandLabelText += (getResources().getString(R.string.text_illuminance_digit) + ")");
            rangeView.setText(bandLabelText);
            graphView.maxLimit = (Integer) levels.get(levels.size() - 1);
        } else {
            // Scans adjacent level pairs without stopping at the first match, so the last pair
            // that holds the value wins. With levels 0, 100 and 1000, a value of 100 matches both
            // pairs and sets maxLimit to 1000.
            for (int i = 1; i < levels.size(); i++) {
                if ((((Integer) levels.get(i - 1)).intValue() <= comparisonValue) & (comparisonValue <= ((Integer) levels.get(i)).intValue())) {
                    String bandLabelText = getResources().getString(R.string.text_illuminance_label_range_from) + "(";
                    bandLabelText += String.format(Locale.US, "%1$,3d", levels.get(0)) + "～";
                    bandLabelText += String.format(Locale.US, "%1$,3d", levels.get(i)) + " ";
                    bandLabelText += (getResources().getString(R.string.text_illuminance_digit) + ")");
                    rangeView.setText(bandLabelText);
                    graphView.maxLimit = (Integer) levels.get(i);
                }
            }
        }
        // Index 0 must already exist. onCreate seeds the list with one entry, and nothing here
        // grows it.
        historyValues.set(0, comparisonValue);

        // Bands are chosen by the clamped current value in every mode, not by comparisonValue. As
        // in the scale scan, the loop keeps the last band whose inclusive range holds the value.
        ArrayList<LuxRange> luxRanges = LuxRange.createDefaultRanges();
        if ((averageMeasure < luxRanges.get(0).minLux)) {
            bandLabelView.setText(luxRanges.get(0).label);
            String rangeText = "( ";
            rangeText += String.format(Locale.US, "%1$,3d", luxRanges.get(0).minLux) + "～";
            rangeText += String.format(Locale.US, "%1$,3d", luxRanges.get(0).maxLux) + " " + getResources().getString(R.string.text_illuminance_digit) + " )";
            bandRangeView.setText(rangeText);
        } else if ((averageMeasure > luxRanges.get(luxRanges.size() - 1).maxLux)) {
            bandLabelView.setText(luxRanges.get(luxRanges.size() - 1).label);
            String rangeText = "( ";
            rangeText += String.format(Locale.US, "%1$,3d", luxRanges.get(luxRanges.size() - 1).minLux) + "～";
            rangeText += String.format(Locale.US, "%1$,3d", luxRanges.get(luxRanges.size() - 1).maxLux) + " " + getResources().getString(R.string.text_illuminance_digit) + " )";
            bandRangeView.setText(rangeText);
        } else {
            for (int i = 0; i < luxRanges.size(); i++) {
                if ((luxRanges.get(i).minLux <= averageMeasure) & (averageMeasure <= luxRanges.get(i).maxLux)) {
                    bandLabelView.setText(luxRanges.get(i).label);
                    String rangeText = "( ";
                    rangeText += String.format(Locale.US, "%1$,3d", luxRanges.get(i).minLux) + "～";
                    rangeText += String.format(Locale.US, "%1$,3d", luxRanges.get(i).maxLux) + " " + getResources().getString(R.string.text_illuminance_digit) + " )";
                    bandRangeView.setText(rangeText);
                }
            }
        }
        if (bandLabelView.maxWidth > 0) {
            bandLabelView.refitText();
        }

        // rawValueView shows the offset itself, signed and unclamped, not a sensor reading.
        String rawValueText = String.format(Locale.US, "%1$,3d", offsetLux);
        rawValueText += (" " + getResources().getString(R.string.text_illuminance_digit));
        rawValueView.setText(rawValueText);

        // The raw detail shows only while measuring with a non-zero offset. With offset 0 the raw
        // and adjusted values match before clamping.
        if (this.offsetLux != 0) {
            if (!isMeasuring()) {
                rawDetailView.setVisibility(View.GONE);
            } else {
                rawDetailView.setVisibility(View.VISIBLE);
                // Each mode shows the raw counterpart of the main statistic: the current raw
                // reading, the raw mean, the raw maximum or the raw minimum.
                if (modeLabel.getText().equals(getResources().getString(R.string.text_illuminance_measure_mode_device))) {
                    rawDetailDisplay = "(";
                    rawDetailDisplay += (getResources().getString(R.string.text_illuminance_label_raw) + " ");
                    rawDetailDisplay += (String.format(Locale.US, "%1$,3d", currentLux) + " ");
                    rawDetailDisplay += (getResources().getString(R.string.text_illuminance_digit) + ")");
                } else if (modeLabel.getText().equals(getResources().getString(R.string.text_illuminance_measure_mode_average))) {
                    rawDetailDisplay = "(";
                    rawDetailDisplay += (getResources().getString(R.string.text_illuminance_label_raw_average) + " ");
                    rawDetailDisplay += (String.format(Locale.US, "%1$,3d", (int) avgRaw) + " ");
                    rawDetailDisplay += (getResources().getString(R.string.text_illuminance_digit) + ")");
                } else if (modeLabel.getText().equals(getResources().getString(R.string.text_illuminance_measure_mode_maximum))) {
                    rawDetailDisplay = "(";
                    rawDetailDisplay += (getResources().getString(R.string.text_illuminance_label_raw_max) + " ");
                    rawDetailDisplay += (String.format(Locale.US, "%1$,3d", maxRaw) + " ");
                    rawDetailDisplay += (getResources().getString(R.string.text_illuminance_digit) + ")");
                } else if (modeLabel.getText().equals(getResources().getString(R.string.text_illuminance_measure_mode_minimum))) {
                    rawDetailDisplay = "(";
                    rawDetailDisplay += (getResources().getString(R.string.text_illuminance_label_raw_min) + " ");
                    rawDetailDisplay += (String.format(Locale.US, "%1$,3d", minRaw) + " ");
                    rawDetailDisplay += (getResources().getString(R.string.text_illuminance_digit) + ")");
                } else {
                    rawDetailDisplay = "(";
                    rawDetailDisplay += (getResources().getString(R.string.text_illuminance_label_raw) + " ");
                    rawDetailDisplay += (String.format(Locale.US, "%1$,3d", currentLux) + " ");
                    rawDetailDisplay += (getResources().getString(R.string.text_illuminance_digit) + ")");
                }
                rawDetailView.setText(rawDetailDisplay);
            }
        } else {
            rawDetailView.setVisibility(View.GONE);
        }
        // During a run the three small lines show the statistics the main value does not. In
        // average mode they show current, max and min; in maximum mode current, average and min;
        // and so on. Outside a run they keep their last text.
        if ((!(isIdle())) & isMeasuring()) {
            if (modeLabel.getText().equals(getResources().getString(R.string.text_illuminance_measure_mode_device))) {
                minView.setText(getResources().getString(R.string.text_illuminance_label_average) + " " + String.format(Locale.US, "%1$,3d", (int) avgLux) + " " + getResources().getString(R.string.text_illuminance_digit));
                midView.setText(getResources().getString(R.string.text_illuminance_label_max) + " " + String.format(Locale.US, "%1$,3d", maxLux) + " " + getResources().getString(R.string.text_illuminance_digit));
                maxView.setText(getResources().getString(R.string.text_illuminance_label_min) + " " + String.format(Locale.US, "%1$,3d", minLux) + " " + getResources().getString(R.string.text_illuminance_digit));
            } else if (modeLabel.getText().equals(getResources().getString(R.string.text_illuminance_measure_mode_average))) {
                minView.setText(getResources().getString(R.string.text_illuminance_label_current) + " " + String.format(Locale.US, "%1$,3d", averageMeasure) + " " + getResources().getString(R.string.text_illuminance_digit));
                midView.setText(getResources().getString(R.string.text_illuminance_label_max) + " " + String.format(Locale.US, "%1$,3d", maxLux) + " " + getResources().getString(R.string.text_illuminance_digit));
                maxView.setText(getResources().getString(R.string.text_illuminance_label_min) + " " + String.format(Locale.US, "%1$,3d", minLux) + " " + getResources().getString(R.string.text_illuminance_digit));
            } else if (modeLabel.getText().equals(getResources().getString(R.string.text_illuminance_measure_mode_maximum))) {
                minView.setText(getResources().getString(R.string.text_illuminance_label_current) + " " + String.format(Locale.US, "%1$,3d", averageMeasure) + " " + getResources().getString(R.string.text_illuminance_digit));
                midView.setText(getResources().getString(R.string.text_illuminance_label_average) + " " + String.format(Locale.US, "%1$,3d", (int) avgLux) + " " + getResources().getString(R.string.text_illuminance_digit));
                maxView.setText(getResources().getString(R.string.text_illuminance_label_min) + " " + String.format(Locale.US, "%1$,3d", minLux) + " " + getResources().getString(R.string.text_illuminance_digit));
            } else if (modeLabel.getText().equals(getResources().getString(R.string.text_illuminance_measure_mode_minimum))) {
                minView.setText(getResources().getString(R.string.text_illuminance_label_current) + " " + String.format(Locale.US, "%1$,3d", averageMeasure) + " " + getResources().getString(R.string.text_illuminance_digit));
                midView.setText(getResources().getString(R.string.text_illuminance_label_average) + " " + String.format(Locale.US, "%1$,3d", (int) avgLux) + " " + getResources().getString(R.string.text_illuminance_digit));
                maxView.setText(getResources().getString(R.string.text_illuminance_label_max) + " " + String.format(Locale.US, "%1$,3d", maxLux) + " " + getResources().getString(R.string.text_illuminance_digit));
            } else {
                minView.setText(getResources().getString(R.string.text_illuminance_label_average) + " " + String.format(Locale.US, "%1$,3d", (int) avgLux) + " " + getResources().getString(R.string.text_illuminance_digit));
                midView.setText(getResources().getString(R.string.text_illuminance_label_max) + " " + String.format(Locale.US, "%1$,3d", maxLux) + " " + getResources().getString(R.string.text_illuminance_digit));
                maxView.setText(getResources().getString(R.string.text_illuminance_label_min) + " " + String.format(Locale.US, "%1$,3d", minLux) + " " + getResources().getString(R.string.text_illuminance_digit));
            }
        }
        // Hands the lists and labels to the chart on each refresh and redraws it through
        // invalidate.
        graphView.setValues(historyValues);
        graphView.labels = historyLabels;
        graphView.invalidate();
    }

    /**
     * Returns to the state before a run. It cancels the run timer, clears the mode label so
     * refreshDisplay falls back to the current reading, sets the statistics to their -1 unset
     * marks, and shows start, measure and resume. Hiding the stop button is what makes isMeasuring
     * false while the idle panel is shown; the panels themselves are left as they are.
     */
    public final void resetMeasurement() {
        if (repeatTimer != null) {
            repeatTimer.cancelRetry();
            repeatTimer = null;
        }
        modeLabel.setText("");
        modeLabel.setVisibility(View.GONE);
        // setBackground exists from API 16 (JELLY_BEAN), so older devices use
        // setBackgroundDrawable. API 22 and up load the shape through ResourcesCompat, and API 21
        // through BackgroundDrawables. The same choice by API level repeats in the background
        // changes below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            modeLayout.setBackground(ResourcesCompat.getDrawable(this.getResources(), R.drawable.shape_rounded_corner_4dp_purple, null));
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            modeLayout.setBackground(BackgroundDrawables.getPurpleCorner(this.getResources()));
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            modeLayout.setBackground(this.getResources().getDrawable(R.drawable.shape_rounded_corner_4dp_purple));
        } else {
            modeLayout.setBackgroundDrawable(this.getResources().getDrawable(R.drawable.shape_rounded_corner_4dp_purple));
        }
        // Puts currentLux back at the minimum so the next refresh does not carry over the previous
        // reading.
        currentLux = LuxLevels.getMin();
        startDay = -1;
        startTime = "";
        sampleCount = 0;
        avgRaw = -1;
        maxRaw = -1;
        minRaw = -1;
        avgLux = -1;
        maxLux = -1;
        minLux = -1;
        startButton.setVisibility(View.VISIBLE);
        findViewById(R.id.view_fillercorner_start).setVisibility(View.GONE);
        measureButton.setVisibility(View.VISIBLE);
        stopButton.setVisibility(View.GONE);
        resumeButton.setVisibility(View.VISIBLE);
        findViewById(R.id.view_fillercorner_resume).setVisibility(View.GONE);
    }

    /**
     * Enters the live state. Showing the measuring panel makes both isIdle and isMeasuring true.
     * resetMeasurement then clears any run, and the label is set to device mode. Save, share and
     * reset become visible, while the measure, stop and resume buttons are hidden in this state.
     */
    public final void startMeasurement() {
        measuringView.setVisibility(View.VISIBLE);
        idleView.setVisibility(View.GONE);
        resetMeasurement();
        // The label must be set after resetMeasurement, which hides the label and clears its text.
        this.modeLabel.setVisibility(View.VISIBLE);
        this.modeLabel.setText(getResources().getString(R.string.text_illuminance_measure_mode_device));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            modeLayout.setBackground(ResourcesCompat.getDrawable(this.getResources(), R.drawable.shape_rounded_corner_4dp_purple, null));
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            modeLayout.setBackground(BackgroundDrawables.getPurpleCorner(this.getResources()));
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            modeLayout.setBackground(this.getResources().getDrawable(R.drawable.shape_rounded_corner_4dp_purple));
        } else {
            modeLayout.setBackgroundDrawable(this.getResources().getDrawable(R.drawable.shape_rounded_corner_4dp_purple));
        }
        findViewById(R.id.view_fillercorner_menu).setVisibility(View.VISIBLE);
        startButton.setVisibility(View.VISIBLE);
        findViewById(R.id.view_fillercorner_start).setVisibility(View.GONE);
        saveButton.setVisibility(View.VISIBLE);
        shareButton.setVisibility(View.VISIBLE);
        resetButton.setVisibility(View.VISIBLE);
        measureButton.setVisibility(View.GONE);
        stopButton.setVisibility(View.GONE);
        resumeButton.setVisibility(View.GONE);
        findViewById(R.id.view_fillercorner_resume).setVisibility(View.GONE);
    }

    /**
     * Reads the five stored slots and counts those with a positive type. If any are occupied, the
     * list dialog opens with all five. Otherwise, while measuring, the edit dialog opens on the
     * main slot; in any other state a toast reports that there are no records. recordToShare is
     * passed through unchanged and may be null, as it is from the resume button.
     */
    public final void showSaveOptions(MeasurementRecord recordToShare) {
        Context appContext = Globals.instance;
        List<MeasurementRecord> sourceRecords = Arrays.asList(
                MeasurementRecord.parse(appContext.getResources().getString(R.string.entry_key_slot_main)),
                MeasurementRecord.parse(appContext.getResources().getString(R.string.entry_key_slot_sub0)),
                MeasurementRecord.parse(appContext.getResources().getString(R.string.entry_key_slot_sub1)),
                MeasurementRecord.parse(appContext.getResources().getString(R.string.entry_key_slot_sub2)),
                MeasurementRecord.parse(appContext.getResources().getString(R.string.entry_key_slot_sub3))
        );
        ArrayList<MeasurementRecord> recordList = new ArrayList<>(sourceRecords);
        int occupiedCount = 0;
        // The bound of 5 matches the five keys parsed above, so adding a slot means changing both.
        for (int slotIndex = 0; slotIndex < 5; slotIndex++) {
            if (recordList.get(slotIndex).type > 0) occupiedCount++;
        }
        if (occupiedCount > 0) {
            activeDialog = new DialogManager();
            activeDialog.fileHelper = this;
            activeDialog.resultHelper = this;
            activeDialog.sortHelper = this;
            activeDialog.showListDialog(this, recordList, recordToShare);
        } else if (isMeasuring()) {
            activeDialog = new DialogManager();
            activeDialog.optionsHelper = this;
            activeDialog.statusHelper = this;
            activeDialog.showEditDialog(this, null, recordList.get(0), recordToShare);
        } else {
            Toast noRecordsToast = Toast.makeText(this, getResources().getString(R.string.text_dialog_no_records), Toast.LENGTH_LONG);
            noRecordsToast.setGravity(Gravity.CENTER, 0, 0);
            noRecordsToast.show();
        }
    }

    /**
     * Copies the report body to the clipboard. On success the temporary slot is emptied. On
     * failure the record goes into that slot only when the slot holds a negative type, so an
     * existing pending record is not overwritten. A run in progress is ended either way.
     */
    public final void saveRecord(MeasurementRecord recordToProcess) {
        String subject = "";
        String reportBody = "";
        String[] reportParts = new String[]{subject, reportBody};
        // fillReportText writes into this array. The subject and body start empty and stay empty
        // for a null record.
        fillReportText(recordToProcess, reportParts);
        Toast resultToast;
        if (AppUtils.copyToClipboard(reportParts[1])) {
            resultToast = Toast.makeText(this, getResources().getString(R.string.text_dialog_save_result), Toast.LENGTH_SHORT);
            clearPendingSave();
        } else {
            resultToast = Toast.makeText(this, getResources().getString(R.string.text_save_error), Toast.LENGTH_SHORT);
            MeasurementRecord pendingRecord = MeasurementRecord.parse(getResources().getString(R.string.entry_key_slot_tmp));
            if (pendingRecord.type < 0) {
                storePendingRecord(recordToProcess);
            }
        }
        resultToast.setGravity(Gravity.CENTER, 0, 0);
        resultToast.show();
        if (!(isIdle()) & isMeasuring()) {
            resetMeasurement();
        }
    }

    /**
     * Builds one of three record shapes. In the live state it is a type 0 single reading from the
     * clamped adjusted value. During a run it is a type 0 record of the whole period, or type 10
     * with isTemporary. Type 10 is what the resume, help and measure paths look for in the
     * temporary slot to reopen an interrupted run. The run branches parse startTime as an integer,
     * so they rely on the start time set by the measure button.
     */
    public final MeasurementRecord buildRecord(boolean isTemporary) {
        Calendar calendarInstance = Calendar.getInstance();
        MeasurementRecord resultRecord;
        if (this.isIdle()) {
            // A single reading: the clamped adjusted value together with the offset, the raw value
            // and the sensor range, stamped with the current date and time. It uses the shorter
            // constructor, which takes no end date.
            int snapshotLux = currentLux + offsetLux;
            if (snapshotLux < LuxLevels.getMin()) {
                snapshotLux = LuxLevels.getMin();
            } else if (snapshotLux > LuxLevels.getMax()) {
                snapshotLux = LuxLevels.getMax();
            }
            resultRecord = new MeasurementRecord(0, NumberFormatter.toDateValue(calendarInstance), Integer.valueOf(NumberFormatter.toTimeString(calendarInstance)), "", "", snapshotLux, offsetLux, currentLux, (int) maxRange);
        } else if (!isTemporary) {
            // A period record: the start comes from the run and the end from now, followed by the
            // mean, max and min of the adjusted and then the raw values. Both float means are
            // truncated to int.
            resultRecord = new MeasurementRecord(0, startDay, Integer.valueOf(startTime), NumberFormatter.toDateValue(calendarInstance), Integer.valueOf(NumberFormatter.toTimeString(calendarInstance)), "", "", (int) avgLux, maxLux, minLux, offsetLux, (int) avgRaw, maxRaw, minRaw, (int) maxRange);
        } else {
            resultRecord = new MeasurementRecord(10, startDay, Integer.valueOf(startTime), NumberFormatter.toDateValue(calendarInstance), Integer.valueOf(NumberFormatter.toTimeString(calendarInstance)), "", "", (int) avgLux, maxLux, minLux, offsetLux, (int) avgRaw, maxRaw, minRaw, (int) maxRange);
        }
        return resultRecord;
    }

    /**
     * Fills outputHolder[0] with a subject and outputHolder[1] with a multi-line report. A null
     * record, or an array shorter than two, leaves the array untouched. A positive record type
     * adds a header line ending in that number, and a non-empty label or note each adds its own
     * line.
     */
    public final void fillReportText(MeasurementRecord recordToProcess, String[] outputHolder) {
        if (recordToProcess != null && outputHolder.length > 1) {
            // The record type serves as the header number: type 3 gives the subtitle header, the
            // item prefix and then 3.
            int entryIndex = recordToProcess.type;
            String unitBlock = "";
            String entrySubtitle;
            if (entryIndex > 0) {
                entrySubtitle = getResources().getString(R.string.text_dialog_list_subtitle_header) + " " + getResources().getString(R.string.text_dialog_list_item_prefix) + String.valueOf(entryIndex) + AppUtils.LINE_SEPARATOR;
            } else {
                entrySubtitle = "";
            }
            // Splits the offset into sign and magnitude as refreshDisplay does. The body ends with
            // the sensor range followed by sign and delta, e.g. "40,000 <unit> - 20 <unit>" for
            // offset -20.
            String delta = String.format(Locale.US, "%1$,3d", recordToProcess.offset);
            delta += " ";
            delta += getResources().getString(R.string.text_illuminance_digit);
            String sign;
            if (recordToProcess.offset < 0) {
                delta = String.format(Locale.US, "%1$,3d", recordToProcess.offset * (-1));
                delta += " ";
                delta += getResources().getString(R.string.text_illuminance_digit);
                sign = " - ";
            } else if (recordToProcess.offset == 0) {
                sign = "";
                delta = "";
            } else {
                sign = " + ";
            }
            String sourceBlock;
            if (!recordToProcess.label.isEmpty()) {
                sourceBlock = getResources().getString(R.string.text_illuminance_place_prefix)
                        + recordToProcess.label
                        + AppUtils.LINE_SEPARATOR;
            } else {
                sourceBlock = "";
            }
            if (!recordToProcess.note.isEmpty()) {
                unitBlock = getResources().getString(R.string.text_illuminance_text_unit_prefix)
                        + recordToProcess.note
                        + AppUtils.LINE_SEPARATOR;
            }
            StringBuilder placeBuilder = new StringBuilder();
            // A record without an end date is a single reading, otherwise a measuring period
            boolean hasSource = recordToProcess.endDate <= 0;
            String subject;
            // The single-reading body lists, in order: date, time, label, note, adjusted value,
            // offset, raw value and sensor range.
            if (hasSource) {
                subject = String.format(
                        getResources().getString(R.string.text_dialog_subject),
                        getResources().getString(R.string.text_measure_mode_device),
                        NumberFormatter.formatDate(NumberFormatter.fromDateValue(recordToProcess.startDate), 3),
                        NumberFormatter.formatTime(NumberFormatter.parseTime(String.valueOf(recordToProcess.startTime)))
                );
                outputHolder[0] = subject;
                placeBuilder.append(entrySubtitle);
                placeBuilder.append(getResources().getString(R.string.text_illuminance_date_prefix));
                placeBuilder.append(NumberFormatter.formatDate(NumberFormatter.fromDateValue(recordToProcess.startDate), 3));
                placeBuilder.append(AppUtils.LINE_SEPARATOR);
                placeBuilder.append(getResources().getString(R.string.text_illuminance_time_prefix));
                placeBuilder.append(NumberFormatter.formatTime(NumberFormatter.parseTime(String.valueOf(recordToProcess.startTime))));
                placeBuilder.append(AppUtils.LINE_SEPARATOR);
                placeBuilder.append(sourceBlock);
                placeBuilder.append(unitBlock);
                placeBuilder.append(getResources().getString(R.string.text_illuminance_measure_result));
                placeBuilder.append(" ");
                placeBuilder.append(String.format(Locale.US, "%1$,3d", recordToProcess.mean));
                placeBuilder.append(" ");
                placeBuilder.append(getResources().getString(R.string.text_illuminance_digit));
                placeBuilder.append(AppUtils.LINE_SEPARATOR);
                placeBuilder.append(getResources().getString(R.string.text_illuminance_label_offset));
                placeBuilder.append(" ");
                placeBuilder.append(String.format(Locale.US, "%1$,3d", recordToProcess.offset));
                placeBuilder.append(" ");
                placeBuilder.append(getResources().getString(R.string.text_illuminance_digit));
                placeBuilder.append(AppUtils.LINE_SEPARATOR);
                placeBuilder.append(getResources().getString(R.string.text_illuminance_label_raw));
                placeBuilder.append(" ");
                placeBuilder.append(String.format(Locale.US, "%1$,3d", recordToProcess.rawMean));
                placeBuilder.append(" ");
                placeBuilder.append(getResources().getString(R.string.text_illuminance_digit));
                placeBuilder.append(AppUtils.LINE_SEPARATOR);
                placeBuilder.append(getResources().getString(R.string.text_illuminance_label_sensor_max_range));
                placeBuilder.append(" ");
                placeBuilder.append(String.format(Locale.US, "%1$,3d", recordToProcess.sensorRange));
                placeBuilder.append(" ");
                placeBuilder.append(getResources().getString(R.string.text_illuminance_digit));
                outputHolder[1] = placeBuilder.append(sign).append(delta).toString();
            } else {
                // A period record takes its subject date and time from its end. Its first body
                // lines use the start, and the end follows again below.
                subject = String.format(
                        getResources().getString(R.string.text_dialog_subject_value),
                        getResources().getString(R.string.text_measure_mode_device),
                        NumberFormatter.formatDate(NumberFormatter.fromDateValue(recordToProcess.endDate), 3),
                        NumberFormatter.formatTime(NumberFormatter.parseTime(String.valueOf(recordToProcess.endTime)))
                );
                outputHolder[0] = subject;
                placeBuilder.append(entrySubtitle);
                placeBuilder.append(getResources().getString(R.string.text_illuminance_date_value_prefix));
                placeBuilder.append(NumberFormatter.formatDate(NumberFormatter.fromDateValue(recordToProcess.startDate), 3));
                placeBuilder.append(AppUtils.LINE_SEPARATOR);
                placeBuilder.append(getResources().getString(R.string.text_illuminance_time_value_prefix));
                placeBuilder.append(NumberFormatter.formatTime(NumberFormatter.parseTime(String.valueOf(recordToProcess.startTime))));
                placeBuilder.append(AppUtils.LINE_SEPARATOR);
                placeBuilder.append(getResources().getString(R.string.text_illuminance_samle_prefix));
                placeBuilder.append(NumberFormatter.formatDate(NumberFormatter.fromDateValue(recordToProcess.endDate), 3));
                placeBuilder.append(AppUtils.LINE_SEPARATOR);
                placeBuilder.append(getResources().getString(R.string.text_illuminance_time_sample_prefix));
                placeBuilder.append(NumberFormatter.formatTime(NumberFormatter.parseTime(String.valueOf(recordToProcess.endTime))));
                placeBuilder.append(AppUtils.LINE_SEPARATOR);
                placeBuilder.append(sourceBlock);
                placeBuilder.append(unitBlock);
                // The period body then lists the mean, max and min of the adjusted value, the
                // offset, the raw mean, max and min, and the sensor range, each followed by the
                // unit.
                placeBuilder.append(getResources().getString(R.string.text_illuminance_precison_prefix));
                placeBuilder.append(" ");
                placeBuilder.append(String.format(Locale.US, "%1$,3d", recordToProcess.mean));
                placeBuilder.append(" ");
                placeBuilder.append(getResources().getString(R.string.text_illuminance_digit));
                placeBuilder.append(AppUtils.LINE_SEPARATOR);
                placeBuilder.append(getResources().getString(R.string.text_illuminance_unit_prefix));
                placeBuilder.append(" ");
                placeBuilder.append(String.format(Locale.US, "%1$,3d", recordToProcess.max));
                placeBuilder.append(" ");
                placeBuilder.append(getResources().getString(R.string.text_illuminance_digit));
                placeBuilder.append(AppUtils.LINE_SEPARATOR);
                placeBuilder.append(getResources().getString(R.string.text_illuminance_max_unit_prefix));
                placeBuilder.append(" ");
                placeBuilder.append(String.format(Locale.US, "%1$,3d", recordToProcess.min));
                placeBuilder.append(" ");
                placeBuilder.append(getResources().getString(R.string.text_illuminance_digit));
                placeBuilder.append(AppUtils.LINE_SEPARATOR);
                placeBuilder.append(getResources().getString(R.string.text_illuminance_label_offset));
                placeBuilder.append(" ");
                placeBuilder.append(String.format(Locale.US, "%1$,3d", recordToProcess.offset));
                placeBuilder.append(" ");
                placeBuilder.append(getResources().getString(R.string.text_illuminance_digit));
                placeBuilder.append(AppUtils.LINE_SEPARATOR);
                placeBuilder.append(getResources().getString(R.string.text_illuminance_label_raw_average));
                placeBuilder.append(" ");
                placeBuilder.append(String.format(Locale.US, "%1$,3d", recordToProcess.rawMean));
                placeBuilder.append(" ");
                placeBuilder.append(getResources().getString(R.string.text_illuminance_digit));
                placeBuilder.append(AppUtils.LINE_SEPARATOR);
                placeBuilder.append(getResources().getString(R.string.text_illuminance_label_raw_max));
                placeBuilder.append(" ");
                placeBuilder.append(String.format(Locale.US, "%1$,3d", recordToProcess.rawMax));
                placeBuilder.append(" ");
                placeBuilder.append(getResources().getString(R.string.text_illuminance_digit));
                placeBuilder.append(AppUtils.LINE_SEPARATOR);
                placeBuilder.append(getResources().getString(R.string.text_illuminance_label_raw_min));
                placeBuilder.append(" ");
                placeBuilder.append(String.format(Locale.US, "%1$,3d", recordToProcess.rawMin));
                placeBuilder.append(" ");
                placeBuilder.append(getResources().getString(R.string.text_illuminance_digit));
                placeBuilder.append(AppUtils.LINE_SEPARATOR);
                placeBuilder.append(getResources().getString(R.string.text_illuminance_label_sensor_max_range));
                placeBuilder.append(" ");
                placeBuilder.append(String.format(Locale.US, "%1$,3d", recordToProcess.sensorRange));
                placeBuilder.append(" ");
                placeBuilder.append(getResources().getString(R.string.text_illuminance_digit));
                outputHolder[1] = placeBuilder.append(sign).append(delta).toString();
            }
        }
    }

    /**
     * Writes an empty value into the temporary slot. It is called once a report has been copied to
     * the clipboard or handed to the mail chooser.
     */
    public final void clearPendingSave() {
        String key = getResources().getString(R.string.entry_key_slot_tmp);
        String emptyValue = "";
        AppUtils.saveStoredValue(key, emptyValue);
    }

    /**
     * Repeats the consent-granted part of onResume. It initialises Mobile Ads, sends lifecycle
     * code 0 to the banner controller, shows the explanation dialog once per instance, and offers
     * a type 10 pending record. It does nothing while consentHelper refuses ad requests.
     */
    public final void setupAds() {
        if (consentHelper.canRequestAds()) {
            MobileAds.initialize(Globals.instance);
            if (this.adHelper != null) {
                adHelper.handleLifecycle(this, 0);
            }
            if (this.adShownCount <= 0) {
                this.adShownCount++;
                String dialogMessage;
                // A sensor range of zero or below selects the longer message, which puts the two
                // explanation texts ahead of the common one.
                if (maxRange <= 0) {
                    dialogMessage = getResources().getString(R.string.text_ad_reward_activity_msg_explain_main0);
                    dialogMessage += (AppUtils.LINE_SEPARATOR + AppUtils.LINE_SEPARATOR + getResources().getString(R.string.text_ad_reward_activity_msg_explain_main1) + AppUtils.LINE_SEPARATOR);
                    dialogMessage += getResources().getString(R.string.text_ad_reward_activity_msg_sub);
                } else {
                    dialogMessage = getResources().getString(R.string.text_ad_reward_activity_msg_sub);
                }
                new ErrorDialog(this, dialogMessage, this);
            }
            MeasurementRecord pendingRecordEntry = MeasurementRecord.parse(getResources().getString(R.string.entry_key_slot_tmp));
            if (pendingRecordEntry.type == 10) {
                this.activeDialog = new DialogManager();
                activeDialog.settingsHelper = this;
                activeDialog.detailHelper = this;
                activeDialog.showMessageDialog(this, pendingRecordEntry);
            }
        }
    }

    /**
     * True in the live state (measuring panel shown) and during a run (idle panel and stop button
     * shown). Paired with !isIdle(), as in every caller here, it selects the run state alone.
     */
    public final boolean isMeasuring() {
        return measuringView.getVisibility() == View.VISIBLE || (idleView.getVisibility() == View.VISIBLE & stopButton.getVisibility() == View.VISIBLE);
    }

    /**
     * True exactly when the measuring panel is visible, the state that startMeasurement enters.
     * buildRecord treats this case as a single reading.
     */
    public final boolean isIdle() {
        return measuringView.getVisibility() == View.VISIBLE;
    }

    /**
     * Dispatches on the clicked view's id. bindViews runs first so that every view field is
     * current.
     */
    @Override
    public final void onClick(View v) {
        bindViews();
        if (v.getId() == R.id.view_help) {
            // Help toggles between the panels. From the live state it switches to the idle panel
            // with no run. From any other state it stores a running run as type 10, returns to the
            // live state and, if the temporary slot holds a type 10 record, offers it; that record
            // can be the one just stored.
            if (isIdle()) {
                measuringView.setVisibility(View.GONE);
                idleView.setVisibility(View.VISIBLE);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                    modeLayout.setBackground(ResourcesCompat.getDrawable(this.getResources(), R.drawable.shape_rounded_corner_4dp_purple, null));
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    modeLayout.setBackground(BackgroundDrawables.getPurpleCorner(this.getResources()));
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    modeLayout.setBackground(this.getResources().getDrawable(R.drawable.shape_rounded_corner_4dp_purple));
                } else {
                    modeLayout.setBackgroundDrawable(this.getResources().getDrawable(R.drawable.shape_rounded_corner_4dp_purple));
                }
                // resetMeasurement hides the stop button, so isMeasuring stays false here until
                // the measure button starts a run.
                this.resetMeasurement();
                currentLux = LuxLevels.getMin();
                findViewById(R.id.view_fillercorner_menu).setVisibility(View.GONE);
                saveButton.setVisibility(View.GONE);
                shareButton.setVisibility(View.GONE);
                resetButton.setVisibility(View.GONE);
            } else {
                if (!(isIdle()) & isMeasuring()) {
                    if (activeDialog != null) {
                        activeDialog.release();
                    }
                    storePendingRecord(buildRecord(true));
                }
                startMeasurement();
                MeasurementRecord pendingRecordEntry = MeasurementRecord.parse(getResources().getString(R.string.entry_key_slot_tmp));
                if (pendingRecordEntry.type == 10) {
                    activeDialog = new DialogManager();
                    activeDialog.settingsHelper = this;
                    activeDialog.detailHelper = this;
                    activeDialog.showMessageDialog(this, pendingRecordEntry);
                }
            }
        } else if (v.getId() == R.id.view_setting) {
            new AboutDialog(this, this);
        } else if (v.getId() == R.id.view_mode) {
            // Cycles the mode from average to maximum, minimum, device and back to average, but
            // only during a run. refreshDisplay applies the new mode at once.
            if ((!(isIdle())) & isMeasuring()) {
                if (modeLabel.getText().toString().equals(getResources().getString(R.string.text_illuminance_measure_mode_average))) {
                    modeLabel.setText(getResources().getString(R.string.text_illuminance_measure_mode_maximum));
                } else if (modeLabel.getText().toString().equals(getResources().getString(R.string.text_illuminance_measure_mode_maximum))) {
                    modeLabel.setText(getResources().getString(R.string.text_illuminance_measure_mode_minimum));
                } else if (modeLabel.getText().toString().equals(getResources().getString(R.string.text_illuminance_measure_mode_minimum))) {
                    modeLabel.setText(getResources().getString(R.string.text_illuminance_measure_mode_device));
                } else if (modeLabel.getText().toString().equals(getResources().getString(R.string.text_illuminance_measure_mode_device))) {
                    modeLabel.setText(getResources().getString(R.string.text_illuminance_measure_mode_average));
                }
                refreshDisplay();
            }
        } else if (v.getId() == R.id.button_history) {
            // Shows the default lux bands as a list, each as "( min～max <unit> )" with its label
            // on the next line. The cancel button is wired through DialogClickListener with this
            // manager and code 1.
            activeDialog = new DialogManager();
            activeDialog.errorDialog = null;
            final ArrayList<LuxRange> luxRanges = LuxRange.createDefaultRanges();
            ArrayList<String> rangeDescriptions = new ArrayList<>();
            for (int i = 0; i < luxRanges.size(); ++i) {
                String rangeDescription = "( ";
                rangeDescription += String.format(Locale.US, "%1$,3d", luxRanges.get(i).minLux) + "～";
                rangeDescription += String.format(Locale.US, "%1$,3d", luxRanges.get(i).maxLux) + " " + getResources().getString(R.string.text_illuminance_digit) + " )";
                rangeDescription += (AppUtils.LINE_SEPARATOR + luxRanges.get(i).label);
                rangeDescriptions.add(rangeDescription);
            }
            ListView rangeListView = new ListView(this);
            // Devices up to API 10 use the app's own list item layout, and later ones use the
            // platform's simple list item.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.GINGERBREAD_MR1) {
                rangeListView.setAdapter(new ArrayAdapter<String>(this, R.layout.view_generic_selection_list_item, rangeDescriptions));
            } else {
                rangeListView.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, rangeDescriptions));
            }
            rangeListView.setScrollingCacheEnabled(false);
            AlertDialog.Builder alertBuilder = new AlertDialog.Builder(this);
            alertBuilder.setTitle(getResources().getString(R.string.text_dialogtitle_exp__range));
            AlertDialog.Builder dialogBuilder = alertBuilder.setPositiveButton(android.R.string.cancel, new DialogClickListener(this.activeDialog, 1));
            AlertDialog.Builder dialogSetup = dialogBuilder.setView(rangeListView);
            activeDialog.errorDialog = dialogSetup.create();
            activeDialog.errorDialog.show();
        } else if (v.getId() == R.id.button_start) {
            // Opens the input dialog with the current offset. The manager gets this activity as
            // both mainActivity and contextActivity.
            activeDialog = new DialogManager();
            activeDialog.mainActivity = this;
            activeDialog.contextActivity = this;
            activeDialog.showInputDialog(this, offsetLux, 0);
        } else if (v.getId() == R.id.button_save) {
            // Save builds a record of the current state and opens the slot list, the edit dialog
            // or the no-records toast.
            showSaveOptions(buildRecord(false));
        } else if (v.getId() == R.id.button_share) {
            activeDialog = new DialogManager();
            activeDialog.optionsHelper = this;
            activeDialog.statusHelper = this;
            // Share opens the edit dialog without a slot record, only with the record to share.
            activeDialog.showEditDialog(this, null, null, buildRecord(false));
        } else if (v.getId() == R.id.button_reset) {
            // The reset button copies the current record to the clipboard as a report through
            // saveRecord, which also ends a run in progress.
            saveRecord(buildRecord(false));
        } else if (v.getId() == R.id.button_measure) {
            // Works only when not measuring, which, with the measure button visible, means the
            // idle panel without a run. A type 10 pending record takes priority and is offered
            // instead of starting a new run.
            if (!(this.isMeasuring())) {
                MeasurementRecord pendingRecordEntry = MeasurementRecord.parse(getResources().getString(R.string.entry_key_slot_tmp));
                if (pendingRecordEntry.type == 10) {
                    activeDialog = new DialogManager();
                    activeDialog.settingsHelper = this;
                    activeDialog.detailHelper = this;
                    activeDialog.showMessageDialog(this, pendingRecordEntry);
                } else {
                    // A run starts in average mode, with a green mode background instead of the
                    // purple one.
                    modeLabel.setText(getResources().getString(R.string.text_illuminance_measure_mode_average));
                    modeLabel.setVisibility(View.VISIBLE);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                        modeLayout.setBackground(ResourcesCompat.getDrawable(this.getResources(), R.drawable.shape_rounded_corner_4dp_green, null));
                    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        modeLayout.setBackground(BackgroundDrawables.getGreenCorner(this.getResources()));
                    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        modeLayout.setBackground(this.getResources().getDrawable(R.drawable.shape_rounded_corner_4dp_green));
                    } else {
                        modeLayout.setBackgroundDrawable(this.getResources().getDrawable(R.drawable.shape_rounded_corner_4dp_green));
                    }
                    // startTime is kept as a string, and buildRecord later parses it as an
                    // integer.
                    Calendar now = Calendar.getInstance();
                    startDay = NumberFormatter.toDateValue(now);
                    startTime = NumberFormatter.toTimeString(now);
                    // The statistics start at their unset marks, so the first refresh seeds them.
                    sampleCount = 0;
                    avgRaw = -1;
                    maxRaw = -1;
                    minRaw = -1;
                    avgLux = -1;
                    maxLux = -1;
                    minLux = -1;
                    // Showing the stop button is what makes isMeasuring true on the idle panel.
                    // From here on, refreshDisplay adds samples.
                    startButton.setVisibility(View.GONE);
                    findViewById(R.id.view_fillercorner_start).setVisibility(View.VISIBLE);
                    measureButton.setVisibility(View.GONE);
                    stopButton.setVisibility(View.VISIBLE);
                    resumeButton.setVisibility(View.GONE);
                    findViewById(R.id.view_fillercorner_resume).setVisibility(View.VISIBLE);
                    String startTimeText;
                    startTimeText = getResources().getString(R.string.text_illuminance_start_mark) + NumberFormatter.formatDate(NumberFormatter.fromDateValue(startDay), 1);
                    startTimeText += (" " + NumberFormatter.formatTime(NumberFormatter.parseTime(startTime)));
                    timeView.setText(startTimeText);
                    // Fills the small lines once, with the clamped current value. Max and min read
                    // -1 only until the refreshDisplay call below overwrites them.
                    int averageSnapshot = currentLux + offsetLux;
                    if (averageSnapshot < LuxLevels.getMin()) {
                        averageSnapshot = LuxLevels.getMin();
                    } else if (averageSnapshot > LuxLevels.getMax()) {
                        averageSnapshot = LuxLevels.getMax();
                    }
                    String averageText = getResources().getString(R.string.text_illuminance_label_current) + " ";
                    averageText += (String.format(Locale.US, "%1$,3d", averageSnapshot) + " " + getResources().getString(R.string.text_illuminance_digit));
                    String maxText = getResources().getString(R.string.text_illuminance_label_max) + " ";
                    maxText += String.format(Locale.US, "%1$,3d", maxLux) + " " + getResources().getString(R.string.text_illuminance_digit);
                    String minText = getResources().getString(R.string.text_illuminance_label_min) + " ";
                    minText += String.format(Locale.US, "%1$,3d", minLux) + " " + getResources().getString(R.string.text_illuminance_digit);
                    minView.setText(averageText);
                    midView.setText(maxText);
                    maxView.setText(minText);
                    // Cancels any earlier timer before building a new one, so only one run timer
                    // exists.
                    if (repeatTimer != null) {
                        repeatTimer.cancelRetry();
                        repeatTimer = null;
                    }
                    // pendingSensorLux holds the latest reading even while not measuring, so the
                    // run starts from the real light level rather than the minimum that reset
                    // left.
                    currentLux = pendingSensorLux;
                    refreshDisplay();
                    // Builds the scheduler with code 2 and this activity, the same code onReload
                    // acts on, and posts its runnable integer_delay_start ms later.
                    repeatTimer = new RetryScheduler(2, new Handler(), this);
                    repeatTimer.delayMs = getResources().getInteger(R.integer.integer_delay_start);
                    Handler retryHandler = (Handler) repeatTimer.handler;
                    RepeatRunnable retryRunnable = (RepeatRunnable) repeatTimer.retryRunnable;
                    if (retryHandler != null) {
                        retryHandler.postDelayed(retryRunnable, repeatTimer.delayMs);
                    }
                }
            }
        } else if (v.getId() == R.id.button_stop) {
            // Opens the menu dialog with a period record of the run so far. It does nothing when
            // not measuring.
            if (isMeasuring()) {
                activeDialog = new DialogManager();
                activeDialog.labelHelper = this;
                activeDialog.hintHelper = this;
                activeDialog.colorHelper = this;
                activeDialog.detailHelper = this;
                activeDialog.formatHelper = this;
                activeDialog.showMenuDialog(this, buildRecord(false));
            }
        } else if (v.getId() == R.id.button_resume) {
            // Opens the slot list or the edit dialog with no record to share.
            showSaveOptions(null);
        }
    }

    /**
     * Sets up the window, consent and the live state. bindViews must run before startMeasurement,
     * which uses the view fields. graphView and its lists must exist before the first
     * refreshDisplay; the tick posted in bindViews runs on the main thread no sooner than one
     * second later, after onCreate returns.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int sdkVersion = Build.VERSION.SDK_INT;
        // Draws the activity edge to edge behind the system bars
        if (sdkVersion >= 29) {
            // The status bar is fully transparent in both themes, and the navigation bar uses the
            // default light and dark scrims. Dark mode is detected once, from the decor view's
            // resources.
            Function1 detectDarkMode = SystemBarStyle.DETECT_DARK_MODE;
            SystemBarStyle statusBarStyle = new SystemBarStyle(0, 0, detectDarkMode);
            int darkScrim = EdgeToEdge.DEFAULT_DARK_SCRIM;
            int lightScrim = EdgeToEdge.DEFAULT_LIGHT_SCRIM;
            SystemBarStyle navigationBarStyle = new SystemBarStyle(lightScrim, darkScrim, detectDarkMode);
            View decorView = getWindow().getDecorView();
            Resources statusResources = decorView.getResources();
            boolean statusBarIsDark = (Boolean) detectDarkMode.invoke(statusResources);
            Resources navigationResources = decorView.getResources();
            boolean navigationBarIsDark = (Boolean) detectDarkMode.invoke(navigationResources);
            // Uses the implementation cached in EdgeToEdge.impl; on this API 29 and up path, if
            // none is cached, it creates a new EdgeToEdgeApi29.
            EdgeToEdgeImpl edgeToEdgeImpl = EdgeToEdge.impl;
            if (edgeToEdgeImpl == null) {
                if (sdkVersion >= 29) {
                    edgeToEdgeImpl = new EdgeToEdgeApi29();
                } else if (sdkVersion >= 26) {
                    edgeToEdgeImpl = new EdgeToEdgeApi26();
                } else if (sdkVersion >= 23) {
                    edgeToEdgeImpl = new EdgeToEdgeApi23();
                } else {
                    if (sdkVersion >= 21) {
                        edgeToEdgeImpl = new EdgeToEdgeApi21();
                    } else {
                        edgeToEdgeImpl = new EdgeToEdgeBase();
                    }
                    EdgeToEdge.impl = edgeToEdgeImpl;
                }
            }
            Window window = getWindow();
            edgeToEdgeImpl.setUp(statusBarStyle, navigationBarStyle, window, decorView, statusBarIsDark, navigationBarIsDark);
        }
        setContentView(R.layout.activity_main);
        // Keeps the screen on while this window is shown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        consentHelper = new ConsentHelper();
        // sensorManager and handler start as null, so bindViews registers the light sensor and
        // posts the first tick.
        sensorManager = null;
        handler = null;
        adShownCount = 0;
        if (consentHelper.canRequestAds()) {
            MobileAds.initialize(Globals.instance);
        }
        // On API 29 and up each ad layout gets an inset listener built from its original top and
        // bottom padding, with true passed for the top layout and false for the bottom. The inner
        // API 20 checks always pass on this path.
        if (sdkVersion >= 29) {
            View adTop = findViewById(R.id.layout_top_ad);
            int topPadding = adTop.getPaddingTop();
            int bottomPadding = adTop.getPaddingBottom();
            if (sdkVersion >= 20) {
                ViewCompat.setOnApplyWindowInsetsListener(adTop, new InsetPaddingListener(true, topPadding, adTop, bottomPadding));
            }
            View adBottom = findViewById(R.id.layout_bottom_ad);
            int topPadding1 = adBottom.getPaddingTop();
            int bottomPadding1 = adBottom.getPaddingBottom();
            if (sdkVersion >= 20) {
                ViewCompat.setOnApplyWindowInsetsListener(adBottom, new InsetPaddingListener(false, topPadding1, adBottom, bottomPadding1));
            }
        }
        bindViews();
        // The screen opens in the live state, showing the current reading with no run.
        startMeasurement();
        currentLux = LuxLevels.getMin();
        String prefKey = getResources().getString(R.string.string_pref_illuminance_average);
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(Globals.instance);
        int defaultOffset = 0;
        // Reads the offset from default shared preferences under string_pref_illuminance_average,
        // defaulting to 0.
        offsetLux = prefs.getInt(prefKey, defaultOffset);
        // The chart starts scaled to the second lux level. Its size argument is
        // ScreenSize.getBaseSize(4) integer-divided by 75 and then multiplied by 10; for example,
        // 1500 gives 200.
        graphView = new BarChartView(this, (Integer) LuxLevels.levels.get(1), (ScreenSize.getBaseSize(4) / 75) * 10);
        historyValues = new ArrayList<Integer>();
        historyLabels = new ArrayList<String>();
        int baseLuxLevel = LuxLevels.getMin();
        historyValues.add(baseLuxLevel);
        String emptyLabel = "";
        historyLabels.add(emptyLabel);
        graphView.setValues(historyValues);
        graphView.labels = historyLabels;
        LinearLayout graphContainer = findViewById(R.id.linear_area_bar_graph);
        graphContainer.addView(graphView);
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) graphView.getLayoutParams();
        // Sets only the horizontal margins, to 5 px each, and keeps the vertical ones.
        params.setMargins(5, params.topMargin, 5, params.bottomMargin);
        graphView.setLayoutParams(params);
        refreshDisplay();
        // bindViews has already set adHelper, so code 0 is sent whenever ads may be requested.
        if (adHelper != null && consentHelper.canRequestAds()) {
            adHelper.handleLifecycle(this, 0);
        }
    }

    @Override
    public final void onDestroy() {
        if (!this.isIdle() && this.isMeasuring()) {
            if (activeDialog != null) {
                activeDialog.release();
            }
            storePendingRecord(buildRecord(true));
        }
        super.onDestroy();
        adHelper.handleLifecycle(this, 3);
        if (sensorManager != null) {
            sensorManager.unregisterListener(this);
            sensorManager = null;
        }
        if (handler != null) {
            handler.removeCallbacks(this);
            handler = null;
        }
        if (repeatTimer != null) {
            repeatTimer.cancelRetry();
            repeatTimer = null;
        }
        if (adHelper != null && consentHelper.canRequestAds()) {
            adHelper.handleLifecycle(this, 3);
        }
    }

    @Override
    public final void onPause() {
        if ((!(this.isIdle())) & isMeasuring()) {
            if (activeDialog != null) {
                activeDialog.release();
            }
            storePendingRecord(buildRecord(true));
        }
        super.onPause();
        adHelper.handleLifecycle(this, 2);
        if (sensorManager != null) {
            sensorManager.unregisterListener(this);
            sensorManager = null;
        }
        if (handler != null) {
            handler.removeCallbacks(this);
            handler = null;
        }
        if (repeatTimer != null) {
            repeatTimer.cancelRetry();
            repeatTimer = null;
        }
        if (adHelper != null && consentHelper.canRequestAds()) {
            adHelper.handleLifecycle(this, 2);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        bindViews();
        helpIcon.setOnClickListener(this);
        settingsIcon.setOnClickListener(this);
        modeLayout.setOnClickListener(this);
        historyButton.setOnClickListener(this);
        startButton.setOnClickListener(this);
        saveButton.setOnClickListener(this);
        shareButton.setOnClickListener(this);
        resetButton.setOnClickListener(this);
        measureButton.setOnClickListener(this);
        stopButton.setOnClickListener(this);
        resumeButton.setOnClickListener(this);

        if (consentHelper.canRequestAds()) {
            if (this.adHelper != null) {
                adHelper.handleLifecycle(this, 1);
            }
            if (this.adShownCount <= 0) {
                this.adShownCount++;
                String dialogMessage;
                if (maxRange <= 0) {
                    dialogMessage = getResources().getString(R.string.text_ad_reward_activity_msg_explain_main0);
                    dialogMessage += (AppUtils.LINE_SEPARATOR + AppUtils.LINE_SEPARATOR + getResources().getString(R.string.text_ad_reward_activity_msg_explain_main1) + AppUtils.LINE_SEPARATOR);
                    dialogMessage += getResources().getString(R.string.text_ad_reward_activity_msg_sub);
                } else {
                    dialogMessage = getResources().getString(R.string.text_ad_reward_activity_msg_sub);
                }
                new ErrorDialog(this, dialogMessage, this);
            }
            MeasurementRecord pendingRecordEntry = MeasurementRecord.parse(getResources().getString(R.string.entry_key_slot_tmp));
            if (pendingRecordEntry.type == 10) {
                this.activeDialog = new DialogManager();
                activeDialog.settingsHelper = this;
                activeDialog.detailHelper = this;
                activeDialog.showMessageDialog(this, pendingRecordEntry);
            }
        } else {
            // Sets consentHelper.activity to this activity before the consent update is requested.
            consentHelper.activity = this;
            ConsentFormListener formListener = new ConsentFormListener(consentHelper, this);
            ConsentFailureListener failureListener = new ConsentFailureListener(consentHelper);
            ConsentInformation consentInformation = consentHelper.consentInformation;
            ConsentRequestParameters requestParameters = consentHelper.requestParameters;
            consentInformation.requestConsentInfoUpdate(this, requestParameters, formListener, failureListener);
        }
    }

    /**
     * Looks up every view. On the first call, or after onPause, it also gets the sensor service
     * and registers the first light sensor, and it posts the first tick after 1000 ms. The banner
     * controller is created only once. Fit setup is skipped for any view whose sample text already
     * matches.
     */
    public final void bindViews() {
        this.measuringView = (FontFitInnerTextView) findViewById(R.id.view_measure);
        this.idleView = (FontFitInnerTextView) findViewById(R.id.view_idle);
        this.helpIcon = (ImageView) findViewById(R.id.view_help);
        this.settingsIcon = (ImageView) findViewById(R.id.view_setting);
        this.modeLayout = (LinearLayout) findViewById(R.id.view_mode);
        this.modeLabel = (TextView) findViewById(R.id.viewmode);
        this.mainValueView = (FontFitInnerTextView) findViewById(R.id.textmain);
        this.deltaView = (FontFitInnerTextView) findViewById(R.id.text_delta);
        this.rangeView = (TextView) findViewById(R.id.iamge_mode_line);
        this.historyButton = (CommonButton) findViewById(R.id.button_history);
        this.bandLabelView = (FontFitInnerTextView) findViewById(R.id.text_band_label);
        this.bandRangeView = (FontFitInnerTextView) findViewById(R.id.text_band_range);
        this.startButton = (CommonButton) findViewById(R.id.button_start);
        this.rawValueView = (FontFitInnerTextView) findViewById(R.id.text_raw);
        this.rawDetailView = (FontFitInnerTextView) findViewById(R.id.text_raw_value_detail);
        this.saveButton = (CommonButton) findViewById(R.id.button_save);
        this.shareButton = (CommonButton) findViewById(R.id.button_share);
        this.resetButton = (CommonButton) findViewById(R.id.button_reset);
        this.measureButton = (CommonButton) findViewById(R.id.button_measure);
        this.stopButton = (CommonButton) findViewById(R.id.button_stop);
        this.resumeButton = (CommonButton) findViewById(R.id.button_resume);
        this.timeView = (FontFitInnerTextView) findViewById(R.id.text_start_time);
        this.minView = (FontFitInnerTextView) findViewById(R.id.text_sample_min);
        this.midView = (FontFitInnerTextView) findViewById(R.id.text_sample_mid);
        this.maxView = (FontFitInnerTextView) findViewById(R.id.text_sample_max);
        // Sets both icons again on every call.
        AppUtils.setSampledImage(helpIcon, R.drawable.ic_help_outline_white_24dp);
        AppUtils.setSampledImage(settingsIcon, R.drawable.ic_more_vert_white_24dp);

        if (this.sensorManager == null) {
            this.sensorManager = (SensorManager) this.getSystemService(Context.SENSOR_SERVICE);
            if (this.sensorManager != null) {
                // Uses only the first light sensor. SENSOR_DELAY_GAME asks for frequent updates,
                // and maxRange takes that sensor's maximum range. Without any light sensor, the
                // reading and the range fall back to the LuxLevels minimum.
                if (!(this.sensorManager.getSensorList(Sensor.TYPE_LIGHT)).isEmpty()) {
                    this.sensorManager.registerListener(this, this.sensorManager.getSensorList(Sensor.TYPE_LIGHT).get(0), SensorManager.SENSOR_DELAY_GAME);
                    maxRange = this.sensorManager.getSensorList(Sensor.TYPE_LIGHT).get(0).getMaximumRange();
                } else {
                    currentLux = LuxLevels.getMin();
                    maxRange = LuxLevels.getMin();
                }
            }
        }

        // The sample texts give the widest content each view has to fit
        String sampleText;
        sampleText = " ";
        sampleText += String.format(Locale.US, "%1$,3d", LuxLevels.getMax());
        sampleText += (" " + getResources().getString(R.string.text_illuminance_digit));
        // The main value sample is a space, the largest level and the unit, e.g. " 100,000 <unit>"
        // for a maximum of 100000.
        if (!mainValueView.getSampleText().equals(sampleText)) {
            mainValueView.setFitMode(2);
            mainValueView.fitParams.mode = 1;
            sampleText = " ";
            sampleText += String.format(Locale.US, "%1$,3d", LuxLevels.getMax());
            sampleText += (" " + getResources().getString(R.string.text_illuminance_digit));
            mainValueView.setSampleText(sampleText);
        }
        // The band label fit mode is set on every call, with no sample text check.
        bandLabelView.setFitMode(1);
        // The raw view shows the offset, which can be negative, so its sample starts with a minus
        // sign.
        sampleText = "-";
        sampleText += String.format(Locale.US, "%1$,3d", LuxLevels.getMax());
        sampleText += (" " + getResources().getString(R.string.text_illuminance_digit));
        if (!rawValueView.getSampleText().equals(sampleText)) {
            rawValueView.setFitMode(2);
            sampleText = "-";
            sampleText += String.format(Locale.US, "%1$,3d", LuxLevels.getMax());
            sampleText += (" " + getResources().getString(R.string.text_illuminance_digit));
            rawValueView.setSampleText(sampleText);
        }

        // Picks the longest of the four raw label variants by character count, so the detail fits
        // in every mode.
        sampleText = getResources().getString(R.string.text_illuminance_label_raw_fit);
        if (sampleText.length() < getResources().getString(R.string.text_illuminance_label_raw_average_fit).length()) {
            sampleText = getResources().getString(R.string.text_illuminance_label_raw_average_fit);
        }
        if (sampleText.length() < getResources().getString(R.string.text_illuminance_label_raw_max_fit).length()) {
            sampleText = getResources().getString(R.string.text_illuminance_label_raw_max_fit);
        }
        if (sampleText.length() < getResources().getString(R.string.text_illuminance_label_raw_min_fit).length()) {
            sampleText = getResources().getString(R.string.text_illuminance_label_raw_min_fit);
        }

        if (!rawDetailView.getSampleText().equals("(" + sampleText + " " + String.format(Locale.US, "%1$,3d", LuxLevels.getMax()) + " " + getResources().getString(R.string.text_illuminance_digit) + ")")) {
            rawDetailView.setFitMode(2);
            rawDetailView.setSampleText("(" + sampleText + " " + String.format(Locale.US, "%1$,3d", LuxLevels.getMax()) + " " + getResources().getString(R.string.text_illuminance_digit) + ")");
        }

        // All three small lines share one sample, built from the longest of the current, average,
        // max and min labels.
        sampleText = getResources().getString(R.string.text_illuminance_label_current);
        if (sampleText.length() < getResources().getString(R.string.text_illuminance_label_average).length()) {
            sampleText = getResources().getString(R.string.text_illuminance_label_average);
        }
        if (sampleText.length() < getResources().getString(R.string.text_illuminance_label_max).length()) {
            sampleText = getResources().getString(R.string.text_illuminance_label_max);
        }
        if (sampleText.length() < getResources().getString(R.string.text_illuminance_label_min).length()) {
            sampleText = getResources().getString(R.string.text_illuminance_label_min);
        }
        if (!minView.getSampleText().equals(sampleText + " " + String.format(Locale.US, "%1$,3d", LuxLevels.getMax()) + " " + getResources().getString(R.string.text_illuminance_digit))) {
            minView.setFitMode(2);
            minView.setSampleText(sampleText + " " + String.format(Locale.US, "%1$,3d", LuxLevels.getMax()) + " " + getResources().getString(R.string.text_illuminance_digit));
        }
        if (!midView.getSampleText().equals(sampleText + " " + String.format(Locale.US, "%1$,3d", LuxLevels.getMax()) + " " + getResources().getString(R.string.text_illuminance_digit))) {
            midView.setFitMode(2);
            midView.setSampleText(sampleText + " " + String.format(Locale.US, "%1$,3d", LuxLevels.getMax()) + " " + getResources().getString(R.string.text_illuminance_digit));
        }
        if (!maxView.getSampleText().equals(sampleText + " " + String.format(Locale.US, "%1$,3d", LuxLevels.getMax()) + " " + getResources().getString(R.string.text_illuminance_digit))) {
            maxView.setFitMode(2);
            maxView.setSampleText(sampleText + " " + String.format(Locale.US, "%1$,3d", LuxLevels.getMax()) + " " + getResources().getString(R.string.text_illuminance_digit));
        }
        // Created once and kept across pauses, which is why onPause and onDestroy can call it
        // unchecked.
        if (adHelper == null) {
            adHelper = new AdBannerController(this, this, (LinearLayout) findViewById(R.id.linear_area_ad), (TextView) findViewById(R.id.text_ad_area_header), (TextView) findViewById(R.id.text_ad_area_footer));
        }
        // The first tick runs after one second, and run then reposts itself every 10 ms.
        if (handler == null) {
            handler = new Handler();
            handler.postDelayed(this, 1000);
        }
    }

    @Override
    public final void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public final void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() == Sensor.TYPE_LIGHT) {
            if (isMeasuring()) {
                if (sampleCount <= getResources().getInteger(R.integer.integer_delay_start)) {
                    // The first value of a light event is the reading, truncated toward zero when
                    // cast to int.
                    currentLux = (int) event.values[0];
                    refreshDisplay();
                } else {
                    onReload(2);
                }
            }
            // Kept in every state so a new run can start from the latest reading.
            pendingSensorLux = (int) event.values[0];
        }
    }

    /**
     * Serialises the record into the temporary slot, replacing whatever the slot held.
     */
    public final void storePendingRecord(MeasurementRecord toStore) {
        String slotKey = getResources().getString(R.string.entry_key_slot_tmp);
        String serialized = MeasurementRecord.serialize(toStore);
        AppUtils.saveStoredValue(slotKey, serialized);
    }

    /**
     * Single readings (endDate 0 or below) reopen the slot list, and only when a list and a
     * selected record of negative type are given. Periods go to the choice dialog.
     */
    public final void restorePending(ArrayList records, MeasurementRecord selected, MeasurementRecord toStore) {
        if (toStore.endDate <= 0) {
            if (records != null && selected != null && selected.type < 0) {
                activeDialog = new DialogManager();
                activeDialog.fileHelper = this;
                activeDialog.resultHelper = this;
                activeDialog.sortHelper = this;
                activeDialog.showListDialog(this, records, toStore);
            }
        } else {
            // A period record goes straight to the menu dialog, with the same helpers the stop
            // button sets.
            activeDialog = new DialogManager();
            activeDialog.labelHelper = this;
            activeDialog.hintHelper = this;
            activeDialog.colorHelper = this;
            activeDialog.detailHelper = this;
            activeDialog.formatHelper = this;
            activeDialog.showMenuDialog(this, toStore);
        }
    }

    /**
     * Offers a type 10 record from the temporary slot, the same check made in onResume, setupAds
     * and the help and measure buttons.
     */
    public final void checkPendingRecord() {
        String slotKey = getResources().getString(R.string.entry_key_slot_tmp);
        MeasurementRecord pendingRecord = MeasurementRecord.parse(slotKey);
        if (pendingRecord.type == 10) {
            activeDialog = new DialogManager();
            activeDialog.settingsHelper = this;
            activeDialog.detailHelper = this;
            activeDialog.showMessageDialog(this, pendingRecord);
        }
    }

    @Override
    public final void run() {
        refreshDisplay();
        handler.postDelayed(this, 10);
    }

    /**
     * Sends the report to a mail app. ACTION_SENDTO with a bare mailto: URI targets apps that
     * handle mailto links, and the subject and body go in as extras. If no activity can be found,
     * a toast is shown and the record is kept in the temporary slot when that slot holds a
     * negative type. A run in progress ends in both cases.
     */
    public final void emailReport(MeasurementRecord recordToMail) {
        Intent mailIntent = new Intent();
        String subject = "";
        String reportBody = "";
        String[] reportParts = new String[]{subject, reportBody};
        fillReportText(recordToMail, reportParts);
        mailIntent.setAction(Intent.ACTION_SENDTO);
        Uri mailUri = Uri.parse("mailto:");
        mailIntent.setData(mailUri);
        mailIntent.putExtra(Intent.EXTRA_SUBJECT, reportParts[0]);
        mailIntent.putExtra(Intent.EXTRA_TEXT, reportParts[1]);
        try {
            String chooserTitle = getResources().getString(R.string.text_dialog_save_email);
            startActivity(Intent.createChooser(mailIntent, chooserTitle));
            // The temporary slot is emptied as soon as the chooser starts, whether or not a mail
            // is sent afterwards.
            clearPendingSave();
        } catch (ActivityNotFoundException notFoundException) {
            String errorMessage = getResources().getString(R.string.text_save_no_defined_sender_error);
            Toast errorToast = Toast.makeText(this, errorMessage, Toast.LENGTH_LONG);
            errorToast.show();
            String slotKey = getResources().getString(R.string.entry_key_slot_tmp);
            MeasurementRecord pendingRecord = MeasurementRecord.parse(slotKey);
            if (pendingRecord.type < 0) {
                storePendingRecord(recordToMail);
            }
        }
        if (!(this.isIdle()) & isMeasuring()) {
            resetMeasurement();
        }
    }
}
