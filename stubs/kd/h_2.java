// Stand-in for Fabric's prioritized task base: a task that reports its priority; lets the app's code run here.
package kd;

public abstract class h_2 extends background.BackgroundTask {
    /** The task's priority; higher runs first. */
    public abstract int g();
}
