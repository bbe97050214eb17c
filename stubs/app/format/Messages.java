// Stand-in for a string joiner (Messages): compile-only, no job reaches it.
package app.format;

public class Messages {
    public static String join(String a, String b, String c) { return a + b + c; }
}
