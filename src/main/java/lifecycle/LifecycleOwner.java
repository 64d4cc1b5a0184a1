package lifecycle;

/** Something with a lifecycle of the app's Lifecycle type. */
public interface LifecycleOwner extends androidx.lifecycle.LifecycleOwner {
    @Override
    Lifecycle getLifecycle();
}
