// Stand-in for Firebase Realtime Database's EmptyNode; lets the app's code run here.
package s7;

import u7.q_2;

/**
 * The node with no value; f is the one instance.
 */
public final class a_2 implements q_2 {
    public static final a_2 f = new a_2();

    private a_2() {
    }

    @Override
    public Object getValue() {
        return null;
    }

    @Override
    public q_2 getPriority() {
        return null;
    }
}
