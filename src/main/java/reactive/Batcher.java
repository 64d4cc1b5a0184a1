package reactive;

import java.util.List;

/**
 * Receives a finished batch of grouped items.
 */
public interface Batcher {
    void flush(List batch);
}
