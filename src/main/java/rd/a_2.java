package rd;

import app.disposable.DisposableContainer;
import app.disposable.b_2;

/**
 * The subscriptions a startup step holds while it waits: a(...) keeps one, e() cancels all that
 * are kept and stays usable for later ones.
 */
public final class a_2 {
    private final DisposableContainer container;

    public a_2(int kind) {
        this.container = new DisposableContainer(kind);
    }

    public boolean a(b_2 disposable) {
        if (disposable == null) {
            throw new NullPointerException("disposable");
        }
        return container.add(disposable);
    }

    public void e() {
        container.disposeAll();
    }
}
