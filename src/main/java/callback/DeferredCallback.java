package callback;

import io.reactivex.functions.Consumer;

import interop.InteropHandle;
import scheduling.Registration;

/**
 * Waits for a deferred component: once it is available, the registration is handed the handle
 * and the component.
 */
public final class DeferredCallback implements Consumer<Object> {
    public final InteropHandle handle;
    public final Registration registration;
    public final int kind;

    public DeferredCallback(InteropHandle handle, Registration registration, int kind) {
        this.handle = handle;
        this.registration = registration;
        this.kind = kind;
    }

    @Override
    public void accept(Object component) {
        registration.onAvailable(handle, component);
    }
}
