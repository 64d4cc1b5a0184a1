/*
 * Concrete database: d() passes the seven table names to o_2, e() builds the open helper for the
 * configured file, and each getter lazily creates one DAO bound to this database. Getters use
 * double-checked locking on a volatile field with the instance as lock, so each DAO is built at
 * most once and then shared by every caller. The remaining hooks f, h and i report nothing extra:
 * an empty list, an empty set, and an empty list per DAO type.
 */
package com.melrovik.core.database;

import android.content.Context;

import b7.v0_2;

import c2.d_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import k2.z_2;

import blacklist.BlacklistService;
import blacklist.BlacklistSource;

import calls.data.CallDatabase;

import app.mylist.MyListNumberDao;

import app.news.NewsItemDao;

import app.calllog.CallLogCache;
import app.calllog.CallLogSource;

import junksms.JunkSmsDao;
import junksms.JunkSmsDaoImpl;

import yellowpage.YellowPageCacheDao;

import x1.d0_2;
import x1.o_2;

public final class TpmDatabase_Impl extends TpmDatabase {
    /**
     * Each field is assigned only inside a synchronized block here but first read without the
     * lock; volatile is what makes that unlocked read see a fully built DAO.
     */
    public volatile BlacklistService blackNumberDao;
    public volatile CallDatabase callLogDao;
    public volatile JunkSmsDaoImpl junkSmsDao;
    /**
     * Names and types are crossed: myListNumberDao holds the NewsItemDao and newsItemDao holds the
     * MyListNumberDao, matching the crossed getters.
     */
    public volatile NewsItemDao myListNumberDao;
    public volatile MyListNumberDao newsItemDao;
    public volatile YellowPageCacheDao yellowPageCacheDao;
    public volatile CallLogCache yellowPositiveFeedbackDao;

    @Override
    public final o_2 d() {
        // Both maps go in empty; o_2 receives only this database and the seven table names.
        HashMap map = new HashMap(0);
        HashMap map2 = new HashMap(0);
        return new o_2(this, map, map2, "black_number", "call_log", "junk_sms", "my_list_number", "news_item", "yellow_page_cache", "yellow_positive_feedback");
    }

    @Override
    public final c2.f_2 e(x1.f_2 config) {
        // The callback combines the config, a z_2 bound to this database, and two fixed strings
        // passed through unchanged.
        d0_2 openHelperCallback = new d0_2(config, new z_2(this, 7000001, 1), "bd9e7625b824cc28bbad08c6632078b8", "59f358500791a7fc371abe10c3ce7f6d");
        Context context = config.a;
        v0_2.k("context", context);
        String name = config.b;
        // Both flags are false; the actual helper comes from the factory held in config.c.
        d_2 helperConfig = new d_2(context, name, openHelperCallback, false, false);
        return config.c.b(helperConfig);
    }

    @Override
    public final List f(LinkedHashMap map) {
        // Ignores the supplied map and returns a new empty list each call.
        return new ArrayList();
    }

    @Override
    public final Set h() {
        return new HashSet();
    }

    @Override
    public final Map i() {
        // All seven DAO interface types are keys, each mapped to an empty list.
        HashMap map = new HashMap();
        map.put(BlacklistSource.class, Collections.emptyList());
        map.put(CallDatabase.class, Collections.emptyList());
        map.put(JunkSmsDao.class, Collections.emptyList());
        map.put(NewsItemDao.class, Collections.emptyList());
        map.put(MyListNumberDao.class, Collections.emptyList());
        map.put(YellowPageCacheDao.class, Collections.emptyList());
        map.put(CallLogSource.class, Collections.emptyList());
        return map;
    }

    @Override
    public final BlacklistSource getBlackNumberDao() {
        BlacklistService blacklistService;
        // Fast path: once set, the volatile field is returned without taking the lock.
        if (this.blackNumberDao != null) {
            return this.blackNumberDao;
        }
        synchronized (this) {
            // Re-checked under the lock because another thread may have created it after the first
            // check; skipping this would let a second BlacklistService replace the first.
            if (this.blackNumberDao == null) {
                this.blackNumberDao = new BlacklistService(this);
            }
            blacklistService = this.blackNumberDao;
        }
        return blacklistService;
    }

    @Override
    public final CallDatabase getCallLogDao() {
        CallDatabase callDatabase;
        if (this.callLogDao != null) {
            return this.callLogDao;
        }
        synchronized (this) {
            if (this.callLogDao == null) {
                // Same double-checked creation as getBlackNumberDao; each DAO receives this
                // database in its constructor.
                this.callLogDao = new CallDatabase(this);
            }
            callDatabase = this.callLogDao;
        }
        return callDatabase;
    }

    @Override
    public final JunkSmsDao getJunkSmsDao() {
        JunkSmsDaoImpl dao;
        if (this.junkSmsDao != null) {
            return this.junkSmsDao;
        }
        synchronized (this) {
            if (this.junkSmsDao == null) {
                this.junkSmsDao = new JunkSmsDaoImpl(this);
            }
            dao = this.junkSmsDao;
        }
        return dao;
    }

    @Override
    public final MyListNumberDao getNewsItemDao() {
        MyListNumberDao myListNumberDao;
        if (this.newsItemDao != null) {
            return this.newsItemDao;
        }
        synchronized (this) {
            if (this.newsItemDao == null) {
                this.newsItemDao = new MyListNumberDao(this);
            }
            myListNumberDao = this.newsItemDao;
        }
        return myListNumberDao;
    }

    @Override
    public final NewsItemDao getMyListNumberDao() {
        NewsItemDao newsItemDao;
        if (this.myListNumberDao != null) {
            return this.myListNumberDao;
        }
        synchronized (this) {
            if (this.myListNumberDao == null) {
                this.myListNumberDao = new NewsItemDao(this);
            }
            newsItemDao = this.myListNumberDao;
        }
        return newsItemDao;
    }

    @Override
    public final YellowPageCacheDao getYellowPageCacheDao() {
        YellowPageCacheDao dao;
        if (this.yellowPageCacheDao != null) {
            return this.yellowPageCacheDao;
        }
        synchronized (this) {
            if (this.yellowPageCacheDao == null) {
                this.yellowPageCacheDao = new YellowPageCacheDao(this);
            }
            dao = this.yellowPageCacheDao;
        }
        return dao;
    }

    @Override
    public final CallLogSource getYellowPositiveFeedbackDao() {
        CallLogSource callLogSource;
        if (this.yellowPositiveFeedbackDao != null) {
            return this.yellowPositiveFeedbackDao;
        }
        synchronized (this) {
            if (this.yellowPositiveFeedbackDao == null) {
                // A CallLogCache instance backs the CallLogSource returned here.
                this.yellowPositiveFeedbackDao = new CallLogCache(this);
            }
            callLogSource = this.yellowPositiveFeedbackDao;
        }
        return callLogSource;
    }
}
