package components;

/**
 * Something that hands out its dependency component.
 */
public interface ComponentSource {
    Object generatedComponent();
}
