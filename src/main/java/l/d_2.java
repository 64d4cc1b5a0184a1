package l;

import db.Database;

import sql.SharedStatement;

/**
 * A shared statement whose SQL a subclass gives through n().
 */
public abstract class d_2 extends SharedStatement {
    public d_2(Database database) {
        super(database);
    }

    /** The SQL this statement runs. */
    public abstract String n();

    @Override
    public String createQuery() {
        return n();
    }
}
