package app.disposable;

/**
 * A running piece of work that can be cancelled; e() cancels it.
 */
public interface b_2 {
    void e();
}
