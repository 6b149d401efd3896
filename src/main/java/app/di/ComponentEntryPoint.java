package app.di;

/**
 * Injects LoginActivity; ActivityInjectCallback calls it once the activity's context is ready.
 */
public interface ComponentEntryPoint {
	void onComplete();
}
