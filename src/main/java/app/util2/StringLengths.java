/*
 * Returns the length of text plus offset, with a null text counting as the four characters of
 * "null".
 */
package app.util2;

public final class StringLengths {
    public static int addLength(String text, int offset) {
        String s = String.valueOf(text);
        return s.length() + offset;
    }
}
