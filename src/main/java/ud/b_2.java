package ud;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Helpers for disposables kept in an AtomicReference. A reference holding DISPOSED is disposed
 * for good: anything set into it afterwards is disposed at once.
 */
public final class b_2 {
    /** Marks a disposed reference. */
    public static final app.disposable.b_2 DISPOSED = new rd.b_2() {
        @Override
        public void e() {
        }

        @Override
        public String toString() {
            return "DISPOSED";
        }
    };

    private b_2() {
    }

    /** Disposes what the reference holds and marks it disposed; true if this call did it. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static boolean a(AtomicReference<?> reference) {
        AtomicReference field = reference;
        app.disposable.b_2 current = (app.disposable.b_2) field.get();
        if (current != DISPOSED) {
            current = (app.disposable.b_2) field.getAndSet(DISPOSED);
            if (current != DISPOSED) {
                if (current != null) {
                    current.e();
                }
                return true;
            }
        }
        return false;
    }

    /** Whether the value is the disposed marker. */
    public static boolean b(Object disposable) {
        return disposable == DISPOSED;
    }

    /**
     * Replaces what the reference holds, disposing the old value; if the reference is already
     * disposed the new value is disposed instead and false is returned.
     */
    public static boolean c(AtomicReference<app.disposable.b_2> field, app.disposable.b_2 disposable) {
        for (;;) {
            app.disposable.b_2 current = field.get();
            if (current == DISPOSED) {
                if (disposable != null) {
                    disposable.e();
                }
                return false;
            }
            if (field.compareAndSet(current, disposable)) {
                if (current != null) {
                    current.e();
                }
                return true;
            }
        }
    }

    /**
     * Sets the value once. If one was set already, the new one is disposed and false returned;
     * the second set is reported unless the reference was disposed.
     */
    public static boolean f(AtomicReference<app.disposable.b_2> field, app.disposable.b_2 disposable) {
        if (disposable == null) {
            throw new NullPointerException("d is null");
        }
        if (!field.compareAndSet(null, disposable)) {
            disposable.e();
            if (field.get() != DISPOSED) {
                new IllegalStateException("Disposable already set!").printStackTrace();
            }
            return false;
        }
        return true;
    }
}
