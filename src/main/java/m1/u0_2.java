package m1;

import androidx.lifecycle.ViewModelProvider;

/** Makes view models for a screen. */
public interface u0_2 extends ViewModelProvider.Factory {
}
