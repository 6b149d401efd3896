/*
 * A mutable pair of strings; any field a constructor leaves unset stays null.
 */
package app.topics;

public final class StringPair {
    public StringPair() {

    }

    public StringPair(String first) {
        this.first = first;
    }

    public StringPair(String first, String second) {
        this.first = first;
        this.second = second;
    }

    public String first;
    public String second;
}
