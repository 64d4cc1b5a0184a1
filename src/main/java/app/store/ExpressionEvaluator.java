package app.store;

import com.google.android.gms.internal.measurement.n_2;

/**
 * Evaluates one expression of a script in a scope.
 */
public interface ExpressionEvaluator {
    n_2 evaluate(ScopeEnvironment scope, n_2 expression);
}
