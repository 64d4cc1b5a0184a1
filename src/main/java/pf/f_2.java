package pf;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.functions.Consumer;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.rx2.RxSingleKt;

import org.reactivestreams.Subscriber;

import pd.d_2;

/** Streams made by suspend producers. */
public final class f_2 {
    private f_2() {
    }

    /**
     * A stream whose values the block sends; each subscriber runs the block anew (on the default
     * dispatcher) and cancelling the subscription cancels it. The block runs as a channel flow
     * collected in a coroutine, since the reactive bridge of kotlinx-coroutines is not in the build.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static d_2 a(final Function2 block) {
        if (block == null) {
            throw new NullPointerException("block");
        }
        return new d_2() {
            @Override
            public void f(Subscriber<? super Object> subscriber) {
                final Flow flow = FlowKt.channelFlow(block);
                // Buffered for a subscriber that asks for fewer values than the block sends.
                Flowable.create(new FlowableOnSubscribe<Object>() {
                    @Override
                    public void subscribe(final FlowableEmitter<Object> emitter) {
                        Function2<CoroutineScope, Continuation<? super Object>, Object> collect =
                                new Function2<CoroutineScope, Continuation<? super Object>, Object>() {
                                    @Override
                                    public Object invoke(CoroutineScope scope, Continuation<? super Object> continuation) {
                                        return flow.collect(new FlowCollector<Object>() {
                                            @Override
                                            public Object emit(Object value, Continuation<? super Unit> emitted) {
                                                emitter.onNext(value);
                                                return Unit.INSTANCE;
                                            }
                                        }, continuation);
                                    }
                                };
                        // Cancelling the subscription disposes the coroutine, which cancels the block.
                        emitter.setDisposable(RxSingleKt.rxSingle(EmptyCoroutineContext.INSTANCE, collect).subscribe(
                                new Consumer<Object>() {
                                    @Override
                                    public void accept(Object unit) {
                                        emitter.onComplete();
                                    }
                                },
                                new Consumer<Throwable>() {
                                    @Override
                                    public void accept(Throwable error) {
                                        emitter.tryOnError(error);
                                    }
                                }));
                    }
                }, BackpressureStrategy.BUFFER).subscribe(subscriber);
            }
        };
    }
}
