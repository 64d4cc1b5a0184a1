package m1;

import androidx.lifecycle.LifecycleObserver;

/** Marks a class that observes a lifecycle. */
public interface e_2 extends LifecycleObserver {
}
