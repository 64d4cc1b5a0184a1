package rd;

/**
 * A disposable as the rx helpers name it: the same contract as app.disposable.b_2 (e() cancels),
 * so either name can hold the other's values.
 */
public interface b_2 extends app.disposable.b_2 {
}
