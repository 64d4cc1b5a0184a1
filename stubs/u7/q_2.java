// Stand-in for a Firebase Realtime Database data node: a value with its priority; lets the app's code run here.
package u7;

/**
 * One node of database data: its value (a map for a tree) and its priority, null when none.
 */
public interface q_2 {
    Object getValue();

    q_2 getPriority();
}
