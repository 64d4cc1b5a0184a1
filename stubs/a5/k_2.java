// Stand-in for Play services' TaskCompletionSource (obfuscated name).
package a5;

/** Makes a task (a) that its owner completes later with b (a result) or a (an exception). */
public final class k_2 {
    public final t_2 a = new t_2();

    /** Completes the task with result. */
    public void b(Object result) {
        a.a(result);
    }

    /** Fails the task with exception. */
    public void a(Exception exception) {
        a.b(exception);
    }
}
