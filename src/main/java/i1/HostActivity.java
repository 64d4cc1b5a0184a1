package i1;

/**
 * The app's activity that hosts its dialogs and settings round trips (the androidx fragment host
 * activity as the app's code names it); every app screen derives from it through h.n_2.
 */
public abstract class HostActivity extends z_2 {
}
