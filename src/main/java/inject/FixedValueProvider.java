package inject;

import provide.ValueProvider;

/** A provider that always gives the one value it was made with. */
public final class FixedValueProvider implements ValueFactory {
    private final Object value;

    public FixedValueProvider(Object value) {
        if (value == null) {
            throw new NullPointerException("instance cannot be null");
        }
        this.value = value;
    }

    public static FixedValueProvider of(Object value) {
        return new FixedValueProvider(value);
    }

    @Override
    public Object get() {
        return value;
    }
}
