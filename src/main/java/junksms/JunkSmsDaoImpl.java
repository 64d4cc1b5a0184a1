package junksms;

import x1.b0_2;

/**
 * The database's junk_sms access object; it keeps the database it was made for.
 */
public final class JunkSmsDaoImpl implements JunkSmsDao {
    public final b0_2 database;

    public JunkSmsDaoImpl(b0_2 database) {
        if (database == null) {
            throw new NullPointerException("database");
        }
        this.database = database;
    }
}
