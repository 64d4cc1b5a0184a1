// Stand-in for Firebase Realtime Database's completion holder: a task paired with the listener told when a write ends; lets the app's code run here.
package q7;

/**
 * a is the task the caller may wait on (none here), b the completion listener.
 */
public final class f_2 {
    public final Object a;
    public final i7.c_2 b;

    public f_2(Object task, i7.c_2 listener) {
        this.a = task;
        this.b = listener;
    }
}
