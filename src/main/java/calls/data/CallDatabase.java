/*
 * Wraps a b0_2 database handle as a CallLogSource and, at construction, builds a ListenerBinder
 * and a RowDeleter bound to this object and that handle.
 */
package calls.data;

import app.store.ListenerBinder;

import app.store.RowDeleter;

import x1.b0_2;

public final class CallDatabase implements app.calllog.CallLogSource {
    public final b0_2 database;
    public final ListenerBinder insertAction;
    public final RowDeleter deleteAction;

    public CallDatabase(b0_2 database) {
        this.database = database;
        this.insertAction = new ListenerBinder(this, database, 7);
        this.deleteAction = new RowDeleter(this, database, 1);
    }
}
