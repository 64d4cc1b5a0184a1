package components;

/**
 * Something that owns a generated component and hands it out.
 */
public interface ComponentHolder {
    Object generatedComponent();
}
