package app.store;

import android.view.View;

import java.util.concurrent.Executor;

import api.AriesApi;
import app.async.ActionCallable;
import app.yellowfeedback.YellowPositiveFeedbackDao;
import tasks.PendingTask;

/**
 * Three helpers under one name.
 *
 * As a repository it pairs the yellow positive feedback DAO with the API that reports feedback.
 *
 * As a task continuation (callable, executor) it runs the callable on the executor once the
 * previous task has finished and completes with its result.
 *
 * Its static methods clear the binding tag of an included layout's root once the binding has
 * found it.
 */
public final class ViewTagHelper {
    public final YellowPositiveFeedbackDao feedbackDao;
    public final AriesApi api;
    public final ActionCallable callable;
    public final Executor executor;
    public final int kind;

    public ViewTagHelper(YellowPositiveFeedbackDao feedbackDao, AriesApi api) {
        this.feedbackDao = feedbackDao;
        this.api = api;
        this.callable = null;
        this.executor = null;
        this.kind = -1;
    }

    public ViewTagHelper(ActionCallable callable, Executor executor, int kind) {
        this.feedbackDao = null;
        this.api = null;
        this.callable = callable;
        this.executor = executor;
        this.kind = kind;
    }

    /** Runs the callable on the executor and returns the task of its result. */
    public PendingTask then(Object previousResult) {
        final PendingTask task = new PendingTask();
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    task.setResult(callable.call());
                } catch (Exception e) {
                    task.setException(e);
                }
            }
        });
        return task;
    }

    /** Clears the binding tag of an included layout's root. */
    public static void bind(View includedRoot) {
        if (includedRoot == null) {
            throw new NullPointerException("rootView");
        }
        includedRoot.setTag(null);
    }

    public static void setViewTag(View includedRoot) {
        bind(includedRoot);
    }

    public static void tagRoot(View includedRoot) {
        bind(includedRoot);
    }
}
