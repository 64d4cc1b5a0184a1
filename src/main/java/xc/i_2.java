package xc;

/**
 * Keeps the creation extras an activity's view models are made with. a() is true while no
 * extras have been set, and a is cleared again when the activity is destroyed.
 */
public final class i_2 {
    public Object a;

    public boolean a() {
        return a == null;
    }
}
