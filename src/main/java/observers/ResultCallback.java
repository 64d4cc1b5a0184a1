package observers;

import app.disposable.b_2;

import disposal.DisposableTask;

import java.util.concurrent.CountDownLatch;

import pd.r;

/**
 * Observer that a thread can wait on: the latch opens when a value, an error or completion
 * arrives. value and error hold what arrived; setting disposed before the upstream is known
 * cancels it on arrival.
 */
public final class ResultCallback extends CountDownLatch implements r {
    public Object value;
    public Throwable error;
    public DisposableTask upstream;
    public volatile boolean disposed;

    public ResultCallback() {
        super(1);
    }

    @Override
    public void b(b_2 disposable) {
        this.upstream = new DisposableTask(disposable);
        if (disposed) {
            disposable.e();
        }
    }

    @Override
    public void d(Object value) {
        this.value = value;
        countDown();
    }

    @Override
    public void onError(Throwable error) {
        this.error = error;
        countDown();
    }

    /**
     * Completion without a value.
     */
    public void e() {
        countDown();
    }
}
