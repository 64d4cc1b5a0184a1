// Stand-in for the executor type Play services' task listeners run on (obfuscated name).
package a5;

import java.util.concurrent.Executor;

/** Runs task listeners. */
public interface s_2 extends Executor {
}
