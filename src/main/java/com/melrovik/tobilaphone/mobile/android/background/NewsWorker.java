/*
 * Fetches news in the background once the terms are agreed and an API id is present, and returns a
 * Single result for WorkManager. The fetch is a coroutine wrapped as a Completable, subscribed and
 * observed on the RxJava io scheduler, and turned into a Single through UnitCallable, with errors
 * mapped through ResultHandler. Without agreement or an API id, it returns an immediate success.
 */
package com.melrovik.tobilaphone.mobile.android.background;

import android.app.Application;
import android.content.Context;

import androidx.work.RxWorker;
import androidx.work.WorkerParameters;

import app.devicereg.ApiKeyProvider;
import apikey.ApiKeyStore;

import app.di.AppContextHolder;

import app.feedback.UnitCallable;

import handlers.ResultHandler;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.core.Single;

import news.NewsFetchCoroutine;
import news.NewsManager;

import newsjob.NewsWorkerCompanion;

import app.logging.s0_2;

import app.user.PreferenceKey;
import app.user.UserStatusManager;

import androidutil.CompatUtils;

public final class NewsWorker extends RxWorker {
    public final ApiKeyProvider apiKey;
    public final NewsManager newsManager;
    public static final NewsWorkerCompanion Companion = new NewsWorkerCompanion();

    public NewsWorker(Context context, WorkerParameters workerParameters, NewsManager newsManager, ApiKeyProvider apiKeyProvider) {
        super(context, workerParameters);
        this.newsManager = newsManager;
        this.apiKey = apiKeyProvider;
    }

    @Override // androidx.work.RxWorker
    public final Single<Result> createWork() {
        Application context = AppContextHolder.application;
        UserStatusManager userStatusManager = new UserStatusManager(context);
        PreferenceKey preferenceKey = PreferenceKey.AGREED_VERSION;
        Result success;
        // Unagreed terms skip the fetch and yield a plain Result.success() without any network call.
        if ((int) userStatusManager.storage.b(preferenceKey, 0) == 0) {
            CompatUtils.logDebug("DON'T NEED. Yet not agreed to terms.");
            success = Result.success();
        } else {
            // apiKey is cast to ApiKeyStore, so a provider of any other type throws
            // ClassCastException. An empty id skips the fetch and falls through to success.
            if (!((ApiKeyStore) this.apiKey).getApiId().isEmpty()) {
                NewsManager newsManager = this.newsManager;
                // NewsFetchCoroutine receives the manager and a null second argument, and s0_2.s
                // gives back the Completable that performs the fetch.
                Completable fetch = s0_2.s(new NewsFetchCoroutine(newsManager, null));
                Scheduler io = Schedulers.io();
                // subscribeOn and observeOn both use the io scheduler, so the fetch and the work
                // after it run off the main thread.
                Completable subscribed = fetch.subscribeOn(io);
                Completable onIo = subscribed.observeOn(io);
                UnitCallable unitCallable = new UnitCallable();
                // toSingle calls unitCallable once the fetch completes and casts the value it
                // returns to Result.
                Single<Result> completed = onIo.toSingle(() -> (Result) unitCallable.call());
                ResultHandler resultHandler = new ResultHandler(16);
                // Only this branch returns a chain built from the news fetch; the other two return
                // Single.just of Result.success().
                return completed.onErrorReturn(error -> (Result) resultHandler.call());
            }
            // A blank API id reaches the same plain success as unagreed terms.
            success = Result.success();
        }
        return Single.just(success);
    }
}
