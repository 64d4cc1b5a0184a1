package w0;

import java.util.List;

/**
 * A list whose changes bindings can watch (an observable list under its short name).
 */
public interface l_2<T> extends List<T> {
}
