package app.compat;

import h.n_2;

/**
 * Base of the app's screens: an AppCompat activity with the app's context and view-model hooks.
 */
public abstract class CompatActivity extends n_2 {
}
