package support;

import target.ValueTarget;

/** Helpers for value targets. */
public final class TargetSupport {
    private TargetSupport() {
    }

    /** Tells the target that no more values will come. */
    public static void finish(ValueTarget target) {
        if (target == null) {
            throw new NullPointerException("target");
        }
        target.finish();
    }
}
