package lifecycle;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import kotlin.Lazy;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

import ye.a_2;

/**
 * A view model looked up on the first getValue(): from the store the store producer gives, made
 * by the factory the factory producer gives when the store has none yet.
 */
public final class LazyViewModel implements Lazy<Object> {
    public final KClass<?> viewModelClass;
    public final a_2 storeProducer;
    public final a_2 factoryProducer;
    public final a_2 extrasProducer;
    private Object cached;

    public LazyViewModel(KClass<?> viewModelClass, a_2 storeProducer, a_2 factoryProducer, a_2 extrasProducer) {
        this.viewModelClass = viewModelClass;
        this.storeProducer = storeProducer;
        this.factoryProducer = factoryProducer;
        this.extrasProducer = extrasProducer;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Object getValue() {
        Object viewModel = cached;
        if (viewModel == null) {
            ViewModelStore store = (ViewModelStore) storeProducer.a();
            ViewModelProvider.Factory factory = (ViewModelProvider.Factory) factoryProducer.a();
            Class type = JvmClassMappingKt.getJavaClass(viewModelClass);
            viewModel = new ViewModelProvider(store, factory).get(type);
            cached = viewModel;
        }
        return viewModel;
    }

    @Override
    public boolean isInitialized() {
        return cached != null;
    }
}
