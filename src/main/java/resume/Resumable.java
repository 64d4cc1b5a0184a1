package resume;

/** Something a suspended step hands its result to when it finishes. */
public interface Resumable extends pe.Continuation, kotlin.coroutines.Continuation<Object> {
}
