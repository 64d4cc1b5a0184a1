package reactive;

import emitter.SourceEmitter;

import emitters.ResultEmitter;

/**
 * Body of a source created from an emitter: run once per subscriber, it reports through the
 * emitter. Implementations override one of the two methods; subscribe is the general entry and
 * querySkuDetails the billing query's name for it.
 */
public interface EmitterSource {
    default void subscribe(SourceEmitter emitter) {
        querySkuDetails((ResultEmitter) emitter);
    }

    default void querySkuDetails(ResultEmitter emitter) {
        subscribe((SourceEmitter) emitter);
    }
}
