package emitter;

import reactive.ValueEmitter;

/** The emitter a created source hands to its producer; it knows when the subscriber is gone. */
public interface SourceEmitter extends ValueEmitter, io.reactivex.ObservableEmitter<Object> {
}
