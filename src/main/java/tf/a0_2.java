package tf;

import java.util.ArrayList;
import java.util.List;

/**
 * Settings for an HTTP client. c lists the interceptors, in the order they run.
 */
public final class a0_2 {
    public final List<Object> c = new ArrayList<>();
}
