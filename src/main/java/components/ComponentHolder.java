package components;

/**
 * Something that owns a generated component and hands it out.
 */
public interface ComponentHolder extends zc.b_2 {
    Object generatedComponent();

    /** The same component, as the activities' component holders ask for it. */
    @Override
    default Object d() {
        return generatedComponent();
    }
}
