package app.runtime;

import java.util.concurrent.Executor;

/** The executor a SerialQueue runs its work on. */
public interface m_2 extends Executor {
}
