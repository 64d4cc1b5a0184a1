package t9;

/** The component the factory in AppHelper.p builds once its dependency is present. */
public final class a_2 {
    public a_2() {
    }
}
