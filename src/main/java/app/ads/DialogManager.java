/*
 * Builds the screen's record dialogs in code. These are a delete confirmation and a save form that
 * lays out one measurement's dates, readings and offset beside place and note fields. There is
 * also a five-slot saved-record list, action menus for a record and for a measurement, an offset
 * entry box with a blinking range warning, and a notice for an interrupted measurement. Every
 * button and item listener is handed this manager together with the records involved, so the
 * listeners act through its dialog fields and helper references. Text size follows one rule
 * throughout: up to Android 5.1 the context form of setTextAppearance, above it the ThemeColors
 * helpers. release undoes this by nulling the references and dismissing the stored dialogs.
 */
package app.ads;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.text.InputFilter;
import android.text.InputType;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import telbedor.com.simmpleilluminancemeter.Globals;
import telbedor.com.simmpleilluminancemeter.MainActivity;
import telbedor.com.simmpleilluminancemeter.R;

import common.ActivityRef;
import common.ColorHelper;
import common.DetailHelper;
import common.DialogHelper;
import common.EntryHelper;
import common.FormatHelper;
import common.HintHelper;
import common.InputHelper;
import common.LabelHelper;
import common.OptionsHolder;
import common.ResultHelper;
import common.SettingsHelper;
import common.SortHelper;
import common.StatusHelper;
import common.UnitHelper;
import compat.ThemeColors;
import format.NumberFormatter;
import strings.StringFormatter;
import util.StringBuilderFactory;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Builds and shows every dialog of the counting screen. Each dialog method clears its field,
 * builds a new AlertDialog, stores it in that field and shows it, so a field only ever holds the
 * latest dialog of its kind. release dismisses whatever is still stored.
 */
public final class DialogManager {
    /**
     * Each show method writes exactly one of these slots: confirm to deleteDialog, edit to
     * editDialog, list to listDialog, choice to choiceDialog, input to inputDialog, menu to
     * menuDialog and message to messageDialog.
     */
    public AlertDialog errorDialog = null;
    public AlertDialog messageDialog = null;
    public AlertDialog noticeDialog = null;
    public AlertDialog inputDialog = null;
    public AlertDialog editDialog = null;
    public AlertDialog listDialog = null;
    public AlertDialog deleteDialog = null;
    public AlertDialog choiceDialog = null;
    public AlertDialog warningDialog = null;
    public AlertDialog menuDialog = null;
    /**
     * Public references to the host activity and helper objects. Nothing in this class assigns
     * them, and release sets every one back to null so the manager stops holding the activity once
     * released.
     */
    public MainActivity mainActivity = null;
    public MainActivity contextActivity = null;
    public OptionsHolder optionsHelper = null;
    public StatusHelper statusHelper = null;
    public EntryHelper entryHelper = null;
    public ResultHelper resultHelper = null;
    public SortHelper sortHelper = null;
    public ActivityRef fileHelper = null;
    public UnitHelper unitHelper = null;
    public DialogHelper dialogHelper = null;
    public InputHelper editHelper = null;
    public MainActivity hostActivity = null;
    public MainActivity parentActivity = null;
    public SettingsHelper settingsHelper = null;
    public DetailHelper detailHelper = null;
    public LabelHelper labelHelper = null;
    public HintHelper hintHelper = null;
    public ColorHelper colorHelper = null;
    public FormatHelper formatHelper = null;

    // Drops all references and dismisses every open dialog.
    public final void release() {
        // References are cleared before the dialogs are dismissed. The dismiss steps below read
        // only the dialog fields, so this order does not affect them.
        this.mainActivity = null;
        this.contextActivity = null;
        this.optionsHelper = null;
        this.statusHelper = null;
        this.entryHelper = null;
        this.resultHelper = null;
        this.sortHelper = null;
        this.fileHelper = null;
        this.unitHelper = null;
        this.dialogHelper = null;
        this.editHelper = null;
        this.hostActivity = null;
        this.parentActivity = null;
        this.settingsHelper = null;
        this.detailHelper = null;
        this.labelHelper = null;
        this.hintHelper = null;
        this.colorHelper = null;
        this.formatHelper = null;

        // Each block copies the field into dialog, dismisses it and nulls the field, so a second
        // release finds every field null and does nothing. Calling dismiss on a dialog that is no
        // longer showing has no visible effect.
        AlertDialog dialog;
        if ((dialog = this.errorDialog) != null) {
            dialog.dismiss();
            this.errorDialog = null;
        }

        if ((dialog = this.messageDialog) != null) {
            dialog.dismiss();
            this.messageDialog = null;
        }

        if ((dialog = this.noticeDialog) != null) {
            dialog.dismiss();
            this.noticeDialog = null;
        }

        if ((dialog = this.inputDialog) != null) {
            dialog.dismiss();
            this.inputDialog = null;
        }

        if ((dialog = this.editDialog) != null) {
            dialog.dismiss();
            this.editDialog = null;
        }

        if ((dialog = this.listDialog) != null) {
            dialog.dismiss();
            this.listDialog = null;
        }

        if ((dialog = this.deleteDialog) != null) {
            dialog.dismiss();
            this.deleteDialog = null;
        }

        if ((dialog = this.choiceDialog) != null) {
            dialog.dismiss();
            this.choiceDialog = null;
        }

        if ((dialog = this.warningDialog) != null) {
            dialog.dismiss();
            this.warningDialog = null;
        }

        if ((dialog = this.menuDialog) != null) {
            dialog.dismiss();
            this.menuDialog = null;
        }
    }

    /**
     * Asks the user to confirm a deletion, and countingRecord and flag decide the message. With a
     * record, the single-delete text names its type. Without one, flag picks the
     * discard-interrupted text when true or the delete-all text when false. Every message ends
     * with the shared footer on a new line. OK hands the record and flag to
     * DeleteEntryClickListener, and Cancel hands both records, the array and flag to
     * DeleteCancelListener.
     */
    public final void showConfirmDialog(final MainActivity activity, final ArrayList recordArray,
                                          final MeasurementRecord countingRecord, final MeasurementRecord countingRecord2, final boolean flag) {
        // The previous dialog in this slot is only dropped from the field here, not dismissed.
        deleteDialog = null;
        String showStr;

        if (countingRecord == null) {
            if ( ! flag) {
                showStr = activity.getResources().getString(R.string.text_dialog_delete_all_message) + AppUtils.LINE_SEPARATOR +
                          activity.getResources().getString(R.string.text_dialog_message_footer);
            }
            else {
                showStr = activity.getResources().getString(R.string.text_dialog_discard_interrupted_message) + AppUtils.LINE_SEPARATOR +
                          activity.getResources().getString(R.string.text_dialog_message_footer);
            }
        }
        else {
            // "%1" contains no pattern metacharacters, so replaceAll matches it literally. For
            // type 4 every "%1" becomes "4", and a negative type such as -4 keeps its minus sign
            // here, unlike the number header in showEditDialog.
            showStr = activity.getResources().getString(R.string.text_dialog_delete_message).replaceAll("%1", String.valueOf(countingRecord.type)) + AppUtils.LINE_SEPARATOR +
                      activity.getResources().getString(R.string.text_dialog_message_footer);
        }

        deleteDialog = new AlertDialog.Builder(activity).setTitle(activity.getResources().getString(R.string.text_dialog_title_delete)).setMessage(showStr).
                setPositiveButton(android.R.string.ok, new DeleteEntryClickListener(this, countingRecord, flag)).
                setNegativeButton(android.R.string.cancel, new DeleteCancelListener(countingRecord, countingRecord2, this, recordArray, flag)).create();
        // The stored reference is the same dialog that is shown, so release can later dismiss it.
        deleteDialog.show();
    }

    /**
     * Shows the save form for one measurement. countingRecord may be null: the number header then
     * stays GONE and the title uses the send-record text. countingRecord2 supplies every displayed
     * value and is read without a null check, so it must not be null. The place and note fields
     * start empty regardless of the record and are passed to the listeners, which can read them
     * when a button is pressed.
     */
    public final void showEditDialog(final Context context, final ArrayList recordArray,
                                           final MeasurementRecord countingRecord, final MeasurementRecord countingRecord2) {
        editDialog = null;

        final TextView numberView = new TextView(context);
        numberView.setPadding(5, 5, 0, 0);
        // Read once. Every view in this method compares it against LOLLIPOP_MR1 (API 22) to choose
        // between setTextAppearance(context, style) and the ThemeColors helpers.
        final int sdkInt = Build.VERSION.SDK_INT;
        // Up to Android 5.1 the text appearance is set through the context-based call.
        if (sdkInt <= Build.VERSION_CODES.LOLLIPOP_MR1) {
            numberView.setTextAppearance(context, android.R.style.TextAppearance_Medium);
        }
        else {
            ThemeColors.applyMediumText(numberView);
        }
        if (countingRecord != null) {
            final int number = countingRecord.type;
            // Negative types are shown as their magnitude: -4 gives 4, and 4 stays 4.
            // Integer.MIN_VALUE times -1 overflows back to itself and would still print negative.
            final int shownNumber = number < 0 ? number * -1 : number;
            numberView.setText(context.getResources().getString(R.string.text_menu_save_to) + " "
                    + context.getResources().getString(R.string.text_number_prefix) + " " + String.valueOf(shownNumber));
            numberView.setVisibility(View.VISIBLE);
        }
        else {
            numberView.setVisibility(View.GONE);
        }

        // Place row: a caption followed by an edit field, laid out horizontally. The note row
        // below repeats the same pattern.
        final TextView labelView = new TextView(context);
        labelView.setText(context.getResources().getString(R.string.text_caption_place));
        labelView.setPadding(5, 5, 0, 0);
        if (sdkInt <= Build.VERSION_CODES.LOLLIPOP_MR1) {
            labelView.setTextAppearance(context, android.R.style.TextAppearance_Medium);
        }
        else {
            ThemeColors.applyMediumText(labelView);
        }
        final EditText labelEdit = new EditText(context);
        labelEdit.setText("");
        labelEdit.setHint(context.getResources().getString(R.string.text_hint_place));
        if (sdkInt <= Build.VERSION_CODES.LOLLIPOP_MR1) {
            labelEdit.setTextAppearance(context, android.R.style.TextAppearance_Medium);
        }
        else {
            ThemeColors.applyMediumEdit(labelEdit);
        }
        final LinearLayout labelLayout = new LinearLayout(context);
        labelLayout.setOrientation(LinearLayout.HORIZONTAL);
        labelLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        labelLayout.setGravity(Gravity.TOP | Gravity.LEFT);
        labelLayout.addView(labelView);
        labelLayout.addView(labelEdit);
        // Width MATCH_PARENT with weight 1.0 lets the edit field take the space left in the row
        // after the caption. The row itself is widened to MATCH_PARENT once all rows have been
        // added.
        labelEdit.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f));

        final TextView noteView = new TextView(context);
        noteView.setText(context.getResources().getString(R.string.text_caption_note));
        noteView.setPadding(5, 5, 0, 0);
        if (sdkInt <= Build.VERSION_CODES.LOLLIPOP_MR1) {
            noteView.setTextAppearance(context, android.R.style.TextAppearance_Medium);
        }
        else {
            ThemeColors.applyMediumText(noteView);
        }
        final EditText noteEdit = new EditText(context);
        noteEdit.setText("");
        noteEdit.setHint(context.getResources().getString(R.string.text_hint_note));
        if (sdkInt <= Build.VERSION_CODES.LOLLIPOP_MR1) {
            noteEdit.setTextAppearance(context, android.R.style.TextAppearance_Medium);
        }
        else {
            ThemeColors.applyMediumEdit(noteEdit);
        }
        final LinearLayout noteLayout = new LinearLayout(context);
        noteLayout.setOrientation(LinearLayout.HORIZONTAL);
        noteLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        noteLayout.setGravity(Gravity.TOP | Gravity.LEFT);
        noteLayout.addView(noteView);
        noteLayout.addView(noteEdit);
        noteEdit.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f));

        // The offset row shows the stored offset with its own sign, so -250 appears as a negative
        // number. The separate offsetStr built below holds the unsigned form used in the reading
        // line.
        final TextView offsetView = new TextView(context);
        final StringBuilder offsetBuilder = new StringBuilder();
        offsetBuilder.append(context.getResources().getString(R.string.text_label_offset));
        offsetBuilder.append(" ");
        final Locale locale = Locale.US;
        // Locale.US fixes the grouping separator to a comma whatever the device locale. Under
        // Formatter rules the pattern turns 1500 into "1,500" and pads 5 to a width of three.
        StringFormatter.appendFormatted(locale, "%1$,3d", new Object[]{countingRecord2.offset}, offsetBuilder, " ");
        offsetView.setText(offsetBuilder.append(context.getResources().getString(R.string.text_illuminance_digit)).toString());
        offsetView.setPadding(5, 5, 0, 0);
        if (sdkInt <= Build.VERSION_CODES.LOLLIPOP_MR1) {
            offsetView.setTextAppearance(context, android.R.style.TextAppearance_Medium);
        }
        else {
            ThemeColors.applyMediumText(offsetView);
        }

        // Splits the offset into a sign and a magnitude for the reading line. Offset 250 gives
        // sign " + " and text "250" plus unit. Offset -250 is reformatted from 250 with sign " -
        // ". Offset 0 leaves both empty, so the reading line ends after the range and unit.
        final StringBuilder offsetValueBuilder = new StringBuilder();
        final int offset = countingRecord2.offset;
        StringFormatter.appendFormatted(locale, "%1$,3d", new Object[]{offset}, offsetValueBuilder, " ");
        String offsetStr = offsetValueBuilder.append(context.getResources().getString(R.string.text_illuminance_digit)).toString();
        String signStr;
        if (offset < 0) {
            final StringBuilder negativeBuilder = new StringBuilder();
            // Formatting the negated value drops the minus, so the sign appears only once, in
            // signStr.
            StringFormatter.appendFormatted(locale, "%1$,3d", new Object[]{offset * -1}, negativeBuilder, " ");
            offsetStr = negativeBuilder.append(context.getResources().getString(R.string.text_illuminance_digit)).toString();
            signStr = " - ";
        }
        else if (offset == 0) {
            offsetStr = "";
            signStr = "";
        }
        else {
            signStr = " + ";
        }

        // Reading line: range label, sensorRange, unit, then signStr and offsetStr. With range
        // 1000 and offset -250 it shows the label, "1,000" and the unit, then " - " and "250" with
        // the unit.
        final TextView readingView = new TextView(context);
        final StringBuilder readingBuilder = new StringBuilder();
        readingBuilder.append(context.getResources().getString(R.string.text_label_sensor_range));
        readingBuilder.append(" ");
        StringFormatter.appendFormatted(locale, "%1$,3d", new Object[]{countingRecord2.sensorRange}, readingBuilder, " ");
        readingView.setText(readingBuilder.append(context.getResources().getString(R.string.text_illuminance_digit)).append(signStr).append(offsetStr).toString());
        readingView.setPadding(5, 5, 0, 0);
        if (sdkInt <= Build.VERSION_CODES.LOLLIPOP_MR1) {
            readingView.setTextAppearance(context, android.R.style.TextAppearance_Medium);
        }
        else {
            ThemeColors.applyMediumText(readingView);
        }

        final LinearLayout contentLayout = new LinearLayout(context);
        contentLayout.setOrientation(LinearLayout.VERTICAL);
        contentLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        contentLayout.setGravity(Gravity.TOP | Gravity.LEFT);

        // correctedMean is taken from rawMean, not from mean. Both values are shown: mean under
        // the illuminance or average label, and rawMean under the raw label.
        final int endDate = countingRecord2.endDate;
        final int correctedMean = countingRecord2.rawMean;
        final int mean = countingRecord2.mean;
        final int startTime = countingRecord2.startTime;
        final int startDate = countingRecord2.startDate;

        // An endDate of zero or below selects the single-reading layout: date, time, mean, offset,
        // raw value and reading. A positive endDate selects the period layout, which adds end date
        // and time plus min and max for both the mean and the raw values.
        if (endDate <= 0) {
            final TextView startView = new TextView(context);
            // formatDate gets style 3 here, while showListDialog uses style 1 for the same date
            // value.
            startView.setText(context.getResources().getString(R.string.text_label_date) + NumberFormatter.formatDate(NumberFormatter.fromDateValue(startDate), 3));
            startView.setPadding(5, 5, 0, 0);
            if (sdkInt <= Build.VERSION_CODES.LOLLIPOP_MR1) {
                startView.setTextAppearance(context, android.R.style.TextAppearance_Medium);
            }
            else {
                ThemeColors.applyMediumText(startView);
            }

            final TextView startTimeView = new TextView(context);
            // startTime is an int, so String.valueOf drops any leading zeros: a stored 930 reaches
            // parseTime as "930".
            startTimeView.setText(context.getResources().getString(R.string.text_label_time) + NumberFormatter.formatTime(NumberFormatter.parseTime(String.valueOf(startTime))));
            startTimeView.setPadding(5, 5, 0, 0);
            if (sdkInt <= Build.VERSION_CODES.LOLLIPOP_MR1) {
                startTimeView.setTextAppearance(context, android.R.style.TextAppearance_Medium);
            }
            else {
                ThemeColors.applyMediumText(startTimeView);
            }

            final TextView meanView = new TextView(context);
            final StringBuilder meanBuilder = new StringBuilder();
            meanBuilder.append(context.getResources().getString(R.string.text_label_illuminance));
            meanBuilder.append(" ");
            StringFormatter.appendFormatted(locale, "%1$,3d", new Object[]{mean}, meanBuilder, " ");
            meanView.setText(meanBuilder.append(context.getResources().getString(R.string.text_illuminance_digit)).toString());
            meanView.setPadding(5, 5, 0, 0);
            if (sdkInt <= Build.VERSION_CODES.LOLLIPOP_MR1) {
                meanView.setTextAppearance(context, android.R.style.TextAppearance_Medium);
            }
            else {
                ThemeColors.applyMediumText(meanView);
            }

            final TextView correctedMeanView = new TextView(context);
            final StringBuilder correctedMeanBuilder = new StringBuilder();
            correctedMeanBuilder.append(context.getResources().getString(R.string.text_label_raw_value));
            correctedMeanBuilder.append(" ");
            StringFormatter.appendFormatted(locale, "%1$,3d", new Object[]{correctedMean}, correctedMeanBuilder, " ");
            correctedMeanView.setText(correctedMeanBuilder.append(context.getResources().getString(R.string.text_illuminance_digit)).toString());
            correctedMeanView.setPadding(5, 5, 0, 0);
            if (sdkInt <= Build.VERSION_CODES.LOLLIPOP_MR1) {
                correctedMeanView.setTextAppearance(context, android.R.style.TextAppearance_Medium);
            }
            else {
                ThemeColors.applyMediumText(correctedMeanView);
            }

            // Row order in the single layout. numberView is added even when GONE; a GONE view
            // takes no space, so the form then starts at the date row.
            contentLayout.addView(numberView);
            contentLayout.addView(startView);
            contentLayout.addView(startTimeView);
            contentLayout.addView(labelLayout);
            contentLayout.addView(noteLayout);
            contentLayout.addView(meanView);
            contentLayout.addView(offsetView);
            contentLayout.addView(correctedMeanView);
            contentLayout.addView(readingView);
        }
        else {
            final TextView startView = new TextView(context);
            startView.setText(context.getResources().getString(R.string.text_label_start_date) + NumberFormatter.formatDate(NumberFormatter.fromDateValue(startDate), 3));
            startView.setPadding(5, 5, 0, 0);
            if (sdkInt <= Build.VERSION_CODES.LOLLIPOP_MR1) {
                startView.setTextAppearance(context, android.R.style.TextAppearance_Medium);
            }
            else {
                ThemeColors.applyMediumText(startView);
            }

            final TextView startTimeView = new TextView(context);
            // The period start time passes through the same int-to-string parse as in the single
            // layout, so the same leading-zero behaviour applies.
            startTimeView.setText(context.getResources().getString(R.string.text_label_start_time) + NumberFormatter.formatTime(NumberFormatter.parseTime(String.valueOf(startTime))));
            startTimeView.setPadding(5, 5, 0, 0);
            if (sdkInt <= Build.VERSION_CODES.LOLLIPOP_MR1) {
                startTimeView.setTextAppearance(context, android.R.style.TextAppearance_Medium);
            }
            else {
                ThemeColors.applyMediumText(startTimeView);
            }

            final TextView endView = new TextView(context);
            endView.setText(context.getResources().getString(R.string.text_label_end_date) + NumberFormatter.formatDate(NumberFormatter.fromDateValue(endDate), 3));
            endView.setPadding(5, 5, 0, 0);
            if (sdkInt <= Build.VERSION_CODES.LOLLIPOP_MR1) {
                endView.setTextAppearance(context, android.R.style.TextAppearance_Medium);
            }
            else {
                ThemeColors.applyMediumText(endView);
            }

            final TextView endTimeView = new TextView(context);
            // endTime comes straight from countingRecord2 and passes through the same
            // int-to-string parse as the start time.
            endTimeView.setText(context.getResources().getString(R.string.text_label_end_time) + NumberFormatter.formatTime(NumberFormatter.parseTime(String.valueOf(countingRecord2.endTime))));
            endTimeView.setPadding(5, 5, 0, 0);
            if (sdkInt <= Build.VERSION_CODES.LOLLIPOP_MR1) {
                endTimeView.setTextAppearance(context, android.R.style.TextAppearance_Medium);
            }
            else {
                ThemeColors.applyMediumText(endTimeView);
            }

            final TextView meanView = new TextView(context);
            final StringBuilder meanBuilder = new StringBuilder();
            meanBuilder.append(context.getResources().getString(R.string.text_label_average_period));
            meanBuilder.append(" ");
            StringFormatter.appendFormatted(locale, "%1$,3d", new Object[]{mean}, meanBuilder, " ");
            meanView.setText(meanBuilder.append(context.getResources().getString(R.string.text_illuminance_digit)).toString());
            meanView.setPadding(5, 5, 0, 0);
            if (sdkInt <= Build.VERSION_CODES.LOLLIPOP_MR1) {
                meanView.setTextAppearance(context, android.R.style.TextAppearance_Medium);
            }
            else {
                ThemeColors.applyMediumText(meanView);
            }

            final TextView minView = new TextView(context);
            final StringBuilder minBuilder = new StringBuilder();
            minBuilder.append(context.getResources().getString(R.string.text_label_min_period));
            minBuilder.append(" ");
            StringFormatter.appendFormatted(locale, "%1$,3d", new Object[]{countingRecord2.min}, minBuilder, " ");
            minView.setText(minBuilder.append(context.getResources().getString(R.string.text_illuminance_digit)).toString());
            minView.setPadding(5, 5, 0, 0);
            if (sdkInt <= Build.VERSION_CODES.LOLLIPOP_MR1) {
                minView.setTextAppearance(context, android.R.style.TextAppearance_Medium);
            }
            else {
                ThemeColors.applyMediumText(minView);
            }

            final TextView maxView = new TextView(context);
            final StringBuilder maxBuilder = new StringBuilder();
            maxBuilder.append(context.getResources().getString(R.string.text_label_max_period));
            maxBuilder.append(" ");
            StringFormatter.appendFormatted(locale, "%1$,3d", new Object[]{countingRecord2.max}, maxBuilder, " ");
            maxView.setText(maxBuilder.append(context.getResources().getString(R.string.text_illuminance_digit)).toString());
            maxView.setPadding(5, 5, 0, 0);
            if (sdkInt <= Build.VERSION_CODES.LOLLIPOP_MR1) {
                maxView.setTextAppearance(context, android.R.style.TextAppearance_Medium);
            }
            else {
                ThemeColors.applyMediumText(maxView);
            }

            final TextView correctedMeanView = new TextView(context);
            final StringBuilder correctedMeanBuilder = new StringBuilder();
            correctedMeanBuilder.append(context.getResources().getString(R.string.text_label_raw_average_period));
            correctedMeanBuilder.append(" ");
            StringFormatter.appendFormatted(locale, "%1$,3d", new Object[]{correctedMean}, correctedMeanBuilder, " ");
            correctedMeanView.setText(correctedMeanBuilder.append(context.getResources().getString(R.string.text_illuminance_digit)).toString());
            correctedMeanView.setPadding(5, 5, 0, 0);
            if (sdkInt <= Build.VERSION_CODES.LOLLIPOP_MR1) {
                correctedMeanView.setTextAppearance(context, android.R.style.TextAppearance_Medium);
            }
            else {
                ThemeColors.applyMediumText(correctedMeanView);
            }

            final TextView correctedMinView = new TextView(context);
            final StringBuilder correctedMinBuilder = new StringBuilder();
            correctedMinBuilder.append(context.getResources().getString(R.string.text_label_raw_min_period));
            correctedMinBuilder.append(" ");
            StringFormatter.appendFormatted(locale, "%1$,3d", new Object[]{countingRecord2.rawMin}, correctedMinBuilder, " ");
            correctedMinView.setText(correctedMinBuilder.append(context.getResources().getString(R.string.text_illuminance_digit)).toString());
            correctedMinView.setPadding(5, 5, 0, 0);
            if (sdkInt <= Build.VERSION_CODES.LOLLIPOP_MR1) {
                correctedMinView.setTextAppearance(context, android.R.style.TextAppearance_Medium);
            }
            else {
                ThemeColors.applyMediumText(correctedMinView);
            }

            final TextView correctedMaxView = new TextView(context);
            final StringBuilder correctedMaxBuilder = new StringBuilder();
            correctedMaxBuilder.append(context.getResources().getString(R.string.text_label_raw_max_period));
            correctedMaxBuilder.append(" ");
            StringFormatter.appendFormatted(locale, "%1$,3d", new Object[]{countingRecord2.rawMax}, correctedMaxBuilder, " ");
            correctedMaxView.setText(correctedMaxBuilder.append(context.getResources().getString(R.string.text_illuminance_digit)).toString());
            correctedMaxView.setPadding(5, 5, 0, 0);
            if (sdkInt <= Build.VERSION_CODES.LOLLIPOP_MR1) {
                correctedMaxView.setTextAppearance(context, android.R.style.TextAppearance_Medium);
            }
            else {
                ThemeColors.applyMediumText(correctedMaxView);
            }

            // Same order as the single layout, with end date and time after the start rows, and
            // min and max following each mean.
            contentLayout.addView(numberView);
            contentLayout.addView(startView);
            contentLayout.addView(startTimeView);
            contentLayout.addView(endView);
            contentLayout.addView(endTimeView);
            contentLayout.addView(labelLayout);
            contentLayout.addView(noteLayout);
            contentLayout.addView(meanView);
            contentLayout.addView(minView);
            contentLayout.addView(maxView);
            contentLayout.addView(offsetView);
            contentLayout.addView(correctedMeanView);
            contentLayout.addView(correctedMinView);
            contentLayout.addView(correctedMaxView);
            contentLayout.addView(readingView);
        }
        // These replace the params set earlier. The content column now wraps its height instead of
        // matching the parent, and both edit rows span the full width so their weighted fields can
        // stretch.
        contentLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        labelLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        noteLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        // The title follows the same null test as the number header: a null countingRecord gives
        // the send-record title, otherwise the save-record title is used.
        final String titleStr = countingRecord == null ? context.getResources().getString(R.string.text_dialog_title_send_record)
                                                        : context.getResources().getString(R.string.text_dialog_title_save_record);

        // Save, Cancel and the cancel listener all receive the two edit fields and the context,
        // and Cancel and the cancel listener get identical arguments. The cancel listener runs
        // when the dialog is cancelled, for example with Back, while pressing the Cancel button
        // dismisses the dialog without calling it.
        editDialog = new AlertDialog.Builder(context).setTitle(titleStr).setView(contentLayout).
                setPositiveButton(context.getResources().getString(R.string.text_button_save),
                                  new SaveRecordClickListener(this, countingRecord, countingRecord2, labelEdit, noteEdit, context)).
                setNegativeButton(android.R.string.cancel,
                                  new RecordEditCancelListener(this, recordArray, countingRecord, countingRecord2, context, labelEdit, noteEdit)).
                setOnCancelListener(new RecordEditDismissListener(this, recordArray, countingRecord, countingRecord2, context, labelEdit, noteEdit)).create();
        // Attached after create() and before show(), so it is in place when the window first
        // appears. It receives both edit fields.
        editDialog.setOnShowListener(new ShowKeyboardsListener(context, labelEdit, noteEdit));
        editDialog.show();
    }

    /**
     * Builds one text item for each of indices 0 to 4, so list position n always shows
     * recordArray.get(n). recordArray must hold at least five entries, or get throws
     * IndexOutOfBoundsException. A null slot yields an empty item, and a slot whose type is below
     * 1 yields the number and the empty-slot marker. Any other slot yields full details.
     */
    public final void showListDialog(final Context context, final ArrayList recordArray, final MeasurementRecord countingRecord) {
        this.listDialog = null;
        final ArrayList itemList = new ArrayList<>();
        for (int index = 0; index < 5; index++) {
            final MeasurementRecord record = (MeasurementRecord) recordArray.get(index);
            // Texts here come from Globals.instance, not from the context passed in. That context
            // is used only for the ListView and the dialog.
            final Context appContext = Globals.instance;
            // Reset for each slot, so detail text never carries over from the previous record.
            String detailStr = "";
            if (record != null) {
                int number = record.type;
                String labelStr;
                String noteStr;
                String meanStr;
                String offsetStr;
                String readingStr;
                String correctedStr;
                // A type of 0 or below marks an empty slot. The number is negated for display, so
                // -3 shows as 3 while 0 stays 0. Every text part except labelStr is blank, and
                // detailStr stays empty.
                if (number < 1) {
                    labelStr = " " + appContext.getResources().getString(R.string.text_list_empty);
                    noteStr = "";
                    meanStr = "";
                    offsetStr = "";
                    readingStr = "";
                    number *= -1;
                    correctedStr = "";
                }
                else {
                    final int startTime = record.startTime;
                    final int startDate = record.startDate;
                    final int endDate = record.endDate;
                    // An endDate of 0 marks a single reading with one measured date and time. Any
                    // other value is listed as a period with start and end.
                    if (endDate == 0) {
                        detailStr = AppUtils.LINE_SEPARATOR + appContext.getResources().getString(R.string.text_list_type) + appContext.getResources().getString(R.string.text_list_type_single)
                                + AppUtils.LINE_SEPARATOR + appContext.getResources().getString(R.string.text_list_measured)
                                + NumberFormatter.formatDate(NumberFormatter.fromDateValue(startDate), 1) + " "
                                + NumberFormatter.formatTime(NumberFormatter.parseTime(String.valueOf(startTime)));
                    }
                    else {
                        detailStr = AppUtils.LINE_SEPARATOR + appContext.getResources().getString(R.string.text_list_type) + appContext.getResources().getString(R.string.text_list_type_period)
                                + AppUtils.LINE_SEPARATOR + appContext.getResources().getString(R.string.text_list_start)
                                + NumberFormatter.formatDate(NumberFormatter.fromDateValue(startDate), 1) + " "
                                + NumberFormatter.formatTime(NumberFormatter.parseTime(String.valueOf(startTime)))
                                + AppUtils.LINE_SEPARATOR + appContext.getResources().getString(R.string.text_list_end)
                                + NumberFormatter.formatDate(NumberFormatter.fromDateValue(endDate), 1) + " "
                                + NumberFormatter.formatTime(NumberFormatter.parseTime(String.valueOf(record.endTime)));
                    }

                    // label and note are read with isEmpty, so both must be non-null for a filled
                    // slot. An empty value still produces its caption line, which keeps the same
                    // lines in every filled item.
                    final String label = record.label;
                    if ( ! label.isEmpty()) {
                        labelStr = AppUtils.LINE_SEPARATOR + appContext.getResources().getString(R.string.text_caption_place) + label;
                    }
                    else {
                        labelStr = AppUtils.LINE_SEPARATOR + appContext.getResources().getString(R.string.text_caption_place);
                    }

                    final String note = record.note;
                    if ( ! note.isEmpty()) {
                        noteStr = AppUtils.LINE_SEPARATOR + appContext.getResources().getString(R.string.text_caption_note) + note;
                    }
                    else {
                        noteStr = AppUtils.LINE_SEPARATOR + appContext.getResources().getString(R.string.text_caption_note);
                    }

                    final int mean = record.mean;
                    if (endDate == 0) {
                        // With Locale.US, "%1$,3d" groups thousands with commas and pads to at
                        // least three characters: 1234 gives "1,234", 7 gives "  7" and -1500
                        // gives "-1,500".
                        meanStr = AppUtils.LINE_SEPARATOR + appContext.getResources().getString(R.string.text_label_illuminance)
                                + String.format(Locale.US, "%1$,3d", mean)
                                + appContext.getResources().getString(R.string.text_illuminance_digit);
                    }
                    else {
                        final String separator = AppUtils.LINE_SEPARATOR;
                        final String meanLabel = appContext.getResources().getString(R.string.text_label_average_period);
                        final Locale locale = Locale.US;
                        // Period records add min and max lines after the average, each on its own
                        // line and followed by the unit.
                        meanStr = separator + meanLabel + String.format(locale, "%1$,3d", mean)
                                + appContext.getResources().getString(R.string.text_illuminance_digit) + separator + appContext.getResources().getString(R.string.text_label_min_period)
                                + String.format(locale, "%1$,3d", record.min)
                                + appContext.getResources().getString(R.string.text_illuminance_digit) + separator + appContext.getResources().getString(R.string.text_label_max_period)
                                + String.format(locale, "%1$,3d", record.max)
                                + appContext.getResources().getString(R.string.text_illuminance_digit);
                    }

                    final String separator = AppUtils.LINE_SEPARATOR;
                    final String offsetLabel = appContext.getResources().getString(R.string.text_label_offset);
                    final Locale locale = Locale.US;
                    final int offset = record.offset;
                    // The offset line shows the signed value as stored, such as "-250". The
                    // reading line below uses the split sign and magnitude instead.
                    offsetStr = separator + offsetLabel + String.format(locale, "%1$,3d", offset)
                            + appContext.getResources().getString(R.string.text_illuminance_digit);

                    final int correctedMean = record.rawMean;
                    // Raw values take one line for a single reading and three for a period: raw
                    // average, raw min and raw max. StringBuilderFactory.create is called with the
                    // separator before the parts are appended.
                    correctedStr = endDate == 0
                            ? StringBuilderFactory.create(separator).append(appContext.getResources().getString(R.string.text_label_raw_value))
                                .append(String.format(locale, "%1$,3d", correctedMean))
                                .append(appContext.getResources().getString(R.string.text_illuminance_digit)).toString()
                            : StringBuilderFactory.create(separator).append(appContext.getResources().getString(R.string.text_label_raw_average_period))
                                .append(String.format(locale, "%1$,3d", correctedMean))
                                .append(appContext.getResources().getString(R.string.text_illuminance_digit)).append(separator)
                                .append(appContext.getResources().getString(R.string.text_label_raw_min_period))
                                .append(String.format(locale, "%1$,3d", record.rawMin))
                                .append(appContext.getResources().getString(R.string.text_illuminance_digit)).append(separator)
                                .append(appContext.getResources().getString(R.string.text_label_raw_max_period))
                                .append(String.format(locale, "%1$,3d", record.rawMax))
                                .append(appContext.getResources().getString(R.string.text_illuminance_digit)).toString();

                    // Same sign split as in showEditDialog: 250 gives " + " and "250", -250 gives
                    // " - " and "250", and 0 leaves both empty.
                    String offsetValueStr = String.format(locale, "%1$,3d", offset)
                            + appContext.getResources().getString(R.string.text_illuminance_digit);
                    String signStr;
                    if (offset < 0) {
                        offsetValueStr = String.format(locale, "%1$,3d", offset * -1)
                                + appContext.getResources().getString(R.string.text_illuminance_digit);
                        signStr = " - ";
                    }
                    else if (offset == 0) {
                        offsetValueStr = "";
                        signStr = "";
                    }
                    else {
                        signStr = " + ";
                    }
                    readingStr = StringBuilderFactory.create(separator).append(appContext.getResources().getString(R.string.text_label_sensor_range))
                            .append(String.format(locale, "%1$,3d", record.sensorRange))
                            .append(appContext.getResources().getString(R.string.text_illuminance_digit)).append(signStr).append(offsetValueStr).toString();
                }
                // Joins the number prefix, number, detail, label, note, mean and offset in one
                // builder, then hands it with correctedStr and readingStr to
                // StringFormatter.appendAndBuild for the final item text. For an empty slot, only
                // the prefix, number and labelStr carry text.
                detailStr = StringFormatter.appendAndBuild(new StringBuilder().append(appContext.getResources().getString(R.string.text_number_prefix))
                        .append(String.valueOf(number)).append(detailStr).append(labelStr).append(noteStr).append(meanStr).append(offsetStr),
                        correctedStr, readingStr);
            }
            // Added even when empty, so the item count stays five and positions keep matching
            // array indices.
            itemList.add(detailStr);
        }

        final ListView listView = new ListView(context);
        // Up to Android 2.3.3 (API 10) a layout from the app's own resources is used, otherwise
        // the platform's simple_list_item_1. This ArrayAdapter constructor needs the layout root
        // to be a TextView.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.GINGERBREAD_MR1) {
            listView.setAdapter(new ArrayAdapter(context, R.layout.view_generic_selection_list_item, itemList));
        }
        else {
            listView.setAdapter(new ArrayAdapter(context, android.R.layout.simple_list_item_1, itemList));
        }
        listView.setScrollingCacheEnabled(false);
        // The item listener receives the same array and countingRecord, matching positions to
        // slots 0 to 4.
        listView.setOnItemClickListener(new ItemClickListener(this, recordArray, countingRecord));

        // A positive endDate on countingRecord gives a Cancel-only dialog wired to
        // RecordActionListener mode 1, plus a cancel listener for Back. Otherwise the dialog gets
        // Cancel through DialogClickListener mode 3 and a delete-all button through
        // RecordListButtonListener mode 0, with no cancel listener. A null countingRecord always
        // takes this second branch.
        if ((countingRecord != null) && (countingRecord.endDate > 0)) {
            this.listDialog = new AlertDialog.Builder(context).setTitle(context.getResources().getString(R.string.text_dialog_title_records)).
                    setNegativeButton(android.R.string.cancel, new RecordActionListener(this, countingRecord, 1)).
                    setOnCancelListener(new RecordListCancelListener(this, countingRecord)).setView(listView).create();
        }
        else {
            this.listDialog = new AlertDialog.Builder(context).setTitle(context.getResources().getString(R.string.text_dialog_title_records)).
                    setNegativeButton(android.R.string.cancel, new DialogClickListener(this, 3)).
                    setPositiveButton(context.getResources().getString(R.string.text_button_delete_all), new RecordListButtonListener(this, recordArray, countingRecord, 0)).
                    setView(listView).create();
        }
        // Shown only after one of the two branches has stored the dialog, so release sees
        // whichever variant is open.
        this.listDialog.show();
    }

    /**
     * Action menu for one record. flag adds an overwrite entry at the top, which shifts the rest.
     * With flag the positions are overwrite 0, email 1, copy 2 and clear 3; without it they are
     * email 0, copy 1 and clear 2. The item listener receives the same flag. countingRecord is
     * read for the title and must not be null.
     */
    public final void showChoiceDialog(final Context context, final ArrayList recordArray,
                                       final MeasurementRecord countingRecord, final MeasurementRecord countingRecord2, final boolean flag) {
        choiceDialog = null;
        final ArrayList itemList = new ArrayList<>();
        if (flag) {
            itemList.add(context.getResources().getString(R.string.text_menu_overwrite));
        }
        itemList.add(context.getResources().getString(R.string.text_menu_send_email));
        itemList.add(context.getResources().getString(R.string.text_menu_copy));
        itemList.add(context.getResources().getString(R.string.text_button_clear));

        final ListView listView = new ListView(context);
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.GINGERBREAD_MR1) {
            listView.setAdapter(new ArrayAdapter(context, R.layout.view_generic_selection_list_item, itemList));
        }
        else {
            listView.setAdapter(new ArrayAdapter(context, android.R.layout.simple_list_item_1, itemList));
        }
        listView.setScrollingCacheEnabled(false);
        listView.setOnItemClickListener(new RecordMenuItemListener(countingRecord, countingRecord2, this, recordArray, flag));

        // The title's "%1" is replaced by the number prefix followed by the type, with no sign
        // stripping. The cancel text sits on the positive button and passes countingRecord2 with
        // mode 1 to RecordListButtonListener.
        choiceDialog = new AlertDialog.Builder(context).
                setTitle(context.getResources().getString(R.string.text_dialog_title_record)
                        .replaceAll("%1", context.getResources().getString(R.string.text_number_prefix) + String.valueOf(countingRecord.type))).
                setPositiveButton(android.R.string.cancel, new RecordListButtonListener(this, recordArray, countingRecord2, 1)).
                setView(listView).create();
        choiceDialog.show();
    }

    /**
     * Offset entry dialog, with value preloaded into the field. warningType 0 hides the warning
     * line, and 1 shows it in red with the range text. A value above 1 leaves the line visible but
     * empty and black, yet it still blinks. A negative value leaves it visible, empty and steady.
     */
    public final void showInputDialog(final MainActivity activity, final int value, final int warningType) {
        inputDialog = null;

        final TextView warningView = new TextView(activity);
        final int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt <= Build.VERSION_CODES.LOLLIPOP_MR1) {
            warningView.setTextAppearance(activity, android.R.style.TextAppearance_Medium);
        }
        else {
            ThemeColors.applyMediumText(warningView);
        }
        // Black is set before the branch, so only warningType 1 turns the text red.
        warningView.setTextColor(Color.BLACK);
        warningView.setPadding(5, 5, 5, 0);
        if (warningType == 0) {
            warningView.setVisibility(View.GONE);
            warningView.setText("");
        }
        else if (warningType == 1) {
            warningView.setVisibility(View.VISIBLE);
            final String rangeStr = activity.getResources().getString(R.string.text_dialog_offset_range_warning);
            final ArrayList records = LuxLevels.levels;
            // String.format without a locale uses the default locale and fills the resource's two
            // placeholders with -100000 and 100000.
            warningView.setText(String.format(rangeStr, -100000, 100000));
            warningView.setTextColor(Color.RED);
        }

        final Animation animation = warningView.getAnimation();
        if (animation != null) {
            animation.cancel();
            warningView.clearAnimation();
        }
        // Blinking warning text.
        if (warningType > 0) {
            // Alpha fades from 0 to 1 in 50 ms, then reverses, repeating without end after a 20 ms
            // start offset, so the text flickers roughly every 100 ms.
            final Animation blinkAnimation = new AlphaAnimation(0.0f, 1.0f);
            blinkAnimation.setDuration(50L);
            blinkAnimation.setStartOffset(20L);
            blinkAnimation.setRepeatMode(Animation.REVERSE);
            blinkAnimation.setRepeatCount(Animation.INFINITE);
            warningView.startAnimation(blinkAnimation);
        }

        final TextView labelView = new TextView(activity);
        labelView.setText(activity.getResources().getString(R.string.text_label_offset));
        labelView.setPadding(5, 0, 0, 0);
        // Italian and Spanish texts use the small appearance.
        if ( ! AppUtils.getAppLocale().getLanguage().equals("it") && ! AppUtils.getAppLocale().getLanguage().equals("es")) {
            if (sdkInt <= Build.VERSION_CODES.LOLLIPOP_MR1) {
                labelView.setTextAppearance(activity, android.R.style.TextAppearance_Medium);
            }
            else {
                ThemeColors.applyMediumText(labelView);
            }
        }
        else if (sdkInt <= Build.VERSION_CODES.LOLLIPOP_MR1) {
            labelView.setTextAppearance(activity, android.R.style.TextAppearance_Small);
        }
        else {
            ThemeColors.applySmallText(labelView);
        }

        // Seven characters fit "-100000" exactly, minus sign included. The signed number input
        // type admits only digits and a minus.
        final InputFilter[] filterArray = {new InputFilter.LengthFilter(7)};
        final EditText valueEdit = new EditText(activity);
        valueEdit.setText(String.valueOf(value));
        valueEdit.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED);
        valueEdit.setFilters(filterArray);
        // setEms(7) sizes the field for seven characters, matching the length filter.
        valueEdit.setEms(7);
        valueEdit.setGravity(Gravity.RIGHT);
        if ( ! AppUtils.getAppLocale().getLanguage().equals("it") && ! AppUtils.getAppLocale().getLanguage().equals("es")) {
            if (sdkInt <= Build.VERSION_CODES.LOLLIPOP_MR1) {
                valueEdit.setTextAppearance(activity, android.R.style.TextAppearance_Medium);
            }
            else {
                ThemeColors.applyMediumEdit(valueEdit);
            }
        }
        else if (sdkInt <= Build.VERSION_CODES.LOLLIPOP_MR1) {
            valueEdit.setTextAppearance(activity, android.R.style.TextAppearance_Small);
        }
        else {
            ThemeColors.applySmallEdit(valueEdit);
        }

        final TextView unitView = new TextView(activity);
        unitView.setText(activity.getResources().getString(R.string.text_illuminance_digit));
        if ( ! AppUtils.getAppLocale().getLanguage().equals("it") && ! AppUtils.getAppLocale().getLanguage().equals("es")) {
            if (sdkInt <= Build.VERSION_CODES.LOLLIPOP_MR1) {
                unitView.setTextAppearance(activity, android.R.style.TextAppearance_Medium);
            }
            else {
                ThemeColors.applyMediumText(unitView);
            }
        }
        else if (sdkInt <= Build.VERSION_CODES.LOLLIPOP_MR1) {
            unitView.setTextAppearance(activity, android.R.style.TextAppearance_Small);
        }
        else {
            ThemeColors.applySmallText(unitView);
        }

        // Value row: offset label, value field, unit text. The column below stacks the warning
        // above this row and centres both.
        final LinearLayout valueLayout = new LinearLayout(activity);
        valueLayout.setOrientation(LinearLayout.HORIZONTAL);
        valueLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        valueLayout.addView(labelView);
        valueLayout.addView(valueEdit);
        valueLayout.addView(unitView);

        final LinearLayout contentLayout = new LinearLayout(activity);
        contentLayout.setOrientation(LinearLayout.VERTICAL);
        contentLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        contentLayout.setGravity(Gravity.CENTER);
        contentLayout.addView(warningView);
        contentLayout.addView(valueLayout);

        // All three buttons use ValueInputClickListener and read the same field. Save goes through
        // the constructor taking the manager, field and activity with no mode; Clear passes mode 1
        // and Cancel passes mode 2.
        inputDialog = new AlertDialog.Builder(activity).setTitle(activity.getString(R.string.text_dialog_title_offset)).setView(contentLayout).
                setPositiveButton(activity.getResources().getString(R.string.text_button_save), new ValueInputClickListener(this, valueEdit, activity)).
                setNeutralButton(activity.getResources().getString(R.string.text_button_clear), new ValueInputClickListener(this, activity, valueEdit, 1)).
                setNegativeButton(android.R.string.cancel, new ValueInputClickListener(this, activity, valueEdit, 2)).create();
        // The keyboard listener gets the value field and is attached before show, so it runs on
        // the first display.
        inputDialog.setOnShowListener(new ShowKeyboardListener(activity, valueEdit));
        inputDialog.show();
    }

    /**
     * Menu for the current measurement, with four fixed entries: 0 save, 1 email, 2 copy, 3
     * discard. MenuItemClickListener receives countingRecord. Cancel sits on the positive button
     * with DialogClickListener mode 0, and Back goes to DialogCancelListener mode 0.
     */
    public final void showMenuDialog(final Context context, final MeasurementRecord countingRecord) {
        menuDialog = null;
        final ArrayList itemList = new ArrayList<>();
        itemList.add(context.getResources().getString(R.string.text_menu_save_to));
        itemList.add(context.getResources().getString(R.string.text_menu_send_email));
        itemList.add(context.getResources().getString(R.string.text_menu_copy));
        itemList.add(context.getResources().getString(R.string.text_button_discard));

        final ListView listView = new ListView(context);
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.GINGERBREAD_MR1) {
            listView.setAdapter(new ArrayAdapter(context, R.layout.view_generic_selection_list_item, itemList));
        }
        else {
            listView.setAdapter(new ArrayAdapter(context, android.R.layout.simple_list_item_1, itemList));
        }
        listView.setScrollingCacheEnabled(false);
        listView.setOnItemClickListener(new MenuItemClickListener(this, countingRecord));

        menuDialog = new AlertDialog.Builder(context).setTitle(context.getResources().getString(R.string.text_dialog_title_measurement)).
                setPositiveButton(android.R.string.cancel, new DialogClickListener(this, 0)).
                setOnCancelListener(new DialogCancelListener(this, 0)).
                setView(listView).create();
        menuDialog.show();
    }

    /**
     * Notice that a measurement was interrupted, built from three text lines joined by
     * LINE_SEPARATOR. Open passes countingRecord to RecordActionListener mode 0, and Discard uses
     * DialogClickListener mode 2. Back goes to DialogCancelListener mode 1.
     */
    public final void showMessageDialog(final Context context, final MeasurementRecord countingRecord) {
        messageDialog = null;
        final AlertDialog.Builder builder = new AlertDialog.Builder(context).
                setTitle(context.getResources().getString(R.string.text_dialog_title_interrupted));
        final String firstLine = context.getResources().getString(R.string.text_dialog_interrupted_line1);
        final String separator = AppUtils.LINE_SEPARATOR;
        messageDialog = builder.setMessage(firstLine + separator + context.getResources().getString(R.string.text_dialog_interrupted_line2) + separator
                        + context.getResources().getString(R.string.text_dialog_interrupted_line3)).
                setPositiveButton(context.getResources().getString(R.string.text_button_open), new RecordActionListener(this, countingRecord, 0)).
                setNegativeButton(context.getResources().getString(R.string.text_button_discard), new DialogClickListener(this, 2)).
                setOnCancelListener(new DialogCancelListener(this, 1)).create();
        messageDialog.show();
    }
}
