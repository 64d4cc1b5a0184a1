package h;

import app.news.NewsItemDao;

/**
 * The news list screen's local news store: the news items kept in the database through their DAO
 * (the source of this Encoder).
 */
public final class w0_2 extends core.Encoder {
    public static final int KIND_NEWS_STORE = 1;

    public final NewsItemDao newsItemDao;

    public w0_2(NewsItemDao newsItemDao) {
        super(KIND_NEWS_STORE, newsItemDao);
        if (newsItemDao == null) {
            throw new NullPointerException("newsItemDao");
        }
        this.newsItemDao = newsItemDao;
    }
}
