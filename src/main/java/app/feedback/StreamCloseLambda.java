/*
 * A suspend lambda that closes its StreamSource when run in a coroutine scope. invoke builds a
 * fresh instance through create and drives it immediately.
 */
package app.feedback;

import stdlib.Unit;
import pe.Continuation;
import suspend.SuspendLambda;
import functions.Function2;
import app.logging.AppUtils;
import coroutine.CoroutineScope;
import streams.StreamSource;
import suspension.CoroutineSingletons;

public final class StreamCloseLambda extends SuspendLambda implements Function2 {
    public final StreamSource source;

    public StreamCloseLambda(StreamSource streamSource, Continuation completion) {
        super(2, completion);
        this.source = streamSource;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A new instance bound to the given completion is made on each call and shares the same
        // source.
        StreamCloseLambda streamCloseLambda = (StreamCloseLambda) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The body runs directly with Unit as its input, and Unit is returned whatever it does.
        streamCloseLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new StreamCloseLambda(this.source, completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // This check runs before close, so if it throws for the value passed in, the source stays
        // open.
        AppUtils.throwOnFailure(obj);
        this.source.close();
        return Unit.INSTANCE;
    }
}
