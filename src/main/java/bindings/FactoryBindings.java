package bindings;

import java.util.Set;

import components.ViewModelComponentBuilder;

/** What a view model factory needs: the injectable view model class names and the component builder. */
public final class FactoryBindings {
    public final Set<String> keys;
    public final ViewModelComponentBuilder componentBuilder;

    public FactoryBindings(Set<String> keys, ViewModelComponentBuilder componentBuilder) {
        this.keys = keys;
        this.componentBuilder = componentBuilder;
    }
}
