/*
 * Creates view models by class name. Classes whose name is in keys are built through a freshly
 * built injection component. Every other class is passed to the delegate factory.
 */
package hilt;

import java.util.Set;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import components.ViewModelComponentBuilder;
import lifecycle.ViewModelFactory;

/**
 * Makes the view models named in keys through the injection component's provider; every other
 * class goes to the delegate factory.
 */
public final class InjectingViewModelFactory implements ViewModelFactory {
    public final Set<String> keys;
    public final ViewModelProvider.Factory delegate;
    public final ViewModelComponentBuilder componentBuilder;

    public InjectingViewModelFactory(Set<String> keys, ViewModelProvider.Factory delegate, ViewModelComponentBuilder componentBuilder) {
        this.keys = keys;
        this.delegate = delegate;
        this.componentBuilder = componentBuilder;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // Keys are matched against getName(), so they must hold fully qualified class names.
        if (!keys.contains(modelClass.getName())) {
            return delegate.create(modelClass);
        }
        // Each keyed create builds a new component with an empty SavedStateHandle, so no earlier
        // saved state reaches the model.
        Object component = componentBuilder.savedStateHandle(new SavedStateHandle()).build();
        if (component instanceof app.di.ViewModelFactoryHolder) {
            return (T) ((app.di.ViewModelFactoryHolder) component).provider.get();
        }
        // Reached when the built component is not a ViewModelFactoryHolder.
        throw new IllegalStateException("Expected the @HiltViewModel-annotated class '" + modelClass.getName()
                + "' to be available in the multi-binding of @HiltViewModelMap but none was found.");
    }
}
