package bf;

/** The process-wide random source, w: the calling thread's ThreadLocalRandom. */
public final class d_2 {
    public static final a_2 w = new cf.a_2();

    private d_2() {
    }
}
