/*
 * Saves or sends an edited record when the edit dialog's button is clicked. It builds a copy of
 * the original record using the absolute type of newRecord and the title and value typed into the
 * two fields. Type 0 sends the copy through emailReport. A positive type stores it, serialized,
 * under that slot's default label and resets any running measurement. Either way the keyboard is
 * hidden for both fields and the manager's edit dialog dismissed. The original record is read
 * without a null check, so it must be set.
 */
package app.ads;

import android.content.Context;
import android.content.DialogInterface;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import telbedor.com.simmpleilluminancemeter.MainActivity;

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
        // A null newRecord gives type 0. A negative type is flipped, so -3 becomes 3 and is saved
        // in slot 3.
        int type = 0;
        if (newRecord != null) {
            type = newRecord.type < 0 ? newRecord.type * (-1) : newRecord.type;
        }
        EditText editText = this.titleInput;
        MeasurementRecord measurementRecord;
        // An endDate of 0 or less uses the short constructor, which copies only the basic fields.
        // A positive endDate uses the full constructor, so the end, max, min and raw fields are
        // carried over.
        if (original.endDate <= 0) {
            measurementRecord = new MeasurementRecord(type, original.startDate, original.startTime, editText.getText().toString(), valueInput.getText().toString(), original.mean, original.offset, original.rawMean, original.sensorRange);
        } else {
            measurementRecord = new MeasurementRecord(type, original.startDate, original.startTime, original.endDate, original.endTime, editText.getText().toString(), valueInput.getText().toString(),
                    original.mean, original.max, original.min, original.offset, original.rawMean, original.rawMax, original.rawMin, original.sensorRange);
        }
        MainActivity mainActivity = (MainActivity) dialogManager.optionsHelper;
        // A zero type, as from a null newRecord, sends the record by email instead of storing it.
        if (type <= 0) {
            mainActivity.emailReport(measurementRecord);
        } else {
            // Type n writes label index n - 1, the same key that DeleteEntryClickListener clears
            // for that type; type 2, for example, writes index 1.
            AppUtils.saveStoredValue((String) MeasurementRecord.getDefaultLabels().get(type - 1), MeasurementRecord.serialize(measurementRecord));
            // A running measurement is reset only after the value is stored, and the pending save
            // is dropped afterwards.
            if (!mainActivity.isIdle() && mainActivity.isMeasuring()) {
                mainActivity.resetMeasurement();
            }
            mainActivity.clearPendingSave();
        }
        Context context = this.context;
        // The keyboard is hidden for each field in turn, and a missing input service skips that
        // step.
        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
        InputMethodManager inputMethodManager2 = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager2 != null) {
            inputMethodManager2.hideSoftInputFromWindow(this.valueInput.getWindowToken(), 0);
        }
        dialogManager.editDialog.dismiss();
    }
}
