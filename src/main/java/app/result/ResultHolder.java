package app.result;

import androidx.concurrent.futures.ResolvableFuture;

/** Holds the future that a running job completes with its result, failure or cancellation. */
public final class ResultHolder {
    public final ResolvableFuture future = ResolvableFuture.create();
}
