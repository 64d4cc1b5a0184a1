package managers;

import android.content.Context;

import app.di.SingletonCImpl;
import app.dispatch.DispatchHolder;

import appcontext.AppContextModule;

/**
 * Builds the application-wide component on first use and keeps it. The holder's target is the
 * application whose context the component is built from.
 */
public final class AppComponentManager {
    private final Object lock = new Object();
    private final DispatchHolder componentCreator;
    private volatile Object component;

    public AppComponentManager(DispatchHolder componentCreator) {
        this.componentCreator = componentCreator;
    }

    public Object component() {
        Object result = component;
        if (result == null) {
            synchronized (lock) {
                result = component;
                if (result == null) {
                    Context context = (Context) componentCreator.getTarget();
                    result = new SingletonCImpl(new AppContextModule(context));
                    component = result;
                }
            }
        }
        return result;
    }
}
