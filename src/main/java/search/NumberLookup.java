package search;

import android.content.Context;

import app.di.SingletonCImpl;
import app.logging.CoroutineLauncher;
import app.number.PhoneEntry;

import java.util.concurrent.Callable;

/**
 * Looks a number up for the search box: the blacklist check tells what is known about it. Gives
 * null when nothing is known, so the caller falls back to the bare entry.
 */
public final class NumberLookup implements Callable<Object> {
    public final Context context;
    public final PhoneEntry entry;

    public NumberLookup(Context context, PhoneEntry entry) {
        if (context == null) {
            throw new NullPointerException("context");
        }
        if (entry == null) {
            throw new NullPointerException("entry");
        }
        this.context = context;
        this.entry = entry;
    }

    @Override
    public Object call() {
        SingletonCImpl component = (SingletonCImpl) CoroutineLauncher.getComponent(context);
        return component.getCallLogRepository().checkNumber(entry).blockingGet();
    }
}
