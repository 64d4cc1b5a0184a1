package lazyinit;

import app.runtime.LazyFactory;

import ye.a_2;

/**
 * Initializers for lazily built values.
 */
public final class LazyInitializers {
    /** Opens the "BackgroundMock" shared preferences of the application context. */
    public static final a_2 mockPreferences = LazyFactory.FACTORY_2;

    private LazyInitializers() {
    }
}
