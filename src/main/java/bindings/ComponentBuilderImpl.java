/*
 * Collects the singleton component, the retained component and a SavedStateHandle, then makes a
 * ViewModelFactoryHolder from the two components. build() checks only that a handle was set and
 * does not pass it to the holder.
 */
package bindings;

import androidx.lifecycle.SavedStateHandle;

import app.di.SingletonCImpl;
import components.ViewModelComponentBuilder;

/**
 * Builds the view-model component (ViewModelFactoryHolder, which holds the view model providers)
 * on the singleton and retained components; the handle must be set before build.
 */
public final class ComponentBuilderImpl implements ViewModelComponentBuilder {
    public final SingletonCImpl singletonComponent;
    public final Object retainedComponent;
    public SavedStateHandle savedStateHandle;

    public ComponentBuilderImpl(SingletonCImpl singletonComponent, Object retainedComponent) {
        this.singletonComponent = singletonComponent;
        this.retainedComponent = retainedComponent;
    }

    @Override
    public ComponentBuilderImpl savedStateHandle(SavedStateHandle handle) {
        // A null handle is refused here, so build() can fail only when no handle was ever set.
        if (handle == null) {
            throw new NullPointerException("handle");
        }
        this.savedStateHandle = handle;
        return this;
    }

    @Override
    public app.di.ViewModelFactoryHolder build() {
        if (savedStateHandle == null) {
            throw new IllegalStateException(SavedStateHandle.class.getCanonicalName() + " must be set");
        }
        // The retained component is stored as Object and cast only here, so a constructor argument
        // of another type fails at build() with ClassCastException.
        return new app.di.ViewModelFactoryHolder(singletonComponent, (app.di.ActivityRetainedCImpl) retainedComponent);
    }
}
