package dbexec;

import android.os.CancellationSignal;

import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

/**
 * Runs database work on the calling thread: reads as they are, writes in a transaction.
 * Failures come back as RuntimeException.
 */
public final class QueryRunner {
    private QueryRunner() {
    }

    /**
     * Runs a read; a cancelled signal stops it before it starts.
     */
    public static Object query(RoomDatabase database, CancellationSignal signal, Callable callable) {
        if (signal != null) {
            signal.throwIfCanceled();
        }
        try {
            return callable.call();
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Runs a write inside a transaction and gives its result.
     */
    public static Object execute(RoomDatabase database, Callable callable) {
        return database.runInTransaction((Callable<Object>) callable);
    }
}
