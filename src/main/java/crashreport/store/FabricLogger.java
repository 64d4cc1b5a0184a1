/*
 * Serves several roles, chosen by the level field: a logcat logger at level 6, a stack-trace
 * trimmer, a hash accumulator, and fixed answers for the ModuleVersions and LoadPolicy methods.
 * Every logging method returns at once unless level is 6, and then relies on isLoggable.
 * isLoggable passes when the priority reaches limit or logcat enables the tag. trimStackTrace
 * either keeps the head and tail of a trace up to limit frames, or collapses repeated runs of
 * frames so that at most limit copies of each run remain.
 */
package crashreport.store;

import android.content.Context;
import android.util.Log;

import java.util.HashMap;

import core.Logger;
import loader.LoadPolicy;
import modules.ModuleVersions;

public final class FabricLogger
implements StackTraceTrimmer,
ModuleVersions,
LoadPolicy,
Logger {
    /**
     * Selects behaviour. 6 enables logging. 0 and 4 pick head-and-tail trimming, and every other
     * value picks repeat collapsing.
     */
    public final int level;
    /**
     * Minimum priority for logging, frame cap for trimming, or running hash, depending on level.
     */
    public int limit;

    /**
     * Level 6 gets limit 4, level 7 gets limit 7, and any other level gets limit 1. With limit 4
     * at level 6, info (4), warn (5) and error (6) always log, while debug (3) and verbose (2)
     * need Log.isLoggable to agree.
     */
    public FabricLogger(int level) {
        this.level = level;
        if (level != 6) {
            if (level != 7) {
                this.limit = 1;
                return;
            }
            this.limit = 7;
            return;
        }
        this.limit = 4;
    }

    /**
     * Level 3 matches no special case, so logging is off and trimStackTrace takes its default
     * collapsing branch with limit as the repeat cap. The second argument is not read.
     */
    public FabricLogger(int limit, int unused) {
        this.level = 3;
        this.limit = limit;
    }

    /**
     * The third argument is not read.
     */
    public FabricLogger(int limit, int level, int unused) {
        this.level = level;
        this.limit = limit;
    }

    @Override
    public final int getFlags(Context context, String name, boolean flag) {
        return 0;
    }

    @Override
    public final int getHashCode(Context context, String name) {
        // Returns limit as it stands, including any changes made by hashAccumulate.
        return this.limit;
    }

    /**
     * Only level 6 can log. A priority at or above limit passes without asking logcat. For
     * example, with limit 4, Log.isLoggable is consulted only for priorities 2 and 3.
     */
    public final boolean isLoggable(int priority, String tag) {
        int level = this.level;
        boolean loggable = false;
        switch (level) {
            default: {
                return false;
            }
            case 6: {
                if (this.limit <= priority || Log.isLoggable(tag, priority)) {
                    loggable = true;
                }
                return loggable;
            }
        }
    }

    /**
     * Standard 31-multiplier hash step, where null contributes 0. For example, limit 1 with an
     * object hashing to 5 gives 36. Overflow wraps as int arithmetic does.
     */
    public final void hashAccumulate(Object object) {
        this.limit = this.limit * 31 + (object == null ? 0 : object.hashCode());
    }

    public final void verbose(String message) {
        switch (this.level) {
            default: {
                return;
            }
            case 6: {
                // Verbose always uses the fixed tag "Fabric" rather than a caller-supplied one.
                if (!this.isLoggable(2, "Fabric")) return;
                Log.v("Fabric", message, null);
            }
        }
    }

    public final void debug(String tag, String message) {
        switch (this.level) {
            default: {
                return;
            }
            case 6: 
        }
        if (!this.isLoggable(3, tag)) return;
        Log.d(tag, message, null);
    }

    public final void error(String tag, String message, Throwable throwable) {
        switch (this.level) {
            default: {
                return;
            }
            case 6: 
        }
        if (!this.isLoggable(6, tag)) return;
        Log.e(tag, message, throwable);
    }

    public final void info(String tag, String message) {
        switch (this.level) {
            default: {
                return;
            }
            case 6: 
        }
        if (!this.isLoggable(4, tag)) return;
        Log.i(tag, message, null);
    }

    public final void warn(String tag, String message) {
        switch (this.level) {
            default: {
                return;
            }
            case 6: 
        }
        // Passes no exception. The priority 5 check happens in logWarning.
        this.logWarning(tag, message, null);
    }

    public final void logWarning(String tag, String message, Exception exception) {
        switch (this.level) {
            default: {
                return;
            }
            case 6: 
        }
        if (!this.isLoggable(5, tag)) return;
        Log.w(tag, message, exception);
    }

    public final void logError(String tag, String message, Throwable throwable) {
        switch (this.level) {
            default: {
                return;
            }
            case 6: 
        }
        if (!this.isLoggable(6, tag)) return;
        Log.e(tag, message, throwable);
    }

    public final void logDebugMessage(String tag, String message) {
        switch (this.level) {
            default: {
                return;
            }
            case 6: 
        }
        // Passes no throwable. The priority 3 check happens in logDebug.
        this.logDebug(tag, message, null);
    }

    @Override
    public final StackTraceElement[] trimStackTrace(StackTraceElement[] elements) {
        // Levels 0 and 4 run identical head-and-tail trimming. Level 1 and every other level run
        // identical repeat collapsing.
        switch (this.level) {
            case 0: {
                // Keep the head and the tail of an over-long trace
                int limit = this.limit;
                // A trace at or under the cap is returned as the same array.
                if (elements.length <= limit) return elements;
                // Odd caps favour the head. For example, limit 5 keeps frames 0 to 2 and the last
                // two frames.
                int tail = limit / 2;
                int head = limit - tail;
                StackTraceElement[] trimmed = new StackTraceElement[limit];
                System.arraycopy(elements, 0, trimmed, 0, head);
                System.arraycopy(elements, elements.length - tail, trimmed, head, tail);
                return trimmed;
            }
            case 1: {
                // Collapse repeated frame sequences, keeping at most maxRepeats of each
                int maxRepeats = this.limit;
                // Maps a frame to the index of its latest occurrence. Seeing the frame again at
                // index suggests the block from that earlier index up to index - 1 may be
                // repeating.
                HashMap map = new HashMap<>();
                StackTraceElement[] buffer = new StackTraceElement[elements.length];
                int count = 0;
                int repeats = 1;
                int next;
                for (int index = 0; index < elements.length; index = next + 1) {
                    StackTraceElement element = elements[index];
                    Integer previous = (Integer) map.get(element);
                    boolean repeated = false;
                    if (previous != null) {
                        int start = previous;
                        int length = index - start;
                        // The candidate block must fit in the remaining frames. It counts as
                        // repeated only if every frame matches.
                        if (index + length <= elements.length) {
                            repeated = true;
                            for (int offset = 0; offset < length; offset++) {
                                if (!elements[start + offset].equals(elements[index + offset])) {
                                    repeated = false;
                                    break;
                                }
                            }
                        }
                    }
                    if (repeated) {
                        int length = index - previous.intValue();
                        // repeats counts copies of the current block already kept. Once it reaches
                        // maxRepeats, further copies are consumed but dropped. For example, with A
                        // B A B A B and maxRepeats 2, the result is A B A B.
                        if (repeats < maxRepeats) {
                            System.arraycopy(elements, index, buffer, count, length);
                            count += length;
                            repeats++;
                        }
                        // The loop adds 1, so the scan resumes at index + length, just past the
                        // matched block.
                        next = length - 1 + index;
                    } else {
                        buffer[count] = elements[index];
                        count++;
                        // Any non-repeating frame resets the count for the next block.
                        repeats = 1;
                        next = index;
                    }
                    // Only the first frame of a consumed block is re-indexed. Frames inside the
                    // block keep their older positions.
                    map.put(element, index);
                }
                StackTraceElement[] result = new StackTraceElement[count];
                System.arraycopy(buffer, 0, result, 0, count);
                // Returns the original array when no frame was dropped.
                return count < elements.length ? result : elements;
            }
            case 4: {
                int limit = this.limit;
                if (elements.length <= limit) return elements;
                int tail = limit / 2;
                int head = limit - tail;
                StackTraceElement[] trimmed = new StackTraceElement[limit];
                System.arraycopy(elements, 0, trimmed, 0, head);
                System.arraycopy(elements, elements.length - tail, trimmed, head, tail);
                return trimmed;
            }
            default: {
                // Same collapsing pass as level 1, with limit as the maximum number of copies kept
                // per repeated block.
                int maxRepeats = this.limit;
                HashMap map = new HashMap<>();
                StackTraceElement[] buffer = new StackTraceElement[elements.length];
                int count = 0;
                int repeats = 1;
                int next;
                for (int index = 0; index < elements.length; index = next + 1) {
                    StackTraceElement element = elements[index];
                    Integer previous = (Integer) map.get(element);
                    boolean repeated = false;
                    if (previous != null) {
                        int start = previous;
                        int length = index - start;
                        if (index + length <= elements.length) {
                            repeated = true;
                            for (int offset = 0; offset < length; offset++) {
                                if (!elements[start + offset].equals(elements[index + offset])) {
                                    repeated = false;
                                    break;
                                }
                            }
                        }
                    }
                    if (repeated) {
                        int length = index - previous.intValue();
                        if (repeats < maxRepeats) {
                            System.arraycopy(elements, index, buffer, count, length);
                            count += length;
                            repeats++;
                        }
                        next = length - 1 + index;
                    } else {
                        buffer[count] = elements[index];
                        count++;
                        repeats = 1;
                        next = index;
                    }
                    map.put(element, index);
                }
                StackTraceElement[] result = new StackTraceElement[count];
                System.arraycopy(buffer, 0, result, 0, count);
                return count < elements.length ? result : elements;
            }
        }
    }

    public final void logDebug(String tag, String message, Throwable throwable) {
        switch (this.level) {
            default: {
                return;
            }
            case 6: 
        }
        if (!this.isLoggable(3, tag)) return;
        Log.d(tag, message, throwable);
    }

    public final void logError(String tag, String message) {
        switch (this.level) {
            default: {
                return;
            }
            case 6: 
        }
        // Passes no throwable. The priority 6 check happens in the three-argument logError.
        this.logError(tag, message, null);
    }
}
