/*
 * Lazily creates one service's component the first time component() is called and caches it; the
 * method is synchronized so concurrent first calls build only one.
 */
package components;

import android.app.Application;
import android.app.Service;

import app.di.SingletonCImpl;
import app.di.ViewModelCImpl;

/**
 * Makes the component of one service, from the application's singleton component. The
 * application must hand out its component (ComponentHolder).
 */
public final class ComponentManager {
    public final Service service;
    private Object component;

    public ComponentManager(Service service) {
        this.service = service;
    }

    public synchronized Object component() {
        if (component == null) {
            component = createComponent();
        }
        return component;
    }

    private Object createComponent() {
        Application application = service.getApplication();
        // Checked at call time, so calling component() before the service is attached to its
        // application fails here.
        if (!(application instanceof ComponentHolder)) {
            throw new IllegalStateException("Hilt service must be attached to an @HiltAndroidApp Application. Found: "
                    + (application == null ? null : application.getClass()));
        }
        Object singleton = ((ComponentHolder) application).generatedComponent();
        // The cast requires the application's component to be a SingletonCImpl; any other type
        // fails with ClassCastException.
        return new ViewModelCImpl((SingletonCImpl) singleton);
    }
}
