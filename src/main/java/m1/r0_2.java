package m1;

import androidx.lifecycle.ViewModel;

/**
 * A view model: state that outlives configuration changes of its screen.
 */
public abstract class r0_2 extends ViewModel {
}
