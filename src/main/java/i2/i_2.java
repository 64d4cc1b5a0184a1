package i2;

/**
 * A page change listener that ignores every event; subclasses override the ones they need.
 */
public abstract class i_2 implements g_2 {
    @Override
    public void a(int state) {
    }

    @Override
    public void b(int position) {
    }

    @Override
    public void c(float positionOffset, int position, int positionOffsetPixels) {
    }
}
