package encoding;

import metrics.MetricsBundle;

import providers.Encoder;

/**
 * Provider of one binding. Over an {@link EncoderSource} it returns the value bound to its id;
 * over a {@link MetricsBundle} it returns the values of all the bundle's providers.
 */
public final class FieldEncoder implements Encoder<Object> {
    public final int id;
    public final Object source;

    public FieldEncoder(int id, Object source) {
        this.id = id;
        this.source = source;
    }

    @Override
    public Object get() {
        if (source instanceof MetricsBundle) {
            return ((MetricsBundle) source).values();
        }
        return ((EncoderSource) source).provide(id);
    }
}
