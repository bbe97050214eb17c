/*
 * Steps through a string with a cursor. hasMore guards peek, expect and readWhile, and each read
 * moves position forward. fromNumeric strips a radix prefix and records the radix for the caller.
 */
package app.text;

import com.google.common.base.CharMatcher;
import com.google.common.base.Preconditions;

public final class StringScanner {
    public final String text;
    public int position;
    /**
     * Set only by fromNumeric; the constructors leave it at 0.
     */
    public int radix;

    public StringScanner(String str) {
        this.text = str;
        this.position = 0;
    }

    // Hex for a 0x, 0X or # prefix, octal for a leading 0, decimal otherwise.
    public static StringScanner fromNumeric(String str) {
        String strSubstring;
        int radix;
        if (str.length() == 0) {
            throw new NumberFormatException("empty string");
        }
        char firstChar = str.charAt(0);
        if (str.startsWith("0x") || str.startsWith("0X")) {
            radix = 16;
            strSubstring = str.substring(2);
        } else if (firstChar == '#') {
            strSubstring = str.substring(1);
            radix = 16;
        } else if (firstChar != '0' || str.length() <= 1) {
            radix = 10;
            strSubstring = str;
        } else {
            strSubstring = str.substring(1);
            radix = 8;
        }
        StringScanner scanner = new StringScanner(strSubstring);
        scanner.radix = radix;
        return scanner;
    }

    public void expect(char c) {
        Preconditions.checkState(hasMore());
        Preconditions.checkState(peek() == c);
        this.position++;
    }

    public String readRequired(CharMatcher charMatcher) {
        int start = this.position;
        String read = readWhile(charMatcher);
        // If the first character does not match, position is unchanged and this check fails.
        Preconditions.checkState(this.position != start);
        return read;
    }

    public String readWhile(CharMatcher charMatcher) {
        Preconditions.checkState(hasMore());
        int start = this.position;
        // indexIn returns the first non-matching index, or -1 when every remaining character
        // matches. For "123ab" from position 0 with a digit matcher, position becomes 3 and "123"
        // is returned. For "123" it becomes -1, hasMore turns false, and the rest of the text is
        // returned.
        this.position = charMatcher.negate().indexIn(this.text, start);
        if (!hasMore()) {
            return this.text.substring(start);
        }
        return this.text.substring(start, this.position);
    }

    public boolean hasMore() {
        int i = this.position;
        return i >= 0 && i < this.text.length();
    }

    public char peek() {
        Preconditions.checkState(hasMore());
        return this.text.charAt(this.position);
    }

    // The second argument is stored as the position.
    public StringScanner(String str, int value) {
        this.text = str;
        this.position = value;
    }

    // Leaves the scanner without text.
    public StringScanner(byte[] bytes) {
        // getClass rejects a null array with NullPointerException; the array's contents are never
        // read.
        bytes.getClass();
        this.text = null;
        this.position = 1;
    }
}
