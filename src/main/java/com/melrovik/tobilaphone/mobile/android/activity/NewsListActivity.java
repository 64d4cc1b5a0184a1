/*
 * Lists news items in a vertical RecyclerView and reloads them each time the screen resumes.
 * onCreate builds the layout, adapter and divider, logs a creation event, clears the news badge
 * flag and sets up the toolbar. onResume empties the adapter, then starts an async chain:
 * FetchNewsTask runs, and its result passes through NewsListHandler steps 0 and 1 before handler 2
 * or error handler 3 gets the outcome. Each subscription goes into disposables, which onDestroy
 * disposes. onResume also logs a resume event and records the current time as the last
 * confirmation of notifications.
 */
package com.melrovik.tobilaphone.mobile.android.activity;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melrovik.tobilaphone.mobile.android.R;

import actions.CompletionAction;

import app.ui.lists.NewsAdapter;

import analytics.Analytics;

import core.Encoder;

import async.SingleFactory;

import app.disposable.DisposableContainer;

import app.helper.AppHelper;

import ie.e_2;

import news.FetchNewsTask;

import observers.ResultCallbacks;

import operators.ChainedSingle;
import operators.ObservedSingle;

import pd.o_2;

import app.user.PreferenceKey;
import app.user.UserStatusManager;

import notification.AppEventsManager;
import push.PushSettings;
import push.PushStatus;

import qd.c_2;

import app.logging.c0_2;

import rx.Subscribable;

import app.ui.GeneratedActivityBase;
import app.ui.NewsListHandler;

import app.blocklist.ActivityState;

/**
 * お知らせ一覧画面
 */
public class NewsListActivity extends GeneratedActivityBase {

    public static final int DEFAULT_INDEX = 0;

    /**
     * Holds the storage that onResume writes the last confirmation time into.
     */
    public UserStatusManager userStatus;

    /**
     * お知らせを一覧表示するView.
     */
    public RecyclerView newsList;

    /**
     * お知らせを一覧表示するアダプター.
     */
    public NewsAdapter newsAdapter = null;

    /**
     * Passed to FetchNewsTask on every resume.
     */
    public Encoder refreshController;

    /**
     * Created in onCreate and handed to the adapter.
     */
    public ActivityState newsListHolder = null;

    /**
     * onDestroyで破棄する購読.
     */
    public final DisposableContainer disposables = new DisposableContainer(0);

    public NewsListActivity() {
        super(4);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Unlike the detail screen, super.onCreate runs first here, and the layout is set in this
        // method with setContentView.
        super.onCreate(savedInstanceState);
        Analytics createEvent = Analytics.News_List_Create;
        Bundle params = new Bundle();
        AppHelper.putParam(params, createEvent.category, null);
        AppHelper.putParam(params, createEvent.action, null);
        AppHelper.putParam(params, createEvent.label, null);
        AppHelper.getAnalytics().trackEvent(createEvent.name(), params);

        // Setup layout.
        setContentView(R.layout.activity_news_list);
        newsList = findViewById(R.id.news_list);

        // setup list data.
        newsListHolder = new ActivityState(this);
        // Must exist before onResume, which clears its items on every resume.
        newsAdapter = new NewsAdapter(newsListHolder);
        // attach the adaptor to the RecyclerView and the LayoutManager.
        newsList.setAdapter(newsAdapter);

        // vertical scroll layout manager.
        LinearLayoutManager manager = new LinearLayoutManager(this, 1, false);
        newsList.setLayoutManager(manager);
        androidx.recyclerview.widget.m_2 divider = new androidx.recyclerview.widget.m_2(this);
        newsList.addItemDecoration(divider);

        AppEventsManager eventsManager = AppEventsManager.INSTANCE;
        new PushSettings().refresh();
        PushSettings pushSettings = new PushSettings();
        // Writing NEWS_BADGE as false clears the news badge when the list opens.
        pushSettings.store.putBoolean(PushStatus.NEWS_BADGE, false);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle(getString(R.string.PageTitleNotification));
        u(toolbar);

        c0_2 actionBar = s();
        actionBar.s(true);
        Analytics.Screen_News.logScreen();
    }

    @Override
    public final boolean shouldCheckLicense() {
        return true;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Disposes every subscription that onResume added, so no fetch result reaches this
        // activity after destruction.
        disposables.disposeAll();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow closes the screen and logs the back tap. Returning true stops
        // further handling, so the superclass is not called.
        if (item.getItemId() == android.R.id.home) {
            finish();
            AppHelper.instance.logEvent(Analytics.News_List_Back_Button_Tap);
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * 一覧表示時の処理
     */
    @Override
    public final void onResume() {
        super.onResume();

        NewsAdapter adaptor = newsAdapter;
        // The items are cleared and d is called before the new fetch, so the list starts empty on
        // each resume until the result arrives.
        adaptor.source.items.clear();
        adaptor.d();

        Encoder controller = refreshController;
        Subscribable fetch = SingleFactory.fromSuspend(new FetchNewsTask(controller, null));
        o_2 ioScheduler = e_2.b;
        // The fetch subscribes on ioScheduler and its result is delivered on c_2.a().
        ObservedSingle loaded = fetch.subscribeOn(ioScheduler).observeOn(c_2.a());
        NewsListHandler firstHandler = new NewsListHandler(this, 0);
        // Handler 0 runs on the loaded result and the chain moves back to ioScheduler; handler 1
        // runs next and its output is observed on c_2.a().
        ObservedSingle handled = new ChainedSingle(loaded, firstHandler, 1).observeOn(ioScheduler);
        NewsListHandler secondHandler = new NewsListHandler(this, 1);
        Subscribable result = new ChainedSingle(handled, secondHandler, 1).observeOn(c_2.a());
        NewsListHandler resultHandler = new NewsListHandler(this, 2);
        NewsListHandler errorHandler = new NewsListHandler(this, 3);
        CompletionAction completion = new CompletionAction(13);
        // Handler 2 receives the success value, handler 3 the error, and the CompletionAction
        // built with 13 is the third callback.
        ResultCallbacks callbacks = new ResultCallbacks(resultHandler, errorHandler, completion);
        result.subscribe(callbacks);
        // Every resume adds another subscription; the container keeps them all until onDestroy.
        disposables.add(callbacks);

        Analytics resumeEvent = Analytics.News_List_Resume;
        Bundle params = new Bundle();
        AppHelper.putParam(params, resumeEvent.category, null);
        AppHelper.putParam(params, resumeEvent.action, null);
        AppHelper.putParam(params, resumeEvent.label, null);
        AppHelper.getAnalytics().trackEvent(resumeEvent.name(), params);

        long currentTimeMillis = System.currentTimeMillis();
        // Stores the current time each resume as the moment the user last checked notifications.
        userStatus.storage.putLong(PreferenceKey.NOTIFICATION_LAST_CONFIRMED, currentTimeMillis);
    }
}
