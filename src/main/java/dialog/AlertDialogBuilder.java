/*
 * Collects dialog settings in params through chained setters and turns them into a dialog only
 * when asked. create copies the set parts into an AppCompat AlertDialog.Builder, and show and l
 * show that result. build applies title, message, buttons and cancelable to a SearchDialog and
 * shows it. Each of these calls makes a new dialog from the current params, so the builder can be
 * reused.
 */
package dialog;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

/**
 * Collects title, message, buttons and list items in params, then builds an AppCompat
 * AlertDialog from them.
 */
public class AlertDialogBuilder {
    public final AlertDialogParams params;

    public AlertDialogBuilder(Context context) {
        // Theme 0 leaves the dialog theme to what AlertDialog.Builder resolves from the context.
        this(context, 0);
    }

    public AlertDialogBuilder(Context context, int theme) {
        this.params = new AlertDialogParams(context, theme);
    }

    public AlertDialogBuilder setTitle(CharSequence title) {
        params.title = title;
        return this;
    }

    public AlertDialogBuilder setTitle(int titleId) {
        // A resource id is turned into text at once, using the context's current configuration.
        params.title = params.context.getText(titleId);
        return this;
    }

    public AlertDialogBuilder setMessage(CharSequence message) {
        params.message = message;
        return this;
    }

    public AlertDialogBuilder setMessage(int messageId) {
        params.message = params.context.getText(messageId);
        return this;
    }

    public AlertDialogBuilder setCancelable(boolean cancelable) {
        params.cancelable = cancelable;
        return this;
    }

    /**
     * Text and listener are stored together, and a later call replaces both.
     */
    public AlertDialogBuilder setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
        params.positiveButtonText = text;
        params.positiveButtonListener = listener;
        return this;
    }

    public AlertDialogBuilder setPositiveButton(int textId, DialogInterface.OnClickListener listener) {
        return setPositiveButton(params.context.getText(textId), listener);
    }

    public AlertDialogBuilder setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
        params.negativeButtonText = text;
        params.negativeButtonListener = listener;
        return this;
    }

    public AlertDialogBuilder setNegativeButton(int textId, DialogInterface.OnClickListener listener) {
        return setNegativeButton(params.context.getText(textId), listener);
    }

    public AlertDialogBuilder setNeutralButton(CharSequence text, DialogInterface.OnClickListener listener) {
        params.neutralButtonText = text;
        params.neutralButtonListener = listener;
        return this;
    }

    public AlertDialogBuilder setNeutralButton(int textId, DialogInterface.OnClickListener listener) {
        return setNeutralButton(params.context.getText(textId), listener);
    }

    public AlertDialogBuilder setItems(CharSequence[] items, DialogInterface.OnClickListener listener) {
        // The item listener receives the index of the clicked item.
        params.items = items;
        params.onClickListener = listener;
        return this;
    }

    /** Builds a new dialog from the current params; it is not shown. */
    public AlertDialog create() {
        AlertDialog.Builder builder = new AlertDialog.Builder(params.context, params.theme);
        // Only parts set to non-null are copied, so a button whose text is null is left out even
        // if it has a listener.
        if (params.title != null) {
            builder.setTitle(params.title);
        }
        if (params.message != null) {
            builder.setMessage(params.message);
        }
        if (params.positiveButtonText != null) {
            builder.setPositiveButton(params.positiveButtonText, params.positiveButtonListener);
        }
        if (params.negativeButtonText != null) {
            builder.setNegativeButton(params.negativeButtonText, params.negativeButtonListener);
        }
        if (params.neutralButtonText != null) {
            builder.setNeutralButton(params.neutralButtonText, params.neutralButtonListener);
        }
        if (params.items != null) {
            builder.setItems(params.items, params.onClickListener);
        }
        // Cancelable is applied whether or not it was set.
        builder.setCancelable(params.cancelable);
        return builder.create();
    }

    /** Builds the dialog as a SearchDialog the screen keeps to close later, shows it and returns it. */
    public search.SearchDialog build() {
        // The same theme and params go into a SearchDialog, which takes its buttons through
        // setButton with the positive, negative and neutral constants.
        search.SearchDialog dialog = new search.SearchDialog(params.context, params.theme);
        if (params.title != null) {
            dialog.setTitle(params.title);
        }
        if (params.message != null) {
            dialog.setMessage(params.message);
        }
        if (params.positiveButtonText != null) {
            dialog.setButton(DialogInterface.BUTTON_POSITIVE, params.positiveButtonText, params.positiveButtonListener);
        }
        if (params.negativeButtonText != null) {
            dialog.setButton(DialogInterface.BUTTON_NEGATIVE, params.negativeButtonText, params.negativeButtonListener);
        }
        if (params.neutralButtonText != null) {
            dialog.setButton(DialogInterface.BUTTON_NEUTRAL, params.neutralButtonText, params.neutralButtonListener);
        }
        dialog.setCancelable(params.cancelable);
        dialog.show();
        return dialog;
    }

    /** The same as show: builds the dialog, shows it and returns it. */
    public AlertDialog l() {
        return show();
    }

    /** Builds the dialog, shows it and returns it. */
    public AlertDialog show() {
        // Each call creates and shows a separate dialog.
        AlertDialog dialog = create();
        dialog.show();
        return dialog;
    }
}
