package gms.common;

import com.google.android.gms.common.ConnectionResult;

/**
 * Stand-in for the sign-in coordinator of play-services-base that CallbackRunnable kind 0 reaches
 * (filed there as zace, which in play-services-base 18.5.0 is another package-private class): only the
 * members the project calls.
 */
public class SignInCoordinator {
    public Callbacks o;

    public interface Callbacks {
        void b(ConnectionResult result);
    }
}
