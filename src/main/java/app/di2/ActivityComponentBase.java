package app.di2;

/**
 * Declares no members; only groups the interfaces ActivityComponentImpl must implement.
 */
public abstract class ActivityComponentBase implements i9.a_2,
    dagger.hilt.android.internal.managers.a_2.a_3, dagger.hilt.android.internal.managers.c_2.c_3,
    o9.a_2 {

}
