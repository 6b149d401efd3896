package app.di2;

/**
 * Declares no members; only groups the interfaces ApplicationComponentImpl must implement.
 */
public abstract class ApplicationComponentBase implements ApplicationComponent,
    j9.a_2, dagger.hilt.android.internal.managers.c_2.a_2, o9.a_2 {

}
