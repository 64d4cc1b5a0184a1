// Replacement for WorkManager's RxWorker (work-rxjava is not served here): runs the worker's RxJava 3 Single on the background executor and hands its result to WorkManager.
package androidx.work;

import android.content.Context;

import androidx.work.impl.utils.futures.SettableFuture;

import com.google.common.util.concurrent.ListenableFuture;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public abstract class RxWorker extends ListenableWorker {
    private volatile Disposable disposable;

    public RxWorker(Context appContext, WorkerParameters workerParams) {
        super(appContext, workerParams);
    }

    /** The work; called on the main thread, and subscribed to on getBackgroundScheduler(). */
    public abstract Single<ListenableWorker.Result> createWork();

    /** The scheduler the Single is subscribed on: the worker's background executor. */
    protected Scheduler getBackgroundScheduler() {
        return Schedulers.from(getBackgroundExecutor());
    }

    @Override
    public ListenableFuture<ListenableWorker.Result> startWork() {
        final SettableFuture<ListenableWorker.Result> future = SettableFuture.create();
        Scheduler resultScheduler = Schedulers.from(getTaskExecutor().getBackgroundExecutor());
        createWork()
                .subscribeOn(getBackgroundScheduler())
                .observeOn(resultScheduler)
                .subscribe(new SingleObserver<ListenableWorker.Result>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onSuccess(ListenableWorker.Result result) {
                        future.set(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        future.setException(e);
                    }
                });
        // A cancelled future (the work was stopped) disposes the running Single.
        future.addListener(new Runnable() {
            @Override
            public void run() {
                if (future.isCancelled()) {
                    dispose();
                }
            }
        }, getTaskExecutor().getBackgroundExecutor());
        return future;
    }

    @Override
    public void onStopped() {
        super.onStopped();
        dispose();
    }

    private void dispose() {
        Disposable d = disposable;
        if (d != null) {
            d.dispose();
        }
    }
}
