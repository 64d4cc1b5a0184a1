/*
 * Holds the database that CallLogLoader queries, and passes itself and that database to
 * ListenerBinder when built.
 */
package app.calllog;

import db.Database;
import app.store.ListenerBinder;

public final class CallLogCache implements CallLogSource {
    public final Database database;

    public CallLogCache(Database database) {
        this.database = database;
        new ListenerBinder(this, database, 12);
    }
}
