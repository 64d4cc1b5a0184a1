package measurement;

import android.util.Log;

/**
 * Gives the measurement logger: channels for verbose, debug, info, and for warnings and errors
 * from this process (local), from the service, or otherwise.
 */
public interface MeasurementHost {
    Logger logger();

    final class Logger {
        public static final String TAG = "FA";
        public final LogChannel verbose = new LogChannel(TAG, Log.VERBOSE);
        public final LogChannel debug = new LogChannel(TAG, Log.DEBUG);
        public final LogChannel info = new LogChannel(TAG, Log.INFO);
        public final LogChannel warning = new LogChannel(TAG, Log.WARN);
        public final LogChannel localWarning = new LogChannel(TAG, Log.WARN);
        public final LogChannel serviceWarning = new LogChannel(TAG + "-SVC", Log.WARN);
        public final LogChannel error = new LogChannel(TAG, Log.ERROR);
        public final LogChannel localError = new LogChannel(TAG, Log.ERROR);
        public final LogChannel serviceError = new LogChannel(TAG + "-SVC", Log.ERROR);
    }
}
