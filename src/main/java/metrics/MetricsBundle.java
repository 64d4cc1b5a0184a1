package metrics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import providers.Encoder;

/**
 * A fixed group of providers whose values are collected together, in the order given.
 */
public final class MetricsBundle {
    public final List<Encoder> providers;

    public MetricsBundle(Encoder... providers) {
        List<Encoder> list = new ArrayList<Encoder>(providers.length);
        for (Encoder provider : providers) {
            if (provider == null) {
                throw new NullPointerException("provider");
            }
            list.add(provider);
        }
        this.providers = Collections.unmodifiableList(list);
    }

    /** Asks every provider once and returns the values in order. */
    public List<Object> values() {
        List<Object> values = new ArrayList<Object>(providers.size());
        for (Encoder provider : providers) {
            values.add(provider.get());
        }
        return values;
    }
}
