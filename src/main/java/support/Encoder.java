package support;

import app.news.NewsItemDao;

/**
 * The local news store: news items kept in the database through their DAO.
 */
public final class Encoder {
    public final NewsItemDao newsItemDao;

    public Encoder(NewsItemDao newsItemDao) {
        this.newsItemDao = newsItemDao;
    }
}
