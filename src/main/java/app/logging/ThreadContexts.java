package app.logging;

/**
 * Installs and restores thread context elements around a resume. The app's contexts carry no
 * thread context elements, so there is never anything to install.
 */
public final class ThreadContexts {
    /** The marker for "no thread context elements were installed". */
    public static final Object NO_ELEMENTS = new Object() {
        @Override
        public String toString() {
            return "NO_THREAD_ELEMENTS";
        }
    };

    private ThreadContexts() {
    }

    /**
     * Installs the elements counted by countOrElement (0 means none) and returns the old values
     * to restore, or NO_ELEMENTS.
     */
    public static Object update(kotlin.coroutines.CoroutineContext context, Object countOrElement) {
        if (countOrElement == null || (countOrElement instanceof Integer && (Integer) countOrElement == 0)) {
            return NO_ELEMENTS;
        }
        throw new IllegalStateException("Thread context elements are not supported: " + countOrElement);
    }

    /** Restores what update returned. */
    public static void restore(kotlin.coroutines.CoroutineContext context, Object oldState) {
        if (oldState == NO_ELEMENTS) {
            return;
        }
        throw new IllegalStateException("Thread context elements are not supported: " + oldState);
    }
}
