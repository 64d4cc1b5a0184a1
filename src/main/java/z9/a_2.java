package z9;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;

/**
 * One page of a tab pager: its tab title, the fragment class that fills it and that fragment's
 * arguments.
 */
public final class a_2 {
    public final CharSequence title;
    public final String className;
    public final Bundle args;

    public a_2(CharSequence title, String className, Bundle args) {
        this.title = title;
        this.className = className;
        this.args = args;
    }

    /** A new fragment of the page's class, with a copy of its arguments. */
    public Fragment instantiate(ClassLoader classLoader) {
        Fragment fragment = new FragmentFactory().instantiate(classLoader, className);
        if (args != null) {
            fragment.setArguments(new Bundle(args));
        }
        return fragment;
    }
}
