package strings;

import java.util.Locale;

/** Small string-building steps shared by the dialog texts. */
public final class StringFormatter {
    private StringFormatter() {
    }

    /** Appends format filled with args, then suffix, and returns builder. */
    public static StringBuilder appendFormatted(Locale locale, String format, Object[] args, StringBuilder builder, String suffix) {
        builder.append(String.format(locale, format, args));
        builder.append(suffix);
        return builder;
    }

    /** Appends first and second to builder and returns the whole text. */
    public static String appendAndBuild(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }
}
