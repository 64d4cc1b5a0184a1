package if_;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * The coroutine dispatchers: {@link #a} for CPU work, {@link #b} for blocking I/O.
 */
public final class f0_2 {
    public static final qf.e_2 a = new qf.e_2(Dispatchers.getDefault());
    public static final CoroutineDispatcher b = Dispatchers.getIO();

    private f0_2() {
    }
}
