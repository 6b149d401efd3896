package app.util;

/** Stand-in for kotlinx.coroutines' private JobSupport IncompleteStateBox (not public API). */
public final class IncompleteStateBox {
    public final Object a;

    public IncompleteStateBox(Object state) {
        this.a = state;
    }
}
