/*
 * Holds one measurement entry and converts it between an object and the text stored under a range
 * name. serialize uses the 9-field layout when endDate is 0 and the 15-field layout otherwise, and
 * encodeFields quotes and escapes each field. parse splits the stored text into fields, runs
 * unescapeField on each and rebuilds a record with the matching constructor. The type comes from
 * the range name, not from the stored first field. A missing value, or one with the wrong field
 * count, gives an empty record with a negative type.
 */
package app.ads;

import telbedor.com.simmpleilluminancemeter.Globals;
import telbedor.com.simmpleilluminancemeter.R;

import java.util.ArrayList;
import java.util.Arrays;

// One measurement, a single reading or a timed run, with its stored values.
// Converts the entry to and from a string of quoted, comma-separated fields.
public final class MeasurementRecord {
    /**
     * Positive 1 to 5 or 10 for a range with stored values and the negated id for an empty one;
     * serialize accepts only these ids in either sign.
     */
    public final int type;
    public final int sensorRange;
    public final int startDate;
    public final int mean;
    public final int startTime;
    /**
     * 0 marks a short entry, for which serialize writes the 9-field layout.
     */
    public final int endDate;
    public final int endTime;
    public final int max;
    public final int min;
    public final int offset;
    public final int rawMean;
    public final int rawMax;
    public final int rawMin;
    public final String label;
    public final String note;

    /**
     * Short form matching the 9-field layout: endDate and endTime are 0, and max, min, rawMax and
     * rawMin are -1.
     */
    public MeasurementRecord(int type, int startDate, int startTime, String label,
                             String note, int mean, int offset, int rawMean, int sensorRange) {
        this.type = type;
        this.startDate = startDate;
        this.startTime = startTime;
        this.label = label;
        this.note = note;
        this.mean = mean;
        this.sensorRange = sensorRange;

        // Because endDate is 0, serialize picks the short layout again, so a short record keeps
        // its 9-field form when saved and parsed.
        endDate = 0;
        endTime = 0;

        max = -1;
        min = -1;

        // serialize writes offset and rawMean to slots 6 and 7 of the 9-field layout, and
        // parse passes those slots back here.
        this.offset = offset;
        this.rawMean = rawMean;
        rawMax = -1;
        rawMin = -1;
    }

    /**
     * Only this form sets endDate, endTime, max, min, rawMax and rawMin; parse uses it for the
     * 15-field layout.
     */
    public MeasurementRecord(int type, int startDate, int startTime, int endDate,
                             int endTime, String label, String note, int mean,
                             int max, int min, int offset, int rawMean,
                             int rawMax, int rawMin, int sensorRange) {
        this.type = type;
        this.startDate = startDate;
        this.startTime = startTime;
        this.endDate = endDate;
        this.endTime = endTime;
        this.label = label;
        this.note = note;
        this.mean = mean;
        this.sensorRange = sensorRange;
        this.max = max;
        this.min = min;
        this.offset = offset;
        this.rawMean = rawMean;
        this.rawMax = rawMax;
        this.rawMin = rawMin;
    }

    // Converts a record to a single string; returns "" for null or an unknown type.
    public static String serialize(MeasurementRecord computedRecord) {
        String serializedValue = "";

        if (computedRecord != null) {
            // The type must be 1 to 5 or 10 in either sign; a type such as 0 or 7 returns an empty
            // string at once, so a type-0 copy is never written.
            if ((computedRecord.type != -1) && (computedRecord.type != 1) &&
                    (computedRecord.type != -2) && (computedRecord.type != 2) &&
                    (computedRecord.type != -3) && (computedRecord.type != 3) &&
                    (computedRecord.type != -4) && (computedRecord.type != 4) &&
                    (computedRecord.type != -5) && (computedRecord.type != 5) &&
                    (computedRecord.type != -10) && (computedRecord.type != 10)) {
                return "";
            }

            // Both signs map to the same id, except that only -10 is written as 10.
            int modeType = 0;
            if ((computedRecord.type == -1) || (computedRecord.type == 1)) {
                modeType = 1;
            } else if ((computedRecord.type == -2) || (computedRecord.type == 2)) {
                modeType = 2;
            } else if ((computedRecord.type == -3) || (computedRecord.type == 3)) {
                modeType = 3;
            } else if ((computedRecord.type == -4) || (computedRecord.type == 4)) {
                modeType = 4;
            } else if ((computedRecord.type == -5) || (computedRecord.type == 5)) {
                modeType = 5;
            } else if (computedRecord.type == -10) {
                modeType = 10;
            }

            // Label and note are added as they are and may be null; encodeFields writes a null as
            // an empty field.
            ArrayList fields = new ArrayList();

            // An endDate of 0 selects the 9-field layout, which drops endTime, max, min, rawMax
            // and rawMin; after parse those come back as 0 or -1.
            if (computedRecord.endDate == 0) {
                // Field 0 holds the type id, which parse skips; the other fields must stay in the
                // order parse reads, with label at 3 and note at 4.
                fields.add(String.valueOf(modeType));
                fields.add(String.valueOf(computedRecord.startDate));
                fields.add(String.valueOf(computedRecord.startTime));
                fields.add(computedRecord.label);
                fields.add(computedRecord.note);
                fields.add(String.valueOf(computedRecord.mean));
                fields.add(String.valueOf(computedRecord.offset));
                fields.add(String.valueOf(computedRecord.rawMean));
                fields.add(String.valueOf(computedRecord.sensorRange));
                serializedValue = encodeFields(fields);
            } else {
                // The long layout keeps every field in the order parse reads for 15 fields, with
                // label at 5 and note at 6.
                fields.add(String.valueOf(modeType));
                fields.add(String.valueOf(computedRecord.startDate));
                fields.add(String.valueOf(computedRecord.startTime));
                fields.add(String.valueOf(computedRecord.endDate));
                fields.add(String.valueOf(computedRecord.endTime));
                fields.add(computedRecord.label);
                fields.add(computedRecord.note);
                fields.add(String.valueOf(computedRecord.mean));
                fields.add(String.valueOf(computedRecord.max));
                fields.add(String.valueOf(computedRecord.min));
                fields.add(String.valueOf(computedRecord.offset));
                fields.add(String.valueOf(computedRecord.rawMean));
                fields.add(String.valueOf(computedRecord.rawMax));
                fields.add(String.valueOf(computedRecord.rawMin));
                fields.add(String.valueOf(computedRecord.sensorRange));
                serializedValue = encodeFields(fields);
            }
        }

        return serializedValue;
    }

    // Wraps each field in quotes and doubles any quote, comma or separator inside.
    public static String encodeFields(ArrayList computedValues) {
        String result = "";

        // Fields are joined with single commas and each is wrapped in quotes; the fields 1 and a,b
        // give "1","a,,b".
        for (int i = 0; i < computedValues.size(); ++i) {
            if (i > 0) {
                result += ",";
            }

            // Each element is cast to String, so the list may hold only strings or null.
            String field = (String) computedValues.get(i);
            String escaped = "";

            // A null or empty field becomes two quotes with nothing between them, and parse reads
            // that back as an empty string.
            if ((field != null) && !field.isEmpty()) {
                String quotesDoubled = "";

                int index1 = 0;
                int index2;
                while (index1 < field.length()) {
                    // Each step copies up to and including the next quote and adds one more, so
                    // a"b becomes a""b; the index then moves past the copied quote so it is not
                    // doubled again.
                    index2 = field.indexOf("\"", index1);
                    if (index2 >= index1) {
                        quotesDoubled += field.substring(index1, index2 + 1) + "\"";
                        index1 = index2 + 1;
                    } else {
                        quotesDoubled += field.substring(index1);
                        index1 = field.length();
                    }
                }

                String commasDoubled = "";
                index1 = 0;
                while (index1 < quotesDoubled.length()) {
                    // The same doubling on the quote-doubled text turns each comma into two, so
                    // x,y becomes x,,y.
                    index2 = quotesDoubled.indexOf(",", index1);
                    if (index2 >= index1) {
                        commasDoubled += quotesDoubled.substring(index1, index2 + 1) + ",";
                        index1 = index2 + 1;
                    } else {
                        commasDoubled += quotesDoubled.substring(index1);
                        index1 = quotesDoubled.length();
                    }
                }

                index1 = 0;
                while (index1 < commasDoubled.length()) {
                    // A third pass doubles each AppUtils.LINE_SEPARATOR in the same way.
                    index2 = commasDoubled.indexOf(AppUtils.LINE_SEPARATOR, index1);
                    if (index2 >= index1) {
                        escaped += commasDoubled.substring(index1, index2 + 1) + AppUtils.LINE_SEPARATOR;
                        index1 = index2 + 1;
                    } else {
                        escaped += commasDoubled.substring(index1);
                        index1 = commasDoubled.length();
                    }
                }
            }

            // Every field, empty or not, gets quotes; parse relies on this when it drops the first
            // and last character of a field.
            result += "\"" + escaped + "\"";
        }

        return result;
    }

    // Loads the record stored under a range name; null if the name is not one of the ranges.
    public static MeasurementRecord parse(String inputValue) {
        MeasurementRecord record = null;
        // inputValue must not be null, since equals is called on it; any name that is not one of
        // the six range names returns null.
        if (!inputValue.equals(Globals.instance.getResources().getString(R.string.Range_Item1)) &&
            !inputValue.equals(Globals.instance.getResources().getString(R.string.Range_Item2)) &&
            !inputValue.equals(Globals.instance.getResources().getString(R.string.Range_Item3)) &&
            !inputValue.equals(Globals.instance.getResources().getString(R.string.Range_Item4)) &&
            !inputValue.equals(Globals.instance.getResources().getString(R.string.Range_Item5)) &&
            !inputValue.equals(Globals.instance.getResources().getString(R.string.Range_Item6))) {
            return null;
        }

        // The positive type id: Range_Item1..5 give 1..5 and Range_Item6 gives 10.
        int typeId;
        String storedValue;
        if (!inputValue.equals(Globals.instance.getResources().getString(R.string.Range_Item1))) {
            if (inputValue.equals(Globals.instance.getResources().getString(R.string.Range_Item2))) {
                typeId = 2;
            } else if (inputValue.equals(Globals.instance.getResources().getString(R.string.Range_Item3))) {
                typeId = 3;
            } else if (inputValue.equals(Globals.instance.getResources().getString(R.string.Range_Item4))) {
                typeId = 4;
            } else if (inputValue.equals(Globals.instance.getResources().getString(R.string.Range_Item5))) {
                typeId = 5;
            } else if (inputValue.equals(Globals.instance.getResources().getString(R.string.Range_Item6))) {
                typeId = 10;
            } else {
                typeId = 0;
            }
        } else {
            typeId = 1;
        }

        // The stored text is looked up under the range name itself.
        storedValue = AppUtils.getStoredValue(inputValue);
        // An empty stored value gives an empty record; for Range_Item3 that is type -3 with
        // numbers 0 and empty texts, and max, min, rawMax and rawMin at -1.
        if (storedValue.length() <= 0) {
            // No stored values: a negative type marks the empty entry.
            record = new MeasurementRecord(typeId * -1, 0, 0, "", "", 0, 0, 0, 0);
        } else {
            ArrayList split = null;
            if (!storedValue.isEmpty()) {
                split = new ArrayList();

                // Each field starts with a quote at index1. The +1 drops that quote, and
                // separatorIndex + 2 skips the closing quote and the comma to reach the next
                // opening quote. For "1","2": separatorIndex = 2 gives field 1, then index1 = 4 and
                // the last field is char 5, giving 2.
                int index1 = 0;
                int separatorIndex;
                while (index1 < storedValue.length()) {
                    separatorIndex = storedValue.indexOf("\",\"", index1);
                    if (separatorIndex >= index1) {
                        split.add(unescapeField(storedValue.substring(index1 + 1, separatorIndex)));
                        index1 = separatorIndex + 2;
                    } else {
                        // The last field has no separator after it, so the substring ends one
                        // character early to drop its closing quote.
                        split.add(unescapeField(storedValue.substring(index1 + 1, storedValue.length() - 1)));
                        index1 = storedValue.length();
                    }
                }

            }

            // Only the two layouts that serialize writes are accepted; any other count, such as
            // 12, gives the same negative-type empty record as a missing value.
            if ((split != null) && ((split.size() == 9) || (split.size() == 15))) {
                // Index 0, the written type id, is skipped in favour of typeId from the name;
                // Integer.valueOf throws NumberFormatException if a numeric field holds other
                // text.
                if (split.size() == 9) {
                    record = new MeasurementRecord(typeId,
                            Integer.valueOf((String) split.get(1)).intValue(),
                            Integer.valueOf((String) split.get(2)).intValue(),
                            (String) split.get(3),
                            (String) split.get(4),
                            Integer.valueOf((String) split.get(5)).intValue(),
                            Integer.valueOf((String) split.get(6)).intValue(),
                            Integer.valueOf((String) split.get(7)).intValue(),
                            Integer.valueOf((String) split.get(8)).intValue());
                } else {
                    // For 15 fields, indices 3 and 4 are endDate and endTime, label and note move
                    // to 5 and 6, and the numbers follow in the order serialize wrote them.
                    record = new MeasurementRecord(typeId,
                            Integer.valueOf((String) split.get(1)).intValue(),
                            Integer.valueOf((String) split.get(2)).intValue(),
                            Integer.valueOf((String) split.get(3)).intValue(),
                            Integer.valueOf((String) split.get(4)).intValue(),
                            (String) split.get(5),
                            (String) split.get(6),
                            Integer.valueOf((String) split.get(7)).intValue(),
                            Integer.valueOf((String) split.get(8)).intValue(),
                            Integer.valueOf((String) split.get(9)).intValue(),
                            Integer.valueOf((String) split.get(10)).intValue(),
                            Integer.valueOf((String) split.get(11)).intValue(),
                            Integer.valueOf((String) split.get(12)).intValue(),
                            Integer.valueOf((String) split.get(13)).intValue(),
                            Integer.valueOf((String) split.get(14)).intValue());
                }
            } else {
                record = new MeasurementRecord(typeId * -1, 0, 0, "", "", 0, 0, 0, 0);
            }
        }

        return record;
    }

    // Removes the escape characters added by encodeFields.
    public static String unescapeField(String inputValue) {
        String result = "";

        // Null or empty input gives the empty string.
        if ((inputValue != null) && !inputValue.isEmpty()) {
            String quotesUndone = "";

            int index1 = 0;
            int index2;
            while (index1 < inputValue.length()) {
                // Each pair of quotes is cut to one: the substring keeps the first quote and the
                // index jumps past the second, so a""b gives a"b.
                index2 = inputValue.indexOf("\"\"", index1);
                if (index2 >= index1) {
                    quotesUndone += inputValue.substring(index1, index2 + 1);
                    index1 = index2 + 2;
                } else {
                    quotesUndone += inputValue.substring(index1);
                    index1 = inputValue.length();
                }
            }

            String commasUndone = "";
            index1 = 0;
            while (index1 < quotesUndone.length()) {
                // Commas are undone the same way, so x,,y gives x,y; the pass after this one
                // reduces each doubled separator to one.
                index2 = quotesUndone.indexOf(",,", index1);
                if (index2 >= index1) {
                    commasUndone += quotesUndone.substring(index1, index2 + 1);
                    index1 = index2 + 2;
                } else {
                    commasUndone += quotesUndone.substring(index1);
                    index1 = quotesUndone.length();
                }
            }

            index1 = 0;
            while (index1 < commasUndone.length()) {
                index2 = commasUndone.indexOf(AppUtils.LINE_SEPARATOR + AppUtils.LINE_SEPARATOR, index1);
                if (index2 >= index1) {
                    result += commasUndone.substring(index1, index2 + 1);
                    index1 = index2 + 2;
                } else {
                    result += commasUndone.substring(index1);
                    index1 = commasUndone.length();
                }
            }
        }

        return result;
    }

    /**
     * Returns a new, modifiable list of the first five range names in order, without Range_Item6.
     */
    public static ArrayList getDefaultLabels() {
        return new ArrayList(Arrays.asList(Globals.instance.getResources().getString(R.string.Range_Item1),
                                           Globals.instance.getResources().getString(R.string.Range_Item2),
                                           Globals.instance.getResources().getString(R.string.Range_Item3),
                                           Globals.instance.getResources().getString(R.string.Range_Item4),
                                           Globals.instance.getResources().getString(R.string.Range_Item5)));
    }
}
