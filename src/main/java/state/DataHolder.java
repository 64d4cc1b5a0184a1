package state;

/** The current value of a store while it is being initialized. */
public class DataHolder {
    public Object value;

    public DataHolder() {
    }

    public DataHolder(Object value) {
        this.value = value;
    }
}
