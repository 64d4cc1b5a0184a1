// Stand-in for the Play services measurement script binder: binds a value in a scope, giving the scope to use; lets the app's code run here.
package com.google.android.gms.internal.measurement;

public interface c0_2 {
    app.store.ScopeEnvironment e(n_2 value);
}
