package app.di2;

/**
 * Declares no members; only groups the interfaces ViewModelFactoryImpl must implement.
 */
public abstract class ViewModelFactoryBase implements l9.d_2.a_2, o9.a_2 {

}
