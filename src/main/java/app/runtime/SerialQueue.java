/*
 * Holds a lock object, a callback list created empty for each instance, and a reported flag that
 * starts false.
 */
package app.runtime;

import app.runtime.m_2;
import app.runtime.p_2;

import java.util.ArrayList;

public final class SerialQueue {
    public final Object lock = new Object();
    public final ArrayList callbacks;
    public boolean reported;

    public SerialQueue(m_2 executor, p_2 reporter) {
        this.callbacks = new ArrayList();
    }
}
