package lifecycle;

/** Makes view models for a ViewModelProvider. */
public interface ViewModelFactory extends m1.u0_2 {
}
