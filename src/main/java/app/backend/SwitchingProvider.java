/*
 * Serves two bindings from one class, chosen by index. Index 0 builds a BackendModule from a
 * context and two time sources. Any other index builds a VersionedStore from a context, a name and
 * a version. The same three providers are read differently for each index, and each get call
 * creates a new object.
 */
package app.backend;

import android.content.Context;

import clock.TimeSource;

import config.ConfigProvider;

import inject.ValueFactory;

import provide.ValueProvider;

import store.VersionedStore;

public final class SwitchingProvider implements ValueFactory {
    public final int index;

    public final ValueProvider contextProvider;
    public final ValueProvider valueProvider;
    public final ValueProvider extraProvider;

    public SwitchingProvider(ValueProvider contextProvider, ConfigProvider valueProvider, ConfigProvider extraProvider, int index) {
        this.index = index;
        this.contextProvider = contextProvider;
        this.valueProvider = valueProvider;
        this.extraProvider = extraProvider;
    }

    @Override
    public final Object get() {
        int i = index;
        ValueProvider extraProvider = this.extraProvider;
        ValueProvider valueProvider = this.valueProvider;
        ValueProvider contextProvider = this.contextProvider;
        switch (i) {
            case 0:
                return new BackendModule((Context) contextProvider.get(), (TimeSource) valueProvider.get(), (TimeSource) extraProvider
                        .get());
            default: {
                Context context = (Context) contextProvider.get();
                String name = (String) valueProvider.get();
                // Unboxing the Integer throws NullPointerException if the provider gives null. The
                // store's constructor takes the version before the name.
                int version = (Integer) extraProvider.get();
                return new VersionedStore(context, version, name);
            }
        }
    }
}
