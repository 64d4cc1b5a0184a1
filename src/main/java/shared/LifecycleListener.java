package shared;

import android.app.Application;

/**
 * Told of every activity lifecycle change of the application.
 */
public interface LifecycleListener extends Application.ActivityLifecycleCallbacks {
}
