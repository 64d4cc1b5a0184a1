/*
 * Declares defaultIndex, a shared integer constant fixed at zero.
 */
package app.constants;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class Constants {

	public static final int defaultIndex = 0;

	static {
		new AtomicInteger(1);
	}
}
