package app.callbacks;

import com.google.firebase.messaging.FirebaseMessaging;

import java.util.concurrent.Callable;

import kotlin.jvm.functions.Function2;

/**
 * A callback picked by index. Index 26 fetches the device's push registration token from
 * Firebase Messaging; as a coroutine block it returns the token (a failure to get one is thrown).
 */
public final class IndexedCallback implements Callable<Object>, Function2<Object, Object, Object> {
    public static final int FETCH_PUSH_TOKEN = 26;

    public final int index;

    public IndexedCallback(int index) {
        this.index = index;
    }

    @Override
    public Object call() throws Exception {
        if (index == FETCH_PUSH_TOKEN) {
            return new FirebaseMessaging().a();
        }
        throw new IllegalStateException("No callback with index " + index);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        try {
            return call();
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
