package app.logging;

/** Key/value pairs attached to a log line. */
public final class LogParams {
    public final String[] pairs;

    public LogParams(String... pairs) {
        this.pairs = pairs;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i + 1 < pairs.length; i += 2) sb.append(' ').append(pairs[i]).append('=').append(pairs[i + 1]);
        return sb.toString();
    }
}
