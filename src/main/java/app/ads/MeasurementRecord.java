package app.ads;

import telbedor.com.simmpleilluminancemeter.Globals;
import telbedor.com.simmpleilluminancemeter.R;

import java.util.ArrayList;
import java.util.Arrays;

// One range entry with its stored values.
// Converts the entry to and from a string of quoted, comma-separated fields.
public final class MeasurementRecord {
    /**
     * The sign carries state. parse gives a negative type (-1..-5, -10) to a range without usable
     * stored values and a positive one (1..5, 10) otherwise; serialize writes nothing for 0 or any
     * other value.
     */
    public final int type;
    public final int sensorId;
    public final int index;
    public final int precision;
    public final int group;
    public final int variant;
    public final int extra;
    public final int rangeMin;
    public final int rangeMax;
    public final int lowLimit;
    public final int highLimit;
    public final int offset;
    public final int mode;
    public final String label;
    public final String unit;

    /**
     * Short form matching the 9-field layout: variant and extra are 0, and rangeMin, rangeMax,
     * offset and mode are -1.
     */
    public MeasurementRecord(int computedType, int computedIndex, int computedGroup, String chosenLabel,
                             String resolvedUnit, int resolvedPrecision, int computedRangeMin, int computedRangeMax, int resolvedSensorId) {
        type = computedType;
        index = computedIndex;
        group = computedGroup;
        label = chosenLabel;
        unit = resolvedUnit;
        precision = resolvedPrecision;
        sensorId = resolvedSensorId;

        variant = 0;
        extra = 0;

        rangeMin = -1;
        rangeMax = -1;

        // The two range arguments land in lowLimit and highLimit, not in rangeMin and rangeMax.
        // serialize writes lowLimit and highLimit to slots 6 and 7 of the 9-field layout, and
        // parse passes those slots back here.
        lowLimit = computedRangeMin;
        highLimit = computedRangeMax;
        offset = -1;
        mode = -1;
    }

    public MeasurementRecord(int computedType, int computedIndex, int computedGroup, int computedVariant,
                             int computedExtra, String chosenLabel, String resolvedUnit, int resolvedPrecision,
                             int resolvedRangeMin, int resolvedRangeMax, int computedLowLimit, int computedHighLimit,
                             int computedOffset, int computedMode, int resolvedSensorId) {
        type = computedType;
        index = computedIndex;
        group = computedGroup;
        variant = computedVariant;
        extra = computedExtra;
        label = chosenLabel;
        unit = resolvedUnit;
        precision = resolvedPrecision;
        sensorId = resolvedSensorId;
        rangeMin = resolvedRangeMin;
        rangeMax = resolvedRangeMax;
        lowLimit = computedLowLimit;
        highLimit = computedHighLimit;
        offset = computedOffset;
        mode = computedMode;
    }

    // Converts a record to a single string; returns "" for null or an unknown type.
    public static String serialize(MeasurementRecord computedRecord) {
        String serializedValue = "";

        if (computedRecord != null) {
            // Accepted types are ±1..±5 and ±10; anything else, including 0, serializes to "".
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

            // Field order must match the indexes parse reads. Field 0 is written, but parse
            // ignores it and takes the type from the range name.
            ArrayList fields = new ArrayList();

            int modeId = modeType;
            int indexVal = computedRecord.index;
            int groupVal = computedRecord.group;
            int precisionVal = computedRecord.precision;
            String unitVal = computedRecord.unit;
            String labelVal = computedRecord.label;
            int sensorVal = computedRecord.sensorId;
            int highVal = computedRecord.highLimit;
            int lowVal = computedRecord.lowLimit;

            // A variant of 0 selects the 9-field layout, which drops extra, rangeMin, rangeMax,
            // offset and mode; after parse those come back as 0 or -1.
            if (computedRecord.variant == 0) {
                fields.add(String.valueOf(modeId));
                fields.add(String.valueOf(indexVal));
                fields.add(String.valueOf(groupVal));
                fields.add(labelVal);
                fields.add(unitVal);
                fields.add(String.valueOf(precisionVal));
                fields.add(String.valueOf(lowVal));
                fields.add(String.valueOf(highVal));
                fields.add(String.valueOf(sensorVal));
                serializedValue = encodeFields(fields);
            } else {
                fields.add(String.valueOf(modeId));
                fields.add(String.valueOf(indexVal));
                fields.add(String.valueOf(groupVal));
                fields.add(String.valueOf(computedRecord.variant));
                fields.add(String.valueOf(computedRecord.extra));
                fields.add(labelVal);
                fields.add(unitVal);
                fields.add(String.valueOf(precisionVal));
                fields.add(String.valueOf(computedRecord.rangeMin));
                fields.add(String.valueOf(computedRecord.rangeMax));
                fields.add(String.valueOf(lowVal));
                fields.add(String.valueOf(highVal));
                fields.add(String.valueOf(computedRecord.offset));
                fields.add(String.valueOf(computedRecord.mode));
                fields.add(String.valueOf(sensorVal));
                serializedValue = encodeFields(fields);
            }
        }

        return serializedValue;
    }

    // Wraps each field in quotes and doubles any quote, comma or separator inside.
    public static String encodeFields(ArrayList computedValues) {
        String result = "";

        // ["1", "a,b", null] gives "1","a,,b","". Null and empty fields become an empty pair of
        // quotes. Every element must be a String, or the cast throws ClassCastException.
        for (int i = 0; i < computedValues.size(); ++i) {
            if (i > 0) {
                result += ",";
            }

            String item = "\"";
            String field = (String) computedValues.get(i);
            String temp = "";

            if ((field != null) && !field.isEmpty()) {
                String changedValue = "";

                int index1 = 0;
                int index2;
                while (index1 < field.length()) {
                    index2 = field.indexOf("\"", index1);
                    if (index2 >= index1) {
                        // The substring ends with the quote it found and one more quote is
                        // appended, so a"b becomes a""b.
                        changedValue += field.substring(index1, index2 + 1) + "\"";
                        index1 = index2 + 1;
                    } else {
                        changedValue += field.substring(index1);
                        index1 = field.length();
                    }
                }

                // Doubling commas leaves every comma run inside a field with an even length. The
                // quote-comma-quote sequence that parse splits on therefore never occurs inside a
                // field.
                String log = "";
                index1 = 0;
                while (index1 < changedValue.length()) {
                    index2 = changedValue.indexOf(",", index1);
                    if (index2 >= index1) {
                        log += changedValue.substring(index1, index2 + 1) + ",";
                        index1 = index2 + 1;
                    } else {
                        log += changedValue.substring(index1);
                        index1 = changedValue.length();
                    }
                }

                index1 = 0;
                while (index1 < log.length()) {
                    // Line separators are doubled the same way. unescapeField undoes the three
                    // passes in this order.
                    index2 = log.indexOf(AppUtils.LINE_SEPARATOR, index1);
                    if (index2 >= index1) {
                        temp += log.substring(index1, index2 + 1) + AppUtils.LINE_SEPARATOR;
                        index1 = index2 + 1;
                    } else {
                        temp += log.substring(index1);
                        index1 = log.length();
                    }
                }
            }

            result += item + temp + "\"";
        }

        return result;
    }

    // Loads the record stored under a range name; null if the name is not one of the ranges.
    public static MeasurementRecord parse(String inputValue) {
        MeasurementRecord computedDetail = null;
        // inputValue must not be null, since equals is called on it. Only the six range names are
        // accepted.
        if (!inputValue.equals(Globals.instance.getResources().getString(R.string.Range_Item1)) &&
            !inputValue.equals(Globals.instance.getResources().getString(R.string.Range_Item2)) &&
            !inputValue.equals(Globals.instance.getResources().getString(R.string.Range_Item3)) &&
            !inputValue.equals(Globals.instance.getResources().getString(R.string.Range_Item4)) &&
            !inputValue.equals(Globals.instance.getResources().getString(R.string.Range_Item5)) &&
            !inputValue.equals(Globals.instance.getResources().getString(R.string.Range_Item6))) {
            return null;
        }

        // k is the positive type id: Range_Item1..5 give 1..5 and Range_Item6 gives 10.
        int k;
        String str;
        if (!inputValue.equals(Globals.instance.getResources().getString(R.string.Range_Item1))) {
            if (inputValue.equals(Globals.instance.getResources().getString(R.string.Range_Item2))) {
                k = 2;
            } else if (inputValue.equals(Globals.instance.getResources().getString(R.string.Range_Item3))) {
                k = 3;
            } else if (inputValue.equals(Globals.instance.getResources().getString(R.string.Range_Item4))) {
                k = 4;
            } else if (inputValue.equals(Globals.instance.getResources().getString(R.string.Range_Item5))) {
                k = 5;
            } else if (inputValue.equals(Globals.instance.getResources().getString(R.string.Range_Item6))) {
                k = 10;
            } else {
                k = 0;
            }
        } else {
            k = 1;
        }

        str = AppUtils.getStoredValue(inputValue);
        if (str.length() <= 0) {
            // No stored values: a negative type marks the empty entry.
            computedDetail = new MeasurementRecord(k * -1, 0, 0, "", "", 0, 0, 0, 0);
        } else {
            ArrayList split = null;
            if (!str.isEmpty()) {
                split = new ArrayList();

                // Each field starts with a quote at index1. The +1 drops that quote, and iecode1 +
                // 2 skips the closing quote and the comma to reach the next opening quote. For
                // "1","2": iecode1 = 2 gives field 1, then index1 = 4 and the last field is char
                // 5, giving 2.
                int index1 = 0;
                int iecode1;
                while (index1 < str.length()) {
                    iecode1 = str.indexOf("\",\"", index1);
                    if (iecode1 >= index1) {
                        split.add(unescapeField(str.substring(index1 + 1, iecode1)));
                        index1 = iecode1 + 2;
                    } else {
                        split.add(unescapeField(str.substring(index1 + 1, str.length() - 1)));
                        index1 = str.length();
                    }
                }

            }

            // Only 9 or 15 fields build a positive record; any other count gives the empty
            // negative record. Field 0 is not read. A non-numeric field makes Integer.valueOf
            // throw NumberFormatException out of parse.
            if ((split != null) && ((split.size() == 9) || (split.size() == 15))) {
                if (split.size() == 9) {
                    computedDetail = new MeasurementRecord(k,
                            Integer.valueOf((String) split.get(1)).intValue(),
                            Integer.valueOf((String) split.get(2)).intValue(),
                            (String) split.get(3),
                            (String) split.get(4),
                            Integer.valueOf((String) split.get(5)).intValue(),
                            Integer.valueOf((String) split.get(6)).intValue(),
                            Integer.valueOf((String) split.get(7)).intValue(),
                            Integer.valueOf((String) split.get(8)).intValue());
                } else {
                    computedDetail = new MeasurementRecord(k,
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
                computedDetail = new MeasurementRecord(k * -1, 0, 0, "", "", 0, 0, 0, 0);
            }
        }

        return computedDetail;
    }

    // Removes the escape characters added by encodeFields.
    public static String unescapeField(String inputValue) {
        String result = "";

        // Null or empty input returns "".
        if ((inputValue != null) && !inputValue.isEmpty()) {
            String str1 = "";

            int index1 = 0;
            int index2;
            while (index1 < inputValue.length()) {
                // Keeps the first quote of each doubled pair and skips the second, so a""b becomes
                // a"b. The next two passes do the same for ,, and for doubled separators.
                index2 = inputValue.indexOf("\"\"", index1);
                if (index2 >= index1) {
                    str1 += inputValue.substring(index1, index2 + 1);
                    index1 = index2 + 2;
                } else {
                    str1 += inputValue.substring(index1);
                    index1 = inputValue.length();
                }
            }

            String str2 = "";
            index1 = 0;
            while (index1 < str1.length()) {
                index2 = str1.indexOf(",,", index1);
                if (index2 >= index1) {
                    str2 += str1.substring(index1, index2 + 1);
                    index1 = index2 + 2;
                } else {
                    str2 += str1.substring(index1);
                    index1 = str1.length();
                }
            }

            index1 = 0;
            while (index1 < str2.length()) {
                index2 = str2.indexOf(AppUtils.LINE_SEPARATOR + AppUtils.LINE_SEPARATOR, index1);
                if (index2 >= index1) {
                    result += str2.substring(index1, index2 + 1);
                    index1 = index2 + 2;
                } else {
                    result += str2.substring(index1);
                    index1 = str2.length();
                }
            }
        }

        return result;
    }

    /**
     * Returns only the first five range names; Range_Item6 is left out. A new list is built on
     * each call.
     */
    public static ArrayList getDefaultLabels() {
        return new ArrayList(Arrays.asList(Globals.instance.getResources().getString(R.string.Range_Item1),
                                           Globals.instance.getResources().getString(R.string.Range_Item2),
                                           Globals.instance.getResources().getString(R.string.Range_Item3),
                                           Globals.instance.getResources().getString(R.string.Range_Item4),
                                           Globals.instance.getResources().getString(R.string.Range_Item5)));
    }
}
