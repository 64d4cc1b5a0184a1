package k;

import android.content.Context;

import androidx.appcompat.view.ContextThemeWrapper;

/** A context with its own theme, as dialogs are built with. */
public class f_2 extends ContextThemeWrapper {
    public f_2(Context base, int themeResId) {
        super(base, themeResId);
    }
}
