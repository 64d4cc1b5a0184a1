// Stand-in for WorkManager's constraint controller (obfuscated name): d is the last state seen, e the callback, d(callback, state) reports a new state.
package p2;

public abstract class b_2 {
    public Object d;
    public Object e;

    public abstract void d(Object callback, Object state);
}
