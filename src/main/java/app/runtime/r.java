package app.runtime;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.LifecycleObserver;

/** An activity base (ComponentActivity) whose lifecycle observers are added through v. */
public class r extends ComponentActivity {
    /** Adds observers to this activity's lifecycle. */
    public final Observers v = new Observers();

    public final class Observers {
        /** Adds the observer to the activity's lifecycle. */
        public void a(LifecycleObserver observer) {
            if (observer == null) {
                throw new NullPointerException("observer");
            }
            getLifecycle().addObserver(observer);
        }
    }
}
