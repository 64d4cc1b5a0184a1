package h;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

/**
 * Builds an alert dialog. The settings go into the params w (an f_2); c() makes the dialog and
 * l() makes and shows it. A builder made without a context gets one from bind() before c().
 */
public class j_2 {
    public final int theme;
    public Object w;

    public j_2(Context context) {
        this(context, 0);
    }

    public j_2(Context context, int theme) {
        this.theme = theme;
        this.w = new f_2(context);
    }

    /** A builder whose context is given later through bind(). */
    protected j_2(int theme) {
        this.theme = theme;
        this.w = new f_2(null);
    }

    /** Gives a builder made without a context its context; the settings made so far are kept. */
    public final j_2 bind(Context context) {
        f_2 old = params();
        f_2 bound = new f_2(context);
        bound.title = old.title;
        bound.message = old.message;
        bound.view = old.view;
        bound.cancelable = old.cancelable;
        bound.g = old.g;
        bound.h = old.h;
        bound.i = old.i;
        bound.j = old.j;
        w = bound;
        return this;
    }

    private f_2 params() {
        return (f_2) w;
    }

    /** Makes the dialog from the settings. */
    public final k_2 c() {
        f_2 p = params();
        if (p.context == null) {
            throw new IllegalStateException("The dialog has no context; call bind(context) first.");
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(p.context, theme);
        if (p.title != null) {
            builder.setTitle(p.title);
        }
        if (p.message != null) {
            builder.setMessage(p.message);
        }
        if (p.view != null) {
            builder.setView(p.view);
        }
        builder.setCancelable(p.cancelable);
        if (p.g != null) {
            builder.setPositiveButton(p.g, p.h);
        }
        if (p.i != null) {
            builder.setNegativeButton(p.i, p.j);
        }
        return new k_2(builder.create());
    }

    /** Whether back press and outside touches close the dialog. */
    public final j_2 d(boolean cancelable) {
        params().cancelable = cancelable;
        return this;
    }

    /** The message. */
    public final j_2 e(CharSequence message) {
        params().message = message;
        return this;
    }

    /** The positive button, with its text from a string resource. */
    public final j_2 h(int textId, DialogInterface.OnClickListener listener) {
        f_2 p = params();
        if (p.context == null) {
            throw new IllegalStateException("The dialog has no context; call bind(context) first.");
        }
        p.g = p.context.getText(textId);
        p.h = listener;
        return this;
    }

    /** The positive button. */
    public final j_2 i(CharSequence text, DialogInterface.OnClickListener listener) {
        params().g = text;
        params().h = listener;
        return this;
    }

    /** The title. */
    public final j_2 j(CharSequence title) {
        params().title = title;
        return this;
    }

    /** A custom view for the dialog's body. */
    public final j_2 k(View view) {
        params().view = view;
        return this;
    }

    /** Makes the dialog and shows it. */
    public final k_2 l() {
        k_2 dialog = c();
        dialog.show();
        return dialog;
    }

    /** Makes the dialog as a SearchDialog the screen keeps to close later, and shows it. */
    public final search.SearchDialog build() {
        f_2 p = params();
        if (p.context == null) {
            throw new IllegalStateException("The dialog has no context; call bind(context) first.");
        }
        search.SearchDialog dialog = new search.SearchDialog(p.context, theme);
        if (p.title != null) {
            dialog.setTitle(p.title);
        }
        if (p.message != null) {
            dialog.setMessage(p.message);
        }
        if (p.view != null) {
            dialog.setView(p.view);
        }
        dialog.setCancelable(p.cancelable);
        if (p.g != null) {
            dialog.setButton(DialogInterface.BUTTON_POSITIVE, p.g, p.h);
        }
        if (p.i != null) {
            dialog.setButton(DialogInterface.BUTTON_NEGATIVE, p.i, p.j);
        }
        dialog.show();
        return dialog;
    }
}
