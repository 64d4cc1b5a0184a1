package app.logging;

import android.os.CancellationSignal;

import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import x1.b0_2;

/**
 * Runs a database query from a coroutine: the callable runs on the I/O dispatcher and the
 * coroutine resumes with its result. When the coroutine is cancelled first, the signal is
 * cancelled so SQLite can stop the query.
 */
public final class w9_2 {
    private w9_2() {
    }

    public static Object a(b0_2 database, final CancellationSignal signal, final Callable callable, Object continuation) {
        if (database == null) {
            throw new NullPointerException("db");
        }
        Function2<Object, Object, Object> block = new Function2<Object, Object, Object>() {
            @Override
            public Object invoke(Object scope, Object completion) {
                CoroutineContext context = ((Continuation) completion).getContext();
                kotlinx.coroutines.Job job = (kotlinx.coroutines.Job) context.get(kotlinx.coroutines.Job.Key);
                if (job != null && !job.isActive()) {
                    signal.cancel();
                }
                try {
                    return callable.call();
                } catch (RuntimeException e) {
                    throw e;
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
        };
        return BuildersKt.withContext(Dispatchers.getIO(), block, (Continuation) continuation);
    }
}
