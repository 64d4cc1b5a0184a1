/*
 * Reports whether a mocked background state is switched on, reading a flag from lazily held
 * preferences.
 */
package app.di;

import android.content.SharedPreferences;

import app.logging.AppConfigHolder;

import b7.v0_2;

import config.Flavor;

import lazyinit.LazyInitializers;

import le.h_2;

public abstract class MockBackground {
    /**
     * getValue is called on each check, and its result is cast to SharedPreferences.
     */
    public static final h_2 preferences = new h_2(LazyInitializers.mockPreferences);

    // Only honoured when the app runs with the mock flavor.
    public static boolean isBackgroundMockActive() {
        Object value = preferences.getValue();
        v0_2.i("getValue(...)", value);
        // A missing BackgroundMockActive key counts as false.
        return ((SharedPreferences) value).getBoolean("BackgroundMockActive", false) && AppConfigHolder.config.flavor == Flavor.Mock;
    }
}
