package injection;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;

import base.BaseFragment;

/**
 * The context a fragment's views see: wraps the base context and hands out an inflater bound to
 * itself.
 */
public final class ComponentContext extends ContextWrapper {
    public final BaseFragment fragment;
    private LayoutInflater baseInflater;
    private LayoutInflater inflater;

    public ComponentContext(Context base, BaseFragment fragment) {
        super(base);
        this.fragment = fragment;
    }

    public ComponentContext(LayoutInflater baseInflater, BaseFragment fragment) {
        super(baseInflater.getContext());
        this.baseInflater = baseInflater;
        this.fragment = fragment;
    }

    @Override
    public Object getSystemService(String name) {
        if (!LAYOUT_INFLATER_SERVICE.equals(name)) {
            return getBaseContext().getSystemService(name);
        }
        if (inflater == null) {
            if (baseInflater == null) {
                baseInflater = (LayoutInflater) getBaseContext().getSystemService(LAYOUT_INFLATER_SERVICE);
            }
            inflater = baseInflater.cloneInContext(this);
        }
        return inflater;
    }
}
