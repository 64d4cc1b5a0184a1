/*
 * Declares seven DAO accessors on top of b0_2, one per data-access type, implemented by
 * TpmDatabase_Impl.
 */
package com.melrovik.core.database;

import app.calllog.CallLogSource;

import app.mylist.MyListNumberDao;

import app.news.NewsItemDao;

import blacklist.BlacklistSource;

import calls.data.CallDatabase;

import junksms.JunkSmsDao;

import x1.b0_2;

import yellowpage.YellowPageCacheDao;

public abstract class TpmDatabase extends b0_2 {
    public abstract BlacklistSource getBlackNumberDao();

    public abstract CallDatabase getCallLogDao();

    public abstract JunkSmsDao getJunkSmsDao();

    /**
     * Returns MyListNumberDao, while getMyListNumberDao below returns NewsItemDao; callers must go
     * by the return type.
     */
    public abstract MyListNumberDao getNewsItemDao();

    public abstract NewsItemDao getMyListNumberDao();

    public abstract YellowPageCacheDao getYellowPageCacheDao();

    public abstract CallLogSource getYellowPositiveFeedbackDao();
}
