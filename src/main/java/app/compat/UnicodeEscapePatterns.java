/*
 * Holds one compiled pattern matching a backslash, a u and exactly four hex digits in either case.
 */
package app.compat;

import java.util.regex.Pattern;

public abstract class UnicodeEscapePatterns {
    public static final Pattern unicodeEscapePattern = Pattern.compile("\\\\u[0-9a-fA-F]{4}");
}
