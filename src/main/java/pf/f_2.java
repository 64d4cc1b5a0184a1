package pf;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.rx2.RxFlowableKt;

import org.reactivestreams.Subscriber;

import pd.d_2;

/** Streams made by suspend producers. */
public final class f_2 {
    private f_2() {
    }

    /**
     * A stream whose values the block sends; each subscriber runs the block anew (on the default
     * dispatcher) and cancelling the subscription cancels it.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static d_2 a(final Function2 block) {
        if (block == null) {
            throw new NullPointerException("block");
        }
        return new d_2() {
            @Override
            public void f(Subscriber<? super Object> subscriber) {
                RxFlowableKt.rxFlowable(EmptyCoroutineContext.INSTANCE, block).subscribe((Subscriber) subscriber);
            }
        };
    }
}
