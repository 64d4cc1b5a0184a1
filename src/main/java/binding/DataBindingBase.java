package binding;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ObservableList.OnListChangedCallback;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import app.store.IncludedLayoutInfo;

/**
 * Base of the app's generated-style bindings: holds the root view, watches the observables each
 * binding registers under a local field id, and runs executeBindings when something is dirty.
 */
public abstract class DataBindingBase {
    public static final int SDK_INT = Build.VERSION.SDK_INT;

    /** How a registered value is watched. */
    public enum ListenerKind {
        PROPERTY,
        LIST,
        LIVE_DATA
    }

    /** Passed to updateListRegistration for observable lists. */
    public static final ListenerKind CREATE_LIST_LISTENER = ListenerKind.LIST;

    private static final String BINDING_TAG_PREFIX = "binding_";
    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    public final Object bindingComponent;
    public final View root;
    /** The root view under its short name. */
    public final View z;
    public DataBindingBase containingBinding;
    public LifecycleOwner lifecycleOwner;
    public boolean pendingRebind;
    public boolean isExecutingPendingBindings;
    private final Object[] registeredValues;
    private final Object[] registeredListeners;

    private final Runnable rebindRunnable = new Runnable() {
        @Override
        public void run() {
            synchronized (DataBindingBase.this) {
                pendingRebind = false;
            }
            executePendingBindings();
        }
    };

    protected DataBindingBase(int localFieldCount, View root, Object bindingComponent) {
        this.bindingComponent = bindingComponent;
        this.root = root;
        this.z = root;
        this.registeredValues = new Object[localFieldCount];
        this.registeredListeners = new Object[localFieldCount];
    }

    /*
     * Each binding overrides either the long names (executeBindings, hasPendingBindings,
     * onFieldChange, setVariable) or the short ones (d, i, l, q); the long names hand on to the
     * short ones, whose defaults describe a binding with nothing to bind.
     */

    public void executeBindings() {
        d();
    }

    public boolean hasPendingBindings() {
        return i();
    }

    public boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return l(localFieldId, fieldId, object);
    }

    public boolean setVariable(int variableId, Object value) {
        return q(variableId, value);
    }

    /** Executes the bindings; a binding with nothing bound has nothing to do. */
    public void d() {
    }

    /** Whether bindings are pending; a binding with no state has none. */
    public boolean i() {
        return false;
    }

    /** Handles a change of a registered value; none are registered by default. */
    public boolean l(int localFieldId, int fieldId, Object object) {
        return false;
    }

    /** Sets a variable; a binding with no variables takes none. */
    public boolean q(int variableId, Object value) {
        return false;
    }

    public View getRoot() {
        return root;
    }

    public void setLifecycleOwner(LifecycleOwner owner) {
        this.lifecycleOwner = owner;
        for (int i = 0; i < registeredValues.length; i++) {
            Object value = registeredValues[i];
            if (value instanceof LiveData) {
                unregister(i);
                register(i, value, ListenerKind.LIVE_DATA);
            }
        }
    }

    /** Short name of setLifecycleOwner. */
    public void o(LifecycleOwner owner) {
        setLifecycleOwner(owner);
    }

    /**
     * Runs the pending bindings now, through the outermost binding; while that one is executing,
     * an included binding runs its own.
     */
    public void executePendingBindings() {
        if (containingBinding != null && !containingBinding.isExecutingPendingBindings) {
            containingBinding.executePendingBindings();
            return;
        }
        if (isExecutingPendingBindings) {
            requestRebind();
            return;
        }
        if (!hasPendingBindings()) {
            return;
        }
        isExecutingPendingBindings = true;
        try {
            executeBindings();
        } finally {
            isExecutingPendingBindings = false;
        }
    }

    /** Schedules executePendingBindings on the main thread, once. */
    public void requestRebind() {
        if (containingBinding != null) {
            containingBinding.requestRebind();
            return;
        }
        synchronized (this) {
            if (pendingRebind) {
                return;
            }
            pendingRebind = true;
        }
        if (root != null) {
            root.post(rebindRunnable);
        } else {
            MAIN_HANDLER.post(rebindRunnable);
        }
    }

    /** Tells listeners of this binding that one of its variables changed. */
    public void notifyPropertyChanged(int fieldId) {
        // Bindings are not themselves observed here; the change is picked up by the rebind that
        // every setter requests next.
    }

    /** Watches an observable value under localFieldId, replacing what was there. */
    public boolean updateRegistration(int localFieldId, Object observable) {
        return register(localFieldId, observable, ListenerKind.PROPERTY);
    }

    public boolean updateListRegistration(int localFieldId, Object list, ListenerKind kind) {
        return register(localFieldId, list, kind);
    }

    public boolean updateLiveDataRegistration(int localFieldId, LiveData<?> liveData) {
        return register(localFieldId, liveData, ListenerKind.LIVE_DATA);
    }

    /** Short name of requestRebind. */
    public void n() {
        requestRebind();
    }

    /** Short name of notifyPropertyChanged. */
    public void c(int fieldId) {
        notifyPropertyChanged(fieldId);
    }

    /** Short name of updateRegistration. */
    public boolean s(int localFieldId, Object observable) {
        return updateRegistration(localFieldId, observable);
    }

    /** Short name of updateListRegistration. */
    public boolean u(int localFieldId, Object observable, ListenerKind kind) {
        return updateListRegistration(localFieldId, observable, kind);
    }

    /** Short name of updateLiveDataRegistration. */
    public boolean r(int localFieldId, LiveData<?> liveData) {
        return updateLiveDataRegistration(localFieldId, liveData);
    }

    /** Called by a watched value; rebinds if the binding cares about the change. */
    public void handleFieldChange(int localFieldId, Object object, int fieldId) {
        if (onFieldChange(localFieldId, fieldId, object)) {
            requestRebind();
        }
    }

    private boolean register(final int localFieldId, Object observable, ListenerKind kind) {
        if (observable == null) {
            return unregister(localFieldId);
        }
        if (registeredValues[localFieldId] == observable) {
            return false;
        }
        unregister(localFieldId);
        registeredValues[localFieldId] = observable;
        if (observable instanceof ObservableRef) {
            ObservableRef.Callback callback = new ObservableRef.Callback() {
                @Override
                public void onPropertyChanged(Object sender, int fieldId) {
                    handleFieldChange(localFieldId, sender, fieldId);
                }
            };
            ((ObservableRef) observable).addCallback(callback);
            registeredListeners[localFieldId] = callback;
        } else if (observable instanceof LiveData && lifecycleOwner != null) {
            final LiveData<Object> liveData = (LiveData<Object>) observable;
            Observer<Object> observer = new Observer<Object>() {
                @Override
                public void onChanged(Object value) {
                    handleFieldChange(localFieldId, liveData, 0);
                }
            };
            liveData.observe(lifecycleOwner, observer);
            registeredListeners[localFieldId] = observer;
        } else if (kind == ListenerKind.LIST) {
            OnListChangedCallback callback = new OnListChangedCallback() {
                @Override
                public void onChanged(androidx.databinding.ObservableList sender) {
                    handleFieldChange(localFieldId, sender, 0);
                }

                @Override
                public void onItemRangeChanged(androidx.databinding.ObservableList sender, int start, int count) {
                    handleFieldChange(localFieldId, sender, 0);
                }

                @Override
                public void onItemRangeInserted(androidx.databinding.ObservableList sender, int start, int count) {
                    handleFieldChange(localFieldId, sender, 0);
                }

                @Override
                public void onItemRangeMoved(androidx.databinding.ObservableList sender, int from, int to, int count) {
                    handleFieldChange(localFieldId, sender, 0);
                }

                @Override
                public void onItemRangeRemoved(androidx.databinding.ObservableList sender, int start, int count) {
                    handleFieldChange(localFieldId, sender, 0);
                }
            };
            ((androidx.databinding.ObservableList) observable).addOnListChangedCallback(callback);
            registeredListeners[localFieldId] = callback;
        }
        return true;
    }

    private boolean unregister(int localFieldId) {
        Object old = registeredValues[localFieldId];
        if (old == null) {
            return false;
        }
        Object listener = registeredListeners[localFieldId];
        if (old instanceof ObservableRef && listener instanceof ObservableRef.Callback) {
            ((ObservableRef) old).removeCallback((ObservableRef.Callback) listener);
        } else if (old instanceof LiveData && listener instanceof Observer) {
            ((LiveData<Object>) old).removeObserver((Observer<Object>) listener);
        } else if (listener instanceof OnListChangedCallback) {
            ((androidx.databinding.ObservableList) old).removeOnListChangedCallback((OnListChangedCallback) listener);
        }
        registeredValues[localFieldId] = null;
        registeredListeners[localFieldId] = null;
        return true;
    }

    /** The binding stored on a bound root view, or null. */
    public static DataBindingBase getBinding(View view) {
        if (view == null) {
            return null;
        }
        // The same key the bindings use with setTag(R.id.dataBinding, this), looked up by name.
        int key = view.getResources().getIdentifier("dataBinding", "id", view.getContext().getPackageName());
        if (key == 0) {
            return null;
        }
        Object tag = view.getTag(key);
        return tag instanceof DataBindingBase ? (DataBindingBase) tag : null;
    }

    public static int getColorFromResource(View view, int resourceId) {
        if (SDK_INT >= 23) {
            return view.getContext().getColor(resourceId);
        }
        return view.getResources().getColor(resourceId);
    }

    /**
     * Finds the views of a layout: views tagged "binding_N" go to slot N, views whose id is in
     * viewsWithIds go to the mapped slot, and included layouts listed in includes put their
     * binding (or their root view when it has none) in their slot.
     */
    public static Object[] mapBindings(View root, int numBindings, IncludedLayoutInfo includes,
            SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    private static void mapBindings(View view, Object[] bindings, IncludedLayoutInfo includes,
            SparseIntArray viewsWithIds, boolean isRoot) {
        if (getBinding(view) != null && !isRoot) {
            return;
        }
        Object tag = view.getTag();
        String tagText = tag instanceof String ? (String) tag : null;
        boolean found = false;
        if (isRoot && tagText != null && tagText.startsWith("layout")) {
            int underscore = tagText.lastIndexOf('_');
            if (underscore > 0 && isNumber(tagText, underscore + 1)) {
                int index = parseNumber(tagText, underscore + 1);
                if (bindings[index] == null) {
                    bindings[index] = view;
                }
                found = true;
            }
        } else if (tagText != null && tagText.startsWith(BINDING_TAG_PREFIX)) {
            int index = parseNumber(tagText, BINDING_TAG_PREFIX.length());
            if (bindings[index] == null) {
                bindings[index] = view;
            }
            found = true;
        }
        if (!found) {
            int id = view.getId();
            if (id > 0 && viewsWithIds != null) {
                int index = viewsWithIds.get(id, -1);
                if (index >= 0 && bindings[index] == null) {
                    bindings[index] = view;
                }
            }
        }
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) view;
        int count = group.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = group.getChildAt(i);
            if (includes != null && child.getTag() instanceof String
                    && ((String) child.getTag()).startsWith("layout")) {
                int includeIndex = includes.indexOf((String) child.getTag());
                if (includeIndex >= 0) {
                    if (bindings[includeIndex] == null) {
                        DataBindingBase included = getBinding(child);
                        // An included layout not bound yet gets its own binding, as data binding
                        // makes it; a layout no mapper knows stays a plain view.
                        int includedLayoutId = includes.layoutIdOf((String) child.getTag());
                        if (included == null && includedLayoutId != 0) {
                            Object made = androidx.databinding.DataBindingUtil.bind(child, includedLayoutId);
                            included = made instanceof DataBindingBase ? (DataBindingBase) made : null;
                        }
                        bindings[includeIndex] = included != null ? included : child;
                    }
                    continue;
                }
            }
            mapBindings(child, bindings, includes, viewsWithIds, false);
        }
    }

    private static boolean isNumber(String text, int start) {
        if (start >= text.length()) {
            return false;
        }
        for (int i = start; i < text.length(); i++) {
            if (!Character.isDigit(text.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    private static int parseNumber(String text, int start) {
        int value = 0;
        for (int i = start; i < text.length(); i++) {
            value = value * 10 + (text.charAt(i) - '0');
        }
        return value;
    }
}
