package binding;

/**
 * Base of the screens' bindable view models: bindings register on it and hear which property
 * changed through notifyPropertyChanged.
 */
public abstract class ViewModelBase extends ObservableRef {
}
