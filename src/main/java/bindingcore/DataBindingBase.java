package bindingcore;

import android.view.View;

import w0.z_2;

/**
 * The binding base for bindings that are also handled as short-named bindings; everything is
 * inherited.
 */
public abstract class DataBindingBase extends z_2 {
    protected DataBindingBase(int localFieldCount, View root, Object bindingComponent) {
        super(localFieldCount, root, bindingComponent);
    }
}
