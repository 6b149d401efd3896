package com.ixnodex.store.core;

import app.di2.HiltApplicationBase;

/**
 * The manifest's application class; HiltApplicationBase builds the application component.
 */
public class Application extends HiltApplicationBase {
}
