/*
 * Maps a class key to a c_2 component taken from ComponentHolder entries.
 */
package app.utils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

public final class ServiceRegistry {

    public final HashMap bindings;

    public ServiceRegistry() {
        this.bindings = new HashMap();
    }

    public ServiceRegistry(Set set) {
        this.bindings = new HashMap();
        Iterator it = set.iterator();
        while (it.hasNext()) {
            ComponentHolder componentHolder = (ComponentHolder) it.next();
            // getClass throws NullPointerException for a null holder; every put uses the
            // AppUtils.class key, so the last holder iterated wins.
            componentHolder.getClass();
            this.bindings.put(AppUtils.class, componentHolder.component);
        }
    }

}
