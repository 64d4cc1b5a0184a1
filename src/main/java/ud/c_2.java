package ud;

/** A disposable that holds nothing and is always disposed; handed out before an immediate end. */
public enum c_2 implements rd.b_2 {
    INSTANCE;

    @Override
    public void e() {
    }
}
