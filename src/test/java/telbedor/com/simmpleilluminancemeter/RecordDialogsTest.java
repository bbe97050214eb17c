package telbedor.com.simmpleilluminancemeter;

import static android.content.DialogInterface.BUTTON_NEGATIVE;
import static android.content.DialogInterface.BUTTON_NEUTRAL;
import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import app.ads.AppUtils;
import app.ads.MeasurementRecord;
import com.google.android.ump.ConsentInformation;
import format.NumberFormatter;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The record and dialog jobs, each tried through MainActivity's own buttons and dialogs. */
@RunWith(RobolectricTestRunner.class)
public class RecordDialogsTest {
    private static final String N = AppUtils.LINE_SEPARATOR;
    private ActivityController<MainActivity> controller;
    private MainActivity a;

    /** A light sensor reading 950 lx, the app started in its live state. */
    @Before
    public void start() {
        controller = Screen.launch(ConsentInformation.ConsentStatus.NOT_REQUIRED);
        a = controller.get();
        Screen.lux(950);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static AlertDialog click(View v) {
        v.performClick();
        idle();
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    private static AlertDialog button(AlertDialog d, int which) {
        d.getButton(which).performClick();
        idle();
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    private static ListView list(AlertDialog d) {
        return (ListView) shadowOf(d).getView();
    }

    private static AlertDialog item(AlertDialog d, int position) {
        list(d).performItemClick(null, position, position);
        idle();
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    private static String rows(AlertDialog d) {
        ListAdapter adapter = list(d).getAdapter();
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < adapter.getCount(); i++) {
            b.append(adapter.getItem(i)).append('|');
        }
        return b.toString();
    }

    private static List<EditText> edits(View v, List<EditText> out) {
        if (v instanceof EditText) {
            out.add((EditText) v);
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                edits(((ViewGroup) v).getChildAt(i), out);
            }
        }
        return out;
    }

    private static EditText edit(AlertDialog d, int n) {
        return edits(shadowOf(d).getView(), new ArrayList<>()).get(n);
    }

    private MeasurementRecord slot(int key) {
        return MeasurementRecord.parse(a.getString(key));
    }

    private String text(int id) {
        return a.getString(id);
    }

    @Test
    public void helpIconSwitchesScreensAndKeepsARunningPeriod() {
        click(a.helpIcon);
        assertEquals(View.VISIBLE, a.idleView.getVisibility());
        assertEquals(View.GONE, a.measuringView.getVisibility());
        click(a.measureButton);
        AlertDialog offer = click(a.helpIcon);
        assertEquals(View.VISIBLE, a.measuringView.getVisibility());
        MeasurementRecord pending = slot(R.string.entry_key_slot_tmp);
        assertEquals(10, pending.type);
        assertEquals(950, pending.mean);
        assertTrue(offer.isShowing());
        assertEquals(text(R.string.text_dialog_title_interrupted), shadowOf(offer).getTitle());
    }

    @Test
    public void helpPageOpensInAChooserOrToastsAndCloses() {
        AlertDialog about = click(a.settingsIcon);
        button(about, BUTTON_POSITIVE);
        Intent chooser = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent page = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertEquals(text(R.string.text_help_url) + "#en", page.getDataString());
        assertFalse(about.isShowing());
        android.preference.PreferenceManager.getDefaultSharedPreferences(a).edit().putString("pref_language", "10").commit();
        button(click(a.settingsIcon), BUTTON_POSITIVE);
        page = shadowOf(a).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(text(R.string.text_help_url) + "#zh-Hant", page.getDataString());

        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        button(click(a.settingsIcon), BUTTON_POSITIVE);
        assertEquals(text(R.string.text_toast_no_browser), ShadowToast.getTextOfLatestToast());

        about = click(a.settingsIcon);
        button(about, BUTTON_NEGATIVE);
        assertFalse(about.isShowing());
        about = click(a.settingsIcon);
        about.onBackPressed();
        idle();
        assertFalse(about.isShowing());
    }

    @Test
    public void luxBandsListAllFifteenBands() {
        AlertDialog bands = click(a.historyButton);
        assertEquals(15, list(bands).getAdapter().getCount());
        assertEquals("( 700～999 lx )" + N + text(R.string.lux_band_07), list(bands).getAdapter().getItem(7));
        assertEquals("( 100,000～120,000 lx )" + N + text(R.string.lux_band_14), list(bands).getAdapter().getItem(14));
        button(bands, BUTTON_POSITIVE);
        assertFalse(bands.isShowing());
    }

    @Test
    public void offsetIsCheckedStoredShownAndReadAtNextStart() {
        String key = text(R.string.string_pref_illuminance_average);
        AlertDialog input = click(a.startButton);
        edit(input, 0).setText("250");
        button(input, BUTTON_POSITIVE);
        assertEquals(250, android.preference.PreferenceManager.getDefaultSharedPreferences(a).getInt(key, 0));
        assertEquals("250 lx", a.rawValueView.getText().toString());
        assertEquals(250, Robolectric.buildActivity(MainActivity.class).setup().get().offsetLux);

        input = click(a.startButton);
        edit(input, 0).setText("");
        button(input, BUTTON_POSITIVE);
        assertEquals(0, a.offsetLux);

        input = click(a.startButton);
        edit(input, 0).setText("150000");
        AlertDialog warning = button(input, BUTTON_POSITIVE);
        assertFalse(input.isShowing());
        assertEquals("Enter an offset from -100000 to 100000 lx.",
                ((TextView) ((ViewGroup) shadowOf(warning).getView()).getChildAt(0)).getText().toString());
        assertEquals(0, a.offsetLux);
        edit(warning, 0).setText("-300");
        button(warning, BUTTON_POSITIVE);
        assertEquals(-300, android.preference.PreferenceManager.getDefaultSharedPreferences(a).getInt(key, 0));
        input = click(a.startButton);
        edit(input, 0).setText("-");
        warning = button(input, BUTTON_POSITIVE);
        assertTrue(warning.isShowing() && warning != input);
        assertEquals(-300, a.offsetLux);

        input = click(a.startButton);
        edit(input, 0).setText("7");
        button(input, BUTTON_NEGATIVE);
        assertEquals(-300, a.offsetLux);
        assertFalse(input.isShowing());

        button(click(a.startButton), BUTTON_NEUTRAL);
        assertEquals(0, android.preference.PreferenceManager.getDefaultSharedPreferences(a).getInt(key, 99));
        assertEquals(0, a.offsetLux);
    }

    @Test
    public void stopOffersTheOptionsAndClosingLeavesTheRunGoing() {
        click(a.helpIcon);
        click(a.measureButton);
        AlertDialog options = click(a.stopButton);
        assertEquals(text(R.string.text_menu_save_to) + "|" + text(R.string.text_menu_send_email) + "|"
                + text(R.string.text_menu_copy) + "|" + text(R.string.text_button_discard) + "|", rows(options));
        assertSame(options, button(options, BUTTON_POSITIVE));
        assertFalse(options.isShowing());
        assertEquals(View.VISIBLE, a.stopButton.getVisibility());
    }

    @Test
    public void saveStoresTheReadingInTheChosenSlot() {
        AlertDialog editor = click(a.saveButton);
        assertEquals(text(R.string.text_dialog_title_save_record), shadowOf(editor).getTitle());
        edit(editor, 0).setText("Desk");
        edit(editor, 1).setText("north wall");
        button(editor, BUTTON_POSITIVE);
        MeasurementRecord first = slot(R.string.entry_key_slot_main);
        assertEquals(1, first.type);
        assertEquals("Desk", first.label);
        assertEquals("north wall", first.note);
        assertEquals(950, first.mean);

        AlertDialog slots = click(a.saveButton);
        assertEquals(5, list(slots).getAdapter().getCount());
        button(item(slots, 2), BUTTON_POSITIVE);
        assertEquals(3, slot(R.string.entry_key_slot_sub1).type);
        assertEquals(950, slot(R.string.entry_key_slot_sub1).mean);
    }

    @Test
    public void shareSendsTheReportByMailOrToasts() {
        AlertDialog editor = click(a.shareButton);
        assertEquals(text(R.string.text_dialog_title_send_record), shadowOf(editor).getTitle());
        edit(editor, 0).setText("Desk");
        button(editor, BUTTON_POSITIVE);
        Intent mail = shadowOf(a).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:", mail.getDataString());
        assertTrue(mail.getStringExtra(Intent.EXTRA_SUBJECT).startsWith("Illuminance: reading of "));
        String body = mail.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(body, body.contains(N + "Place: Desk" + N + "Illuminance: 950 lx" + N));

        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        button(click(a.shareButton), BUTTON_POSITIVE);
        assertEquals(text(R.string.text_save_no_defined_sender_error), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void copyPutsTheReportOnTheClipboard() {
        click(a.resetButton);
        ClipboardManager clipboard = (ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE);
        String copied = clipboard.getPrimaryClip().getItemAt(0).getText().toString();
        assertTrue(copied, copied.startsWith("Date: "));
        assertTrue(copied, copied.contains(N + "Illuminance: 950 lx" + N + "Offset:   0 lx" + N + "Raw: 950 lx" + N));
        assertEquals(text(R.string.text_dialog_save_result), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void savedRecordsOpenTheRecordMenuAndClear() {
        MeasurementRecord stored = new MeasurementRecord(1, 20240305, 93005, "Desk", "", 500, 0, 500, 30000);
        AppUtils.saveStoredValue(text(R.string.entry_key_slot_main), MeasurementRecord.serialize(stored));
        AppUtils.saveStoredValue(text(R.string.entry_key_slot_sub2), MeasurementRecord.serialize(stored));
        AlertDialog menu = item(click(a.saveButton), 0);
        assertTrue(rows(menu).startsWith(text(R.string.text_menu_overwrite) + "|"));
        button(item(menu, 0), BUTTON_POSITIVE);
        assertEquals(950, slot(R.string.entry_key_slot_main).mean);

        click(a.helpIcon);
        menu = item(click(a.resumeButton), 0);
        assertEquals(text(R.string.text_menu_send_email) + "|" + text(R.string.text_menu_copy) + "|"
                + text(R.string.text_button_clear) + "|", rows(menu));
        AlertDialog ask = item(menu, 2);
        assertEquals("Delete saved record No. 1?" + N + text(R.string.text_dialog_message_footer), shadowOf(ask).getMessage());
        button(ask, BUTTON_POSITIVE);
        assertEquals(-1, slot(R.string.entry_key_slot_main).type);
        assertEquals(4, slot(R.string.entry_key_slot_sub2).type);

        ask = button(click(a.resumeButton), BUTTON_POSITIVE);
        assertEquals(text(R.string.text_dialog_delete_all_message) + N + text(R.string.text_dialog_message_footer), shadowOf(ask).getMessage());
        button(ask, BUTTON_POSITIVE);
        assertEquals(-4, slot(R.string.entry_key_slot_sub2).type);
        click(a.resumeButton);
        assertEquals(text(R.string.text_dialog_no_records), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void interruptedRunIsOfferedOpenedKeptAndDiscarded() {
        click(a.helpIcon);
        click(a.measureButton);
        controller.pause().resume();
        idle();
        AlertDialog offer = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(text(R.string.text_dialog_title_interrupted), shadowOf(offer).getTitle());
        AlertDialog options = button(offer, BUTTON_POSITIVE);
        assertTrue(rows(options).startsWith(text(R.string.text_menu_save_to) + "|"));
        offer = button(options, BUTTON_POSITIVE);
        assertEquals(text(R.string.text_dialog_title_interrupted), shadowOf(offer).getTitle());

        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        button(item(button(offer, BUTTON_POSITIVE), 1), BUTTON_POSITIVE);
        assertEquals(text(R.string.text_save_no_defined_sender_error), ShadowToast.getTextOfLatestToast());
        assertEquals(10, slot(R.string.entry_key_slot_tmp).type);
        assertEquals(View.GONE, a.stopButton.getVisibility());

        offer = click(a.measureButton);
        assertEquals(text(R.string.text_dialog_title_interrupted), shadowOf(offer).getTitle());
        AlertDialog ask = button(offer, BUTTON_NEGATIVE);
        assertEquals(text(R.string.text_dialog_discard_interrupted_message) + N + text(R.string.text_dialog_message_footer), shadowOf(ask).getMessage());
        button(ask, BUTTON_POSITIVE);
        assertEquals(-10, slot(R.string.entry_key_slot_tmp).type);
    }

    @Test
    public void reportTextForASingleReadingAndAPeriod() {
        String date = NumberFormatter.formatDate(NumberFormatter.fromDateValue(20240305), 3);
        String start = NumberFormatter.formatTime(NumberFormatter.parseTime("93005"));
        String end = NumberFormatter.formatTime(NumberFormatter.parseTime("101500"));
        String[] report = {"", ""};
        a.fillReportText(new MeasurementRecord(2, 20240305, 93005, "Desk", "north", 975, -25, 1000, 30000), report);
        assertEquals("Illuminance: reading of " + date + " " + start, report[0]);
        assertEquals("Saved record No.2" + N + "Date: " + date + N + "Time: " + start + N + "Place: Desk" + N + "Note: north" + N
                + "Illuminance: 975 lx" + N + "Offset: -25 lx" + N + "Raw: 1,000 lx" + N + "Sensor range: 30,000 lx -  25 lx", report[1]);
        a.fillReportText(new MeasurementRecord(0, 20240305, 93005, 20240305, 101500, "", "", 500, 900, 100, 0, 480, 880, 90, 30000), report);
        assertEquals("Illuminance: measurement ending " + date + " " + end, report[0]);
        assertEquals("Start date: " + date + N + "Start time: " + start + N + "End date: " + date + N + "End time: " + end + N
                + "Average: 500 lx" + N + "Maximum: 900 lx" + N + "Minimum: 100 lx" + N + "Offset:   0 lx" + N
                + "Raw average: 480 lx" + N + "Raw maximum: 880 lx" + N + "Raw minimum:  90 lx" + N + "Sensor range: 30,000 lx", report[1]);
    }
}
