package m1;

import kotlinx.coroutines.CoroutineScope;

/** A coroutine scope tied to a lifecycle: its work is cancelled when the lifecycle is destroyed. */
public interface q_2 extends CoroutineScope {
}
