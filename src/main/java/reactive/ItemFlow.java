package reactive;

/**
 * A finite stream of items, produced on demand: drain hands every item to the sink in order on
 * the calling thread, and returns when the stream has ended (or throws its error).
 */
public abstract class ItemFlow {
    /** Default number of items operators buffer. */
    public static final int bufferSize = Math.max(1, Integer.getInteger("rx2.buffer-size", 128));

    /**
     * Takes the items of a stream.
     */
    public interface Sink {
        void accept(Object item) throws Exception;
    }

    public abstract void drain(Sink sink) throws Exception;
}
