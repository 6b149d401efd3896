/*
 * Firebase exception type that carries only a message, marked with KeepForSdk on both the class
 * and its constructor.
 */
package app.util3;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.firebase.FirebaseException;

@KeepForSdk
public final class SdkException extends FirebaseException {
    @KeepForSdk
    public SdkException(String message) {
        super(message);
    }
}
