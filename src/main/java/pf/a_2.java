package pf;

/** An action kept for a later single run: a holds a Runnable, an rx Action or a Kotlin Function0. */
public final class a_2 {
    public final Object a;

    public a_2(Object action) {
        this.a = action;
    }
}
