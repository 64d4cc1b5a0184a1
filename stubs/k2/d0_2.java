// Stand-in for WorkManager's worker wrapper (obfuscated name): K is the future of the worker's result.
package k2;

public class d0_2 {
    public final u2.j_2 K = new u2.j_2();
}
