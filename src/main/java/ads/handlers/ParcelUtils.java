/*
 * Small static helpers with no shared state: reading a wrapped binder from a parcel, joining
 * strings, and naming a numbered stage.
 */
package ads.handlers;

import android.os.Parcel;

import com.google.android.gms.dynamic.IObjectWrapper;

public final class ParcelUtils {

    /** Reads a strong binder from the parcel as an {@link IObjectWrapper}, then recycles the parcel. */
    public static IObjectWrapper readBinderWrapper(Parcel parcel) {
        // The parcel is recycled after reading, so the caller must not use it again.
        IObjectWrapper v = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return v;
    }

    public static String joinStrings(final int size, final String a, final String b, final String c) {
        // size only sets the builder's starting capacity. Too small a value still works, because
        // StringBuilder grows as needed.
        return new StringBuilder(size).append(a).append(b).append(c).toString();
    }

    /**
     * Any value outside 1 to 6, including 0, gives the literal text "null", not a null reference.
     */
    public static String getStageName(final int stage) {
        if (stage == 1) {
            return "INITIALIZE";
        }
        if (stage == 2) {
            return "RESOURCE_CACHE";
        }
        if (stage == 3) {
            return "DATA_CACHE";
        }
        if (stage == 4) {
            return "SOURCE";
        }
        if (stage == 5) {
            return "ENCODE";
        }
        if (stage == 6) {
            return "FINISHED";
        }
        return "null";
    }
}
