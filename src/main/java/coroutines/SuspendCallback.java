package coroutines;

/** The caller side of a suspended call: it receives the result when the call resumes. */
public interface SuspendCallback extends pe.Continuation, kotlin.coroutines.Continuation<Object> {
}
