package app.di2;

import app.orders.OrderEntryPoint;

/**
 * Declares no members; only groups the interfaces ViewModelComponentImpl must implement.
 */
public abstract class ViewModelComponentBase implements OrderEntryPoint, l9.a_2.b_2,
    o9.a_2 {

}
