// Replacement for data binding's runtime base class (databinding-runtime is not served here): holds the root view, tracks observed fields and reruns the generated bindings when they change.
package androidx.databinding;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.melrovik.tobilaphone.mobile.android.R;

public abstract class ViewDataBinding extends BaseObservable {
    public static final int SDK_INT = Build.VERSION.SDK_INT;

    /** Kinds of listener for updateRegistration-style calls; all kinds are recognised by the value's type. */
    public static final Object CREATE_PROPERTY_LISTENER = "property";
    public static final Object CREATE_LIST_LISTENER = "list";
    public static final Object CREATE_MAP_LISTENER = "map";
    public static final Object CREATE_LIVE_DATA_LISTENER = "liveData";

    private static final String BINDING_TAG_PREFIX = "binding_";

    private final View root;
    public final Object bindingComponent;
    private final Registration[] registrations;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private boolean pendingRebind;
    private boolean executing;
    private LifecycleOwner lifecycleOwner;

    private final Runnable rebindRunnable = new Runnable() {
        @Override
        public void run() {
            synchronized (ViewDataBinding.this) {
                pendingRebind = false;
            }
            executePendingBindings();
        }
    };

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        this.bindingComponent = bindingComponent;
        this.root = root;
        this.registrations = new Registration[localFieldCount];
    }

    /** The same, with the arguments in the order the app's generated bindings pass them. */
    protected ViewDataBinding(int localFieldCount, View root, Object bindingComponent) {
        this(bindingComponent, root, localFieldCount);
    }

    public View getRoot() {
        return root;
    }

    /** Writes the current values into the views; generated per layout. */
    protected abstract void executeBindings();

    /** Whether some change has not been written to the views yet. */
    public abstract boolean hasPendingBindings();

    /** Marks every expression dirty and requests a rebind. */
    public abstract void invalidateAll();

    /** Called when field fieldId of the observed value localFieldId changed; true when a rebind is needed. */
    protected abstract boolean onFieldChange(int localFieldId, int fieldId, Object object);

    /** Sets a layout variable; false when the layout has no such variable. */
    public abstract boolean setVariable(int variableId, Object value);

    /** Runs the pending bindings now, on the calling thread. */
    public void executePendingBindings() {
        if (executing) {
            requestRebind();
            return;
        }
        if (!hasPendingBindings()) {
            return;
        }
        executing = true;
        try {
            executeBindings();
        } finally {
            executing = false;
        }
    }

    /**
     * Schedules executePendingBindings on the main thread, once however often it is asked. While a
     * lifecycle owner is set and not at least started, nothing is scheduled.
     */
    protected void requestRebind() {
        LifecycleOwner owner = lifecycleOwner;
        if (owner != null && !owner.getLifecycle().getCurrentState().isAtLeast(androidx.lifecycle.Lifecycle.State.STARTED)) {
            return;
        }
        synchronized (this) {
            if (pendingRebind) {
                return;
            }
            pendingRebind = true;
        }
        mainHandler.post(rebindRunnable);
    }

    public void setLifecycleOwner(LifecycleOwner owner) {
        this.lifecycleOwner = owner;
        for (Registration registration : registrations) {
            if (registration != null) {
                registration.setLifecycleOwner(owner);
            }
        }
    }

    public LifecycleOwner getLifecycleOwner() {
        return lifecycleOwner;
    }

    /**
     * Observes value as local field localFieldId, dropping whatever was observed there before.
     * Observable, ObservableList, ObservableMap and LiveData values are listened to; any other
     * value is only remembered. Returns true when the observed value changed.
     */
    protected boolean updateRegistration(int localFieldId, Object value) {
        Registration current = registrations[localFieldId];
        if (value == null) {
            if (current == null) {
                return false;
            }
            current.unregister();
            registrations[localFieldId] = null;
            return true;
        }
        if (current != null && current.target == value) {
            return false;
        }
        if (current != null) {
            current.unregister();
        }
        Registration registration = new Registration(localFieldId, value);
        registrations[localFieldId] = registration;
        registration.setLifecycleOwner(lifecycleOwner);
        registration.register();
        return true;
    }

    /** Same as updateRegistration; the listener kind follows from the value's type. */
    protected boolean updateListRegistration(int localFieldId, Object list, Object listenerKind) {
        return updateRegistration(localFieldId, list);
    }

    protected boolean updateLiveDataRegistration(int localFieldId, LiveData<?> liveData) {
        return updateRegistration(localFieldId, liveData);
    }

    /** Stops observing everything. */
    public void unbind() {
        for (int i = 0; i < registrations.length; i++) {
            if (registrations[i] != null) {
                registrations[i].unregister();
                registrations[i] = null;
            }
        }
    }

    private void handleFieldChange(int localFieldId, Object object, int fieldId) {
        if (onFieldChange(localFieldId, fieldId, object)) {
            requestRebind();
        }
    }

    /** The binding stored on a view by its generated binding class, or null. */
    public static ViewDataBinding getBinding(View view) {
        if (view == null) {
            return null;
        }
        Object tag = view.getTag(R.id.dataBinding);
        return tag instanceof ViewDataBinding ? (ViewDataBinding) tag : null;
    }

    public static int getColorFromResource(View view, int resourceId) {
        return view.getContext().getColor(resourceId);
    }

    /**
     * Collects the views of a bound layout into a numBindings-slot array: the root goes to slot 0,
     * a view tagged "binding_N" to slot N, a view whose id is in viewsWithIds to the slot mapped
     * there, and an included layout (a child tagged "layout/NAME_0" whose NAME is listed for its
     * parent's slot) is bound itself and its binding goes to its listed slot.
     */
    public static Object[] mapBindings(View root, int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    /** The same over several root views (a merge layout): each is searched in turn. */
    public static Object[] mapBindings(View[] roots, int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        for (View root : roots) {
            mapBindings(root, bindings, includes, viewsWithIds, true);
        }
        return bindings;
    }

    private static void mapBindings(View view, Object[] bindings, IncludedLayouts includes, SparseIntArray viewsWithIds, boolean isRoot) {
        if (view.getTag(R.id.dataBinding) != null) {
            // Already bound by another binding: leave it alone.
            return;
        }
        int index = -1;
        Object tag = view.getTag();
        if (isRoot) {
            index = 0;
        } else if (tag instanceof String && ((String) tag).startsWith(BINDING_TAG_PREFIX)) {
            index = parseIndex((String) tag, BINDING_TAG_PREFIX.length());
        } else if (viewsWithIds != null && view.getId() != View.NO_ID) {
            index = viewsWithIds.get(view.getId(), -1);
        }
        if (index >= 0 && index < bindings.length && bindings[index] == null) {
            bindings[index] = view;
        }
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) view;
        int count = group.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = group.getChildAt(i);
            if (index >= 0 && includes != null && bindIncluded(child, index, bindings, includes)) {
                continue;
            }
            mapBindings(child, bindings, includes, viewsWithIds, false);
        }
    }

    private static boolean bindIncluded(View child, int parentIndex, Object[] bindings, IncludedLayouts includes) {
        Object childTag = child.getTag();
        if (!(childTag instanceof String) || parentIndex >= includes.layouts.length) {
            return false;
        }
        String tag = (String) childTag;
        String[] names = includes.layouts[parentIndex];
        if (names == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) {
            return false;
        }
        String name = tag.substring("layout/".length(), tag.length() - 2);
        for (int k = 0; k < names.length; k++) {
            if (name.equals(names[k])) {
                int slot = includes.indexes[parentIndex][k];
                if (bindings[slot] == null) {
                    bindings[slot] = DataBindingUtil.bind(child, includes.layoutIds[parentIndex][k]);
                }
                return true;
            }
        }
        return false;
    }

    private static int parseIndex(String tag, int start) {
        int value = 0;
        for (int i = start; i < tag.length(); i++) {
            char c = tag.charAt(i);
            if (c < '0' || c > '9') {
                return -1;
            }
            value = value * 10 + (c - '0');
        }
        return tag.length() > start ? value : -1;
    }

    /** Included layouts per parent slot: their names, the slots their bindings go to, and their layout ids. */
    public static class IncludedLayouts {
        public final String[][] layouts;
        public final int[][] indexes;
        public final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }
    }

    /** One observed value and the listener this binding put on it. */
    private final class Registration {
        final int localFieldId;
        final Object target;
        private Observable.OnPropertyChangedCallback propertyCallback;
        private ObservableList.OnListChangedCallback listCallback;
        private ObservableMap.OnMapChangedCallback mapCallback;
        private Observer<Object> liveDataObserver;
        private LifecycleOwner owner;
        private boolean registered;

        Registration(int localFieldId, Object target) {
            this.localFieldId = localFieldId;
            this.target = target;
        }

        @SuppressWarnings("unchecked")
        void register() {
            registered = true;
            if (target instanceof Observable) {
                propertyCallback = new Observable.OnPropertyChangedCallback() {
                    @Override
                    public void onPropertyChanged(Observable sender, int propertyId) {
                        handleFieldChange(localFieldId, sender, propertyId);
                    }
                };
                ((Observable) target).addOnPropertyChangedCallback(propertyCallback);
            } else if (target instanceof ObservableList) {
                listCallback = new ObservableList.OnListChangedCallback() {
                    @Override
                    public void onChanged(ObservableList sender) {
                        handleFieldChange(localFieldId, sender, 0);
                    }

                    @Override
                    public void onItemRangeChanged(ObservableList sender, int start, int count) {
                        onChanged(sender);
                    }

                    @Override
                    public void onItemRangeInserted(ObservableList sender, int start, int count) {
                        onChanged(sender);
                    }

                    @Override
                    public void onItemRangeMoved(ObservableList sender, int from, int to, int count) {
                        onChanged(sender);
                    }

                    @Override
                    public void onItemRangeRemoved(ObservableList sender, int start, int count) {
                        onChanged(sender);
                    }
                };
                ((ObservableList) target).addOnListChangedCallback(listCallback);
            } else if (target instanceof ObservableMap) {
                mapCallback = new ObservableMap.OnMapChangedCallback() {
                    @Override
                    public void onMapChanged(ObservableMap sender, Object key) {
                        handleFieldChange(localFieldId, sender, 0);
                    }
                };
                ((ObservableMap) target).addOnMapChangedCallback(mapCallback);
            } else if (target instanceof LiveData) {
                liveDataObserver = new Observer<Object>() {
                    @Override
                    public void onChanged(Object value) {
                        handleFieldChange(localFieldId, target, 0);
                    }
                };
                if (owner != null) {
                    ((LiveData<Object>) target).observe(owner, liveDataObserver);
                }
            }
        }

        @SuppressWarnings("unchecked")
        void setLifecycleOwner(LifecycleOwner newOwner) {
            if (target instanceof LiveData && registered && liveDataObserver != null) {
                if (owner != null) {
                    ((LiveData<Object>) target).removeObserver(liveDataObserver);
                }
                if (newOwner != null) {
                    ((LiveData<Object>) target).observe(newOwner, liveDataObserver);
                }
            }
            owner = newOwner;
        }

        @SuppressWarnings("unchecked")
        void unregister() {
            registered = false;
            if (propertyCallback != null) {
                ((Observable) target).removeOnPropertyChangedCallback(propertyCallback);
            }
            if (listCallback != null) {
                ((ObservableList) target).removeOnListChangedCallback(listCallback);
            }
            if (mapCallback != null) {
                ((ObservableMap) target).removeOnMapChangedCallback(mapCallback);
            }
            if (liveDataObserver != null) {
                ((LiveData<Object>) target).removeObserver(liveDataObserver);
            }
        }
    }
}
