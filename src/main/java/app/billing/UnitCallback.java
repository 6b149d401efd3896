package app.billing;

/**
 * Stateless callback shared as a singleton. It only returns the unit value.
 */
public final class UnitCallback extends sa.k_2 implements ra.a_2 {
    public static final UnitCallback INSTANCE = new UnitCallback();

    public UnitCallback() {
        super(0);
    }

    @Override
    public final Object d() {
        return ga.j_2.a;
    }
}
