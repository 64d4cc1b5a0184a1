package lifecycle;

import androidx.lifecycle.LifecycleOwner;

/**
 * Something with a lifecycle that views can be tied to.
 */
public interface LifecycleSource extends LifecycleOwner {
}
