/*
 * Coroutine body that counts the yellow_positive_feedback rows whose strippedNumber equals the
 * phone's digits, and completes with true when there is at least one. create builds a fresh copy
 * bound to the same helper and phone, and invoke runs that copy's invokeSuspend directly. The body
 * never suspends, so the result comes back from that single call.
 */
package app.search;

import android.database.Cursor;

import androidx.sqlite.db.SimpleSQLiteQuery;

import app.calllog.CallLogCache;
import app.number.PhoneEntry;
import app.store.ViewTagHelper;

import coroutine.CoroutineScope;

import functions.Function2;

import pe.Continuation;

import suspend.SuspendLambda;

/**
 * Coroutine body of the yellow-page popup's look-up: true when the user has already up-voted the
 * number (a yellow_positive_feedback row with its digits), so the popup needs no search button.
 */
public final class NumberSearchTask extends SuspendLambda implements Function2 {
    public final ViewTagHelper blacklist;
    public final PhoneEntry phone;

    public NumberSearchTask(ViewTagHelper blacklist, PhoneEntry phone, Continuation completion) {
        super(2, completion);
        this.blacklist = blacklist;
        this.phone = phone;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((NumberSearchTask) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(stdlib.Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new NumberSearchTask(blacklist, phone, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resume result is rethrown, with checked throwables wrapped in a
        // RuntimeException.
        if (result instanceof kotlin.Result.Failure) {
            Throwable error = ((kotlin.Result.Failure) result).exception;
            throw error instanceof RuntimeException ? (RuntimeException) error : new RuntimeException(error);
        }
        // The raw query needs the database held by CallLogCache. Any other DAO, or a null one,
        // gives false without touching the database.
        if (!(blacklist.feedbackDao instanceof CallLogCache)) {
            return Boolean.FALSE;
        }
        db.Database database = ((CallLogCache) blacklist.feedbackDao).database;
        Cursor cursor = database.query(new SimpleSQLiteQuery(
                "SELECT COUNT(*) FROM yellow_positive_feedback WHERE strippedNumber = ?",
                new Object[]{phone.number.digitsOnly()}), null);
        try {
            // COUNT(*) returns one row. moveToFirst guards against an empty cursor, and the
            // finally block closes the cursor even when reading it throws.
            return Boolean.valueOf(cursor.moveToFirst() && cursor.getInt(0) > 0);
        } finally {
            cursor.close();
        }
    }
}
