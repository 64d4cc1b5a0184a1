package pe;

/**
 * A context element found under a pe.g_2 key (OperationLambda kind 2 moves it to the outermost
 * place when it merges contexts).
 */
public interface ElementWithKey extends f_2 {
}
