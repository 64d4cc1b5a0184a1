/*
 * Delivers completion messages on a Looper, with mode choosing the handling. Mode 0 finishes an
 * AsyncJob against its JobTracker, mode 2 reports a BackgroundTask's outcome to its kit's
 * listener, and mode 1 or any other value falls back to the base Handler. Message what 1 signals
 * completion; what 2 is read but does nothing else. Both completion paths finish by setting status
 * to 3.
 */
package app.async;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import errors.InitializationError;

import app.lifecycle.Kit;
import app.lifecycle.TraceFactory;

import background.BackgroundTask;
import background.TaskResult;

import loaders.ResultListener;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicBoolean;

public final class MessageHandler extends Handler {
    /**
     * Fixed per instance; only 0 and 2 get custom handling.
     */
    public final int mode;

    /**
     * Instances built with a mode always run on the main looper.
     */
    public MessageHandler(int i9) {
        super(Looper.getMainLooper());
        this.mode = i9;
    }

    /**
     * Uses the given looper with mode 1, so every message goes to the base Handler; the
     * getMainLooper result is discarded.
     */
    public MessageHandler(Looper looper) {
        super(looper);
        this.mode = 1;
        Looper.getMainLooper();
    }

    @Override // android.os.Handler
    public final void handleMessage(Message message) {
        switch (this.mode) {
            case 0:
                JobMessage jobMessage = (JobMessage) message.obj;
                int i9 = message.what;
                if (i9 == 1) {
                    AsyncJob asyncJob = jobMessage.job;
                    Object obj = jobMessage.results[0];
                    AtomicBoolean atomicBoolean = asyncJob.cancelled;
                    CountDownLatch countDownLatch = asyncJob.latch;
                    // A cancelled job's result is never delivered. If it is still the tracker's
                    // current job, current is cleared and dispatchNext starts the next one. The
                    // latch is counted down in finally, so waiters are released even if that
                    // throws.
                    if (atomicBoolean.get()) {
                        try {
                            JobTracker jobTracker = asyncJob.tracker;
                            if (jobTracker.current == asyncJob) {
                                SystemClock.uptimeMillis();
                                jobTracker.current = null;
                                jobTracker.dispatchNext();
                            }
                        } finally {
                            countDownLatch.countDown();
                        }
                    } else {
                        try {
                            JobTracker jobTracker2 = asyncJob.tracker;
                            // A job that is no longer pending is handled like the cancelled case.
                            // Only the pending job of a tracker that is not stopped delivers its
                            // result. Example: pending equals this job, stopped is false and a
                            // callback is set, so on the main looper notifyMainThread(obj) is
                            // called.
                            if (jobTracker2.pending != asyncJob) {
                                if (jobTracker2.current == asyncJob) {
                                    SystemClock.uptimeMillis();
                                    jobTracker2.current = null;
                                    jobTracker2.dispatchNext();
                                }
                            } else if (!jobTracker2.stopped) {
                                SystemClock.uptimeMillis();
                                jobTracker2.pending = null;
                                JobCallback jobCallback = jobTracker2.callback;
                                if (jobCallback != null) {
                                    ResultListener resultListener = (ResultListener) jobCallback;
                                    if (Looper.myLooper() == Looper.getMainLooper()) {
                                        resultListener.notifyMainThread(obj);
                                    } else {
                                        resultListener.notifyBackground(obj);
                                    }
                                }
                            }
                        } finally {
                            countDownLatch.countDown();
                        }
                    }
                    // Set after the latch countdown in both branches, so a waiter released by the
                    // latch may still observe the earlier status.
                    asyncJob.status = 3;
                    return;
                }
                // Other what values are ignored; what 2 only null-checks the job through getClass.
                if (i9 != 2) {
                    return;
                }
                jobMessage.job.getClass();
                return;
            case 1:
            default:
                super.handleMessage(message);
                return;
            // Mode 2 handles the TaskResult posted by ActionCallable's default branch. A cancelled
            // task fails its kit with an InitializationError whose message is the kit identifier
            // followed by " Initialization was cancelled". Otherwise onSuccess is called, without
            // the background result.
            case 2:
                TaskResult taskResult = (TaskResult) message.obj;
                int i10 = message.what;
                if (i10 == 1) {
                    BackgroundTask backgroundTask = taskResult.task;
                    ThreadPoolExecutor threadPoolExecutor = BackgroundTask.executor;
                    if (backgroundTask.cancelled.get()) {
                        Kit kit = ((TraceFactory) backgroundTask).owner;
                        kit.getClass();
                        String str = kit.getIdentifier() + " Initialization was cancelled";
                        kit.listener.onFailure(new InitializationError(str, 5));
                    } else {
                        Kit kit2 = ((TraceFactory) backgroundTask).owner;
                        kit2.getClass();
                        kit2.listener.onSuccess();
                    }
                    // Marks the task finished after the listener returns; if the listener throws,
                    // status is not updated.
                    backgroundTask.status = 3;
                    return;
                }
                if (i10 != 2) {
                    return;
                }
                taskResult.task.getClass();
                return;
        }
    }
}
