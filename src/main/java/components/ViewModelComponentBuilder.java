package components;

import androidx.lifecycle.SavedStateHandle;

/** Builds the component that provides view models for one ViewModel scope. */
public interface ViewModelComponentBuilder {
    ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle);

    Object build();
}
