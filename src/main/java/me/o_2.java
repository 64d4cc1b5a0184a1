package me;

import java.util.Collections;
import java.util.List;

/**
 * The shared empty list.
 */
public final class o_2 {
    public static final List v = Collections.emptyList();

    private o_2() {
    }
}
