package calls;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Whether the app's own call handling is in front (for example its warning screen during an
 * outgoing call). While active, the screening service does not raise a second warning.
 */
public final class CallFilter {
    private final AtomicBoolean active = new AtomicBoolean(false);

    public boolean isActive() {
        return active.get();
    }

    public void setActive(boolean value) {
        active.set(value);
    }
}
