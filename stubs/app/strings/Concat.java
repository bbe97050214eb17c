// Stand-in for a string joiner (Concat): compile-only, no job reaches it.
package app.strings;

public class Concat {
    public static String of(String a, String b) { return a + b; }
}
