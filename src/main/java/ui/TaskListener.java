/*
 * Implements e_2 by holding a host n_2, a StartupTask callback and an integer kind, all set at
 * construction.
 */
package ui;

import app.startup.StartupTask;

import h.n_2;

import m1.e_2;

public final class TaskListener implements e_2 {
    public final int kind;
    public final n_2 host;
    public final StartupTask callback;

    public TaskListener(n_2 host, StartupTask callback, int i) {
        this.kind = i;
        this.host = host;
        this.callback = callback;
    }
}
