package scheduling;

import config.ConfigListener;

/**
 * Delivers one callback to a config listener. Kind 0 reports value as an error; kind 1 reports
 * value as an update (null when there is nothing new to report).
 */
public final class ListenerRunnable implements Runnable {
    public final ConfigListener listener;
    public final Object value;
    public final int kind;

    public ListenerRunnable(ConfigListener listener, Object value, int kind) {
        this.listener = listener;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            listener.onError((Exception) value);
        } else {
            listener.onUpdate(value);
        }
    }
}
