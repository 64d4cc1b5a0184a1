package i1;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

/**
 * The lifecycle of a fragment's view: it lasts from the view's creation to its destruction.
 */
public final class h1_2 implements LifecycleOwner {
    public final LifecycleOwner viewOwner;

    public h1_2(LifecycleOwner viewOwner) {
        this.viewOwner = viewOwner;
    }

    @Override
    public Lifecycle getLifecycle() {
        return viewOwner.getLifecycle();
    }
}
