// Stand-in for Fabric Answers' content-view event: holds the viewed content's name; lets the app's code run here.
package b3;

/**
 * A "ContentView" event; p(name) puts the content name into c under "contentName".
 */
public final class j_2 extends k_2 {
    public j_2(int unused) {
        super("ContentView");
    }

    public j_2 p(String contentName) {
        c.h("contentName", contentName);
        return this;
    }
}
