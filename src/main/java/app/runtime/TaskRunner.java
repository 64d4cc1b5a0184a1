/*
 * Packs many unrelated deferred actions into one Runnable. The constructor stores two operands and
 * a selector, and run() casts the operands to the types its branch expects, then performs that
 * branch once. Branches cover passing an h_2 to an activity, running work and then signalling an
 * executor, passing table names to tracked wrappers, completing or cancelling futures, one-shot
 * provider setup, thread setup, a high-priority transport send, and UI text updates. Each selector
 * must be paired with operands of the matching types, or run() throws ClassCastException.
 * Selectors 3, 14 and 18 have no branch and fall to the default, which expects a TextView.
 */
package app.runtime;

import android.app.job.JobParameters;
import android.content.Context;
import android.database.SQLException;
import android.graphics.Typeface;
import android.os.StrictMode;
import android.util.Log;
import android.widget.TextView;

import androidx.work.impl.workers.ConstraintTrackingWorker;

import app.runtime.e0_2;
import app.runtime.h_2;
import app.runtime.r;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.perf.metrics.AppStartTrace;
import com.melrovik.tobilaphone.mobile.android.R;
import com.melrovik.tobilaphone.mobile.android.activity.AriesLoginActivity;
import com.melrovik.tobilaphone.mobile.android.activity.MelrovikLoginActivity;

import h.o0_2;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Future;

import app.logging.h7_2;

public final class TaskRunner implements Runnable {
    public final int selector;
    public final Object first;
    public final Object second;

    public TaskRunner(Object first, int selector, Object second) {
        this.selector = selector;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (this.selector) {
            case 0:
                r activity = (r) this.first;
                e0_2 dispatcher = (e0_2) this.second;
                // The h_2 is built from both operands and handed to activity.v.a; nothing else
                // happens in this branch.
                h_2 observer = new h_2(activity, dispatcher);
                activity.v.a(observer);
                return;
            case 1:
                o0_2 executor = (o0_2) this.first;
                Runnable runnable = (Runnable) this.second;
                // executor.a() runs in finally, so it happens even when runnable throws; the
                // exception still propagates out of run().
                try {
                    runnable.run();
                    return;
                } finally {
                    executor.a();
                }
            case 2:
                ((h7_2) this.first).e((Typeface) this.second);
                return;
            case 4:
                String fragmentName = (String) this.first;
                j1.f_2 violation = (j1.f_2) this.second;
                // The violation is logged at error level with the fragment name and then thrown,
                // so this branch never returns; j1.f_2 must be unchecked because run() declares no
                // exceptions.
                Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in " + fragmentName, violation);
                throw violation;
            case 5:
                x1.t_2 client = (x1.t_2) this.first;
                String[] tables = (String[]) this.second;
                x1.o_2 tracker = client.b;
                // Copying first means every wrapper receives the same snapshot even if the caller
                // later changes tables; an empty array is still delivered to each wrapper.
                String[] tablesCopy = Arrays.copyOf(tables, tables.length);
                // Iteration over tracker.j holds its monitor, so code that also locks it cannot
                // alter the entries mid-loop.
                synchronized (tracker.j) {
                    Iterator iterator = tracker.j.iterator();
                    while (iterator.hasNext()) {
                        Map.Entry entry = (Map.Entry) iterator.next();
                        x1.q_2 tableObserver = (x1.q_2) entry.getKey();
                        x1.n_2 wrapper = (x1.n_2) entry.getValue();
                        wrapper.a(tablesCopy);
                    }
                }
                return;
            case 6:
                // Same as selector 1 with the operand order reversed: the command comes first and
                // the executor second.
                Runnable command = (Runnable) this.first;
                o0_2 commandExecutor = (o0_2) this.second;
                try {
                    command.run();
                    return;
                } finally {
                    commandExecutor.a();
                }
            case 7:
                k2.d0_2 workerRunner = (k2.d0_2) this.first;
                Future future = (j6.a_2) this.second;
                // Cancels with interruption only when workerRunner.K.v is a u2.a_2; any other
                // value leaves the future alone.
                if (workerRunner.K.v instanceof u2.a_2) {
                    future.cancel(true);
                    return;
                }
                return;
            case 8:
                List listeners = (List) this.first;
                q2.f_2 stateTracker = (q2.f_2) this.second;
                for (p2.b_2 listener : (List<p2.b_2>) listeners) {
                    // stateTracker.e is reread for each listener, which stores it in d before its
                    // d(e, state) call.
                    Object state = stateTracker.e;
                    listener.d = state;
                    listener.d(listener.e, state);
                }
                return;
            case 9:
                t2.r foregroundTask = (t2.r) this.first;
                u2.j_2 settableFuture = (u2.j_2) this.second;
                // If foregroundTask.v.v is not a u2.a_2, the future is completed through l with
                // foregroundTask.y.a(); otherwise it is cancelled with interruption.
                if (!(foregroundTask.v.v instanceof u2.a_2)) {
                    settableFuture.l(foregroundTask.y.a());
                    return;
                } else {
                    settableFuture.cancel(true);
                    return;
                }
            case 10:
                ConstraintTrackingWorker constraintTrackingWorker = (ConstraintTrackingWorker) this.first;
                j6.a_2 innerFuture = (j6.a_2) this.second;
                // Reading the unmet flag and completing the result future happen under the worker's
                // lock, so they cannot interleave with other code that takes it. When the flag is
                // set, the future gets a j2.p_2 (retry) in place of innerFuture.
                synchronized (androidx.work.impl.workers.ConstraintTrackingFields.lock(constraintTrackingWorker)) {
                    if (androidx.work.impl.workers.ConstraintTrackingFields.constraintsUnmet(constraintTrackingWorker)) {
                        u2.j_2 resultFuture = androidx.work.impl.workers.ConstraintTrackingFields.future(constraintTrackingWorker);
                        resultFuture.j(new j2.p_2());
                    } else {
                        androidx.work.impl.workers.ConstraintTrackingFields.future(constraintTrackingWorker).l(innerFuture);
                    }
                }
                return;
            // The false argument is jobFinished's reschedule flag, so the job is not rescheduled.
            case 11:
                ((JobInfoSchedulerService) this.first).jobFinished((JobParameters) this.second, false);
                return;
            case 12:
                t6.s_2 deferredProvider = (t6.s_2) this.first;
                e8.c_2 provider = (e8.c_2) this.second;
                // b must still hold the sentinel t6.s_2.d; once it has been set to another
                // provider, this branch throws before touching any state.
                if (deferredProvider.b != t6.s_2.d) {
                    throw new IllegalStateException("provide() can be called only once.");
                }
                e8.a_2 handler;
                // Taking and clearing a and setting b happen in one synchronized block, and
                // handler.e runs only after the lock is released.
                synchronized (deferredProvider) {
                    handler = deferredProvider.a;
                    deferredProvider.a = null;
                    deferredProvider.b = provider;
                }
                handler.e(provider);
                return;
            case 13:
                t6.q_2 lazySet = (t6.q_2) this.first;
                e8.c_2 elementProvider = (e8.c_2) this.second;
                synchronized (lazySet) {
                    // While b is null, providers queue in a; once b exists, each provider is
                    // resolved at once with get() and its value is added to b.
                    if (lazySet.b == null) {
                        lazySet.a.add(elementProvider);
                    } else {
                        lazySet.b.add(elementProvider.get());
                    }
                }
                return;
            case 15:
                u6.a_2 threadFactory = (u6.a_2) this.first;
                Runnable threadTask = (Runnable) this.second;
                // The thread gets the factory's priority and, when y is not null, its StrictMode
                // policy before threadTask runs; a null y leaves the current policy as it was.
                android.os.Process.setThreadPriority(threadFactory.x);
                StrictMode.ThreadPolicy threadPolicy = threadFactory.y;
                if (threadPolicy != null) {
                    StrictMode.setThreadPolicy(threadPolicy);
                }
                threadTask.run();
                return;
            case 16:
                Callable callable = (Callable) this.first;
                s9.b_2 completer = (s9.b_2) this.second;
                try {
                    // The callable's value completes completer.w through k, and any Exception goes
                    // to l, so neither reaches run()'s caller; Errors are not caught.
                    Object result = callable.call();
                    p.i_2 completedFuture = (u6.g_2) completer.w;
                    completedFuture.k(result);
                    return;
                } catch (Exception e) {
                    p.i_2 failedFuture = (u6.g_2) completer.w;
                    failedFuture.l(e);
                    return;
                }
            case 17:
                e7.c_2 forcedSender = (e7.c_2) this.first;
                CountDownLatch countDownLatch = (CountDownLatch) this.second;
                // Only SQLException is swallowed, so that failure still reaches countDown() and
                // releases a waiting thread.
                try {
                    i3.q_2 transport = forcedSender.h;
                    f3.d_2 priority = f3.d_2.HIGHEST;
                    if (transport instanceof i3.q_2) {
                        i3.i_2 transportContext = transport.a.c(priority);
                        i3.s_2.a().d.a(transportContext, 1);
                    } else {
                        String tag = r9.a_2.e("ForcedSender");
                        // Level 5 is Log.WARN, which matches the Log.w call below.
                        if (Log.isLoggable(tag, 5)) {
                            Log.w(tag, String.format("Expected instance of `TransportImpl`, got `%s`.", transport));
                        }
                    }
                } catch (SQLException ignored) {
                }
                countDownLatch.countDown();
                return;
            case 19:
                FirebaseMessaging firebaseMessaging = (FirebaseMessaging) this.first;
                a5.k_2 taskSource = (a5.k_2) this.second;
                try {
                    // Success completes taskSource through b and any Exception completes it
                    // through a, so a waiter gets an outcome instead of run() throwing.
                    taskSource.b(firebaseMessaging.a());
                    return;
                } catch (Exception e2) {
                    taskSource.a(e2);
                    return;
                }
            case 20:
                com.google.firebase.messaging.n_2 messagingTask = (com.google.firebase.messaging.n_2) this.first;
                a5.k_2 messagingTaskSource = (a5.k_2) this.second;
                // Same completion pattern as selector 19, with messagingTask.a() as the source.
                try {
                    messagingTaskSource.b(messagingTask.a());
                    return;
                } catch (Exception e10) {
                    messagingTaskSource.a(e10);
                    return;
                }
            case 21:
                m8.w_2 cacheManager = (m8.w_2) this.first;
                Context context = (Context) this.second;
                // The preferences are opened at most once: an existing a, or a null context,
                // leaves the field unchanged; mode 0 is MODE_PRIVATE.
                if (cacheManager.a == null && context != null) {
                    cacheManager.a = context.getSharedPreferences("FirebasePerfSharedPrefs", 0);
                    return;
                }
                return;
            case 22:
                AppStartTrace appStartTrace = (AppStartTrace) this.first;
                com.google.protobuf.q_2 builder = (w8.w_2) this.second;
                // The built message is cast to w8.z_2 before it is passed with
                // FOREGROUND_BACKGROUND.
                appStartTrace.w.b((w8.z_2) builder.h(), w8.h_2.FOREGROUND_BACKGROUND);
                return;
            case 23:
                u8.f_2 transportManager = (u8.f_2) this.first;
                u8.b_2 pendingEvent = (u8.b_2) this.second;
                // Forwards both fields of the pending event to transportManager.c in a, b order.
                transportManager.c(pendingEvent.a, pendingEvent.b);
                return;
            case 24:
                AriesLoginActivity ariesLoginActivity = (AriesLoginActivity) this.first;
                ye.l_2 callback = (ye.l_2) this.second;
                // The method reference is evaluated here, so a null callback throws
                // NullPointerException now rather than when the scanner calls back.
                AriesLoginActivity.startCodeScanner(ariesLoginActivity, callback::k);
                return;
            default:
                TextView textView = (TextView) this.first;
                MelrovikLoginActivity melrovikLoginActivity = (MelrovikLoginActivity) this.second;
                // The string argument is a fixed prefix plus statusText; a null statusText shows
                // as "null" through string concatenation.
                textView.setText(melrovikLoginActivity.getString(R.string.SubscriptionButtonBody, "\u6708\u984d" + melrovikLoginActivity.statusText));
                return;
        }
    }
}
