package app.util;

/** Stand-in for kotlinx.coroutines' internal Symbol (not public API): a named marker. */
public final class Symbol {
    public final String symbol;

    public Symbol(String symbol) {
        this.symbol = symbol;
    }

    @Override
    public String toString() {
        return "<" + symbol + ">";
    }
}
