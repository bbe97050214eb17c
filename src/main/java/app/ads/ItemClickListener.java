/*
 * Reacts to a tap on a list entry by opening an edit or choice dialog for that record through a
 * new DialogManager, then closes the list dialog. Which dialog opens depends on whether the tapped
 * record has stored values and on the activity's idle and measuring state. For an entry without
 * values it also depends on whether the Range_Item6 record matches config.
 */
package app.ads;

import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import telbedor.com.simmpleilluminancemeter.MainActivity;
import telbedor.com.simmpleilluminancemeter.R;

import java.util.ArrayList;

// Handles a click on an entry of the list dialog and opens the matching dialog.
public final class ItemClickListener implements AdapterView.OnItemClickListener {

    public final DialogManager owner;
    public final ArrayList items;
    public final MeasurementRecord config;

    public ItemClickListener(DialogManager theOwner, ArrayList theItems, MeasurementRecord detail) {
        owner = theOwner;
        items = theItems;
        config = detail;
    }

    @Override
    public void onItemClick(AdapterView parent, View parentView, int position, long id) {
        // fileHelper must be a MainActivity.
        MainActivity activity = (MainActivity)owner.fileHelper;
        // items must hold MeasurementRecord objects and position must be a valid index; otherwise
        // get or the cast throws.
        MeasurementRecord listItem = (MeasurementRecord)items.get(position);


        if (listItem.type < 0) {
            // A negative type marks an entry without stored values.
            String defDesc = activity.getResources().getString(R.string.Range_Item6);
            // parse gives type 10 only when Range_Item6 has stored values in the 9-field or
            // 15-field layout; otherwise it gives -10 and the else branch runs.
            MeasurementRecord config2 = MeasurementRecord.parse(defDesc);

            // If range 6 holds the same start and end date and time as config, the edit dialog
            // gets config. Otherwise the current record from buildRecord(false) is offered.
            if ((config2.type == 10) &&
                    (config2.startDate == config.startDate) &&
                    (config2.startTime == config.startTime) &&
                    (config2.endDate == config.endDate) &&
                    (config2.endTime == config.endTime)) {
                // Each new DialogManager becomes the activity's activeDialog and gets the activity
                // as its helpers before the dialog is shown.
                DialogManager dialog = new DialogManager();
                activity.activeDialog = dialog;
                dialog.optionsHelper = activity;
                dialog.statusHelper = activity;

                dialog.showEditDialog(activity, items, listItem, config);

            } else {
                // When the activity is neither idle nor measuring, only a message appears and no
                // dialog opens.
                if (!activity.isIdle() && !activity.isMeasuring()) {
                    Toast toast = Toast.makeText(activity, activity.getResources().getString(R.string.Range_Dialog_Msg_6), Toast.LENGTH_LONG);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();

                } else {
                    DialogManager dialog = new DialogManager();
                    activity.activeDialog = dialog;
                    dialog.optionsHelper = activity;
                    dialog.statusHelper = activity;
                    dialog.showEditDialog(activity, items, listItem, activity.buildRecord(false));
                }
            }
        } else if (!activity.isIdle() && activity.isMeasuring()) {
            // Reached for a record with stored values while the activity is not idle and is
            // measuring; in every other state such a record goes to the choice dialog.
            DialogManager dialog = new DialogManager();
            activity.activeDialog = dialog;
            dialog.optionsHelper = activity;
            dialog.statusHelper = activity;
            dialog.showEditDialog(activity, items, listItem, config);
        } else {
            DialogManager dialog = new DialogManager();
            activity.activeDialog = dialog;
            dialog.editHelper = activity;
            dialog.entryHelper = activity;
            dialog.dialogHelper = activity;
            dialog.resultHelper = activity;
            dialog.unitHelper = activity;
            dialog.showChoiceDialog(activity, items, listItem, config, activity.isMeasuring());
        }

        // Closes the list dialog.
        owner.listDialog.dismiss();
    }
}
