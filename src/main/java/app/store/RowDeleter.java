package app.store;

import x1.b0_2;

/** The delete helper of a table owner: keeps the owner, its database handle and which delete it runs. */
public final class RowDeleter {
    public final Object owner;
    public final b0_2 database;
    public final int kind;

    public RowDeleter(Object owner, b0_2 database, int kind) {
        this.owner = owner;
        this.database = database;
        this.kind = kind;
    }
}
