package app.ads;

import android.content.Context;
import android.content.DialogInterface;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import telbedor.com.simmpleilluminancemeter.MainActivity;

/**
 * Builds a record from the edited title and value fields, then emails it or stores it according to
 * its type.
 */
public final class SaveRecordClickListener implements DialogInterface.OnClickListener {
    public final DialogManager manager;
    public final MeasurementRecord newRecord;
    public final MeasurementRecord original;
    public final EditText titleInput;
    public final EditText valueInput;
    public final Context context;

    public SaveRecordClickListener(DialogManager dialogManager, MeasurementRecord measurementRecord, MeasurementRecord measurementRecord2, EditText editText, EditText editText2, Context context) {
        this.manager = dialogManager;
        this.newRecord = measurementRecord;
        this.original = measurementRecord2;
        this.titleInput = editText;
        this.valueInput = editText2;
        this.context = context;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        DialogManager dialogManager = this.manager;
        dialogManager.getClass();
        // A null newRecord gives type 0. Otherwise the sign is dropped, so for example -3 becomes
        // 3.
        int i2 = 0;
        MeasurementRecord measurementRecord2 = this.newRecord;
        if (measurementRecord2 != null) {
            int i3 = measurementRecord2.type;
            i2 = i3 < 0 ? i3 * (-1) : i3;
        }
        MeasurementRecord measurementRecord3 = this.original;
        EditText editText = this.titleInput;
        MeasurementRecord measurementRecord;
        // A variant of 0 or less uses the short constructor, which copies only the basic fields. A
        // positive variant uses the full constructor, so the range, limit, offset and mode fields
        // are carried over.
        if (measurementRecord3.variant <= 0) {
            String obj = editText.getText().toString();
            String obj2 = this.valueInput.getText().toString();
            int i4 = measurementRecord3.highLimit;
            int i5 = measurementRecord3.sensorId;
            int i6 = measurementRecord3.index;
            int i7 = measurementRecord3.group;
            int i8 = measurementRecord3.precision;
            int i9 = measurementRecord3.lowLimit;
            measurementRecord = new MeasurementRecord(i2, i6, i7, obj, obj2, i8, i9, i4, i5);
        } else {
            String obj3 = editText.getText().toString();
            String obj4 = this.valueInput.getText().toString();
            int i10 = measurementRecord3.mode;
            int i11 = measurementRecord3.sensorId;
            int i12 = measurementRecord3.index;
            int i13 = measurementRecord3.group;
            int i14 = measurementRecord3.variant;
            int i15 = measurementRecord3.extra;
            int i16 = measurementRecord3.precision;
            int i17 = measurementRecord3.rangeMin;
            int i18 = measurementRecord3.rangeMax;
            int i19 = measurementRecord3.lowLimit;
            int i20 = measurementRecord3.highLimit;
            int i21 = measurementRecord3.offset;
            measurementRecord = new MeasurementRecord(i2, i12, i13, i14, i15, obj3, obj4, i16, i17, i18, i19, i20, i21, i10, i11);
        }
        MainActivity mainActivity = (MainActivity) dialogManager.optionsHelper;
        mainActivity.getClass();
        int type = measurementRecord.type;
        // A type of 0 or less is emailed and not stored. A positive type n is serialized into
        // default-label slot n-1, so type 2 goes to slot 1.
        if (type <= 0) {
            mainActivity.emailReport(measurementRecord);
        } else {
            AppUtils.saveStoredValue((String) MeasurementRecord.getDefaultLabels().get(type - 1), MeasurementRecord.serialize(measurementRecord));
            // A stored save resets a measurement that is in progress but not running, then clears
            // the pending save, in that order.
            if (!mainActivity.isIdle() && mainActivity.isMeasuring()) {
                mainActivity.resetMeasurement();
            }
            mainActivity.clearPendingSave();
        }
        Context context = this.context;
        // Both fields may hold the keyboard, so each field's window is asked to hide it before the
        // dialog closes.
        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService("input_method");
        if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
        InputMethodManager inputMethodManager2 = (InputMethodManager) context.getSystemService("input_method");
        if (inputMethodManager2 != null) {
            inputMethodManager2.hideSoftInputFromWindow(this.valueInput.getWindowToken(), 0);
        }
        dialogManager.editDialog.dismiss();
    }
}
