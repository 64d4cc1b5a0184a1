package config;

/** One configuration setting, chosen by kind, whose value can be replaced at run time. */
public final class ConfigValue {
    public final int kind;
    private volatile Object value;

    public ConfigValue(int kind) {
        this.kind = kind;
    }

    public Object get() {
        return value;
    }

    public void set(Object value) {
        this.value = value;
    }
}
