/*
 * Wraps a non-null b_2 and forwards dispose() to its e() method; a null target throws
 * NullPointerException at construction.
 */
package disposal;

import app.disposable.b_2;

/**
 * Handle on running work; dispose cancels it.
 */
public final class DisposableTask {
    public final b_2 target;

    public DisposableTask(b_2 target) {
        if (target == null) {
            throw new NullPointerException("target");
        }
        this.target = target;
    }

    public void dispose() {
        target.e();
    }
}
