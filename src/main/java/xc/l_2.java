/*
 * Gives a fragment's views a context whose layout inflater is cloned against this wrapper, so
 * views inflated through it see this context. Every other system service request is passed to the
 * base context.
 */
package xc;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;

/**
 * The context a fragment's views see: wraps the base context and hands out an inflater bound to
 * itself.
 */
public final class l_2 extends ContextWrapper {
    public final Object fragment;
    private LayoutInflater baseInflater;
    private LayoutInflater inflater;

    public l_2(Context base, Object fragment) {
        super(base);
        this.fragment = fragment;
    }

    public l_2(LayoutInflater baseInflater, Object fragment) {
        super(baseInflater.getContext());
        this.baseInflater = baseInflater;
        this.fragment = fragment;
    }

    @Override
    public Object getSystemService(String name) {
        if (!LAYOUT_INFLATER_SERVICE.equals(name)) {
            return getBaseContext().getSystemService(name);
        }
        // The clone is made once and cached; baseInflater either comes from the constructor or is
        // looked up from the base context on the first request.
        if (inflater == null) {
            if (baseInflater == null) {
                baseInflater = (LayoutInflater) getBaseContext().getSystemService(LAYOUT_INFLATER_SERVICE);
            }
            inflater = baseInflater.cloneInContext(this);
        }
        return inflater;
    }
}
