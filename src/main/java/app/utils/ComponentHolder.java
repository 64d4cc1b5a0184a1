/*
 * Holds a single c_2 component in a final field that ServiceRegistry reads.
 */
package app.utils;

import e8.c_2;

public final class ComponentHolder {

    public final c_2 component;

    public ComponentHolder(c_2 component) {
        this.component = component;
    }

}
