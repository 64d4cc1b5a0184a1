package h;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

/**
 * What an alert dialog is built from: title, message or view, whether it can be cancelled, and
 * its buttons (g/h the positive button's text and listener, i/j the negative one's).
 */
public final class f_2 {
    public final Context context;
    public CharSequence title;
    public CharSequence message;
    public View view;
    public boolean cancelable = true;
    public CharSequence g;
    public DialogInterface.OnClickListener h;
    public CharSequence i;
    public DialogInterface.OnClickListener j;

    public f_2(Context context) {
        this.context = context;
    }
}
