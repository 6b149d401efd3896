/*
 * Immutable holder for a single push token string.
 */
package app.push3;

public final class PushToken {

    public final String value;

    public PushToken(String value) {
        this.value = value;
    }
}
