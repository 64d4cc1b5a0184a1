package configupdate;

import tasks.SuccessListener;

/**
 * Last step of an update: hands what was fetched to the listener.
 */
public final class UpdateListenerStep implements SuccessListener {
    public final ConfigUpdateListener listener;

    public UpdateListenerStep(ConfigUpdateListener listener) {
        this.listener = listener;
    }

    @Override
    public void accept(Object result) {
        listener.onUpdate(result);
    }
}
