package ce;

import app.disposable.b_2;

import coroutines.CoroutineContext;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Result;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import pd.p_2;
import pd.r;

/**
 * Source whose value comes from a suspending block, run anew for each subscriber. The block gets
 * a scope and a continuation; what it returns (now, or later through the continuation) goes to
 * the observer, a failure as the error. A null result is reported as NullPointerException.
 * Disposing stops delivery; the block itself is not interrupted.
 */
public class a_2 extends p_2 {
    public final Function2 block;

    public a_2(Function2 block) {
        if (block == null) {
            throw new NullPointerException("block");
        }
        this.block = block;
    }

    /** The source of block's result; kind 0 is the only kind made. */
    public a_2(int kind, Function2 block) {
        this(block);
    }

    @Override
    public void c(final r observer) {
        final AtomicBoolean done = new AtomicBoolean(false);
        observer.b(new b_2() {
            @Override
            public void e() {
                done.set(true);
            }
        });
        Completion completion = new Completion(observer, done);
        Object outcome;
        try {
            outcome = block.invoke(Scope.INSTANCE, completion);
        } catch (Throwable error) {
            completion.fail(error);
            return;
        }
        if (outcome != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            completion.resumeWith(outcome);
        }
    }

    /**
     * The empty coroutine context under the app's context type.
     */
    public static final class Context implements CoroutineContext {
        public static final Context INSTANCE = new Context();

        private Context() {
        }

        @Override
        public <E extends Element> E get(Key<E> key) {
            return EmptyCoroutineContext.INSTANCE.get(key);
        }

        @Override
        public <R> R fold(R initial, kotlin.jvm.functions.Function2<? super R, ? super Element, ? extends R> operation) {
            return initial;
        }

        @Override
        public kotlin.coroutines.CoroutineContext plus(kotlin.coroutines.CoroutineContext context) {
            return context;
        }

        @Override
        public kotlin.coroutines.CoroutineContext minusKey(Key<?> key) {
            return this;
        }
    }

    /**
     * Scope the block runs in; it has the empty context.
     */
    public static final class Scope implements coroutine.CoroutineScope {
        public static final Scope INSTANCE = new Scope();

        private Scope() {
        }

        @Override
        public kotlin.coroutines.CoroutineContext getCoroutineContext() {
            return Context.INSTANCE;
        }
    }

    static final class Completion implements pe.Continuation {
        private final r observer;
        private final AtomicBoolean done;

        Completion(r observer, AtomicBoolean done) {
            this.observer = observer;
            this.done = done;
        }

        @Override
        public CoroutineContext getContext() {
            return Context.INSTANCE;
        }

        @Override
        public void resumeWith(Object result) {
            if (result instanceof Result.Failure) {
                fail(((Result.Failure) result).exception);
                return;
            }
            if (result == null) {
                fail(new NullPointerException("The coroutine returned null"));
                return;
            }
            if (done.compareAndSet(false, true)) {
                observer.d(result);
            }
        }

        void fail(Throwable error) {
            if (done.compareAndSet(false, true)) {
                observer.onError(error);
            }
        }
    }
}
