package inject;

/**
 * A scope that holds named bindings and can open a child scope.
 */
public interface ComponentScope {
}
