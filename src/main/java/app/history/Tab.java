package app.history;

import java.io.Serializable;

/**
 * A tab of the histories screen, as passed in the INITIAL_TAB extra. The history tab enum is
 * one; reading the extra as a Tab accepts any of them.
 */
public interface Tab extends Serializable {
}
