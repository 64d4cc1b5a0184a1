package emitters;

import emitter.SourceEmitter;

/**
 * Emitter a billing query reports its results through (values, an error or completion).
 */
public interface ResultEmitter extends SourceEmitter {
}
