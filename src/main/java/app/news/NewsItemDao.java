/*
 * Holds the database and a ListenerBinder created with this DAO, that database and 9, and builds
 * both NewsItemUpdateQuery variants.
 */
package app.news;

import x1.b0_2;

import app.store.ListenerBinder;

public final class NewsItemDao {

    public final b0_2 database;
    public final ListenerBinder tracker;

    public NewsItemDao(final b0_2 database) {
        this.database = database;
        this.tracker = new ListenerBinder((NewsItemDao)this, database, 9);
        new NewsItemUpdateQuery(database, 0);
        new NewsItemUpdateQuery(database, 1);
    }

}
