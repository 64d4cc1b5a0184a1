package binding;

/**
 * Hears that a two-way bound view changed, so its value can be written back.
 */
public interface BindingChangeListener {
    void onChanged();
}
