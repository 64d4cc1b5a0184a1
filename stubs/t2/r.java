// Stand-in for WorkManager's foreground-info runnable (obfuscated name): v is the result future, y the worker whose foreground info is asked.
package t2;

public class r {
    public final u2.j_2 v = new u2.j_2();
    public final Source y;

    public r(Source worker) {
        this.y = worker;
    }

    /** The worker side: a() gives the future of its foreground info. */
    public interface Source {
        Object a();
    }
}
