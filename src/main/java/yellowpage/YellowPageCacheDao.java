package yellowpage;

import x1.b0_2;

/**
 * Data access for the yellow_page_cache table. The queries run on {@link #database}.
 */
public class YellowPageCacheDao {
    public final b0_2 database;

    public YellowPageCacheDao(b0_2 database) {
        if (database == null) {
            throw new NullPointerException("database");
        }
        this.database = database;
    }

    public b0_2 getDatabase() {
        return database;
    }
}
