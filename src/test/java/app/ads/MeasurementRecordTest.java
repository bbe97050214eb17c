/*
 * Checks the round trip between MeasurementRecord.serialize and MeasurementRecord.parse through
 * the stored value named by a slot string resource. Records are written with
 * AppUtils.saveStoredValue and read back by slot name. The parsed record's type comes from the
 * slot, not from what was written.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import telbedor.com.simmpleilluminancemeter.Globals;
import telbedor.com.simmpleilluminancemeter.R;

/** The stored form of a record: what serialize writes under a slot key and parse reads back. */
@RunWith(RobolectricTestRunner.class)
public class MeasurementRecordTest {
    /**
     * Resolves the slot key to its name once, so the write and the read use the same stored entry.
     */
    private static MeasurementRecord storeAndParse(int key, MeasurementRecord r) {
        String name = Globals.instance.getString(key);
        AppUtils.saveStoredValue(name, MeasurementRecord.serialize(r));
        return MeasurementRecord.parse(name);
    }

    /**
     * Joins all fifteen fields with "|" so one assertEquals compares a whole record and a failure
     * shows the position that differs.
     */
    private static String fields(MeasurementRecord r) {
        return r.type + "|" + r.startDate + "|" + r.startTime + "|" + r.endDate + "|" + r.endTime + "|" + r.label + "|" + r.note + "|"
                + r.mean + "|" + r.max + "|" + r.min + "|" + r.offset + "|" + r.rawMean + "|" + r.rawMax
                + "|" + r.rawMin + "|" + r.sensorRange;
    }

    @Test
    public void serializeAndParseKeepEveryFieldAndTakeTheTypeFromTheSlot() {
        // The label holds quotes, doubled quotes, a comma and a line separator, so the stored text
        // must keep characters that a delimited form has to escape.
        String place = "\"Lab, \"\"B\"\"\"" + AppUtils.LINE_SEPARATOR + "row 2\"";
        // Written with type -2, read back as 2, the Range_Item2 slot's type; the nine-argument
        // record reads end date and time as 0 and max, min, raw max and raw min as -1.
        MeasurementRecord single = storeAndParse(R.string.Range_Item2,
                new MeasurementRecord(-2, 20240305, 93005, place, ",", 975, -25, 1000, 30000));
        assertEquals("2|20240305|93005|0|0|" + place + "|,|975|-1|-1|-25|1000|-1|-1|30000", fields(single));

        MeasurementRecord period = storeAndParse(R.string.Range_Item6,
                new MeasurementRecord(10, 20240305, 93005, 20240306, 101500, "", "note", 500, 900, 100, -5, 480, 880, 90, 30000));
        assertEquals("10|20240305|93005|20240306|101500||note|500|900|100|-5|480|880|90|30000", fields(period));
    }

    @Test
    public void emptyOrMalformedEntriesParseAsTheNegativeSlotType() {
        // A slot not written in this test parses to its negated type, -4, with zeros, empty texts
        // and -1 for the four max and min fields.
        assertEquals("-4|0|0|0|0|||0|-1|-1|0|0|-1|-1|0", fields(MeasurementRecord.parse(Globals.instance.getString(R.string.Range_Item4))));
        // This two-field entry parses as -10, the negation of the type 10 that Range_Item6 gives
        // in the round-trip test.
        AppUtils.saveStoredValue(Globals.instance.getString(R.string.Range_Item6), "\"1\",\"2\"");
        assertEquals(-10, MeasurementRecord.parse(Globals.instance.getString(R.string.Range_Item6)).type);
        assertNull(MeasurementRecord.parse("no_slot"));
        assertEquals("", MeasurementRecord.serialize(new MeasurementRecord(0, 20240305, 93005, "", "", 1, 0, 1, 1)));
        assertEquals("", MeasurementRecord.serialize(null));
    }
}
