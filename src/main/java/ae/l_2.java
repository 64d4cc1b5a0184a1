package ae;

import java.util.NoSuchElementException;

import app.disposable.b_2;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

import pd.r;

/**
 * Observer that hands a single-value source's outcome to a waiting coroutine: the value resumes
 * it with that value, an error resumes it with the error. With kind 1 the source may also end
 * without a value (its NoSuchElementException), which resumes the coroutine with null.
 */
public final class l_2 implements r {
    public final int kind;
    public final Continuation continuation;

    public l_2(int kind, Object continuation) {
        if (continuation == null) {
            throw new NullPointerException("continuation");
        }
        this.kind = kind;
        this.continuation = (Continuation) continuation;
    }

    @Override
    public void b(b_2 disposable) {
    }

    @Override
    public void d(Object value) {
        continuation.resumeWith(value);
    }

    @Override
    public void onError(Throwable error) {
        if (kind == 1 && error instanceof NoSuchElementException) {
            continuation.resumeWith(null);
            return;
        }
        continuation.resumeWith(ResultKt.createFailure(error));
    }
}
