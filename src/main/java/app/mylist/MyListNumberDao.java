/*
 * Reads saved-number rows with fixed SQL on the given database. Each finder builds a statement and
 * wraps it in a MyListNumberQuery whose variant picks single-row or list mapping. It then passes
 * that query, a new CancellationSignal and the caller's continuation to w9_2.a and returns that
 * call's result. The DAO also holds a cached DELETE-by-normalized-number statement and two
 * adapters built on the same database.
 */
package app.mylist;

import android.os.CancellationSignal;

import app.store.ListenerBinder;
import app.store.UpdateAdapter;

import app.logging.w9_2;

import x1.b0_2;
import x1.e0_2;

public final class MyListNumberDao {
    public final b0_2 database;
    public final ListenerBinder insertionAdapter;
    public final UpdateAdapter updateAdapter;
    public final cache.StatementCache statements;

    public MyListNumberDao(b0_2 database) {
        this.database = database;
        this.insertionAdapter = new ListenerBinder(this, database, 8);
        this.updateAdapter = new UpdateAdapter(this, database, 2);
        this.statements = new cache.StatementCache(database, "DELETE FROM my_list_number WHERE normalized_number = ?");
    }

    public final Object findByNormalizedNumber(String normalizedNumber, kotlin.coroutines.Continuation<? super MyListNumber> continuation) {
        e0_2 acquire = e0_2.a(1, "SELECT * FROM my_list_number WHERE normalized_number = ?");
        acquire.s(1, normalizedNumber);
        // Variant 1 makes the query read only the first row, so the result is null when nothing
        // matches.
        return w9_2.a(this.database, new CancellationSignal(), new MyListNumberQuery(this, acquire, 1), continuation);
    }

    public final Object findSendableAfter(long modified, int type, kotlin.coroutines.Continuation<? super java.util.List<MyListNumber>> continuation) {
        // Returns at most 100 rows: only flagged rows, with modified strictly greater than the
        // argument and the given type. The SQL has no ORDER BY, so it does not fix which 100 come
        // back when more rows match.
        e0_2 acquire = e0_2.a(2, "SELECT * FROM my_list_number WHERE canBeSentToMelrovik = 1 AND modified > ? AND type = ? LIMIT 100");
        acquire.v(1, modified);
        acquire.v(2, type);
        // Variant 2 has no case of its own in MyListNumberQuery and falls to the default branches,
        // so this finder yields a list.
        return w9_2.a(this.database, new CancellationSignal(), new MyListNumberQuery(this, acquire, 2), continuation);
    }
}
