package reactive;

/** Receives the values, the error or the completion of a source. */
public interface ValueEmitter extends io.reactivex.Emitter<Object> {
}
