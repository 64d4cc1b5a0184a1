package le;

/**
 * The "no result" value a function returns when it has nothing to give back; a is the only
 * instance.
 */
public final class i_2 {
    public static final i_2 a = new i_2();

    private i_2() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
