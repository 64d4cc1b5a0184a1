package m1;

/**
 * A view model: state that outlives configuration changes of its screen; it keeps closeables
 * (such as its coroutine scope) and closes them when cleared.
 */
public abstract class r0_2 extends lifecycle.ViewModel {
}
