// Stand-in for Fabric Answers' search event: holds the query and attributes; lets the app's code run here.
package b3;

/**
 * A "Search" event; the query goes into c under "query".
 */
public final class t_2 extends k_2 {
    public t_2() {
        super("Search");
    }
}
