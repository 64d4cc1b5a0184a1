// Stand-in for WorkManager's constraint tracker (obfuscated name): e is the current state of the tracked constraint.
package q2;

public class f_2 {
    public volatile Object e;
}
