package lifecycle;

/** Makes view models for a ViewModelProvider. */
public interface ViewModelFactory extends androidx.lifecycle.ViewModelProvider.Factory {
}
