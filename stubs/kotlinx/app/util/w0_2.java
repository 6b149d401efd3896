package app.util;

/** Stand-in for kotlinx.coroutines' private JobSupport IncompleteStateBox (not public API). */
public final class w0_2 {
    public final Object a;

    public w0_2(Object state) {
        this.a = state;
    }
}
