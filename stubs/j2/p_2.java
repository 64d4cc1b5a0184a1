// Stand-in for WorkManager's "retry" worker result (obfuscated name).
package j2;

public final class p_2 {
    @Override
    public String toString() {
        return "Retry {}";
    }
}
